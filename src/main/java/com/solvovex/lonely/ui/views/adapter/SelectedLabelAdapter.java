/*
 * Shows the currently chosen labels as chips, and removes a chip when it is tapped. Each removal
 * is reported through onRemoved. Tapping the only remaining chip calls onEmpty and removes
 * nothing, so the list never drops to zero through a tap.
 */
package com.solvovex.lonely.ui.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;
import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

import java.util.List;

public class SelectedLabelAdapter extends TagAdapter<LabelBean> {

    private OnSelectedLabelListener listener;

    public SelectedLabelAdapter(List<LabelBean> list) {
        super(list);
    }

    /**
     * Callbacks for taps on a chosen-label chip: onEmpty when the last chip is tapped, onRemoved
     * after any other chip is removed.
     */
    public interface OnSelectedLabelListener {
        void onEmpty();

        void onRemoved(LabelBean data);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean o) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_selected_label_item, parent, false);
        TextView textView = root.findViewById(R.id.tv_label);

        textView.setText(o.getAlias());

        textView.setOnClickListener(view -> {
            Tracker.onClick(view);
            // For example, with a count of 1 the tap goes to onEmpty and the chip stays.
            if (getCount() <= 1) {
                listener.onEmpty();
            } else {
                // Removes by the position captured when this view was built.
                removeAt(position);
                if (listener != null) {
                    listener.onRemoved(o);
                }
            }
        });
        return root;
    }

    @Override
    public boolean isCheckable() {
        return true;
    }

    public void setListener(OnSelectedLabelListener listener) {
        this.listener = listener;
    }
}
