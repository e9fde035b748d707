package com.solvovex.lonely.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.solvovex.lonely.AppBuildConfig;

/**
 * The app's version, channel and device identity, as sent with requests.
 */
public class AppUtil {

    public static int getVersionCode() {
        return AppBuildConfig.VERSION_CODE;
    }

    public static String getVersionName() {
        return AppBuildConfig.VERSION_NAME;
    }

    /**
     * The distribution channel is the build flavor.
     */
    public static String getChannel() {
        return AppBuildConfig.FLAVOR;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOsInfo() {
        return "android " + Build.VERSION.RELEASE;
    }

    public static String getAppInfo() {
        return AppBuildConfig.APPLICATION_ID + " " + AppBuildConfig.VERSION_NAME;
    }
}
