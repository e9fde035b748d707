/*
 * Concrete binding whose RelativeLayout root contains an included title bar layout, passed to
 * OtherPersonalActivity2Binding as a nested TitleBarBinding along with five views found by id. The
 * constructor has mapBindings fill seven slots, with the include's binding in slot 1, and tracks
 * one local field for it. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each forward to titleBar, so the included binding rebinds and follows the lifecycle owner
 * together with this one. A change reported by the included binding sets flag 0x1L; invalidateAll
 * sets 0x2L.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.solvovex.lonely.R;

public class OtherPageBinding extends OtherPersonalActivity2Binding{
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0, the root, holds one include of layout_title_bar whose
        // binding goes into slot 1; the IncludedLayouts size 7 matches the slot count.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.solvovex.lonely.R.layout.layout_title_bar});
        // Plain views found by id take slots 2 to 6, after the include's slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_other_page, 2);
        sViewsWithIds.put(R.id.const_Layout, 3);
        sViewsWithIds.put(R.id.ll_recharge, 4);
        sViewsWithIds.put(R.id.ll_invitation, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OtherPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: root in 0, included binding in 1, and five id-mapped views in 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OtherPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the included binding is observed as local field 0; slot 1
        // is passed as a TitleBarBinding, not as a view.
        super(bindingComponent, root, 1
        , (com.solvovex.lonely.ui.views.CommonDramaTipsLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.solvovex.lonely.databinding.TitleBarBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2L flag; the included binding is invalidated separately so its
                // own views rebind too.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar, the one field registered by the constructor's
        // count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.solvovex.lonely.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.solvovex.lonely.databinding.TitleBarBinding IncludedLayout, int fieldId) {
        // Only fieldId 0 is acted on: it sets the titleBar flag 0x1L and returns true so a rebind
        // is requested; any other field id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
