/*
 * Holds typed references to the two views of layout_refresh_text, an ImageView and a TextView.
 * Static factories bind an existing view or inflate the layout; each short overload adds
 * DataBindingUtil's default component and ends at ViewDataBinding.bind or inflateInternal with the
 * layout id. A concrete subclass supplies the views through the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class RefreshTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  /**
   * Takes the icon first and the message second. Their types differ, so a swapped call fails to
   * compile.
   */
  protected RefreshTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  public static RefreshTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException if the view's binding is not a RefreshTextBinding.
    return (RefreshTextBinding)bind(component, view, R.layout.layout_refresh_text);
  }

  @NonNull
  public static RefreshTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Attaches the inflated root to parent only when attachToParent is true; either way it returns
    // the binding.
    return (RefreshTextBinding)inflateInternal(inflater, R.layout.layout_refresh_text, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RefreshTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored and the caller attaches it.
    return (RefreshTextBinding)inflateInternal(inflater, R.layout.layout_refresh_text, null, false, component);
  }
}
