/*
 * Binds a ConstraintLayout-rooted list screen to ActivityMyDramaListBinding. A title bar, a
 * SmartRefreshLayout, a RecyclerView and an EmptyListLayout are mapped into a five-slot array and
 * passed to the superclass. The rest of the class keeps a single dirty flag under the object's
 * lock, which invalidation sets and a rebind pass clears without touching any view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public class SmartListBinding extends ActivityMyDramaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar, 1);
        // Two entries use numeric resource ids instead of R.id constants. The view at slot 2 is
        // later cast to SmartRefreshLayout and the one at slot 3 to RecyclerView, so the layout
        // must hold those types under those ids.
        viewsWithIds.put(2131232341, 2);
        viewsWithIds.put(2131232201, 3);
        viewsWithIds.put(R.id.emptyView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SmartListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SmartListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices run in reverse: slot 4 (emptyView) is passed first and slot 1 (titleBar) last.
        super(bindingComponent, root, 0
            , (EmptyListLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TitleBarLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
