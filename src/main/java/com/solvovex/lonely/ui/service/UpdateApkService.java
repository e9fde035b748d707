package com.solvovex.lonely.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.bean.Progress;
import com.solvovex.lonely.data.download.DownloadListener;
import com.solvovex.lonely.data.download.DownloadManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Downloads the new APK named by "downurl" into AppConstants.APK_DOWNLOAD_DIR, where UpgradeManager
 * looks for it. Progress goes out as Progress events tagged with "where", so only the screen that
 * asked for the upgrade shows it; 100 means the file is ready to install.
 */
public class UpdateApkService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("downurl");
        if (url == null || url.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        int where = intent.getIntExtra("where", 0);
        DownloadManager.getInstance().downloadWithListener(url, AppConstants.APK_DOWNLOAD_DIR,
                "update_" + System.currentTimeMillis() + ".apk", new DownloadListener() {
                    @Override
                    public void onDownloadStart(String url, long totalSize) {
                        post(where, 0, false);
                    }

                    @Override
                    public void onDownloadProgress(String url, long totalSize, long currentSize, int percent) {
                        // 100 is kept for the finished file, so a complete stream only counts once it is saved.
                        post(where, Math.min(percent, 99), false);
                    }

                    @Override
                    public void onDownloadSuccess(String url, File file) {
                        post(where, 100, false);
                        stopSelf(startId);
                    }

                    @Override
                    public void onDownloadError(String url, String errorMessage) {
                        post(where, 0, true);
                        stopSelf(startId);
                    }
                });
        return START_NOT_STICKY;
    }

    private void post(int where, int percent, boolean isError) {
        Progress progress = new Progress();
        progress.where = where;
        progress.progress = percent;
        progress.isError = isError;
        EventBus.getDefault().post(progress);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
