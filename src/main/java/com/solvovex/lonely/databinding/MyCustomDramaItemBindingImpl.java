/*
 * Fills the fourteen view fields of MyCustomDramaItemBinding from an inflated
 * my_custom_drama_item. mapBindings puts each id'd view in its slot from 1 to 14 and the root
 * LinearLayout in slot 0, and the private constructor casts those slots in order into the
 * superclass. The root is kept in a local field. Construction ends by tagging the root with this
 * binding and marking it dirty; later rebinds only clear the flag.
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
 * Binds my_custom_drama_item: every view has an id, mapped to its slot below; slot 0 is the root.
 */
public class MyCustomDramaItemBindingImpl extends MyCustomDramaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the superclass argument order, 1 to 14; a new id needs a new slot, a larger
        // mapBindings count and a cast in the same position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.cover_image, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.footer_text, 5);
        sViewsWithIds.put(R.id.frame_left, 6);
        sViewsWithIds.put(R.id.frame_right, 7);
        sViewsWithIds.put(R.id.icon_fourth, 8);
        sViewsWithIds.put(R.id.icon_second, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.layout_center, 11);
        sViewsWithIds.put(R.id.subtitle_text, 12);
        sViewsWithIds.put(R.id.tag_layout, 13);
        sViewsWithIds.put(R.id.title_text, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MyCustomDramaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 14 ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MyCustomDramaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: slot 1 (R.id.animation_view) a ColorLottieAnimView, slot
        // 4 (R.id.description_text) an ExpandableTextView, slot 13 (R.id.tag_layout) a
        // TagFlowLayout; a different view type there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.solvovex.lonely.ui.views.anim.ColorLottieAnimView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.solvovex.lonely.ui.views.expand.ExpandableTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout) bindings[13]
            , (android.widget.TextView) bindings[14]);
        // Root from slot 0, held here because the superclass takes no root field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first requested rebind finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, as no variables exist; the result is true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
