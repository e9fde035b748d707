/*
 * Holds the single message TextView of R.layout.layout_toast. The constructor takes that view from
 * a subclass and keeps it in tvMessage. The static inflate methods create the layout anew, and
 * bind wraps a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding can track for this binding.
   */
  protected LayoutToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutToastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_toast,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutToastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_toast,
        null, false, component);
  }

  public static LayoutToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.layout_toast, cast to this
    // type.
    return (LayoutToastBinding) ViewDataBinding.bind(component, view, R.layout.layout_toast);
  }
}
