/*
 * Builds a data-free binding for a card layout of twenty-two views under a RelativeLayout root,
 * including image views, text views, a ConstraintLayout, a TagFlowLayout and a
 * ColorLottieAnimView. The id table gives slots 1 to 22, and mapBindings fills a 23-slot array.
 * The private constructor casts every slot, root included, into the superclass in that class's
 * parameter order. One long of dirty bits under the object's monitor is shared: invalidateAll sets
 * it to 0x1, executeBindings clears it and hasPendingBindings reads it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class UserCardBinding extends ItemHomeBottomBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each slot number must equal the index the private constructor reads for that view's
        // type; for example, slot 15 is cast to ColorLottieAnimView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_head, 1);
        viewsWithIds.put(R.id.iv_head_bg, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.ll_city, 4);
        viewsWithIds.put(R.id.iv_location, 5);
        viewsWithIds.put(R.id.tv_city, 6);
        viewsWithIds.put(R.id.iv_state, 7);
        viewsWithIds.put(R.id.tv_active_time, 8);
        viewsWithIds.put(R.id.ll_age, 9);
        viewsWithIds.put(R.id.iv_sex, 10);
        viewsWithIds.put(R.id.tv_age, 11);
        viewsWithIds.put(R.id.tv_constellation, 12);
        viewsWithIds.put(R.id.edit_voice_sign_layout, 13);
        viewsWithIds.put(R.id.iv_voice_play, 14);
        viewsWithIds.put(R.id.lottie_animation_view, 15);
        viewsWithIds.put(R.id.tv_duration, 16);
        viewsWithIds.put(R.id.iv_star, 17);
        viewsWithIds.put(R.id.tv_like_count, 18);
        viewsWithIds.put(R.id.tv_content, 19);
        viewsWithIds.put(R.id.layout_label, 20);
        viewsWithIds.put(R.id.label_layout, 21);
        viewsWithIds.put(R.id.btn_invite, 22);
    }

    public UserCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 is the 22 ids plus slot 0, which reaches the superclass as a RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // After construction the value is only 0x1 or 0, so this is true exactly between
        // invalidateAll and executeBindings.
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id returns true; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0L;
        }
    }
    // dirty flag
    private long dirtyBits = -1L;

    private UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass too, fifteenth in its list; the rest follow the
        // superclass's order, starting with slot 22 as TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (com.solvovex.lonely.ui.views.anim.ColorLottieAnimView) bindings[15]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
        );
        // rootLayout is inherited, not set in this class, and must be non-null once super returns.
        this.rootLayout.setTag(null);
        // setRootTag keys this binding on root; invalidateAll then queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

}
