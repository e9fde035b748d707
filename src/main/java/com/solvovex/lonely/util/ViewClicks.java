/*
 * Turns view clicks into RxJava streams to drop repeated taps. Each view gets an Observable whose
 * source installs an OnClickListener that reports the click to Tracker and emits the view.
 * throttleFirst then passes the first click and drops the rest within interval milliseconds. Each
 * subscription goes into the caller's CompositeDisposable, so clearing it stops delivery.
 */
package com.solvovex.lonely.util;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public class ViewClicks {

    /**
     * 使用RxJava实现View点击防抖
     */
    public static void bindDebouncedClick(ClickCallback<View> callback,
                                          io.reactivex.disposables.CompositeDisposable compositeDisposable,
                                          long interval, @androidx.annotation.NonNull View... params) {
        // A null callback or disposable container, or a negative interval, binds nothing.
        if (callback == null) {
            return;
        }
        if (compositeDisposable == null) {
            return;
        }
        if (interval < 0) {
            return;
        }
        // Each view gets its own throttle window; for example, with interval 500, taps on one view
        // at 0, 200 and 600 ms fire the callback at 0 and 600, while a tap on another view at 200
        // still fires.
        for (View param : params) {
            compositeDisposable.add(
                    observeClicks(param)
                            .throttleFirst(interval, TimeUnit.MILLISECONDS)
                            .subscribe(v -> callback.accept(param)));
        }
    }

    public interface ClickCallback<T> {
        void accept(T t);
    }

    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    private static io.reactivex.Observable<View> observeClicks(@androidx.annotation.NonNull View view) {
        return io.reactivex.Observable.create(new ViewClickSource(view));
    }

    private static class ViewClickSource implements io.reactivex.ObservableOnSubscribe<View> {
        private View view;

        public ViewClickSource(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(@NonNull final io.reactivex.ObservableEmitter<View> emitter) throws Exception {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);

                    if (!emitter.isDisposed()) {
                        emitter.onNext(view);
                    }

                }
            };
            // Replaces any listener already on the view, including one from an earlier binding;
            // after disposal the listener stays installed and still reports to Tracker but emits
            // nothing.
            view.setOnClickListener(listener);
        }
    }
}
