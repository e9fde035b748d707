/*
 * A binding base that gives typed access to the settings bar's views. The constructor receives the
 * views from a subclass and stores each in a final field. The static methods either inflate
 * R.layout.setting_bar into a new tree or bind to a tree already inflated from it. The two
 * non-deprecated inflate overloads and bind(View) pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which take the component explicitly and do the work.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * Holds the views of R.layout.setting_bar. The back and right areas each pair a FrameLayout with
 * an ImageView. The class also holds a title, subtitle, action, more icon, a plain View divider
 * and rootLayout.
 */
public abstract class SettingBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View divider;

  /**
   * rootLayout is a separate field from getRoot(), which returns the View passed as _root to the
   * constructor.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Ten views follow _localFieldCount in a fixed order. ImageView, FrameLayout and TextView each
   * appear more than once, so swapped arguments of the same type compile but bind the wrong views.
   */
  protected SettingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout flBack, ImageView ivRight, TextView tvTitle, FrameLayout flRight,
      ImageView ivMore, TextView tvAction, TextView tvSubtitle, View divider,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.flBack = flBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.flRight = flRight;
    this.ivMore = ivMore;
    this.tvAction = tvAction;
    this.tvSubtitle = tvSubtitle;
    this.divider = divider;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SettingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.setting_bar through DataBindingUtil. When attachToRoot is
    // true the tree is added under root; otherwise root only supplies layout parameters.
    return (SettingBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_bar,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SettingBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_bar,
        null, false, component);
  }

  public static SettingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingBarBinding) ViewDataBinding.bind(component, view, R.layout.setting_bar);
  }
}
