/*
 * Holds typed references to the views of the activity_official_drama_unlock layout and supplies
 * static factories that inflate that layout or bind an existing view to it. Each overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_official_drama_unlock. The
 * instance these return carries the views through the protected constructor into public final
 * fields, which callers then use directly.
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
import com.solvovex.lonely.ui.views.officialdrama.UnlockAnimImageView;

public abstract class ActivityOfficialDramaUnlockBinding extends ViewDataBinding {
    /**
     * The fields mix platform widgets with a LottieAnimationView and the custom CircleImageView
     * and UnlockAnimImageView. Each is typed to its concrete class, so callers need no casts to
     * reach that class's methods.
     */
    @androidx.annotation.NonNull
    public final LottieAnimationView animation;
    @androidx.annotation.NonNull
    public final CircleImageView avatarImage;
    @androidx.annotation.NonNull
    public final CircleImageView avatarImageTwo;
    @androidx.annotation.NonNull
    public final ConstraintLayout clRoot;
    @androidx.annotation.NonNull
    public final FrameLayout flFirst;
    @androidx.annotation.NonNull
    public final FrameLayout flSecond;
    @androidx.annotation.NonNull
    public final ImageView ivBadge;
    @androidx.annotation.NonNull
    public final ImageView ivCover;
    @androidx.annotation.NonNull
    public final ImageView ivIcon;
    @androidx.annotation.NonNull
    public final Space spaceEnd;
    @androidx.annotation.NonNull
    public final Space spaceStart;
    /**
     * tvText1 to tvText5 share one type and are told apart only by their position in the
     * constructor.
     */
    @androidx.annotation.NonNull
    public final TextView tvText1;
    @androidx.annotation.NonNull
    public final TextView tvText2;
    @androidx.annotation.NonNull
    public final TextView tvText3;
    @androidx.annotation.NonNull
    public final TextView tvText4;
    @androidx.annotation.NonNull
    public final TextView tvText5;
    @androidx.annotation.NonNull
    public final UnlockAnimImageView unlockAnimImage;
    /**
     * view and viewDivider are typed only as View. The constructor takes view fourth and
     * viewDivider last.
     */
    @androidx.annotation.NonNull
    public final View view;
    @androidx.annotation.NonNull
    public final View viewDivider;

    /**
     * Parameter order does not follow the field list: clRoot leads and animation comes after
     * ivIcon. Several arguments share a type: two CircleImageView, three ImageView, two Space,
     * five TextView and two View. A swap among same-typed arguments compiles but binds the wrong
     * view, so callers must keep this order.
     */
    protected ActivityOfficialDramaUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, FrameLayout flFirst, FrameLayout flSecond, View view,
            UnlockAnimImageView unlockAnimImage, ImageView ivBadge, CircleImageView avatarImage,
            ImageView ivCover, CircleImageView avatarImageTwo, ImageView ivIcon,
            LottieAnimationView animation, Space spaceStart, Space spaceEnd, TextView tvText1,
            TextView tvText2, TextView tvText3, TextView tvText4, TextView tvText5,
            View viewDivider) {
        // Java requires this call first, so the root view and the local field count reach
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flFirst = flFirst;
        this.flSecond = flSecond;
        this.view = view;
        this.unlockAnimImage = unlockAnimImage;
        this.ivBadge = ivBadge;
        this.avatarImage = avatarImage;
        this.ivCover = ivCover;
        this.avatarImageTwo = avatarImageTwo;
        this.ivIcon = ivIcon;
        this.animation = animation;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.tvText5 = tvText5;
        this.viewDivider = viewDivider;
    }

    /**
     * Uses DataBindingUtil's default component, so the result matches the deprecated overload
     * called with that same component.
     */
    public static ActivityOfficialDramaUnlockBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link  #bindView(View)} which uses the default binding component.
     */
    @Deprecated
    public static ActivityOfficialDramaUnlockBinding bindView(@androidx.annotation.NonNull View view,
                                                                @androidx.annotation.Nullable Object bindingComponent) {
        // The view must come from activity_official_drama_unlock, since the cast expects the
        // binding registered for that id to extend this type.
        return (ActivityOfficialDramaUnlockBinding)bind(bindingComponent, view, R.layout.activity_official_drama_unlock);
    }

    @androidx.annotation.NonNull
    public static ActivityOfficialDramaUnlockBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument overload, ending in inflateInternal with no
        // parent.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityOfficialDramaUnlockBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                   @androidx.annotation.Nullable ViewGroup root,
                                                                   boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link  #inflateView(LayoutInflater, ViewGroup, boolean)} which uses the default
     * binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityOfficialDramaUnlockBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                   @androidx.annotation.Nullable ViewGroup root,
                                                                   boolean attachToRoot,
                                                                   @androidx.annotation.Nullable Object bindingComponent) {
        // root and attachToRoot reach inflateInternal as given; passing true adds the new layout
        // to root.
        return (ActivityOfficialDramaUnlockBinding)inflateInternal(inflater, R.layout.activity_official_drama_unlock, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link  #inflateView(LayoutInflater)} which uses the default binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityOfficialDramaUnlockBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                   @androidx.annotation.Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from its layout_
        // attributes until the caller adds it to a container.
        return (ActivityOfficialDramaUnlockBinding)inflateInternal(inflater, R.layout.activity_official_drama_unlock, null, false, bindingComponent);
    }
}
