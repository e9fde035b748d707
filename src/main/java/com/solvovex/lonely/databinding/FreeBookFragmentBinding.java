/*
 * Binds the free_book_fragment layout, whose only named view is a RecyclerView. bindView attaches
 * to an existing root and the inflate methods create a fresh one. Every path resolves through
 * ViewDataBinding with R.layout.free_book_fragment and then casts the result to this class.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public abstract class FreeBookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * paramInt is the number of observable local fields the base class tracks. This class stores
   * only the single RecyclerView reference itself.
   */
  protected FreeBookFragmentBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView) {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
  }

  public static FreeBookFragmentBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeBookFragmentBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast throws ClassCastException if the binding returned for this layout id is not a
    // FreeBookFragmentBinding.
    return (FreeBookFragmentBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.free_book_fragment);
  }

  @NonNull
  public static FreeBookFragmentBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeBookFragmentBinding inflateViewAttached(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // With paramBoolean false, paramViewGroup still shapes the root's LayoutParams but the view
    // stays detached.
    return inflateViewAttachedWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeBookFragmentBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (FreeBookFragmentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.free_book_fragment, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static FreeBookFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // Both inflate routes converge on inflateInternal. This one fixes the parent to null and
    // attach to false.
    return (FreeBookFragmentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.free_book_fragment, null, false, paramObject);
  }
}
