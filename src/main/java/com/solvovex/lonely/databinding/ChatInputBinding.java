/*
 * Locates the views of an inflated chat input layout and hands them to LayoutChatInputBinding. The
 * public constructor has mapBindings fill a nine-slot array, with slot 0 as the root and slots 1
 * to 8 as the ids in the static table. The private constructor casts each slot and passes it to
 * the base class. Nothing is bound to data, so the one dirty bit that invalidateAll sets is only
 * ever cleared by executeBindings.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvovex.lonely.R;

public class ChatInputBinding extends LayoutChatInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its array slot. The size 9 given to mapBindings must stay one
        // above the highest slot, 8.
        viewsWithIds.put(R.id.iv_bg, 1);
        viewsWithIds.put(R.id.cl_edit, 2);
        viewsWithIds.put(R.id.view_edit_bottom, 3);
        viewsWithIds.put(R.id.ll_edit, 4);
        viewsWithIds.put(R.id.edit_content, 5);
        viewsWithIds.put(R.id.iv_send, 6);
        viewsWithIds.put(R.id.edit_content2, 7);
        viewsWithIds.put(R.id.flayout_chat_send, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public ChatInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private ChatInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 2 goes
        // first. A cast that does not match the view's real class throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.solvovex.lonely.ui.views.MsgEditText) bindings[5]
            , (com.solvovex.lonely.ui.views.MsgEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[3]
            );
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is reset to null. setRootTag then attaches this binding to the root
        // so it can be looked up again from that view.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run right after super() returns, so this replaces the
                // all-ones start value of mDirtyFlags and leaves bit 0 as the only pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every variable id and stores nothing, since this binding has no variables to
            // set.
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
