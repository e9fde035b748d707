/*
 * Binds a layout whose root view is itself the CircleImageView and which has no expressions to
 * evaluate. The public constructor maps the tree into a one-slot array and hands it to the private
 * constructor. That constructor passes slot 0 to the superclass, clears a tag and marks the
 * binding dirty. executeBindings later only resets that flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.ui.views.CircleImageView;

public class AvatarBinding2 extends MineImageAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public AvatarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot and no id table, so bindings[0] is the root and no other view is looked up.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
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
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    private AvatarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is cast to CircleImageView, so a layout whose root is another view type
        // makes this cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[0]
            );
        this.avatarImage.setTag(null);
        setRootTag(root);
        // The all-ones initializer of dirtyFlags runs once super returns, before this line, and
        // invalidateAll then lowers the flag to 1. Either way hasPendingBindings stays true until
        // executeBindings sets 0.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that hasPendingBindings and invalidateAll use. No
        // view is written here.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
