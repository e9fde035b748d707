/*
 * Declares the binding type for the activity_large_image layout, exposing its title bar and image
 * pager as final fields filled through the protected constructor. The inflate and bind overloads
 * chain from the short forms, which add DataBindingUtil's default component, to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_large_image.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.imageShow.ShowImagesViewPager;

public abstract class LargeImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final ShowImagesViewPager imagePager;

  protected LargeImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titleBar, ShowImagesViewPager imagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.imagePager = imagePager;
  }

  @NonNull
  public static LargeImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LargeImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so LayoutInflater's rules for the parent and
    // for attaching apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LargeImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_large_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LargeImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout root gets no LayoutParams from a parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_large_image, null, false, component);
  }

  public static LargeImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LargeImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_large_image layout.
    return (LargeImageActivityBinding)bind(component, view, R.layout.activity_large_image);
  }
}
