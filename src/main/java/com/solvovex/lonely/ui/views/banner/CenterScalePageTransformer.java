/*
 * Shrinks each ViewPager2 page as it moves away from the current slot. The centered page is drawn
 * at full size, neighbours scale down linearly to minScale at one page of offset, and farther
 * pages stay there. The horizontal pivot slides toward the edge that faces the center, so shrunken
 * neighbours stay close to the current page instead of leaving wide gaps.
 */
package com.solvovex.lonely.ui.views.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class CenterScalePageTransformer implements ViewPager2.PageTransformer {
    public static final float HALF = 0.5f;
    private static final float DEFAULT_MIN_SCALE = 0.85f;
    private float minScale = DEFAULT_MIN_SCALE;

    public CenterScalePageTransformer() {
    }

    /**
     * Any float is accepted; passing 1 turns the shrink off, since every scaleFactor then works
     * out to 1.
     */
    public CenterScalePageTransformer(final float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        final int pageWidth = page.getWidth();
        page.setPivotY(page.getHeight() * HALF);
        page.setPivotX(pageWidth * HALF);
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {
                // With minScale 0.85 and position -0.5: 0.85 + 0.15 * 0.5 = 0.925.
                float scaleFactor = minScale + (1 - minScale) * (1 + position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (HALF + HALF * (-position)));
            } else {
                float scaleFactor = minScale + (1 - minScale) * (1 - position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // At position 1 the pivot reaches the left edge, which matches the state of the
                // off-screen-right branch.
                page.setPivotX(pageWidth * (HALF * (1 - position)));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}
