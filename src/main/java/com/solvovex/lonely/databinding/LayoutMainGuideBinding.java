/*
 * Gives typed access to the three views of the layout_main_guide layout: a MatchImageView, an
 * androidx.legacy Space and a plain View. Static inflate methods create the layout through
 * ViewDataBinding.inflateInternal with R.layout.layout_main_guide. Static bind methods wrap a view
 * inflated elsewhere through ViewDataBinding.bind. Methods without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.MatchImageView;

public abstract class LayoutMainGuideBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MatchImageView matchImage;

  /**
   * This Space is the androidx.legacy.widget class, not android.widget.Space. Code that casts or
   * swaps it must use the same import.
   */
  @androidx.annotation.NonNull
  public final Space spacer;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @androidx.annotation.NonNull
  public final View divider;

  /**
   * The three views are stored as given; the first three arguments go on to ViewDataBinding.
   */
  protected LayoutMainGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MatchImageView matchImage, Space spacer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchImage = matchImage;
    this.spacer = spacer;
    this.divider = divider;
  }

  @androidx.annotation.NonNull
  public static LayoutMainGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the result is already added to root. With false, root only provides
   * layout params.
   */
  @androidx.annotation.NonNull
  public static LayoutMainGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutMainGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (LayoutMainGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_guide, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutMainGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Null parent and no attaching: the caller must place the returned root view into a hierarchy.
    return (LayoutMainGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_guide, null, false, bindingComponent);
  }

  public static LayoutMainGuideBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainGuideBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Casts the bound result to this class for the layout_main_guide id.
    return (LayoutMainGuideBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_main_guide);
  }
}
