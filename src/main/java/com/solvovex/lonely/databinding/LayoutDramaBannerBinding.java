/*
 * Exposes the BannerView and BannerIndicator of the drama banner layout, so code that drives the
 * banner can reach both without looking them up by id. An instance comes either from bind on an
 * existing root or from an inflate method. Each path ends in a single ViewDataBinding call with
 * R.layout.layout_drama_banner and is cast back to this type. The two view fields are final and
 * set only in the constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.banner.BannerIndicator;
import com.solvovex.lonely.ui.views.banner.BannerView;

public abstract class LayoutDramaBannerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BannerView banner;

  @androidx.annotation.NonNull
  public final BannerIndicator indicator;

  protected LayoutDramaBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, BannerIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    // banner and indicator are stored as separate references; nothing in this class connects them,
    // so keeping the indicator in step with the banner is left to the caller.
    this.indicator = indicator;
  }

  public static LayoutDramaBannerBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDramaBannerBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutDramaBannerBinding)bind(component, view, R.layout.layout_drama_banner);
  }

  @androidx.annotation.NonNull
  public static LayoutDramaBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Behaves like inflateWithAttach(inflater, null, false); both end in inflateInternal with the
    // default component and a detached root.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutDramaBannerBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithAttachAndComponent(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutDramaBannerBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // The only attach-aware inflation point in this class; inflateWithAttach reaches it after
    // filling in the component.
    return (LayoutDramaBannerBinding)inflateInternal(inflater, R.layout.layout_drama_banner, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutDramaBannerBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (LayoutDramaBannerBinding)inflateInternal(inflater, R.layout.layout_drama_banner, null, false, component);
  }
}
