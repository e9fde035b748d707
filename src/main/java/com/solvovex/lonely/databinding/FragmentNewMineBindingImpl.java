/*
 * Wraps the personal profile screen, exposing thirty-two views as typed fields: a blur view, a
 * voice-sign editor, avatars, icons, menu rows and the count labels for posts, follows, fans,
 * likes, collections, history and wallet. All of them are located in one traversal at construction
 * and handed to the superclass in slot order. After that the binding only tracks a single dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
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
 * Binds fragment_new_mine: every view has an id, mapped to its slot below; slot 0 is the root.
 */
public class FragmentNewMineBindingImpl extends FragmentNewMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 1 to 32 here are
     * contiguous, and their order must match the cast order in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurring_view, 1);
        sViewsWithIds.put(R.id.voice_sign_layout, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.detail_text, 6);
        sViewsWithIds.put(R.id.second_avatar_image, 7);
        sViewsWithIds.put(R.id.icon_image, 8);
        sViewsWithIds.put(R.id.second_icon_image, 9);
        sViewsWithIds.put(R.id.third_icon_image, 10);
        sViewsWithIds.put(R.id.menu_item_layout, 11);
        sViewsWithIds.put(R.id.follow_item_layout, 12);
        sViewsWithIds.put(R.id.fans_item_layout, 13);
        sViewsWithIds.put(R.id.like_item_layout, 14);
        sViewsWithIds.put(R.id.own_attention_layout, 15);
        sViewsWithIds.put(R.id.history_item_layout, 16);
        sViewsWithIds.put(R.id.wallet_item_layout, 17);
        sViewsWithIds.put(R.id.vip_item_layout, 18);
        sViewsWithIds.put(R.id.banner_layout, 19);
        sViewsWithIds.put(R.id.settings_layout, 20);
        sViewsWithIds.put(R.id.feedback_layout, 21);
        sViewsWithIds.put(R.id.about_layout, 22);
        sViewsWithIds.put(R.id.container, 23);
        sViewsWithIds.put(R.id.tag_layout, 24);
        sViewsWithIds.put(R.id.sign_layout, 25);
        sViewsWithIds.put(R.id.post_count_text, 26);
        sViewsWithIds.put(R.id.follow_count_text, 27);
        sViewsWithIds.put(R.id.fans_count_text, 28);
        sViewsWithIds.put(R.id.like_count_text, 29);
        sViewsWithIds.put(R.id.collect_count_text, 30);
        sViewsWithIds.put(R.id.history_count_text, 31);
        sViewsWithIds.put(R.id.wallet_count_text, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true even before the constructor's own
     * invalidateAll; that call then replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 covers the root at slot 0 plus ids at slots 1 to 32; a new id at slot 33 would need
        // this raised to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentNewMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments after the 0 follow slot order. For example, banner_layout sits at slot 19 and
        // is cast to RelativeLayout, and container at 23 is cast to FrameLayout. Reordering the
        // map without reordering these casts passes a view to the wrong constructor parameter or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.solvovex.lonely.ui.views.BlurringView) bindings[1]
            , (com.solvovex.lonely.ui.views.personal.EditVoiceSignLayout) bindings[2]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly one dirty bit under the lock, then asks for a rebind that will later run
     * executeBindings and clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable is registered, because the superclass was given 0 local fields, so this always
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
