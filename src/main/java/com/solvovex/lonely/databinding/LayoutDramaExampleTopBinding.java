/*
 * Gives typed access to the four views of R.layout.layout_drama_example_top and static factories
 * that either inflate that layout or bind an existing root. Both the inflate and inflateView paths
 * reach ViewDataBinding.inflateInternal with this layout id, and bind reaches
 * ViewDataBinding.bind. DataBindingUtil's default component is used unless a caller supplies one.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutDramaExampleTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The library's subclass must pass the views in this order. titleText and subtitleText are both
   * TextViews, so swapping them would compile and quietly bind each field to the other view.
   */
  protected LayoutDramaExampleTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayout contentLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates with a null parent and no attachment, so the root element's layout_* attributes are
   * dropped and the root starts with no LayoutParams.
   */
  @NonNull
  public static LayoutDramaExampleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the library adds the inflated views to root and binds those added
   * views. When it is false, root only supplies LayoutParams.
   */
  @NonNull
  public static LayoutDramaExampleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDramaExampleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The single place the inflate overloads meet the layout id. The id and the return type must
    // name the same layout, or the library returns a binding of another class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drama_example_top, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutDramaExampleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drama_example_top, null, false, _bindingComponent);
  }

  /**
   * Works only on a view that is the root of an inflated layout_drama_example_top.
   */
  public static LayoutDramaExampleTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDramaExampleTopBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutDramaExampleTopBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_drama_example_top);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static LayoutDramaExampleTopBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Goes through the three-argument overload, so the default component is always used.
        // Callers of inflateView have no way to pass another component.
        return inflate(inflater, parent, attachToParent);
    }
}
