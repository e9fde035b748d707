package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for UMeng's common start-up (com.umeng.commonsdk.UMConfigure), which no registry
 * serves. It keeps the app key and channel and logs the start; nothing is sent outside the app.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    static String appKey;
    static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        Log.d("UMConfigure", "init " + appKey + " channel " + channel);
    }
}
