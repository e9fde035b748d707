/*
 * Supplies LayoutPublishSelectPictureBinding with ten views taken from an eleven-slot array that
 * mapBindings fills by id. Among them are cl_add_picture, cl_picture, the ll_change and ll_delete
 * rows and a RoundImageView. Slot 0 is held as the root ConstraintLayout. The constructor ends
 * with invalidateAll, and the only work any rebind does is clearing the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;

public class PictureEditItemBinding extends LayoutPublishSelectPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * -1 sets all 64 bits; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_add_picture, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.cl_picture, 3);
        sViewsWithIds.put(R.id.cl_right, 4);
        sViewsWithIds.put(R.id.view_middle, 5);
        sViewsWithIds.put(R.id.ll_change, 6);
        sViewsWithIds.put(R.id.tv_change, 7);
        sViewsWithIds.put(R.id.ll_delete, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        // round_image_view takes the last slot, 10, so the array needs 11 entries with the root.
        sViewsWithIds.put(R.id.round_image_view, 10);
    }

    public PictureEditItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PictureEditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (space) is cast to the androidx.legacy Space and passed seventh; slot 5
        // (view_middle) goes last as a plain View.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (RoundImageView) bindings[10]
            , (Space) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[5]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to 0, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored; the result is always true.
        switch(variableId) {
        }
        return true;
    }

}
