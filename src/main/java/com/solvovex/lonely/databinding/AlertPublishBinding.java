/*
 * Holds typed references to the views of the alert_publish layout and provides static factories
 * that either attach to a view already inflated from that layout or inflate a new one. Each
 * factory ends in one of two ViewDataBinding calls, both keyed by R.layout.alert_publish: bind for
 * an existing view, or inflateInternal for a new one. The result is cast to this abstract type.
 * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take the component explicitly, so those deprecated methods carry every call.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CustomViewPager;

public abstract class AlertPublishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The views arrive grouped by type rather than in field order, so callers must keep this
   * parameter order. Swapping two arguments of the same type, such as the two ConstraintLayouts,
   * three ImageViews or six TextViews, still compiles but wires fields to the wrong views. The
   * first three arguments go straight to ViewDataBinding as the binding component, the root view
   * and the count of locally observed fields.
   */
  protected AlertPublishBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, CustomViewPager paramCustomViewPager) {
    super(paramObject, paramView, paramInt);
    this.bottomLayout = paramConstraintLayout1;
    this.contentLayout = paramConstraintLayout2;
    this.iconImage = paramImageView1;
    this.closeImage = paramImageView2;
    this.photoImage = paramImageView3;
    this.titleText = paramTextView1;
    this.confirmText = paramTextView2;
    this.hintText = paramTextView3;
    this.infoText = paramTextView4;
    this.labelText = paramTextView5;
    this.extraText = paramTextView6;
    this.viewPager = paramCustomViewPager;
  }

  /**
   * Resolves the binding for a view already inflated from alert_publish. getDefaultComponent
   * returns whatever component was last set globally, which may be null.
   */
  public static AlertPublishBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPublishBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast throws ClassCastException if the binding returned for this layout id is of another
    // type.
    return (AlertPublishBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.alert_publish);
  }

  @NonNull
  public static AlertPublishBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertPublishBinding inflateViewAttached(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflateViewAttachedWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertPublishBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    // When paramBoolean is true the inflated root is added to paramViewGroup. When it is false the
    // group only supplies LayoutParams for the root.
    return (AlertPublishBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.alert_publish, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static AlertPublishBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return (AlertPublishBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.alert_publish, null, false, paramObject);
  }
}
