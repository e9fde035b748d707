/*
 * Binds voice-room ranking entries (VoiceRoomA40Bean.RankingListBean) into
 * item_fragment_rangkings_voice rows. The layout logic matches the general ranking list: rankType
 * picks the label and icon, and each row shows an avatar, a rank number, the name, the total, and
 * a sex badge. Unlike that list, sex is compared as an int, and there is no online mark or VIP
 * styling. Avatar taps and row taps go to an optional OnRankingVoiceClickListener.
 */
package com.solvovex.lonely.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.VoiceRoomA40Bean;

import java.util.List;

public class RankingVoiceAdapter extends BaseQuickAdapter<VoiceRoomA40Bean.RankingListBean, BaseViewHolder> {
    String rankType;

    public RankingVoiceAdapter(@Nullable List<VoiceRoomA40Bean.RankingListBean> data, String rankType) {
        super(R.layout.item_fragment_rangkings_voice, data);
        this.rankType = rankType;
    }


    private   float itemSize ;
    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder, VoiceRoomA40Bean.RankingListBean s) {


        // "0" and "1" each select their own label and icon, and any other value gets the third
        // pair.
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
        // The rank shown is the layout position plus three, e.g. layout position 2 shows "5".
        holder.setText(R.id.tv_xuhao, holder.getLayoutPosition() + 3 + "");
        holder.setText(R.id.tv_name, s.getName());
        // The total is concatenated with an empty string so it is set as text.
        holder.setText(R.id.tv_fensi_num, s.getTotal()+"");

        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                if (clickListener != null) {
                    // Both handlers report the layout position minus one, e.g. layout position 3
                    // reports 2.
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

        // Sex codes 1 and 2 show the badge with their own background and icon, and the text is the
        // age, or a fallback label when the age is 0. Any other code hides the badge.
        if (s.getSex()==1) {
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
            ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nan_luo);
            if (s.getAge() != 0) {
                ((TextView) holder.getView(R.id.tv_sex)).setText("" + s.getAge());
            } else {
                ((TextView) holder.getView(R.id.tv_sex)).setText("男");
            }

        } else  if (s.getSex()==2) {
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
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);

    }

    public RankingVoiceAdapter(@Nullable int layoutResId, List<VoiceRoomA40Bean.RankingListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Optional; it is checked for null at click time.
     */
    private OnRankingVoiceClickListener clickListener;

    public void setClickListener(OnRankingVoiceClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnRankingVoiceClickListener {
        //自定义接口
        void onItemClick(int position);

        void onAvatarClick(int position);
    }
}
