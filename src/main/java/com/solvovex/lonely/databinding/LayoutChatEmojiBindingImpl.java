/*
 * Links the layout_chat_emoji view tree to the fields of LayoutChatEmojiBinding. The layout
 * declares no variables or observables, so its binding cycle only sets and clears a dirty flag.
 * mapBindings collects the views into a 10-slot array, and the private constructor casts them into
 * the superclass. invalidateAll then schedules a rebind, which executeBindings completes by
 * resetting the flag.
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
 * Binds layout_chat_emoji: every view has an id, mapped to its slot below; slot 0 is the root.
 */
public class LayoutChatEmojiBindingImpl extends LayoutChatEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indexes the private constructor reads. Slot 0 is reserved
        // for the root, which is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_emoji, 1);
        sViewsWithIds.put(R.id.fl_game, 2);
        sViewsWithIds.put(R.id.iv_chat_dice, 3);
        sViewsWithIds.put(R.id.iv_chat_mora, 4);
        sViewsWithIds.put(R.id.iv_emoji_delete, 5);
        sViewsWithIds.put(R.id.ll_dot, 6);
        sViewsWithIds.put(R.id.ll_emoji, 7);
        sViewsWithIds.put(R.id.ll_game, 8);
        sViewsWithIds.put(R.id.vp_emoji, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutChatEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutChatEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it later.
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
        // Returns true for any variable id even though nothing is stored, since the layout
        // declares no variables.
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
