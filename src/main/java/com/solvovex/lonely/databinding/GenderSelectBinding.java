/*
 * Binds a selection dialog rooted in a RelativeLayout to nine tagged views held by
 * HomeSelectDialogBinding. These are a submit button, a close image, a LinearLayout, a radio group
 * with three radio buttons, a RecyclerView and a title text. mapBindings fills ten slots. The
 * private constructor casts them in the superclass's parameter order, attaches the binding to the
 * root and marks it dirty. Since nothing is bound to data, the scheduled pass only clears the
 * dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public class GenderSelectBinding extends HomeSelectDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iv_close, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.ll_sex, 3);
        // The group rg and its three buttons take consecutive slots 4 to 7.
        viewsWithIds.put(R.id.rg, 4);
        viewsWithIds.put(R.id.rb_unlimited, 5);
        viewsWithIds.put(R.id.rb_man, 6);
        viewsWithIds.put(R.id.rb_nv, 7);
        viewsWithIds.put(R.id.rv_select, 8);
        viewsWithIds.put(R.id.btn_submit, 9);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    /**
     * No variable ids are handled: the call stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public GenderSelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots: the root plus nine ids in slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private GenderSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order. btn_submit (slot 9) comes first, then iv_close (1) and
        // ll_sex (3). The radio buttons follow as rb_man (6), rb_nv (7) and rb_unlimited (5), then
        // the group rg (4), rv_select (8) and tv_title (2).
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[5]
                , (RadioGroup) bindings[4]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the root tag is replaced, so the scheduled rebind works on a binding already
        // registered on root.
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; after this, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
