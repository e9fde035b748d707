// Stand-in for com.yhao.floatwindow.LogUtil (FloatWindow 1.0.x, not served): the library's debug log.
package com.yhao.floatwindow;

import android.util.Log;

class LogUtil {

    private static final String TAG = "FloatWindow";

    static void log(String message) {
        Log.d(TAG, message);
    }
}
