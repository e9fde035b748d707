/*
 * Holds typed, final references to five views of the activity_change_phone layout: a title text, a
 * toast view, a title bar, a hint text and a commit text. Callers get those views without looking
 * each one up by id. A binding comes either from an inflate overload, which inflates the layout,
 * or from bind, which wraps a root that is already inflated. Every overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_change_phone, and uses
 * DataBindingUtil's default component when the caller passes none. A concrete subclass finds the
 * views and hands them to the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final LayoutToast toastView;

  @androidx.annotation.NonNull
  public final TitleBarLayout titleBar;

  @androidx.annotation.NonNull
  public final TextView phoneHintText;

  @androidx.annotation.NonNull
  public final TextView commitText;

  /**
   * Each view argument goes into the final field of the same name. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LayoutToast toastView, TitleBarLayout titleBar, TextView phoneHintText,
      TextView commitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toastView = toastView;
    this.titleBar = titleBar;
    this.phoneHintText = phoneHintText;
    this.commitText = commitText;
  }

  public static ActivityChangePhoneBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view has to be the root of an inflated activity_change_phone layout. The cast assumes
    // that the binding found for that layout id is of this type.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }

  @androidx.annotation.NonNull
  public static ActivityChangePhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload at the end of
    // the class.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityChangePhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given and attachToRoot is false, root only supplies layout parameters, and the
    // caller must add the view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityChangePhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityChangePhoneBinding)inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityChangePhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Works like the four-argument form with a null parent and attachToRoot false, so the returned
    // view is detached.
    return (ActivityChangePhoneBinding)inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }
}
