/*
 * Holds typed references to the views of the home_head_view layout and provides static factories
 * that inflate that layout or bind an existing view to it. Among these views are a
 * BannerViewPager, a LottieAnimationView, a SwitchButton, two RecyclerView lists and pairs of
 * CommonNumberView and RefreshTextLayout. Each overload reaches ViewDataBinding.bind or
 * inflateInternal keyed by R.layout.home_head_view. The returned instance passes its views through
 * the protected constructor into public final fields. Nothing here sets listeners, adapters or
 * data, so all of that is left to the code holding the binding.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.AnimLayout;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CommonNumberView;
import com.solvovex.lonely.ui.views.SwitchButton;
import com.solvovex.lonely.ui.views.home.RefreshTextLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeHeadViewBinding extends ViewDataBinding {
    /**
     * animLayout, switchButton and the numberView and refreshText fields use custom view classes.
     * Their typed references let callers call those classes' methods without a cast.
     */
    @androidx.annotation.NonNull
    public final AnimLayout animLayout;
    @androidx.annotation.NonNull
    public final BannerViewPager bannerViewPager;
    @androidx.annotation.NonNull
    public final Button btnAction;
    @androidx.annotation.NonNull
    public final CircleImageView circleImageView;
    @androidx.annotation.NonNull
    public final ImageView ivFirst;
    @androidx.annotation.NonNull
    public final ImageView ivSecond;
    @androidx.annotation.NonNull
    public final ImageView ivThird;
    @androidx.annotation.NonNull
    public final LinearLayout llFirst;
    @androidx.annotation.NonNull
    public final LinearLayout llSecond;
    /**
     * Typed as LottieAnimationView, so callers can start, stop or change its animation directly;
     * nothing here plays it.
     */
    @androidx.annotation.NonNull
    public final LottieAnimationView lottieAnimationView;
    @androidx.annotation.NonNull
    public final CommonNumberView numberViewFirst;
    @androidx.annotation.NonNull
    public final CommonNumberView numberViewSecond;
    /**
     * recyclerFirst and recyclerSecond get no adapter or layout manager from this class. Each
     * needs both from the caller before it displays anything.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerFirst;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerSecond;
    @androidx.annotation.NonNull
    public final RefreshTextLayout refreshTextFirst;
    @androidx.annotation.NonNull
    public final RefreshTextLayout refreshTextSecond;
    @androidx.annotation.NonNull
    public final RelativeLayout rlFifth;
    /**
     * headerView is declared among the rl fields, between rlFifth and rlFourth. It is one of seven
     * RelativeLayout references, so only its name sets it apart from them.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout headerView;
    @androidx.annotation.NonNull
    public final RelativeLayout rlFourth;
    @androidx.annotation.NonNull
    public final RelativeLayout rlSecond;
    @androidx.annotation.NonNull
    public final RelativeLayout rlSeventh;
    @androidx.annotation.NonNull
    public final RelativeLayout rlSixth;
    @androidx.annotation.NonNull
    public final RelativeLayout rlThird;
    /**
     * Space views draw nothing. These five references let callers adjust their size or visibility
     * to shift the surrounding layout.
     */
    @androidx.annotation.NonNull
    public final Space spaceFive;
    @androidx.annotation.NonNull
    public final Space spaceFour;
    @androidx.annotation.NonNull
    public final Space spaceOne;
    @androidx.annotation.NonNull
    public final Space spaceThree;
    @androidx.annotation.NonNull
    public final Space spaceTwo;
    @androidx.annotation.NonNull
    public final SwitchButton switchButton;
    /**
     * The ten TextView fields are declared alphabetically, tvEighth first and tvThird last. The
     * constructor takes them in ordinal order instead.
     */
    @androidx.annotation.NonNull
    public final TextView tvEighth;
    @androidx.annotation.NonNull
    public final TextView tvFifth;
    @androidx.annotation.NonNull
    public final TextView tvFirst;
    @androidx.annotation.NonNull
    public final TextView tvFourth;
    @androidx.annotation.NonNull
    public final TextView tvNinth;
    @androidx.annotation.NonNull
    public final TextView tvSecond;
    @androidx.annotation.NonNull
    public final TextView tvSeventh;
    @androidx.annotation.NonNull
    public final TextView tvSixth;
    @androidx.annotation.NonNull
    public final TextView tvTenth;
    @androidx.annotation.NonNull
    public final TextView tvThird;

    /**
     * Parameters are positional, and the order departs from the field list in several places.
     * headerView precedes llFirst. numberViewSecond and refreshTextSecond come after tvSecond, while
     * their First counterparts sit much earlier. The list holds ten TextView, seven
     * RelativeLayout, five Space and three ImageView arguments, plus pairs of LinearLayout,
     * RecyclerView, RefreshTextLayout and CommonNumberView. Any swap within one type compiles and
     * quietly binds the wrong view, so callers must match this sequence exactly.
     */
    protected HomeHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AnimLayout animLayout, BannerViewPager bannerViewPager, Button btnAction,
            CircleImageView circleImageView, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
            RelativeLayout headerView, LinearLayout llFirst, LottieAnimationView lottieAnimationView,
            CommonNumberView numberViewFirst, RecyclerView recyclerFirst, RecyclerView recyclerSecond,
            RefreshTextLayout refreshTextFirst, RelativeLayout rlSecond, LinearLayout llSecond,
            RelativeLayout rlThird, RelativeLayout rlFourth, RelativeLayout rlFifth, RelativeLayout rlSixth,
            RelativeLayout rlSeventh, Space spaceOne, Space spaceTwo, Space spaceThree, Space spaceFour,
            Space spaceFive, SwitchButton switchButton, TextView tvFirst, TextView tvSecond,
            CommonNumberView numberViewSecond, RefreshTextLayout refreshTextSecond, TextView tvThird,
            TextView tvFourth, TextView tvFifth, TextView tvSixth, TextView tvSeventh, TextView tvEighth,
            TextView tvNinth, TextView tvTenth) {
        // Java requires this call first, so ViewDataBinding receives the root and local field
        // count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order rather than the field order. Each field still
        // takes the argument of the same name, so correctness depends only on the caller's
        // positions.
        this.animLayout = animLayout;
        this.bannerViewPager = bannerViewPager;
        this.btnAction = btnAction;
        this.circleImageView = circleImageView;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.headerView = headerView;
        this.llFirst = llFirst;
        this.lottieAnimationView = lottieAnimationView;
        this.numberViewFirst = numberViewFirst;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.refreshTextFirst = refreshTextFirst;
        this.rlSecond = rlSecond;
        this.llSecond = llSecond;
        this.rlThird = rlThird;
        this.rlFourth = rlFourth;
        this.rlFifth = rlFifth;
        this.rlSixth = rlSixth;
        this.rlSeventh = rlSeventh;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
        this.spaceThree = spaceThree;
        this.spaceFour = spaceFour;
        this.spaceFive = spaceFive;
        this.switchButton = switchButton;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.numberViewSecond = numberViewSecond;
        this.refreshTextSecond = refreshTextSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
        this.tvSeventh = tvSeventh;
        this.tvEighth = tvEighth;
        this.tvNinth = tvNinth;
        this.tvTenth = tvTenth;
    }

    /**
     * Uses DataBindingUtil's default component, which may be null if none was set.
     */
    public static HomeHeadViewBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link  #bindView(View)} which uses the default binding component.
     */
    @Deprecated
    public static HomeHeadViewBinding bindView(@androidx.annotation.NonNull View view,
                                                 @androidx.annotation.Nullable Object bindingComponent) {
        // The view must come from home_head_view, since the cast expects the binding registered
        // for that layout id to extend this type.
        return (HomeHeadViewBinding)bind(bindingComponent, view, R.layout.home_head_view);
    }

    @androidx.annotation.NonNull
    public static HomeHeadViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument overload, which inflates with no parent.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HomeHeadViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged. With true, the header layout is added to
        // root as part of inflation.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link  #inflateView(LayoutInflater, ViewGroup, boolean)} which uses the default
     * binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static HomeHeadViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                    @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.home_head_view and returns its binding, cast under the
        // same layout-id rule as bindView.
        return (HomeHeadViewBinding)inflateInternal(inflater, R.layout.home_head_view, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link  #inflateView(LayoutInflater)} which uses the default binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static HomeHeadViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable Object bindingComponent) {
        // No parent is supplied, so the header's root view carries no layout parameters until a
        // caller adds it to a container.
        return (HomeHeadViewBinding)inflateInternal(inflater, R.layout.home_head_view, null, false, bindingComponent);
    }
}
