/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it proves horizontal, so a nested
 * horizontal pager keeps it. onInterceptTouchEvent records the down point, latches
 * isHorizontalDrag when horizontal travel passes both the touch slop and the vertical travel, and
 * then returns false for the rest of that gesture. UP or CANCEL clears the latch; every other case
 * defers to the superclass.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Describe :解决SwipeRefreshLayout嵌套ViewPager左右滑动不够灵敏
 * 当拦截 touch 事件的时候，根据 dx,dy 判断是左右滑动还是上下滑动，如果是左右滑动，不拦截事件，如果是上下滑动拦截事件
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean isHorizontalDrag;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                isHorizontalDrag = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once latched, the gesture stays with the children even if it later turns
                // vertical.
                if (isHorizontalDrag) {
                    return false;
                }
                float moveY = ev.getY();
                float moveX = ev.getX();
                float deltaX = Math.abs(moveX - downX);
                float deltaY = Math.abs(moveY - downY);
                // E.g. with slop 24, dx 40 and dy 10 latch horizontal; dx 20 does not, so the
                // parent may still start a refresh.
                if (deltaX > touchSlop && deltaX > deltaY) {
                    isHorizontalDrag = true;
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isHorizontalDrag = false;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
