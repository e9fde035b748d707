/*
 * Checks RxSchedulers.ioToMainThread by recording the thread that emits each item before the
 * transformer and the thread that receives it after. The main looper is then pumped until the
 * observer finishes.
 */
package com.solvovex.lonely.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** The Rx chain: upstream work runs on the io scheduler, results arrive on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxSchedulersTest {
    @Test
    public void runsUpstreamOnIoAndDeliversOnTheMainThread() throws InterruptedException {
        Thread[] upstream = new Thread[1];
        Thread[] delivery = new Thread[1];
        TestObserver<Integer> observer = Observable.just(1, 2, 3)
                .doOnNext(i -> upstream[0] = Thread.currentThread())
                .compose(RxSchedulers.ioToMainThread())
                .doOnNext(i -> delivery[0] = Thread.currentThread())
                .test();
        // Allows at most 500 rounds of 10 ms, about 5 s. Items posted to the main thread are
        // delivered only when the test idles the looper.
        for (int i = 0; i < 500 && !observer.isTerminated(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertValues(1, 2, 3).assertComplete();
        // Upstream work must run off the main thread.
        assertNotEquals(Looper.getMainLooper().getThread(), upstream[0]);
        assertEquals(Looper.getMainLooper().getThread(), delivery[0]);
    }
}
