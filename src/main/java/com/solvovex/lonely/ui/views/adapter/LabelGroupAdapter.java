/*
 * Shows label groups as a vertical list in which each row holds a flow of label chips, and keeps
 * the ids of the selected labels. Each row's holder owns a nested SelectableLabelAdapter that asks
 * this adapter, as its SelectionChecker, whether a chip's id is selected. Chip clicks go to the
 * listener set here, which each row receives again on every bind. updateSelection is the one place
 * the selected set changes, and it then rebinds every row that contains the id, so the chips
 * redraw from the new state.
 */
package com.solvovex.lonely.ui.views.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.databinding.LayoutLabelItemBinding;
import com.solvovex.lonely.http.retrofit.response.LabelResponse;
import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LabelGroupAdapter extends RecyclerView.Adapter<LabelGroupAdapter.LabelGroupViewHolder> implements SelectionChecker {

    public interface OnLabelSelectListener {

        /**
         * cancelSelect is true when the label is selected at click time, so the click means
         * deselect; returning true lets the chip flip its style.
         */
        boolean onSelectChanged(LabelBean data, boolean cancelSelect);

    }

    /**
     * In this adapter the flag only controls whether each row shows its bottom divider.
     */
    private final boolean multiSelect;

    private final List<LabelResponse.DataBean> groups;

    /**
     * Linear list of selected label ids; updateSelection skips adding an id that is already
     * present, so it holds no duplicates.
     */
    private final List<Integer> selectedIds;

    public LabelGroupAdapter(boolean multiSelect) {
        this.multiSelect = multiSelect;
        groups = new ArrayList<>();
        selectedIds = new ArrayList<>();
    }

    @Override
    public boolean isSelected(int id) {
        return selectedIds.contains(id);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LabelGroupViewHolder holder, int i) {
        // A missing group binds an empty chip list and an empty name.
        LabelResponse.DataBean data = ListUtils.getOrNull(groups, i);
        holder.bindLabels(data == null ? null : data.getList());
        holder.binding.labelText.setText(data == null ? "" : data.getName());
        // Set again on every bind because holders are recycled and the listener may be set after
        // they were created.
        holder.setListener(listener);
        holder.binding.dividerBottom.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        // Only the last row shows the top divider: with 3 groups, only i == 2.
        holder.binding.dividerTop.setVisibility(i == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public LabelGroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Not attached to the parent here because RecyclerView attaches the row itself.
        LayoutLabelItemBinding binding = LayoutLabelItemBinding.inflateAttach(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // Passing this adapter as the checker makes chips read the live selected set.
        return new LabelGroupViewHolder(binding, this);
    }

    protected static class LabelGroupViewHolder extends BaseBindingViewHolder<LayoutLabelItemBinding> {

        private final SelectableLabelAdapter labelAdapter;

        public LabelGroupViewHolder(@NonNull LayoutLabelItemBinding binding, SelectionChecker checker) {
            super(binding);
            // Starts with no data; bindLabels supplies each group's labels on bind.
            labelAdapter = new SelectableLabelAdapter(null, checker);
            binding.tagLayout.setAdapter(labelAdapter);
        }

        public void setListener(OnLabelSelectListener listener) {
            labelAdapter.setListener(listener);
        }

        public void bindLabels(List<LabelBean> list) {
            labelAdapter.setData(list);
        }

    }

    private OnLabelSelectListener listener;

    public void setListener(OnLabelSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setGroups(List<LabelResponse.DataBean> groups) {
        // The old rows are cleared and reported before the new ones are inserted; null or empty
        // input leaves the list empty.
        this.groups.clear();
        notifyDataSetChanged();
        if (!ListUtils.isNullOrEmpty(groups)) {
            this.groups.addAll(groups);
            notifyItemRangeInserted(0, groups.size());
        }
    }

    /**
     * Returns whether the id is selected afterwards: null gives false, and selecting an already
     * selected id gives true with no redraw. With no groups it gives false and changes nothing.
     * Otherwise it adds or removes the id even if no group holds it. Every row containing it is
     * then notified, once per matching label.
     */
    public boolean updateSelection(LabelBean data, boolean select) {
        if (data == null) {
            return false;
        }
        // no need to select or de-select
        if (selectedIds.contains(data.getId()) && select) {
            return true;
        } else if (groups.isEmpty()) {
            return false;
        }

        if (select) {
            selectedIds.add(data.getId());
        } else {
            // The Integer cast calls remove(Object), so the id is removed by value rather than
            // treated as a list index.
            selectedIds.remove((Integer) data.getId());
        }

        for (int index = 0; index < groups.size(); index++) {
            LabelResponse.DataBean group = groups.get(index);
            List<LabelBean> list = group.getList();
            if (list != null && !list.isEmpty()) {
                for (int j = 0; j < list.size(); j++) {
                    LabelBean bean = list.get(j);
                    if (data.getId() == bean.getId()) {
                        notifyItemChanged(index);
                    }
                }
            }
        }
        return selectedIds.contains(data.getId());
    }

    /**
     * Returns null for null or empty input, otherwise the labels whose selection succeeded; null
     * entries are left out.
     */
    public List<LabelBean> selectLabels(List<LabelBean> ids) {
        if (ListUtils.isNullOrEmpty(ids)) {
            return null;
        }

        List<LabelBean> successful = new ArrayList<>();
        for (LabelBean bean : ids) {
            if (updateSelection(bean, true)) {
                successful.add(bean);
            }
        }
        return successful;
    }

}
