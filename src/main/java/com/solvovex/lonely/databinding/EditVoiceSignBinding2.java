/*
 * Gives the parent binding ten views from a layout with a ConstraintLayout root. They include a
 * TitleBarLayout, an image to record with, a VoiceRecordLayout, a LayoutToast and an
 * EditVoiceSignLayout. mapBindings fills an 11-entry array with the root in slot 0. The
 * constructor casts the slots in the parent's parameter order, starting with slot 10. No variables
 * or observed fields exist, so the dirty flag only shows whether the scheduled pass has run yet.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class EditVoiceSignBinding2 extends ActivityEditVoiceSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id myLottieAnim gets slot 1, and the constructor casts that slot to TitleBarLayout.
        // Each cast follows the view's class in the layout, not its id.
        sViewsWithIds.put(R.id.myLottieAnim, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.ll_voice, 3);
        sViewsWithIds.put(R.id.tv_start_sign_tips, 4);
        sViewsWithIds.put(R.id.iv_record, 5);
        sViewsWithIds.put(R.id.edit_voice_sign_layout, 6);
        sViewsWithIds.put(R.id.iv_voice_close, 7);
        sViewsWithIds.put(R.id.lv_toast, 8);
        sViewsWithIds.put(R.id.voice_record_layout, 9);
        // Slot 10 is the highest, so mapBindings is asked for 11 entries.
        sViewsWithIds.put(R.id.lay_drama_combo_tips, 10);
    }
    @NonNull
    private final ConstraintLayout mRoot;

    public EditVoiceSignBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditVoiceSignBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters: slot 10 comes first and slot 9 comes last.
        // Moving an argument moves a view into a different parent field.
        super(bindingComponent, root, 0
            , (com.solvovex.lonely.ui.views.CommonDramaTipsLayout) bindings[10]
            , (com.solvovex.lonely.ui.views.personal.EditVoiceSignLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.solvovex.lonely.ui.views.LayoutToast) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solvovex.lonely.ui.views.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.solvovex.lonely.ui.views.record.VoiceRecordLayout) bindings[9]
            );
        // Slot 0 holds the root. The cast fails if the layout's root is not a ConstraintLayout.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root, so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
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
            // Nonzero means a pass is still scheduled. No other bit is ever set here.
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
        // No observed fields are registered, so nothing can ask for a rebind through this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
