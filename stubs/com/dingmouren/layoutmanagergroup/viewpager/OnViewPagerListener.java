// Stand-in for com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener (LayoutManagerGroup, not served).
package com.dingmouren.layoutmanagergroup.viewpager;

public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
