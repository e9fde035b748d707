/*
 * Binds a screen rooted at a LinearLayout that holds a title bar and three text-and-image pairs
 * for push notice, sound and vibrate. Seven of these views go to the PushOpenBinding superclass,
 * and the root stays here. mapBindings fills an eight-slot array using the id table from the
 * static block, and the private constructor casts each slot. With no bound variables, the dirty
 * flag only records a requested rebind and is cleared by executeBindings.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public class PushNoticeBinding extends PushOpenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public PushNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PushNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the images first (indices 3, 5, 7), then the title bar at 1, then
        // the texts at 2, 4, 6. Argument order therefore differs from index order, and both must
        // stay in step with sViewsWithIds.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[7], (TitleBarLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Moves the flag from -1 to 1 and schedules the first binding pass.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each text id takes an even index and its matching image the odd index after it, e.g.
        // tv_push_sound 4 and iv_push_sound 5.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_push_notice, 2);
        sViewsWithIds.put(R.id.iv_push_notice, 3);
        sViewsWithIds.put(R.id.tv_push_sound, 4);
        sViewsWithIds.put(R.id.iv_push_sound, 5);
        sViewsWithIds.put(R.id.tv_push_vibrate, 6);
        sViewsWithIds.put(R.id.iv_push_vibrate, 7);
    }
}
