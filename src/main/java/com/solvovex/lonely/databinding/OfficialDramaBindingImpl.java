/*
 * Wires a view tree rooted in a ConstraintLayout into the eleven view fields of
 * ActivityTestBinding. A static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 holding the root. The private constructor casts each slot to its view type
 * and passes the views in the superclass's argument order. There are no variables or observed
 * fields, so the dirty-flag cycle only marks the binding dirty in invalidateAll and clears the
 * flag in executeBindings, without updating any view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.BlurringView;
import com.solvovex.lonely.ui.views.CircleProgressView;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.officialdrama.DramaInfoLayout;
import com.solvovex.lonely.ui.views.officialdrama.MessageTipsLayout;
import com.solvovex.lonely.ui.views.officialdrama.SelectAnswerLayout;
import com.solvovex.lonely.ui.views.officialdrama.TaskFailLayout;
import com.solvovex.lonely.ui.views.privatechat.DramaTipsEndLayout;

public class OfficialDramaBindingImpl extends ActivityTestBinding {

    /**
     * With no included layouts, mapBindings resolves only plain views in this tree.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to its array slot. The slots, 1 to 11, must stay distinct and
     * below the array length given to mapBindings.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.drama_end_tips_layout, 2);
        sViewsWithIds.put(R.id.iv_voice, 3);
        sViewsWithIds.put(R.id.circle_progress_view, 4);
        sViewsWithIds.put(R.id.iv_music, 5);
        sViewsWithIds.put(R.id.image_bg, 6);
        sViewsWithIds.put(R.id.iv_mask, 7);
        sViewsWithIds.put(R.id.select_answer_layout, 8);
        sViewsWithIds.put(R.id.drama_info_layout, 9);
        sViewsWithIds.put(R.id.task_fail_layout, 10);
        sViewsWithIds.put(R.id.message_tips_layout, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public OfficialDramaBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The length of 12 covers the root at slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OfficialDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.circle_progress_view maps to slot 4, so bindings[4] is cast to
        // CircleProgressView and passed as the first view argument. If a slot held a view of
        // another type, this cast would throw ClassCastException. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (CircleProgressView) bindings[4]
            , (DramaTipsEndLayout) bindings[2]
            , (DramaInfoLayout) bindings[9]
            , (ImageView) bindings[6]
            , (RoundImageView) bindings[1]
            , (BlurringView) bindings[7]
            , (LottieAnimationView) bindings[5]
            , (LottieAnimationView) bindings[3]
            , (MessageTipsLayout) bindings[11]
            , (SelectAnswerLayout) bindings[8]
            , (TaskFailLayout) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag. setRootTag, on the next line, records this binding
        // under its own keyed tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings take. Because
        // the flags start at -1L, a new binding reports pending work until its first execution.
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
            // Only bit 0 is ever set, and it covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports any variable id as accepted but stores nothing, so calling this never changes a
        // view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done. No view is touched, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
