/*
 * Binds the voice recording panel for LayoutChatVoiceRecordBinding. It collects the root
 * ConstraintLayout and ten child views, including two ColorLottieAnimView views, a record button
 * and a CircleProgressView, and passes all eleven to the superclass. mapBindings fills eleven
 * slots, the private constructor casts them, clears cancelLayout's tag and queues a first pass.
 * The dirty flag alone records whether executeBindings still has to run.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class VoiceRecordBinding extends LayoutChatVoiceRecordBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 are assigned here, and slot 0 stays for the root. For instance, anim_left
        // and anim_right go to slots 5 and 6 and are passed first to the superclass.
        sViewsWithIds.put(R.id.cl_record, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.image_left, 3);
        sViewsWithIds.put(R.id.image_right, 4);
        sViewsWithIds.put(R.id.anim_left, 5);
        sViewsWithIds.put(R.id.anim_right, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.circle_progress_view, 8);
        sViewsWithIds.put(R.id.button_record, 9);
        sViewsWithIds.put(R.id.iv_record, 10);
    }

    /**
     * Starts as -1L, which is non-zero, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public VoiceRecordBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots hold the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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

    private VoiceRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, the root in slot 0 is passed to the superclass as the
        // sixth argument instead of being kept in a field of this class. Slot 1, cl_record, is the
        // other ConstraintLayout argument, so these two casts must not be swapped.
        super(bindingComponent, root, 0
                , (com.solvovex.lonely.ui.views.anim.ColorLottieAnimView) bindings[5]
                , (com.solvovex.lonely.ui.views.anim.ColorLottieAnimView) bindings[6]
                , (com.solvovex.lonely.ui.views.VoiceTouchNewButton) bindings[9]
                , (com.solvovex.lonely.ui.views.CircleProgressView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Only cancelLayout's tag is cleared here; no other mapped view has its tag reset.
        this.cancelLayout.setTag(null);

        setRootTag(root);
        // Queues the first pass once the superclass holds all eleven views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so this callback has no ids to handle and always
        // reports no change.
        return false;
    }
}
