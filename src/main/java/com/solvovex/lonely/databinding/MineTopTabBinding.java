/*
 * Holds the seven views of mine_top_tab: two ImageViews, three LinearLayout tabs and two TextView
 * labels. It creates or attaches them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with it. The default component fills in where none is given.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class MineTopTabBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView tabIcon;

  @androidx.annotation.NonNull
  public final ImageView badge;

  @androidx.annotation.NonNull
  public final LinearLayout tabOne;

  @androidx.annotation.NonNull
  public final LinearLayout tabTwo;

  @androidx.annotation.NonNull
  public final LinearLayout tabThree;

  @androidx.annotation.NonNull
  public final TextView labelOne;

  @androidx.annotation.NonNull
  public final TextView labelTwo;

  /**
   * Same-typed parameters, such as the three tabs and two labels, are matched by position only, so
   * their order must match the subclass's call.
   */
  protected MineTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, ImageView badge, LinearLayout tabOne, LinearLayout tabTwo,
      LinearLayout tabThree, TextView labelOne, TextView labelTwo) {
    // The base state is set before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.badge = badge;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @androidx.annotation.NonNull
  public static MineTopTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflation through the component overload, using a null root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MineTopTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineTopTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The only place the layout id is named for inflation with a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_top_tab, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineTopTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Returns an unattached root that the caller must place itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_top_tab, null, false, component);
  }

  public static MineTopTabBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineTopTabBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The runtime picks the binding by mine_top_tab, and the cast narrows it to this type.
    return (MineTopTabBinding) ViewDataBinding.bind(component, view, R.layout.mine_top_tab);
  }
}
