package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance AppLog (com.bytedance.applog.AppLog), which no registry serves. Events
 * are written to the log only; nothing is sent outside the app.
 */
public class AppLog {
    public static void onEventV3(String event, JSONObject params) {
        Log.d("AppLog", "event " + event + " " + params);
    }
}
