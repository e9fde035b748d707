/*
 * Maps twenty-five child views of a ConstraintLayout-rooted layout into a 26-slot array. It passes
 * them to ActivityDramaChatMatchingBinding, cast to their widget types, which include several
 * custom views and a Lottie animation view. Apart from that wiring, the class keeps only a dirty
 * flag: the constructor ends by invalidating, a rebind pass clears the flag, and no view is
 * written.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.MatchCountTimeLayout;
import com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout;

public class MatchFragmentBinding extends ActivityDramaChatMatchingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_top, 1);
        viewsWithIds.put(R.id.iv_match_bg, 2);
        viewsWithIds.put(R.id.title_bar, 3);
        viewsWithIds.put(R.id.cl_matching, 4);
        viewsWithIds.put(R.id.count_time_layout, 5);
        viewsWithIds.put(R.id.iv_marks, 6);
        viewsWithIds.put(R.id.tv_matching_title, 7);
        viewsWithIds.put(R.id.tv_matching_content, 8);
        viewsWithIds.put(R.id.tv_hide_match_float, 9);
        viewsWithIds.put(R.id.cl_match_fail, 10);
        viewsWithIds.put(R.id.tv_retry_match, 11);
        viewsWithIds.put(R.id.space_fail, 12);
        viewsWithIds.put(R.id.view_non, 13);
        viewsWithIds.put(R.id.tv_match_fail, 14);
        viewsWithIds.put(R.id.space_head, 15);
        viewsWithIds.put(R.id.space_height_head, 16);
        viewsWithIds.put(R.id.fl_head, 17);
        viewsWithIds.put(R.id.iv_head, 18);
        viewsWithIds.put(R.id.iv_bg, 19);
        viewsWithIds.put(R.id.space_progress, 20);
        viewsWithIds.put(R.id.space_progress_top, 21);
        viewsWithIds.put(R.id.iv_progress, 22);
        viewsWithIds.put(R.id.fl_other_head, 23);
        viewsWithIds.put(R.id.iv_other_head, 24);
        // This entry uses a numeric resource id rather than an R.id constant; whichever view
        // carries it is placed in slot 25 and later cast to CommonDramaTipsLayout.
        viewsWithIds.put(2131231091, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MatchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest index, 25, so every entry in viewsWithIds has a slot and
        // slot 0 is left for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }
    private MatchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass signature: the two ConstraintLayouts come from slots 10 and
        // 4, then slot 25, then slot 5. The five Space views follow as 12, 15, 16, 20, 21, and
        // view_top from slot 1 is passed last as a plain View. Each cast throws ClassCastException
        // if the layout holds a different widget type under that id.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (CommonDramaTipsLayout) bindings[25]
            , (MatchCountTimeLayout) bindings[5]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[23]
            , (ImageView) bindings[19]
            , (CircleImageView) bindings[18]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[24]
            , (LottieAnimationView) bindings[22]
            , (Space) bindings[12]
            , (Space) bindings[15]
            , (Space) bindings[16]
            , (Space) bindings[20]
            , (Space) bindings[21]
            , (OfficialDramaTitleBarLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (View) bindings[1]
        );
        // Slot 0 has no entry in viewsWithIds; it is the root view itself, which must be a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings reports true until that pass has cleared the flag.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the local field count passed to the superclass is
        // 0, so no observable is ever registered here.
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
}
