/*
 * Shows a single-choice list of VIP plans with name and price, holding the choice as the select
 * flag on each DataBean. A tap clears every flag, sets the tapped one and rebinds the whole list,
 * so at most one row is marked after any tap.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MyVipListBean;

import java.util.List;

public class MyVipListAdapter extends RecyclerView.Adapter<MyVipListAdapter.VipViewHolder> {
    private Context context;
    private List<MyVipListBean.DataBean> vips;

    public MyVipListAdapter(Context context, List<MyVipListBean.DataBean> vips){
        this.context = context;
        this.vips = vips;
    }

    @Override
    public int getItemCount() {
        if (null == vips){
            return 0;
        }else {
            return vips.size();
        }
    }

    @Override
    public void onBindViewHolder(VipViewHolder holder, final int position) {
        if (null == vips){
            return;
        }

        holder.nameText.setText(vips.get(position).getName());
        holder.priceText.setText(vips.get(position).getPrice());
        // Selection is shown only through the root view's selected state.
        if (vips.get(position).getSelect()){
            holder.rootLayout.setSelected(true);
        }else {
            holder.rootLayout.setSelected(false);
        }


        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Clearing every flag before setting one keeps a single selected plan. For
                // example, tapping row 2 when row 0 was selected leaves only row 2 true.
                for (int i=0;i < vips.size(); i++){
                    vips.get(i).setSelect(false);
                }
                vips.get(position).setSelect(true);
                notifyDataSetChanged();
                // Marks the tapped view at once; the rebind from notifyDataSetChanged then sets
                // the same state from the flag.
                holder.rootLayout.setSelected(true);
            }
        });

    }

    @Override
    public VipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.my_vip_list, parent, false);
        return new VipViewHolder(v);
    }

    public class VipViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;
        TextView nameText;
        TextView priceText;

        public VipViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.ll_all);
            nameText = itemView.findViewById(R.id.tv_name);
            priceText = itemView.findViewById(R.id.tv_price);
        }
    }

    /**
     * Only replaces the reference; rows on screen change after a later notify call or rebind.
     */
    public void setData(List<MyVipListBean.DataBean> vips) {
        this.vips = vips;
    }
}
