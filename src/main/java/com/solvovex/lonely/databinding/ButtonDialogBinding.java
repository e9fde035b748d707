/*
 * Binds a LinearLayout-rooted dialog view to ActivityLoginOutBinding by finding a button and a
 * text view by id and passing them to the superclass constructor. The public constructor has
 * mapBindings fill a three-slot array from the view tree, and the private constructor casts those
 * slots, tags the root and schedules a first pass. There are no expressions to evaluate, so the
 * dirty flag only records whether a pass has been requested, and executeBindings just clears it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class ButtonDialogBinding extends ActivityLoginOutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index here must match the index the private constructor reads: btn_think goes into
        // slot 1 as a Button and tv_sure into slot 2 as a TextView, while slot 0 holds the root.
        sViewsWithIds.put(R.id.btn_think, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
    }

    @androidx.annotation.NonNull

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ButtonDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 3 covers slots 0 to 2; it must be larger than the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ButtonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings matched on, so the view no
        // longer carries a binding tag of its own.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and stores nothing, so a setVariable call reports success but
        // changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
