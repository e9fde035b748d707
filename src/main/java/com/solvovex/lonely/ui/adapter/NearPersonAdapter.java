/*
 * Binds nearby-person entries (NearPersonBean.DataBean) into item_near_person_fragment rows: the
 * avatar through Glide, an online dot, a sex icon, and the distance text. The sex icon is chosen
 * by the bean's value and by a stored display preference. Taps and long presses on the row root go
 * to an optional OnPersonClickListener set through setClickListener. With no listener set, taps do
 * nothing and long presses are still consumed.
 */
package com.solvovex.lonely.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.NearPersonBean;
import com.solvovex.lonely.util.SpUtils;

import java.util.List;

public class NearPersonAdapter extends BaseQuickAdapter<NearPersonBean.DataBean, BaseViewHolder> {
    public NearPersonAdapter(@Nullable List<NearPersonBean.DataBean> data) {
        super(R.layout.item_near_person_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NearPersonBean.DataBean s) {
        // Loads the portrait downsized to 150 pixels, showing the default head icon while loading
        // and when the load fails.
        Glide.with(mContext)
                .load(s.getPortrait())
                .override(150)
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into((ImageView) holder.getView(R.id.iv_head));

        // The dot appears only when online is exactly "1"; null, empty or any other value hides
        // it. The else branch is needed because recycled rows keep the visibility from their last
        // bind.
        if (!TextUtils.isEmpty(s.getOnline())
                && s.getOnline().equals("1")) {
            holder.getView(R.id.tv_dian).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_dian).setVisibility(View.GONE);
        }

        // Sex "1" and "2" each pick their own icon, and the _night drawable is used when the
        // "yejianmoshi" preference is non-empty and not "NO". Any other sex value, including null
        // or empty, hides the icon.
        if (!TextUtils.isEmpty(s.getSex())
                && s.getSex().equals("1")) {
            holder.getView(R.id.iv_sex).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && (!SpUtils.getString("yejianmoshi", "").equals("NO"))) {
                holder.setImageResource(R.id.iv_sex, R.drawable.iv_sex_nan_night);
            } else {
                holder.setImageResource(R.id.iv_sex, R.drawable.iv_sex_nan_117);
            }
        } else if (!TextUtils.isEmpty(s.getSex())
                && s.getSex().equals("2")) {
            holder.getView(R.id.iv_sex).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && (!SpUtils.getString("yejianmoshi", "").equals("NO"))) {
                holder.setImageResource(R.id.iv_sex, R.drawable.iv_sex_nv_night);
            } else {
                holder.setImageResource(R.id.iv_sex, R.drawable.iv_sex_nv_117);
            }
        } else {
            holder.getView(R.id.iv_sex).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_distance, s.getDist());

        holder.getView(R.id.llayout_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                if (clickListener != null) {
                    // The index passed is the holder's layout position minus one, e.g. a row at
                    // layout position 4 reports 3.
                    clickListener.onItemClick(holder.getLayoutPosition() - 1);
                }
            }
        });

        holder.getView(R.id.llayout_parent).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemLongClick(holder.getLayoutPosition() - 1);
                }
                // Returning true consumes the long press, so a plain click does not also fire
                // after it.
                return true;
            }
        });
    }

    /**
     * Optional, and both handlers check it for null when the click happens, so it can be set or
     * replaced after rows are bound.
     */
    private OnPersonClickListener clickListener;

    public void setClickListener(OnPersonClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Both callbacks receive the layout position shifted down by one.
     */
    public interface OnPersonClickListener {
        //自定义接口
        void onItemClick(int position);

        void onItemLongClick(int longPosition);
    }
}
