package com.solvovex.lonely.ui.activity.officialdrama;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.k0;

import com.bumptech.glide.t.m.j_2;
import com.solvovex.lonely.util.AppLog;

/**
 * Bitmap target bound to an ImageView for DramaReadActivity.
 */
class DramaReadImageTarget extends j_2<Bitmap> {

    final DramaReadActivity readActivity;

    DramaReadImageTarget(DramaReadActivity readActivity, ImageView view) {
        super(view);
        this.readActivity = readActivity;
    }

    /**
     * Only logs the bitmap size. A null bitmap logs as width=0,height=0.
     */
    @Override
    protected void u(@k0 Bitmap resource) {
        AppLog.debug(DramaReadActivity.class.getSimpleName(), "setResource width=" + (resource == null ? 0 : resource.getWidth()) + ",height=" + ((resource == null ? 0 : resource.getHeight())));
    }
}
