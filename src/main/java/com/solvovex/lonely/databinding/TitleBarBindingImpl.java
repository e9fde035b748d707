/*
 * Concrete SettingBarBinding for a layout with nine id'd views and no variables. The constructor
 * maps the views and passes them in superclass order; after that, invalidateAll and
 * executeBindings only toggle a dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class TitleBarBindingImpl extends SettingBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_left_click, 1);
        sViewsWithIds.put(R.id.bar_left_pic, 2);
        sViewsWithIds.put(R.id.bar_left_txt, 3);
        sViewsWithIds.put(R.id.bar_txt_title, 4);
        sViewsWithIds.put(R.id.bar_iv_title, 5);
        sViewsWithIds.put(R.id.bar_right_click, 6);
        sViewsWithIds.put(R.id.bar_right_pic, 7);
        sViewsWithIds.put(R.id.bar_right_txt, 8);
        sViewsWithIds.put(R.id.base_line, 9);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the nine ids fill slots 1 to 9, and slot 0 is the LinearLayout passed last to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SettingBarBinding's parameter order, not slot order: slot 5 goes first
        // and slot 0 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag on rootLayout before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks a rebind as pending; requestRebind schedules executeBindings, which resets
            // the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field change calls for a rebind.
        return false;
    }
}
