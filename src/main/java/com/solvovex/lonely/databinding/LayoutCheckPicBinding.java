/*
 * Gives typed access to the single ImageWatcher view in the layout_check_pic layout, which the
 * constructor stores in the imageWatcher field. The inflate and bind factories pass that layout id
 * to ViewDataBinding, and the overloads without a component first fetch DataBindingUtil's default
 * one.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.imageWatcher.ImageWatcher;

public abstract class LayoutCheckPicBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageWatcher imageWatcher;

  /**
   * _localFieldCount goes to ViewDataBinding for its observed-variable tracking; the one view is
   * stored as given.
   */
  protected LayoutCheckPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWatcher imageWatcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWatcher = imageWatcher;
  }

  @androidx.annotation.NonNull
  public static LayoutCheckPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutCheckPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_check_pic, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LayoutCheckPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutCheckPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the root view lacks container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_check_pic, null, false, component);
  }

  public static LayoutCheckPicBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a layout_check_pic tree that was already inflated; the view passed must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckPicBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutCheckPicBinding) ViewDataBinding.bind(component, view, R.layout.layout_check_pic);
  }
}
