/*
 * Wraps a private chat message item with sixty views reachable as typed fields. These cover
 * sticker, image, video, audio, file and link frames, avatar rings and borders, status icons for
 * sending, retrying and checking, row layouts, a progress SeekBar, and many labels for names,
 * content, replies, counts, prices, profile details and private gifts. One mapBindings pass at
 * construction fills a 61-entry array whose slot 0 is the root LinearLayout and whose slots 1 to
 * 60 follow the id map. After that only mDirtyFlags changes: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * Binds item_private_chat: every view has an id, mapped to its slot below; slot 0 is the root.
 */
public class ItemPrivateChatBindingImpl extends ItemPrivateChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a layout id with its array slot. The slot numbers are contiguous from 1 to
     * 60 and must line up with the cast sequence in the private constructor, for example
     * progress_seek at 32 with the SeekBar cast and footer_bar at 51 with a RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sticker_frame, 1);
        sViewsWithIds.put(R.id.bubble_container, 2);
        sViewsWithIds.put(R.id.reply_container, 3);
        sViewsWithIds.put(R.id.image_frame, 4);
        sViewsWithIds.put(R.id.video_frame, 5);
        sViewsWithIds.put(R.id.audio_frame, 6);
        sViewsWithIds.put(R.id.file_frame, 7);
        sViewsWithIds.put(R.id.link_frame, 8);
        sViewsWithIds.put(R.id.thumbnail, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.rps_anim_image, 11);
        sViewsWithIds.put(R.id.vip_icon, 12);
        sViewsWithIds.put(R.id.level_icon, 13);
        sViewsWithIds.put(R.id.badge_icon, 14);
        sViewsWithIds.put(R.id.link_image, 15);
        sViewsWithIds.put(R.id.media_icon, 16);
        sViewsWithIds.put(R.id.long_image_mark, 17);
        sViewsWithIds.put(R.id.avatar_border, 18);
        sViewsWithIds.put(R.id.avatar_ring, 19);
        sViewsWithIds.put(R.id.send_icon, 20);
        sViewsWithIds.put(R.id.retry_icon, 21);
        sViewsWithIds.put(R.id.check_icon, 22);
        sViewsWithIds.put(R.id.time_row, 23);
        sViewsWithIds.put(R.id.name_row, 24);
        sViewsWithIds.put(R.id.action_row, 25);
        sViewsWithIds.put(R.id.left_row, 26);
        sViewsWithIds.put(R.id.right_row, 27);
        sViewsWithIds.put(R.id.footer_row, 28);
        sViewsWithIds.put(R.id.bottom_row, 29);
        sViewsWithIds.put(R.id.time_text, 30);
        sViewsWithIds.put(R.id.bubble_body, 31);
        sViewsWithIds.put(R.id.progress_seek, 32);
        sViewsWithIds.put(R.id.name_text, 33);
        sViewsWithIds.put(R.id.content_text, 34);
        sViewsWithIds.put(R.id.subtitle_text, 35);
        sViewsWithIds.put(R.id.reply_text, 36);
        sViewsWithIds.put(R.id.like_text, 37);
        sViewsWithIds.put(R.id.comment_text, 38);
        sViewsWithIds.put(R.id.share_text, 39);
        sViewsWithIds.put(R.id.count_text, 40);
        sViewsWithIds.put(R.id.price_text, 41);
        sViewsWithIds.put(R.id.title_text, 42);
        sViewsWithIds.put(R.id.voice_desc_text, 43);
        sViewsWithIds.put(R.id.date_text, 44);
        sViewsWithIds.put(R.id.tag_text, 45);
        sViewsWithIds.put(R.id.location_text, 46);
        sViewsWithIds.put(R.id.age_text, 47);
        sViewsWithIds.put(R.id.height_text, 48);
        sViewsWithIds.put(R.id.weight_text, 49);
        sViewsWithIds.put(R.id.hint_text, 50);
        sViewsWithIds.put(R.id.footer_bar, 51);
        sViewsWithIds.put(R.id.dot_icon, 52);
        sViewsWithIds.put(R.id.state_text, 53);
        sViewsWithIds.put(R.id.remark_text, 54);
        sViewsWithIds.put(R.id.card_desc_text, 55);
        sViewsWithIds.put(R.id.card_title_text, 56);
        sViewsWithIds.put(R.id.duration_text, 57);
        sViewsWithIds.put(R.id.private_gift_count_text, 58);
        sViewsWithIds.put(R.id.private_gift_text, 59);
        sViewsWithIds.put(R.id.private_gift_title_text, 60);
    }
    /**
     * Holds slot 0, the root LinearLayout; it is not among the views passed to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at creation, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPrivateChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the root slot plus sixty ids, one more than the largest slot 60; each added id
        // needs a matching increase.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    private ItemPrivateChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order; a view whose type differs from its cast, say a TextView at slot
        // 32 where a SeekBar is expected, makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[18]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.SeekBar) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, which will clear the flag.
        invalidateAll();
    }

    /**
     * Narrows the flags to one bit under the lock and then requests a rebind; repeated calls
     * before the rebind simply keep the same bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll until the next rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No layout variables exist here; any id is accepted, nothing is stored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always reports no change, since the superclass was told of zero observed local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag under the lock; no view is updated because nothing is bound by
     * expression.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
