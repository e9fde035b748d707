/*
 * Backs a grid of picked pictures where each entry of picPaths is the "addbutton" tag, a URL
 * starting with "http", or a local file path, and each kind is drawn differently. Cells are
 * squares whose side itemWidth is derived from screen width, spacingDp and columns, and that size
 * is fixed onto each holder when it is created. Taps on a cell or its check image are passed to
 * OnPicActionListener with the holder's current position. As an ItemMoveCallback it swaps entries
 * when a cell is dragged, but refuses drops onto the last slot while the list holds fewer than
 * maxCount entries.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingAdapter;
import com.solvovex.lonely.databinding.ItemChatSelectpicContributeBinding;
import com.solvovex.lonely.ui.adapter.drag.ItemMoveCallback;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.Utils2;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class SelectPicAdapter2 extends BaseBindingAdapter<ItemChatSelectpicContributeBinding> implements ItemMoveCallback {

    /**
     * Static, so setConfig on one instance changes the limit used by every instance's move check.
     */
    public static int maxCount = 9;

    private int columns = 4;
    private int spacingDp = 79;
    private int itemWidth;

    private String addButtonTag = "addbutton";

    /**
     * The raw List is stored as List<String>, so every entry must be a String or the read in
     * onBindItem fails with a ClassCastException.
     */
    public SelectPicAdapter2(Context context, List picPaths) {
        super(context);
        this.picPaths = picPaths;
        // Must run before any holder is created, because createItemHolder sizes the cell from
        // itemWidth.
        computeItemWidth();
    }

    private void computeItemWidth() {
        // With the defaults on a 1080-pixel screen at density 3, 79dp is 237 px, so (1080 - 237) /
        // 4 = 210 after integer division.
        itemWidth = (ScreenUtils.getScreenWidth(context) - Utils2.dp2px(context, spacingDp)) / columns;
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The last slot holds the add button unless the list is full, so nothing may be dropped onto it
        if (target.getAdapterPosition() == getItemCount() - 1 && getItemCount() != maxCount) {
            return;
        }
        // The data is swapped before notifyItemMoved so that any rebinding triggered by the move
        // already reads the new order.
        Collections.swap(picPaths, source.getAdapterPosition(), target.getAdapterPosition());
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    }

    private List<String> picPaths;

    @Override
    public int getItemCount() {
        return picPaths.size();
    }

    @Override
    protected void onBindItem(BaseBindingAdapter<ItemChatSelectpicContributeBinding>.BindingViewHolder holder, int position) {
        final String path = picPaths.get(position);
        // The add tag clears the cell background, hides the check image and shows the info layout
        // instead of a photo.
        if (path.equals(addButtonTag)) {
            holder.binding.contentLayout.setBackgroundResource(0);
            holder.binding.checkImage.setVisibility(View.GONE);
            holder.binding.infoLayout.setVisibility(View.VISIBLE);

            holder.binding.avatarImage.setBackgroundResource(R.drawable.bg_c3_all_16_alpha_6);
            Glide.with(context).load("").override(itemWidth).into(holder.binding.avatarImage);
        } else if (path.startsWith("http")) {
            holder.binding.contentLayout.setBackgroundResource(R.drawable.rectangle_66_ffffff_corner_16);
            holder.binding.infoLayout.setVisibility(View.GONE);
            holder.binding.checkImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(path).override(itemWidth).into(holder.binding.avatarImage);
        } else {
            holder.binding.contentLayout.setBackgroundResource(R.drawable.rectangle_66_ffffff_corner_16);
            holder.binding.infoLayout.setVisibility(View.GONE);
            holder.binding.checkImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(Uri.fromFile(new File(path))).override(itemWidth).into(holder.binding.avatarImage);
        }

        // The listener is read at click time, so setting it after binding still works, and
        // getLayoutPosition reflects any drags since the bind.
        holder.binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (listener != null) {
                    if (path.equals(addButtonTag)) {
                        listener.onAddClick(holder.getLayoutPosition());
                    } else {
                        listener.onItemClick(holder.getLayoutPosition());
                    }
                }
            }
        });

        holder.binding.checkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (listener != null) {
                    // Only reports the position; the adapter does not remove the entry, so the
                    // listener must change picPaths and notify.
                    listener.onDeleteClick(holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    protected BaseBindingAdapter<ItemChatSelectpicContributeBinding>.BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseBindingAdapter<ItemChatSelectpicContributeBinding>.BindingViewHolder holder = inflateBindingHolder(R.layout.item_chat_selectpic_contribute, parent);
        // Holders created before a later setConfig keep their old size, since the square params
        // are set only here.
        holder.binding.rootFrame.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
        return holder;
    }

    private OnPicActionListener listener;

    public void setOnPicActionListener(OnPicActionListener listener) {
        this.listener = listener;
    }

    public interface OnPicActionListener {
        void onItemClick(int position);

        void onAddClick(int position);

        void onDeleteClick(int position);
    }

    /**
     * Recomputes itemWidth but does not notify, so existing cells keep their size until new
     * holders are created.
     */
    public void setConfig(int maxCount, int columns, int spacingDp) {
        SelectPicAdapter2.maxCount = maxCount;
        this.columns = columns;
        this.spacingDp = spacingDp;
        computeItemWidth();
    }

}
