/*
 * Runs for a moment as a foreground service under notification id 1001 and then ends itself. From
 * API 26 it first creates the low-importance channel "im_channel_id" for that notification. From
 * API 18 it leaves the foreground state again straight away.
 */
package com.solvovex.lonely.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.solvovex.lonely.R;

/**
 *
 * 定义前台服务,保护进程
 */
public class ProtectService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Below API 18 the foreground state is not dropped here, and only stopSelf ends it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(1001, new Notification());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications from API 26 need a channel; creating one whose id already exists does
            // not add a second channel.
            NotificationChannel mChannel = new NotificationChannel("im_channel_id", "System",
                    NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
            Notification notification = new Notification.Builder(this, "im_channel_id")
                    .setSmallIcon(R.mipmap.logo_117)
                    .setWhen(System.currentTimeMillis())
                    .setContentText("")
                    .build();
            // Enter the foreground and leave it at once, removing the notification, and cancel id
            // 1001 so nothing stays shown.
            startForeground(1001, notification);
            stopForeground(true);
            notificationManager.cancel(1001);
        } else {
            startForeground(1001, new Notification());
            stopForeground(true);
        }
        // Every start command, whichever branch ran, ends the service.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses every bind request.
        return null;
    }
}
