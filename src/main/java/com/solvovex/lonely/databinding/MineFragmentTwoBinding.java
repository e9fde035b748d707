/*
 * Declares the typed view fields of the mine_fragment_two layout and the static entry points that
 * create a binding for it, either from an existing view with bind or by inflating the layout with
 * inflate. Each entry point that takes no component fills in DataBindingUtil's default component.
 * It then delegates to a variant that does take one, which ends in ViewDataBinding.bind or
 * inflateInternal with the layout id. Concrete subclasses supply the views through the protected
 * constructor; two of them are nested bindings of included layouts rather than plain views.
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

import com.solvovex.lonely.R;

public abstract class MineFragmentTwoBinding extends ViewDataBinding {
  @NonNull
  public final MineHeaderBinding includedHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutLikes;

  @NonNull
  public final LinearLayout layoutWorks;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final MineTopTabBinding includedProfile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final ViewPager viewPager;

  protected MineFragmentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineHeaderBinding includedHeader, ImageView ivBack, ImageView ivShare, ImageView ivMore,
      LinearLayout layoutFollow, LinearLayout layoutFans, LinearLayout layoutLikes,
      LinearLayout layoutWorks, LinearLayout layoutSettings, MineTopTabBinding includedProfile,
      TextView tvNickname, TextView tvBio, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    // Marks the included header binding as contained by this one, so the library treats it as part
    // of this binding; the profile binding gets the same call below.
    setContainedBinding(this.includedHeader);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivMore = ivMore;
    this.layoutFollow = layoutFollow;
    this.layoutFans = layoutFans;
    this.layoutLikes = layoutLikes;
    this.layoutWorks = layoutWorks;
    this.layoutSettings = layoutSettings;
    this.includedProfile = includedProfile;
    setContainedBinding(this.includedProfile);
    this.tvNickname = tvNickname;
    this.tvBio = tvBio;
    this.viewPager = viewPager;
  }

  public static MineFragmentTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library creates for R.layout.mine_fragment_two is a
    // MineFragmentTwoBinding subclass, and the view is expected to be the root of that layout.
    return (MineFragmentTwoBinding)ViewDataBinding.bind(component, view, R.layout.mine_fragment_two);
  }

  @NonNull
  public static MineFragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged; only the component is
    // defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MineFragmentTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view where it is needed.
    return (MineFragmentTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_two, null, false, component);
  }
}
