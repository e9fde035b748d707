/*
 * Binds a dialog layout rooted in a RelativeLayout to ten tagged views held by
 * DramaScreenDialogBinding: a close image, a LinearLayout, a RecyclerView and seven text views.
 * The public constructor maps the root and these ids into an eleven-slot array. The private
 * constructor casts each slot and passes them on in the superclass's parameter order. Dirty
 * tracking is a single long read and written under the binding's monitor. invalidateAll sets it
 * and executeBindings clears it, with no expressions evaluated in between.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public class ConditionDialogBinding extends DramaScreenDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 through 10 in the order listed, leaving 0 for the root.
        viewsWithIds.put(R.id.iv_close, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_content, 3);
        viewsWithIds.put(R.id.layout_condition, 4);
        viewsWithIds.put(R.id.recycle_condition, 5);
        viewsWithIds.put(R.id.text_all, 6);
        viewsWithIds.put(R.id.text_boy, 7);
        viewsWithIds.put(R.id.text_girl, 8);
        viewsWithIds.put(R.id.tv_login_out, 9);
        viewsWithIds.put(R.id.tv_think, 10);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * Reads the flag under the same monitor that invalidateAll and executeBindings use, so an
     * invalidation made on another thread is seen.
     */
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
        // requestRebind runs outside the synchronized block, so the lock is held only while the
        // flag changes.
        requestRebind();
    }

    public ConditionDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: the root at 0 and ten mapped ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ConditionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor. After iv_close (1) come layout_condition (4),
        // recycle_condition (5) and text_all, text_boy and text_girl (6 to 8). Then tv_content
        // (3), tv_login_out (9) and tv_think (10) follow, with tv_title (2) last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Returning false means no observed field can mark this binding dirty; only invalidateAll
     * does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
