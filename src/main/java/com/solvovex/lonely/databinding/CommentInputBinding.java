/*
 * Builds a data-free binding for an input row. Five ids map to slots 1 to 5, and mapBindings fills
 * a six-slot array. The private constructor hands slots 1 to 5 to the superclass and keeps slot 0,
 * a LinearLayout, in its own field. One long of dirty bits under the object's monitor is set by
 * invalidateAll and cleared by executeBindings; hasPendingBindings reads it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class CommentInputBinding extends DynamicBottomEditBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_edit, 1);
        viewsWithIds.put(R.id.ed_input, 2);
        viewsWithIds.put(R.id.iv_send, 3);
        viewsWithIds.put(R.id.iv_share, 4);
        viewsWithIds.put(R.id.iv_like, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout2;

    public CommentInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six covers the five ids plus slot 0, the LinearLayout read into rootLayout2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as the writers in invalidateAll and executeBindings, so the
        // latest bits are read.
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces, rather than adds to, whatever bits were set; requestRebind then runs
            // outside the lock.
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is accepted and its value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all bits. hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0L;
        }
    }
    // dirty flag
    private long dirtyBits = -1L;

    private CommentInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass order: ConstraintLayout 1, EditText 2, then ImageViews 5, 3, 4.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        // Slot 0 must be a LinearLayout or this cast throws ClassCastException.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
