/*
 * Holds typed references to the three views of the fragment_wait_list layout: a toast view, a
 * RecyclerView and the SmartRefreshLayout. Instances come only from the static inflate or bind
 * factories. These pass this layout id to ViewDataBinding and fall back to the default component
 * when none is given.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;

public abstract class FragmentWaitListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LayoutToast toast;

  @androidx.annotation.NonNull
  public final RecyclerView waitList;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three view parameters have distinct types, so an out-of-order call fails to compile.
   */
  protected FragmentWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToast toast, RecyclerView waitList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toast = toast;
    this.waitList = waitList;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static FragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is defaulted; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wait_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means the root's layout_ attributes produce no layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wait_list, null, false, component);
  }

  public static FragmentWaitListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for the root view of a fragment_wait_list layout.
    return (FragmentWaitListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wait_list);
  }
}
