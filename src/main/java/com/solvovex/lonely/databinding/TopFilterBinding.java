/*
 * Binds a top filter bar to seven views held by MineTopTabBinding: two groups of container, text
 * and icon, plus the root LinearLayout. The root is passed into the superclass with the other
 * LinearLayouts instead of being kept in a field here. The private constructor casts seven mapped
 * slots and clears the tag on the inherited tabThree view. It then sets the root tag and calls
 * invalidateAll, whose pass only resets the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class TopFilterBinding extends MineTopTabBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Two groups of three: free in slots 1 to 3 and matching in 4 to 6, each as container,
        // text, icon.
        viewsWithIds.put(R.id.ll_top_free, 1);
        viewsWithIds.put(R.id.tv_top_free, 2);
        viewsWithIds.put(R.id.iv_top_free, 3);
        viewsWithIds.put(R.id.ll_top_matching, 4);
        viewsWithIds.put(R.id.tv_top_matching, 5);
        viewsWithIds.put(R.id.iv_top_matching, 6);
    }

    /**
     * -1 marks the binding pending from construction.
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

    public TopFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: the root at 0 and six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private TopFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Grouped by type. The two ImageViews (slots 3, 6) come first, then three LinearLayouts,
        // with the root from slot 0 passed third. The two TextViews (slots 2, 5) come last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // The tag is cleared on the inherited tabThree field, not on a local root field;
        // setRootTag then links the binding to root.
        this.tabThree.setTag(null);
        setRootTag(root);
        // Kept last so the requested rebind finds every field assigned.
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
