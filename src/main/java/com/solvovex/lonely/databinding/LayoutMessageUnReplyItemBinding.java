/*
 * Holds final references to the six views of the layout_message_un_reply_item layout. The abstract
 * class is reached only through static factories. Each inflate overload passes
 * R.layout.layout_message_un_reply_item to ViewDataBinding.inflateInternal and each bind overload
 * passes it to ViewDataBinding.bind, casting the result to this type. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;

public abstract class LayoutMessageUnReplyItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final RoundImageView avatarImage;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  /**
   * A subclass passes the resolved views in this order. dividerView and bottomDivider are both
   * plain Views, and titleText, contentText and timeText are all TextViews, so a swap within
   * either group compiles without error.
   */
  protected LayoutMessageUnReplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, RoundImageView avatarImage, TextView titleText,
      TextView contentText, TextView timeText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Goes through the component overload, which inflates with no parent and attachToRoot false.
   */
  @androidx.annotation.NonNull
  public static LayoutMessageUnReplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
   * the tree is added to root only when attachToRoot is true.
   */
  @androidx.annotation.NonNull
  public static LayoutMessageUnReplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutMessageUnReplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The shared inflate path. The cast fails with ClassCastException if this layout's binding is
    // some other type.
    return (LayoutMessageUnReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_un_reply_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutMessageUnReplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (LayoutMessageUnReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_un_reply_item, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated, using the default component.
   */
  public static LayoutMessageUnReplyItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageUnReplyItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // view should be the root of a layout_message_un_reply_item tree; the result is cast to this
    // type.
    return (LayoutMessageUnReplyItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_message_un_reply_item);
  }
}
