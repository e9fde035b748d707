/*
 * Shows a list of user rows, each with an avatar, a name, an icon picked from getSex, an online
 * marker, a date and an action button whose behavior depends on the mode fixed at construction.
 * The caller loads a fresh list with setFans, appends a page with addFans and drops one row with
 * removeAt, and each of these sends the matching RecyclerView notification. onBindViewHolder fills
 * a row from its bean and wires the action button (in modes 1 and 2) and the whole row to the
 * listener. The listener field is read when a click arrives, so rows bound before
 * setOnFollowActionListener still report to it.
 */
package com.solvovex.lonely.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.bean.FollowUiBean;
import com.solvovex.lonely.bean.MyFansRespBean;
import com.solvovex.lonely.databinding.ItemMineFollowlistBinding;
import com.solvovex.lonely.util.FollowUiFactory;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.activity.MineAttentionActivity;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FansViewHolder> {
    /**
     * getData returns this same list, so changes made through that reference reach the adapter
     * without any notification.
     */
    private final List<MyFansRespBean.DataBean> fans;
    /**
     * Only 2 and 1 are handled in onBindViewHolder; with any other value the action button is
     * neither restyled nor given a click handler.
     */
    private final int mode;
    private MineAttentionActivity.OnItemActionListener listener;

    public FansAdapter(int mode) {
        this.mode = mode;
        this.fans = new ArrayList<>();
    }

    public List<MyFansRespBean.DataBean> getData() {
        return fans;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(fans);
    }

    /**
     * 获取视图类型.
     */
    public int getMode() {
        return mode;
    }

    /**
     * 判断是否有条目数据.
     */
    public boolean hasFans() {
        return !ListUtils.isNullOrEmpty(fans);
    }

    /**
     * 加载数据.
     */
    public void addFans(List<MyFansRespBean.DataBean> data) {
        if (!ListUtils.isNullOrEmpty(data)) {
            // The insert range starts at the old size: 20 rows plus a page of 10 notifies
            // positions 20 to 29. A null or empty page changes nothing.
            int startPosition = fans.size();
            fans.addAll(data);
            notifyItemRangeInserted(startPosition, data.size());
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull FansViewHolder holder, int position) {
        MyFansRespBean.DataBean dataBean = ListUtils.getOrNull(fans, position);
        if (dataBean == null) {
            return;
        }
        // The first row gets an 8dp top margin and every later row gets 24dp.
        final boolean topGap = (position == 0);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dp2px(holder.getItemContext(), topGap ? 8.0F : 24.0F);
        holder.itemView.setLayoutParams(layoutParams);

        // The divider shows only on the row that is last when it is bound.
        holder.binding.dividerView.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        ImageLoader.loadHeadWithSize(holder.binding.avatarImage, dataBean.getPortrait_thumb(), ScreenUtils.dp2px(holder.getItemContext(), 58.0F));
        holder.binding.ageText.setText(dataBean.getUsername());
        // A sex of "1" picks icon_nan; null, empty or any other value picks icon_nv.
        if (!TextUtils.isEmpty(dataBean.getSex()) && dataBean.getSex().equals("1")) {
            holder.binding.followImage.setImageResource(R.mipmap.icon_nan);
        } else {
            holder.binding.followImage.setImageResource(R.mipmap.icon_nv);
        }
        // The marker is visible only when isonline equals 1.
        holder.binding.bottomDivider.setVisibility(dataBean.getIsonline() != 1 ? View.GONE : View.VISIBLE);
        ImageLoader.loadHeadWithSize(holder.binding.avatarImage, dataBean.getPortrait_thumb(), ScreenUtils.dp2px(holder.getItemContext(), 58.0F));
        holder.binding.descText.setText(dataBean.getCreated_at2());
        holder.binding.nameText.setText(dataBean.getConstellation());

        // In mode 2 the button look comes from isfollow alone, with 1 as the factory's second
        // argument, and the click sends -1 or 1 from isfollow.
        if (mode == 2) {
            final FollowUiBean ui = FollowUiFactory.getLargeFollowUi(dataBean.getIsfollow(), 1);
            holder.binding.actionText.setText(ui.getText());
            holder.binding.actionText.setTextColor(ContextCompat.getColor(holder.getItemContext(), ui.getTextColor()));
            holder.binding.actionText.setBackgroundResource(ui.getBackground());
            holder.binding.actionText.getPaint().setFakeBoldText(ui.isShowBold());
            holder.binding.actionText.setOnClickListener(v -> {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (listener != null) {
                    // Read from the bean at click time: sends -1 when isfollow is 1, otherwise 1.
                    // The row's position is read then too, as rows move without a new bind when a
                    // row above is removed.
                    final int myFollow = dataBean.getIsfollow() == 1 ? -1 : 1;
                    listener.onFollowClick(dataBean.getUser_id(), myFollow, holder.getBindingAdapterPosition());
                }
            });

        } else if (mode == 1) {
            // In mode 1 the button look combines myfollow and isfollow, but the click toggles on
            // myfollow alone: 1 sends -1 and any other value sends 1.
            final FollowUiBean ui = FollowUiFactory.getLargeFollowUi(dataBean.getMyfollow(), dataBean.getIsfollow());
            holder.binding.actionText.setText(ui.getText());
            holder.binding.actionText.getPaint().setFakeBoldText(ui.isShowBold());
            holder.binding.actionText.setTextColor(ContextCompat.getColor(holder.getItemContext(), ui.getTextColor()));
            holder.binding.actionText.setBackgroundResource(ui.getBackground());
            holder.binding.actionText.setOnClickListener(v -> {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (listener != null) {
                    final int myFollow = dataBean.getMyfollow() == 1 ? -1 : 1; // 我关注
                    listener.onFollowClick(dataBean.getUser_id(), myFollow, holder.getBindingAdapterPosition());
                }
            });
        }

        // A row click sends only the user id, with no position.
        holder.itemView.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (listener != null) {
                listener.onItemClick(dataBean.getUser_id());
            }
        });
    }

    /**
     * 创建ViewHolder.
     */
    @androidx.annotation.NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new FansViewHolder(ItemMineFollowlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * 设置数据（刷新）.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setFans(List<MyFansRespBean.DataBean> data) {
        // Old rows are cleared and notified first, then the new rows are inserted from position 0;
        // a null or empty list leaves the adapter empty.
        fans.clear();
        notifyDataSetChanged();

        if (!ListUtils.isNullOrEmpty(data)) {
            fans.addAll(data);
            notifyItemRangeInserted(0, fans.size());
        }
    }

    public void removeAt(int position) {
        final int size = fans.size();
        // Positions outside the list, such as -1 from a holder that is no longer bound, are
        // ignored.
        if (position >= 0 && position < size) {
            fans.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 注册点击监听事件.
     */
    public void setOnFollowActionListener(MineAttentionActivity.OnItemActionListener l) {
        this.listener = l;
    }

    /**
     * 粉丝ViewHolder.
     */
    public static class FansViewHolder extends BaseBindingViewHolder<ItemMineFollowlistBinding> {

        public FansViewHolder(@androidx.annotation.NonNull ItemMineFollowlistBinding binding) {
            super(binding);
        }
    }
}
