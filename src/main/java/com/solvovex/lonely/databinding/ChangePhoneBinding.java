/*
 * Binds the change-phone layout to the views declared by ActivityChangePhoneBinding; the layout
 * has no variables, so the binding only tracks a dirty flag. mapBindings fills a six-slot array
 * from sViewsWithIds, and the private constructor casts those slots to the superclass fields and
 * keeps the RelativeLayout root itself. It then tags the root and calls invalidateAll, which
 * schedules one executeBindings that only resets dirtyBits.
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
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public class ChangePhoneBinding extends ActivityChangePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root is held here because ActivityChangePhoneBinding receives only the five id-mapped
     * views, not slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyBits = -1L;

    public ChangePhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five ids mapped to 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1L;
        }
        // Runs outside the synchronized block, so the rebind is scheduled without holding this
        // binding's lock.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }
    private ChangePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LayoutToast) bindings[2]
            , (TitleBarLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the binding tag from the root once mapping has used it.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.top_toast, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.btn_change_phone, 5);
    }

}
