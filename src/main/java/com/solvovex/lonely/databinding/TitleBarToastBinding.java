/*
 * Builds a data-free binding for a RelativeLayout root holding a title bar, a toast view, a text
 * view and a button. Four ids take slots 1 to 4, and mapBindings fills a five-slot array. The
 * private constructor passes slots 1 to 4 to the superclass and keeps slot 0. A dirty-bit long
 * under the object's monitor is set by invalidateAll and cleared by executeBindings.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class TitleBarToastBinding extends ActivityTeenagerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.layout_toast, 2);
        viewsWithIds.put(R.id.tv_text, 3);
        viewsWithIds.put(R.id.btn_open_close, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TitleBarToastBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five is the four ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that the writers use, so a concurrent executeBindings is seen.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x1 before requesting a rebind outside the lock.
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports success for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0L;
        }
    }
    // dirty flag
    private long dirtyBits = -1L;

    private TitleBarToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: Button 4, LayoutToast 2, TitleBarLayout 1, TextView 3.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (com.solvovex.lonely.ui.views.LayoutToast) bindings[2]
                , (com.solvovex.lonely.ui.views.TitleBarLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is cast to RelativeLayout, and its plain tag is cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
