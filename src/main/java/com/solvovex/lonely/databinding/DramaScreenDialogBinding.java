/*
 * Holds the ten views of layout_drama_screen_dialog: an icon, a LinearLayout panel, a RecyclerView
 * list and seven TextViews. It inflates or binds that layout. The inflate overloads all narrow to
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads narrow to
 * ViewDataBinding.bind, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views are final and fixed by the protected
 * constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public abstract class DramaScreenDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final LinearLayout panel;

  @androidx.annotation.NonNull
  public final RecyclerView list;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView messageText;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView extraText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  /**
   * The six TextView parameters share one type. Their order alone decides which view lands in
   * titleText, messageText, confirmText, cancelText, hintText, extraText and footerText.
   */
  protected DramaScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout panel, RecyclerView list, TextView titleText,
      TextView messageText, TextView confirmText, TextView cancelText, TextView hintText,
      TextView extraText, TextView footerText) {
    // Base state is set first, then each view is stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.panel = panel;
    this.list = list;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.hintText = hintText;
    this.extraText = extraText;
    this.footerText = footerText;
  }

  @androidx.annotation.NonNull
  public static DramaScreenDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflation, routed through the component overload, which uses a null root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DramaScreenDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DramaScreenDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id here is the only link to the dialog XML used by both inflate paths.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drama_screen_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DramaScreenDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and no attachment, the caller must add the returned root to a parent or a
    // dialog window.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drama_screen_dialog, null, false, component);
  }

  public static DramaScreenDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Attaches to an already inflated view tree using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaScreenDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The runtime chooses the binding by the layout id, and the cast narrows the result to this
    // type.
    return (DramaScreenDialogBinding) ViewDataBinding.bind(component, view, R.layout.layout_drama_screen_dialog);
  }
}
