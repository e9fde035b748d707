/*
 * Wraps the empty_view_normal layout, whose one exposed view is a TextView held in a final
 * non-null field. inflate builds the tree from the layout, and bind adopts a tree that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand the layout id to ViewDataBinding.
 */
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

public abstract class EmptyViewNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  protected EmptyViewNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  @NonNull
  public static EmptyViewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates without a
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.empty_view_normal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyViewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.empty_view_normal, null, false, component);
  }

  public static EmptyViewNormalBinding bind(@NonNull View view) {
    // Use on a view already inflated from empty_view_normal; the binding is looked up by that
    // layout id and cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyViewNormalBinding)bind(component, view, R.layout.empty_view_normal);
  }
}
