/*
 * Binds followed users, held in the same MyFansRespBean.DataBean type, to item_followlist rows. A
 * row shows the avatar, the name, a sex/age badge, a rank crown and VIP or plain name styling. The
 * row and its delete button each pass the clicked view and the row's current layout position to
 * one OnFollowActionListener. No follow state is shown or toggled in these rows.
 */
package com.solvovex.lonely.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MyFansRespBean;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.util.List;

/**
 * convert runs on each rebind of a recycled row, so every branch sets each view it touches again.
 * Otherwise badges, crowns and colors from the previous item would stay.
 */
public class FollowListAdapter extends BaseQuickAdapter<MyFansRespBean.DataBean, BaseViewHolder> {
    /**
     * Null until setListener is called; both click handlers check it, so earlier clicks are
     * dropped.
     */
    private OnFollowActionListener listener;

    public FollowListAdapter(@Nullable List<MyFansRespBean.DataBean> data) {
        super(R.layout.item_followlist, data);
    }

    /**
     * Order of steps: row click handler, avatar and name, sex badge, delete handler, rank crown,
     * then name color and VIP tag.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyFansRespBean.DataBean item) {
        holder.getView(R.id.llayout_follow_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    // Passes the tapped llayout_follow_user view along with the layout position
                    // read at click time, which stays right after rows move.
                    listener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        // Loads the avatar at 72 by 72 pixels, with the default head shown while it loads and
        // again if the load fails.
        Glide.with(mContext)
                .load(item.getPortrait_thumb())
                .override(72)
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into((CircleImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.txt_member_name, item.getUsername());

        // The string code "1" or "2" picks the badge background and icon. Null, empty or any other
        // value hides ll_sex, and the isEmpty check keeps equals from running on null.
        if (!TextUtils.isEmpty(item.getSex()) && item.getSex().equals("1")) {
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
            ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nan_luo);
            // A nonzero age is shown as a number, for example "31". Age 0 shows the literal sex
            // label instead.
            if (item.getAge() != 0) {
                ((TextView) holder.getView(R.id.tv_sex)).setText(item.getAge() + "");
            } else {
                ((TextView) holder.getView(R.id.tv_sex)).setText("男");
            }
        } else if (!TextUtils.isEmpty(item.getSex()) && item.getSex().equals("2")) {
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
            ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nv_luo);
            if (item.getAge() != 0) {
                ((TextView) holder.getView(R.id.tv_sex)).setText(item.getAge() + "");
            } else {
                ((TextView) holder.getView(R.id.tv_sex)).setText("女");
            }
        } else {
            // Only the container is hidden; its icon and text keep their earlier content.
            holder.getView(R.id.ll_sex).setVisibility(View.GONE);
        }
        holder.getView(R.id.txt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    // v here is the txt_delete view, not the row. The position is read when the
                    // click happens.
                    listener.onDeleteClick(v, holder.getLayoutPosition());
                }
            }
        });

        // The first nonzero field decides the crown: consume_rank, then charm_rank, then
        // popularity_rank. For example, consume 3 and charm 1 give the fuhao_tong crown on
        // bg_quan_tong, and charm_rank is never checked. Values 1 to 3 select the _jin, _yin and
        // _tong images.
        if (item.getConsume_rank() != 0) {
            switch (item.getConsume_rank()) {
                case 1:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguang_fuhao_jin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                case 2:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguang_fuhao_yin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 3:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguang_fuhao_tong);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                // An unknown nonzero rank hides the crown and clears the fl_jiangpai background.
                default:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                    break;
            }
        } else if (item.getCharm_rank() != 0) {
            switch (item.getCharm_rank()) {
                case 1:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_meili_jin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                case 2:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_meili_yin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 3:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_meili_tong);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                default:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                    break;
            }
        } else if (item.getPopularity_rank() != 0) {
            switch (item.getPopularity_rank()) {
                case 1:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_renqi_jin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                case 2:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_renqi_yin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 3:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_renqi_tong);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                default:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                    break;
            }
        } else {
            // No rank is set: the crown is hidden and the medal frame is reset to alpha_all, which
            // clears state left by a recycled row.
            holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
            holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
        }

        // An is_vip of exactly "1" gives the yellow name and a visible fl_vip holding the vip
        // text. Any other value, null or empty included, hides fl_vip.
        if (!TextUtils.isEmpty(item.getIs_vip()) && item.getIs_vip().equals("1")) {
            holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.color_yellow_A68652));
            holder.getView(R.id.fl_vip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_vip, item.getVip());
        } else {
            // A stored "yejianmoshi" value that is nonempty and not "NO" gives a white name;
            // otherwise the name is black. Setting the color every time removes a previous VIP
            // yellow.
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.white));
            } else {
                holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.black));
            }
            holder.getView(R.id.fl_vip).setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any previous listener. Rows bound earlier pick it up too, because their handlers
     * read the field on each click.
     */
    public void setListener(OnFollowActionListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks get the view that was tapped and the layout position at click time. Neither
     * passes the data item.
     */
    public interface OnFollowActionListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);
    }
}
