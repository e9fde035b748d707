/*
 * Holds typed references to the views of a push-open screen: back, share and close icons, a
 * TitleBarLayout and three text views. Every inflate and bind path uses
 * R.layout.activity_push_open, so this class binds that layout. The short overloads fill in
 * DataBindingUtil's default component, and all paths end in ViewDataBinding followed by a cast to
 * PushOpenBinding.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public abstract class PushOpenBinding extends ViewDataBinding{
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ImageView shareIcon;
  @NonNull
  public final ImageView closeIcon;
  /**
   * TitleBarLayout is a custom view held next to the three icons. The binding does not link the
   * icons to the title bar, so any click handling is set by the caller on each field.
   */
  @NonNull
  public final TitleBarLayout titleBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView actionText;
  /**
   * The ImageView and TextView parameters are positional, so swapping, say, backIcon and closeIcon
   * compiles but wires each field to the other view.
   */
  protected PushOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView shareIcon, ImageView closeIcon, TitleBarLayout titleBar,
      TextView titleText, TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.closeIcon = closeIcon;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @NonNull
  public static PushOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // This path uses no parent, so the root's layout_ attributes are not applied until the view is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With root non-null and attachToRoot false, LayoutParams come from root but the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here is activity_push_open. If that layout's binding is not a PushOpenBinding,
    // the cast throws ClassCastException.
    return (PushOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_open, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PushOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PushOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_open, null, false, component);
  }

  public static PushOpenBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_push_open tree and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (PushOpenBinding)bind(component, view, R.layout.activity_push_open);
  }
}
