package com.solvovex.lonely.sdk;

import com.bytedance.applog.AppLog;

/**
 * Ties the analytics events to the signed-in user.
 */
public class AppLogManager {

    private static final AppLogManager INSTANCE = new AppLogManager();

    public static AppLogManager getInstance() {
        return INSTANCE;
    }

    public void setUniqueId(int userId) {
        AppLog.setUserUniqueID(String.valueOf(userId));
    }
}
