/*
 * Binds the views of an edit-profile screen whose root is a RelativeLayout, handing 23 of them to
 * the ActivityEditUserInfoBinding superclass and keeping the root itself. mapBindings walks the
 * view tree and fills an Object array using the id-to-index table built in the static block, and
 * the private constructor casts each slot to its view type. No variables are bound, so the dirty
 * flag only records whether a rebind was requested: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;
import com.solvovex.lonely.ui.views.personal.EditVoiceSignLayout;

public class EditProfileBinding extends ActivityEditUserInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending: -1 at construction, 1 after invalidateAll, 0 once
     * executeBindings has run.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public EditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 sizes the array mapBindings fills: slot 0 takes the root and slots 1 to 23
        // take the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // The flag is set first under the lock; requestRebind then runs outside it to schedule the
        // pass that calls executeBindings.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so clearing the flag is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the index in sViewsWithIds: R.id.title_bar maps to 1, so bindings[1]
        // becomes the TitleBarLayout. Changing one index without the other would hand the
        // superclass the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0, (EditVoiceSignLayout) bindings[19], (FrameLayout) bindings[2], (ImageView) bindings[13], (CircleImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[16], (LayoutToast) bindings[23], (RelativeLayout) bindings[11], (RelativeLayout) bindings[8], (RelativeLayout) bindings[14], (ConstraintLayout) bindings[20], (RelativeLayout) bindings[5], (RelativeLayout) bindings[17], (TagFlowLayout) bindings[22], (TitleBarLayout) bindings[1], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[21], (TextView) bindings[18]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so it can
        // be found from the view later.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.fl_head, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_loading, 4);
        sViewsWithIds.put(R.id.rl_user_name, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_name_go, 7);
        sViewsWithIds.put(R.id.rl_sex, 8);
        sViewsWithIds.put(R.id.iv_sex, 9);
        sViewsWithIds.put(R.id.tv_sex, 10);
        sViewsWithIds.put(R.id.rl_select_birthday, 11);
        sViewsWithIds.put(R.id.tv_birthday_time, 12);
        sViewsWithIds.put(R.id.iv_birthday_go, 13);
        sViewsWithIds.put(R.id.rl_sign, 14);
        sViewsWithIds.put(R.id.tv_sign, 15);
        sViewsWithIds.put(R.id.iv_sign_right, 16);
        sViewsWithIds.put(R.id.rl_voice_sign, 17);
        sViewsWithIds.put(R.id.tv_voice_sign, 18);
        sViewsWithIds.put(R.id.edit_voice_sign_layout, 19);
        sViewsWithIds.put(R.id.rl_table, 20);
        sViewsWithIds.put(R.id.tv_table, 21);
        sViewsWithIds.put(R.id.tag_table, 22);
        sViewsWithIds.put(R.id.title_toast, 23);
    }
}
