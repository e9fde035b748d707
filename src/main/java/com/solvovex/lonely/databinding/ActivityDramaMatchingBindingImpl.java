/*
 * Binds a layout that declares no variables, in the same way for 25 views: the constructor maps
 * them into slots, passes slots 1 to 24 to the base class and clears the tag of slot 0 without
 * keeping it in a field, then tags the root and requests a first bind. The dirty flag only records
 * whether a bind is pending, and executeBindings clears it without writing any view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * Binds activity_drama_matching: every view has an id, mapped to its slot below; slot 0 is the root.
 */
public class ActivityDramaMatchingBindingImpl extends ActivityDramaMatchingBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are what the private constructor indexes; cl_drama_root takes slot 24
        // yet is the first view handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.tips_layout, 2);
        sViewsWithIds.put(R.id.match_count_time_layout, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(R.id.lottie_matching, 5);
        sViewsWithIds.put(R.id.civ_avatar_left, 6);
        sViewsWithIds.put(R.id.iv_left_bg, 7);
        sViewsWithIds.put(R.id.iv_left_icon, 8);
        sViewsWithIds.put(R.id.civ_avatar_right, 9);
        sViewsWithIds.put(R.id.lottie_vs, 10);
        sViewsWithIds.put(R.id.space_top, 11);
        sViewsWithIds.put(R.id.space_left, 12);
        sViewsWithIds.put(R.id.space_right, 13);
        sViewsWithIds.put(R.id.space_bottom, 14);
        sViewsWithIds.put(R.id.space_center, 15);
        sViewsWithIds.put(R.id.title_bar_layout, 16);
        sViewsWithIds.put(R.id.tv_name_left, 17);
        sViewsWithIds.put(R.id.tv_name_right, 18);
        sViewsWithIds.put(R.id.tv_status, 19);
        sViewsWithIds.put(R.id.tv_timer, 20);
        sViewsWithIds.put(R.id.tv_hint, 21);
        sViewsWithIds.put(R.id.tv_tip, 22);
        sViewsWithIds.put(R.id.view_bottom, 23);
        sViewsWithIds.put(R.id.cl_drama_root, 24);
    }
    /**
     * -1L has every bit set, so a bind counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityDramaMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 ids above; adding an id means raising this count
        // too, or its slot lies past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityDramaMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not the slot order, and each cast
        // must match the view's type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solvovex.lonely.ui.views.CommonDramaTipsLayout) bindings[2]
            , (com.solvovex.lonely.ui.views.MatchCountTimeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.legacy.widget.Space) bindings[11]
            , (androidx.legacy.widget.Space) bindings[12]
            , (androidx.legacy.widget.Space) bindings[13]
            , (androidx.legacy.widget.Space) bindings[14]
            , (androidx.legacy.widget.Space) bindings[15]
            , (com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and calls requestRebind, so the first executeBindings is scheduled
        // rather than run here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never force a bind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
