/*
 * Resolves a four-tab bar layout into IncludeLayoutMineTabLayoutBinding. mapBindings fills 17
 * slots: the root LinearLayout at 0 and, for each tab, a ConstraintLayout, a TextView and two
 * ImageViews in four consecutive slots. The private constructor casts the slots into the base
 * class's parameter order. No data is bound, so invalidateAll sets a dirty bit that
 * executeBindings only clears.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvovex.lonely.R;

public class TabBarBinding extends IncludeLayoutMineTabLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Tab n uses slots 4n+1 to 4n+4, so tab 2, for example, spans 9 to 12. Sixteen ids plus
        // the root give the 17 passed to mapBindings.
        viewsWithIds.put(R.id.layout_tab0, 1);
        viewsWithIds.put(R.id.tv_tab_title0, 2);
        viewsWithIds.put(R.id.iv_tab_decorate0, 3);
        viewsWithIds.put(R.id.iv_tab_right0, 4);
        viewsWithIds.put(R.id.layout_tab1, 5);
        viewsWithIds.put(R.id.tv_tab_title, 6);
        viewsWithIds.put(R.id.iv_tab_decorate, 7);
        viewsWithIds.put(R.id.iv_tab_right, 8);
        viewsWithIds.put(R.id.layout_tab2, 9);
        viewsWithIds.put(R.id.tv_tab_title2, 10);
        viewsWithIds.put(R.id.iv_tab_decorate2, 11);
        viewsWithIds.put(R.id.iv_tab_right2, 12);
        viewsWithIds.put(R.id.layout_tab3, 13);
        viewsWithIds.put(R.id.tv_tab_title3, 14);
        viewsWithIds.put(R.id.iv_tab_decorate3, 15);
        viewsWithIds.put(R.id.iv_tab_right3, 16);
    }

    public TabBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }
    private TabBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the base class as a LinearLayout, so this class keeps no separate
        // root field. Each cast must match the layout's view class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Resets the tag of the view the base class exposes as tabBarLayout. setRootTag then
        // attaches this binding to the root.
        this.tabBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with bit 0 and leaves work
                // pending until the scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // The local field count given to super is 0, so no change is ever reported here.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view takes a bound value.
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
