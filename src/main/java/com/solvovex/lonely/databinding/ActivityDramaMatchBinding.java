/*
 * Holds typed references to the views of the activity_drama_match layout: two images, a toast
 * view, a title bar, three text views and the root ConstraintLayout. Callers get an instance only
 * through the static inflate or bind factories. These hand the layout id to ViewDataBinding and
 * cast the result. The protected constructor fills every field once, and no field is reassigned
 * afterwards.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout;

public abstract class ActivityDramaMatchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView backImage;

  @androidx.annotation.NonNull
  public final ImageView shareImage;

  @androidx.annotation.NonNull
  public final LayoutToast toast;

  @androidx.annotation.NonNull
  public final OfficialDramaTitleBarLayout titleBar;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  /**
   * Declared last but passed first to the constructor, so the parameter order, not the field
   * order, decides which view lands here.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views arrive by position. backImage and shareImage share a type, as do the three TextViews, so
   * swapping their arguments would still compile and quietly bind the wrong view.
   */
  protected ActivityDramaMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView backImage, ImageView shareImage, LayoutToast toast,
      OfficialDramaTitleBarLayout titleBar, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.toast = toast;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @androidx.annotation.NonNull
  public static ActivityDramaMatchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, which goes through the two-argument overload and
    // inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityDramaMatchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the component is filled in with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityDramaMatchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drama_match, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityDramaMatchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent, LayoutInflater turns none of the root element's layout_ attributes into
    // layout params, so a caller that adds the view itself must set them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drama_match, null, false, component);
  }

  public static ActivityDramaMatchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaMatchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_drama_match layout.
    return (ActivityDramaMatchBinding) ViewDataBinding.bind(component, view, R.layout.activity_drama_match);
  }
}
