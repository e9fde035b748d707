/*
 * Binds the item_select_answer layout with an icon, a title and a description view. Each inflate
 * or bind overload fills in DataBindingUtil's default component where it is missing and defers to
 * a longer overload. In the end each one calls ViewDataBinding with R.layout.item_select_answer
 * and casts the result.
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

import com.solvovex.lonely.R;

public abstract class ItemSelectAnswerBinding extends ViewDataBinding{
  @NonNull
  public final ImageView imageIcon;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final TextView textDesc;
  /**
   * The two TextView parameters are positional, so passing textDesc where textTitle belongs
   * compiles but shows each text in the other's view.
   */
  protected ItemSelectAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textTitle, TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textDesc = textDesc;
  }

  @NonNull
  public static ItemSelectAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Give the list's parent with attachToRoot false to get proper LayoutParams while leaving the
    // attach to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the view to root right away.
    return (ItemSelectAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSelectAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_answer, null, false, component);
  }

  public static ItemSelectAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_select_answer, or the cast throws ClassCastException.
    return (ItemSelectAnswerBinding)bind(component, view, R.layout.item_select_answer);
  }
}
