/*
 * Holds a voice-play layout and passes its views to typed fields of the superclass: a
 * ConstraintLayout root, a background image, a play icon, an animation view and a duration text.
 * The public constructor has mapBindings fill five slots. The private constructor casts them in
 * slot order, clears the root layout's tag, tags the root and requests a first bind.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class ItemVoicePlayBinding extends EditVoiceSignBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.lottie_animation_view to slot 3, which is cast to ColorLottieAnimView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_voice_play, 2);
        sViewsWithIds.put(R.id.lottie_animation_view, 3);
        sViewsWithIds.put(R.id.tv_duration, 4);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ItemVoicePlayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Five slots: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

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
            // Set under the lock so it cannot interleave with executeBindings clearing the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, since no expression is bound to these views.
            mDirtyFlags = 0;
        }
    }

    private ItemVoicePlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike most layouts here, the arguments follow slot order from 0 to 4.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.solvovex.lonely.ui.views.anim.ColorLottieAnimView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // constraintLayout was assigned from bindings[0] by the super call, so its tag can be
        // cleared here.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Requests the first bind after every field is set.
        invalidateAll();
    }

}
