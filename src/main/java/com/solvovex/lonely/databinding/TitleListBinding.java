/*
 * Connects a layout with a ConstraintLayout root, a TitleBarLayout and a RecyclerView to
 * ActivityCustomDramaExampleBinding. mapBindings fills a three-slot array: the root in slot 0,
 * title_bar in 1 and recycler_view in 2. The constructor passes slots 2 and 1, in that order, to
 * the superclass. With no variables, invalidateAll sets the dirty flag, requestRebind schedules
 * executeBindings, and that call clears the flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public class TitleListBinding extends ActivityCustomDramaExampleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public TitleListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is slot 0 for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 comes before the title bar from slot 1 because that is the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TitleBarLayout) bindings[1]
            );
        // The root is not a superclass argument, so it is held here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapping used on the root, then the root is tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first and only rebind; until executeBindings runs, hasPendingBindings returns
        // true.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is accepted and no value is stored.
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
            // Zeroing the flag is the entire bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
