/*
 * Connects the item_private_chat_system view tree to its ItemPrivateChatSystemBinding fields and
 * runs the library's dirty-flag cycle, with nothing to bind. The public constructor finds the
 * views with mapBindings. The private one hands them to the superclass in its parameter order,
 * clears the root's tag, registers the binding on the root and marks it dirty. executeBindings
 * later only clears the flag.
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
 * Binds item_private_chat_system: every view has an id, mapped to its slot below; slot 0 is the root.
 */
public class ItemPrivateChatSystemBindingImpl extends ItemPrivateChatSystemBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. mapBindings uses it to place
        // views, so each index here must match the bindings[] index cast in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_frame, 1);
        sViewsWithIds.put(R.id.right_frame, 2);
        sViewsWithIds.put(R.id.tags_layout, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.level_image, 5);
        sViewsWithIds.put(R.id.badge_image, 6);
        sViewsWithIds.put(R.id.vip_image, 7);
        sViewsWithIds.put(R.id.status_image, 8);
        sViewsWithIds.put(R.id.action_layout, 9);
        sViewsWithIds.put(R.id.bubble_layout, 10);
        sViewsWithIds.put(R.id.name_text, 11);
        sViewsWithIds.put(R.id.content_text, 12);
        sViewsWithIds.put(R.id.time_text, 13);
        sViewsWithIds.put(R.id.copy_text, 14);
        sViewsWithIds.put(R.id.delete_text, 15);
        sViewsWithIds.put(R.id.reply_text, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set so the binding counts as dirty from creation. invalidateAll in the
     * constructor then narrows it to the single bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ItemPrivateChatSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus the 16 ids above, numbered 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemPrivateChatSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the layout observes nothing. Each cast must match the view
        // type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
