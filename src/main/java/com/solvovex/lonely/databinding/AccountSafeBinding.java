/*
 * Holds typed references to two RelativeLayout rows of the activity_account_safe layout and offers
 * static factories that either bind an already inflated view or inflate that layout. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * component-taking overload. That overload hands the layout id to ViewDataBinding.bind or
 * inflateInternal and casts the binding it builds back to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class AccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bindTelFour;

  @NonNull
  public final RelativeLayout bindTelFive;

  /**
   * The superclass takes the component, root view and local field count. The two rows are kept as
   * final references, so callers can set listeners on them directly.
   */
  protected AccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bindTelFour, RelativeLayout bindTelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindTelFour = bindTelFour;
    this.bindTelFive = bindTelFive;
  }

  public static AccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSafeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view. The cast
    // holds only when that view came from activity_account_safe.
    return (AccountSafeBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_safe);
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AccountSafeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, and no parent
    // layout params are applied to it.
    return (AccountSafeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }
}
