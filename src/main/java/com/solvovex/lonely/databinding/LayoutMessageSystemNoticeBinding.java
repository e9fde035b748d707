/*
 * Gives typed access to the views of R.layout.layout_message_system_notice. These are an avatar
 * image, five LinearLayout sections, and title, content, time, action and badge texts. A subclass
 * locates the views and passes them to the constructor, which stores each in a public final field
 * so callers can reach them directly. inflate creates the tree from the layout, while bind wraps a
 * tree that already exists. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated one that takes it explicitly.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutMessageSystemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBadge;

  /**
   * Eleven views follow _localFieldCount in a fixed order. Several share a type, so swapping two
   * LinearLayouts or two TextViews still compiles but leaves fields pointing at the wrong views.
   */
  protected LayoutMessageSystemNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, LinearLayout layoutTop, LinearLayout layoutBody,
      LinearLayout layoutAction, LinearLayout layoutFooter, LinearLayout layoutExtra,
      TextView tvTitle, TextView tvContent, TextView tvTime, TextView tvAction, TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutTop = layoutTop;
    this.layoutBody = layoutBody;
    this.layoutAction = layoutAction;
    this.layoutFooter = layoutFooter;
    this.layoutExtra = layoutExtra;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvAction = tvAction;
    this.tvBadge = tvBadge;
  }

  @NonNull
  public static LayoutMessageSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMessageSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // it. With attachToRoot true, the tree is also added under root.
    return (LayoutMessageSystemNoticeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_message_system_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMessageSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutMessageSystemNoticeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_message_system_notice, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout and returns its binding, using the default
   * component.
   */
  public static LayoutMessageSystemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageSystemNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMessageSystemNoticeBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_message_system_notice);
  }
}
