/*
 * Builds a data-free binding for a NestedScrollView layout holding text views, a LinearLayout, a
 * RecyclerView and a TagFlowLayout. Nine ids get slots 1 to 9, and mapBindings fills a ten-slot
 * array. The private constructor passes slots 1 to 9 to the superclass and keeps slot 0 here. One
 * long of dirty bits, guarded by the object's monitor, is shared: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class NoteDetailBinding extends FragmentMineAboutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots here must match the indices the private constructor casts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_drama_count, 1);
        viewsWithIds.put(R.id.text_prise_count, 2);
        viewsWithIds.put(R.id.text_sign_title, 3);
        viewsWithIds.put(R.id.text_sign, 4);
        viewsWithIds.put(R.id.layout_role, 5);
        viewsWithIds.put(R.id.text_role_title, 6);
        viewsWithIds.put(R.id.recycle_roles, 7);
        viewsWithIds.put(R.id.text_label_title, 8);
        viewsWithIds.put(R.id.label_layout, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    public NoteDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten is the nine ids plus slot 0, the scroll root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the -1 start value until executeBindings first runs, and again after each
        // invalidateAll.
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all dirty bits with only 0x1 rather than OR-ing it in, then calls requestRebind() outside the
     * lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always true; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole rebind; no view is updated.
        synchronized (this) {
            dirtyBits = 0L;
        }
    }
    // dirty flag
    private long dirtyBits = -1L;

    private NoteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: TagFlowLayout 9 first, then LinearLayout 5,
        // RecyclerView 7 and six TextViews.
        super(bindingComponent, root, 0
                , (com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 must be a NestedScrollView, or this cast throws ClassCastException.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
