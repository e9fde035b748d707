package com.umeng.umcrash;

import android.util.Log;

/**
 * Stand-in for UMeng crash reporting (com.umeng.umcrash.UMCrash), which no registry serves. A
 * custom log is written to the local log only; nothing is uploaded.
 */
public class UMCrash {
    public static void generateCustomLog(Throwable throwable, String type) {
        Log.e("UMCrash", type, throwable);
    }
}
