/*
 * Holds typed references to the views of the mine_fragment layout, plus two nested bindings,
 * MineHeaderBinding and MineTopTabBinding, for its included layouts. The views are an
 * AppBarLayout, a ViewPager, three ImageViews, three LinearLayouts and two TextViews. The static
 * bind and inflate overloads forward to ViewDataBinding.bind or inflateInternal with that layout
 * id and fill in DataBindingUtil's default component when none is given. The protected constructor
 * stores each view and makes this binding the container of both nested bindings, so a rebind they
 * request is scheduled through this one.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solvovex.lonely.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MineTopTabBinding profileInfo;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final MineHeaderBinding topBar;

  @NonNull
  public final ImageView vipIcon;

  /**
   * The parameter order differs from the field declarations. The three ImageViews (settings,
   * message, vip) and the three LinearLayouts (follow, fans, like) each share a type, so a swapped
   * argument compiles but binds the wrong view.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MineHeaderBinding topBar, ImageView settingsIcon,
      ImageView messageIcon, ImageView vipIcon, LinearLayout followLayout, LinearLayout fansLayout,
      LinearLayout likeLayout, MineTopTabBinding profileInfo, TextView nameText, TextView bioText,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topBar = topBar;
    // Each nested binding is registered right after its field is assigned. Without this, topBar
    // would schedule its rebinds on its own instead of through this binding.
    setContainedBinding(this.topBar);
    this.settingsIcon = settingsIcon;
    this.messageIcon = messageIcon;
    this.vipIcon = vipIcon;
    this.followLayout = followLayout;
    this.fansLayout = fansLayout;
    this.likeLayout = likeLayout;
    this.profileInfo = profileInfo;
    // Same registration for profileInfo, the second included layout.
    setContainedBinding(this.profileInfo);
    this.nameText = nameText;
    this.bioText = bioText;
    this.pager = pager;
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view is a MineFragmentBinding; otherwise
    // it throws a ClassCastException.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; either way the binding
    // for that root is returned.
    return (MineFragmentBinding)inflateInternal(inflater, R.layout.mine_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied and the caller attaches the
    // view.
    return (MineFragmentBinding)inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }
}
