/*
 * Lists the gold-coin packages a user can buy, one row per MyJinBiBean.DataBean, showing an
 * optional description, the coin amount and the price in yuan. Each row's exchange button hands
 * the row position and the package id, as a string, to the OnExchangeListener given in the
 * constructor.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MyJinBiBean;

import java.util.List;

public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeAdapter.ExchangeViewHolder> {

    private List<MyJinBiBean.DataBean> items;
    OnExchangeListener listener;
    private Context context;

    public ExchangeAdapter(Context context, List<MyJinBiBean.DataBean> items,OnExchangeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ExchangeViewHolder holder, int position) {
        if (items == null) return;

        // An empty or null description hides the label and clears its text, so a recycled row does
        // not keep an earlier item's text.
        if (!TextUtils.isEmpty(items.get(position).getDescX())){
            holder.typeView.setVisibility(View.VISIBLE);
            holder.typeView.setText(items.get(position).getDescX());
        }else {
            holder.typeView.setVisibility(View.GONE);
            holder.typeView.setText("");
        }

        // A package with gold 100 and price 6 reads "兑换100金币" and "价格：6元".
        holder.goldsView.setText("兑换"+items.get(position).getGold()+"金币");
        holder.priceView.setText("价格："+items.get(position).getPrice()+"元");
        holder.exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The id is turned into a string by concatenating it with an empty string, so a
                // numeric id 12 is passed as "12".
                listener.onExchange(position,""+items.get(position).getId());
            }
        });

    }

    @Override
    public ExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_jinbi_list, parent, false);
        return new ExchangeViewHolder(view);
    }

    /**
     * Only replaces the reference; callers must notify the adapter themselves.
     */
    public void setItems(List<MyJinBiBean.DataBean> items) {
        this.items = items;
    }


    public class ExchangeViewHolder extends RecyclerView.ViewHolder {

        TextView typeView;
        TextView goldsView;
        TextView priceView;
        TextView exchangeButton;

        public ExchangeViewHolder(View itemView) {
            super(itemView);
            typeView = (TextView) itemView.findViewById(R.id.tv_type);
            goldsView = (TextView) itemView.findViewById(R.id.tv_golds);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            exchangeButton = (TextView) itemView.findViewById(R.id.btn_duihuan);
        }
    }

    public interface OnExchangeListener {
        void onExchange(int position, String id);
    }
}
