/*
 * Binds the small item_fragment_three_window layout, which holds one ImageView and one TextView.
 * The static bind and inflate factories all funnel into ViewDataBinding with that layout id and
 * cast the result to this class.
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

public abstract class ItemFragmentThreeWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView windowText;

  /**
   * The first three arguments go to ViewDataBinding as the component, the root and the local field
   * count. The two view parameters have distinct types, so paramImageView always lands in
   * iconImage and paramTextView in windowText.
   */
  protected ItemFragmentThreeWindowBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.iconImage = paramImageView;
    this.windowText = paramTextView;
  }

  /**
   * Chain: bindView passes the default component to bindViewWithComponent, which calls
   * ViewDataBinding.bind with R.layout.item_fragment_three_window and casts the result.
   */
  public static ItemFragmentThreeWindowBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentThreeWindowBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    return (ItemFragmentThreeWindowBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.item_fragment_three_window);
  }

  @NonNull
  public static ItemFragmentThreeWindowBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    // Chain: inflateView passes the default component to inflateViewWithComponent, which inflates
    // with a null parent and false, so the root gets no LayoutParams from its XML.
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentThreeWindowBinding inflateViewAttached(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // paramBoolean true adds the inflated root to paramViewGroup at once. False only uses the
    // group to build the root's LayoutParams.
    return inflateViewAttachedWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentThreeWindowBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (ItemFragmentThreeWindowBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_fragment_three_window, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static ItemFragmentThreeWindowBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return (ItemFragmentThreeWindowBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_fragment_three_window, null, false, paramObject);
  }
}
