/*
 * Binds the activity_edit_user_sign layout: an EditText, a TitleBarLayout and three TextViews,
 * reached through final fields. The layout is created through the inflate factories or taken from
 * an existing view through the bind factories. The non-deprecated entry points insert
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads.
 * Only those overloads call ViewDataBinding.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public abstract class EditUserSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText signEditText;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hintText;

  /**
   * submitText, cancelText and hintText are all TextViews, so passing them out of order compiles
   * and silently swaps which view each field points at. The super call must run first, passing
   * _localFieldCount through untouched.
   */
  protected EditUserSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText signEditText, TitleBarLayout titleBar, TextView submitText, TextView cancelText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signEditText = signEditText;
    this.titleBar = titleBar;
    this.submitText = submitText;
    this.cancelText = cancelText;
    this.hintText = hintText;
  }

  @NonNull
  public static EditUserSignBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_* attributes go unused and the
    // result is not attached to any container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditUserSignBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditUserSignBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet inflateViewWithRoot routes through it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditUserSignBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_sign, null, false, component);
  }

  public static EditUserSignBinding bindView(@NonNull View view) {
    // The view must come from activity_edit_user_sign, since bindViewWithComponent casts the
    // result of binding against that layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditUserSignBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (EditUserSignBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_user_sign);
  }
}
