/*
 * Holds the icon and message views of layout_task_complete and inflates or attaches that layout.
 * Inflation goes through ViewDataBinding.inflateInternal and attachment through
 * ViewDataBinding.bind, both with that layout id. DataBindingUtil.getDefaultComponent() is used
 * when no component is passed. Both fields are final and set once by the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class TaskCompleteBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView message;

  protected TaskCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message) {
    // The base state is recorded before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
  }

  @androidx.annotation.NonNull
  public static TaskCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, routed through the component overload with a null root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged, and the parent may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Names layout_task_complete for inflation with a parent, and the result is typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_complete, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The root returned here has no parent until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_complete, null, false, component);
  }

  public static TaskCompleteBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view tree that already exists.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskCompleteBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The runtime selects the binding by this layout id, and the cast narrows it.
    return (TaskCompleteBinding) ViewDataBinding.bind(component, view, R.layout.layout_task_complete);
  }
}
