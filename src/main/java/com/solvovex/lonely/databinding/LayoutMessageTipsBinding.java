/*
 * Gives typed access to the five views of the message tips layout: an avatar ImageView, a Space,
 * and three TextViews for title, content and time. Each factory resolves to one base-class call on
 * R.layout.layout_message_tips, either bind on an existing root or inflateInternal, and casts the
 * result to this type. Overloads without a component supply the default one.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;

public abstract class LayoutMessageTipsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView avatar;

  /**
   * spacer is the androidx.legacy Space widget rather than android.widget.Space, so code reading
   * this field must use that type.
   */
  @androidx.annotation.NonNull
  public final Space spacer;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  /**
   * Arguments are stored in declaration order with no checks, and the three TextView parameters
   * must not be reordered.
   */
  protected LayoutMessageTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, Space spacer, TextView titleText, TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.spacer = spacer;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public static LayoutMessageTipsBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a root that already exists; nothing on this path inflates views.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageTipsBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutMessageTipsBinding)bind(component, view, R.layout.layout_message_tips);
  }

  @androidx.annotation.NonNull
  public static LayoutMessageTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutMessageTipsBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here; with attachToParent false, a non-null parent only supplies the
    // root's layout params.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutMessageTipsBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (LayoutMessageTipsBinding)inflateInternal(inflater, R.layout.layout_message_tips, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutMessageTipsBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent and no attach, the root comes back detached, and the layout attributes on
    // its root element are dropped.
    return (LayoutMessageTipsBinding)inflateInternal(inflater, R.layout.layout_message_tips, null, false, component);
  }
}
