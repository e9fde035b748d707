package com.solvovex.lonely.util;

import g.a.n0.f_2;

import java.util.concurrent.TimeUnit;

public class DelayedTimer {

    /**
     * Holds only the most recent subscription: each schedule call overwrites it, so cancel() stops
     * only the latest one.
     */
    private g.a.o0.c_2 disposable;

    public void cancel() {
        // Does nothing before any schedule has started or once the subscription is already
        // disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Each emitted Long goes to the callback; a null callback ignores them, and errors and
     * completion are not handled.
     */
    public void scheduleTick(long delay, TimeCallback timeCallback) {
        g.a.x.G2(delay, TimeUnit.MILLISECONDS)
                .y3(g.a.m0.e.a.b())
                .subscribe(new g.a.d0<Long>() {
                    @Override
                    public void onSubscribe(@f_2 g.a.o0.c_2 d) {
                        // Stored in onSubscribe, so cancel() works even before the first value
                        // arrives.
                        DelayedTimer.this.disposable = d;
                    }

                    @Override
                    public void onNext(@f_2 Long aLong) {
                        if (timeCallback != null) {
                            timeCallback.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@f_2 Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Like scheduleTick, but both completion and error dispose the stored subscription through
     * cancel().
     */
    public void scheduleOnce(long time,TimeCallback timeCallback){
        g.a.x.c6(time, TimeUnit.MILLISECONDS)
                .y3(g.a.m0.e.a.b())
                .subscribe(new g.a.d0<Long>() {

                    @Override
                    public void onSubscribe(final g.a.o0.c_2 d) {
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
                        cancel();
                    }
                });
    }

    public interface TimeCallback {
        void onTick(long time);
    }
}
