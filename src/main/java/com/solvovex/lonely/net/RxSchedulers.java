package com.solvovex.lonely.net;

import g.a.b0;
import g.a.c0;
import g.a.x;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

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
     * 统一线程处理 for Flowable and Observable streams: subscribe on io, observe on the main thread.
     */
    public static <T> SchedulerTransformer<T> applySchedulers() {
        return new SchedulerTransformer<>();
    }

    public static class SchedulerTransformer<T> implements FlowableTransformer<T, T>, ObservableTransformer<T, T> {
        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
