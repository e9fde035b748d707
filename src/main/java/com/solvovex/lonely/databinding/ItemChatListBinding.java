/*
 * Holds a list-item layout and passes its views to typed fields of the superclass: avatar images,
 * nickname, time, role texts, location, expandable content text, picture, tag flow, chat and voice
 * areas, and two plain highlight views. mapBindings fills 38 slots, 37 of them from the id map.
 * Slot 0 is the top ConstraintLayout, which is passed up as an ordinary argument rather than kept
 * in a field of this class. After the casts, the constructor clears that layout's tag, tags the
 * root and requests a first bind; the dirty-flag methods then only record whether that bind has
 * happened.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class ItemChatListBinding extends CustomDramaItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 37; the two entries keyed by plain numbers rather than R.id constants
     * are matched the same way. Example: R.id.tv_content maps to slot 18, which the private
     * constructor casts to ExpandableTextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_foreground, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.layout_head, 5);
        sViewsWithIds.put(R.id.layout_left, 6);
        sViewsWithIds.put(2131231348, 7);
        sViewsWithIds.put(R.id.image_online_state, 8);
        sViewsWithIds.put(R.id.text_left_role, 9);
        sViewsWithIds.put(R.id.image_left_line_bg, 10);
        sViewsWithIds.put(R.id.image_left_line, 11);
        sViewsWithIds.put(2131231363, 12);
        sViewsWithIds.put(R.id.view_head_bg, 13);
        sViewsWithIds.put(R.id.text_right_role, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.space_top, 16);
        sViewsWithIds.put(R.id.iv_start, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.iv_picture, 19);
        sViewsWithIds.put(R.id.layout_tag, 20);
        sViewsWithIds.put(R.id.tag_flow, 21);
        sViewsWithIds.put(R.id.text_mark, 22);
        sViewsWithIds.put(R.id.iv_end, 23);
        sViewsWithIds.put(R.id.cl_chat, 24);
        sViewsWithIds.put(R.id.tv_chat, 25);
        sViewsWithIds.put(R.id.cl_voice, 26);
        sViewsWithIds.put(R.id.fl_lock, 27);
        sViewsWithIds.put(R.id.iv_lock, 28);
        sViewsWithIds.put(R.id.iv_voice2, 29);
        sViewsWithIds.put(R.id.iv_voice, 30);
        sViewsWithIds.put(R.id.tv_duration, 31);
        sViewsWithIds.put(R.id.iv_chain, 32);
        sViewsWithIds.put(R.id.space, 33);
        sViewsWithIds.put(R.id.yellow_view, 34);
        sViewsWithIds.put(R.id.yellow_view_two, 35);
        sViewsWithIds.put(R.id.iv_chain_text, 36);
        sViewsWithIds.put(R.id.iv_chat_head, 37);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ItemChatListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 38 slots are the top layout in slot 0 plus the 37 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true because mDirtyFlags begins at -1, and stays true until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so a concurrent executeBindings cannot clear it halfway
            // through.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is watched, so no change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no expression is bound to any of the 38 views.
            mDirtyFlags = 0;
        }
    }

    private ItemChatListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument is bindings[0], the top layout, which the superclass stores as
        // constraintLayoutTwo; bindings[7] and bindings[12] come from the two numerically keyed
        // entries.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (com.solvovex.lonely.ui.views.CircleImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.solvovex.lonely.ui.views.CircleImageView) bindings[12]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[36]
                , (com.solvovex.lonely.ui.views.CircleImageView) bindings[37]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[2]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[28]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[30]
                , (com.solvovex.lonely.ui.views.anim.ColorLottieAnimView) bindings[29]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.legacy.widget.Space) bindings[33]
                , (androidx.legacy.widget.Space) bindings[16]
                , (com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[25]
                , (com.solvovex.lonely.ui.views.expand.ExpandableTextView) bindings[18]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[13]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[35]
        );
        // Works only because the super call has already stored slot 0 in constraintLayoutTwo;
        // clearing the tag releases what mapBindings used to find it.
        this.constraintLayoutTwo.setTag(null);
        setRootTag(root);
        // Requests the first bind once every view field is set.
        invalidateAll();
    }

}
