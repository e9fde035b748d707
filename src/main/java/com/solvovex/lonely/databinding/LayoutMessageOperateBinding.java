/*
 * Exposes the root ConstraintLayout and three text views of layout_message_operate as final
 * fields. Instances come either from the inflate overloads, which inflate the layout, or from
 * bind, which wraps an existing root. Both routes hand R.layout.layout_message_operate to
 * ViewDataBinding and use the default binding component unless one is supplied. A concrete
 * subclass resolves the four views and passes them to the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutMessageOperateBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout operateRoot;

  @androidx.annotation.NonNull
  public final TextView operateFirstText;

  @androidx.annotation.NonNull
  public final TextView operateSecondText;

  @androidx.annotation.NonNull
  public final TextView operateThirdText;

  /**
   * Stores the four resolved views unchanged. Callers must pass non-null views, as the field
   * annotations promise.
   */
  protected LayoutMessageOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout operateRoot, TextView operateFirstText, TextView operateSecondText,
      TextView operateThirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operateRoot = operateRoot;
    this.operateFirstText = operateFirstText;
    this.operateSecondText = operateSecondText;
    this.operateThirdText = operateThirdText;
  }

  public static LayoutMessageOperateBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageOperateBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the layout id producing a binding of this class for the given root view.
    return (LayoutMessageOperateBinding)bind(component, view, R.layout.layout_message_operate);
  }

  @androidx.annotation.NonNull
  public static LayoutMessageOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutMessageOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutMessageOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal does the inflation and the view lookup. This method only chooses the layout
    // id and narrows the returned type.
    return (LayoutMessageOperateBinding)inflateInternal(inflater, R.layout.layout_message_operate, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutMessageOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (LayoutMessageOperateBinding)inflateInternal(inflater, R.layout.layout_message_operate, null, false, component);
  }
}
