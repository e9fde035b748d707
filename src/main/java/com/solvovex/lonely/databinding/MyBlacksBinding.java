/*
 * Binds the activity_my_blacks layout, exposing a plain View called backgroundView and a
 * RecyclerView called blackList. Every inflate overload reaches inflateInternal, and every bind
 * overload reaches ViewDataBinding.bind, each with R.layout.activity_my_blacks. The overloads that
 * omit the component take DataBindingUtil's default one.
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

public abstract class MyBlacksBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RecyclerView blackList;

  /**
   * The library constructs the concrete instance and passes both views here; the first three
   * arguments go straight to ViewDataBinding.
   */
  protected MyBlacksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, RecyclerView blackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.blackList = blackList;
  }

  @NonNull
  public static MyBlacksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: inflate(i) becomes inflate(i, defaultComponent), then inflateInternal(i,
    // R.layout.activity_my_blacks, null, false, defaultComponent), returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBlacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBlacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_my_blacks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyBlacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_my_blacks, null, false, component);
  }

  public static MyBlacksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBlacksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_my_blacks layout.
    return (MyBlacksBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_blacks);
  }
}
