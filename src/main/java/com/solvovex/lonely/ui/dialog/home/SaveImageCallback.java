/*
 * Download listener that, once the file is done, saves it to the photo album, shows a confirmation
 * toast and closes the ToastDialog that started it; start, progress and error events are ignored.
 */
package com.solvovex.lonely.ui.dialog.home;

import com.solvovex.lonely.data.download.DownloadListener;
import com.solvovex.lonely.util.BitmapFileUtils;
import com.solvovex.lonely.util.ToastUtils;

import java.io.File;

class SaveImageCallback implements DownloadListener {
    
    final ToastDialog dialog;
    
    SaveImageCallback(ToastDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onDownloadStart(String url, long fileSize) {
    }
    
    @Override
    public void onDownloadProgress(String url, long downloadedSize, long totalSize, int progress) {
    }
    
    @Override
    public void onDownloadSuccess(String url, File file) {
        // Saving and dismissal happen only while the dialog's activity exists and is not
        // finishing; otherwise the downloaded file is left where it is.
        if (dialog.activity != null && !dialog.activity.isFinishing()) {
            BitmapFileUtils.saveToAlbum(dialog.activity, file);
            ToastUtils.showText("已保存至相册");
            dialog.dismiss();
        }
    }
    
    @Override
    public void onDownloadError(String url, String error) {
    }
}
