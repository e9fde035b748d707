/*
 * Binds FindSearchListBean.DataBean search results to item_find_search_list rows. Each name is
 * shown with the current keyword highlighted in red, and sex, age and constellation are joined
 * into one line with a leading icon. A row click goes to an OnSearchItemClickListener with the
 * layout position minus one. Only the row whose adapter position equals getItemCount() shows the
 * bottom divider.
 */
package com.solvovex.lonely.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.FindSearchListBean;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.KeywordHighlighter;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class FindSearchListAdapter extends BaseQuickAdapter<FindSearchListBean.DataBean, BaseViewHolder> {
    /**
     * Starts empty. setKeyword only stores the new value, so rows already bound keep their old
     * highlight until they are bound again.
     */
    private String keyword = "";
    private OnSearchItemClickListener itemClickListener;

    @Override
    protected void convert(BaseViewHolder helper, FindSearchListBean.DataBean item) {
        helper.itemView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (itemClickListener != null) {
                // The reported index is the layout position less one, so the row at layout
                // position 1 is reported as 0. Clicks are ignored while no listener is set.
                itemClickListener.onItemClick(view, helper.getLayoutPosition() - 1);
            }
        });

        // The head size is 58dp turned into pixels for the current screen, so the request size is
        // the same physical size on every screen density.
        ImageLoader.loadHeadWithSize(
                (ImageView) helper.getView(R.id.iv_head),
                item.getPortrait_thumb(),
                ScreenUtils.dp2px(mContext, 58.0F));

        helper.setText(R.id.txt_member_name, KeywordHighlighter.highlight(Color.RED, item.getName(), keyword));
        String sexAge = "";
        Drawable sexDrawable = null;
        if (!TextUtils.isEmpty(item.getSex()) && item.getSex().equals("1")) {
            sexAge = item.getAge() != 0 ? (item.getAge() + "岁") : "男";
            sexDrawable = ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.icon_nan);
        } else if (!TextUtils.isEmpty(item.getSex()) && item.getSex().equals("2")) {
            sexAge = item.getAge() != 0 ? (item.getAge() + "岁") : "女";
            sexDrawable = ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.icon_nv);
        }
        // With sex "2", age 0 and constellation C, the text reads 女 · C; with age 30 it reads 30岁
        // · C. When sex is neither "1" nor "2", the text starts with the separator.
        sexAge = sexAge + " · " + item.getConstellation();
        TextView tvSex = helper.getView(R.id.tv_sex);
        tvSex.setText(sexAge);
        // A null sexDrawable (unknown sex) and nulls for the other three sides clear any icons
        // left by a previously bound item.
        tvSex.setCompoundDrawablesWithIntrinsicBounds(sexDrawable, null, null, null);

        // 用户id
        helper.setText(R.id.tv_id, String.valueOf(item.getUser_id()));

        // 最后一条显示底部分割线
        int position = helper.getAdapterPosition();
        // The adapter position is compared directly with getItemCount(); for example, with
        // itemCount 6 only position 6 shows view_bottom.
        boolean isLastPosition = (position == getItemCount());
        AppLog.debug(FindSearchListAdapter.class.getSimpleName(), "convert position=" + position + ",isLastPosition=" + isLastPosition + ",itemCount=" + getItemCount());
        helper.getView(R.id.view_bottom).setVisibility(isLastPosition ? View.VISIBLE : View.GONE);
    }

    public FindSearchListAdapter(@Nullable List<FindSearchListBean.DataBean> data) {
        super(R.layout.item_find_search_list, data);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnItemClickListener(OnSearchItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnSearchItemClickListener {
        void onItemClick(View view, int position);
    }
}
