/*
 * Holds typed references to the views of item_fragment_threes: an avatar and cover frame, a
 * FlexboxLayout, numbered groups of images, layouts and text views, and a RecyclerView. It stores
 * views only, so content, visibility and adapters are set by whoever uses it. Instances come from
 * inflate or bind. The short overloads fill in DataBindingUtil's default component, and every path
 * ends in ViewDataBinding with R.layout.item_fragment_threes and a cast to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemFragmentThreesBinding extends ViewDataBinding{
  @NonNull
  public final FrameLayout frameAvatar;
  @NonNull
  public final FrameLayout frameCover;
  /**
   * The children put in at runtime are placed by the flex attributes on this view, not by anything
   * in this class.
   */
  @NonNull
  public final FlexboxLayout flexTags;
  @NonNull
  public final CircleImageView avatar;
  /**
   * imageOne to imageFive, layoutOne to layoutFive and textOne to textFive share numbers, but the
   * binding ties no image to a layout or text. Any pairing by number is up to the code that uses
   * these fields, and textSix has no image or layout of the same number.
   */
  @NonNull
  public final ImageView imageOne;
  @NonNull
  public final ImageView imageTwo;
  @NonNull
  public final ImageView imageThree;
  @NonNull
  public final ImageView imageFour;
  @NonNull
  public final ImageView imageFive;
  @NonNull
  public final LinearLayout layoutOne;
  @NonNull
  public final LinearLayout layoutTwo;
  @NonNull
  public final LinearLayout layoutThree;
  @NonNull
  public final LinearLayout layoutFour;
  @NonNull
  public final LinearLayout layoutFive;
  /**
   * This RecyclerView has no LayoutManager or adapter set here, so it draws nothing until the
   * caller provides both.
   */
  @NonNull
  public final RecyclerView recyclerItems;
  @NonNull
  public final TextView textOne;
  @NonNull
  public final TextView textTwo;
  @NonNull
  public final TextView textThree;
  @NonNull
  public final TextView textFour;
  @NonNull
  public final TextView textFive;
  @NonNull
  public final TextView textSix;
  /**
   * The arguments are positional. With five ImageView, five LinearLayout and six TextView
   * parameters in a row, a swap of two of the same type still compiles but binds the wrong view,
   * so keep the parameter order and the assignments below in step.
   */
  protected ItemFragmentThreesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameAvatar, FrameLayout frameCover, FlexboxLayout flexTags, CircleImageView avatar,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, RecyclerView recyclerItems,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix) {
    // ViewDataBinding needs the component, root and local field count before any field of this
    // class is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAvatar = frameAvatar;
    this.frameCover = frameCover;
    this.flexTags = flexTags;
    this.avatar = avatar;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.recyclerItems = recyclerItems;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @NonNull
  public static ItemFragmentThreesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root's layout_ attributes are not applied until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentThreesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // In an adapter, pass the parent with attachToRoot false. The parent then supplies the
    // LayoutParams, and the RecyclerView does the attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentThreesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for item_fragment_threes is not this
    // type.
    return (ItemFragmentThreesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_threes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFragmentThreesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFragmentThreesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_threes, null, false, component);
  }

  public static ItemFragmentThreesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_fragment_threes without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentThreesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragmentThreesBinding)bind(component, view, R.layout.item_fragment_threes);
  }
}
