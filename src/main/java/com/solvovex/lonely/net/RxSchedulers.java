/*
 * Provides transformers that run a stream's subscription and upstream work on the RxJava io
 * scheduler and deliver its results on the Android main thread. ioToMainThread serves Observable
 * chains only. applySchedulers returns an IoToMain, which implements both the Observable and
 * Flowable transformer interfaces, so one object can be passed to compose on either type. Every
 * path applies subscribeOn before observeOn in the same way.
 */
package com.solvovex.lonely.net;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

public class RxSchedulers {

    /**
     * Observable统一线程处理
     */
    public static <T> ObservableTransformer<T, T> ioToMainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn decides where subscription and the upstream call start; observeOn
                // then moves each emission and terminal event to the main thread.
                return upstream
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }
    /**
     * The same io/main-thread switch for callers that compose either an Observable or a Flowable.
     */
    public static <T> IoToMain<T> applySchedulers() {
        return new IoToMain<>();
    }

    public static class IoToMain<T> implements io.reactivex.ObservableTransformer<T, T>, io.reactivex.FlowableTransformer<T, T> {
        @Override
        public io.reactivex.ObservableSource<T> apply(io.reactivex.Observable<T> upstream) {
            return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }

        @Override
        public org.reactivestreams.Publisher<T> apply(io.reactivex.Flowable<T> upstream) {
            // The Flowable overload repeats the same switch, so Flowable callers get identical
            // threading.
            return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    }
}
