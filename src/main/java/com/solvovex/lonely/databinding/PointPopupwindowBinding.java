/*
 * Holds final references to seven views of the point_popupwindow layout: two linear layouts, a top
 * one and a bottom one, and five text views. A binding comes either from an inflate overload,
 * which inflates the layout, or from bind, which wraps an existing root view. Every overload
 * reaches ViewDataBinding with R.layout.point_popupwindow and uses DataBindingUtil's default
 * component when none is passed. A concrete subclass locates the views and passes them to the
 * protected constructor, which stores them unchanged.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class PointPopupwindowBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout popupTopLayout;

  @androidx.annotation.NonNull
  public final LinearLayout popupBottomLayout;

  @androidx.annotation.NonNull
  public final TextView popupFirstText;

  @androidx.annotation.NonNull
  public final TextView popupSecondText;

  @androidx.annotation.NonNull
  public final TextView popupThirdText;

  @androidx.annotation.NonNull
  public final TextView popupFourthText;

  @androidx.annotation.NonNull
  public final TextView popupFifthText;

  /**
   * The five text views share one type, so their argument order alone decides which field holds
   * which view. A swap compiles without error and silently mislabels them.
   */
  protected PointPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupTopLayout, LinearLayout popupBottomLayout, TextView popupFirstText,
      TextView popupSecondText, TextView popupThirdText, TextView popupFourthText,
      TextView popupFifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTopLayout = popupTopLayout;
    this.popupBottomLayout = popupBottomLayout;
    this.popupFirstText = popupFirstText;
    this.popupSecondText = popupSecondText;
    this.popupThirdText = popupThirdText;
    this.popupFourthText = popupFourthText;
    this.popupFifthText = popupFifthText;
  }

  public static PointPopupwindowBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component, which is null unless the app installed one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointPopupwindowBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // view must be the root of an inflated point_popupwindow layout. The general binding result is
    // cast to this class.
    return (PointPopupwindowBinding)bind(component, view, R.layout.point_popupwindow);
  }

  @androidx.annotation.NonNull
  public static PointPopupwindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PointPopupwindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only lends layout parameters, and the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PointPopupwindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All inflate overloads end here, with the layout id fixed to point_popupwindow.
    return (PointPopupwindowBinding)inflateInternal(inflater, R.layout.point_popupwindow, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PointPopupwindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return (PointPopupwindowBinding)inflateInternal(inflater, R.layout.point_popupwindow, null, false, component);
  }
}
