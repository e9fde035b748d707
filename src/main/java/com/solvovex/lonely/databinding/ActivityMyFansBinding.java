/*
 * Binds the activity_my_fans layout to three typed fields: a spacer view, an empty-list view and a
 * swipe-menu recycler list. The static inflate overloads fill in the default component when none
 * is given and funnel into ViewDataBinding.inflateInternal with this layout id. bind instead wraps
 * a view that already exists. Each path returns this abstract type, whose constructor stores the
 * views once.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;

public abstract class ActivityMyFansBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View spacerView;

  @androidx.annotation.NonNull
  public final EmptyListLayout emptyLayout;

  @androidx.annotation.NonNull
  public final SwipeMenuRecyclerView fansList;

  /**
   * Parameters are positional, and each has a distinct type except spacerView, which as a plain
   * View would also accept either of the other two views.
   */
  protected ActivityMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacerView, EmptyListLayout emptyLayout, SwipeMenuRecyclerView fansList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerView = spacerView;
    this.emptyLayout = emptyLayout;
    this.fansList = fansList;
  }

  @androidx.annotation.NonNull
  public static ActivityMyFansBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same flow as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityMyFansBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMyFansBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_fans, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMyFansBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the returned root carries no layout params yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_fans, null, false, component);
  }

  public static ActivityMyFansBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFansBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Returns a binding over the given view; the cast holds only for a root view of the
    // activity_my_fans layout.
    return (ActivityMyFansBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_fans);
  }
}
