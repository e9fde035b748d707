package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance AppLog (com.bytedance.applog.AppLog), which no registry serves. Events
 * are written to the log with the signed-in user's id only; nothing is sent outside the app.
 */
public class AppLog {
    private static volatile String userUniqueId;

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.d("AppLog", "event " + event + " user " + userUniqueId + " " + params);
    }
}
