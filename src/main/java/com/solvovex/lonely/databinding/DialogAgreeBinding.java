/*
 * Supplies AgreementDialogBinding with the title text, content text and two buttons of a layout
 * rooted in a LinearLayout, found through a four-entry id map into a five-slot array. Beyond that
 * wiring it only tracks whether a rebind is pending through a lock-guarded dirty flag, and a
 * rebind changes no view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class DialogAgreeBinding extends AgreementDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_content, 2);
        viewsWithIds.put(R.id.btn_no_agree, 3);
        viewsWithIds.put(R.id.btn_agree, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogAgreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private DialogAgreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons go first, btn_agree from slot 4 before btn_no_agree from slot 3,
        // followed by tv_content and tv_title. Swapping either pair of indices would give the
        // superclass fields the wrong views without any cast failing, since both views in a pair
        // share a type.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving when they
        // run on different threads.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
