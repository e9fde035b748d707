/*
 * Saves a bitmap as a PNG in the app's pictures directory during runInBackground, then posts a
 * confirmation toast to the chat activity's toast view.
 */
package com.solvovex.lonely.ui.activity.chat;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.FrameLayout;

import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.util.ImageFileUtils;

import java.io.File;

class SaveBitmapTask extends ThreadManager.MainTask {
    final ChatActivity activity;
    final Bitmap bitmap;

    SaveBitmapTask(ChatActivity activity, Bitmap bitmap) {
        super();
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void runInBackground() {
        // The name embeds currentTimeMillis, as "share", then the millisecond count, then ".png",
        // so each new save gets its own file instead of overwriting an earlier one.
        final String compressImageFilePath  = ImageFileUtils.getPicturesDir(activity).getPath() + File.separator + "share" + System.currentTimeMillis() + ".png";
        ImageFileUtils.saveBitmap(bitmap, compressImageFilePath);
        Log.d(MainActivity.class.getSimpleName(), "onCreate end");

        FrameLayout layoutToast = activity.layoutToast;
        if(layoutToast == null)
            return;

        // View.post runs the toast on the UI thread; the field is read again there because it may
        // have changed by the time the runnable runs.
        layoutToast.post(() -> {
            LayoutToast layoutToast2 = activity.layoutToast;
            if(layoutToast2 == null)
                return;

            layoutToast2.show("已保存到相册");
        });
    }
}
