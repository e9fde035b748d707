/*
 * Binds the voice record layout to LayoutVoiceRecordBinding. The layout has a ConstraintLayout
 * root, left and right images and Lottie animations, a CircleProgressView, a record image, and
 * time, tips, rerecord and finish texts. mapBindings returns an 11-slot array with the root in
 * slot 0 and the ten ids in slots 1 to 10. The constructor casts them in the superclass's order,
 * including the root, which is passed as the fourth argument. The dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleProgressView;

public class VoiceRecordBinding2 extends LayoutVoiceRecordBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from argument order: tv_time is slot 1 but is passed tenth, while
        // anim_left and anim_right (slots 4 and 5) are passed first.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.image_left, 2);
        sViewsWithIds.put(R.id.image_right, 3);
        sViewsWithIds.put(R.id.anim_left, 4);
        sViewsWithIds.put(R.id.anim_right, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.circle_progress_view, 7);
        sViewsWithIds.put(R.id.iv_record, 8);
        sViewsWithIds.put(R.id.tv_rerecord, 9);
        sViewsWithIds.put(R.id.tv_finish, 10);
    }

    public VoiceRecordBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VoiceRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's type in the layout changes, the matching cast, such as LottieAnimationView
        // for slots 4 and 5, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (CircleProgressView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Clears the tag on recordLayout that mapping used.
        this.recordLayout.setTag(null);
        // Stores this binding on the root so later lookups of that view return it.
        setRootTag(root);
        // Runs last so the queued rebind sees a fully built binding.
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
            if (mDirtyFlags != 0) {
                // The flag starts as all ones and is set to 0x1L in the constructor, so this is
                // true until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing.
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
            // Clearing the flag is all executeBindings does; a new rebind needs another
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
