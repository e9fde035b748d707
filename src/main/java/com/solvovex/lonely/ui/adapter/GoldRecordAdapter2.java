/*
 * Shows gold-coin income or expense records in a RecyclerView, one row per record with its name,
 * creation time and amount. The constructor picks a sign prefix from the type string once, so
 * every row in one adapter shares the same "+" or "-". setRecords only swaps the backing list and
 * does not notify the view, so the caller has to trigger a refresh itself.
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

/**
 * 金币收支记录列表
 */
public class GoldRecordAdapter2 extends RecyclerView.Adapter<GoldRecordAdapter2.RecordViewHolder> {

    private Context context;
    private List<MyJiLuBean.DataBean> records;
    /**
     * Prefix put before every amount; chosen once by the constructor and shared by all rows.
     */
    private String sign;

    public GoldRecordAdapter2(Context context, List<MyJiLuBean.DataBean> records, String type) {
        this.context = context;
        this.records = records;
        // type must be non-null, because equals is called on it directly; "increase" gives "+" and
        // "reduce" gives "-".
        if (type.equals("increase")) {
            sign = "+";
        } else if (type.equals("reduce")) {
            sign = "-";
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        // getItemCount already returns 0 for a null list, so this guard only matters if binding
        // happens after setRecords(null).
        if (records == null) return;

        holder.nameText.setText(records.get(position).getName() + "");
        holder.timeText.setText(records.get(position).getCreated_at() + "");
        // For example, a record with total_num 50 in an "increase" adapter reads "+50金币".
        holder.goldsText.setText(sign + records.get(position).getTotal_num() + "金币");
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_jilu_list, parent, false);
        return new RecordViewHolder(view);
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        TextView nameText, timeText, goldsText;

        public RecordViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.tv_time);
            goldsText = itemView.findViewById(R.id.tv_golds);
        }
    }

    public void setRecords(List<MyJiLuBean.DataBean> list) {
        this.records = list;
    }
}
