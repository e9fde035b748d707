/*
 * Holds final references to the thirty-seven views of the layout_personal_header_user layout,
 * among them an EditVoiceSignLayout, a RoundImageView and a TagFlowLayout next to many plain
 * layouts and text views. The bind methods attach to a view tree already inflated from that
 * layout. The inflate methods build a new one. Each path passes the layout id to a ViewDataBinding
 * helper and casts back to this abstract type. A concrete subclass provides every view once
 * through the protected constructor, and the fields do not change afterwards.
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
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;
import com.solvovex.lonely.ui.views.personal.EditVoiceSignLayout;

public abstract class PersonalHeaderUserBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutOne;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutTwo;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutThree;

    /**
     * Typed as the project's EditVoiceSignLayout, so callers reach its own methods without a cast.
     */
    @androidx.annotation.NonNull
    public final EditVoiceSignLayout editVoiceSignLayout;

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final ImageView imageViewOne;

    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayoutOne;

    @androidx.annotation.NonNull
    public final ImageView imageViewTwo;

    @androidx.annotation.NonNull
    public final RoundImageView roundImageView;

    @androidx.annotation.NonNull
    public final ImageView imageViewThree;

    @androidx.annotation.NonNull
    public final ImageView imageViewFour;

    @androidx.annotation.NonNull
    public final TagFlowLayout tagFlowLayout;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayoutOne;

    /**
     * The constraintLayout fields are not grouped together in declaration order.
     * constraintLayoutFour sits between linearLayoutOne and linearLayoutTwo, and the constructor
     * follows this same interleaved order.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutFour;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayoutTwo;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayoutThree;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayoutFour;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutFive;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayoutFive;

    @androidx.annotation.NonNull
    public final TextView textViewOne;

    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayoutTwo;

    /**
     * Space takes up room in the layout but draws nothing.
     */
    @androidx.annotation.NonNull
    public final Space space;

    @androidx.annotation.NonNull
    public final TextView textViewTwo;

    @androidx.annotation.NonNull
    public final TextView textViewThree;

    @androidx.annotation.NonNull
    public final TextView textViewFour;

    @androidx.annotation.NonNull
    public final TextView textViewFive;

    @androidx.annotation.NonNull
    public final TextView textViewSix;

    @androidx.annotation.NonNull
    public final TextView textViewSeven;

    @androidx.annotation.NonNull
    public final TextView textViewEight;

    @androidx.annotation.NonNull
    public final TextView textViewNine;

    /**
     * Comes between textViewNine and textViewTen. This matters when matching constructor arguments
     * to fields.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutSix;

    @androidx.annotation.NonNull
    public final TextView textViewTen;

    @androidx.annotation.NonNull
    public final TextView textViewEleven;

    @androidx.annotation.NonNull
    public final TextView textViewTwelve;

    @androidx.annotation.NonNull
    public final TextView textViewThirteen;

    @androidx.annotation.NonNull
    public final TextView textViewFourteen;

    @androidx.annotation.NonNull
    public final TextView textViewFifteen;

    /**
     * Takes thirty-seven view arguments, with fifteen TextView, six ConstraintLayout, five
     * LinearLayout, four ImageView and two RelativeLayout among them. The compiler cannot tell
     * same-typed arguments apart. For example, passing textViewTen and textViewEleven in swapped
     * order still builds, but each field then refers to the other view. A subclass must follow the
     * parameter order exactly.
     */
    protected PersonalHeaderUserBinding(
            java.lang.Object _bindingComponent,
            View _root,
            int localFieldCount,
            ConstraintLayout constraintLayoutOne,
            ConstraintLayout constraintLayoutTwo,
            ConstraintLayout constraintLayoutThree,
            EditVoiceSignLayout editVoiceSignLayout,
            FrameLayout frameLayout,
            ImageView imageViewOne,
            RelativeLayout relativeLayoutOne,
            ImageView imageViewTwo,
            RoundImageView roundImageView,
            ImageView imageViewThree,
            ImageView imageViewFour,
            TagFlowLayout tagFlowLayout,
            LinearLayout linearLayoutOne,
            ConstraintLayout constraintLayoutFour,
            LinearLayout linearLayoutTwo,
            LinearLayout linearLayoutThree,
            LinearLayout linearLayoutFour,
            ConstraintLayout constraintLayoutFive,
            LinearLayout linearLayoutFive,
            TextView textViewOne,
            RelativeLayout relativeLayoutTwo,
            Space space,
            TextView textViewTwo,
            TextView textViewThree,
            TextView textViewFour,
            TextView textViewFive,
            TextView textViewSix,
            TextView textViewSeven,
            TextView textViewEight,
            TextView textViewNine,
            ConstraintLayout constraintLayoutSix,
            TextView textViewTen,
            TextView textViewEleven,
            TextView textViewTwelve,
            TextView textViewThirteen,
            TextView textViewFourteen,
            TextView textViewFifteen
    ) {
        // The base constructor must run before the fields are set. It stores the root view and
        // component for the binding.
        super(_bindingComponent, _root, localFieldCount);
        this.constraintLayoutOne = constraintLayoutOne;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.constraintLayoutThree = constraintLayoutThree;
        this.editVoiceSignLayout = editVoiceSignLayout;
        this.frameLayout = frameLayout;
        this.imageViewOne = imageViewOne;
        this.relativeLayoutOne = relativeLayoutOne;
        this.imageViewTwo = imageViewTwo;
        this.roundImageView = roundImageView;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.tagFlowLayout = tagFlowLayout;
        this.linearLayoutOne = linearLayoutOne;
        this.constraintLayoutFour = constraintLayoutFour;
        this.linearLayoutTwo = linearLayoutTwo;
        this.linearLayoutThree = linearLayoutThree;
        this.linearLayoutFour = linearLayoutFour;
        this.constraintLayoutFive = constraintLayoutFive;
        this.linearLayoutFive = linearLayoutFive;
        this.textViewOne = textViewOne;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.space = space;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
        this.textViewNine = textViewNine;
        this.constraintLayoutSix = constraintLayoutSix;
        this.textViewTen = textViewTen;
        this.textViewEleven = textViewEleven;
        this.textViewTwelve = textViewTwelve;
        this.textViewThirteen = textViewThirteen;
        this.textViewFourteen = textViewFourteen;
        this.textViewFifteen = textViewFifteen;
    }

    /**
     * Passes on DataBindingUtil's default component, which is null unless one has been set.
     */
    public static PersonalHeaderUserBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalHeaderUserBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id lets the base class pick the binding for this layout, and the cast narrows
        // its result to this type.
        return (PersonalHeaderUserBinding)bind(component, view, R.layout.layout_personal_header_user);
    }

    @androidx.annotation.NonNull
    public static PersonalHeaderUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fills in the default component. LayoutInflater's rules then decide, through attachToRoot,
     * whether the new view is added to root or root only shapes its layout params.
     */
    @androidx.annotation.NonNull
    public static PersonalHeaderUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalHeaderUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Performs the inflation for both the three- and four-argument paths, then binds and
        // casts.
        return (PersonalHeaderUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_personal_header_user, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalHeaderUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the inflated view is detached and its top-level layout_
        // attributes are not applied until the caller adds it with layout params.
        return (PersonalHeaderUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_personal_header_user, null, false, component);
    }

}
