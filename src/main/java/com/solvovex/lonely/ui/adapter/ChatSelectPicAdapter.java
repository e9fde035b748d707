/*
 * Backs a square-cell grid of pictures chosen for a chat message, where an entry equal to
 * "addbutton" is drawn as an add icon instead of an image. Entries starting with "http" load as
 * remote URLs; any other entry is treated as a local file path. Dragging reorders the list through
 * onItemMove, and taps on the image or on the delete view reach an optional OnSelectPicListener as
 * add, preview or delete, with the holder's current position.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingAdapter;
import com.solvovex.lonely.databinding.ChatSelectPicBinding;
import com.solvovex.lonely.ui.adapter.drag.ItemMoveCallback;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.Utils2;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class ChatSelectPicAdapter extends BaseBindingAdapter<ChatSelectPicBinding> implements ItemMoveCallback {

    private List<String> items;
    private int itemSize;
    private OnSelectPicListener listener;
    /**
     * Upper bound on entries, used by onItemMove to decide whether the last slot may be a drop
     * target.
     */
    public static final int MAX_COUNT = 9;

    public ChatSelectPicAdapter(Context context, List items) {
        super(context);
        this.items = items;
        // Three cells per row after 60dp of spacing; on a 1080px-wide screen where 60dp is 180px,
        // each cell is (1080 - 180) / 3 = 300px.
        itemSize = (ScreenUtils.getScreenWidth(context) - Utils2.dp2px(context, 60.0F)) / 3;
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // While the list holds fewer than MAX_COUNT entries, a drop onto the last position is
        // ignored, so the item in that slot, where the add entry can sit, stays put; at MAX_COUNT
        // every target is allowed. The swap and notifyItemMoved use the same two positions, so
        // data and views move together.
        if (targetHolder.getAdapterPosition() != getItemCount() - 1 || getItemCount() == MAX_COUNT) {
            Collections.swap(items, srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
            notifyItemMoved(srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    protected void onBindItem(final BindingViewHolder holder, int position) {
        final String path = items.get(position);

        // For the add entry the delete view is hidden and any pending Glide request on the image
        // view is cleared first, so a load started earlier for this recycled holder cannot replace
        // the add icon.
        if (path.equals("addbutton")) {
            holder.binding.picture.setVisibility(View.GONE);
            Glide.with(context).clear(holder.binding.avatar);
            holder.binding.avatar.setImageResource(R.drawable.icon_chat_addpic);
        } else {
            // Both branches show the delete view and decode at itemSize; local paths go through
            // Uri.fromFile.
            if (path.startsWith("http")) {
                holder.binding.picture.setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(context).load(path).override(itemSize)).into(holder.binding.avatar);
            } else {
                holder.binding.picture.setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(context).load(Uri.fromFile(new File(path))).override(itemSize)).into(holder.binding.avatar);
            }
        }

        // path is captured at bind time to choose between add and preview, while the position is
        // read at tap time.
        holder.binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    LogUtil.i("ccsssww", getItemCount() + "____" + holder.getLayoutPosition());
                    if (path.equals("addbutton")) {
                        listener.onAdd(holder.getLayoutPosition());
                    } else {
                        listener.onPreview(holder.getLayoutPosition());
                    }
                }
            }
        });

        holder.binding.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onDelete(holder.getLayoutPosition());
                }
            }
        });

    }

    @Override
    protected BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final BindingViewHolder holder = inflateBindingHolder(R.layout.item_chat_selectpic, parent);
        holder.binding.container.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
        return holder;
    }

    public void setListener(OnSelectPicListener listener) {
        this.listener = listener;
    }


    public interface OnSelectPicListener {
        void onAdd(int position);

        void onDelete(int position);

        void onPreview(int position);
    }

}
