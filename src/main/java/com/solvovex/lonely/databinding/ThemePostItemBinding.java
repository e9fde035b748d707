/*
 * Casts seventeen slots filled by mapBindings, ids 1 to 16 plus slot 0, into the views declared by
 * ItemNewChattingBinding, from a CardView and several ImageViews to the text views. It keeps no
 * root field of its own. Slot 0 is passed up as a LinearLayout, and the tag is cleared on the
 * superclass's rightLayout. Rebinding only toggles a lock-guarded dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public class ThemePostItemBinding extends ItemNewChattingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids take slots 1 to 16; iv_mengban is last at 16, so the array size is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewHeadPic, 1);
        sViewsWithIds.put(R.id.iv_advertising, 2);
        sViewsWithIds.put(R.id.rl_all, 3);
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_dian, 6);
        sViewsWithIds.put(R.id.ll_name, 7);
        sViewsWithIds.put(R.id.txt_name, 8);
        sViewsWithIds.put(R.id.iv_sex, 9);
        sViewsWithIds.put(R.id.txt_theme_content, 10);
        sViewsWithIds.put(R.id.txt_time, 11);
        sViewsWithIds.put(R.id.iv_position, 12);
        sViewsWithIds.put(R.id.tv_distance, 13);
        sViewsWithIds.put(R.id.iv_chat_senderror, 14);
        sViewsWithIds.put(R.id.iv_chat_sendloading, 15);
        sViewsWithIds.put(R.id.iv_mengban, 16);
    }

    public ThemePostItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ThemePostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, appears as the tenth argument cast to LinearLayout, between ll_name
        // (slot 7) and rl_all (slot 3).
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (CircleImageView) bindings[5]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clears the plain tag of rightLayout, a superclass view, before setRootTag records this
        // binding on root.
        this.rightLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, after which executeBindings leaves it at 0.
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
        // No cases, so every field change is reported as not handled.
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
        // No variable ids; true is returned for any.
        switch(variableId) {
        }
        return true;
    }

}
