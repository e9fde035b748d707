/*
 * Wraps a single scrollable child placed inside a ViewPager2 so that drags along the pager's axis
 * go to the child while it can still scroll, and go to the pager otherwise. On each intercept
 * pass, handleParentIntercept finds the nearest ViewPager2 ancestor and records the down point. On
 * moves it compares the displacement with the touch slop and toggles
 * requestDisallowInterceptTouchEvent on the direct parent. Interception itself is left to the
 * FrameLayout default. A separate id-to-view map serves findCachedViewById until clearViewCache
 * empties it.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;

public class NestedScrollableHost extends FrameLayout {

    /**
     * Coordinates of the last ACTION_DOWN in this view's space; move deltas are measured from
     * here.
     */
    private float touchStartX;
    private float touchStartY;

    /**
     * Platform touch slop in pixels; a scaled move must exceed it before any direction decision is
     * made.
     */
    private int touchSlop;

    /**
     * Raw map from view id to a findViewById result, filled lazily; a null result is stored but
     * looked up again next time, since get returns null for it.
     */
    private HashMap viewCache;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Runs on every event passing through this group, whichever child ends up receiving it.
        handleParentIntercept(event);
        return super.onInterceptTouchEvent(event);
    }

    private void handleParentIntercept(MotionEvent ev) {
        ViewPager2 viewPager2 = getParentViewPager();
        if (viewPager2 == null) {
            return;
        }

        int orientation = viewPager2.getOrientation();
        // 如果对应方向的子View能滚动，判断手指移动方向与子View是否可以滚动的方向
        if (canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f)) {
            // When the child cannot scroll either way along the pager's axis, none of this runs
            // and the pager behaves as usual. On DOWN the parent is blocked up front, so the child
            // keeps the gesture until a move proves otherwise.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                touchStartX = ev.getX();
                touchStartY = ev.getY();
                // Don't let the parent intercept touch events, let the Child deal with it first.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float dX = ev.getX() - touchStartX;
                float dY = ev.getY() - touchStartY;
                boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

                // assuming ViewPager2 touch-slop is 2x touch-slop of child
                float scaledDx = Math.abs(dX) * (isVpHorizontal ? .5f : 1f);
                float scaledDy = Math.abs(dY) * (isVpHorizontal ? 1f : .5f);
                // Example for a horizontal pager with slop 8: a drag of dX=20, dY=6 gives
                // scaledDx=10 and scaledDy=6, so 10 > 8 passes the slop and the gesture counts as
                // parallel.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the dominant scaled motion crosses the pager's axis; a tie counts
                    // as parallel for a horizontal pager and as perpendicular for a vertical one.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canChildScroll(orientation, isVpHorizontal ? dX : dY)) {
                            // Child can scroll, disallow all parents to intercept
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
    }

    // 查看指定方向上是否可以滚动
    private boolean canChildScroll(int orientation, float delta) {
        // Turns a finger delta into a View scroll direction: a positive delta (finger moving right
        // or down) becomes -1, asking whether content can scroll back toward its start, and a zero
        // delta gives 0.
        int direction = -(int) Math.signum(delta);
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View view = getChild();
                return view == null ? false : view.canScrollHorizontally(direction);
            case ViewPager2.ORIENTATION_VERTICAL:
                view = getChild();
                return view == null ? false : view.canScrollVertically(direction);
            default:
                return false;
        }
    }

    // 获取第一个子View
    private View getChild() {
        // Only index 0 is consulted; with no children every scroll query answers false.
        final int INDEX = 0;
        if (getChildCount() > INDEX) {
            return getChildAt(INDEX);
        }
        return null;
    }

    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View v = parent instanceof View ? (View) parent : null;
        // Walks up the ancestors until a ViewPager2 or a non-View parent is found; returns null
        // when there is no ViewPager2 above, including when this view has no parent.
        while ((v != null) && !(v instanceof ViewPager2)) {
            ViewParent vp = v.getParent();
            v = vp instanceof View ? (View) vp : null;
        }
        return (ViewPager2) v;
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key for the raw map.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
