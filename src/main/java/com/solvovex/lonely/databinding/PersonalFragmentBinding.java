/*
 * Concrete binding that collects a personal page's header, blur, edit and settings views by id and
 * hands them to PersonalHeaderBinding, keeping the ConstraintLayout root itself. The constructor
 * has mapBindings fill twelve slots, passes slots 1 to 11 up in the superclass's parameter order,
 * stores slot 0 as mboundView0 and requests a first rebind. No variables or observed fields exist,
 * so the dirty flag set by invalidateAll and cleared by executeBindings is the only state.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class PersonalFragmentBinding extends PersonalHeaderBinding{
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers for mapBindings, starting at 1 because slot 0 is the root; for example
        // R.id.fl_feedback maps to slot 10.
        sViewsWithIds.put(R.id.iv_full_image, 1);
        sViewsWithIds.put(R.id.layout_btn_edit_info, 2);
        sViewsWithIds.put(R.id.blur_view_edit_info, 3);
        sViewsWithIds.put(R.id.text_edit_info, 4);
        sViewsWithIds.put(R.id.ll_friends_share, 5);
        sViewsWithIds.put(R.id.blur_view, 6);
        sViewsWithIds.put(R.id.layout_right, 7);
        sViewsWithIds.put(R.id.ll_layout, 8);
        sViewsWithIds.put(R.id.layout_setting, 9);
        sViewsWithIds.put(R.id.fl_feedback, 10);
        sViewsWithIds.put(R.id.personal_header_user_layout, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: slot 6 (blur_view) comes first, then slot 3, slot
        // 10 and so on, ending with slot 4 (text_edit_info).
        super(bindingComponent, root, 0
        , (com.solvovex.lonely.ui.views.BlurringView) bindings[6]
        , (com.solvovex.lonely.ui.views.BlurringView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (com.solvovex.lonely.ui.views.personal.PersonalHeaderUserLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read on the root, before the binding is stored as
        // the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1L, so one rebind is pending after
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // With no variables declared, nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views; the pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
