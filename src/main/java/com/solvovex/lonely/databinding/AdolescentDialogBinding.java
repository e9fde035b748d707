/*
 * Holds typed references to the views of the adolescent_dialog layout: a confirm button, a close
 * icon, a container and four text views. Every static inflate or bind entry point ends in the data
 * binding library, keyed on R.layout.adolescent_dialog. The library builds the concrete instance
 * and hands the views to the constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class AdolescentDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * The class is abstract, so only the library-created instance reaches this constructor. Each
   * view is stored once in a final field, and the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected AdolescentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView closeIcon, LinearLayout dialogContainer, TextView titleText,
      TextView messageText, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.dialogContainer = dialogContainer;
    this.titleText = titleText;
    this.messageText = messageText;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @NonNull
  public static AdolescentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. For example, inflate(i) becomes inflate(i,
    // defaultComponent), then inflateInternal(i, R.layout.adolescent_dialog, null, false,
    // defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdolescentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdolescentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.adolescent_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdolescentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.adolescent_dialog, null, false, component);
  }

  public static AdolescentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdolescentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view passed in is expected to be the root
    // of an adolescent_dialog layout.
    return (AdolescentDialogBinding)ViewDataBinding.bind(component, view, R.layout.adolescent_dialog);
  }
}
