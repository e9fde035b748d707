/*
 * Binds the activity_custom_drama_record layout, exposing an EmptyListLayout, a RecyclerView, a
 * SmartRefreshLayout and a TitleBarLayout as final fields. The static entry points converge on two
 * library calls keyed on R.layout.activity_custom_drama_record. Inflation ends in inflateInternal,
 * and attaching to an existing view goes through ViewDataBinding.bind. Overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class CustomDramaRecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListLayout emptyList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Invoked by the library with the four views found in the inflated layout; each is kept in a
   * final field so it cannot be swapped later.
   */
  protected CustomDramaRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListLayout emptyList, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CustomDramaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDramaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. For example, inflate(i, parent, true) becomes
    // inflateInternal(i, R.layout.activity_custom_drama_record, parent, true, defaultComponent),
    // which adds the root to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDramaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_custom_drama_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomDramaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and without parent
    // layout params.
    return inflateInternal(inflater, R.layout.activity_custom_drama_record, null, false, component);
  }

  public static CustomDramaRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDramaRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an
    // activity_custom_drama_record layout.
    return (CustomDramaRecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_custom_drama_record);
  }
}
