/*
 * Page events that BannerView passes on, with positions reduced to data indices.
 */
package com.solvovex.lonely.ui.views.banner;

import androidx.annotation.Px;

public interface BannerPageListener {
    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);
}
