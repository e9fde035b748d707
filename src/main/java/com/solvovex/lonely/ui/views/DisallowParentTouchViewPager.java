/*
 * Makes a ViewPager that, on every dispatched, intercepted or handled touch event, asks the
 * registered nestParent not to intercept, so an enclosing scrolling container cannot take over the
 * swipe. Until setNestParent is given a non-null group, it behaves as a plain ViewPager.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class DisallowParentTouchViewPager extends ViewPager {
    private ViewGroup nestParent;

    public DisallowParentTouchViewPager(Context context) {
        super(context);
    }

    public DisallowParentTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This is repeated on each event because a parent clears its disallow flag at the start of
        // every new gesture.
        if (nestParent != null) {
            nestParent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (nestParent != null) {
            nestParent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (nestParent != null) {
            nestParent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    public void setNestParent(ViewGroup parent) {
        this.nestParent = parent;
    }
}
