/*
 * Gives typed access to the three views of the item_black_name_list layout: a name text, a rounded
 * avatar and an unblock text. The inflate and bind factories route through ViewDataBinding with
 * that layout id, and the overloads without a component fill in DataBindingUtil's default. The
 * constructor stores the views in public final fields.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;

public abstract class ItemBlackNameListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final RoundImageView avatarImage;

    @androidx.annotation.NonNull
    public final TextView unblockText;

  /**
   * nameText and unblockText are both TextView, so swapping them in a call compiles but wires each
   * field to the other view.
   */
  protected ItemBlackNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RoundImageView avatarImage, TextView unblockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.unblockText = unblockText;
  }

  @androidx.annotation.NonNull
  public static ItemBlackNameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a list container as root with attachToRoot false gives the row that container's
    // layout parameters without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBlackNameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_black_name_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemBlackNameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBlackNameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_black_name_list, null, false, component);
  }

  public static ItemBlackNameListBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a tree already inflated from item_black_name_list; the view passed must be its root,
    // and the overload below casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackNameListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemBlackNameListBinding) ViewDataBinding.bind(component, view, R.layout.item_black_name_list);
  }
}
