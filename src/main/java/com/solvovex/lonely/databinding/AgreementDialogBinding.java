/*
 * Gives typed access to the two buttons and two text views of the agreement_dialog layout. inflate
 * creates the view tree from that layout, and bind wraps a tree already built from it. Both routes
 * fill in DataBindingUtil.getDefaultComponent() when none is given and end in the deprecated
 * overloads that take a component.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class AgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Fields are assigned in parameter order. The two Button parameters share a type, so passing
   * them swapped would compile yet put confirm and cancel on the wrong views.
   */
  protected AgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.agreement_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the layout_ attributes of the layout's root element are not turned into layout
    // params.
    return inflateInternal(inflater, R.layout.agreement_dialog, null, false, component);
  }

  public static AgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because bind resolves the binding class from the layout id, and that id is
    // this class's own.
    return (AgreementDialogBinding)bind(component, view, R.layout.agreement_dialog);
  }
}
