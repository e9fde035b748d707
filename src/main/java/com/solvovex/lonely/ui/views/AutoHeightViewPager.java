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
        // super adds and measures the pages held around the current item first. A child's index
        // is not its page's position, so each held page is measured again with the pager's own
        // specs, and the tallest, which the current page fits in, decides the pager's height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = null;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            page.measure(widthMeasureSpec, heightMeasureSpec);
            if (child == null || page.getMeasuredHeight() > child.getMeasuredHeight()) {
                child = page;
            }
        }
        setMeasuredDimension(getMeasuredWidth(), resolveHeight(heightMeasureSpec, child));
    }
}
