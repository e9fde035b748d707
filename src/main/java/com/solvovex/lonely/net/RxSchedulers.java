package com.solvovex.lonely.net;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

public class RxSchedulers {

    /**
     * Observable统一线程处理
     */
    public static <T> ObservableTransformer<T, T> ioToMainThread() {
        // A new transformer object is built on each call, and it keeps no fields, so no state is
        // shared between the streams it is applied to.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }
}
