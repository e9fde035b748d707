/*
 * Debounces clicks with one static timestamp shared by every caller, reporting whether enough
 * milliseconds have passed since the previous check.
 */
package com.solvovex.lonely.util;

/**
 * 点击防抖动
 */
public class ClickThrottle {

    /**
     * 默认1秒钟区间
     */
    private final static int DEFAULT_INTERVAL = 1000;

    private static long lastClickTime = 0L;

    public static boolean isOneSecondPassed() {
        return isIntervalPassed(DEFAULT_INTERVAL);
    }

    public static boolean isIntervalPassed(int interval) {
        long now = System.currentTimeMillis();
        boolean isPassed = (now - lastClickTime) >= interval;
        // The timestamp is updated even when the check fails, so taps spaced under the interval
        // keep returning false.
        lastClickTime = now;
        return isPassed;
    }

}
