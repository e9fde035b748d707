/*
 * Declares the binding type for the activity_web_view layout, exposing an overlay View and a
 * FrameLayout container, both set once in the protected constructor. The short inflate forms add
 * DataBindingUtil's default component and reach ViewDataBinding.inflateInternal with
 * R.layout.activity_web_view. bind reaches ViewDataBinding.bind with the same layout id.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class WebViewActivityBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout webContainer;

  protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.webContainer = webContainer;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through, so LayoutInflater's rules for the parent and for
    // attaching apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_web_view, null, false, component);
  }

  public static WebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_web_view layout.
    return (WebViewActivityBinding)bind(component, view, R.layout.activity_web_view);
  }
}
