/*
 * Holds a small layout of two ImageViews and two TextViews under a ConstraintLayout root and
 * passes them to typed fields of the superclass. The public constructor has mapBindings fill five
 * slots. The private constructor casts them, clears the root layout's tag, tags the root and
 * requests a first bind. No variables exist, so the other methods only track the single dirty bit.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class ItemRightIconBinding extends TitleBarDynamicBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three keys are plain numeric ids and one is R.id.right; slot 3 from R.id.right reaches the
     * superclass as an ImageView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230822, 1);
        sViewsWithIds.put(2131232491, 2);
        sViewsWithIds.put(R.id.right, 3);
        sViewsWithIds.put(2131232806, 4);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ItemRightIconBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Five slots: the root in slot 0 and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ItemRightIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout and is passed second, so argument order differs
        // from slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // constraintLayout is the superclass field that received bindings[0]; its tag can be
        // cleared only after the super call has assigned it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Requests the first bind after every field is set.
        invalidateAll();
    }

}
