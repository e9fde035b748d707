/*
 * Connects the select-picture role item layout to its views. The public constructor has
 * mapBindings gather 11 views into an array using the id-to-slot table. The private constructor
 * casts slots 1 to 10 into the parent's typed fields and keeps slot 0, the root LinearLayout, for
 * itself. There are no variables and no observed fields, so a rebind only clears the dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings resets it, and hasPendingBindings
 * reports it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * Binds item_personal_selectpic_role: every view has an id, mapped to its slot below; slot 0 is the root.
 */
public class PersonalSelectPicRoleBindingImpl extends PersonalSelectPicRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; mapBindings puts each
        // found view in its slot. A new view with an id therefore needs an entry here, a larger
        // array size below, and a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.select_icon, 2);
        sViewsWithIds.put(R.id.role_icon, 3);
        sViewsWithIds.put(R.id.frame_icon, 4);
        sViewsWithIds.put(R.id.check_icon, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.role_layout, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.desc_text, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so bindings count as pending until the constructor's invalidateAll
     * narrows the flag to the single bit 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PersonalSelectPicRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0 for the root plus the ten id slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PersonalSelectPicRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
