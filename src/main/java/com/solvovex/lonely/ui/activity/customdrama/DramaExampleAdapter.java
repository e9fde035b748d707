/*
 * Lists example strings between a header row and a 100 dp spacer. Taps go to
 * OnExampleClickListener, either as an add request from the header or as a chosen example.
 * getItemViewType picks the row kind from the position alone, and onCreateViewHolder builds the
 * matching holder. onBindViewHolder fills only header and example holders. The header and spacer
 * take the slots of the first and last strings in examples, so those two are not shown as
 * examples.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.BaseViewHolder2;
import com.solvovex.lonely.base.SimpleViewHolder;
import com.solvovex.lonely.databinding.DramaExampleItemBinding;
import com.solvovex.lonely.databinding.LayoutDramaExampleTopBinding;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DramaExampleAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_HEADER = 1;
    private final List<String> examples = new ArrayList<>();
    private OnExampleClickListener clickListener;

    private static final class ExampleViewHolder extends BaseBindingViewHolder<DramaExampleItemBinding> {

        public ExampleViewHolder(@NonNull DramaExampleItemBinding itemBinding) {
            super(itemBinding);
        }
    }

    private static final class HeaderViewHolder extends BaseBindingViewHolder<LayoutDramaExampleTopBinding> {

        public HeaderViewHolder(@NonNull LayoutDramaExampleTopBinding itemBinding) {
            super(itemBinding);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the raw list size; header and footer are not added on top but take the
        // first and last entries' places.
        return examples.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so a one-entry list shows only the header. With five
        // strings, position 0 is the header, position 4 the footer and positions 1 to 3 examples.
        if (position == 0) return TYPE_HEADER;
        if (position == examples.size() - 1) return TYPE_FOOTER;
        // Middle rows use the default view type, which onCreateViewHolder turns into an example
        // row.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.contentLayout.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (clickListener != null) clickListener.onAddClick();
            });
        } else if (holder instanceof ExampleViewHolder) {
            // Reads the string at the same adapter position, so row 2 shows examples.get(2).
            String example = ListUtils.getOrNull(examples, position);
            ((ExampleViewHolder) holder).binding.titleText.setText(example);
            ((ExampleViewHolder) holder).binding.subtitleText.setText(holder.getString2(R.string.drama_example_item_title, position));
            ((ExampleViewHolder) holder).binding.contentText.setOnClickListener(view -> {
                Tracker.onClick(view);
                // example is captured at bind time, so the listener receives the text shown in
                // this row.
                if (clickListener != null) clickListener.onExampleClick(example);
            });
        }
    }

    @Override
    @NonNull
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutDramaExampleTopBinding.inflateView(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == TYPE_FOOTER) {
            // The footer is a bare full-width view 100 dp tall in a SimpleViewHolder, which
            // onBindViewHolder leaves untouched.
            View view = new View(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(parent.getContext(), 100.0F)));
            return new SimpleViewHolder(view);
        } else {
            return new ExampleViewHolder(DramaExampleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public void setClickListener(OnExampleClickListener listener) {
        clickListener = listener;
    }

    public void setExamples(List<String> list) {
        // Clears and announces the empty list before inserting the new one; null or empty input
        // leaves no rows at all, not even the header.
        this.examples.clear();
        notifyDataSetChanged();
        if (!ListUtils.isNullOrEmpty(list)) {
            this.examples.addAll(list);
            notifyItemRangeInserted(0, this.examples.size());
        }
    }

    public interface OnExampleClickListener {
        void onAddClick();
        void onExampleClick(String example);
    }
}
