/*
 * Binds the base_line layout and exposes its divider view as a field. Each short inflate or bind
 * overload fills in DataBindingUtil's default component and then defers to a longer one, so every
 * path ends in ViewDataBinding with R.layout.base_line.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class BaseLineBinding extends ViewDataBinding{
  @NonNull
  public final View divider;
  protected BaseLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static BaseLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on this path, so the root view's layout_ attributes are not turned into
    // LayoutParams until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. The cast
    // throws ClassCastException if the binding made for base_line is not a BaseLineBinding.
    return (BaseLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BaseLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_line, null, false, component);
  }

  public static BaseLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating one, so the view must come from
    // base_line.
    return (BaseLineBinding)bind(component, view, R.layout.base_line);
  }
}
