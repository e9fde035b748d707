/*
 * Exposes the views of the fragment_custom_drama layout as final fields: a back image, a title
 * TextView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and an EmptyListLayout. The bind
 * path goes through ViewDataBinding.bind and the inflate paths through inflateInternal, all with
 * R.layout.fragment_custom_drama, and each casts the result to this class. Overloads without a
 * component argument substitute DataBindingUtil's default component before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;

public abstract class FragmentCustomDramaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EmptyListLayout emptyListLayout;

  @NonNull
  public final LinearLayout layoutTitleShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The first three arguments go straight to ViewDataBinding as the binding component, the root
   * view and the number of locally observed fields. The remaining six become final view fields
   * that cannot be reassigned after construction.
   */
  protected FragmentCustomDramaBinding(Object paramObject, View paramView, int paramInt, EmptyListLayout paramEmptyListLayout, ImageView paramImageView, LinearLayout paramLinearLayout, RecyclerView paramRecyclerView, SmartRefreshLayout paramSmartRefreshLayout, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.emptyListLayout = paramEmptyListLayout;
    this.backImage = paramImageView;
    this.layoutTitleShare = paramLinearLayout;
    this.recyclerView = paramRecyclerView;
    this.refreshLayout = paramSmartRefreshLayout;
    this.titleText = paramTextView;
  }

  public static FragmentCustomDramaBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomDramaBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    return (FragmentCustomDramaBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.fragment_custom_drama);
  }

  @NonNull
  public static FragmentCustomDramaBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    // The call chain passes a null parent and false, so LayoutInflater cannot build LayoutParams
    // from the root's layout attributes. The container the caller later adds the view to decides
    // the root's size.
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomDramaBinding inflateViewAttached(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // Pass false when the caller adds the view itself, as a fragment's onCreateView does. With
    // true, the inflater adds the root to paramViewGroup immediately.
    return inflateViewAttachedWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomDramaBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (FragmentCustomDramaBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_custom_drama, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomDramaBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return (FragmentCustomDramaBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_custom_drama, null, false, paramObject);
  }
}
