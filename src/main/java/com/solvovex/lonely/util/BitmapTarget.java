package com.solvovex.lonely.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.t.m.j_2;
import com.solvovex.lonely.data.ThreadManager;

/**
 * Holds the target size and the view that shows the result; scaling is handed to ResizeTask
 * through ThreadManager.
 */
final class BitmapTarget extends j_2<Bitmap> {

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
    protected void u(@androidx.annotation.k0 Bitmap bitmap) {
        // A null or recycled bitmap is ignored and leaves the view as it was.
        if (bitmap != null && !bitmap.isRecycled()) {
            ThreadManager.getInstance().executeAsync(
                    new ResizeTask(this, bitmap)
            );
        }
    }
}
