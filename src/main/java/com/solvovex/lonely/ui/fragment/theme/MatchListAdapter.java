/*
 * Lists match records in a RecyclerView, binding each row from a MatchBean.ListDTO held in one
 * list that the adapter owns. replaceData and appendData fill that list, and addNoDataItem adds a
 * trailing placeholder entry that onBindViewHolder draws as an end-of-list row. Normal rows show
 * the script title, status, time of day and a date split into two fields. Rows with status 6 also
 * get a status link to the other user's profile. Row taps go to the listener set with
 * setItemClickListener.
 */
package com.solvovex.lonely.ui.fragment.theme;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.bean.MatchBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.databinding.MatchingItemBinding;
import com.solvovex.lonely.util.DateUtils;
import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MatchViewHolder> {

    private final List<MatchBean.ListDTO> dataList = new ArrayList<>();

    /**
     * Returns the live backing list, not a copy, so changes made through it skip the notify calls.
     */
    public List<MatchBean.ListDTO> getData() {
        return dataList;
    }
    private OnItemClickListener<MatchBean.ListDTO> itemClickListener;
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Appends a placeholder marked noData only when real rows exist, so an empty list never shows
     * the end row alone. Calling it twice adds two placeholders.
     */
    public void addNoDataItem() {
        if (dataList.isEmpty()) {
            return;
        }
        final MatchBean.ListDTO noDataBean = new MatchBean.ListDTO();
        noDataBean.setNoData(true);
        dataList.add(noDataBean);
        notifyItemInserted(dataList.size() - 1);
    }

    public boolean hasData() {
        return !dataList.isEmpty();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, int position) {
        final MatchBean.ListDTO dto = dataList.get(position);
        if (dto == null) {
            return;
        }
        // Both date fields use a font loaded from the assets folder, and the typeface is created
        // again on every bind.
        holder.binding.cityText.setTypeface(Typeface.createFromAsset(holder.getItemContext().getAssets(), "Oswald-Medium.ttf"));
        holder.binding.titleText.setTypeface(Typeface.createFromAsset(holder.getItemContext().getAssets(), "Oswald-Medium.ttf"));
        // The placeholder row shows 00 in both date fields, hides the content and bottom parts,
        // and anchors the subtitle's bottom to tv_no_more. Holders are recycled, so the normal
        // branch below must undo each of these settings.
        if (dto.isNoData()) {
            holder.binding.cityText.setText("00");
            holder.binding.titleText.setText("00");
            holder.binding.contentLayout.setVisibility(View.GONE);
            holder.binding.timeText.setVisibility(View.VISIBLE);
            holder.binding.leftAvatarBg.setVisibility(View.GONE);
            holder.binding.bottomLayout.setVisibility(View.INVISIBLE);
            holder.binding.topDivider.setVisibility(View.VISIBLE);
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder.binding.subtitleText.getLayoutParams();
            layoutParams.bottomToBottom = R.id.tv_no_more;
            holder.binding.subtitleText.setLayoutParams(layoutParams);
            holder.binding.bottomDivider.setVisibility(View.GONE);
            return;
        }
        holder.binding.bottomDivider.setVisibility(View.VISIBLE);
        holder.binding.topDivider.setVisibility(View.GONE);
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder.binding.subtitleText.getLayoutParams();
        // 0 is ConstraintLayout's parent id, so a holder recycled from a placeholder gets its
        // subtitle anchored back to the parent's bottom.
        layoutParams.bottomToBottom = 0;
        holder.binding.subtitleText.setLayoutParams(layoutParams);
        holder.binding.contentLayout.setVisibility(View.VISIBLE);
        holder.binding.timeText.setVisibility(View.GONE);

        // Only the first script entry's title is shown; a missing or empty scriptInfo gives empty
        // text.
        final MatchBean.ListDTO.ScriptInfoDTO scriptInfoDTO = ListUtils.getOrNull(dto.scriptInfo, 0);
        holder.binding.distanceText.setText(scriptInfoDTO == null ? "" : scriptInfoDTO.title);
        holder.binding.tagText.setText(dto.statusFormat);
        holder.binding.toggleButton.setText(DateUtils.formatTimeOfDay(dto.createdAt));
        final String showDate = dto.getShowDate();
        // A row counts as matched when it has a show date: the avatar background is hidden and the
        // bottom layout is shown, and the reverse happens otherwise.
        final boolean isMatched = TextUtils.isEmpty(showDate) == false;
        holder.binding.leftAvatarBg.setVisibility(isMatched ? View.INVISIBLE : View.VISIBLE);
        holder.binding.bottomLayout.setVisibility(isMatched ? View.VISIBLE : View.INVISIBLE);
        // 未匹配
        holder.binding.cityText.setText("00");
        holder.binding.titleText.setText("00");
        if (!TextUtils.isEmpty(showDate)) {
            // The date is split on hyphens. "12-05" fills the two fields with 12 and 05; "12"
            // fills only the first and leaves 00 in the second; an empty date keeps 00 in both.
            String[] dateParts = showDate.split("-");
            if (dateParts.length > 0) {
                holder.binding.cityText.setText(dateParts[0]);
                if (dateParts.length > 1) {
                    holder.binding.titleText.setText(dateParts[1]);
                }
            }
        }
        holder.binding.tagText.setTextColor(ContextCompat.getColor(holder.getItemContext(), dto.status != 6 ? R.color.C3_60 : R.color.C5));
        holder.binding.statusText.setVisibility(dto.status == 6 ? View.VISIBLE : View.GONE);
        holder.binding.statusText.setOnClickListener(view -> {
            Tracker.onClick(view);
            Analytics.trackEvent("me_14");
            // Picks the other party: if the record's userId is the current user, the target's id
            // is used, otherwise the record's userId is used.
            final int otherId = dto.userId == UserManager.getInstance().getUserId() ? dto.targetId : dto.userId;
            OtherPersonalActivity.startWithInvite(holder.getItemContext(), otherId, false);
        });

        holder.itemView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if(itemClickListener != null){
                itemClickListener.onItemClick(view, dto, position);
            }
        });
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MatchViewHolder(MatchingItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
    }


    /**
     * Clears the list and notifies first, then reports the new items as an insertion at 0. A null
     * or empty list leaves the adapter empty.
     */
    public void replaceData(List<MatchBean.ListDTO> list) {
        dataList.clear();
        notifyDataSetChanged();
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }
        dataList.addAll(list);
        notifyItemRangeInserted(0, list.size());
    }

    public void setItemClickListener(OnItemClickListener<MatchBean.ListDTO>itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void appendData(List<MatchBean.ListDTO> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public static class MatchViewHolder extends BaseBindingViewHolder<MatchingItemBinding> {

        public MatchViewHolder(@NonNull @org.jetbrains.annotations.NotNull MatchingItemBinding binding) {
            super(binding);
        }
    }
}
