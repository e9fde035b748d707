/*
 * Binds the fragment_mine_freedom layout, which holds an empty-list view, a RecyclerView and the
 * SmartRefreshLayout that wraps refresh behaviour around content. The binding is built by
 * inflating R.layout.fragment_mine_freedom or by attaching to a view that already has that layout.
 * The convenience overloads resolve DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component overloads, which call ViewDataBinding.inflateInternal or bind.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;

public abstract class FragmentMineFreedomBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive in the order emptyLayout, recyclerView, refreshLayout, and the constructor
   * depends on that order; the first three arguments go to ViewDataBinding unchanged.
   */
  protected FragmentMineFreedomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListLayout emptyLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMineFreedomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineFreedomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when a fragment inflates into a container: pass attachToRoot false, because the
    // fragment system adds the view to the container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineFreedomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineFreedomBinding>inflateInternal(inflater, R.layout.fragment_mine_freedom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineFreedomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no root, so the inflated view gets no layout params from a parent.
    return ViewDataBinding.<FragmentMineFreedomBinding>inflateInternal(inflater, R.layout.fragment_mine_freedom, null, false, component);
  }

  public static FragmentMineFreedomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineFreedomBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the library returns a binding of another type for this view.
    return (FragmentMineFreedomBinding)bind(component, view, R.layout.fragment_mine_freedom);
  }
}
