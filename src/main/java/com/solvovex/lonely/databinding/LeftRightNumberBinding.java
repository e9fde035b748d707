/*
 * Builds a data-free binding for a layout with two matching panels, each a RelativeLayout holding
 * text views, a CommonNumberView and an ImageView. The id table assigns slots, mapBindings fills
 * the array, and the private constructor casts each slot into the superclass in that class's
 * parameter order. A dirty-bit long under the object's monitor is set to 0x1 by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings. No view is ever written.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class LeftRightNumberBinding extends HomeTopCeilingBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ten ids take slots 1 to 10. With the root in slot 0, the count passed to mapBindings is 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_left, 1);
        viewsWithIds.put(R.id.tv_left_title, 2);
        viewsWithIds.put(R.id.tv_left_count, 3);
        viewsWithIds.put(R.id.tv_left_content, 4);
        viewsWithIds.put(R.id.iv_top_left, 5);
        viewsWithIds.put(R.id.rl_right, 6);
        viewsWithIds.put(R.id.tv_right_title, 7);
        viewsWithIds.put(R.id.tv_right_count, 8);
        viewsWithIds.put(R.id.tv_right_content, 9);
        viewsWithIds.put(R.id.iv_top_right, 10);
    }

    public LeftRightNumberBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for both the -1 start value and 0x1; only executeBindings brings the bits
        // to 0.
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites the bits with 0x1 instead of OR-ing it in, then requests the rebind outside
        // the lock.
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id counts as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can mark this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0L;
        }
    }
    // dirty flag
    private  long dirtyBits = -1L;
    private LeftRightNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: ImageViews 5 and 10, root LinearLayout 0, RelativeLayouts 1 and 6,
        // then each side's texts. The count views in slots 3 and 8 must be CommonNumberView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.solvovex.lonely.ui.views.CommonNumberView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.solvovex.lonely.ui.views.CommonNumberView) bindings[8]
            , (android.widget.TextView) bindings[7]
        );
        // contentLayout, slot 0, is a superclass field. It must be non-null after super returns, or setTag
        // throws NullPointerException.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind only after every field is set.
        invalidateAll();
    }

}
