/*
 * Binds the title-bar layout, whose root LinearLayout includes a base_line layout, into
 * BaseBarBinding. The static IncludedLayouts entry makes mapBindings create a nested binding for
 * that include and put it in slot 1, next to the eight id-mapped views. The include is registered
 * as a contained binding, and each lifecycle step is forwarded to it: pending checks,
 * invalidation, execution and lifecycle owner. Calls on this binding therefore reach both.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class TitleBarBindingImpl2 extends BaseBarBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 10 is the total binding count, matching the array size passed to
        // mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include inside slot 0 (the root) is matched by its layout tag name, base_line. It is
        // given slot 1, and the nested binding is inflated from R.layout.base_line.
        sIncludes.setIncludes(0, new String[]{"base_line"}, new int[]{1}, new int[]{R.layout.base_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views start at slot 2, because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.bar_left_click, 2);
        sViewsWithIds.put(R.id.bar_left_pic, 3);
        sViewsWithIds.put(R.id.bar_left_txt, 4);
        sViewsWithIds.put(R.id.bar_txt_title, 5);
        sViewsWithIds.put(R.id.bar_iv_title, 6);
        sViewsWithIds.put(R.id.bar_right_click, 7);
        sViewsWithIds.put(R.id.bar_right_pic, 8);
        sViewsWithIds.put(R.id.bar_right_txt, 9);
    }
    // views
    @androidx.annotation.Nullable
    private final BaseLineBinding mboundView1;

    public TitleBarBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TitleBarBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 is passed to the superclass as llContainer instead of
        // being kept in a private field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llContainer.setTag(null);
        this.mboundView1 = (BaseLineBinding) bindings[1];
        // Registering the include as a contained binding links it to this binding, so it is
        // treated as part of this one rather than as a separate root.
        setContainedBinding(mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's flag. The nested binding is checked outside it,
            // under its own synchronization.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the include before requestRebind means the scheduled pass finds both
        // bindings dirty.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        // Every id is accepted and nothing is stored, so true is always returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so any notification is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // After clearing this binding's flag, the nested binding's pending work runs now, instead
        // of waiting for its own scheduled rebind.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then forwarded, so the include watches the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
