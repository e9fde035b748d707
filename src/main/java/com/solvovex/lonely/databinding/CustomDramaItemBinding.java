/*
 * Holds final references to the thirty-eight views of the layout_custom_drama_item layout, so code
 * can reach each one without a lookup by id. The static bind methods wrap a view tree already
 * inflated from that layout. The inflate methods build a new tree first. Every path hands the
 * layout id to a ViewDataBinding helper and casts the result back to this abstract type. A
 * concrete subclass supplies the views through the protected constructor, and the fields never
 * change after that.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.anim.ColorLottieAnimView;
import com.solvovex.lonely.ui.views.expand.ExpandableTextView;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;

public abstract class CustomDramaItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutOne;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutTwo;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutThree;

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final ImageView imageViewOne;

    @androidx.annotation.NonNull
    public final ImageView imageViewTwo;

    @androidx.annotation.NonNull
    public final CircleImageView circleImageViewOne;

    @androidx.annotation.NonNull
    public final ImageView imageViewThree;

    @androidx.annotation.NonNull
    public final CircleImageView circleImageViewTwo;

    @androidx.annotation.NonNull
    public final ImageView imageViewFour;

    @androidx.annotation.NonNull
    public final ImageView imageViewFive;

    @androidx.annotation.NonNull
    public final CircleImageView circleImageViewThree;

    @androidx.annotation.NonNull
    public final ImageView imageViewSix;

    @androidx.annotation.NonNull
    public final ImageView imageViewSeven;

    @androidx.annotation.NonNull
    public final RoundImageView roundImageViewOne;

    @androidx.annotation.NonNull
    public final ImageView imageViewEight;

    @androidx.annotation.NonNull
    public final RoundImageView roundImageViewTwo;

    @androidx.annotation.NonNull
    public final ImageView imageViewNine;

    @androidx.annotation.NonNull
    public final ImageView imageViewTen;

    /**
     * ColorLottieAnimView is one of the project's own view types. Callers get its own methods
     * directly from this field, with no cast needed.
     */
    @androidx.annotation.NonNull
    public final ColorLottieAnimView colorLottieAnimView;

    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayoutOne;

    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayoutTwo;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;

    /**
     * Space is a view that takes up room in the layout but draws nothing.
     */
    @androidx.annotation.NonNull
    public final Space spaceOne;

    @androidx.annotation.NonNull
    public final Space spaceTwo;

    @androidx.annotation.NonNull
    public final TagFlowLayout tagFlowLayout;

    @androidx.annotation.NonNull
    public final TextView textViewOne;

    @androidx.annotation.NonNull
    public final TextView textViewTwo;

    @androidx.annotation.NonNull
    public final TextView textViewThree;

    @androidx.annotation.NonNull
    public final TextView textViewFour;

    /**
     * Typed as the project's ExpandableTextView rather than a plain TextView, unlike the eight
     * textView fields around it.
     */
    @androidx.annotation.NonNull
    public final ExpandableTextView expandableTextView;

    @androidx.annotation.NonNull
    public final TextView textViewFive;

    @androidx.annotation.NonNull
    public final TextView textViewSix;

    @androidx.annotation.NonNull
    public final TextView textViewSeven;

    @androidx.annotation.NonNull
    public final TextView textViewEight;

    @androidx.annotation.NonNull
    public final RoundImageView roundImageViewThree;

    /**
     * Typed only as View, so callers need a cast to reach any method of a more specific widget.
     */
    @androidx.annotation.NonNull
    public final View viewOne;

    @androidx.annotation.NonNull
    public final View viewTwo;

    /**
     * Takes thirty-eight view arguments, and many of them share a type: twelve ImageView, eight
     * TextView, three CircleImageView and three RoundImageView. The compiler cannot catch a
     * mix-up. For example, if a subclass swaps the textViewOne and textViewTwo arguments, the call
     * still compiles, but each field then points at the other view. The argument order must
     * therefore match the field order shown here.
     */
    protected CustomDramaItemBinding(
            java.lang.Object _bindingComponent,
            View _root,
            int localFieldCount,
            ConstraintLayout constraintLayoutOne,
            ConstraintLayout constraintLayoutTwo,
            ConstraintLayout constraintLayoutThree,
            FrameLayout frameLayout,
            ImageView imageViewOne,
            ImageView imageViewTwo,
            CircleImageView circleImageViewOne,
            ImageView imageViewThree,
            CircleImageView circleImageViewTwo,
            ImageView imageViewFour,
            ImageView imageViewFive,
            CircleImageView circleImageViewThree,
            ImageView imageViewSix,
            ImageView imageViewSeven,
            RoundImageView roundImageViewOne,
            ImageView imageViewEight,
            RoundImageView roundImageViewTwo,
            ImageView imageViewNine,
            ImageView imageViewTen,
            ColorLottieAnimView colorLottieAnimView,
            RelativeLayout relativeLayoutOne,
            RelativeLayout relativeLayoutTwo,
            LinearLayout linearLayout,
            Space spaceOne,
            Space spaceTwo,
            TagFlowLayout tagFlowLayout,
            TextView textViewOne,
            TextView textViewTwo,
            TextView textViewThree,
            TextView textViewFour,
            ExpandableTextView expandableTextView,
            TextView textViewFive,
            TextView textViewSix,
            TextView textViewSeven,
            TextView textViewEight,
            RoundImageView roundImageViewThree,
            View viewOne,
            View viewTwo
    ) {
        // Java requires the base constructor to run before any field is set. It records the root
        // view and component, so the binding already has its root when the view fields are filled.
        super(_bindingComponent, _root, localFieldCount);
        this.constraintLayoutOne = constraintLayoutOne;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.constraintLayoutThree = constraintLayoutThree;
        this.frameLayout = frameLayout;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.circleImageViewOne = circleImageViewOne;
        this.imageViewThree = imageViewThree;
        this.circleImageViewTwo = circleImageViewTwo;
        this.imageViewFour = imageViewFour;
        this.imageViewFive = imageViewFive;
        this.circleImageViewThree = circleImageViewThree;
        this.imageViewSix = imageViewSix;
        this.imageViewSeven = imageViewSeven;
        this.roundImageViewOne = roundImageViewOne;
        this.imageViewEight = imageViewEight;
        this.roundImageViewTwo = roundImageViewTwo;
        this.imageViewNine = imageViewNine;
        this.imageViewTen = imageViewTen;
        this.colorLottieAnimView = colorLottieAnimView;
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.linearLayout = linearLayout;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
        this.tagFlowLayout = tagFlowLayout;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.expandableTextView = expandableTextView;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
        this.roundImageViewThree = roundImageViewThree;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    /**
     * Passes DataBindingUtil's default component on to the two-argument overload. That default may
     * be null if none has been set.
     */
    public static CustomDramaItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomDramaItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the base class which binding implementation belongs to this view
        // tree. The cast then narrows the general ViewDataBinding result to this type.
        return (CustomDramaItemBinding)bind(component, view, R.layout.layout_custom_drama_item);
    }

    /**
     * Goes through the two-argument inflate overload, which inflates with no parent and no
     * attachment.
     */
    @androidx.annotation.NonNull
    public static CustomDramaItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot true, the inflated top view is added to root. With
     * attachToRoot false, root only shapes the top view's layout params.
     */
    @androidx.annotation.NonNull
    public static CustomDramaItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CustomDramaItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Does the actual inflation for both the three- and four-argument paths, then binds the
        // new tree and casts the result.
        return (CustomDramaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_drama_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CustomDramaItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing null and false means the inflated view belongs to no parent yet. The layout_
        // attributes of its top element cannot be resolved against one, so the caller sets layout
        // params later if needed.
        return (CustomDramaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_drama_item, null, false, component);
    }

}
