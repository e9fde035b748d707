/*
 * Renders a list of on/off settings from SetShowPositionBean, each row holding a name and a
 * selectable icon. Whether the icon shows as selected depends on the setting's type and numeric
 * value, and a tap asks the OnSettingChangeListener to switch the value between 1 and 2. The
 * adapter never changes items itself, so a new state shows only after the caller updates the data
 * and rebinds.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.SetShowPositionBean;

import java.util.List;

public class PowerSettingAdapter extends RecyclerView.Adapter<PowerSettingAdapter.PowerViewHolder> {

    private List<SetShowPositionBean.SettingsListBean> items;

    private Context context;
    private OnSettingChangeListener listener;

    public PowerSettingAdapter(Context context, List<SetShowPositionBean.SettingsListBean> items, OnSettingChangeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(PowerViewHolder holder, int position) {
        if (items == null) return;

        holder.nameView.setText(items.get(position).getChinese());


        // The meaning of the value is flipped for the "online" type: it counts as on at 1, while
        // every other type, including a null type, counts as on at 2. Values other than 1 and 2
        // show as unselected.
        if (items.get(position).getType()!=null && items.get(position).getType().equals("online")){
            if (items.get(position).getValue()==1){
                holder.selectView.setSelected(true);
            }else {
                holder.selectView.setSelected(false);
            }
        }else {
            if (items.get(position).getValue()==2){
                holder.selectView.setSelected(true);
            }else {
                holder.selectView.setSelected(false);
            }
        }


        holder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The request is the opposite of the stored value whatever the type, so an
                // "online" row at 1 (selected) and another row at 1 (unselected) both ask for "2".
                // Any other value sends nothing.
                if (items.get(position).getValue()==1){
                    listener.onSettingChanged(items.get(position).getType(),"2");
                }else if(items.get(position).getValue()==2){
                    listener.onSettingChanged(items.get(position).getType(),"1");
                }
            }
        });

    }

    @Override
    public PowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vip_power_list, parent, false);
        return new PowerViewHolder(view);
    }



    public class PowerViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rootLayout;
        TextView nameView;
        ImageView selectView;

        public PowerViewHolder(View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_all);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            selectView = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }

    public interface OnSettingChangeListener {
        void onSettingChanged(String field, String value);
    }
}
