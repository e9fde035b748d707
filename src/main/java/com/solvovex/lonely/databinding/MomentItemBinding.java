/*
 * Resolves the views of a list item layout and hands them to ItemMineDynamicBinding. The public
 * constructor has mapBindings fill a 20-slot array from the root's hierarchy. The private
 * constructor casts each slot to its view class and passes it on in the base class's order,
 * keeping slot 0 as the root ConstraintLayout. No variables or observables exist, so the dirty bit
 * set by invalidateAll is the only state, and executeBindings just clears it after requestRebind
 * schedules the pass.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvovex.lonely.R;

public class MomentItemBinding extends ItemMineDynamicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Nineteen ids take slots 1 to 19. With the root at 0, that makes the 20 passed to
        // mapBindings, so adding an id means raising that count as well.
        viewsWithIds.put(R.id.tv_line, 1);
        viewsWithIds.put(R.id.iv_day, 2);
        viewsWithIds.put(R.id.cl_day, 3);
        viewsWithIds.put(R.id.tv_month, 4);
        viewsWithIds.put(R.id.iv_line, 5);
        viewsWithIds.put(R.id.tv_day, 6);
        viewsWithIds.put(R.id.cl_content, 7);
        viewsWithIds.put(R.id.tv_time, 8);
        viewsWithIds.put(R.id.iv_right_select, 9);
        viewsWithIds.put(R.id.txt_moment_root, 10);
        viewsWithIds.put(R.id.recycle_image, 11);
        viewsWithIds.put(R.id.image_single, 12);
        viewsWithIds.put(R.id.txt_longpic, 13);
        viewsWithIds.put(R.id.layout_praise, 14);
        viewsWithIds.put(R.id.text_comment, 15);
        viewsWithIds.put(R.id.text_praise, 16);
        viewsWithIds.put(R.id.view_bottom_content, 17);
        viewsWithIds.put(R.id.tv_no_more, 18);
        viewsWithIds.put(R.id.view_bottom, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public MomentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }
    private MomentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local field is observed. Arguments follow the base constructor's order,
        // so slot 7 comes first. Each cast must match the layout's view class, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.solvovex.lonely.ui.views.RoundRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.solvovex.lonely.ui.views.expand.ExpandableTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            );
        // The root is held in its own field because the base constructor takes only the inner
        // views.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Leaves the binding with pending work until its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the bit, because
            // invalidateAll always leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock; no value is written into any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
