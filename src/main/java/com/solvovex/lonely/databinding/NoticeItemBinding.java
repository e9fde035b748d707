/*
 * Binds a notice list item rooted in a ConstraintLayout to a round head image and two text views
 * held by ItemSystemNoticesBinding. mapBindings puts the root and three tagged views into four
 * slots. The private constructor forwards the views, keeps the root, replaces its tag with this
 * binding and calls invalidateAll. The resulting pass has no expressions to evaluate and only
 * clears the dirty flag under the binding's monitor.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public class NoticeItemBinding extends ItemSystemNoticesBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // txt_notice_time is slot 1, iv_pchat_head 2, txt_notice_content 3.
        viewsWithIds.put(R.id.txt_notice_time, 1);
        viewsWithIds.put(R.id.iv_pchat_head, 2);
        viewsWithIds.put(R.id.txt_notice_content, 3);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;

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

    public NoticeItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private NoticeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: iv_pchat_head (2), txt_notice_content (3), then txt_notice_time (1).
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // The root sits at index 0 and is cast to ConstraintLayout, so the inflated layout's root
        // must be one.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means observed-field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
