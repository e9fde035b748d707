/*
 * Background job for BitmapTarget: doInBackground scales the bitmap to the target's width and
 * height through BitmapFileUtils, and onResult, after the base handling, sets the scaled bitmap on
 * the target's imageView.
 */
package com.solvovex.lonely.util;

import android.graphics.Bitmap;

import com.solvovex.lonely.data.ThreadManager;

class ResizeTask extends ThreadManager.BackgroundTask<Bitmap> {

    final BitmapTarget bitmapTarget;
    final Bitmap bitmap;

    ResizeTask(BitmapTarget bitmapTarget, Bitmap bitmap) {
        this.bitmapTarget = bitmapTarget;
        this.bitmap = bitmap;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        super.onResult(bitmap);
        bitmapTarget.imageView.setImageBitmap(bitmap);
    }

    @Override
    public Bitmap doInBackground() {
        return BitmapFileUtils.scaleBitmap(bitmap, bitmapTarget.width, bitmapTarget.height);
    }
}
