/*
 * Binds a RelativeLayout-rooted layout that contains one include. The include is bound as its own
 * HomeTopCeilingBinding in slot 1, and fifteen views found by id fill slots 2 to 16. The included
 * binding is observed as local field 0, so a change in it sets flag 0x1 here, while invalidateAll
 * sets flag 0x2 and also invalidates the included binding. hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass down to the included binding as well. As a result, this binding is
 * only settled once both bindings are.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class HomeBinding extends HomeUserFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size, 17, equals the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Index 0 is the slot of the view that holds the include, which here is the root. The
        // include tagged home_top_ceiling fills slot 1 as a binding object, not as a plain view.
        sIncludes.setIncludes(0, new String[] {"home_top_ceiling"}, new int[] {1}, new int[] {R.layout.home_top_ceiling});
        sViewsWithIds = new SparseIntArray();
        // Slots for ids start at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.tv_title_bar, 3);
        sViewsWithIds.put(R.id.tv_drama_switch, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.view_bottom, 6);
        sViewsWithIds.put(R.id.smart_layout, 7);
        sViewsWithIds.put(R.id.rv_home, 8);
        sViewsWithIds.put(R.id.rl_ceiling_wait_title, 9);
        sViewsWithIds.put(R.id.space_celling_title_three, 10);
        sViewsWithIds.put(R.id.tv_ceiling_title_three, 11);
        sViewsWithIds.put(R.id.tv_ceiling_select, 12);
        sViewsWithIds.put(R.id.tv_ceiling_refresh, 13);
        sViewsWithIds.put(R.id.tv_guide_gift, 14);
        sViewsWithIds.put(R.id.switch_drama_layout, 15);
        sViewsWithIds.put(R.id.lv_toast, 16);
    }
    @NonNull
    private final RelativeLayout mRoot;

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding. bindings[1]
        // is cast to HomeTopCeilingBinding, not to a View.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.solvovex.lonely.databinding.HomeTopCeilingBinding) bindings[1]
            , (com.solvovex.lonely.ui.views.LayoutToast) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.legacy.widget.Space) bindings[10]
            , (com.solvovex.lonely.ui.views.home.SwitchDramaLayout) bindings[15]
            , (com.solvovex.lonely.ui.views.home.RefreshTextLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Slot 0 holds the root. The cast expects a RelativeLayout.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // After this call the flags are 0x2 and the included binding is invalidated too, so both
        // report pending work until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets flag 1 alone. A pending 0x1 is dropped, but the next pass
                // runs the included binding anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means the next pass refreshes it, even though this
        // binding has no expressions of its own.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding's lifecycle-aware updates tied to the
        // same owner as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the included binding still counts, so a caller waiting
        // until nothing is pending waits for both bindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Any other field id falls through to
                // false.
                return onChangeHomeTopCeiling((com.solvovex.lonely.databinding.HomeTopCeilingBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeHomeTopCeiling(HomeTopCeilingBinding Ceiling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses OR, so a flag 1 already set by invalidateAll is kept. For example, 0x2
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for this change.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs, so a change it reports
            // during its pass marks a new rebind instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass. That is the only work
        // this pass does.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
