/*
 * Shows filter groups as text buttons and passes taps to a FilterClickListener supplied at
 * construction. Each button's label is the group's Chinese alias, and its selected state and text
 * colour come from the group's select flag. A tap only reports the position, the alias and the
 * Chinese alias. The adapter never changes a group's flag itself, so the caller must update the
 * list and notify the adapter before the highlight moves.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.FindWindowListBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    private Context context;
    /**
     * The list is held by reference, so edits the caller makes to it appear after the next notify
     * call. A null list is allowed and shows as empty.
     */
    private List<FindWindowListBean.Group2Bean> groups;
    private FilterClickListener listener;

    /**
     * The callback receives the tapped position, the group's alias as the second argument and its
     * Chinese alias as the third.
     */
    public interface FilterClickListener {
        void onGroupSelected(int position, String laebl, String text);
    }

    public FilterAdapter(Context context, List<FindWindowListBean.Group2Bean> groups,  FilterClickListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_shaixuan_item_list, viewGroup, false);
        return new FilterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so RecyclerView never binds in that case. This
        // return only protects a direct call.
        if (groups == null) {    return;}
        holder.button.setText(groups.get(position).getChinese_alias());
        // Both branches set the selected state and the colour because holders are recycled.
        // Without this, a button could keep the styling of the item it last showed.
        if (groups.get(position).isSelect()) {
            holder.button.setSelected(true);
            holder.button.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.button.setSelected(false);
            holder.button.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));
        }
        // Called on each tap without a null check, so a listener must be passed in.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // The position is the one captured at bind time, and the group is read again from
                // the list when the tap happens.
                listener.onGroupSelected(position, groups.get(position).getAlias(), groups.get(position).getChinese_alias());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, and otherwise every group is shown whatever the list's
        // size.
        if(groups==null){return 0;}
        if(groups.size()>3){return groups.size();}
        return groups.size();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView button;
        public FilterViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btn_anniu);
        }
    }
}
