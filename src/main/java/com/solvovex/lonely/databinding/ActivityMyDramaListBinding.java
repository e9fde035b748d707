/*
 * Exposes the four views of the activity_my_drama_list layout as final non-null fields: an
 * EmptyListLayout, a RecyclerView, a SmartRefreshLayout and a TitleBarLayout. Callers get an
 * instance from inflate, which builds a new view tree, or from bind, which wraps a tree already
 * inflated from that layout. The shorter overloads supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that name the layout resource.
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
import com.solvovex.lonely.ui.views.TitleBarLayout;

public abstract class ActivityMyDramaListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListLayout emptyList;

  @NonNull
  public final RecyclerView dramaRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Each view argument is stored once in the field at the same position, so the argument order
   * must match the declaration. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityMyDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListLayout emptyList, RecyclerView dramaRecyclerView, SmartRefreshLayout refreshLayout,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.dramaRecyclerView = dramaRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it gives the inflated root its layout params; attachToRoot true also
    // adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_my_drama_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and attachToRoot false, the tree is left detached for the caller to attach.
    return inflateInternal(inflater, R.layout.activity_my_drama_list, null, false, component);
  }

  public static ActivityMyDramaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDramaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding from this class's own layout id.
    return (ActivityMyDramaListBinding)bind(component, view, R.layout.activity_my_drama_list);
  }
}
