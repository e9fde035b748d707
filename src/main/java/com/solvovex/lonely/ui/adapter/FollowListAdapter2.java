/*
 * Lists follow entries in a RecyclerView backed by a list that the adapter owns. setData replaces
 * the contents and addData appends a page, and both send RecyclerView change notifications
 * themselves. Each bind fills a row's avatar, name, sex icon, constellation and time. It also
 * styles the follow button with FollowUiFactory, based on the entry's follow and fan flags. Clicks
 * go to the listener passed to setListener; while that listener is null, clicks do nothing.
 */
package com.solvovex.lonely.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.bean.FollowUiBean;
import com.solvovex.lonely.bean.LookListRespBean;
import com.solvovex.lonely.databinding.ItemMineFollowlistBinding;
import com.solvovex.lonely.ui.activity.MineAttentionActivity;
import com.solvovex.lonely.util.FollowUiFactory;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowListAdapter2 extends RecyclerView.Adapter<FollowListAdapter2.FollowViewHolder> {
    /**
     * Final and created here, so getData returns the live list; changes made through that list are
     * not announced to the RecyclerView.
     */
    private final List<LookListRespBean.DataBean> data = new ArrayList<>();
    private MineAttentionActivity.OnItemActionListener listener;

    public List<LookListRespBean.DataBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(data);
    }

    public boolean hasData() {
        return !ListUtils.isNullOrEmpty(data);
    }

    /**
     * Appends after the current rows and announces only the new range. With 10 rows and a page of
     * 5, rows 10 to 14 are inserted. A null or empty page changes nothing.
     */
    public void addData(List<LookListRespBean.DataBean> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }
        final int nowSize = data.size();
        data.addAll(list);
        notifyItemRangeInserted(nowSize, list.size());
    }

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        final LookListRespBean.DataBean dataBean = ListUtils.getOrNull(data, position);
        // If no entry comes back for this position, the holder is left as it is.
        if (dataBean == null) {
            return;
        }
        // The first row sits 8dp below the top and every other row 24dp. The margin is set on
        // every bind because a holder may be reused at a different position.
        boolean isFirst = position == 0;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        params.topMargin = ScreenUtils.dp2px(holder.getItemContext(), isFirst ? 8.0f : 24.0f);
        holder.itemView.setLayoutParams(params);
        // The button's text, boldness, color and background all come from the same FollowUiBean,
        // so they stay consistent with each other for this entry's flags.
        final FollowUiBean followUi = FollowUiFactory.getLargeFollowUi(dataBean.getIsfollow(), dataBean.getIsfans());
        holder.binding.actionText.setText(followUi.getText());
        holder.binding.actionText.getPaint().setFakeBoldText(followUi.isShowBold());
        holder.binding.actionText.setTextColor(ContextCompat.getColor(holder.getItemContext(), followUi.getTextColor()));
        holder.binding.actionText.setBackgroundResource(followUi.getBackground());
        holder.binding.actionText.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (listener != null) {
                // The second argument is the requested follow state: -1 when the entry is followed
                // now (isfollow 1), otherwise 1. The bound position lets the listener update that
                // row.
                listener.onFollowClick(dataBean.getUser_id(), dataBean.getIsfollow() == 1 ? -1 : 1, position);
            }
        });
        // Only the row at the last position shows the divider.
        holder.binding.dividerView.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        holder.binding.descText.setText(dataBean.getCreated_at2());
        final LookListRespBean.DataBean.UserInfoBean userInfo = dataBean.getUser_info();
        // The avatar, name, sex icon and constellation come from the user info. Without it they are
        // emptied, as a recycled holder would otherwise show the previous user's.
        if (userInfo != null) {
            // The avatar loads at 58dp converted to pixels. The user's name goes into ageText and
            // the constellation into nameText.
            ImageLoader.loadHeadWithSize(holder.binding.avatarImage, userInfo.getPortrait_thumb(), ScreenUtils.dp2px(holder.getItemContext(), 58.0f));
            holder.binding.ageText.setText(userInfo.getName());
            // Sex "1" selects icon_nan; any other value, including empty or null, selects icon_nv.
            if (!TextUtils.isEmpty(userInfo.getSex()) && userInfo.getSex().equals("1")) {
                holder.binding.followImage.setImageResource(R.mipmap.icon_nan);
            } else {
                holder.binding.followImage.setImageResource(R.mipmap.icon_nv);
            }
            holder.binding.nameText.setText(userInfo.getConstellation());
        } else {
            ImageLoader.loadHeadWithSize(holder.binding.avatarImage, "", ScreenUtils.dp2px(holder.getItemContext(), 58.0f));
            holder.binding.ageText.setText("");
            holder.binding.followImage.setImageDrawable(null);
            holder.binding.nameText.setText("");
        }
        holder.itemView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (listener != null) {
                listener.onItemClick(dataBean.getUser_id());
            }
        });
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMineFollowlistBinding binding = ItemMineFollowlistBinding.inflateViewInGroup(LayoutInflater.from(parent.getContext()), parent, false);
        return new FollowViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<LookListRespBean.DataBean> list) {
        data.clear();
        notifyDataSetChanged();
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }
        data.addAll(list);
        notifyItemRangeInserted(0, data.size());
    }

    public static class FollowViewHolder extends BaseBindingViewHolder<ItemMineFollowlistBinding> {
        public FollowViewHolder(@NonNull ItemMineFollowlistBinding binding) {
            super(binding);
        }
    }

    /**
     * The listener is read when a click happens, not at bind time, so setting it later also covers
     * rows already on screen.
     */
    public void setListener(MineAttentionActivity.OnItemActionListener listener) {
        this.listener = listener;
    }
}
