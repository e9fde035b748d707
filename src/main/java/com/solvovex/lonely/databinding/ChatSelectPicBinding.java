/*
 * Binds the item_chat_selectpic layout, exposing its FrameLayout container, an ImageView picture
 * and a CircleImageView avatar as final fields. Inflation goes through inflateInternal and binding
 * through ViewDataBinding.bind, both keyed on R.layout.item_chat_selectpic. The shorter overloads
 * supply DataBindingUtil's default component and forward to the longer ones.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ChatSelectPicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Receives the three views from the library after inflation; they stay fixed for the binding's
   * lifetime.
   */
  protected ChatSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView picture, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.picture = picture;
    this.avatar = avatar;
  }

  @NonNull
  public static ChatSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets the caller pick the parent. For example, inflate(i, parent, false) forwards as
    // inflate(i, parent, false, defaultComponent), so the parent's layout params can apply while
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_chat_selectpic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_chat_selectpic, null, false, component);
  }

  public static ChatSelectPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSelectPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view should be the root of an item_chat_selectpic layout.
    return (ChatSelectPicBinding)ViewDataBinding.bind(component, view, R.layout.item_chat_selectpic);
  }
}
