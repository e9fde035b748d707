/*
 * Binds blacklist entries into rows showing an avatar, a name, a sex/age badge, an optional crown
 * for a top-three rank and VIP styling. Taps on the avatar and on the delete control go to one
 * ItemClickListener, with the row's position read at tap time. Every branch sets both the shown
 * and the hidden state of its views. Rows are recycled and would otherwise keep another entry's
 * badge, crown or colours. The name colour for non-VIP users depends on a stored night-mode
 * string.
 */
package com.solvovex.lonely.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MyBlackListBean;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<MyBlackListBean.DataBean, BaseViewHolder> {

    /**
     * Optional; while it is null, avatar and delete taps are ignored.
     */
    private BlackListAdapter.ItemClickListener listener;

    public BlackListAdapter(@androidx.annotation.Nullable List<MyBlackListBean.DataBean> data) {
        super(R.layout.item_blacklist, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MyBlackListBean.DataBean bean) {
       /*头像*/
        holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // getLayoutPosition() is read when the tap happens rather than when the row is
                // bound, so the reported position follows later moves of the row.
                if (listener != null) {
                    listener.onHeadClick(v, holder.getLayoutPosition());
                }
            }
        });


        // The avatar is requested at 72 px, with the default head image shown while loading and on
        // failure.
        Glide.with(mContext)
                .load(bean.getPortrait_thumb())
                .override(72)
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into((CircleImageView) holder.getView(R.id.iv_head));


        /*用户昵称*/
        holder.setText(R.id.txt_member_name, bean.getUsername());

        /*性别*/
        if (!TextUtils.isEmpty(bean.getSex()) && bean.getSex().equals("1")) {
            // Sex "1" gets the blue badge and male icon. The badge text is the age, or "男" when
            // the age is 0; for example, age 23 shows "23".
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
            ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nan_luo);
            if (bean.getAge() != 0) {
                ((TextView) holder.getView(R.id.tv_sex)).setText(bean.getAge() + "");
            } else {
                ((TextView) holder.getView(R.id.tv_sex)).setText("男");
            }
        } else if (!TextUtils.isEmpty(bean.getSex()) && bean.getSex().equals("2")) {
            // Sex "2" mirrors the branch above with the pink badge, the female icon, and "女" when
            // the age is 0.
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
            ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nv_luo);
            if (bean.getAge() != 0) {
                ((TextView) holder.getView(R.id.tv_sex)).setText(bean.getAge() + "");
            } else {
                ((TextView) holder.getView(R.id.tv_sex)).setText("女");
            }
        } else {
            // An empty sex value, or any value other than "1" or "2", hides the whole badge.
            holder.getView(R.id.ll_sex).setVisibility(View.GONE);
        }


        /*是否恢复沟通*/
        holder.getView(R.id.txt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    // Removal is left to the listener; the adapter does not change its own list
                    // here.
                    listener.onDeleteClick(v, holder.getLayoutPosition());
                }
            }
        });

        /*判断是否显示皇冠*/
        if (bean.getConsume_rank() != 0) {
            /*优先显示消费排名*/
            switch (bean.getConsume_rank()) {
                // Ranks are checked in a fixed order: a non-zero consume rank wins, then charm,
                // then popularity. Only the values 1, 2 and 3 get the gold, silver or bronze crown
                // and ring. For example, consume 0, charm 2 and popularity 1 shows the silver
                // charm crown.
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

                // A non-zero rank outside 1 to 3, such as 5, shows no crown and also stops the
                // lower-priority ranks from being checked.
                default:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                    break;
            }
        } else {
            // Reached only when the consume rank is 0.
            if (bean.getCharm_rank() != 0) {
                switch (bean.getCharm_rank()) {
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
            } else {
                // Reached only when both the consume and charm ranks are 0.
                if (bean.getPopularity_rank() != 0) {
                    switch (bean.getPopularity_rank()) {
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
                    // All three ranks are 0, so the crown is hidden and the ring background is
                    // made transparent.
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                }
            }
        }

        /*是否VIP*/
        if (!TextUtils.isEmpty(bean.getIs_vip()) && bean.getIs_vip().equals("1")) {
            // Only is_vip "1" counts as VIP: the name turns yellow and the VIP badge shows the vip
            // text.
            holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.color_yellow_A68652));
            holder.getView(R.id.fl_vip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_vip, bean.getVip());
        } else {
            // A non-empty "yejianmoshi" value other than "NO" gives a white name, while an empty
            // value or "NO" gives black. The setting is read during binding, so a change appears
            // only when rows are bound again.
            if(!TextUtils.isEmpty(SpUtils.getString("yejianmoshi","")) && !SpUtils.getString("yejianmoshi","").equals("NO")){
                holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.white));
            }else {
                holder.setTextColor(R.id.txt_member_name, mContext.getResources().getColor(R.color.black));
            }


            // Hidden explicitly so a recycled row from a VIP entry does not keep its badge.
            holder.getView(R.id.fl_vip).setVisibility(View.GONE);
        }

    }

    /**
     * Implemented by the screen that owns the list; positions come from getLayoutPosition() at tap
     * time.
     */
    public interface ItemClickListener {
        void onHeadClick(View view, int position);

        void onDeleteClick(View view, int position);
    }

    /**
     * Replaces any previous listener; passing null stops taps from being forwarded.
     */
    public void setOnItemClickListener(BlackListAdapter.ItemClickListener listener) {
        this.listener = listener;
    }
}
