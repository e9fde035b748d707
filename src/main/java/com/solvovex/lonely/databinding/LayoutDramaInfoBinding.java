/*
 * Binds the layout_drama_info layout, exposing its two TextViews, and offers static factories that
 * bind an existing view or inflate a new one through ViewDataBinding with that layout id.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutDramaInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  /**
   * Positions matter because both view parameters are TextViews. paramTextView1 becomes titleText
   * and paramTextView2 becomes infoText, the reverse of the field declaration order, and a swap
   * would still compile.
   */
  protected LayoutDramaInfoBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.titleText = paramTextView1;
    this.infoText = paramTextView2;
  }

  public static LayoutDramaInfoBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDramaInfoBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast throws ClassCastException if the view's binding for this layout id is another
    // class.
    return (LayoutDramaInfoBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.layout_drama_info);
  }

  @NonNull
  public static LayoutDramaInfoBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDramaInfoBinding inflateViewAttached(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // True attaches the new root to paramViewGroup. False only uses the group to size the root.
    return inflateViewAttachedWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDramaInfoBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (LayoutDramaInfoBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_drama_info, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static LayoutDramaInfoBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // A null parent means the root's XML layout attributes yield no LayoutParams.
    return (LayoutDramaInfoBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_drama_info, null, false, paramObject);
  }
}
