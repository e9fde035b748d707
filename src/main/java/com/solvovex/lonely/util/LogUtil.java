/*
 * Static shortcuts onto AppLog. The untagged forms use the fixed tag and the tagged forms pass
 * theirs through. Both i and info map to AppLog.info, e maps to AppLog.error, and log maps to
 * AppLog.debug.
 */
package com.solvovex.lonely.util;

/**
 * Short-hand logging through AppLog (off unless AppLog is enabled).
 */
public class LogUtil {

    private static final String TAG = "lonely";

    public static void e(String message) {
        AppLog.error(TAG, message);
    }

    public static void i(String tag, String message) {
        AppLog.info(tag, message);
    }

    public static void info(String message) {
        AppLog.info(TAG, message);
    }

    public static void info(String tag, String message) {
        AppLog.info(tag, message);
    }

    public static void log(String message) {
        AppLog.debug(TAG, message);
    }

    public static void log(String tag, String message) {
        AppLog.debug(tag, message);
    }
}
