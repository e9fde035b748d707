/*
 * Binds the layout_login_out_tips layout, holding one ImageView and four TextViews as final
 * fields. bindView wraps an existing root and the inflate methods create one. Every path calls
 * ViewDataBinding with R.layout.layout_login_out_tips and casts the result to this class, with the
 * short overloads supplying DataBindingUtil's default component.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutLoginOutTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The four TextViews map by position: paramTextView1 to 4 become titleText, messageText,
   * confirmText and cancelText. Exchanging, for example, the confirm and cancel arguments compiles
   * but reverses which view each field controls.
   */
  protected LayoutLoginOutTipsBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
    super(paramObject, paramView, paramInt);
    this.iconImage = paramImageView;
    this.titleText = paramTextView1;
    this.messageText = paramTextView2;
    this.confirmText = paramTextView3;
    this.cancelText = paramTextView4;
  }

  public static LayoutLoginOutTipsBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginOutTipsBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast throws ClassCastException if the binding found for this layout id is not this
    // class.
    return (LayoutLoginOutTipsBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.layout_login_out_tips);
  }

  @NonNull
  public static LayoutLoginOutTipsBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginOutTipsBinding inflateViewAttached(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // With paramBoolean true the root joins paramViewGroup at once. With false the group only
    // provides LayoutParams.
    return inflateViewAttachedWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginOutTipsBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (LayoutLoginOutTipsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_login_out_tips, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static LayoutLoginOutTipsBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // Passes a null parent and false, so the root's XML layout attributes produce no LayoutParams.
    return (LayoutLoginOutTipsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_login_out_tips, null, false, paramObject);
  }
}
