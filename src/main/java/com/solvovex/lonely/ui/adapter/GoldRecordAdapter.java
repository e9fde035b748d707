/*
 * Lists gold-coin transactions from MyJiLuBean.DataBean, one row each with name, creation time and
 * coin total. The direction string given once to the constructor sets the sign placed before every
 * total.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MyJiLuBean;

import java.util.List;

public class GoldRecordAdapter extends RecyclerView.Adapter<GoldRecordAdapter.RecordViewHolder> {

    private List<MyJiLuBean.DataBean> items;

    private Context context;
    /**
     * Set in the constructor: "increase" gives "+", "reduce" gives "-", and any other value leaves
     * it null, which string concatenation prints as "null". inorout itself must be non-null, since
     * equals is called on it.
     */
    private String prefix;

    public GoldRecordAdapter(Context context, List<MyJiLuBean.DataBean> items,String inorout) {
        this.context = context;
        this.items = items;

        if (inorout.equals("increase")){
            prefix = "+";
        }else if (inorout.equals("reduce")){
            prefix = "-";
        }


    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        if (items == null) return;

        // Concatenating with "" turns a null name or time into the text "null" rather than
        // throwing.
        holder.nameView.setText(""+items.get(position).getName());
        holder.timeView.setText(""+items.get(position).getCreated_at());
        // With prefix "-" and total_num 30 the label reads "-30金币".
        holder.goldsView.setText(prefix+items.get(position).getTotal_num()+"金币");

    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_jilu_list, parent, false);
        return new RecordViewHolder(view);
    }

    /**
     * Does not notify the adapter.
     */
    public void setItems(List<MyJiLuBean.DataBean> items) {
        this.items = items;
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView timeView;
        TextView goldsView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            goldsView = (TextView) itemView.findViewById(R.id.tv_golds);
        }
    }
}
