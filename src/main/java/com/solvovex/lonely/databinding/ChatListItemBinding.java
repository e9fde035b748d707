/*
 * Binds a list-item layout rooted in a ConstraintLayout to the seven tagged child views that
 * MatchFloatBinding holds. mapBindings fills an eight-slot array: the root plus the seven ids
 * registered in the static map. The private constructor casts each slot to its widget type, hands
 * the slots to the superclass and then calls invalidateAll. The dirty-flag methods share one long
 * guarded by the binding's own monitor. With no variables or observed fields, executeBindings has
 * nothing to evaluate and only resets that flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;

public class ChatListItemBinding extends MatchFloatBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The numbers are indexes into the array that mapBindings returns; index 0 stays reserved
        // for the root.
        viewsWithIds.put(R.id.view_start, 1);
        viewsWithIds.put(R.id.fl_head, 2);
        viewsWithIds.put(R.id.iv_head, 3);
        viewsWithIds.put(R.id.space, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.view_unread, 6);
        viewsWithIds.put(R.id.view_end, 7);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets all bits, so the binding counts as pending from construction until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1;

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

    public ChatListItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots: the highest registered slot is 7, plus index 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ChatListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: view_end (slot 7) is
        // passed before view_start (slot 1), and view_unread (slot 6) is passed last. A view of
        // another type than its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (com.solvovex.lonely.ui.views.CircleImageView) bindings[3]
                , (Space) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[7]
                , (View) bindings[1]
                , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings reads the root's layout tag; clearing it and then calling setRootTag leaves
        // root pointing to this binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must stay last so the rebind it schedules runs on fully assigned view fields.
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
