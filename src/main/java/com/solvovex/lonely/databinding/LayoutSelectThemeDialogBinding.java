/*
 * Exposes the layout_select_theme_dialog layout as one ImageView and four TextViews held in final
 * fields. Instances are produced either by inflating R.layout.layout_select_theme_dialog through
 * ViewDataBinding.inflateInternal or by wrapping an already inflated view through
 * ViewDataBinding.bind. The overloads that take no binding component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutSelectThemeDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView image;

  /**
   * labelOne to labelFour are same-typed TextViews matched to views only by constructor position.
   */
  @androidx.annotation.NonNull
  public final TextView labelOne;

  @androidx.annotation.NonNull
  public final TextView labelTwo;

  @androidx.annotation.NonNull
  public final TextView labelThree;

  @androidx.annotation.NonNull
  public final TextView labelFour;

  /**
   * Stores each view in the field of the same name. Reordering the four TextView arguments would
   * compile but swap which label each field controls.
   */
  protected LayoutSelectThemeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @androidx.annotation.NonNull
  public static LayoutSelectThemeDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false a non-null root only
   * supplies layout params, and the caller attaches the view later.
   */
  @androidx.annotation.NonNull
  public static LayoutSelectThemeDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutSelectThemeDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (LayoutSelectThemeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_theme_dialog, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutSelectThemeDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Null parent and false: the caller is responsible for adding the returned root view to a
    // window or container.
    return (LayoutSelectThemeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_theme_dialog, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from layout_select_theme_dialog; it supplies the default component
   * and defers to the two-argument bind.
   */
  public static LayoutSelectThemeDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectThemeDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The bound result is cast to this class for the layout_select_theme_dialog id.
    return (LayoutSelectThemeDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_select_theme_dialog);
  }
}
