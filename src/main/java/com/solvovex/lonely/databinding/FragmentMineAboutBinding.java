/*
 * Wraps the fragment_mine_about layout with nine final view references, among them a
 * TagFlowLayout, a LinearLayout, a RecyclerView and six TextViews. The inflate methods create the
 * layout, while the bind methods attach to a view that already exists. Each convenience method
 * fills in DataBindingUtil's default component and calls a deprecated overload. That overload in
 * turn calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_mine_about. No other state lives in the class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;

public abstract class FragmentMineAboutBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView copyrightText;

  protected FragmentMineAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, LinearLayout contentLayout, RecyclerView listView,
      TextView titleText, TextView versionText, TextView emailText, TextView phoneText,
      TextView addressText, TextView copyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.versionText = versionText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.copyrightText = copyrightText;
  }

  @NonNull
  public static FragmentMineAboutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineAboutBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With it false, root only provides
    // layout params, and a null root leaves the root element's layout_* attributes unused.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineAboutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Marked deprecated but still reached from inflateViewWithRoot, so deleting it breaks that
    // entry point.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineAboutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with a null root and attachToRoot false, which yields a detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_about, null, false, component);
  }

  public static FragmentMineAboutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAboutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only for a view inflated from fragment_mine_about, because that layout id
    // selects the binding type returned.
    return (FragmentMineAboutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine_about);
  }
}
