/*
 * Shows goods as a row of filter buttons whose selected state and text colour follow each bean's
 * select flag. Taps are handed to OnFilterItemListener by position. The adapter never changes any
 * flag itself, so a new choice appears only after the caller updates the beans and notifies.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.DaLaBaGoodsListBean;

import java.util.List;

public class DaLaBaFilterAdapter extends RecyclerView.Adapter<DaLaBaFilterAdapter.FilterViewHolder>  {
    private Context context;
    private List<DaLaBaGoodsListBean.GoodsBean> goods;
    private OnFilterItemListener listener;

    public DaLaBaFilterAdapter(Context context,List<DaLaBaGoodsListBean.GoodsBean> goods, OnFilterItemListener listener){
        this.context = context;
        this.goods = goods;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; both remaining branches return the full size.
        if (null == goods){
            return 0;
        }else if (goods.size() > 3){
            return goods.size();
        }else {
            return goods.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        if (null == goods){
            return;
        }

        holder.nameText.setText(goods.get(position).getGoods());
        // setSelected drives the button's state-dependent drawables, while the text colour is set
        // directly: white when selected, violet otherwise.
        if (goods.get(position).getSelect()){
            holder.nameText.setSelected(true);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.nameText.setSelected(false);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));
        }

        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // position is the one captured at bind time, so it matches the list only until the
                // list changes without a rebind.
                listener.onItemClick(position);

            }
        });

    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.dalaba_shaixuan_item_list, parent, false);
        return new FilterViewHolder(v);
    }

    /**
     * Holds the single text button each row binds.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public FilterViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.btn_anniu);
        }
    }

    public interface OnFilterItemListener {

        void onItemClick(int position);

    }

}
