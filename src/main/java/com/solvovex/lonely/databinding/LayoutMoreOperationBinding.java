/*
 * Holds typed references to the three views of R.layout.layout_more_operation and static factories
 * that inflate or bind that layout. The inflate overloads and inflateView all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. DataBindingUtil's default component is used whenever no component is
 * passed.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public abstract class LayoutMoreOperationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final View dimView;

  /**
   * The views must arrive in this order from the library's subclass. Their three types differ, so
   * a misordered call fails to compile instead of misbinding.
   */
  protected LayoutMoreOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView actionList, View dimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionList = actionList;
    this.dimView = dimView;
  }

  /**
   * A null parent means the root element's layout_* attributes are ignored, and the returned root
   * has no LayoutParams until added to a parent.
   */
  @NonNull
  public static LayoutMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the views are added to root and the binding wraps those newly added
   * views. When it is false, root only supplies LayoutParams.
   */
  @NonNull
  public static LayoutMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // All inflate paths meet the layout id here. A null _bindingComponent passes through
    // unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_more_operation, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_more_operation, null, false, _bindingComponent);
  }

  /**
   * Expects a view that is the root of an inflated layout_more_operation.
   */
  public static LayoutMoreOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreOperationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutMoreOperationBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_more_operation);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static LayoutMoreOperationBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Goes through the three-argument overload, so the default component is always used here.
        return inflate(inflater, parent, attachToParent);
    }
}
