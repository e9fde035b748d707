/*
 * Gives typed access to four views of the activity_teenager layout (a button, a LayoutToast, a
 * TitleBarLayout and a TextView) and builds itself by inflating that layout or by binding a view
 * already inflated from it. The short inflateView and bindView methods add DataBindingUtil's
 * default component and pass through the deprecated overloads. Those overloads make the one call
 * into ViewDataBinding that returns the object. Every view field is final and set once in the
 * constructor, so a reference taken from it stays the same for the binding's life.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public abstract class ActivityTeenagerBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LayoutToast toast;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView contentText;

  /**
   * The class is abstract and this constructor protected, so callers get instances from the static
   * factories. Java requires the super call first, which hands _localFieldCount to ViewDataBinding
   * unchanged before any view field is set.
   */
  protected ActivityTeenagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, LayoutToast toast, TitleBarLayout titleBar, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.toast = toast;
    this.titleBar = titleBar;
    this.contentText = contentText;
  }

  @NonNull
  public static ActivityTeenagerBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the layout_* attributes on the layout's root
    // element and leaves the new view unattached; use inflateViewWithRoot when a container's
    // layout params matter.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeenagerBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenagerBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This deprecated overload is still the only path that inflateViewWithRoot reaches, so
    // removing it breaks that method.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeenagerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager, null, false, component);
  }

  public static ActivityTeenagerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTeenagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_teenager);
  }
}
