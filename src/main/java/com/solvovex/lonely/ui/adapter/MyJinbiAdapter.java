/*
 * Lists gold-coin exchange offers, one row per MyJinBiBean.DataBean, each with a description, gold
 * amount, price and exchange button. A tap on the button goes to the OnExchangeListener given to
 * the constructor, with the row position and the offer id as a string. setDataList swaps the
 * backing list.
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

public class MyJinbiAdapter extends RecyclerView.Adapter<MyJinbiAdapter.MyJinbiViewHolder> {

    private Context context;
    private List<MyJinBiBean.DataBean> dataList;

    public MyJinbiAdapter(Context context, List<MyJinBiBean.DataBean> dataList,OnExchangeListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    OnExchangeListener listener;
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(MyJinbiViewHolder holder, final int position) {
        if (dataList == null) {
            return;
        }
        // An empty or null description hides the line and clears its text, so a reused holder does
        // not show the previous offer's description.
        if (!TextUtils.isEmpty(dataList.get(position).getDescX())){
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(dataList.get(position).getDescX());
        }else {
            holder.descView.setVisibility(View.GONE);
            holder.descView.setText("");
        }
        // With gold 100 and price 6, the row reads "兑换100金币" and "价格：6元".
        holder.goldView.setText("兑换" + dataList.get(position).getGold() + "金币");

        holder.priceView.setText( "价格：" + dataList.get(position).getPrice() +"元");


        holder.exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The id becomes text by concatenation, so an id of 12 is passed as "12"; the
                // position is the one captured at bind time.
                listener.onExchange(position,dataList.get(position).getId()+"");
            }
        });

    }

    public class MyJinbiViewHolder extends RecyclerView.ViewHolder {


        TextView descView;


        TextView goldView;


        TextView priceView;

        TextView exchangeButton;


        public MyJinbiViewHolder(View itemView) {
            super(itemView);

            descView =  itemView.findViewById(R.id.tv_type);
            goldView =  itemView.findViewById(R.id.tv_golds);
            priceView =  itemView.findViewById(R.id.tv_price);
            exchangeButton  = itemView.findViewById(R.id.btn_duihuan);

        }
    }

    /**
     * Callback for the exchange button, receiving the row position and the offer id.
     */
    public interface OnExchangeListener{
        public void onExchange(int postion,String id);
    }

    @Override
    public MyJinbiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.my_jinbi_list, viewGroup, false);
        return new MyJinbiAdapter.MyJinbiViewHolder(itemView);
    }


    /**
     * Only replaces the reference; the RecyclerView redraws after the caller calls a notify
     * method.
     */
    public void setDataList(List<MyJinBiBean.DataBean> dataList) {
        this.dataList = dataList;
    }


}
