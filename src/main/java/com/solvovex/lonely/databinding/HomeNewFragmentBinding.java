/*
 * Binds home_new_fragment: a refresh layout around a RecyclerView, some text views, and an
 * included layout exposed through its own HomeTopCeilingBinding. The constructor stores the views
 * and links the nested binding to this one, so callers reach the included views through
 * includedBinding rather than a second inflate. The inflate and bind overloads follow one chain:
 * each short form fills in the default component, and all of them end in ViewDataBinding with this
 * layout id.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.home.RefreshTextLayout;

public abstract class HomeNewFragmentBinding extends ViewDataBinding{
  /**
   * This is a binding, not a view, so the included layout's views are read from its fields, for
   * example includedBinding.someView.
   */
  @NonNull
  public final HomeTopCeilingBinding includedBinding;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final Space space;
  @NonNull
  public final RefreshTextLayout refreshText;
  @NonNull
  public final TextView text1;
  @NonNull
  public final TextView text2;
  protected HomeNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeTopCeilingBinding includedBinding, RelativeLayout container, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Space space, RefreshTextLayout refreshText,
      TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    // Links the included binding to this one so that its rebinds run through this parent binding.
    // It reads the field, so it must stay after the assignment above; run earlier, it would be
    // passed null.
    setContainedBinding(this.includedBinding);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.space = space;
    this.refreshText = refreshText;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a container and attachToRoot false, the root gets LayoutParams from the container but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating here also builds the included layout, so includedBinding is filled in by the time
    // this returns.
    return (HomeNewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so nothing is attached and no parent
    // LayoutParams are applied.
    return (HomeNewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_new_fragment, null, false, component);
  }

  public static HomeNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from home_new_fragment. The cast throws
    // ClassCastException if the binding found is of another type.
    return (HomeNewFragmentBinding)bind(component, view, R.layout.home_new_fragment);
  }
}
