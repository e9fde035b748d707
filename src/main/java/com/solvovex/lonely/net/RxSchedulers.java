package com.solvovex.lonely.net;

import g.a.b0;
import g.a.c0;
import g.a.x;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Observable统一线程处理
     */
    public static <T> c0<T, T> ioToMainThread() {
        // A new transformer object is built on each call, and it keeps no fields, so no state is
        // shared between the streams it is applied to.
        return new c0<T, T>() {
            @Override
            public b0<T> apply(x<T> upstream) {
                return upstream
                        .g5(g.a.y0.a.c())
                        .y3(g.a.m0.e.a.b());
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
            return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    }
}
