/*
 * Shows label strings as single-choice buttons and tracks the choice by label text in
 * selectedLabel. A tap stores the tapped label and rebinds the whole list so that only matching
 * rows appear selected. It then tells the LabelSelectListener which position and label were
 * chosen.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

import java.util.List;

public class LabelSelectAdapter extends RecyclerView.Adapter<LabelSelectAdapter.LabelHolder> {
    private Context context;
    private List<String> labels;
    private int selectedIndex = 0;
    private String selectedLabel = "";
    private LabelSelectListener listener;

    public LabelSelectAdapter(Context context, List<String> labels, String selected, LabelSelectListener listener) {
        this.context = context;
        this.labels = labels;
        this.listener = listener;
        // selected must be non-null, since onBindViewHolder calls equals on it.
        this.selectedLabel = selected;
    }

    @NonNull
    @Override
    public LabelSelectAdapter.LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.paidui_label_item_list, parent, false);
        return new LabelSelectAdapter.LabelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, final int position) {
        if (labels == null) {
            return;
        }
        holder.labelView.setText(labels.get(position));

        // Matching is by text, so duplicate labels are highlighted together; a selected row gets
        // white text and the others the violet color.
        if (selectedLabel.equals(labels.get(position))) {
            holder.labelView.setSelected(true);
            holder.labelView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.labelView.setSelected(false);
            holder.labelView.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));
        }
        holder.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                selectedLabel = labels.get(position);
                // notifyDataSetChanged rebinds every row so the previously selected one drops its
                // highlight; only then does the listener run.
                notifyDataSetChanged();
                // The listener is not null-checked and must be supplied before any tap.
                listener.onLabelSelected(position, labels.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both size branches return the full list size, so no cap applies.
        if (labels == null) {
            return 0;
        } else if (labels.size() > 3) {
            return labels.size();
        } else {
            return labels.size();
        }
    }

    public class LabelHolder extends RecyclerView.ViewHolder {
        TextView labelView;

        public LabelHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.btn_anniu);
        }
    }

    public interface LabelSelectListener {
        void onLabelSelected(int position, String label);
    }
}
