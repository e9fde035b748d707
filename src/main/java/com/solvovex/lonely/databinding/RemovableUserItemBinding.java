/*
 * Hands three views to ItemBlackNameListBinding through a four-slot array filled by mapBindings:
 * the iv_head RoundImageView and the tv_name and btn_remove TextViews. Slot 0 is kept as the root
 * ConstraintLayout. A dirty flag, raised by invalidateAll and cleared by executeBindings, is its
 * only state.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;

public class RemovableUserItemBinding extends ItemBlackNameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        // btn_remove is a TextView in slot 3 and is passed first to the superclass.
        sViewsWithIds.put(R.id.btn_remove, 3);
    }

    public RemovableUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RemovableUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: slot 3, then slot 1 as a RoundImageView, then slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called after mRootLayout is set; it sets the flag to 1 and requests a rebind.
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and updates no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No cases; any id yields true.
        switch(variableId) {
        }
        return true;
    }

}
