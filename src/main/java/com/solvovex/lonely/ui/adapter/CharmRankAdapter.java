/*
 * Shows a ranked list of charm-ranking entries, one row per element of the list given to the
 * constructor. onCreateViewHolder inflates the row layout and the holder caches its views;
 * onBindViewHolder then fills in the rank number, avatar, name and total, styles the first three
 * rows as medals, and wires the row click. Entries whose source id equals 19461 get a fixed logo
 * and label and open no profile page. Every other entry shows its own portrait and name and opens
 * the user page.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.UserDetailBean;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.util.ToastUtils;

import java.util.List;

public class CharmRankAdapter extends RecyclerView.Adapter<CharmRankAdapter.CharmRankViewHolder> {

    private Context context;
    /**
     * Held by reference as passed in; a null list yields zero rows and makes every bind return
     * early.
     */
    List<UserDetailBean.UserBean.CharmRankingBean> rankList;

    public CharmRankAdapter(Context context, List<UserDetailBean.UserBean.CharmRankingBean> rankList) {
        this.context = context;
        this.rankList = rankList;
    }

    @Override
    public int getItemCount() {
        return rankList == null ? 0 : rankList.size();
    }

    @Override
    public void onBindViewHolder(CharmRankViewHolder holder, final int position) {
        if (rankList == null) {
            return;
        }

        // Ranks are 1-based: position 0 shows "1" and position 4 shows "5". Appending the empty
        // string turns the number into text, since an int given to setText would be read as a
        // resource id.
        holder.rankView.setText(position + 1 + "");

        // Both branches set the avatar and the name, so a recycled holder never keeps the previous
        // row's values. Glide shows the default head while loading and also when loading fails.
        if (rankList.get(position).getSource_id() != 19461) {//不是官方，昵称就是自己的
            Glide.with(context).load(rankList.get(position).getPortrait())
                    .placeholder(R.mipmap.icon_head_default)
                    .error(R.mipmap.icon_head_default)
                    .into(holder.avatarView);
            holder.nameView.setText(rankList.get(position).getName());
        } else {//官方
            Glide.with(context).load(R.mipmap.logo_117)
                    .placeholder(R.mipmap.icon_head_default)
                    .error(R.mipmap.icon_head_default)
                    .into(holder.avatarView);
            holder.nameView.setText("官方");
        }

        holder.charmView.setText(rankList.get(position).getTotal());

        // 奖牌设置
        if (position == 0) {
            // Positions 0, 1 and 2 get the bg_quan_jin, bg_quan_yin and bg_quan_tong backgrounds,
            // each with its own rank text color.
            holder.medalContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
            holder.rankView.setTextColor(context.getResources().getColor(R.color.color_yellow_ffda44));
        } else if (position == 1) {
            holder.medalContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
            holder.rankView.setTextColor(context.getResources().getColor(R.color.color_gray_e3e3e3));
        } else if (position == 2) {
            holder.medalContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
            holder.rankView.setTextColor(context.getResources().getColor(R.color.color_yellow_FFBD7D));
        } else {
            // Rows from position 3 onward get a fully transparent background and the
            // color_black_999999 text. Resetting them here matters because a holder that last
            // showed a top-three row would otherwise keep its medal.
            holder.medalContainer.setBackgroundColor(Color.parseColor("#00ffffff"));
            holder.rankView.setTextColor(context.getResources().getColor(R.color.color_black_999999));
        }

        // The source-id check is repeated at click time, using the position captured when this row
        // was bound. The matching entry only shows a toast; any other entry opens
        // UserInfoNewActivity with its source id and portrait.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (rankList.get(position).getSource_id() != 19461) {//不是官方，昵称就是自己的
                    UserInfoNewActivity.launchWithImage(context, rankList.get(position).getSource_id(),rankList.get(position).getPortrait());
                } else {//官方
                    ToastUtils.showText("官方不可查看详情！");
                }
            }
        });
    }

    public class CharmRankViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatarView;

        TextView rankView;

        TextView nameView;

        TextView charmView;

        FrameLayout medalContainer;

        LinearLayout itemLayout;

        /**
         * Looks up the row's views once per holder, in the user_info_qmz_item layout inflated by
         * onCreateViewHolder.
         */
        public CharmRankViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_head);
            rankView = itemView.findViewById(R.id.tv_num);
            nameView = itemView.findViewById(R.id.tv_name);
            charmView = itemView.findViewById(R.id.tv_meilizhi);
            medalContainer = itemView.findViewById(R.id.fl_jiangpai);
            itemLayout = itemView.findViewById(R.id.ll_layout);
        }
    }

    @Override
    public CharmRankViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.user_info_qmz_item, viewGroup, false);
        return new CharmRankViewHolder(itemView);
    }
}
