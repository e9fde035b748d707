package com.solvovex.lonely.ui.views.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List under an input bar: a touch on the list is reported, so the page can put the keyboard away.
 */
public class EditPageRecyclerView extends RecyclerView {

    public interface OnTouchListListener {
        void onTouchList();
    }

    private OnTouchListListener listener;

    public EditPageRecyclerView(Context context) {
        super(context);
    }

    public EditPageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnTouchListListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onTouchList();
        }
        return super.dispatchTouchEvent(ev);
    }
}
