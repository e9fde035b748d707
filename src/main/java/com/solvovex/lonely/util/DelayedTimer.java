/*
 * Runs RxJava timers whose ticks reach a TimeCallback on the Android main thread, either
 * repeatedly with scheduleTick or once with scheduleOnce. The timer holds one subscription at a
 * time: both schedule methods call cancel() before subscribing, and the new Disposable is stored
 * in onSubscribe, so starting a timer stops the previous one.
 */
package com.solvovex.lonely.util;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public class DelayedTimer {

    /**
     * Holds the running subscription: each schedule call first cancels the previous one, so
     * cancel() stops whatever this timer still has running.
     */
    private io.reactivex.disposables.Disposable disposable;

    /**
     * Does nothing when nothing was scheduled or the subscription is already disposed, so it can
     * be called any number of times.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void scheduleTick(long delay, TimeCallback timeCallback) {
        cancel();
        // interval emits 0, 1, 2, ... with the first tick after one full delay, not at once; it
        // never completes, so it runs until cancel() or the next schedule call.
        io.reactivex.Observable.interval(delay, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        DelayedTimer.this.disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // With a null callback the timer still runs, but its ticks are dropped.
                        if (timeCallback != null) {
                            timeCallback.onTick(aLong);
                        }
                    }

                    // Errors are ignored here and the stored subscription is left as it is.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void scheduleOnce(long time,TimeCallback timeCallback){
        cancel();
        // timer emits a single 0 after time milliseconds and then completes, so onTick always
        // receives 0 in this path.
        io.reactivex.Observable.timer(time, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {

                    @Override
                    public void onSubscribe(final io.reactivex.disposables.Disposable d) {
                        DelayedTimer.this.disposable = d;
                    }

                    @Override
                    public void onNext(final Long number) {
                        if(timeCallback!=null){
                            timeCallback.onTick(number);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        // Completion and error both dispose the stored subscription, leaving the
                        // timer idle until the next schedule call.
                        cancel();
                    }
                });
    }

    public interface TimeCallback {
        void onTick(long time);
    }
}
