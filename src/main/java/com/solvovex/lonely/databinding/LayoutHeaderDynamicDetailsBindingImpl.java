/*
 * Maps the sixteen id'd views of layout_header_dynamic_details into
 * LayoutHeaderDynamicDetailsBinding, including RoundImageView avatars, a MultipleAvatarsLayout, a
 * RoundRecyclerView and nine TextViews. mapBindings walks the inflated tree once and drops each
 * view into the slot its id maps to; the private constructor then casts every slot in order into
 * the superclass. The root ConstraintLayout occupies slot 0 and is exposed as rootLayout. No data
 * is bound, so the dirty flag is the only state and it is cleared on each rebind.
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
 * Binds layout_header_dynamic_details: every view has an id, mapped to its slot below; slot 0 is the root.
 */
public class LayoutHeaderDynamicDetailsBindingImpl extends LayoutHeaderDynamicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here fix the argument order below; adding an id means a new slot, a larger
        // mapBindings count and a new cast in the same position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_one, 1);
        sViewsWithIds.put(R.id.avatar_two, 2);
        sViewsWithIds.put(R.id.badge_image, 3);
        sViewsWithIds.put(R.id.top_frame, 4);
        sViewsWithIds.put(R.id.bottom_frame, 5);
        sViewsWithIds.put(R.id.info_row, 6);
        sViewsWithIds.put(R.id.avatar_group, 7);
        sViewsWithIds.put(R.id.tag_list, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.count_text, 10);
        sViewsWithIds.put(R.id.time_text, 11);
        sViewsWithIds.put(R.id.content_text, 12);
        sViewsWithIds.put(R.id.like_text, 13);
        sViewsWithIds.put(R.id.comment_text, 14);
        sViewsWithIds.put(R.id.share_text, 15);
        sViewsWithIds.put(R.id.status_text, 16);
    }
    private long mDirtyFlags = -1L;

    public LayoutHeaderDynamicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus ids in slots 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutHeaderDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view in its slot: slot 8 is R.id.tag_list and must be a
        // RoundRecyclerView, slot 7 R.id.avatar_group a MultipleAvatarsLayout; a layout change
        // that alters a view type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[1]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solvovex.lonely.ui.views.MultipleAvatarsLayout) bindings[7]
            , (com.solvovex.lonely.ui.views.RoundRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]);
        // rootLayout is the superclass field set from slot 0; its plain tag is cleared before
        // setRootTag records this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind after all fields are assigned.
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
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
