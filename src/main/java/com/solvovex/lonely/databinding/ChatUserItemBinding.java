/*
 * Gives ItemFragmentRangkingsBinding direct references to thirteen child views of one layout,
 * keeping slot 0 as the root LinearLayout. A static table maps each view id to a slot, and
 * mapBindings fills a slot array from it. The private constructor then casts the slots into the
 * superclass constructor. One dirty flag, guarded by the binding's lock, is raised by
 * invalidateAll and cleared by executeBindings; with no variables or observed fields, a rebind
 * changes no view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public class ChatUserItemBinding extends ItemFragmentRangkingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the thirteen ids take slots 1 through 13.
        sViewsWithIds.put(R.id.llayout_chat_root, 1);
        sViewsWithIds.put(R.id.tv_xuhao, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.fl_vip, 4);
        sViewsWithIds.put(R.id.tv_vip, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ll_sex, 7);
        sViewsWithIds.put(R.id.iv_sex, 8);
        sViewsWithIds.put(R.id.tv_sex, 9);
        sViewsWithIds.put(R.id.iv_zaixians, 10);
        sViewsWithIds.put(R.id.tv_type_name, 11);
        sViewsWithIds.put(R.id.tv_fensi_num, 12);
        sViewsWithIds.put(R.id.iv_tubiao, 13);
    }

    public ChatUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 (fl_vip) comes
        // first as a FrameLayout and slot 3 (iv_head) second as a CircleImageView. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Raises the flag to 1 and requests a rebind, so executeBindings runs once and drops the
        // flag to 0.
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything, since the layout declares no
        // variables.
        switch(variableId) {
        }
        return true;
    }

}
