/*
 * Declares the typed view fields for the layout upgrade_dialog_layout and the static entry points
 * that build a binding for it. The bind overloads attach to a view that has already been inflated,
 * and the inflate overloads create the views with a LayoutInflater. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent and forwards to its deprecated variant
 * that takes one. The library then produces a concrete subclass, which passes the seven views to
 * the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;

public abstract class UpgradeDialogBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final Space spaceView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView messageText;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  /**
   * The local field count and the seven views come from the concrete subclass. The constructor
   * only stores them in public final fields for callers to read.
   */
  protected UpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, FrameLayout frameLayout, Space spaceView,
      TextView titleText, TextView messageText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.spaceView = spaceView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
  }

  public static UpgradeDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Forwards with the default component, so this one-argument form and the deprecated
    // two-argument form give the same result.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for upgrade_dialog_layout on this view. The cast
    // assumes the result is a subclass of this type.
    return (UpgradeDialogBinding)bind(component, view, R.layout.upgrade_dialog_layout);
  }

  @androidx.annotation.NonNull
  public static UpgradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This form has no parent, so it ends up at the overload that passes a null root and false for
    // attachToRoot.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UpgradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UpgradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates upgrade_dialog_layout and builds its binding in one call, with root
    // and attachToRoot passed through unchanged.
    return (UpgradeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.upgrade_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UpgradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the tree is
    // returned without being attached anywhere.
    return (UpgradeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.upgrade_dialog_layout, null, false, component);
  }
}
