/*
 * Builds a data-free binding for a ConstraintLayout layout. Its mirrored left and right parts each
 * hold a FrameLayout, a CircleImageView, a Space and a TextView, and shared images, texts and
 * plain views sit beside them. Eighteen ids take slots 1 to 18, and mapBindings fills a 19-slot
 * array. The private constructor casts all nineteen slots into the superclass in that class's
 * parameter order. One long of dirty bits under the object's monitor is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class VsBattleBinding extends CustomDramaChatTopBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 4 and 5 to 8 form matching groups of the same four view types.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_head_left_bg, 1);
        viewsWithIds.put(R.id.iv_head_Left, 2);
        viewsWithIds.put(R.id.space_left, 3);
        viewsWithIds.put(R.id.tv_role_left, 4);
        viewsWithIds.put(R.id.fl_head_right_bg, 5);
        viewsWithIds.put(R.id.iv_head_Right, 6);
        viewsWithIds.put(R.id.space_right, 7);
        viewsWithIds.put(R.id.tv_role_right, 8);
        viewsWithIds.put(R.id.iv_audio_cable, 9);
        viewsWithIds.put(R.id.tv_theme_name, 10);
        viewsWithIds.put(R.id.iv_vs, 11);
        viewsWithIds.put(R.id.iv_up, 12);
        viewsWithIds.put(R.id.cl_content, 13);
        viewsWithIds.put(R.id.view_yellow, 14);
        viewsWithIds.put(R.id.tv_lose, 15);
        viewsWithIds.put(R.id.tv_text_view, 16);
        viewsWithIds.put(R.id.space_under_pull, 17);
        viewsWithIds.put(R.id.iv_under_pull, 18);
    }

    public VsBattleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the eighteen ids plus slot 0, which is later cast to ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction only 0x1 and 0 occur, so this is true just between invalidateAll
            // and executeBindings.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits with 0x1; requestRebind runs outside the lock.
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // True for every id; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change marks the binding dirty.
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

    private VsBattleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts ConstraintLayouts 13 and 0 first. Two Space types are used: slots
        // 3 and 7 must be androidx.legacy.widget.Space and slot 17 android.widget.Space, or the
        // casts fail. Slots 9 and 14 pass as plain View.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.view.View) bindings[9]
                , (com.solvovex.lonely.ui.views.CircleImageView) bindings[2]
                , (com.solvovex.lonely.ui.views.CircleImageView) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (androidx.legacy.widget.Space) bindings[3]
                , (androidx.legacy.widget.Space) bindings[7]
                , (android.widget.Space) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[14]
        );
        // contentLayout, slot 0, is inherited. It must be non-null after super returns, or setTag throws
        // NullPointerException.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind once every field is set.
        invalidateAll();
    }

}
