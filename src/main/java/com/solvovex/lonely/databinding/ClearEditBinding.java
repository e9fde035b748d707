/*
 * Binds the layout_clear_edit layout to an EditText and an ImageView, held in final fields. Each
 * static inflate overload ends in inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with R.layout.layout_clear_edit. The one- and two-argument forms pass
 * DataBindingUtil's default component down the chain.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class ClearEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView clearIcon;

  /**
   * Filled in by the library once the layout is inflated; the base class gets the component, root
   * and local field count unchanged.
   */
  protected ClearEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.clearIcon = clearIcon;
  }

  @NonNull
  public static ClearEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Follow the chain: inflate(i) calls inflate(i, defaultComponent), which calls inflateInternal
    // with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClearEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClearEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_clear_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClearEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_clear_edit, null, false, component);
  }

  public static ClearEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClearEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_clear_edit.
    return (ClearEditBinding)ViewDataBinding.bind(component, view, R.layout.layout_clear_edit);
  }
}
