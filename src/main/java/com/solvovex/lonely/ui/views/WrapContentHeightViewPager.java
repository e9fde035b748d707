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
     * The pager takes the height of the current page, measured with unspecified height, and
     * ignores other pages. An adapter must be set before measuring, and instantiateItem is called
     * on every measure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int mode = MeasureSpec.UNSPECIFIED;
        int h = 0;
        int cur_pos = 0;// 滑动时 得到要显示的页面的索引，
        cur_pos = this.getCurrentItem();

        View content = ((View) getAdapter().instantiateItem(this, cur_pos));
        if (content != null) {
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, mode));
            h = content.getMeasuredHeight();
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
