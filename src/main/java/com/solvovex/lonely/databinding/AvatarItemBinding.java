/*
 * Binds the case-info item layout to the view fields declared by LayoutTitleCaseInfoBinding, with
 * no data variables. The public constructor has mapBindings walk the root view into a ten-slot
 * array, using sViewsWithIds to place each id-tagged view at its index and the root at index 0.
 * The private constructor casts each slot into a superclass field, tags the root with this binding
 * and marks everything dirty. dirtyBits is the only mutable state; invalidateAll sets it and
 * executeBindings clears it, both under the instance lock.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public class AvatarItemBinding extends LayoutTitleCaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit is set, and a newly built binding reports pending bindings until
     * its first executeBindings.
     */
    private long dirtyBits = -1L;

    public AvatarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root at index 0 plus indices 1 to 9 from sViewsWithIds, so
        // calendar_endTime at 9 is the last slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            // No expressions are bound, so running the bindings only clears the dirty flag, after
            // which hasPendingBindings returns false.
            this.dirtyBits = 0;
        }
    }
    private AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the tag that data binding used to find the root view while mapping.
        this.caseInfoRoot.setTag(null);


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
        sViewsWithIds.put(R.id.iv_case_left, 1);
        sViewsWithIds.put(R.id.image_line, 2);
        sViewsWithIds.put(R.id.iv_case_pic, 3);
        sViewsWithIds.put(R.id.iv_case_pic2, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.fl_video, 6);
        sViewsWithIds.put(R.id.text_duration, 7);
        sViewsWithIds.put(R.id.calendar_beginTime, 8);
        sViewsWithIds.put(R.id.calendar_endTime, 9);
    }

}
