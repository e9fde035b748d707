/*
 * Holds a layout made of a single FrameLayout and passes it to the superclass field frameRoot;
 * with no variables or expressions, the dirty-flag methods only record whether the first bind has
 * run.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

public class ItemFrameBinding extends OtherPersonalActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A null id map means no view is looked up by id, so only the root gets a slot.
        sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public ItemFrameBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // One slot, holding the root FrameLayout that the private constructor passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    @Override
    public boolean hasPendingBindings() {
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports true for any id without storing the value, since this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ItemFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        // frameRoot was set by the super call; its tag is cleared because only mapBindings needed
        // it.
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Requests the first bind; executeBindings then only resets mDirtyFlags to 0.
        invalidateAll();
    }

}
