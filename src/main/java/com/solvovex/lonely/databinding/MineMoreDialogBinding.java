/*
 * Holds typed references to the views of layout_mine_more_dialog: a close ImageView, a
 * ConstraintLayout, a RecyclerView and a plain View field named divider. Static factories either
 * bind an existing view or inflate the layout, and each short overload fills in DataBindingUtil's
 * default component before it reaches ViewDataBinding.bind or inflateInternal with the layout id.
 * A concrete subclass hands the views over through the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public abstract class MineMoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  /**
   * Typed as a plain View, so its concrete class in the XML can change without any cast here
   * failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView itemList;

  /**
   * This is whatever view the subclass passes. Nothing here checks that it is the same object as
   * the root given to super.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses must pass close image, root layout, item list, then divider. This order differs
   * from the field declarations, but the distinct types make most swaps fail to compile.
   */
  protected MineMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ConstraintLayout rootLayout, RecyclerView itemList, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.divider = divider;
  }

  public static MineMoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException if the view's binding is not a MineMoreDialogBinding.
    return (MineMoreDialogBinding)bind(component, view, R.layout.layout_mine_more_dialog);
  }

  @NonNull
  public static MineMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the dialog layout, attaches it to parent only when attachToParent
    // is true, and returns the new binding.
    return (MineMoreDialogBinding)inflateInternal(inflater, R.layout.layout_mine_more_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MineMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to a null parent without attaching, so the caller places the root.
    return (MineMoreDialogBinding)inflateInternal(inflater, R.layout.layout_mine_more_dialog, null, false, component);
  }
}
