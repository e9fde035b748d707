/*
 * Exposes three views of the layout_match_chat_float layout — a CircleImageView, a LinearLayout
 * and a TextView — as final fields set once by the constructor. The static inflate and bind
 * methods resolve a DataBindingComponent, defaulting to DataBindingUtil.getDefaultComponent(), and
 * hand the layout id to ViewDataBinding, which builds the concrete subclass; the result is cast
 * back to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

/**
 * Holds the views of R.layout.layout_match_chat_float: the floating match timer.
 */
public abstract class LayoutMatchChatFloatBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivMatchAvatar;

  @NonNull
  public final LinearLayout llMatchContent;

  @NonNull
  public final TextView tvMatchTime;

  protected LayoutMatchChatFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivMatchAvatar,
      LinearLayout llMatchContent,
      TextView tvMatchTime) {
    // Local field count is passed on so the base class can size its observed-field tracking; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMatchAvatar = ivMatchAvatar;
    this.llMatchContent = llMatchContent;
    this.tvMatchTime = tvMatchTime;
  }

  @NonNull
  public static LayoutMatchChatFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchChatFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchChatFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_match_chat_float and binds it, creating the
    // matching subclass instance.
    return (LayoutMatchChatFloatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_match_chat_float, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMatchChatFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view has no parent layout params until added somewhere.
    return (LayoutMatchChatFloatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_match_chat_float, null, false, component);
  }

  public static LayoutMatchChatFloatBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, e.g. one taken from a parent by id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMatchChatFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree with the given component; the returned binding is cast to this
    // type.
    return (LayoutMatchChatFloatBinding) ViewDataBinding.bind(component, view, R.layout.layout_match_chat_float);
  }
}
