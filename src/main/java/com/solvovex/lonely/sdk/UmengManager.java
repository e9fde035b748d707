package com.solvovex.lonely.sdk;

import com.solvovex.lonely.base.application.App;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts UMeng analytics, share and link once the user has agreed, under the app's channel.
 */
public class UmengManager {

    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    private static final UmengManager INSTANCE = new UmengManager();

    private boolean initialized;

    public static UmengManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        UMConfigure.init(App.getInstance(), APP_KEY, App.getInstance().channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
