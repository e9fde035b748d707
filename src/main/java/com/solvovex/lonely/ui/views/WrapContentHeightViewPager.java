package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pager takes the height of the tallest page it holds around the current item, measured
     * with unspecified height, so the current page fits. The first super.onMeasure adds those
     * pages through the adapter; a child's index is not its page's position.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.UNSPECIFIED;
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View content = getChildAt(i);
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, mode));
            h = Math.max(h, content.getMeasuredHeight());
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
