/*
 * Binds the point dialog layout to PointPopupwindowBinding's fields, with no data variables or
 * observable fields. mapBindings gathers eight views into an array, with the FrameLayout root at
 * index 0 and the ids in sViewsWithIds at 1 to 7. The private constructor passes them to the
 * superclass in its parameter order, stores the root separately, tags the root and calls
 * invalidateAll. The executeBindings it schedules only resets dirtyBits.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class PointDialogBinding extends PointPopupwindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 is kept here because the superclass is given only the id-mapped views.
     */
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyBits = -1L;

    public PointDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the lock keeps this reset consistent with invalidateAll and hasPendingBindings,
        // which write and read the same field under it.
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }
    private PointDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from index order: llayout_point_button at 5 comes first, then
        // llayout_root at 1, the two side buttons at 6 and 7, and the text views at 4, 3 and 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llayout_root, 1);
        sViewsWithIds.put(R.id.txt_point_title, 2);
        sViewsWithIds.put(R.id.txt_point_content, 3);
        sViewsWithIds.put(R.id.txt_point_button_one, 4);
        sViewsWithIds.put(R.id.llayout_point_button, 5);
        sViewsWithIds.put(R.id.txt_button_left, 6);
        sViewsWithIds.put(R.id.txt_button_right, 7);
    }

}
