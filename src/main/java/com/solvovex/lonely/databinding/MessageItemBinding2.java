/*
 * Concrete binding that collects the thirteen child views of a message list item by id and hands
 * them to MessageItemBinding, keeping the ConstraintLayout root itself. The constructor has
 * mapBindings fill a fourteen-slot array, passes slots 1 to 13 up in the superclass's order,
 * stores slot 0 as mboundView0 and requests a first rebind. There are no variables or observed
 * fields; a dirty flag set by invalidateAll and cleared by executeBindings is the only state.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class MessageItemBinding2 extends MessageItemBinding{
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers for mapBindings; slot 0 is reserved for the root, so the ids take 1 to 13
        // and, for instance, R.id.tv_time lands in slot 10.
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.iv_right_head, 2);
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.iv_left_head, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.space_head, 6);
        sViewsWithIds.put(R.id.view_online, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_last_msg, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_message_count, 11);
        sViewsWithIds.put(R.id.view_message, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MessageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order: slot 1 (cl_header) comes first and
        // slot 13 (empty_view) second, then slots 5, 4, 2 and so on.
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[13]
        , (com.solvovex.lonely.ui.views.RoundImageView) bindings[5]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[4]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[2]
        , (androidx.legacy.widget.Space) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, before the binding is
        // stored as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1L, so hasPendingBindings stays
                // true until executeBindings runs.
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
        // Nothing is stored, since no variables are declared; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so running bindings just zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
