/*
 * Applies a zoom effect to ViewPager2 pages. The page at position 0 keeps scale 1, pages within
 * one slot scale linearly down to minScale, and farther pages stay at minScale. Pivot Y is always
 * the vertical center, and pivot X moves from the center toward the edge that faces the current
 * page.
 */
package com.solvovex.lonely.ui.views.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomPageTransformer implements ViewPager2.PageTransformer {
    public static final float HALF = 0.5f;
    private static final float DEFAULT_MIN_SCALE = 0.85f;
    private float minScale = DEFAULT_MIN_SCALE;

    public ZoomPageTransformer() {
    }

    public ZoomPageTransformer(final float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        final int pageWidth = page.getWidth();
        page.setPivotY(page.getHeight() * HALF);
        page.setPivotX(pageWidth * HALF);
        // Left of the visible range the page uses minScale with the pivot on the right edge. This
        // is the same state the next branch reaches at exactly -1, so crossing -1 causes no jump.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {
                float scaleFactor = minScale + (1 - minScale) * (1 + position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // Position -0.4 puts the pivot at 0.5 + 0.5 * 0.4 = 0.7 of the width.
                page.setPivotX(pageWidth * (HALF + HALF * (-position)));
            } else {
                float scaleFactor = minScale + (1 - minScale) * (1 - position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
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
