/*
 * Holds a direct reference to each view of the layout_custom_drama_record_item layout, with static
 * factories that inflate the layout or bind a view already inflated from it. The overloads that
 * take no component supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that build the binding through ViewDataBinding, and inflateBindingWithParent routes to
 * the parent-aware inflate.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class LayoutCustomDramaRecordItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final View topDivider;

  /**
   * primaryAvatarView and secondaryAvatarView are both CircleImageView, and topDivider and
   * bottomDivider are both plain View, so swapping either pair still compiles.
   */
  @androidx.annotation.NonNull
  public final CircleImageView primaryAvatarView;

  @androidx.annotation.NonNull
  public final CircleImageView secondaryAvatarView;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView detailText;

  /**
   * The constructor is protected, so only a subclass supplies these views. Three TextViews arrive
   * in a row, and their positions alone decide which field gets which view.
   */
  protected LayoutCustomDramaRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View topDivider,
      CircleImageView primaryAvatarView, CircleImageView secondaryAvatarView, View bottomDivider,
      TextView titleText, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.primaryAvatarView = primaryAvatarView;
    this.secondaryAvatarView = secondaryAvatarView;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @androidx.annotation.NonNull
  public static LayoutCustomDramaRecordItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier,
    // and with no parent the root's layout_* attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lets LayoutInflater build layout params for the root. attachToParent decides
   * whether the root is also added to that parent.
   */
  @androidx.annotation.NonNull
  public static LayoutCustomDramaRecordItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutCustomDramaRecordItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // This builds the binding for R.layout.layout_custom_drama_record_item, and the cast holds
    // because the binding registered for that id extends this class.
    return (LayoutCustomDramaRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_drama_record_item, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutCustomDramaRecordItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (LayoutCustomDramaRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_drama_record_item, null, false, component);
  }

  /**
   * This wraps a view already inflated from this layout instead of creating new views.
   */
  public static LayoutCustomDramaRecordItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomDramaRecordItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutCustomDramaRecordItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_drama_record_item);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static LayoutCustomDramaRecordItemBinding inflateBindingWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // It delegates to the three-argument inflate, so it shares that method's default component
        // and its parent rules.
        return inflate(inflater, parent, attachToParent);
    }
}
