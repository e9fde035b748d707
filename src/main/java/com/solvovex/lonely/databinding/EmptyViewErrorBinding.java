/*
 * Binds the empty_view_error layout to three TextViews: a title, a message and an action text.
 * Calls flow from the static inflate and bind overloads into inflateInternal or
 * ViewDataBinding.bind with R.layout.empty_view_error. Where no component is passed,
 * DataBindingUtil's default component is used.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class EmptyViewErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  /**
   * Receives the three text views from the library; they are final and set only here.
   */
  protected EmptyViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @NonNull
  public static EmptyViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component. inflate(i, parent,
    // false) ends as inflateInternal(i, R.layout.empty_view_error, parent, false,
    // defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.empty_view_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return inflateInternal(inflater, R.layout.empty_view_error, null, false, component);
  }

  public static EmptyViewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from empty_view_error, since the library's result is cast to this
    // type.
    return (EmptyViewErrorBinding)ViewDataBinding.bind(component, view, R.layout.empty_view_error);
  }
}
