/*
 * Lists MyJiLuBean.DataBean records. Each row shows the name, the creation time and the total
 * amount followed by 钻石, prefixed by a sign chosen once in the constructor.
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
import com.solvovex.lonely.bean.MyJiLuBean;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordHolder> {
    private Context context;
    private List<MyJiLuBean.DataBean> records;
    private String sign;

    public RecordAdapter(Context context, List<MyJiLuBean.DataBean> records, String sign) {
        this.context = context;
        this.records = records;
        // sign must be non-null; increase maps to +, reduce maps to -, and any other value leaves
        // the field unset.
        if (sign.equals("increase")) {
            this.sign = "+";
        } else if (sign.equals("reduce")) {
            this.sign = "-";
        }
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_zuanshi_jilu_list, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecordHolder holder, int position) {
        if (records == null) {
            return;
        }
        // Concatenating with an empty string turns non-String values into text before setText.
        holder.nameView.setText("" + records.get(position).getName());
        holder.timeView.setText("" + records.get(position).getCreated_at());
        // With sign + and a total of 50 the row reads +50钻石.
        holder.goldsView.setText(sign + records.get(position).getTotal_num() + "钻石");
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Replaces the reference only; the caller must notify the adapter afterwards.
     */
    public void setRecords(List<MyJiLuBean.DataBean> Cards) {
        this.records = Cards;
    }

    public class RecordHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView timeView;
        TextView goldsView;

        public RecordHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            goldsView = itemView.findViewById(R.id.tv_golds);
        }
    }
}
