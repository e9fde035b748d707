/*
 * Process-wide singleton that hands an integer event to each registered EventListener through
 * BaseManager's forEachAsync.
 */
package com.solvovex.lonely.drama;

import com.solvovex.lonely.base.BaseManager;

/**
 * <p>
 * 事件的分发器
 * </p>
 */
public class EventDispatcher
        extends BaseManager<EventDispatcher.EventListener> {

    private EventDispatcher() {

    }

    public static EventDispatcher getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder class: the JVM creates the instance once, when getInstance first touches this class.
     */
    private static final class InstanceHolder {

        private static final EventDispatcher instance = new EventDispatcher();
    }

    public void dispatchEvent(int event) {
        forEachAsync(listener -> {
            listener.onEvent(event);
        });
    }

    /**
     * Gives onEvent an empty default, so a listener overrides it only if it needs to react.
     */
    public static abstract class EventListener {
        public void onEvent(int event) {
        }
    }
}
