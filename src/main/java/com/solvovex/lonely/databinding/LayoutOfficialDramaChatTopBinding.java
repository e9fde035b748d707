/*
 * Binds the layout_official_drama_chat_top layout to thirty-two final view fields. They are four
 * ConstraintLayouts, a CountTimeLayout, three FrameLayouts, four ImageViews, two CircleImageViews,
 * a LinearLayout, a RelativeLayout, three Space views, ten TextViews and three plain Views.
 * Callers reach all of them directly from the binding object. Static inflate methods build the
 * layout through ViewDataBinding.inflateInternal with R.layout.layout_official_drama_chat_top.
 * Static bind methods wrap an existing view through ViewDataBinding.bind. Overloads without a
 * component argument supply DataBindingUtil's default component and call the deprecated overloads
 * that take one.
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
import com.solvovex.lonely.ui.views.CountTimeLayout;

public abstract class LayoutOfficialDramaChatTopBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout topLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout leftLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout rightLayout;

  /**
   * The CountTimeLayout is held by its own type, so its methods are usable without a cast.
   */
  @androidx.annotation.NonNull
  public final CountTimeLayout countTime;

  /**
   * frameOne to frameThree are matched to views only by their constructor position. This class
   * gives no other link between a number and a place in the layout.
   */
  @androidx.annotation.NonNull
  public final FrameLayout frameOne;

  @androidx.annotation.NonNull
  public final FrameLayout frameTwo;

  @androidx.annotation.NonNull
  public final FrameLayout frameThree;

  /**
   * iconOne to iconFour are ImageViews, while avatarOne and avatarTwo, interleaved with them in
   * the field order, are CircleImageViews.
   */
  @androidx.annotation.NonNull
  public final ImageView iconOne;

  @androidx.annotation.NonNull
  public final ImageView iconTwo;

  @androidx.annotation.NonNull
  public final CircleImageView avatarOne;

  @androidx.annotation.NonNull
  public final ImageView iconThree;

  @androidx.annotation.NonNull
  public final ImageView iconFour;

  @androidx.annotation.NonNull
  public final CircleImageView avatarTwo;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout middleLayout;

  /**
   * androidx.legacy.widget.Space, as imported, not the android.widget class.
   */
  @androidx.annotation.NonNull
  public final Space spacerOne;

  @androidx.annotation.NonNull
  public final Space spacerTwo;

  @androidx.annotation.NonNull
  public final Space spacerThree;

  /**
   * textOne to textTen are all TextViews filled by position, so code writing to one of them must
   * count parameters carefully.
   */
  @androidx.annotation.NonNull
  public final TextView textOne;

  @androidx.annotation.NonNull
  public final TextView textTwo;

  @androidx.annotation.NonNull
  public final TextView textThree;

  @androidx.annotation.NonNull
  public final TextView textFour;

  @androidx.annotation.NonNull
  public final TextView textFive;

  @androidx.annotation.NonNull
  public final TextView textSix;

  @androidx.annotation.NonNull
  public final TextView textSeven;

  @androidx.annotation.NonNull
  public final TextView textEight;

  @androidx.annotation.NonNull
  public final TextView textNine;

  @androidx.annotation.NonNull
  public final TextView textTen;

  /**
   * Named as a layout but typed as plain View, so only View methods are reachable without a cast.
   */
  @androidx.annotation.NonNull
  public final View backgroundLayout;

  @androidx.annotation.NonNull
  public final View dividerTwo;

  @androidx.annotation.NonNull
  public final View dividerThree;

  /**
   * Assigns all thirty-two parameters in order to fields of the same name. Many share a type, for
   * example the ten TextViews, the four ImageViews and the three FrameLayouts. A misplaced
   * argument among them would compile and bind a field to the wrong view, so any change to this
   * list must keep order and types in step with the fields.
   */
  protected LayoutOfficialDramaChatTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout topLayout,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, CountTimeLayout countTime,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, ImageView iconOne,
      ImageView iconTwo, CircleImageView avatarOne, ImageView iconThree, ImageView iconFour,
      CircleImageView avatarTwo, LinearLayout bottomLayout, RelativeLayout middleLayout,
      Space spacerOne, Space spacerTwo, Space spacerThree, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      View backgroundLayout, View dividerTwo, View dividerThree) {
    // Only the first three arguments reach ViewDataBinding; the view references are kept solely in
    // this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.countTime = countTime;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.avatarOne = avatarOne;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.avatarTwo = avatarTwo;
    this.bottomLayout = bottomLayout;
    this.middleLayout = middleLayout;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.spacerThree = spacerThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.backgroundLayout = backgroundLayout;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  @androidx.annotation.NonNull
  public static LayoutOfficialDramaChatTopBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules for root and attachToRoot. A non-null root with false lends
   * layout params only, while true also adds the inflated view to root.
   */
  @androidx.annotation.NonNull
  public static LayoutOfficialDramaChatTopBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutOfficialDramaChatTopBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (LayoutOfficialDramaChatTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_official_drama_chat_top, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutOfficialDramaChatTopBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with a null parent and without attaching; the result has no parent layout params
    // until it is added.
    return (LayoutOfficialDramaChatTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_official_drama_chat_top, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from layout_official_drama_chat_top, using the default
   * binding component.
   */
  public static LayoutOfficialDramaChatTopBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOfficialDramaChatTopBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The returned binding is cast to this class, matching the layout id passed in.
    return (LayoutOfficialDramaChatTopBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_official_drama_chat_top);
  }
}
