/*
 * Maps a ConstraintLayout-rooted edit page onto DialogDynamicCommentBinding by collecting ten
 * child views into numbered slots and passing them to the superclass constructor. The public
 * constructor runs mapBindings into eleven slots, and the private one casts each slot to its
 * widget type, clears the root's tag and requests a first pass. No binding expressions exist, so
 * hasPendingBindings, invalidateAll and executeBindings only set, test and clear a single dirty
 * flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class EditPageBinding extends DialogDynamicCommentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot indexes are fixed here and read back in the private constructor. For example,
        // iv_close goes into slot 1 and becomes the ImageView argument, and rv_edit goes into slot
        // 4 and becomes the EditPageRecyclerView argument.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131232341, 3);
        sViewsWithIds.put(R.id.rv_edit, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.dynamic_bottom_edit_layout, 6);
        sViewsWithIds.put(2131231153, 7);
        sViewsWithIds.put(R.id.layout_toast, 8);
        sViewsWithIds.put(2131233069, 9);
        sViewsWithIds.put(2131232069, 10);
    }

    @androidx.annotation.NonNull

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public EditPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The highest index put into sViewsWithIds is 10, so the array needs at least 11 entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
            // A value of 1 is enough because the flag is only ever compared with zero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private EditPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 6 comes first,
        // then 7, 5, 1, 8, 10, 4, 3, 2 and 9. Pairing a slot with the wrong cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (com.solvovex.lonely.ui.views.dynamic.DynamicBottomEditLayout) bindings[6]
                , (com.solvovex.lonely.ui.views.EmptyListLayout) bindings[7]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.solvovex.lonely.ui.views.LayoutToast) bindings[8]
                , (com.solvovex.lonely.ui.views.MoreOperationLayout) bindings[10]
                , (com.solvovex.lonely.ui.views.recycleview.EditPageRecyclerView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag attaches this binding to the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind, so the first executeBindings pass is
        // queued as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass receives a local field count of 0, so no observable is registered and no
        // field change can trigger a rebind.
        return false;
    }
}
