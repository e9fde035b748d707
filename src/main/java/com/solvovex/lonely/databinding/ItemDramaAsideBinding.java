/*
 * Holds a layout with several top-level views: two ConstraintLayouts holding between them two
 * background images, two foreground images and two text views. The public constructor takes the
 * array of root views and has mapBindings fill eight slots across them. The private constructor
 * passes roots[0] as the main root with the cast views, clears the tags of the two containers,
 * tags every root and requests a first bind.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class ItemDramaAsideBinding extends LayoutAddMsgBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Entries start at slot 2 because slots 0 and 1 are the container views, which have no entry
     * here and are found by mapBindings through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_add_drama, 2);
        sViewsWithIds.put(R.id.iv_foreground_add_drama, 3);
        sViewsWithIds.put(R.id.tv_add_drama, 4);
        sViewsWithIds.put(R.id.iv_bg_aside, 5);
        sViewsWithIds.put(R.id.iv_foreground_aside, 6);
        sViewsWithIds.put(R.id.tv_aside, 7);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ItemDramaAsideBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] roots) {
        // Eight slots: the two tagged containers plus the six mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));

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
            mDirtyFlags = 0;
        }
    }

    private ItemDramaAsideBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass takes a single root view, so roots[0] is used; slots 0 and 1 become the
        // container and contentLayout fields.
        super(bindingComponent, roots[0 /* Root */], 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[2]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[5]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[3]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // Both fields were assigned by the super call, so their tags can be cleared now that the
        // views are held directly.
        this.container.setTag(null);
        this.contentLayout.setTag(null);
        // Passes the whole array so each top-level view gets this binding attached, not only
        // roots[0].
        setRootTag(roots);
        invalidateAll();
    }

}
