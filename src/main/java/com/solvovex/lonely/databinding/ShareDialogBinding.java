/*
 * Gives the parent binding five views from a layout with a ScrollView root: a close image, title
 * and subtitle texts, a RoundImageView and a commit text, found by id. mapBindings fills a
 * six-entry array with the root in slot 0. The constructor passes the views in the parent's
 * parameter order, which is slots 1, 4, 5, 3 and 2. No variables or observed fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class ShareDialogBinding extends DialogAddMatchCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.iv_we_chat, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
    }
    @NonNull
    private final ScrollView mRoot;

    public ShareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: slot 0 for the root, plus ids mapped to 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two arguments share the TextView type, so reordering slots 3 and 2 would still compile
        // but would swap subtitle and title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root. The cast fails if the layout's root is not a ScrollView.
        this.mRoot = (android.widget.ScrollView) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root, so a lookup of the root's binding returns this
        // instance.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules one pass, which resets it to 0.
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
            // Nonzero only between an invalidateAll and the pass it scheduled.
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
            // Resetting the flag finishes the pass, because no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
