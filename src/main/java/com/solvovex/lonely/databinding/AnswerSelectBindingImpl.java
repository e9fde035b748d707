/*
 * Binds a layout with several root views by mapping the views of all roots into one array of 12
 * slots. Seven slots go to the parent SelectAnswerBinding, and five more (the root view and four
 * image views) are kept in private fields. Slots 6–11 are filled through the id table, while slots
 * 0–5 are found by layout tags, which the constructor then clears. Dirty tracking is a single
 * long: any nonzero value means a rebind is pending, and executeBindings resets it to zero without
 * applying any expressions.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class AnswerSelectBindingImpl extends SelectAnswerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry gives the array slot that mapBindings fills for one id; for example,
     * R.id.cl_answer goes to slot 8.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_right_icon, 7);
        sViewsWithIds.put(R.id.cl_answer, 8);
        sViewsWithIds.put(R.id.tv_select_title, 9);
        sViewsWithIds.put(R.id.recycler_view_select, 10);
        sViewsWithIds.put(R.id.view_bottom, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.view.View viewRoot;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivFirst;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivSecond;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivThird;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivFourth;

    public AnswerSelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        // The slot count of 12 is one more than the highest index used, 11, so every slot fits in
        // the array.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private AnswerSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange is never consulted for any
        // field.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags removes the markers that mapBindings used to locate slots 0–5;
        // layoutContent is a field of the parent type.
        this.layoutContent.setTag(null);
        this.viewRoot = (android.view.View) bindings[0];
        this.viewRoot.setTag(null);
        this.ivFirst = (android.widget.ImageView) bindings[1];
        this.ivFirst.setTag(null);
        this.ivSecond = (android.widget.ImageView) bindings[2];
        this.ivSecond.setTag(null);
        this.ivThird = (android.widget.ImageView) bindings[3];
        this.ivThird.setTag(null);
        // Slot 4 was already handed to the parent, so the fourth image sits at slot 5.
        this.ivFourth = (android.widget.ImageView) bindings[5];
        this.ivFourth.setTag(null);
        // setRootTag marks each root, so a later bind on these views finds this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty, and requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
