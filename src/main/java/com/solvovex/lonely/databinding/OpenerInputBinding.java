/*
 * Links the opener editing layout to LayoutPublishOpenerBinding's view fields. The layout has a
 * ConstraintLayout root holding an avatar frame and image, nickname and change texts, an EditText,
 * a voice row with a play image and ColorLottieAnimView, tips, a close image and a word count.
 * mapBindings returns a 12-slot array with the root in slot 0 and the 11 ids of sViewsWithIds in
 * slots 1 to 11. The private constructor casts each slot in the superclass's parameter order. No
 * variables are bound, so the rebind cycle only sets and clears the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.anim.ColorLottieAnimView;

public class OpenerInputBinding extends LayoutPublishOpenerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order here differs from the constructor's argument order: cl_voice is slot 6 but is
        // passed first, and et_opener is slot 5 but is passed second.
        sViewsWithIds.put(R.id.fl_head, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_input_change, 4);
        sViewsWithIds.put(R.id.et_opener, 5);
        sViewsWithIds.put(R.id.cl_voice, 6);
        sViewsWithIds.put(R.id.iv_voice_play, 7);
        sViewsWithIds.put(R.id.iv_voice, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.opener_content_word_count, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public OpenerInputBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 counts the root slot plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OpenerInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cast to CircleImageView and bindings[8] to ColorLottieAnimView; if the
        // layout changes those view types, the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[2]
            , (ColorLottieAnimView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Slot 0 is not among the superclass arguments, so the root is kept here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag mapping used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, so the queued rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones and becomes 0x1L in the constructor, so this is true
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this bind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
