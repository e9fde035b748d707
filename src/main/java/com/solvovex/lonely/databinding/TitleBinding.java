/*
 * Binds a ConstraintLayout item whose single tracked child is a title TextView, passing that view
 * to ItemDramaChatViewBinding. mapBindings fills two slots, the root in 0 and tv_title in 1, and
 * the private constructor hands over slot 1, clears the root's tag and queues a pass. The dirty
 * flag is the only state kept, and executeBindings simply resets it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class TitleBinding extends ItemDramaChatViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_title is mapped to slot 1 to match the bindings[1] cast in the private constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    @androidx.annotation.NonNull

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 slots: index 0 for the root and index 1 for tv_title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            // Any non-zero value means pending, because hasPendingBindings only compares the flag
            // with zero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the TextView from slot 1 as its only view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Queues the first pass right after construction. Until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so returning false here never triggers a
        // rebind.
        return false;
    }
}
