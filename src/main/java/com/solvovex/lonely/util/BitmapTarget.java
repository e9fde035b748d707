/*
 * Glide bitmap target that does not show the loaded bitmap itself: it hands the bitmap to a
 * ResizeTask on ThreadManager, which scales it to width and height in the background and then sets
 * the result on imageView.
 */
package com.solvovex.lonely.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.solvovex.lonely.data.ThreadManager;

final class BitmapTarget extends ImageViewTarget<Bitmap> {

    final int width;
    final int height;
    final ImageView imageView;

    BitmapTarget(ImageView view, int width, int height, ImageView imageView) {
        super(view);
        this.width = width;
        this.height = height;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(@androidx.annotation.Nullable Bitmap bitmap) {
        // A null or recycled bitmap starts no task, so this method then puts nothing on the view.
        if (bitmap != null && !bitmap.isRecycled()) {
            ThreadManager.getInstance().executeAsync(
                    new ResizeTask(this, bitmap)
            );
        }
    }
}
