/*
 * Attaches the views of the official-drama unlock screen to the 19 view fields of
 * ActivityOfficialDramaUnlockBinding. mapBindings uses the static id table to place the views in a
 * 20-slot array, and the constructor casts each slot into the matching superclass field. After
 * construction only the dirty flag changes: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class DramaUnlockBindingImpl extends ActivityOfficialDramaUnlockBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots run 1 to 19. Slot 0 belongs to the root ConstraintLayout, which gives the
        // total of 20 used below.
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_anim_bg, 3);
        sViewsWithIds.put(R.id.space_top, 4);
        sViewsWithIds.put(R.id.tv_top, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.iv_head_left, 7);
        sViewsWithIds.put(R.id.iv_head_left_foreground, 8);
        sViewsWithIds.put(R.id.iv_head_right, 9);
        sViewsWithIds.put(R.id.iv_head_right_foreground, 10);
        sViewsWithIds.put(R.id.head_middle, 11);
        sViewsWithIds.put(R.id.space_middle, 12);
        sViewsWithIds.put(R.id.fl_invite, 13);
        sViewsWithIds.put(R.id.tv_invite, 14);
        sViewsWithIds.put(R.id.fl_chat, 15);
        sViewsWithIds.put(R.id.tv_chat, 16);
        sViewsWithIds.put(R.id.view_bottom, 17);
        sViewsWithIds.put(R.id.iv_unlock, 18);
        sViewsWithIds.put(R.id.tv_goto_home, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DramaUnlockBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 is the slot count. It must be at least one more than the highest slot in the table,
        // or mapBindings has no room for slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DramaUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass parameter order: slot 1 first, then 15, 13, 11 and so
        // on. Both head images are cast to CircleImageView, and slot 18 must be a
        // LottieAnimationView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[11]
            , (com.solvovex.lonely.ui.views.officialdrama.UnlockAnimImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.legacy.widget.Space) bindings[12]
            , (androidx.legacy.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag on the root is only needed while mapping, so it is cleared before
        // setRootTag puts this binding in its place.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means an invalidateAll has not yet been followed by executeBindings.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing in this layout is bound to data.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // The id and value are both ignored. The method reports true for any id, including ids of
        // variables this layout does not declare.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification is reported as causing no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The synchronized block matches the one in invalidateAll, so a flag set at the same
            // moment is either cleared here or seen by the next check.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
