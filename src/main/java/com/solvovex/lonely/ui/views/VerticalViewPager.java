package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager made to page vertically. The transformer cancels the horizontal slide and moves pages
 * along Y. Touch events have their axes swapped so the horizontal paging logic reacts to vertical
 * drags.
 */
public class VerticalViewPager extends ViewPager {

    private GestureDetector gestureDetector;

    public VerticalViewPager(Context context) {
        super(context);
        init();
        gestureDetector = new GestureDetector(getContext(), new VerticalScrollGestureListener());
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Initialize the gesture detector
        gestureDetector = new GestureDetector(getContext(), new VerticalScrollGestureListener());
    }

    private void init() {
        // The easiest way to get rid of the overscroll drawing that happens on the left and right
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new VerticalPageTransformer());
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {

            if (position < -1) {
                // This page is way off-screen to the left
                page.setAlpha(0);

            } else if (position <= 1) { // [-1,1]

                // Counteract the default swipe
                // Swap X and Y (scroll in the direction you are expecting)
                page.setAlpha(1);
                // -position * width cancels ViewPager's own X scroll. position * height then moves
                // the page vertically, e.g. position 0.5 on a 1000 px page shifts it 500 px down.
                page.setTranslationX(page.getWidth() * -position);
                float yPosition = position * page.getHeight();
                page.setTranslationY(yPosition);

            } else {
                // This page is way off-screen to the right
                page.setAlpha(0);
            }
        }
    }

    /**
     * Swaps the X and Y coordinates of your touch event
     */
    private MotionEvent swapAxes(MotionEvent event) {
        // Each coordinate is scaled to the other axis. On a 1080x1920 view, y = 960 becomes x =
        // 540.
        float width = getWidth();
        float height = getHeight();

        float newX = (event.getY()/height)*width;
        float newY = (event.getX()/width)*height;

        // The passed event is changed in place, and the mapping is its own inverse, so a second
        // call restores the original coordinates.
        event.setLocation(newX, newY);

        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The second swapAxes undoes the first. The gesture detector and the super call below
        // therefore see the original coordinates.
        boolean intercepted = super.onInterceptTouchEvent(swapAxes(event));

        // A little trickery to make nested vertical ViewPager implementations work
        if (gestureDetector.onTouchEvent(swapAxes(event))) {
            super.onInterceptTouchEvent(event);
            return true;
        }

        return intercepted;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Swapped once, so ViewPager's horizontal drag logic follows the finger's vertical
        // movement.
        return super.onTouchEvent(swapAxes(ev));
    }


    private class VerticalScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Counts as vertical only when Y movement exceeds 2.5 times X movement. For example,
            // dy 30 and dx 10 gives 30 > 25.
            if (Math.abs(distanceY) > Math.abs(distanceX) * 2.5) {
                return true;
            }
            return false;
        }
    }
}
