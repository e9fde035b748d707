/*
 * Wraps the item_fragment_three_window_two layout as an object exposing its ImageView and TextView
 * as final fields. Static inflate overloads build the layout from a LayoutInflater, and bind
 * overloads attach to a view inflated elsewhere. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_fragment_three_window_two and cast the result to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class ItemFragmentThreeWindowTwoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView label;

  /**
   * Both views are handed in already found; the constructor only stores them after passing the
   * first three arguments to ViewDataBinding.
   */
  protected ItemFragmentThreeWindowTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
  }

  @androidx.annotation.NonNull
  public static ItemFragmentThreeWindowTwoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows the standard LayoutInflater rules. With a non-null root and attachToRoot false, root
   * only supplies layout params. With true, the inflated view is also added to root.
   */
  @androidx.annotation.NonNull
  public static ItemFragmentThreeWindowTwoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFragmentThreeWindowTwoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemFragmentThreeWindowTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_three_window_two, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFragmentThreeWindowTwoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemFragmentThreeWindowTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_three_window_two, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from item_fragment_three_window_two, for example one a list
   * adapter got from elsewhere. It supplies the default component and defers to the two-argument
   * bind.
   */
  public static ItemFragmentThreeWindowTwoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentThreeWindowTwoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemFragmentThreeWindowTwoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_fragment_three_window_two);
  }
}
