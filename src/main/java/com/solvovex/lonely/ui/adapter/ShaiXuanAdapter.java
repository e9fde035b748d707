/*
 * Shows filter tags as text buttons, where each bean's select flag decides the button's selected
 * state and text color. A click reports the tag's position, alias and chinese_alias to the
 * listener passed to the constructor. The adapter never changes selection itself, so the caller
 * has to update the beans and notify the adapter before a new selection is drawn.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ShengHuoJiShaiXuanBean;

import java.util.List;

public class ShaiXuanAdapter extends RecyclerView.Adapter<ShaiXuanAdapter.TagViewHolder> {
    private Context context;
    private List<ShengHuoJiShaiXuanBean.DataBean> dataList;
    private OnTagClickListener listener;

    public ShaiXuanAdapter(Context context, List<ShengHuoJiShaiXuanBean.DataBean> dataList, OnTagClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; otherwise there is one row per bean, whatever the list size.
        if (dataList == null) return 0;
        return dataList.size() > 3 ? dataList.size() : dataList.size();
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, final int position) {
        if (dataList == null) return;
        holder.tagText.setText(dataList.get(position).getChinese_alias());
        // Both branches set the selected state and the color, so a recycled view never keeps the
        // look of the tag it showed before.
        if (dataList.get(position).getSelect()) {
            holder.tagText.setSelected(true);
            holder.tagText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tagText.setSelected(false);
            holder.tagText.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));
        }

        holder.tagText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // The listener is called without a null check, so the constructor must receive a
                // non-null listener.
                listener.onTagClick(position, dataList.get(position).getAlias(), dataList.get(position).getChinese_alias());
            }
        });

    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shenghuoji_shaixuan_item_list, parent, false);
        return new TagViewHolder(view);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        TextView tagText;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagText = (TextView) itemView.findViewById(R.id.btn_anniu);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String alias, String chinese_alias);
    }
}
