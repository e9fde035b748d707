package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class LoadingBinding extends ItemChattingLoadingBinding {

    @androidx.annotation.k0
    private static final ViewDataBinding.j_2 includes = null;
    @androidx.annotation.k0
    private static final SparseIntArray viewsWithIds;

    static {
        // One id sits in slot 1. Slot 0 is the LinearLayout root, so 2 is passed to X below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_loading, 1);
    }
    // views
    @androidx.annotation.j0
    private final android.widget.LinearLayout rootLayout;

    public LoadingBinding(@androidx.annotation.k0 androidx.databinding.l_2 bindingComponent, @androidx.annotation.j0 View root) {
        this(bindingComponent, root, ViewDataBinding.X(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean S() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void U() {
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        m0();
    }

    @Override
    public boolean R0(int variableId, @androidx.annotation.k0 Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean Z(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit, so S returns false until U sets 0x1 again.
     */
    @Override
    protected void m() {
        synchronized (this) {
            dirtyBits = 0L;
        }
    }
    // dirty flag
    private long dirtyBits = -1L;

    private LoadingBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the superclass. Slot 0 is kept here as rootLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        // A root of any type other than LinearLayout throws ClassCastException here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        y0(root);
        U();
    }

}
