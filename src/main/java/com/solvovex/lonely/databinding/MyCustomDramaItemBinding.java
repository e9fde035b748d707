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
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;

/**
 * Holds the views of R.layout.my_custom_drama_item: one drama of the custom list.
 */
public abstract class MyCustomDramaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TagFlowLayout tagLayout;

  protected MyCustomDramaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText,
      TagFlowLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static MyCustomDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCustomDramaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates into the adapter's parent for its layout params. */
  @NonNull
  public static MyCustomDramaItemBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }

  @NonNull
  @Deprecated
  public static MyCustomDramaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MyCustomDramaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_custom_drama_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyCustomDramaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MyCustomDramaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_custom_drama_item, null, false, component);
  }

  public static MyCustomDramaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCustomDramaItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyCustomDramaItemBinding) ViewDataBinding.bind(component, view, R.layout.my_custom_drama_item);
  }
}
