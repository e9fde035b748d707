/*
 * Provides final references to the eleven views of the home_top_ceiling layout. The layout holds
 * two parallel sets, first and second, each made of an ImageView, a RelativeLayout, two TextViews
 * and a CommonNumberView, plus one LinearLayout. Callers obtain the binding only through the
 * static methods. The inflate variants create the layout, and the bind variants wrap an existing
 * view. The default-component methods delegate to deprecated overloads, which make the single
 * ViewDataBinding call.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CommonNumberView;

public abstract class HomeTopCeilingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView firstTitleText;

  @NonNull
  public final CommonNumberView firstNumberView;

  @NonNull
  public final TextView firstLabelText;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final CommonNumberView secondNumberView;

  @NonNull
  public final TextView secondTitleText;

  /**
   * The paired parameters share types: two ImageViews, two RelativeLayouts, two CommonNumberViews
   * and four TextViews. Reordering arguments in a call therefore compiles, but it attaches, say,
   * the second number view to firstNumberView. Note that the TextViews interleave as title, label,
   * label, title across the two sets, not first set then second. super must come first, carrying
   * _localFieldCount.
   */
  protected HomeTopCeilingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, LinearLayout contentLayout,
      RelativeLayout firstLayout, RelativeLayout secondLayout, TextView firstTitleText,
      CommonNumberView firstNumberView, TextView firstLabelText, TextView secondLabelText,
      CommonNumberView secondNumberView, TextView secondTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstTitleText = firstTitleText;
    this.firstNumberView = firstNumberView;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.secondNumberView = secondNumberView;
    this.secondTitleText = secondTitleText;
  }

  @NonNull
  public static HomeTopCeilingBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root element's layout_* attributes are dropped and the view is
    // returned unattached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTopCeilingBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root. Passing false uses root just for layout
    // params.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTopCeilingBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_top_ceiling, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTopCeilingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_top_ceiling, null, false, component);
  }

  public static HomeTopCeilingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTopCeilingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from home_top_ceiling, as the cast depends on the binding
    // chosen for that layout id.
    return (HomeTopCeilingBinding)ViewDataBinding.bind(component, view, R.layout.home_top_ceiling);
  }
}
