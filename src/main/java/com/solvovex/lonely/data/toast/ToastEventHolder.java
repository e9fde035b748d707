/*
 * Process-wide holder for one pending MainToastEvent that a later reader picks up with
 * getToastEvent. The instance is created lazily on the first getInstance call through the nested
 * holder class, whose initialization the JVM runs exactly once; the event field is a plain field
 * with no locking.
 */
package com.solvovex.lonely.data.toast;

import com.solvovex.lonely.bean.MainToastEvent;

public class ToastEventHolder {
    public static ToastEventHolder getInstance() {
        return SingletonHolder.instance;
    }

    private MainToastEvent toastEvent;

    public MainToastEvent getToastEvent() {
        return toastEvent;
    }

    public void setToastEvent(MainToastEvent toastEvent) {
        this.toastEvent = toastEvent;
    }

    private ToastEventHolder() {
    }

    private static final class SingletonHolder {
        private static final ToastEventHolder instance =
                new ToastEventHolder();
    }
}
