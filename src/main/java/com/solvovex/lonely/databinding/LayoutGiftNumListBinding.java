/*
 * Gives typed access to the three text views of the layout_gift_num_list layout, for a gift name,
 * a number and a price. The inflate and bind factories pass that layout id to ViewDataBinding, and
 * the overloads without a component fetch DataBindingUtil's default first. The constructor keeps
 * the views in public final fields.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutGiftNumListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView giftNameText;

    @androidx.annotation.NonNull
    public final TextView numberText;

    @androidx.annotation.NonNull
    public final TextView priceText;

  /**
   * All three parameters are TextView, so only their order tells them apart; passing number and
   * price swapped compiles but binds numberText to the price view.
   */
  protected LayoutGiftNumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftNameText, TextView numberText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftNameText = giftNameText;
    this.numberText = numberText;
    this.priceText = priceText;
  }

  @androidx.annotation.NonNull
  public static LayoutGiftNumListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is accepted and forwarded.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutGiftNumListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // tree is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_num_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LayoutGiftNumListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutGiftNumListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_num_list, null, false, component);
  }

  public static LayoutGiftNumListBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated layout_gift_num_list tree; the view passed must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftNumListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutGiftNumListBinding) ViewDataBinding.bind(component, view, R.layout.layout_gift_num_list);
  }
}
