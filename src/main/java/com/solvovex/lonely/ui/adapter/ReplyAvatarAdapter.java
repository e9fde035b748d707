/*
 * Shows the avatars of users who replied, capped at five, each loaded by Glide with a default head
 * image while loading and on error. Tapping an avatar reports its bound position to an optional
 * OnAvatarClickListener.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingAdapter;
import com.solvovex.lonely.bean.ReplyUsersBean;
import com.solvovex.lonely.databinding.ItemChattingLastUserBinding;

import java.util.List;

public class ReplyAvatarAdapter extends BaseBindingAdapter<ItemChattingLastUserBinding> {

    List<ReplyUsersBean> items;
    private OnAvatarClickListener listener;

    public ReplyAvatarAdapter(Context context, List<ReplyUsersBean> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Caps the visible count at five, so with 8 users only positions 0 to 4 are bound; items
        // must not be null.
        return items.size()<=5 ? items.size() : 5;
    }

    @Override
    protected void onBindItem(final BindingViewHolder holder, final int position) {
        ReplyUsersBean user = items.get(position);

        // override(44) decodes at 44 by 44 pixels whatever the view's size.
        Glide.with(context)
                .load(user.getPortrait_thumb())
                .override(44)
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into(holder.binding.avatar);

        holder.binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    // The position is the one captured at bind time, not re-read at tap time.
                    listener.onClick2(position);
                }
            }
        });
    }

    @Override
    protected BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return inflateBindingHolder(R.layout.item_chatting_last_user, parent);
    }

    public void setListener(OnAvatarClickListener listener) {
        this.listener = listener;
    }

    public interface OnAvatarClickListener {
        void onClick2(int position);
    }
}
