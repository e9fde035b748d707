/*
 * Wraps the item_chatting_loading layout, whose one referenced view is an ImageView held in a
 * final field. The static inflate methods create the layout, and the bind methods attach to an
 * existing one. The plain variants supply DataBindingUtil's default component and forward to
 * deprecated overloads, which call ViewDataBinding.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class ItemChattingLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  /**
   * The constructor is protected and the class abstract, so instances come only from the
   * factories. The super call passes _localFieldCount before loadingImage is set.
   */
  protected ItemChattingLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
  }

  @NonNull
  public static ItemChattingLoadingBinding inflateView(@NonNull LayoutInflater inflater) {
    // The default component may be null, which inflateViewWithComponent accepts. With no parent,
    // the view comes back detached, and the root element's layout_* attributes are not applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChattingLoadingBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChattingLoadingBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chatting_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChattingLoadingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chatting_loading, null, false, component);
  }

  public static ItemChattingLoadingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChattingLoadingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_chatting_loading, since that layout id
    // decides the binding produced.
    return (ItemChattingLoadingBinding)ViewDataBinding.bind(component, view, R.layout.item_chatting_loading);
  }
}
