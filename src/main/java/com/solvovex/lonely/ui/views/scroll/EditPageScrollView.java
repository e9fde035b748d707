package com.solvovex.lonely.ui.views.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of an editing page: the start of a drag is reported, so the page can put the
 * keyboard away.
 */
public class EditPageScrollView extends NestedScrollView {

    public interface OnDragListener {
        void onDrag();
    }

    private OnDragListener listener;
    private float downY;

    public EditPageScrollView(Context context) {
        super(context);
    }

    public EditPageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnDragListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && listener != null
                && Math.abs(ev.getY() - downY) > getResources().getDisplayMetrics().density * 8) {
            listener.onDrag();
        }
        return super.dispatchTouchEvent(ev);
    }
}
