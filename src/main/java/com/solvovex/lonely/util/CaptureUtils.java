package com.solvovex.lonely.util;

import android.app.Activity;
import android.content.Intent;

import com.solvovex.lonely.ui.activity.ClipActivity;

import java.io.File;

/**
 * Opens the app's clip screen on a picture; its result is read back with getCropFile.
 */
public class CaptureUtils {

    private static File cropFile;

    public static void startCrop(Activity activity, String path, int requestCode) {
        // ClipActivity writes its result to clip.png in the external cache.
        cropFile = new File(activity.getExternalCacheDir(), "clip.png");
        cropFile.delete();
        Intent intent = new Intent(activity, ClipActivity.class);
        intent.putExtra(ClipActivity.EXTRA_PATH, path);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The clipped picture of the last startCrop, or null when there is none.
     */
    public static File getCropFile() {
        return cropFile != null && cropFile.exists() ? cropFile : null;
    }
}
