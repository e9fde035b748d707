/*
 * Shows one row per LookListRespBean.DataBean, built from the entry's user_info: avatar, name,
 * time, city, a sex and age badge and an online marker. Row taps go to OnLookItemListener as the
 * bound position. A null or empty list gives a count of 0 and makes bind return at once.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.LookListRespBean;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.util.List;

public class MyLookListAdapter extends RecyclerView.Adapter<MyLookListAdapter.LookViewHolder>  {
    private Context context;
    private List<LookListRespBean.DataBean> looks;

    private OnLookItemListener listener;

    public MyLookListAdapter(Context context, List<LookListRespBean.DataBean> looks, OnLookItemListener listener){
        this.context = context;
        this.looks = looks;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (null == looks){
            return 0;
        }else {
            return looks.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LookViewHolder holder, int position) {
        // Returning early on a null or empty list means get(position) is never reached.
        if (null == looks || looks.size() == 0){
            return;
        }

        // user_info is used without a null check, so each entry must carry one. The avatar request
        // below asks Glide for a 72px target and shows the default head both while loading and on
        // failure.
        LookListRespBean.DataBean.UserInfoBean userBean = looks.get(position).getUser_info();

        ((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(context).load(userBean.getPortrait_thumb())
                .override(72))
                .placeholder(R.mipmap.icon_head_default))
                .error(R.mipmap.icon_head_default))
                .into(holder.headImage);
        holder.nameText.setText(userBean.getName());
        // created_at2 is preferred; created_at is the fallback when created_at2 is null or empty.
        if (!TextUtils.isEmpty(looks.get(position).getCreated_at2())){
            holder.timeText.setText(looks.get(position).getCreated_at2());
        }else {
            holder.timeText.setText(looks.get(position).getCreated_at());
        }

        // An empty or null city shows "保密" in its place.
        if (!TextUtils.isEmpty(looks.get(position).getUser_info().getCity())){
            holder.positionText.setText(looks.get(position).getUser_info().getCity());
        }else {
            holder.positionText.setText("保密");
        }

        // Sex "1" gives the blue badge with the male icon, and "2" the pink badge with the female
        // icon. Any other value, including null, hides the badge. Within each case an age of 0
        // shows the sex character instead of a number; for example, sex "2" with age 0 reads "女",
        // and with age 23 reads "23".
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

        // Only an online value of exactly 1 shows the marker; 0 or any other value hides it.
        if (userBean.getOnline() == 1){
            holder.onlineImage.setVisibility(View.VISIBLE);
        }else {
            holder.onlineImage.setVisibility(View.GONE);
        }

        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // Passes the position captured when this row was bound.
                listener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public LookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_dalaba_my_look_list, parent, false);
        return new LookViewHolder(v);
    }

    /**
     * Caches each row's views once so bind does no lookups.
     */
    public class LookViewHolder extends RecyclerView.ViewHolder {
        LinearLayout allLayout;
        FrameLayout jiangpaiLayout;
        ImageView crownImage;
        FrameLayout vipLayout;
        TextView nameText;
        TextView timeText;
        TextView positionText;
        LinearLayout sexLayout;
        ImageView sexImage;
        TextView sexText;
        CircleImageView headImage;
        TextView vipText;
        ImageView onlineImage;

        public LookViewHolder(View itemView) {
            super(itemView);
            allLayout = itemView.findViewById(R.id.ll_all);
            jiangpaiLayout = itemView.findViewById(R.id.fl_jiangpai);
            crownImage = itemView.findViewById(R.id.iv_huangguan);
            vipLayout = itemView.findViewById(R.id.fl_vip);
            vipText = itemView.findViewById(R.id.tv_vip);
            nameText = itemView.findViewById(R.id.txt_member_name);
            onlineImage = itemView.findViewById(R.id.iv_online);
            timeText = itemView.findViewById(R.id.tv_time);
            positionText = itemView.findViewById(R.id.tv_position);
            sexLayout = itemView.findViewById(R.id.ll_sex);
            sexImage = itemView.findViewById(R.id.iv_sex);
            sexText = itemView.findViewById(R.id.tv_sex);
            headImage = itemView.findViewById(R.id.iv_head);
        }
    }

    public interface OnLookItemListener {

        void onItemClick(int position);

    }

}
