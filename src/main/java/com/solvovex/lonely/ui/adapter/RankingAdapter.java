/*
 * Binds ranking entries (RankingBean.DataBean) into item_fragment_rangkings rows. The rankType
 * string fixed at construction picks the value label and icon for every row. Each row then gets an
 * avatar, a rank number, the name and value, a sex badge with age, an online mark, and VIP
 * styling. For non-VIP rows the name color depends on a stored preference. Avatar taps and row
 * taps go to an optional OnRankingClickListener.
 */
package com.solvovex.lonely.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.RankingBean;
import com.solvovex.lonely.util.SpUtils;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<RankingBean.DataBean, BaseViewHolder> {
    String rankType;

    public RankingAdapter(@Nullable List<RankingBean.DataBean> data, String rankType) {
        super(R.layout.item_fragment_rangkings, data);
        this.rankType = rankType;
    }


    private   float itemSize ;
    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder, RankingBean.DataBean s) {


        // "0" and "1" each select their own label and icon, and any other value falls through to
        // the third pair.
        if (rankType.equals("0")) {
            holder.setText(R.id.tv_type_name, "金币 ：");
            holder.setImageResource(R.id.iv_tubiao, R.drawable.image_tubiao_fuhao);
        } else if (rankType.equals("1")) {
            holder.setText(R.id.tv_type_name, "魅力 ：");
            holder.setImageResource(R.id.iv_tubiao, R.drawable.image_tubiao_meili);
        } else {
            holder.setText(R.id.tv_type_name, "人气 ：");
            holder.setImageResource(R.id.iv_tubiao, R.drawable.image_tubiao_renqi);
        }

        Glide.with(mContext)
                .load(s.getPortrait_thumb())
                .into((ImageView) holder.getView(R.id.iv_head));
        // The shown rank is the layout position plus three, e.g. layout position 1 shows "4". The
        // addition happens before the string concatenation because + is evaluated left to right.
        holder.setText(R.id.tv_xuhao, holder.getLayoutPosition() + 3 + "");
        holder.setText(R.id.tv_name, s.getName());
        // Concatenating with an empty string turns the value into text before setText receives it.
        holder.setText(R.id.tv_fensi_num, s.getValue()+"");

        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                if (clickListener != null) {
                    // Both handlers pass the layout position minus one, e.g. layout position 5
                    // reports 4, and both skip the call when no listener is set.
                    clickListener.onAvatarClick(holder.getLayoutPosition() - 1);
                }
            }
        });
        holder.getView(R.id.llayout_chat_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                if (clickListener != null) {
                    clickListener.onItemClick(holder.getLayoutPosition() - 1);
                }
            }
        });

        // Sex "1" or "2" shows the badge with its own background and icon. The badge text is the
        // age, or a fallback sex label when the age is 0. Any other sex value hides the badge.
        if (!TextUtils.isEmpty(s.getSex()) && s.getSex().equals("1")) {
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
            ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nan_luo);
            if (s.getAge() != 0) {
                ((TextView) holder.getView(R.id.tv_sex)).setText("" + s.getAge());
            } else {
                ((TextView) holder.getView(R.id.tv_sex)).setText("男");
            }

        } else if (!TextUtils.isEmpty(s.getSex()) && s.getSex().equals("2")) {
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
            ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nv_luo);
            if (s.getAge() != 0) {
                ((TextView) holder.getView(R.id.tv_sex)).setText("" + s.getAge());
            } else {
                ((TextView) holder.getView(R.id.tv_sex)).setText("女");
            }
        } else {
            holder.getView(R.id.ll_sex).setVisibility(View.GONE);
        }

        // The online mark shows only when online is exactly "1".
        if (!TextUtils.isEmpty(s.getOnline()) && s.getOnline().equals("1")) {
            holder.getView(R.id.iv_zaixians).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_zaixians).setVisibility(View.GONE);
        }

        // VIP "1" colors the name with color_yellow_A68652, shows the VIP frame and writes the vip
        // text. Otherwise the name is white when the "yejianmoshi" preference is non-empty and not
        // "NO", else black, and the frame is hidden. Every branch sets a color, so recycled rows
        // never keep the previous row's color.
        if (!TextUtils.isEmpty(s.getIs_vip()) && s.getIs_vip().equals("1")) {
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_yellow_A68652));
            holder.getView(R.id.fl_vip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_vip, s.getVip());
        } else {
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && (!SpUtils.getString("yejianmoshi", "").equals("NO"))) {
                holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
            } else {
                holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.black));
            }
            holder.getView(R.id.fl_vip).setVisibility(View.GONE);
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);

    }

    public RankingAdapter(@Nullable int layoutResId, List<RankingBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Optional; both click handlers check it for null when the click happens.
     */
    private OnRankingClickListener clickListener;

    public void setClickListener(OnRankingClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnRankingClickListener {
        //自定义接口
        void onItemClick(int position);

        void onAvatarClick(int position);
    }
}
