/*
 * Binds a single-root item layout of 56 views, passed as one batch to the parent
 * MineFreedomAdapterBinding. The constructor asks the data binding library to walk the root once
 * and place each view into a 56-slot array, using the id table for slots 1–55 and the root for
 * slot 0. It then casts each slot to its view type in the order the parent constructor expects. No
 * values are ever bound, so binding only tracks a dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class ChatItemBindingImpl extends MineFreedomAdapterBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry gives the array slot for one view id, numbered 1 to 55 with no slot used twice.
     * Adding a view means a new entry here, a cast in the constructor below, and a count above 56.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_line, 1);
        sViewsWithIds.put(R.id.iv_day, 2);
        sViewsWithIds.put(R.id.ll_day, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.iv_line, 5);
        sViewsWithIds.put(R.id.tv_day, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.iv_right_select, 9);
        // Slots follow the order of this table, not the view types, which is why the constructor
        // casts jump between indexes.
        sViewsWithIds.put(R.id.layout_head, 10);
        sViewsWithIds.put(R.id.layout_left, 11);
        sViewsWithIds.put(R.id.image_left_head, 12);
        sViewsWithIds.put(R.id.image_online_state, 13);
        sViewsWithIds.put(R.id.text_left_role, 14);
        sViewsWithIds.put(R.id.image_left_line_bg, 15);
        sViewsWithIds.put(R.id.image_left_line, 16);
        sViewsWithIds.put(R.id.image_right_head, 17);
        sViewsWithIds.put(R.id.view_head_bg, 18);
        sViewsWithIds.put(R.id.text_right_role, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(R.id.iv_picture, 21);
        sViewsWithIds.put(R.id.layout_tag, 22);
        sViewsWithIds.put(R.id.tag_flow, 23);
        sViewsWithIds.put(R.id.text_mark, 24);
        sViewsWithIds.put(R.id.iv_end, 25);
        sViewsWithIds.put(R.id.cl_chat, 26);
        sViewsWithIds.put(R.id.tv_chat, 27);
        sViewsWithIds.put(R.id.cl_voice, 28);
        sViewsWithIds.put(R.id.fl_lock, 29);
        sViewsWithIds.put(R.id.iv_lock, 30);
        sViewsWithIds.put(R.id.iv_voice2, 31);
        sViewsWithIds.put(R.id.iv_voice, 32);
        sViewsWithIds.put(R.id.tv_duration, 33);
        sViewsWithIds.put(R.id.iv_chain, 34);
        sViewsWithIds.put(R.id.space, 35);
        sViewsWithIds.put(R.id.yellow_view, 36);
        sViewsWithIds.put(R.id.yellow_view_two, 37);
        sViewsWithIds.put(R.id.iv_chain_text, 38);
        sViewsWithIds.put(R.id.iv_chat_head, 39);
        sViewsWithIds.put(R.id.view_bottom2, 40);
        sViewsWithIds.put(R.id.tv_number, 41);
        sViewsWithIds.put(R.id.tv_number_right, 42);
        sViewsWithIds.put(R.id.cl_record, 43);
        sViewsWithIds.put(R.id.layout_head4, 44);
        sViewsWithIds.put(R.id.iv_head4, 45);
        sViewsWithIds.put(R.id.layout_head3, 46);
        sViewsWithIds.put(R.id.iv_head3, 47);
        sViewsWithIds.put(R.id.layout_head2, 48);
        sViewsWithIds.put(R.id.iv_head2, 49);
        sViewsWithIds.put(R.id.layout_head1, 50);
        sViewsWithIds.put(R.id.iv_head1, 51);
        // R.id.image gets slot 52, which is passed to the parent as the first ImageView, right
        // after the FrameLayout at slot 29.
        sViewsWithIds.put(R.id.image, 52);
        sViewsWithIds.put(R.id.view_bottom_content, 53);
        sViewsWithIds.put(R.id.tv_no_more, 54);
        sViewsWithIds.put(R.id.view_bottom, 55);
    }

    public ChatItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 56 is one more than the top slot, 55, leaving slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot, so the order of these casts must match the parent
        // constructor parameter by parameter. A slot cast to the wrong class throws
        // ClassCastException when the item is bound; for example, slot 12 (image_left_head) must
        // be a CircleImageView and slot 21 (iv_picture) a RoundImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[39]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[51]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[49]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[47]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[45]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (com.solvovex.lonely.ui.views.anim.ColorLottieAnimView) bindings[31]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.legacy.widget.Space) bindings[35]
            , (com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (com.solvovex.lonely.ui.views.expand.ExpandableTextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[53]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[18]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            );
        // layoutTags is a parent field set from one of the arguments above; clearing its tag
        // leaves no library marker on that view.
        this.layoutTags.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on the same view returns
        // this instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings is pending from
        // construction.
        invalidateAll();
    }

    /**
     * Only bit 0 is ever set, because nothing else is tracked; any nonzero value counts as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * The flag is read under the same lock as the writes in invalidateAll and executeBindings,
     * because Java does not guarantee atomic writes to a plain long, and the lock keeps a check
     * from seeing a half-written value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value and returns true without storing anything, so setting a
     * variable never changes the views.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so only the flag is reset; hasPendingBindings then
     * returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
