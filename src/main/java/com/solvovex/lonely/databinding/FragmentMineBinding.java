/*
 * Holds a profile-style layout of 37 id-mapped views and passes them to typed fields of the
 * superclass: head area, id and sex icons, age and constellation text, signature, label flow,
 * follow button and several count text views. The public constructor has mapBindings fill a
 * 38-slot array. The private constructor casts each slot in the superclass parameter order, keeps
 * slot 0 as the root layout, tags the root and requests a first bind. With no variables or
 * observed fields, the other methods only move mDirtyFlags between -1, 1 and 0.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class FragmentMineBinding extends PersonalHeaderUserBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots 1 to 37 in the bindings array; R.id.tv_id maps to 4,
     * so bindings[4] reaches the superclass as a TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head_content, 1);
        sViewsWithIds.put(R.id.ll_copy_png, 2);
        sViewsWithIds.put(R.id.iv_id, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.tv_constellation, 8);
        sViewsWithIds.put(R.id.cl_mine_siq, 9);
        sViewsWithIds.put(R.id.tv_sign, 10);
        sViewsWithIds.put(R.id.iv_sign, 11);
        sViewsWithIds.put(R.id.tv_qianMing, 12);
        sViewsWithIds.put(R.id.layout_label_all, 13);
        sViewsWithIds.put(R.id.label_layout, 14);
        sViewsWithIds.put(R.id.image_right_arrow, 15);
        sViewsWithIds.put(R.id.ll_guanZhu, 16);
        sViewsWithIds.put(R.id.image_add, 17);
        sViewsWithIds.put(R.id.tv_follow, 18);
        sViewsWithIds.put(R.id.fl_head, 19);
        sViewsWithIds.put(R.id.iv_mine_head, 20);
        sViewsWithIds.put(R.id.rl_edit_user_info, 21);
        sViewsWithIds.put(R.id.mine_head_name, 22);
        sViewsWithIds.put(R.id.edit_voice_sign_layout, 23);
        sViewsWithIds.put(R.id.space_head, 24);
        sViewsWithIds.put(R.id.ll_vertical, 25);
        sViewsWithIds.put(R.id.ll_attention, 26);
        sViewsWithIds.put(R.id.tv_attention_num, 27);
        sViewsWithIds.put(R.id.tv_attention_num_text, 28);
        sViewsWithIds.put(R.id.tv_vermicelli, 29);
        sViewsWithIds.put(R.id.tv_vermicelli_num, 30);
        sViewsWithIds.put(R.id.tv_vermicelli_num_text, 31);
        sViewsWithIds.put(R.id.cl_visitor, 32);
        sViewsWithIds.put(R.id.tv_visitor_num, 33);
        sViewsWithIds.put(R.id.tv_visitor_num_text, 34);
        sViewsWithIds.put(R.id.ll_vermicelli_other, 35);
        sViewsWithIds.put(R.id.tv_vermicelli_num_other, 36);
        sViewsWithIds.put(R.id.tv_vermicelli_num_other_text, 37);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 38 slots are the root in slot 0 plus the 37 mapped ids; adding an entry with slot 38
        // also means raising this count, or the array index would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));

    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it, so a caller on another thread sees the latest value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit; any non-zero value makes hasPendingBindings return true.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which later calls executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so there is no local field id to react to and a
        // field change requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id and value and reports true without storing anything, since this class
        // holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated here; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private FragmentMineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is bindings[32], the ConstraintLayout mapped from R.id.cl_visitor;
        // each cast must match both the view in that slot and the superclass parameter at that
        // position.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (com.solvovex.lonely.ui.views.personal.EditVoiceSignLayout) bindings[23]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[20]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.legacy.widget.Space) bindings[24]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
        );
        // Slot 0 is the layout's top view, which has no entry in sViewsWithIds and is kept only in
        // this local field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used while walking the view tree.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the library's binding lookup for that view
        // returns it.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled bind does not meet an unassigned
        // view.
        invalidateAll();
    }

}
