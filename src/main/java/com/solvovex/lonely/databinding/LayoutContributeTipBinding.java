/*
 * Exposes the single ImageView of the layout_contribute_tip layout through a binding object. It
 * can be created by inflating that layout or by wrapping an existing view. All paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_contribute_tip, the
 * overloads without a component using DataBindingUtil's default.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutContributeTipBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView tipImage;

  /**
   * tipImage arrives already resolved; the remaining arguments go to ViewDataBinding unchanged.
   */
  protected LayoutContributeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipImage = tipImage;
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false under the default binding
   * component.
   */
  @androidx.annotation.NonNull
  public static LayoutContributeTipBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutContributeTipBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutContributeTipBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (LayoutContributeTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_contribute_tip, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutContributeTipBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Deprecated along with the other overloads that take an explicit binding component. The
    // non-deprecated ones reach it by passing DataBindingUtil.getDefaultComponent().
    return (LayoutContributeTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_contribute_tip, null, false, bindingComponent);
  }

  public static LayoutContributeTipBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContributeTipBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The result of ViewDataBinding.bind is cast here, so the view is expected to come from
    // layout_contribute_tip.
    return (LayoutContributeTipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_contribute_tip);
  }
}
