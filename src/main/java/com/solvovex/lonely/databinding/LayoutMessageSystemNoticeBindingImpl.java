/*
 * Fills LayoutMessageSystemNoticeBinding with the eleven id'd views of
 * layout_message_system_notice: an avatar ImageView, five LinearLayout sections and five
 * TextViews. mapBindings places each view in the slot its id maps to, then the private constructor
 * casts the slots in order into the superclass. The root LinearLayout in slot 0 is kept here since
 * the superclass has no field for it. The only state is the dirty flag, set on construction and
 * invalidateAll and cleared by executeBindings.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * Binds layout_message_system_notice: every view has an id, mapped to its slot below; slot 0 is the root.
 */
public class LayoutMessageSystemNoticeBindingImpl extends LayoutMessageSystemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 11 with no gaps; slot 0 is left for the root, which mapBindings fills
        // from the root view itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.layout_body, 3);
        sViewsWithIds.put(R.id.layout_action, 4);
        sViewsWithIds.put(R.id.layout_footer, 5);
        sViewsWithIds.put(R.id.layout_extra, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
        sViewsWithIds.put(R.id.tv_badge, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutMessageSystemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 11 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutMessageSystemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Types follow the slot table: slot 1 (R.id.iv_avatar) is an ImageView, slots 2 to 6
        // LinearLayouts, slots 7 to 11 TextViews; reordering ids without reordering these casts
        // would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        // Root view taken from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked because invalidateAll may be called off the UI thread while executeBindings
            // runs on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a rebind runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is kept; true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, as no expressions exist.
            mDirtyFlags = 0;
        }
    }
}
