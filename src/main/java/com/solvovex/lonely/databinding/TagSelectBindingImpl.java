/*
 * Maps a view tree rooted in a ConstraintLayout into the five view fields of ActivityLabelBinding.
 * The static table gives each view id a slot in the array that mapBindings fills, with the root at
 * slot 0. The private constructor casts each slot to the type the superclass expects. The layout
 * has no variables or observed fields, so invalidateAll and executeBindings only set and clear one
 * dirty bit.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;

public class TagSelectBindingImpl extends ActivityLabelBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots 1 to 5 must stay unique and below the array length of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tag_select, 1);
        sViewsWithIds.put(R.id.tag_selected, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_start_app, 4);
        sViewsWithIds.put(R.id.toast_view, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public TagSelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0 and the five ids mapped in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TagSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.ll_tag_select maps to slot 1, and bindings[1] is cast to
        // TitleBarLayout and passed as the last view argument. R.id.btn_start_app at slot 4
        // becomes the first argument, a TextView. A slot whose view has another type would make
        // its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LayoutToast) bindings[5]
            , (RecyclerView) bindings[3]
            , (TagFlowLayout) bindings[2]
            , (TitleBarLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the methods that write the flags. The starting value of -1L counts
        // as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the work to executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; the views are left as the layout set them.
            mDirtyFlags = 0;
        }
    }
}
