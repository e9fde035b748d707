/*
 * Binds the views of the dialog_drama_class layout (an image, a list, and name, count and
 * description texts) and builds the binding either by inflating R.layout.dialog_drama_class or by
 * attaching to an existing view. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public abstract class DialogDramaClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  /**
   * The three TextView parameters are assigned by position, so swapping nameText, countText or
   * descText at a call site compiles but puts text in the wrong view.
   */
  protected DialogDramaClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView nameText, TextView countText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.countText = countText;
    this.descText = descText;
  }

  @NonNull
  public static DialogDramaClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDramaClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reaches the deprecated four-argument overload; only the default component is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDramaClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDramaClassBinding>inflateInternal(inflater, R.layout.dialog_drama_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDramaClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view tree, and no parent layout params
    // are applied to its root.
    return ViewDataBinding.<DialogDramaClassBinding>inflateInternal(inflater, R.layout.dialog_drama_class, null, false, component);
  }

  public static DialogDramaClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDramaClassBinding bind(@NonNull View view, @Nullable Object component) {
    // If the library returns a binding of another type for this view, the cast throws
    // ClassCastException.
    return (DialogDramaClassBinding)bind(component, view, R.layout.dialog_drama_class);
  }
}
