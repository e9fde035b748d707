/*
 * Lays out the full waiting list as square cells sized from the screen width. It uses the same
 * status and own-match styling as the home cards, with its own icons and a larger head image.
 * BaseQuickAdapter inflates item_wait_list and calls convert for each item. convert pins the sizes
 * of the head frame, the background image and the cell, then loads a head image and a blurred
 * background from one URL. Cell size comes from the itemSize field, which is computed once when
 * the adapter is created.
 */
package com.solvovex.lonely.ui.adapter.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class WaitListAdapter extends BaseQuickAdapter<ScriptWaitBean.DataBean, WaitListAdapter.WaitListViewHolder> {
    /**
     * Field initializers run after super() and before this body, so itemSize is already set when
     * it is logged, even though it is declared below.
     */
    public WaitListAdapter(@Nullable List<ScriptWaitBean.DataBean> data) {
        super(R.layout.item_wait_list, data);
        AppLog.debug(WaitListAdapter.class.getSimpleName(), "WaitListAdapter itemSize=" + itemSize + ",width=" + itemSize / 2);
    }

    /**
     * Screen width minus 43dp, later halved for each cell: on a 1080 px screen at density 3, dp2px
     * gives 129, so itemSize is 951 and each cell is 475 px square after integer division.
     */
    private final int itemSize = ScreenUtils.getScreenWidth(App.getInstance()) -
            ScreenUtils.dp2px(App.getInstance(), 43.0F);

    @Override
    protected void convert(WaitListViewHolder holder, ScriptWaitBean.DataBean item) {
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
        View flHead = holder.getView(R.id.fl_head);
        flHead.setBackgroundResource(item.isMyStatus() ? R.drawable.bg_home_head_wait : R.drawable.bg_c3_circle);
        // A null drawable for in-progress entries clears any leading drawable left on a recycled
        // cell.
        tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        boolean isMale = UserManager.getInstance().isCurrentUserMale();
        holder.setImageResource(R.id.iv_top_icon, item.isMyStatus() ? R.mipmap.icon_wait_top : isMale ? R.mipmap.icon_wait_nv : R.mipmap.icon_wait_nan);
        holder.setText(R.id.tv_class_type, item.isMyStatus() ? "我的匹配" : item.getName());
        holder.setBackgroundRes(R.id.tv_class_type, item.isMyStatus() ? R.drawable.bg_home_btn_wait : R.drawable.bg_c4_all_14);
        // This is the same view as flHead, looked up again; its height is pinned to 80dp on every
        // bind.
        View fl_head = holder.getView(R.id.fl_head);
        int height = ScreenUtils.dp2px(flHead.getContext(), 80.0F);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fl_head.getLayoutParams();
        layoutParams.height = height;
        flHead.setLayoutParams(layoutParams);
        ImageView ivHead = holder.getView(R.id.iv_head);
        ImageView ivBg = holder.getView(R.id.iv_bg);
        ViewGroup.LayoutParams layoutParamsBg = ivBg.getLayoutParams();
        layoutParamsBg.height = itemSize / 2;
        layoutParamsBg.width = itemSize / 2;
        ivBg.setLayoutParams(layoutParamsBg);
        String imgUrl = item.isMyStatus() ? UserManager.getInstance().getHeadUrl() : item.getImg();
        // The head is loaded at 72dp, compared with 40dp on the home cards.
        ImageLoader.loadHeadWithSize(ivHead, imgUrl, ScreenUtils.dp2px(ivHead.getContext(), 72.0F));
        ViewGroup.MarginLayoutParams layoutParamsHead = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // With cells half of itemSize wide, positions 0 and 1 sit in the first row and get an 8dp
        // top margin; every later cell gets 12dp.
        if (holder.getAdapterPosition() <= 1) {
            layoutParamsHead.topMargin = ScreenUtils.dp2px(holder.itemView.getContext(), 8.0F);
        } else {
            layoutParamsHead.topMargin = ScreenUtils.dp2px(holder.itemView.getContext(), 12.0F);
        }
        // The cell is forced to the same itemSize / 2 square as its background image, so the cell
        // and the blurred image line up.
        layoutParamsHead.width = itemSize / 2;
        layoutParamsHead.height = itemSize / 2;
        holder.itemView.setLayoutParams(layoutParamsHead);
        ImageLoader.loadFullScreenBlurImage(ivBg, imgUrl, 25);
    }

    public static class WaitListViewHolder extends BaseViewHolder {
        public WaitListViewHolder(View view) {
            super(view);
        }
    }
}
