/*
 * Binds a layout with a ConstraintLayout root and three children: a MatchImageView, a plain View
 * and a Space. mapBindings gathers them, by the ids in the static table, into a four-slot array.
 * The private constructor passes the children to LayoutMainGuideBinding and keeps the root. The
 * dirty flag only records whether a rebind is pending, because executeBindings updates no view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.MatchImageView;

public class GuideMatchBinding extends LayoutMainGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // image_guide, view and space get slots 1 to 3. Slot 0 is the root, hence the size 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.image_guide, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.space, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public GuideMatchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
    private GuideMatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Space in slot 3 is passed before the View in slot 2, matching the superclass
        // parameter order. Swapping the indexes would hand the wrong views to the superclass.
        super(bindingComponent, root, 0
            , (MatchImageView) bindings[1]
            , (Space) bindings[3]
            , (View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and posts a rebind through requestRebind, so the first binding
        // pass runs after construction.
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
