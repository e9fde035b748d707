/*
 * Binding type for the matching_record_fragment layout that exposes no view fields, only the root
 * that ViewDataBinding keeps. Instances come from the static factories, which pass
 * R.layout.matching_record_fragment to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class MatchingRecordFragmentBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only forwards its three arguments to ViewDataBinding.
   */
  protected MatchingRecordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static MatchingRecordFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MatchingRecordFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot decides whether the inflated tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MatchingRecordFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the next one. The cast throws ClassCastException if
    // the layout maps to another binding type.
    return (MatchingRecordFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.matching_record_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MatchingRecordFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (MatchingRecordFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.matching_record_fragment, null, false, component);
  }

  /**
   * Binds an already-inflated matching_record_fragment tree with the default component.
   */
  public static MatchingRecordFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingRecordFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MatchingRecordFragmentBinding)ViewDataBinding.bind(component, view, R.layout.matching_record_fragment);
  }
}
