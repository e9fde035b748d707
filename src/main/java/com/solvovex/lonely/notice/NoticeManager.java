/*
 * Broadcasts two app-wide events, a notice and a backend connection, to every registered Listener
 * through one lazily created shared instance.
 */
package com.solvovex.lonely.notice;

import com.solvovex.lonely.base.BaseManager;

public class NoticeManager extends BaseManager<NoticeManager.Listener> {

    private static NoticeManager instance;

    private NoticeManager() {
    }

    public static NoticeManager getInstance() {
        synchronized (NoticeManager.class) {
            if (instance == null) {
                synchronized (NoticeManager.class) {
                    if (instance == null) {
                        instance = new NoticeManager();
                        return instance;
                    }
                }
            }
            return instance;
        }
    }

    public void triggerNotice() {
        forEachAsync(Listener::onNotify);
    }

    /** The socket to the backend is (again) connected. */
    public void notifyConnected() {
        forEachAsync(Listener::onConnected);
    }

    /**
     * Both callbacks have empty defaults, so a listener overrides only the event it cares about.
     */
    public static abstract class Listener {
        public void onNotify() {
        }

        public void onConnected() {
        }
    }
}
