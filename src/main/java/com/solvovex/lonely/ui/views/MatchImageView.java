/*
 * Sizes an image view so its height follows the drawable's aspect ratio at the width the parent
 * offers, and stretches the drawable to fill that box exactly.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that matches its width and takes the height its picture's proportions give.
 */
public class MatchImageView extends AppCompatImageView {

    public MatchImageView(Context context) {
        this(context, null);
    }

    public MatchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Without a drawable or with no intrinsic width, as for a plain colour, there is no ratio
        // to keep, so the default measuring applies.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer math: a 1080 px slot with a 400×300 drawable gives 1080 * 300 / 400 = 810. The
        // width size is used whatever the spec mode.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
