/*
 * Exposes the views of the activity_label layout (a title text, a toast view, a list, a tag flow
 * layout and a title bar) as final fields, and provides static factories that either inflate that
 * layout or attach to an already inflated one. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes R.layout.activity_label to ViewDataBinding.inflateInternal or bind, and the library
 * builds the binding from there.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;

public abstract class ActivityLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LayoutToast toast;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Arguments are assigned by position, so the parameter order must match the order in which
   * callers pass the views; the first three go to ViewDataBinding unchanged.
   */
  protected ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LayoutToast toast, RecyclerView recyclerView, TagFlowLayout tagFlowLayout,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toast = toast;
    this.recyclerView = recyclerView;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload still reaches the deprecated one; only the default component is
    // added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a root is given but attachToRoot is false, the inflater still uses the root to produce
    // layout params for the new view, then leaves it detached.
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, null, false, component);
  }

  public static ActivityLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view and layout id.
    return (ActivityLabelBinding)bind(component, view, R.layout.activity_label);
  }
}
