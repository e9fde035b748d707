/*
 * Connects five text views of a RelativeLayout-rooted layout to FragmentUserInfoHeadBinding
 * through an id-to-index map and a six-slot bindings array. The binding declares no variables, so
 * its rebind cycle only raises and clears a lock-guarded dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class ProfileInfoBinding extends FragmentUserInfoHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_xingzuo, 1);
        viewsWithIds.put(R.id.tv_shengao, 2);
        viewsWithIds.put(R.id.tv_tizhong, 3);
        viewsWithIds.put(R.id.tv_live, 4);
        viewsWithIds.put(R.id.tv_lxlx, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ProfileInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ProfileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five arguments are TextViews, so a wrong index here would not fail a cast. The
        // required order is tv_live (4), tv_lxlx (5), tv_shengao (2), tv_tizhong (3), tv_xingzuo
        // (1).
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag set here replaces the all-ones initial value with 1, and either value reads as
        // pending until the first executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        synchronized(this) {
            // No expressions are evaluated before the clear, so a pass only resets the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
