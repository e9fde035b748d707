/*
 * Binds a user card layout rooted in a ConstraintLayout to a round head image and seven text views
 * held by ItemFragmentWaitListBinding. mapBindings collects the root and eight tagged views into
 * nine slots. The private constructor forwards the views in the superclass's parameter order,
 * keeps the root and replaces its tag with this binding. It then calls invalidateAll. With no
 * variables or observed fields, the resulting pass only clears the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public class UserProfileCardBinding extends ItemFragmentWaitListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 in listed order; slot 0 holds the root.
        viewsWithIds.put(R.id.iv_head, 1);
        viewsWithIds.put(R.id.tv_nickname, 2);
        viewsWithIds.put(R.id.tv_label, 3);
        viewsWithIds.put(R.id.tv_script_count, 4);
        viewsWithIds.put(R.id.tv_wait_time, 5);
        viewsWithIds.put(R.id.tv_play_count, 6);
        viewsWithIds.put(R.id.tv_total_count, 7);
        viewsWithIds.put(R.id.tv_fail_count, 8);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits set (-1), so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1;

    /**
     * No variable ids are handled: the call stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public UserProfileCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private UserProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the head image (1), the text views run tv_fail_count (8), tv_label (3),
        // tv_nickname (2), tv_play_count (6), tv_script_count (4), tv_total_count (7) and
        // tv_wait_time (5). This is alphabetical by id, not slot order.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the layout tag before setRootTag lets root hold a reference to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the rebind is scheduled only once all fields are set.
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
