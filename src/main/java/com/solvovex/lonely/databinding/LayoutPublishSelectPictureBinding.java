/*
 * Holds final references to the views of the layout_publish_select_picture layout: three
 * ConstraintLayouts, two LinearLayouts, an avatar RoundImageView, an androidx.legacy Space, two
 * TextViews and a divider. A subclass resolves those views and hands them to the protected
 * constructor. Callers get an instance only from the static factories, which route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_publish_select_picture. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;

public abstract class LayoutPublishSelectPictureBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout selectLayout;

  @androidx.annotation.NonNull
  public final LinearLayout dayLayout;

  @androidx.annotation.NonNull
  public final LinearLayout monthLayout;

  @androidx.annotation.NonNull
  public final RoundImageView avatarImage;

  @androidx.annotation.NonNull
  public final Space spaceView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final View dividerView;

  /**
   * Parameters run in the same order as the field declarations. Same-typed pairs such as
   * contentLayout and headerLayout, dayLayout and monthLayout, or titleText and subtitleText can
   * be swapped by a subclass without a compile error.
   */
  protected LayoutPublishSelectPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      ConstraintLayout selectLayout, LinearLayout dayLayout, LinearLayout monthLayout,
      RoundImageView avatarImage, Space spaceView, TextView titleText, TextView subtitleText,
      View dividerView) {
    // The binding component, root and local field count go to ViewDataBinding unchanged before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.selectLayout = selectLayout;
    this.dayLayout = dayLayout;
    this.monthLayout = monthLayout;
    this.avatarImage = avatarImage;
    this.spaceView = spaceView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  /**
   * Delegates with the default component, so the inflated root has no parent and is not attached.
   */
  @androidx.annotation.NonNull
  public static LayoutPublishSelectPictureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller name a parent. With attachToRoot false, root only supplies layout params.
   */
  @androidx.annotation.NonNull
  public static LayoutPublishSelectPictureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutPublishSelectPictureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Final inflate step shared by the overloads that take a root. The returned binding is cast,
    // so a layout bound to a different binding class would throw here.
    return (LayoutPublishSelectPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_publish_select_picture, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutPublishSelectPictureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same as the overload above, but with no parent and attachToRoot false.
    return (LayoutPublishSelectPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_publish_select_picture, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static LayoutPublishSelectPictureBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPublishSelectPictureBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Passes the layout id with the view to ViewDataBinding.bind and casts what comes back.
    return (LayoutPublishSelectPictureBinding)ViewDataBinding.bind(component, view, R.layout.layout_publish_select_picture);
  }
}
