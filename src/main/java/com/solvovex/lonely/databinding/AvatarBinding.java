/*
 * Binds a layout whose root is a FrameLayout holding one view tagged iv_head to the view field of
 * ItemChattingLastUserBinding. The public constructor has mapBindings collect the views into a
 * slot array. The private constructor passes the iv_head slot to the superclass and keeps the
 * root, then calls invalidateAll to schedule a first pass. No variables or observable fields are
 * bound, so that pass only clears the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class AvatarBinding extends ItemChattingLastUserBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 0 of the mapped array is the root, so iv_head takes slot 1 and mapBindings is
        // asked for 2 slots.
        viewsWithIds.put(R.id.iv_head, 1);
    }

    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public AvatarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private AvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.solvovex.lonely.ui.views.CircleImageView) bindings[1]
        );
        // The root lives in bindings[0] because mapBindings always places the tagged root there,
        // not in the id map.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, so the rebind it requests never sees a
        // half-built binding.
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
