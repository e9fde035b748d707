/*
 * Binds each fan entry (MyFansRespBean.DataBean) to one item_fanslist row. A row shows the avatar,
 * the name, a sex/age badge, a crown and medal background taken from the first nonzero of three
 * rank fields, and either VIP or plain name styling. Three click targets per row (the whole row,
 * the follow button and the followed label) pass the row's current layout position to the one
 * OnFansActionListener given through setListener. The follow button and the followed label both
 * depend on the same isfollow flag, so only one of them shows in a row.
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
 * BaseQuickAdapter calls convert each time a recycled row is bound, so every branch below sets all
 * the views it owns. Otherwise a row would keep the badge, crown or name color of the item it
 * showed before.
 */
public class FansListAdapter extends BaseQuickAdapter<MyFansRespBean.DataBean, BaseViewHolder> {

    /**
     * Stays null until setListener is called. Every click handler checks it first, so clicks made
     * before then do nothing.
     */
    private OnFansActionListener listener;

    public FansListAdapter(@Nullable List<MyFansRespBean.DataBean> data) {
        super(R.layout.item_fanslist, data);
    }

    /**
     * Fills the row in a fixed order: the row click handler and avatar, the sex badge, the follow
     * controls, the rank crown, and last the name color and VIP tag.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyFansRespBean.DataBean item) {
        holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    // The position is read when the click happens, not captured at bind time, so a
                    // row that has moved since it was bound still reports where it is now.
                    listener.onItemClick(holder.getLayoutPosition());
                }
            }
        });
        // Requests the avatar at 72 by 72 pixels. The default head image shows while the image
        // loads and again if the load fails.
        Glide.with(mContext)
                .load(item.getPortrait_thumb())
                .override(72)
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into((CircleImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.txt_member_name, item.getUsername());
        // When isfollow is 1, INVISIBLE hides the follow button but keeps its space in the layout,
        // and txt_fans_followed is shown below instead. Any other isfollow value shows the button.
        holder.getView(R.id.ll_fans_follow).setVisibility(item.getIsfollow() == 1 ? View.INVISIBLE : View.VISIBLE);

        // Sex is a string code: "1" and "2" pick the two badge backgrounds and icons, and null,
        // empty or any other value hides ll_sex. The isEmpty check comes first, so equals is never
        // called on a null sex.
        if (!TextUtils.isEmpty(item.getSex()) && item.getSex().equals("1")) {
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
            ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nan_luo);
            // A nonzero age shows as its number, so age 25 gives "25". Age 0 falls back to the
            // literal sex label instead.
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
            // Only the ll_sex container is hidden here; iv_sex and tv_sex keep whatever content
            // they had before.
            holder.getView(R.id.ll_sex).setVisibility(View.GONE);
        }
        holder.getView(R.id.ll_fans_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    // Same null check and click-time position as the row handler, routed to
                    // onFollowClick.
                    listener.onFollowClick(holder.getLayoutPosition());
                }
            }
        });
        // Mirrors the ll_fans_follow rule: isfollow 1 shows this label, and any other value
        // removes it with GONE, so it takes no space.
        holder.getView(R.id.txt_fans_followed).setVisibility(item.getIsfollow() == 1 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.txt_fans_followed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    // Routed to onFollowedClick, so the receiver can tell a tap on the followed
                    // label from a tap on the follow button.
                    listener.onFollowedClick(holder.getLayoutPosition());
                }
            }
        });

        // Only one rank field decides the crown. consume_rank wins when it is nonzero, charm_rank
        // is used only when consume_rank is 0, and popularity_rank only when both are 0. For
        // example, consume 0, charm 2 and popularity 1 give the meili_yin crown on bg_quan_yin.
        // Values 1, 2 and 3 pick the _jin, _yin and _tong images of the chosen field.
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
                // A nonzero rank outside 1 to 3 hides the crown and clears the fl_jiangpai
                // background to alpha_all, as the all-zero branch below does.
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
            // All three ranks are 0: the crown is hidden and the medal frame is reset to
            // alpha_all, which clears anything a recycled row still shows.
            holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
            holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
        }
        // An is_vip of "1" colors the name with color_yellow_A68652 and shows fl_vip with the vip
        // text. Null, empty or any other value takes the else branch.
        if (!TextUtils.isEmpty(item.getIs_vip()) && item.getIs_vip().equals("1")) {
            holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.color_yellow_A68652));
            holder.getView(R.id.fl_vip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_vip, item.getVip());
        } else {
            // The non-VIP name color depends on the stored "yejianmoshi" string: any nonempty
            // value other than "NO" gives white, and empty or "NO" gives black. The color is
            // always set, so a row recycled from a VIP item loses its yellow.
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.white));
            } else {
                holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.black));
            }
            holder.getView(R.id.fl_vip).setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier listener. Rows bound before this call use the new listener too, because
     * their handlers read the field only when clicked.
     */
    public void setListener(OnFansActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets only the layout position read at click time, not the item, so the
     * receiver looks up the entry by that position.
     */
    public interface OnFansActionListener {
        void onItemClick(int position);

        void onFollowClick(int position);

        void onFollowedClick(int position);
    }
}
