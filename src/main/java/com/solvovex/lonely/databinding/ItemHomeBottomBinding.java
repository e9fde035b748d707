/*
 * Exposes twenty-three final view references in the item_home_bottom layout. They include a
 * ConstraintLayout, a RoundImageView, six ImageViews, a TagFlowLayout, three LinearLayouts, a
 * ColorLottieAnimView, a RelativeLayout and nine TextViews. The binding is produced by the static
 * inflate methods, which create the layout, or by the bind methods, which wrap an existing view.
 * Calls without a component argument add DataBindingUtil.getDefaultComponent() and go through
 * deprecated overloads. Those overloads alone invoke ViewDataBinding with
 * R.layout.item_home_bottom. The fields are set once in the constructor and never change.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.anim.ColorLottieAnimView;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;

public abstract class ItemHomeBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final ColorLottieAnimView animationView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  /**
   * Many parameters share a type: nine TextViews, six ImageViews and three LinearLayouts. A call
   * that reorders them still compiles but points fields at the wrong views, so argument order must
   * follow declaration order. titleText comes first, ahead of the layouts, while the other eight
   * TextViews come last. Java requires the super call before the assignments, and each final field
   * is assigned exactly once.
   */
  protected ItemHomeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout, RoundImageView avatarImage,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
      ImageView fifthIcon, ImageView sixthIcon, TagFlowLayout tagLayout,
      LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer,
      ColorLottieAnimView animationView, RelativeLayout footerLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, TextView seventhText, TextView eighthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.tagLayout = tagLayout;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.animationView = animationView;
    this.footerLayout = footerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  @NonNull
  public static ItemHomeBottomBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the view has no parent and the root
    // element's layout_* attributes are not applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBottomBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params. When it is true, the
    // inflated view is also added to root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBottomBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Despite the @Deprecated mark, inflateViewWithRoot depends on this overload, so removing it
    // breaks that path.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeBottomBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_bottom, null, false, component);
  }

  public static ItemHomeBottomBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBottomBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_home_bottom, because that layout
    // id selects the binding ViewDataBinding.bind returns.
    return (ItemHomeBottomBinding)ViewDataBinding.bind(component, view, R.layout.item_home_bottom);
  }
}
