/*
 * Holds typed references to the views of the drama matching screen, so callers reach each view
 * through a field instead of looking it up by id. An instance comes from one of the static inflate
 * methods, which build the view tree from R.layout.activity_drama_matching, or from bind, which
 * wraps a tree that already exists. Both paths go through the data binding library, which creates
 * a concrete subclass and hands the found views to the protected constructor. Because every field
 * is final, that constructor is the only place the fields are set, and they never change
 * afterwards.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.MatchCountTimeLayout;
import com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout;

public abstract class ActivityDramaMatchingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CircleImageView civAvatarLeft;

    @androidx.annotation.NonNull
    public final CircleImageView civAvatarRight;

    @androidx.annotation.NonNull
    public final ConstraintLayout clContent;

    @androidx.annotation.NonNull
    public final ConstraintLayout clDramaRoot;

    @androidx.annotation.NonNull
    public final FrameLayout flContainer;

    @androidx.annotation.NonNull
    public final ImageView ivLeftBg;

    @androidx.annotation.NonNull
    public final ImageView ivLeftIcon;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieMatching;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieVs;

    @androidx.annotation.NonNull
    public final MatchCountTimeLayout matchCountTimeLayout;

    /**
     * Five Space views with no content of their own, exposed like every other view that has an id.
     */
    @androidx.annotation.NonNull
    public final Space spaceBottom;

    @androidx.annotation.NonNull
    public final Space spaceCenter;

    @androidx.annotation.NonNull
    public final Space spaceLeft;

    @androidx.annotation.NonNull
    public final Space spaceRight;

    @androidx.annotation.NonNull
    public final Space spaceTop;

    @androidx.annotation.NonNull
    public final CommonDramaTipsLayout tipsLayout;

    @androidx.annotation.NonNull
    public final OfficialDramaTitleBarLayout titleBarLayout;

    @androidx.annotation.NonNull
    public final TextView tvHint;

    @androidx.annotation.NonNull
    public final TextView tvNameLeft;

    @androidx.annotation.NonNull
    public final TextView tvNameRight;

    @androidx.annotation.NonNull
    public final TextView tvStatus;

    @androidx.annotation.NonNull
    public final TextView tvTimer;

    @androidx.annotation.NonNull
    public final TextView tvTip;

    @androidx.annotation.NonNull
    public final View viewBottom;

    /**
     * Views arrive in this parameter order, which differs from the order the fields are declared
     * in, so a subclass must pass them in exactly this sequence. Swapping two arguments of the
     * same type, such as the two ConstraintLayout ones, would still compile but would point the
     * fields at the wrong views.
     */
    protected ActivityDramaMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clDramaRoot
        , ConstraintLayout clContent
        , CommonDramaTipsLayout tipsLayout
        , MatchCountTimeLayout matchCountTimeLayout
        , FrameLayout flContainer
        , LottieAnimationView lottieMatching
        , CircleImageView civAvatarLeft
        , ImageView ivLeftBg
        , ImageView ivLeftIcon
        , CircleImageView civAvatarRight
        , LottieAnimationView lottieVs
        , Space spaceTop
        , Space spaceLeft
        , Space spaceRight
        , Space spaceBottom
        , Space spaceCenter
        , OfficialDramaTitleBarLayout titleBarLayout
        , TextView tvNameLeft
        , TextView tvNameRight
        , TextView tvStatus
        , TextView tvTimer
        , TextView tvHint
        , TextView tvTip
        , View viewBottom
    ) {
        // Java requires super to run first; it records the binding component, the root view and
        // how many local fields the binding observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDramaRoot = clDramaRoot;
        this.clContent = clContent;
        this.tipsLayout = tipsLayout;
        this.matchCountTimeLayout = matchCountTimeLayout;
        this.flContainer = flContainer;
        this.lottieMatching = lottieMatching;
        this.civAvatarLeft = civAvatarLeft;
        this.ivLeftBg = ivLeftBg;
        this.ivLeftIcon = ivLeftIcon;
        this.civAvatarRight = civAvatarRight;
        this.lottieVs = lottieVs;
        this.spaceTop = spaceTop;
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
        this.spaceBottom = spaceBottom;
        this.spaceCenter = spaceCenter;
        this.titleBarLayout = titleBarLayout;
        this.tvNameLeft = tvNameLeft;
        this.tvNameRight = tvNameRight;
        this.tvStatus = tvStatus;
        this.tvTimer = tvTimer;
        this.tvHint = tvHint;
        this.tvTip = tvTip;
        this.viewBottom = viewBottom;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which may be null if none was
     * set, so most callers never pass a component.
     */
    @androidx.annotation.NonNull
    public static ActivityDramaMatchingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityDramaMatchingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout with parent; when attachToParent is false, parent
        // only supplies layout params and the caller must add the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drama_matching, parent, attachToParent, component);
    }


    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container.
     */
    @androidx.annotation.NonNull
    public static ActivityDramaMatchingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityDramaMatchingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The null parent and false flag mean the root is never attached here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drama_matching, null, false, component);
    }


    /**
     * Wraps a view tree that is already inflated instead of inflating a new one.
     */
    public static ActivityDramaMatchingBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDramaMatchingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when view was inflated from R.layout.activity_drama_matching; the
        // layout id tells the library which binding class to build.
        return (ActivityDramaMatchingBinding)bind(component, view, R.layout.activity_drama_matching);
    }
}
