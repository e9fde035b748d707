/*
 * Exposes an EmptyListLayout, a RecyclerView and a SmartRefreshLayout from the mine_matching
 * layout as final fields. Static bind and inflate methods produce an instance either from a view
 * already inflated from that layout or by inflating it anew. The forms without a component supply
 * the default one before delegating.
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

public abstract class MineMatchingBinding extends ViewDataBinding {

  @NonNull
  public final EmptyListLayout emptyListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected and taking already-resolved views, so construction goes through a subclass; the
   * three views are fixed once set.
   */
  protected MineMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListLayout emptyListLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListLayout = emptyListLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static MineMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from mine_matching.
    return (MineMatchingBinding)bind(component, view, R.layout.mine_matching);
  }

  @NonNull
  public static MineMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lends only its layout parameters to the inflated
    // view; with true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MineMatchingBinding)inflateInternal(inflater, R.layout.mine_matching, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the inflated view is returned unattached and without parent layout
    // parameters.
    return (MineMatchingBinding)inflateInternal(inflater, R.layout.mine_matching, null, false, component);
  }
}
