/*
 * Renders a list of labels as tappable chips in a flow layout, styling each one selected or
 * unselected from a SelectionChecker. A click reports the label and its current state to the
 * listener. The chip flips its own style only when the listener returns true, or when no listener
 * is set. The selected set itself is not changed here.
 */
package com.solvovex.lonely.ui.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;
import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

import java.util.List;

public class SelectableLabelAdapter extends TagAdapter<LabelBean> {

    private final SelectionChecker checker;

    private LabelGroupAdapter.OnLabelSelectListener listener;

    public SelectableLabelAdapter(List<LabelBean> list, SelectionChecker checker) {
        super(list);
        this.checker = checker;
    }

    /**
     * Selected chips get the C4 text colour and background, unselected ones the C3_80 text colour
     * and alpha-6 background.
     */
    private void applyStyle(TextView titleView, boolean checked) {
        titleView.setTextColor(ContextCompat.getColor(titleView.getContext(),
                checked ? R.color.C4 : R.color.C3_80));
        titleView.setBackgroundResource(checked ? R.drawable.bg_c4_all_18_alpha_12
                : R.drawable.bg_c3_all_18_alpha_6);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean data) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_select_label_item, parent, false);
        TextView titleView = root.findViewById(R.id.tv_label);
        titleView.setText(data.getAlias());

        // With a null checker every chip is drawn unselected.
        boolean checked = checker != null && checker.isSelected(data.getId());
        applyStyle(titleView, checked);

        titleView.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Selection is read again at click time, since it may have changed after this view was
            // built.
            boolean isSelected = checker != null && checker.isSelected(data.getId());
            // With no listener the result defaults to true, so the style still flips.
            boolean result = listener == null || listener.onSelectChanged(data, isSelected);
            if (result) {
                applyStyle(titleView, !isSelected);
            }
        });
        return root;
    }

    @Override
    public boolean isCheckable() {
        return true;
    }

    public void setListener(LabelGroupAdapter.OnLabelSelectListener listener) {
        this.listener = listener;
    }
}
