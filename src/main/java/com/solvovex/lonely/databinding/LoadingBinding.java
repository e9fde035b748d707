/*
 * Builds a data-free binding for a layout of one ImageView in a LinearLayout root. mapBindings
 * fills a two-slot array, and the private constructor passes slot 1 to the superclass and keeps
 * slot 0 in its own field. A dirty-bit long under the object's monitor is set by invalidateAll and
 * read by hasPendingBindings.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class LoadingBinding extends ItemChattingLoadingBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // One id sits in slot 1. Slot 0 is the LinearLayout root, so 2 is passed to mapBindings below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_loading, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public LoadingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier bits are lost; requestRebind then runs
            // outside the lock.
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is reported as set; the value goes nowhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit, so hasPendingBindings returns false until invalidateAll sets 0x1 again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0L;
        }
    }
    // dirty flag
    private long dirtyBits = -1L;

    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes only the ImageView from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        // Slot 0 is cast to LinearLayout; a root of another type throws ClassCastException here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag keys this binding on root so the view can return it later.
        setRootTag(root);
        invalidateAll();
    }

}
