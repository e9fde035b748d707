/*
 * Fills the home screen's cards for script waiting entries through BaseQuickAdapter, which
 * inflates item_home_wait and calls convert for each item. Each card is made square after layout.
 * It is styled by whether the entry is in progress and whether it is the current user's own match.
 * It loads a head image and a blurred background from the same URL. Clicks go to an optional
 * OnItemClickListener set through setListener.
 */
package com.solvovex.lonely.ui.adapter.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class HomeWaitAdapter extends BaseQuickAdapter<ScriptWaitBean.DataBean, HomeWaitAdapter.HomeWaitViewHolder> {

    private OnItemClickListener listener;

    public HomeWaitAdapter(@Nullable List<ScriptWaitBean.DataBean> data) {
        super(R.layout.item_home_wait, data);
    }

    @Override
    protected void convert(HomeWaitViewHolder holder, ScriptWaitBean.DataBean item) {
        // Posted so it runs after layout, when getWidth is known; the height copies the width, so
        // a card 180 px wide becomes 180 px tall.
        holder.itemView.post(() -> {
            int height = holder.itemView.getWidth();
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = height;
            holder.itemView.setLayoutParams(layoutParams);
        });
        // Status 2 gets the in-progress label and colour with no drawable; every other status gets
        // the waiting label, its colour and a leading drawable.
        boolean isIng = item.getStatus() == 2;
        Drawable drawable = null;
        TextView tvStatus = holder.getView(R.id.tv_status);
        if (isIng) {
            holder.setText(R.id.tv_status, "演绎中");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.itemView.getContext(), R.color.C17));
        } else {
            holder.setText(R.id.tv_status, "待加入");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.itemView.getContext(), R.color.C16));
            drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_c16_circle_5);
        }
        // Passing null for the in-progress case clears a drawable that a recycled card may still
        // show.
        tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        View flHead = holder.getView(R.id.fl_head);
        flHead.setBackgroundResource(item.isMyStatus() ? R.drawable.bg_home_head_wait : R.drawable.bg_c3_circle);
        // For other users' entries, the top icon is chosen by the current user's gender. Own
        // entries use a fixed icon, the "我的匹配" label and the user's own head URL.
        boolean isMale = UserManager.getInstance().isCurrentUserMale();
        holder.setImageResource(R.id.iv_top_icon, item.isMyStatus() ? R.mipmap.icon_home_wait_top : isMale ? R.mipmap.icon_home_wait_nv : R.mipmap.icon_home_wait_nan);
        holder.setText(R.id.tv_class_type, item.isMyStatus() ? "我的匹配" : item.getName());
        holder.setBackgroundRes(R.id.tv_class_type, item.isMyStatus() ? R.drawable.bg_home_btn_wait : R.drawable.bg_c4_all_14);
        ImageView ivHead = holder.getView(R.id.iv_head);
        ImageView ivBg = holder.getView(R.id.iv_bg);
        String imgUrl = item.isMyStatus() ? UserManager.getInstance().getHeadUrl() : item.getImg();
        ImageLoader.loadHeadWithSize(ivHead, imgUrl, ScreenUtils.dp2px(ivHead.getContext(), 40.0F));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The first card gets no left margin and every other card gets 4dp, so the spacing falls
        // only between cards; the position is read at bind time.
        if (holder.getAdapterPosition() == 0) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = ScreenUtils.dp2px(holder.itemView.getContext(), 4.0F);
        }
        holder.itemView.setLayoutParams(layoutParams);
        ImageLoader.loadFullScreenBlurImage(ivBg, imgUrl, 25);
        holder.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The listener is optional; clicks do nothing until setListener has been called.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ScriptWaitBean.DataBean bean);
    }

    public static final class HomeWaitViewHolder extends BaseViewHolder {
        public HomeWaitViewHolder(View view) {
            super(view);
        }
    }
}
