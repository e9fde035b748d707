/*
 * Shows report reasons as a single-choice list. Each row has a title and a check icon that is
 * visible when the item's select flag is set. A tap first tells the listener the row position,
 * then clears every flag and marks only the tapped item. setItems swaps the list without
 * notifying.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ToReportListBean;

import java.util.List;

public class ToReportAdapter extends RecyclerView.Adapter<ToReportAdapter.ToReportViewHolder> {

    private Context context;
    private List<ToReportListBean> items;
    private OnReportItemSelectedListener listener;

    public ToReportAdapter(Context context, List<ToReportListBean> items, OnReportItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Sets every item's flag to false and asks for a full rebind; it needs a non-null list.
     */
    private void clearSelection() {
        for (int j = 0; j < items.size(); j++) {
            items.get(j).setSelect(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or zero when the list is null.
        return items == null ? 0 : items.size() > 3 ? items.size() : items.size();
    }

    @Override
    public void onBindViewHolder(ToReportViewHolder holder, final int position) {
        if (items == null) {
            return;
        }
        holder.titleView.setText(items.get(position).getName());

        if (items.get(position).getSelect()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the row, so the layout does not shift between
            // selected and unselected rows.
            holder.selectIcon.setVisibility(View.INVISIBLE);
        }

        holder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The listener runs before any flag changes, so during the callback the previous
                // selection is still set. Clearing must come before the tapped item is marked,
                // because the other order would clear it again. The icon is shown at once, and the
                // rebind requested by clearSelection reads the flag set here.
                listener.onItemSelected(position);
                clearSelection();
                items.get(position).setSelect(true);
                holder.selectIcon.setVisibility(View.VISIBLE);
            }
        });
    }

    public class ToReportViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView selectIcon;
        LinearLayout containerLayout;

        public ToReportViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
            containerLayout = itemView.findViewById(R.id.ll_layout);
        }
    }

    public interface OnReportItemSelectedListener {
        public void onItemSelected(int position);
    }

    @Override
    public ToReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.to_report_list, viewGroup, false);
        return new ToReportAdapter.ToReportViewHolder(itemView);
    }

    /**
     * Replaces the reference only; callers need to call a notify method for the list to redraw.
     */
    public void setItems(List<ToReportListBean> items) {
        this.items = items;
    }
}
