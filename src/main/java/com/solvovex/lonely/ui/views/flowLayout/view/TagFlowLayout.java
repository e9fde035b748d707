package com.solvovex.lonely.ui.views.flowLayout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

/**
 * FlowLayout filled from a TagAdapter; the tags are rebuilt each time the adapter reports a change.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagMaxLinesListener extends OnMaxLinesListener {
    }

    private TagAdapter adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        onChanged();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Display-only tags keep no taps, so a tap reaches the view that holds this layout.
        if (adapter != null && !adapter.isSelectable() && !adapter.isCheckable() && !adapter.isEnabled()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
