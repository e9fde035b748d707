/*
 * Binds a layout with a ConstraintLayout root holding two CircleImageViews, each inside a
 * FrameLayout, a CountTimeLayout with a default TextView, two task panels, and ImageViews placed
 * around a content TextView. The static table gives 31 child ids slots 1 to 31, and mapBindings
 * fills a 32-slot array with the root at 0. The private constructor passes all 32 views, root
 * included, to LayoutOfficialDramaChatTopBinding rather than keeping the root in a field here.
 * Nothing is bound to data, so executeBindings only clears the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CountTimeLayout;

public class TaskDramaBinding extends LayoutOfficialDramaChatTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow this table from 1 to 31. The number passed to mapBindings must stay one
        // more than the last slot, here 32.
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.iv_left_head, 2);
        sViewsWithIds.put(R.id.fl_left_head, 3);
        sViewsWithIds.put(R.id.iv_right_head, 4);
        sViewsWithIds.put(R.id.fl_right_head, 5);
        sViewsWithIds.put(R.id.space_bg, 6);
        sViewsWithIds.put(R.id.fl_count_time, 7);
        sViewsWithIds.put(R.id.tv_default_count_time, 8);
        sViewsWithIds.put(R.id.count_time_layout, 9);
        sViewsWithIds.put(R.id.tv_task_result, 10);
        sViewsWithIds.put(R.id.tv_drama_title, 11);
        sViewsWithIds.put(R.id.iv_audio_cable, 12);
        sViewsWithIds.put(R.id.cl_task, 13);
        sViewsWithIds.put(R.id.view_task, 14);
        sViewsWithIds.put(R.id.tv_task, 15);
        sViewsWithIds.put(R.id.tv_task_content, 16);
        sViewsWithIds.put(R.id.cl_task_new, 17);
        sViewsWithIds.put(R.id.layout_state_new, 18);
        sViewsWithIds.put(R.id.image_task_status, 19);
        sViewsWithIds.put(R.id.text_task_status, 20);
        sViewsWithIds.put(R.id.layout_task_content_bg, 21);
        sViewsWithIds.put(R.id.tv_task_content_new, 22);
        sViewsWithIds.put(R.id.view_task_new, 23);
        sViewsWithIds.put(R.id.tv_task_new, 24);
        sViewsWithIds.put(R.id.space_top, 25);
        sViewsWithIds.put(R.id.space_bottom, 26);
        sViewsWithIds.put(R.id.iv_marks_start, 27);
        sViewsWithIds.put(R.id.iv_marks_end, 28);
        sViewsWithIds.put(R.id.tv_drama_content, 29);
        sViewsWithIds.put(R.id.tv_drama_put, 30);
        sViewsWithIds.put(R.id.view_bottom, 31);
    }

    public TaskDramaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // An id missing from the inflated view leaves its slot null, and casting null below passes
        // it on without an exception.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    private TaskDramaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is the fourth argument, among the ConstraintLayouts. The other casts
        // follow the superclass parameter order; for example, image_task_status in slot 19 comes
        // right after the three FrameLayouts.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (CountTimeLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[19]
            , (ImageView) bindings[12]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[28]
            , (ImageView) bindings[27]
            , (CircleImageView) bindings[4]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[21]
            , (Space) bindings[6]
            , (Space) bindings[26]
            , (Space) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[10]
            , (View) bindings[31]
            , (View) bindings[14]
            , (View) bindings[23]
            );
        // rightLayout is inherited, not declared here, and it is the only view whose tag this
        // constructor clears.
        this.rightLayout.setTag(null);
        setRootTag(root);
        // After this call dirtyFlags is 1 and a rebind is requested. The all-ones initializer has
        // already run once super returned.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs under the same lock as hasPendingBindings, so a concurrent check sees either the
        // old flag or 0.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
