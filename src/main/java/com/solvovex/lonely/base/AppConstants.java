package com.solvovex.lonely.base;

import android.os.Environment;

/**
 * Process-wide values. sBaseUrl is the API host: App reads it from the "baseurl" setting at start,
 * and the production host is used only while that setting is empty.
 */
public class AppConstants {

    public static final String DEFAULT_BASE_URL = "http://api.example/";

    public static final String SHARE_APP_ID = "YOUR_QQ_APP_ID";

    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lonely";

    public static final String APK_DOWNLOAD_DIR = ROOT_DIR + "/apk";

    public static String sBaseUrl = DEFAULT_BASE_URL;

    public static String sDeviceToken = "";

    public static String sCityName = "";

    public static double sLatitude;

    public static double sLongitude;
}
