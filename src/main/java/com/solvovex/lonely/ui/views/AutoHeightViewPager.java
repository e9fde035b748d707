package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {


    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Below EXACTLY, the height comes from the given page: capped by the spec under AT_MOST, used
     * as is under UNSPECIFIED, and 0 when there is no page.
     */
    private int resolveHeight(int heightMeasureSpec, View view) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int height = measuredHeight;
        if (mode != MeasureSpec.EXACTLY) {
            int contentHeight = view != null ? view.getMeasuredHeight() : 0;
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(contentHeight, measuredHeight);
            } else {
                height = contentHeight;
            }
        }
        return height;
    }

    public void measureUnspecified(View child) {
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        child.getMeasuredWidth();
        child.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures every page first. The child at index getCurrentItem() is then measured
        // again with the pager's own specs, so its height decides the pager's height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getChildAt(getCurrentItem());
        if (child != null) {
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), resolveHeight(heightMeasureSpec, child));
    }
}
