/*
 * Static logging front end that drops null messages and forwards the rest to android.util.Log at
 * info, debug or error level. Logging is off by default and happens only after setEnabled(true).
 */
package com.solvovex.lonely.util;

import android.util.Log;

public class AppLog {

    private static final int LEVEL_INFO = 1;
    private static final int LEVEL_DEBUG = 2;
    private static final int LEVEL_ERROR = 3;
    /**
     * Shared by all callers, so one setEnabled call switches logging for the whole process.
     */
    private static boolean enabled = false;


    public static void debug(String tag, String message) {
        if (null == message)
            return;
        log(LEVEL_DEBUG, tag, message);
    }

    public static void error(String tag, String message) {
        if (null == message)
            return;
        log(LEVEL_ERROR, tag, message);
    }

    public static void info(String tag, String message) {
        if (null == message)
            return;
        log(LEVEL_INFO, tag, message);
    }

    private static void log(int level, String tag, String message) {
        if (!enabled)
            return;

        // A level outside the three constants falls through the switch and logs nothing.
        switch (level) {
            case LEVEL_INFO:
                Log.i(tag, message);
                break;
            case LEVEL_DEBUG:
                Log.d(tag, message);
                break;
            case LEVEL_ERROR:
                Log.e(tag, message);
                break;
        }
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }
}
