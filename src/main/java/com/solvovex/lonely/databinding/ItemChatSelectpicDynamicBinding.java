/*
 * Binds the item_chat_selectpic_dynamic layout to six typed fields: a root FrameLayout, a
 * RelativeLayout, a LinearLayout, two ImageViews and a CircleImageView. The static inflate
 * overloads default the component and end in ViewDataBinding.inflateInternal with this layout id.
 * bind wraps an existing view instead. Either way, the protected constructor stores each view
 * once.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemChatSelectpicDynamicBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView picImage;

  @androidx.annotation.NonNull
  public final ImageView checkImage;

  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;

  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout itemLayout;

  /**
   * Declared last but received first by the constructor, right after the local field count.
   */
  @androidx.annotation.NonNull
  public final FrameLayout rootLayout;

  /**
   * picImage and checkImage are both ImageViews and arrive next to each other, so swapping them
   * would compile and bind each field to the other's view.
   */
  protected ItemChatSelectpicDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, ImageView picImage, ImageView checkImage,
      CircleImageView avatarImage, LinearLayout infoLayout, RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.picImage = picImage;
    this.checkImage = checkImage;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.itemLayout = itemLayout;
  }

  @androidx.annotation.NonNull
  public static ItemChatSelectpicDynamicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemChatSelectpicDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // params and leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemChatSelectpicDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_selectpic_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemChatSelectpicDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_selectpic_dynamic, null, false, component);
  }

  public static ItemChatSelectpicDynamicBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSelectpicDynamicBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes view is the root of an item_chat_selectpic_dynamic layout.
    return (ItemChatSelectpicDynamicBinding) ViewDataBinding.bind(component, view, R.layout.item_chat_selectpic_dynamic);
  }
}
