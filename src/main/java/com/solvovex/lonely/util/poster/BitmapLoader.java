package com.solvovex.lonely.util.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solvovex.lonely.ui.activity.ClipActivity;

public class BitmapLoader {

    /**
     * Decodes the file sub-sampled to about the given size; null when it cannot be read.
     */
    public static Bitmap loadBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = ClipActivity.calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
