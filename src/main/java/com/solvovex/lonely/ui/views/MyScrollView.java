/*
 * A NestedScrollView that passes each scroll position change to a single optional ScrollListener.
 * Setting a new listener replaces the old one, and null turns the callback off.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {
    public interface ScrollListener{
        /**
         * Arguments are the new horizontal and vertical scroll offsets, then the previous ones, in
         * pixels.
         */
        void onScrollChange(int l, int t, int oldl, int oldt);
    }
    private ScrollListener scrollListener;
    public MyScrollView(@NonNull Context context) {
        super(context);
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after the superclass has handled the change, so the listener sees the view
        // already at its new scroll position.
        if (null != scrollListener) scrollListener.onScrollChange(l,t,oldl,oldt);
    }

    public void setScrollListener(ScrollListener l) {
        scrollListener = l;
    }
}
