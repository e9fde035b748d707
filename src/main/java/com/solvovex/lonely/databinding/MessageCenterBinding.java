/*
 * Binds a message-center layout rooted in a LinearLayout to five rows, each a LinearLayout paired
 * with a TextView, held by FragmentMessageHeadBinding. mapBindings gathers the root and the ten
 * tagged views into eleven slots. The private constructor regroups the slots by type for the
 * superclass, clears the root tag and registers itself on root. It then calls invalidateAll, whose
 * scheduled pass only resets the dirty flag because nothing is data-bound.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class MessageCenterBinding extends FragmentMessageHeadBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each row fills two consecutive slots, container then text: reply 1–2, clickme 3–4,
        // zan_me 5–6, notice 7–8, system 9–10.
        viewsWithIds.put(R.id.llayout_reply, 1);
        viewsWithIds.put(R.id.txt_reply_mes, 2);
        viewsWithIds.put(R.id.llayout_clickme, 3);
        viewsWithIds.put(R.id.txt_clickme_mes, 4);
        viewsWithIds.put(R.id.llayout_zan_me, 5);
        viewsWithIds.put(R.id.txt_zan_me, 6);
        viewsWithIds.put(R.id.llayout_notice, 7);
        viewsWithIds.put(R.id.txt_notice_mes, 8);
        viewsWithIds.put(R.id.llayout_system, 9);
        viewsWithIds.put(R.id.txt_system_mes, 10);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 marks every bit dirty, so the binding counts as pending before its first pass.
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

    public MessageCenterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: index 0 for the root plus ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private MessageCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes all five LinearLayouts first, then all five TextViews. Each group
        // runs clickme, notice, reply, system, zan_me: slots 3, 7, 1, 9, 5, then 4, 8, 2, 10, 6.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
        );
        // The root is kept here as a LinearLayout because mapBindings stores it at index 0,
        // outside the id map.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Left last so the rebind request comes only after every field is set.
        invalidateAll();

    }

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
