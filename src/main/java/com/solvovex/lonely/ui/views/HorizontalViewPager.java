/*
 * Makes a ViewPager with over-scroll effects turned off that claims a touch gesture early once it
 * is clearly horizontal. A GestureDetector fed from onInterceptTouchEvent makes that decision
 * through HorizontalScrollListener.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HorizontalViewPager extends ViewPager {
    private GestureDetector gestureDetector;
    public HorizontalViewPager(Context context) {
        super(context);
        disableOverScroll();
        gestureDetector = new GestureDetector(getContext(), new HorizontalScrollListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the detector reports a horizontal scroll, super still runs so ViewPager updates its
        // drag tracking, but true is returned whatever super answers.
        if (gestureDetector.onTouchEvent(ev)) {
            super.onInterceptTouchEvent(ev);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableOverScroll();
        gestureDetector = new GestureDetector(getContext(), new HorizontalScrollListener());
    }

    private void disableOverScroll() {
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private class HorizontalScrollListener extends GestureDetector.SimpleOnGestureListener {
        // 横向滑动距离明显大于纵向时才视为横向滑动
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // For example, distances 30 and 10 give 30 > 25, a horizontal scroll, while 20 and 10
            // give 20 > 25, which is false, leaving the decision to ViewPager.
            return Math.abs(distanceX) > Math.abs(distanceY) * 2.5;
        }
    }
}
