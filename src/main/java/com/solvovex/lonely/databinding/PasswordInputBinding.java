/*
 * Gives the parent binding three views from a layout with a LinearLayout root: a TitleBarLayout, a
 * PinEntryEditText and a Button, found by id. mapBindings fills a four-entry array with the root
 * in slot 0. The constructor passes the views in the parent's order, button, entry field, title
 * bar, which is slots 3, 2 and 1. No variables are bound, so the dirty flag only tracks whether
 * the scheduled pass has run, and that pass clears it without touching any view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class PasswordInputBinding extends ActivityTeenagerPswBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_psw, 2);
        sViewsWithIds.put(R.id.btn_sure, 3);
    }
    @NonNull
    private final LinearLayout mRoot;

    public PasswordInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: the root in slot 0, plus ids mapped to 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PasswordInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[2]
            , (com.solvovex.lonely.ui.views.TitleBarLayout) bindings[1]
            );
        // Slot 0 is the root. The cast expects a LinearLayout.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root, so later lookups of the root's binding return it.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules one pass. Until that pass runs, hasPendingBindings
        // returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
