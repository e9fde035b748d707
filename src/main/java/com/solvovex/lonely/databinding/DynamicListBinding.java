/*
 * Gives the parent binding three views from a layout with a FrameLayout root: an EmptyListLayout,
 * a RecyclerView and a SmartRefreshLayout, found by id. The constructor passes them in the
 * parent's order, empty layout, list, then refresh layout, which is slots 3, 2 and 1. There are no
 * data expressions, so a rebind only clears the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class DynamicListBinding extends FragmentMineDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smartlayout_parent, 1);
        sViewsWithIds.put(R.id.recycle_dynamic, 2);
        sViewsWithIds.put(R.id.emptyrecord_layout, 3);
    }
    @NonNull
    private final FrameLayout mRoot;

    public DynamicListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: slot 0 for the root, plus the ids mapped to 1, 2 and 3. Raising a slot
        // above 3 would also require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DynamicListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvovex.lonely.ui.views.EmptyListLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Slot 0 always holds the root. The cast expects the layout's root to be a FrameLayout.
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // Records this binding on the root, so a lookup of the root's binding finds this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules one pass, which sets them
        // back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // hasPendingBindings stays true from construction until that first scheduled pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            // With nothing bound, resetting the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
