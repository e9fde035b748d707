/*
 * Declares the abstract binding type for the mine_image_adapter layout. It holds that layout's
 * CircleImageView field and provides static factories that either bind an existing view or inflate
 * the layout. Each factory funnels into the ViewDataBinding helpers bind or inflateInternal with
 * the layout's resource id, then casts the result to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class MineImageAdapterBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;

  protected MineImageAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage) {
    // The local field count goes to ViewDataBinding, which uses it to size its observable
    // tracking. The view is stored as given, so the subclass decides which inflated view it is.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public static MineImageAdapterBinding bind(@androidx.annotation.NonNull View view) {
    // With no explicit component, the app-wide default from DataBindingUtil is used.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineImageAdapterBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binding goes through the layout id, so the view must come from mine_image_adapter. The cast
    // assumes the binding created for that layout extends this class.
    return (MineImageAdapterBinding)bind(component, view, R.layout.mine_image_adapter);
  }

  @androidx.annotation.NonNull
  public static MineImageAdapterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MineImageAdapterBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup container, boolean attachToParent) {
    // The container supplies layout parameters. The view is added to it only when attachToParent
    // is true.
    return inflateAttachedWithComponent(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineImageAdapterBinding inflateAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // All inflate variants end here. The parent and attach flag are passed through unchanged.
    return (MineImageAdapterBinding)inflateInternal(inflater, R.layout.mine_image_adapter, container, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineImageAdapterBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflating with a null parent and attach set to false gives a detached view whose root has no
    // layout parameters from a container.
    return (MineImageAdapterBinding)inflateInternal(inflater, R.layout.mine_image_adapter, null, false, component);
  }
}
