/*
 * Shows a list of records, each with the record's portrait, the signed-in user's avatar, a name
 * and a join time. Tapping the title opens the other person's page. setRecords replaces the list
 * and addRecords appends a page, and each keeps records in step with the RecyclerView
 * notifications.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.bean.CustomDramaRecordBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.databinding.LayoutCustomDramaRecordItemBinding;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomDramaRecordAdapter extends RecyclerView.Adapter<CustomDramaRecordAdapter.RecordViewHolder> {
    private final List<CustomDramaRecordBean.ListBean> records = new ArrayList<>();

    public static class RecordViewHolder extends BaseBindingViewHolder<LayoutCustomDramaRecordItemBinding> {
        public RecordViewHolder(@NonNull LayoutCustomDramaRecordItemBinding itemBinding) {
            super(itemBinding);
        }

    }

    @Override
    public int getItemCount() {
        return ListUtils.size(records);
    }

    /**
     * Null or empty pages are ignored; otherwise rows are announced from the old size, so 20
     * existing plus 10 new inserts positions 20 to 29.
     */
    public void addRecords(List<CustomDramaRecordBean.ListBean> list) {
        if (ListUtils.isNullOrEmpty(list)) return;
        int oldSize = records.size();
        records.addAll(list);
        notifyItemRangeInserted(oldSize, list.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // getOrNull gives null for a position outside records, and then the row is left as
        // previously bound.
        CustomDramaRecordBean.ListBean bean = ListUtils.getOrNull(records, position);
        if (bean == null) return;
        ImageLoader.loadHeadWithSize(holder.binding.primaryAvatarView, bean.getPortrait_thumb(), ScreenUtils.dp2px(holder.getItemContext(), 46.0F));
        // The smaller avatar shows the current user from UserManager, not a value from the record.
        ImageLoader.loadHeadWithSize(holder.binding.secondaryAvatarView, UserManager.getInstance().getHeadUrl(), ScreenUtils.dp2px(holder.getItemContext(), 27.0F));
        holder.binding.detailText.setText(bean.getName());
        holder.binding.subtitleText.setText(bean.getJoin_time());
        holder.binding.titleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Logs the me_12 event before opening the profile for the record's tid with the final
            // flag set to false.
            Analytics.trackEvent("me_12");
            OtherPersonalActivity.startWithInvite(v.getContext(), bean.getTid(), false);
        });
    }

    @Override
    @NonNull
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutCustomDramaRecordItemBinding.inflateBindingWithParent(LayoutInflater.from(parent.getContext()), parent, false));
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setRecords(List<CustomDramaRecordBean.ListBean> list) {
        // The list is emptied and announced before new rows are added; null or empty input leaves
        // the adapter empty.
        this.records.clear();
        notifyDataSetChanged();
        if (ListUtils.isNullOrEmpty(list)) return;
        this.records.addAll(list);
        notifyItemRangeChanged(0, list.size());
    }
}
