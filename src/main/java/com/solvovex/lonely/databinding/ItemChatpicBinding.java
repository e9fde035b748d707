/*
 * Holds typed references to the three views of the item_chatpic layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_chatpic, and every bind overload ends
 * in ViewDataBinding.bind with the same id. The short forms fill in DataBindingUtil's default
 * binding component. Callers then read chatImage, caption and divider straight from the returned
 * object instead of looking each view up by id.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;

public abstract class ItemChatpicBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RoundImageView chatImage;

  @androidx.annotation.NonNull
  public final TextView caption;

  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Protected, so callers obtain instances through inflate or bind with the views already
   * resolved. _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ItemChatpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView chatImage, TextView caption, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImage = chatImage;
    this.caption = caption;
    this.divider = divider;
  }

  @androidx.annotation.NonNull
  public static ItemChatpicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemChatpicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemChatpicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast matches the result because inflateInternal is given this class's own layout id.
    return (ItemChatpicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chatpic, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemChatpicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemChatpicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chatpic, null, false, bindingComponent);
  }

  public static ItemChatpicBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatpicBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemChatpicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_chatpic);
  }
}
