/*
 * Lists MyJinBiBean.DataBean entries in a RecyclerView, one my_zuanshi_list row per entry. Each
 * row shows an optional description, the entry name and a price line. A row's exchange button
 * hands the position and the entry id, as a string, to the ExchangeListener. The list reference
 * can be swapped with setItems, after which the caller must notify the adapter itself.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MyJinBiBean;

import java.util.List;

public class ExchangeAdapter2 extends RecyclerView.Adapter<ExchangeAdapter2.ExchangeHolder> {
    private Context context;
    private List<MyJinBiBean.DataBean> items;
    ExchangeListener listener;

    public ExchangeAdapter2(Context context, List<MyJinBiBean.DataBean> items, ExchangeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ExchangeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_zuanshi_list, parent, false);
        return new ExchangeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeHolder holder, final int position) {
        if (items == null) {
            return;
        }
        // Rows are recycled, so the empty case both hides the type view and clears its text
        // instead of leaving a previous entry's description visible.
        if (!TextUtils.isEmpty(items.get(position).getDescX())) {
            holder.typeView.setVisibility(View.VISIBLE);
            holder.typeView.setText(items.get(position).getDescX());
        } else {
            holder.typeView.setVisibility(View.GONE);
            holder.typeView.setText("");
        }
        holder.goldsView.setText(items.get(position).getName());
        // For a price of 6 the text reads 价格：6元.
        holder.priceView.setText("价格：" + items.get(position).getPrice() + "元");
        holder.exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The listener is not null-checked, so it must be supplied before any tap; the id
                // becomes a String by concatenation with an empty string.
                listener.onExchange(position, "" + items.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Only replaces the reference; no notify call is made here.
     */
    public void setItems(List<MyJinBiBean.DataBean> books) {
        this.items = books;
    }

    public class ExchangeHolder extends RecyclerView.ViewHolder {
        TextView typeView;
        TextView goldsView;
        TextView priceView;
        TextView exchangeButton;

        public ExchangeHolder(@NonNull View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.tv_type);
            goldsView = itemView.findViewById(R.id.tv_golds);
            priceView = itemView.findViewById(R.id.tv_price);
            exchangeButton = itemView.findViewById(R.id.btn_duihuan);
        }
    }

    public interface ExchangeListener {
        void onExchange(int position, String productId);
    }
}
