/*
 * Builds fixed-height text rows from setItems, with offset empty rows at each end, and sizes
 * itself to show 2 * offset + 1 rows. Each scroll recolours the rows so the one in the middle slot
 * is black and the others light grey. When a touch ends, a delayed snap rounds the scroll position
 * to the nearest row, scrolls there and reports it. selection holds the 0-based index among the
 * real items, and setSeletion posts the matching scroll to run later on the UI thread.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. offset blank rows pad both ends, so 2 * offset + 1 rows show and the
 * middle one is chosen. When scrolling stops the wheel snaps to a row and reports its index among
 * the padded rows (item index + offset) with the item.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int index, String item);
    }

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    /**
     * Set this before setItems, because the padding rows are added only when the items are built.
     */
    private int offset = 1;
    /**
     * Because the padding rows put item 0 in the middle slot, the scroll y for an item is simply
     * selection * itemHeight.
     */
    private int selection;
    private int itemHeight;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSeletion(int position) {
        selection = position;
        post(() -> scrollTo(0, selection * itemHeight));
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        container.removeAllViews();
        // Each row is 40 dp tall. itemHeight is set only here, so before setItems it is 0 and
        // middleRow returns 0.
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        for (String item : items) {
            TextView row = new TextView(getContext());
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            row.setText(item);
            container.addView(row);
        }
        if (getLayoutParams() != null) {
            // The height fits 2 * offset + 1 rows: with offset 1 and 40 dp rows that is 120 dp.
            // This step is skipped while the view has no layout params.
            getLayoutParams().height = itemHeight * (offset * 2 + 1);
            setLayoutParams(getLayoutParams());
        }
        refreshRows();
        setSeletion(selection);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshRows();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Snapping 150 ms later reads the scroll position at that moment, not at the moment
            // the finger lifts.
            postDelayed(this::snap, 150);
        }
        return handled;
    }

    private int middleRow() {
        // The row at the top of the window is the index of the real item in the middle slot. For
        // example, scrollY 95 with 40 px rows rounds 2.375 to 2.
        return itemHeight == 0 ? 0 : Math.round(getScrollY() / (float) itemHeight);
    }

    /**
     * Settles on the nearest row and reports it.
     */
    private void snap() {
        // items.size() - 2 * offset - 1 is the last real index, so the row is clamped to the real
        // items. With an empty list the upper bound is -1 and the result is 0.
        int row = Math.max(0, Math.min(middleRow(), items.size() - 2 * offset - 1));
        smoothScrollTo(0, row * itemHeight);
        selection = row;
        if (listener != null && !items.isEmpty()) {
            // Adding offset converts back to the padded list, so the first real item reports index
            // offset, which is 1 by default.
            listener.onSelected(row + offset, items.get(row + offset));
        }
    }

    private void refreshRows() {
        // The padded index of the middle row, the same index that snap reports.
        int chosen = middleRow() + offset;
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == chosen ? Color.BLACK : Color.LTGRAY);
        }
    }
}
