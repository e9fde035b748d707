/*
 * Wraps the item_mine_more_dialog layout and exposes its single TextView, label, once the layout
 * is inflated or an existing view is bound. The bind path and the three inflate paths each end in
 * one base-class call with R.layout.item_mine_more_dialog. The overloads without a component
 * supply the default one from DataBindingUtil.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class ItemMineMoreDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView label;

  protected ItemMineMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // label is assigned once and is final, so a binding keeps pointing at the TextView it was
    // built with for its whole life.
    this.label = label;
  }

  public static ItemMineMoreDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMoreDialogBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemMineMoreDialogBinding)bind(component, view, R.layout.item_mine_more_dialog);
  }

  @androidx.annotation.NonNull
  public static ItemMineMoreDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemMineMoreDialogBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; when it is false, a
    // non-null parent only supplies the root's layout params.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMineMoreDialogBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (ItemMineMoreDialogBinding)inflateInternal(inflater, R.layout.item_mine_more_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMineMoreDialogBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if this layout id maps to a subclass of this type; any other mapping
    // would throw ClassCastException here.
    return (ItemMineMoreDialogBinding)inflateInternal(inflater, R.layout.item_mine_more_dialog, null, false, component);
  }
}
