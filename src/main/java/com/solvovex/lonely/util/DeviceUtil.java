package com.solvovex.lonely.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class DeviceUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
