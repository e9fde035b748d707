/*
 * Holds typed references to the button, PIN entry field and title bar of the activity_teenager_psw
 * layout, and exposes static inflate and bind factories. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into the library's bind, each with
 * R.layout.activity_teenager_psw, so the library picks the concrete subclass that fills the three
 * fields.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;

/**
 * Abstract; the three final view fields are set once by the subclass constructor the library
 * creates.
 */
public abstract class ActivityTeenagerPswBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final PinEntryEditText pinEntryEditText;

  @NonNull
  public final TitleBarLayout titleBarLayout;

  protected ActivityTeenagerPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, PinEntryEditText pinEntryEditText, TitleBarLayout titleBarLayout) {
    // _localFieldCount tells the library how many observable fields this binding watches; the
    // views are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.pinEntryEditText = pinEntryEditText;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ActivityTeenagerPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeenagerPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenagerPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the one below; both must use the same layout id.
    return ViewDataBinding.<ActivityTeenagerPswBinding>inflateInternal(inflater, R.layout.activity_teenager_psw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeenagerPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagerPswBinding>inflateInternal(inflater, R.layout.activity_teenager_psw, null, false, component);
  }

  public static ActivityTeenagerPswBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_teenager_psw; the cast below relies on
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerPswBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeenagerPswBinding)bind(component, view, R.layout.activity_teenager_psw);
  }
}
