/*
 * Binds a layout with a ConstraintLayout root holding thirteen views found by id, among them a
 * RoundImageView, two CircleImageViews, a FrameLayout, a LinearLayout and six TextViews. The
 * static table numbers the ids 1 to 13, and mapBindings fills a fourteen-slot array with the root
 * at 0. The private constructor passes the thirteen children to ItemRelatedMeBinding in that
 * class's parameter order and keeps the root itself. The dirty flag shared by hasPendingBindings,
 * invalidateAll and executeBindings only tracks whether a rebind is pending.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.RoundImageView;

public class UserCardItemBinding extends ItemRelatedMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_age, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_follow, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.fl_head, 11);
        sViewsWithIds.put(R.id.iv_left, 12);
        // Slot 13 is the last, and the size 14 passed to mapBindings is that plus the root.
        sViewsWithIds.put(R.id.tv_time_drama, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public UserCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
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
    private UserCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order, not slot numbers. cl_content in slot 3 comes first,
        // iv_left in slot 12 comes before iv_right in slot 10, and tv_day in slot 1 is second
        // among the TextViews.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[11]
            , (RoundImageView) bindings[2]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[10]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            );
        // The root is cast to ConstraintLayout, so changing the root type in the XML makes this
        // cast throw at runtime.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind. hasPendingBindings stays true until that
        // pass runs executeBindings.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to super, so no observed field exists, and false is
        // returned for any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
