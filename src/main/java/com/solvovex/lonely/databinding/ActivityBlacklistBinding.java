/*
 * Holds the views of a screen layout with a title bar, a refresh container, a RecyclerView, an
 * empty-list view and a toast view, and passes them to typed fields of the superclass. The public
 * constructor has mapBindings collect six views into an array. The private constructor casts each
 * slot, passes it up, tags the root and schedules a first bind. There are no variables or
 * expressions, so the dirty-flag methods only record whether that first bind has run.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class ActivityBlacklistBinding extends ActivityBlackNameListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; for example
     * R.id.rv_black_name goes to slot 3, which the private constructor casts to RecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131232341, 2);
        sViewsWithIds.put(R.id.rv_black_name, 3);
        sViewsWithIds.put(2131231153, 4);
        sViewsWithIds.put(2131231852, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityBlacklistBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots: slot 0 holds the root and slots 1 to 5 come from sViewsWithIds, so this count
        // must stay above the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so this reports pending work until executeBindings first
            // sets it to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ActivityBlacklistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; if a slot holds a view
        // of another type, the cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
                , (com.solvovex.lonely.ui.views.EmptyListLayout) bindings[4]
                , (com.solvovex.lonely.ui.views.LayoutToast) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (com.solvovex.lonely.ui.views.TitleBarLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
