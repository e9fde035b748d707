/*
 * Shows one question title above a vertical list of answer options and reports which option is
 * picked. updateQuestion loads the options and marks an earlier answer. OptionAdapter draws each
 * row as open, chosen or not chosen. A tap in the adapter stores the selection, redraws all rows
 * and calls back here, which updates the subtitle and passes the position to the
 * OptionSelectListener. Once a selection exists, every row is bound with setEnabled(false).
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.bean.SelectAnswerBean;
import com.solvovex.lonely.databinding.ItemSelectAnswerBinding;
import com.solvovex.lonely.databinding.SelectAnswerBinding;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAnswerLayout extends ConstraintLayout {

    private final SelectAnswerBinding binding;
    private final OptionAdapter adapter;

    public SelectAnswerLayout(@NonNull Context context) {
        this(context, null);
    }

    public SelectAnswerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectAnswerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SelectAnswerBinding.inflateAttach(LayoutInflater.from(context), this, true);
        adapter = new OptionAdapter();
        binding.recyclerList.setAdapter(adapter);
        int padding = ScreenUtils.dp2px(context, 16);
        setPadding(padding, 0, padding, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerList.setLayoutManager(layoutManager);
        // Runs after the adapter has stored the new selection. The subtitle switches to its chosen
        // text before the host gets the 0-based position.
        adapter.setOnItemClickListener((view, option, position) -> {
            binding.textSubtitle.setText("已选择");
            if (listener != null) {
                listener.onOptionSelected(position);
            }
        });
    }

    public void updateQuestion(int finishedIndex, String title, List<SelectAnswerBean.Options> options) {
        // Null or empty options leave the view unchanged.
        if (ListUtils.isNullOrEmpty(options)) {
            return;
        }
        adapter.setOptions(options);
        // finishedIndex is 1-based, with 0 meaning unanswered. For example, 2 shows the chosen
        // subtitle and marks row 1, while 0 shows the prompt and passes -1, which setSelectedIndex
        // ignores.
        if (finishedIndex > 0) {
            binding.textSubtitle.setText("已选择");
        } else {
            binding.textSubtitle.setText("请做出选择");
        }
        adapter.setSelectedIndex(finishedIndex - 1);
        binding.textTitle.setText(title);
    }

    public void setCanClick(boolean canClick) {
        // When false, row taps return before changing the selection or notifying anyone.
        adapter.setItemsClickable(canClick);
    }

    public static class OptionAdapter extends RecyclerView.Adapter<SelectAnswerLayout.OptionViewHolder> {
        private final List<SelectAnswerBean.Options> options = new ArrayList<>();
        private OnItemClickListener<SelectAnswerBean.Options> itemClickListener;
        /**
         * -1 means nothing is chosen yet; any other value is a row position.
         */
        private int selectedIndex = -1;
        private boolean clickable = true;

        @Override
        public int getItemCount() {
            return ListUtils.size(options);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull SelectAnswerLayout.OptionViewHolder holder, @SuppressLint("RecyclerView") int position) {
            SelectAnswerBean.Options option = ListUtils.getOrNull(options, position);
            if (option == null) {
                return;
            }
            // A row is enabled only while nothing is chosen. After a choice, the chosen row gets
            // the selected icon and colour C1, and the others get the unselected icon and colour
            // C1_40.
            holder.itemView.setEnabled(selectedIndex == -1);
            if (selectedIndex == -1) {
                // 未选择过
                holder.binding.imageIcon.setImageResource(R.mipmap.icon_chat_select_normal);
                holder.binding.textTitle.setTextColor(ContextCompat.getColor(holder.getItemContext(), R.color.C1));
            } else {
                holder.binding.imageIcon.setImageResource(selectedIndex == position ? R.mipmap.icon_chat_selected : R.mipmap.icon_chat_unselected);
                holder.binding.textTitle.setTextColor(ContextCompat.getColor(holder.getItemContext(), selectedIndex == position ? R.color.C1 : R.color.C1_40));
            }
            holder.binding.textTitle.setText(option.getSelect_option());
            // A tap stores this row's position as the selection, then refreshes every row, because
            // each row's look depends on the selection and not only the tapped one.
            holder.itemView.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (!clickable) {
                    return;
                }
                selectedIndex = position;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, option, position);
                }
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public SelectAnswerLayout.OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectAnswerLayout.OptionViewHolder(ItemSelectAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void setItemsClickable(boolean clickable) {
            this.clickable = clickable;
        }

        public void setOnItemClickListener(OnItemClickListener<SelectAnswerBean.Options> listener) {
            this.itemClickListener = listener;
        }

        public void setSelectedIndex(int selectedIndex) {
            // Negative values are ignored; otherwise only the given row is refreshed.
            if (selectedIndex < 0) {
                return;
            }
            this.selectedIndex = selectedIndex;
            notifyItemChanged(selectedIndex);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setOptions(List<SelectAnswerBean.Options> options) {
            // Copies the items into the adapter's own list, so later changes to the caller's list
            // are not seen; null or empty input leaves the list empty.
            this.options.clear();
            if (!ListUtils.isNullOrEmpty(options)) {
                this.options.addAll(options);
            }
            notifyDataSetChanged();
        }
    }

    public static class OptionViewHolder extends BaseBindingViewHolder<ItemSelectAnswerBinding> {
        public OptionViewHolder(@NonNull ItemSelectAnswerBinding itemView) {
            super(itemView);
        }
    }

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    private OptionSelectListener listener;

    public interface OptionSelectListener {
        void onOptionSelected(int index);
    }
}
