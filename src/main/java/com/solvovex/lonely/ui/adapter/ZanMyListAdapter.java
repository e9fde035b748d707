/*
 * Shows one row per ZanMeListBean.DataBean, built from the entry's user: avatar, name, a sex and
 * age badge and VIP styling. The name colour depends on VIP status and on the "yejianmoshi" string
 * read through SpUtils. A tap opens GuangChangDetailsNewActivity for the entry's thread when
 * thread_status is 1. Otherwise it shows a toast saying the item was deleted.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ZanMeListBean;
import com.solvovex.lonely.ui.activity.GuangChangDetailsNewActivity;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;

import java.util.List;

public class ZanMyListAdapter extends RecyclerView.Adapter<ZanMyListAdapter.ZanMyViewHolder>  {
    private Context context;
    private List<ZanMeListBean.DataBean> dataList;

    public ZanMyListAdapter(Context context,List<ZanMeListBean.DataBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        if (null == dataList){
            return 0;
        }else {
            return dataList.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ZanMyViewHolder holder, int position) {
        // Returning early on a null or empty list means get(position) is never reached.
        if (null == dataList || dataList.size() == 0){
            return;
        }

        // getUser() is used without a null check, so each entry must carry a user.
        ZanMeListBean.DataBean.UserBean userBean = dataList.get(position).getUser();

        // Loads the avatar through ImageLoader with a size argument of 72.
        ImageLoader.loadHeadTransformed(holder.headImage, userBean.getPortrait_thumb(), 72);
        holder.nameText.setText(userBean.getName());

        // "1" gives the blue male badge and "2" the pink female badge; anything else, including
        // null, hides it. An age of 0 shows the sex character instead of a number.
        if (!TextUtils.isEmpty(userBean.getSex()) && userBean.getSex().equals("1")){
            holder.sexLayout.setVisibility(View.VISIBLE);
            holder.sexLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
            holder.sexImage.setImageResource(R.drawable.icon_nan_luo);
            if (userBean.getAge() != 0){
                holder.sexText.setText(userBean.getAge() + "");
            }else {
                holder.sexText.setText("男");
            }
        }else if (!TextUtils.isEmpty(userBean.getSex()) && userBean.getSex().equals("2")){
            holder.sexLayout.setVisibility(View.VISIBLE);
            holder.sexLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
            holder.sexImage.setImageResource(R.drawable.icon_nv_luo);
            if (userBean.getAge() != 0){
                holder.sexText.setText(userBean.getAge() + "");
            }else {
                holder.sexText.setText("女");
            }
        }else {
            holder.sexLayout.setVisibility(View.GONE);
        }

        // A row counts as VIP only when is_vip is the string "1". Then the name turns yellow and
        // the vip badge shows getVip() as text.
        if (!TextUtils.isEmpty(userBean.getIs_vip()) && userBean.getIs_vip().equals("1")){
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_yellow_A68652));
            holder.vipLayout.setVisibility(View.VISIBLE);
            holder.vipText.setText(userBean.getVip()+"");
        } else {
            // A non-VIP name turns white when "yejianmoshi" holds any non-empty value other than
            // "NO", and black when it is empty, missing or "NO".
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi","").equals("NO")){
                holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
            }
            holder.vipLayout.setVisibility(View.GONE);
        }

        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // Only a thread_status of exactly 1 opens the detail screen; any other value, such
                // as 0 or 2, shows the deleted toast.
                if (dataList.get(position).getThread_status() != 1){
                    ToastUtils.showText("该生活记已被删除");
                }else {
                    // Passes the thread id and the stored "userid" (0 if none) as strings,
                    // followed by null, 0 and "zan_my" as the remaining arguments.
                    GuangChangDetailsNewActivity.start(context, dataList.get(position).getThread_id()+"", SpUtils.getInt("userid", 0)+"", null, 0, "zan_my");
                }
            }
        });

    }

    @NonNull
    @Override
    public ZanMyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_zan_my_list, parent, false);
        return new ZanMyViewHolder(v);
    }

    /**
     * Caches each row's views once so bind does no lookups.
     */
    public class ZanMyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout allLayout;
        FrameLayout jiangpaiLayout;
        ImageView crownImage;
        FrameLayout vipLayout;
        TextView nameText;
        TextView timeText;
        LinearLayout sexLayout;
        ImageView sexImage;
        TextView sexText;
        CircleImageView headImage;
        TextView vipText;

        public ZanMyViewHolder(View itemView) {
            super(itemView);
            allLayout = itemView.findViewById(R.id.ll_all);
            jiangpaiLayout = itemView.findViewById(R.id.fl_jiangpai);
            crownImage = itemView.findViewById(R.id.iv_huangguan);
            vipLayout = itemView.findViewById(R.id.fl_vip);
            vipText = itemView.findViewById(R.id.tv_vip);
            nameText = itemView.findViewById(R.id.txt_member_name);
            timeText = itemView.findViewById(R.id.tv_time);
            sexLayout = itemView.findViewById(R.id.ll_sex);
            sexImage = itemView.findViewById(R.id.iv_sex);
            sexText = itemView.findViewById(R.id.tv_sex);
            headImage = itemView.findViewById(R.id.iv_head);
        }
    }

    public interface OnZanItemListener {

        void onItemSelect(int position);
        void onItemClick(int position);

    }

}
