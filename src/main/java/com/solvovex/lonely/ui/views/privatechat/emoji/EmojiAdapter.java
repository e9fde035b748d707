/*
 * RecyclerView adapter for a fixed grid of emoji icons. The constructor copies the given beans,
 * each cell shows a bean's icon resource, and a tap hands the bean and its position to the item
 * click listener.
 */
package com.solvovex.lonely.ui.views.privatechat.emoji;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sj.emoji.EmojiBean;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

    private final List<EmojiBean> emojis = new ArrayList<>();
    private OnItemClickListener<EmojiBean> itemClickListener;

    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter. Null or
     * empty input yields an empty grid.
     */
    public EmojiAdapter(@Nullable List<EmojiBean> emojis) {
        if (!ListUtils.isNullOrEmpty(emojis)) {
            this.emojis.addAll(emojis);
        }
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        // An out-of-range position gives null, which clears the image through resource 0 and
        // passes null on to the click listener.
        EmojiBean emoji = ListUtils.getOrNull(emojis, position);
        holder.icon.setImageResource(emoji == null ? 0 : emoji.icon);
        // The bean and position are captured at bind time and reported as they were then.
        holder.itemView.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, emoji, position);
            }
        });
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener<EmojiBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static final class EmojiViewHolder extends BaseViewHolder {

        final ImageView icon;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.iv_emoji);
        }
    }

}
