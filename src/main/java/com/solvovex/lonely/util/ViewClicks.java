package com.solvovex.lonely.util;

import android.view.View;

import com.bytedance.applog.x.c_2;

import g.a.n0.f_2;

import java.util.concurrent.TimeUnit;

public class ViewClicks {

    /**
     * 使用RxJava实现View点击防抖
     */
    public static void bindDebouncedClick(ClickCallback<View> callback,
                                          g.a.o0.b compositeDisposable,
                                          long interval, @androidx.annotation.j0 View... params) {
        // A null callback or disposable, or a negative interval, makes the whole call a no-op and
        // no view is bound.
        if (callback == null) {
            return;
        }
        if (compositeDisposable == null) {
            return;
        }
        if (interval < 0) {
            return;
        }
        // Each view gets its own stream, so the interval applies to each view separately, not
        // across the group.
        for (View param : params) {
            compositeDisposable.b(
                    observeClicks(param)
                            .I5(interval, TimeUnit.MILLISECONDS)
                            .b5(v -> callback.accept(param)));
        }
    }

    public interface ClickCallback<T> {
        void accept(T t);
    }

    @androidx.annotation.j0
    @androidx.annotation.j_2
    private static g.a.x<View> observeClicks(@androidx.annotation.j0 View view) {
        return g.a.x.S0(new ViewClickSource(view));
    }

    private static class ViewClickSource implements g.a.z<View> {
        private View view;

        public ViewClickSource(View view) {
            this.view = view;
        }

        @Override
        public void a(@f_2 final g.a.y<View> emitter) throws Exception {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c_2.n(v);

                    // Clicks after the emitter is disposed are dropped, but the listener stays
                    // attached to the view.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(view);
                    }

                }
            };
            // Replaces any click listener already on the view, so only the latest binding for a
            // view receives clicks.
            view.setOnClickListener(listener);
        }
    }
}
