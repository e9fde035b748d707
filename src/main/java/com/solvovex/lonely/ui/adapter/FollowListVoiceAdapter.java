/*
 * Fills item_followlist_voice rows from a list of MyFansRespBean.DataBean entries with an avatar,
 * name, sex/age badge, rank crown, VIP tag and invite button. The hosting screen supplies the data
 * through the constructor and a callback through setListener. Each bind in convert attaches a row
 * click and a button click that forward the holder's current layout position to that callback.
 * Because row views are reused, each branch resets visibility, images and backgrounds, so the
 * state of an earlier item never survives into a later one.
 */
package com.solvovex.lonely.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MyFansRespBean;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.util.List;

/**
 * The base adapter inflates one layout per row and hands each DataBean to convert.
 */
public class FollowListVoiceAdapter extends BaseQuickAdapter<MyFansRespBean.DataBean, BaseViewHolder> {

    /**
     * Holds a single callback that later setListener calls overwrite. When it is null, taps are
     * only reported to the Tracker.
     */
    private OnFollowActionListener listener;

    public void setListener(OnFollowActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is permitted by the annotation. item_followlist_voice is the layout inflated for
     * each row.
     */
    public FollowListVoiceAdapter(@androidx.annotation.Nullable List<MyFansRespBean.DataBean> data) {
        super(R.layout.item_followlist_voice, data);
    }

    /**
     * Runs for every bind, including rebinding a reused view, so all listeners and states are
     * reapplied here.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyFansRespBean.DataBean item) {
        // A fresh listener is attached on each bind. The position is fetched at tap time through
        // getLayoutPosition, so it stays correct after rows move.
        holder.getView(R.id.llayout_follow_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (listener != null) {
                    listener.onUserClick(v, holder.getLayoutPosition());
                }
            }
        });
        // Requests the thumbnail at 72 by 72 pixels and uses the default head image as the
        // placeholder and the error image.
        Glide.with(mContext)
                .load(item.getPortrait_thumb())
                .override(72)
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into((CircleImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.txt_member_name, item.getUsername());


        // The isEmpty guard runs before equals, so a null sex is safe. Sex "1" and "2" show a
        // styled badge, and any other value hides it.
        if (!TextUtils.isEmpty(item.getSex()) && item.getSex().equals("1")) {
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
            ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nan_luo);
            // An age of 0 is shown as the sex character rather than a number. For example, sex "2"
            // with age 0 shows "女", while age 31 shows "31".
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
            // Hiding the badge here undoes any badge a reused row kept from a previous item.
            holder.getView(R.id.ll_sex).setVisibility(View.GONE);
        }

        // The tap checks the item's invite flag first. If it is already set, the user sees a toast
        // and the callback is skipped, so onDeleteClick only reports items that are not yet
        // invited.
        holder.getView(R.id.txt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if(item.getIs_yaoqing()){
                    ToastUtils.showText("您已发出了邀请！");
                    return;
                }
                if (listener != null) {
                    listener.onDeleteClick(v, holder.getLayoutPosition());
                }
            }
        });

        // The crown comes from the first non-zero rank, tried in the order consume, charm,
        // popularity. Values 1, 2 and 3 select the "_jin", "_yin" and "_tong" variants. For
        // example, consume 0, charm 0 and popularity 3 give the renqi "_tong" icon with the
        // bg_quan_tong frame. A non-zero value outside 1 to 3 hits the default branch, hides the
        // crown and stops there, so later rank fields are not considered.
        if (item.getConsume_rank() != 0){
            switch (item.getConsume_rank())
            {
                case 3:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguang_fuhao_tong);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                case 2:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguang_fuhao_yin);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 1:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguang_fuhao_jin);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                default:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
            }
        }else if (item.getCharm_rank() != 0){
            switch (item.getCharm_rank())
            {
                case 3:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_meili_tong);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                case 2:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_meili_yin);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 1:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_meili_jin);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                default:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
            }
        }else if(item.getPopularity_rank() != 0){
            switch (item.getPopularity_rank())
            {
                case 3:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_renqi_tong);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                case 2:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_renqi_yin);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 1:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_renqi_jin);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                default:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai)
                            .setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
            }
        }else{
            // No rank is set, so the crown is hidden and the frame falls back to the alpha_all
            // colour so a reused row drops its previous frame.
            holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
            holder.getView(R.id.fl_jiangpai)
                    .setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
        }

        // The VIP tag with the getVip() text and the yellow name colour appear only when is_vip
        // equals "1". Any other value hides the tag.
        if (!TextUtils.isEmpty(item.getIs_vip()) && item.getIs_vip().equals("1")) {
            holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.color_yellow_A68652));
            holder.getView(R.id.fl_vip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_vip,item.getVip());
        }else{
            // The non-VIP name colour depends on the stored "yejianmoshi" string: white when it is
            // non-empty and not "NO", black in every other case.
            if(!TextUtils.isEmpty(SpUtils.getString("yejianmoshi","")) && !SpUtils.getString("yejianmoshi","").equals("NO")){
                holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.white));
            }else{
                holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.black));
            }

            holder.getView(R.id.fl_vip).setVisibility(View.GONE);
        }
        // The button's selected state, colour and text follow the invite flag, the same flag the
        // click handler uses to block a repeat invite.
        if(item.getIs_yaoqing()){
            //已邀请
            holder.getView(R.id.txt_delete).setSelected(true);
            holder.setTextColor(R.id.txt_delete, mContext.getResources().getColor(R.color.color_gray_D1CEDA));
            holder.setText(R.id.txt_delete,"已邀请");
        }else{
            holder.getView(R.id.txt_delete).setSelected(false);
            holder.setTextColor(R.id.txt_delete, mContext.getResources().getColor(R.color.color_violet_6334F4));
            holder.setText(R.id.txt_delete,"邀请");
        }
    }

    /**
     * Callbacks get the view that was tapped and the row's layout position. Translating that
     * position into a list item is left to the implementer.
     */
    public interface OnFollowActionListener {
        void onUserClick(View clickView, int position);

        /**
         * Triggered by the txt_delete view, which this adapter presents as the invite button, and
         * only when the item has not been invited.
         */
        void onDeleteClick(View clickView, int position);
    }

}
