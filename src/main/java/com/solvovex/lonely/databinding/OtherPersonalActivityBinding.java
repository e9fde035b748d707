/*
 * Declares the typed holder for the other_personal_activity layout, which exposes the layout's
 * FrameLayout as frameRoot. Static methods either bind an existing view or inflate the layout.
 * Each variant without a component argument passes the default component to the variant that takes
 * one. That variant forwards to ViewDataBinding with this layout's id, and ViewDataBinding picks
 * the concrete subclass.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class OtherPersonalActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  /**
   * Subclasses pass their observed field count and the FrameLayout they found. The view is only
   * stored here.
   */
  protected OtherPersonalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
  }

  public static OtherPersonalActivityBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherPersonalActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding found for this layout has this type. The view should come from
    // other_personal_activity.
    return (OtherPersonalActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.other_personal_activity);
  }

  @NonNull
  public static OtherPersonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherPersonalActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, a non-null root only provides layout parameters, and the new
    // view is not added to it.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherPersonalActivityBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.other_personal_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OtherPersonalActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.other_personal_activity, null, false, bindingComponent);
  }
}
