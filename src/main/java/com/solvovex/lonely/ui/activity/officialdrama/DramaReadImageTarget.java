/*
 * A Glide ImageViewTarget for bitmaps. When a load delivers a bitmap, setResource writes the
 * bitmap's width and height to the debug log, tagged with the reading activity's simple name.
 */
package com.solvovex.lonely.ui.activity.officialdrama;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.solvovex.lonely.util.AppLog;

class DramaReadImageTarget extends ImageViewTarget<Bitmap> {

    final DramaReadActivity readActivity;

    DramaReadImageTarget(DramaReadActivity readActivity, ImageView view) {
        super(view);
        this.readActivity = readActivity;
    }

    @Override
    protected void setResource(@Nullable Bitmap resource) {
        // A null resource is logged as width 0 and height 0 rather than being dereferenced.
        AppLog.debug(DramaReadActivity.class.getSimpleName(), "setResource width=" + (resource == null ? 0 : resource.getWidth()) + ",height=" + ((resource == null ? 0 : resource.getHeight())));
    }
}
