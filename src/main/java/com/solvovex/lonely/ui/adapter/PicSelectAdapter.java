/*
 * Manages a three-column grid of picture tiles. Each entry of paths is the add-button marker, a
 * remote http URL or a local file path, and onBindItem picks a tile style from that. A square tile
 * size is computed once in the constructor and applied to every inflated tile. Drag reordering
 * arrives through onItemMove, which swaps entries in paths directly. Taps go to an optional
 * PicSelectListener as add, open or delete events.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingAdapter;
import com.solvovex.lonely.databinding.ItemChatSelectpicDynamicBinding;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.ui.adapter.drag.ItemMoveCallback;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class PicSelectAdapter extends BaseBindingAdapter<ItemChatSelectpicDynamicBinding> implements ItemMoveCallback {

    /**
     * onItemMove lets the last slot take part in swaps only when the item count equals this value.
     */
    public static final int MAX_COUNT = 9;
    private List<String> paths;
    /**
     * Sentinel path value that marks the add tile inside paths.
     */
    private String addButtonTag = "addbutton";
    private int itemSize;
    private PicSelectListener listener;

    /**
     * paths is a raw List and must be non-null and hold only Strings, because getItemCount and
     * onBindItem read it as List<String>.
     */
    public PicSelectAdapter(Context context, List paths) {
        super(context);
        this.paths = paths;
        // Three columns fill the screen width minus 42dp; on a 1080px screen at density 3 that is
        // (1080 - 126) / 3 = 318px per side.
        itemSize = (ScreenUtils.getScreenWidth(context) - Utils2.dp2px(context, 42.0F)) / 3;
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder) {
        // With fewer than MAX_COUNT entries, a drop onto the last slot is ignored so that slot
        // keeps its entry. For example, with 5 entries a move onto index 4 does nothing, while
        // with 9 entries any two slots can swap.
        if (toHolder.getAdapterPosition() == getItemCount() - 1 && getItemCount() != MAX_COUNT) {

        } else {
            // The list is swapped before notifyItemMoved so the next bind sees the new order; both
            // positions are read from the holders before notifying.
            Collections.swap(paths, fromHolder.getAdapterPosition(), toHolder.getAdapterPosition());
            notifyItemMoved(fromHolder.getAdapterPosition(), toHolder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    protected void onBindItem(BindingViewHolder holder, int position) {
        String item = paths.get(position);
        // The add tile hides the delete check image, shows the info layout and draws a background
        // in place of a picture.
        if (item.equals(addButtonTag)) {
            holder.binding.checkImage.setVisibility(View.GONE);
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
            holder.binding.avatarImage.setBackgroundResource(R.drawable.bg_c3_all_16_alpha_6);
            Glide.with(context).load("").override(itemSize).into(holder.binding.avatarImage);
        } else if (item.startsWith("http")) {
            holder.binding.infoLayout.setVisibility(View.GONE);
            // Clears any background left from an add tile when a recycled holder now shows a
            // remote picture.
            holder.binding.avatarImage.setBackgroundResource(0);
            holder.binding.checkImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(item)
                    .override(itemSize)
                    .into(holder.binding.avatarImage);
        } else {
            // Any entry that is neither the marker nor starts with http is loaded as a local file
            // path.
            holder.binding.infoLayout.setVisibility(View.GONE);
            holder.binding.checkImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(Uri.fromFile(new File(item)))
                    .override(itemSize)
                    .into(holder.binding.avatarImage);
        }

        //图片点击事件
        holder.binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    if (item.equals(addButtonTag)) {
                        // getLayoutPosition is read at tap time, so positions stay current after
                        // drag moves; whether the tap counts as add or open still depends on the
                        // item captured at bind.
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
                Tracker.onClick(v);
                if (listener != null) {
                    // The adapter does not remove the entry itself; the listener receives only the
                    // position.
                    listener.onDeleteClick(holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    protected BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = inflateBindingHolder(R.layout.item_chat_selectpic_dynamic, parent);
        // Every tile root gets the precomputed square size, so all tiles match without measuring.
        holder.binding.rootLayout.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
        return holder;
    }

    public void setListener(PicSelectListener listener) {
        this.listener = listener;
    }

    public interface PicSelectListener {
        void onItemClick(int position);

        void onAddClick(int position);

        void onDeleteClick(int position);
    }
}
