/*
 * Gives typed access to the views of the layout_drama_end_tips layout: a cover image and title,
 * tips, action and close texts. The inflate and bind factories hand that layout id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default. The
 * constructor stores each view in a public final field.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutDramaEndTipsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView coverImage;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView tipsText;

    @androidx.annotation.NonNull
    public final TextView actionText;

    @androidx.annotation.NonNull
    public final TextView closeText;

  /**
   * Four TextView parameters follow the image, so their order must match this list. For example,
   * swapping the action and close arguments compiles but binds those two fields to the wrong
   * views.
   */
  protected LayoutDramaEndTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, TextView tipsText, TextView actionText,
      TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.tipsText = tipsText;
    this.actionText = actionText;
    this.closeText = closeText;
  }

  @androidx.annotation.NonNull
  public static LayoutDramaEndTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null; it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutDramaEndTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // tree is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drama_end_tips, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LayoutDramaEndTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutDramaEndTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drama_end_tips, null, false, component);
  }

  public static LayoutDramaEndTipsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDramaEndTipsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the library returning the binding for the layout_drama_end_tips id.
    return (LayoutDramaEndTipsBinding) ViewDataBinding.bind(component, view, R.layout.layout_drama_end_tips);
  }
}
