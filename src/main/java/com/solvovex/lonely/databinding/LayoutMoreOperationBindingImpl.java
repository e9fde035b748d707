/*
 * Links layout_more_operation's views to LayoutMoreOperationBinding: the root ConstraintLayout in
 * slot 0, a RecyclerView in slot 1 and a plain View in slot 2. mapBindings fills the slots by id
 * and the private constructor casts them in that order. Rebinds only clear the dirty flag.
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
 * Binds layout_more_operation: every view has an id, mapped to its slot below; slot 0 is the root.
 */
public class LayoutMoreOperationBindingImpl extends LayoutMoreOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_list, 1);
        sViewsWithIds.put(R.id.dim_view, 2);
    }
    private long mDirtyFlags = -1L;

    public LayoutMoreOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root plus R.id.action_list and R.id.dim_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutMoreOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast only to View, so any view type under R.id.dim_view fits.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]);
        // rootLayout is the superclass field from slot 0; its plain tag is cleared before
        // setRootTag stores this binding.
        this.rootLayout.setTag(null);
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
            // Set at construction and by invalidateAll, cleared only by executeBindings.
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
            // No data to bind, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
