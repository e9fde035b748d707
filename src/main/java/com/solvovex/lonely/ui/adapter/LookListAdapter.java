/*
 * Binds a list of records to rows. Each record carries a user's info and creation times. A row
 * shows the user's avatar, name, time, city, a sex badge with age, and an online mark. Tapping a
 * row opens that user's page through UserInfoNewActivity, using the record's user_id.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.LookListRespBean;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.util.List;

public class LookListAdapter extends RecyclerView.Adapter<LookListAdapter.LookListViewHolder> {

    private Context context;
    private List<LookListRespBean.DataBean> dataList;

    public interface OnLookItemClickListener {
        void onLookClick(int position);

        void onLookSecondaryClick(int position);
    }

    public LookListAdapter(Context context, List<LookListRespBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(LookListViewHolder holder, int position) {
        // With a null or empty list nothing is bound, so the row keeps whatever a recycled view
        // last showed.
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        LookListRespBean.DataBean.UserInfoBean userbean = dataList.get(position).getUser_info();
        // Loads the portrait thumbnail resized to 72 by 72 pixels, and shows the default head icon
        // while loading and if the load fails.
        Glide.with(context)
            .load(userbean.getPortrait_thumb())
            .override(72)
            .placeholder(R.mipmap.icon_head_default)
            .error(R.mipmap.icon_head_default)
            .into(holder.avatar);
        holder.nameView.setText(userbean.getName());
        // Prefers created_at2 when it is non-empty, and otherwise falls back to created_at.
        if(!TextUtils.isEmpty(dataList.get(position).getCreated_at2())) {
            holder.timeView.setText(dataList.get(position).getCreated_at2());
        }else {
            holder.timeView.setText(dataList.get(position).getCreated_at());
        }

        if (!TextUtils.isEmpty(dataList.get(position).getUser_info().getCity())) {
            holder.positionView.setText(dataList.get(position).getUser_info().getCity());
        } else {
            // An empty or missing city shows the placeholder word for private instead of leaving
            // the field blank.
            holder.positionView.setText("保密");
        }

        // Sex "1" and sex "2" each choose a badge background and icon. An age of 0 is replaced by
        // the sex word, so age 25 shows "25" and age 0 shows the word. Any other sex value,
        // including null, hides the badge.
        if (!TextUtils.isEmpty(userbean.getSex()) && userbean.getSex().equals("1")) {//男
            holder.sexLayout.setVisibility(View.VISIBLE);
            holder.sexLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
            holder.sexIcon.setImageResource(R.drawable.icon_nan_luo);
            if (userbean.getAge() != 0) {
                holder.ageView.setText(userbean.getAge() + "");
            } else {
                holder.ageView.setText("男");
            }
        } else if (!TextUtils.isEmpty(userbean.getSex()) && userbean.getSex().equals("2")) {
            holder.sexLayout.setVisibility(View.VISIBLE);
            holder.sexLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
            holder.sexIcon.setImageResource(R.drawable.icon_nv_luo);
            if (userbean.getAge() != 0) {
                holder.ageView.setText(userbean.getAge() + "");
            } else {
                holder.ageView.setText("女");
            }
        } else {
            holder.sexLayout.setVisibility(View.GONE);
        }
        // Only an online value of 1 shows the icon. Every other value hides it, which also clears
        // the icon left on a recycled row.
        if (userbean.getOnline() == 1) {
            holder.onlineIcon.setVisibility(View.VISIBLE);
        } else {
            holder.onlineIcon.setVisibility(View.GONE);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Uses the position captured at bind time to pick the record whose user_id is
                // passed to the profile launch.
                UserInfoNewActivity.launch(context, dataList.get(position).getUser_id());
            }
        });

    }

    @Override
    public LookListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View ViewItem = LayoutInflater.from(context).inflate(R.layout.item_look_list, parent, false);
        return new LookListViewHolder(ViewItem);
    }



    public class LookListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;//点击事件
        FrameLayout rankLayout;//奖牌布局
        CircleImageView avatar;//头像
        ImageView crownIcon;//头像昵称的皇冠
        FrameLayout vipLayout;
        TextView vipText;//vip
        TextView nameView;//昵称
        ImageView onlineIcon;//在线
        TextView timeView;//访问时间
        TextView positionView;//位置
        LinearLayout sexLayout;//性别
        ImageView sexIcon;
        TextView ageView;

        /**
         * Looks up every row view once when the holder is created. onBindViewHolder then writes
         * only to some of these fields.
         */
        public LookListViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_all);
            rankLayout = (FrameLayout) itemView.findViewById(R.id.fl_jiangpai);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_head);
            crownIcon = (ImageView) itemView.findViewById(R.id.iv_huangguan);
            vipLayout = (FrameLayout) itemView.findViewById(R.id.fl_vip);
            vipText = (TextView) itemView.findViewById(R.id.tv_vip);
            nameView = (TextView) itemView.findViewById(R.id.txt_member_name);
            onlineIcon = (ImageView) itemView.findViewById(R.id.iv_online);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            positionView = (TextView) itemView.findViewById(R.id.tv_position);
            sexLayout = (LinearLayout) itemView.findViewById(R.id.ll_sex);
            sexIcon = (ImageView) itemView.findViewById(R.id.iv_sex);
            ageView = (TextView) itemView.findViewById(R.id.tv_sex);
        }
    }
}
