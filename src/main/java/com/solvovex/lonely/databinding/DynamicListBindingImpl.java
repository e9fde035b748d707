/*
 * Gathers the eight views of the dynamic-feed fragment layout into FragmentDynamicBinding. The
 * static table gives each view id its slot, mapBindings fills a 9-slot array from the inflated
 * tree, and the constructor casts the slots into the superclass fields. A dirty flag is set by
 * invalidateAll and cleared by executeBindings, as the layout has no variables or observed fields.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class DynamicListBindingImpl extends FragmentDynamicBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 1);
        sViewsWithIds.put(R.id.tv_title_bar, 2);
        sViewsWithIds.put(R.id.image_screen, 3);
        sViewsWithIds.put(R.id.swipe_layout, 4);
        sViewsWithIds.put(R.id.recycle_dynamic, 5);
        sViewsWithIds.put(R.id.layout_btn_publish, 6);
        // This entry is keyed by a plain integer rather than an R.id constant. It is matched the
        // same way, and its view fills slot 7, which the constructor casts to LayoutToast.
        sViewsWithIds.put(2131231852, 7);
        sViewsWithIds.put(R.id.image_watcher, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DynamicListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots is eight ids plus the root RelativeLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DynamicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order. For example, slot 4 must
        // be a SmartRefreshLayout and slot 8 an ImageWatcher, or the cast fails when the layout is
        // inflated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.solvovex.lonely.ui.views.imageWatcher.ImageWatcher) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solvovex.lonely.ui.views.LayoutToast) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared on the root, and this binding is then stored as the tag by
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads the flag under the lock that invalidateAll and executeBindings also use.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind runs outside the lock and later leads to executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        // There is nothing to store, so every call returns true whatever the id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 marks the binding as up to date.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
