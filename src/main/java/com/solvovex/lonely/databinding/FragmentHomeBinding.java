/*
 * Holds typed references to the views of fragment_home, among them a tab strip, a ViewPager2 and
 * custom toast and drama-switch layouts. A caller gets an instance either from inflate, which
 * builds the tree, or from bind, which wraps a tree that already exists. Both paths reach
 * ViewDataBinding with the fragment_home layout id and cast the result to this type. The shorter
 * overloads supply DataBindingUtil's default component, which may be null if none was set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.home.SwitchDramaLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding{
  @NonNull
  public final LayoutToast toast;
  @NonNull
  public final SwitchDramaLayout switchDrama;
  @NonNull
  public final TabLayout tabs;
  @NonNull
  public final TextView text1;
  @NonNull
  public final TextView text2;
  @NonNull
  public final TextView text3;
  @NonNull
  public final View view1;
  @NonNull
  public final View view2;
  @NonNull
  public final ViewPager2 pager;
  /**
   * Each view field is final and set only here, so a binding keeps the same view references for
   * its whole life. The arguments are positional, and the text1 to text3 and view1/view2
   * parameters share types, so swapping two of them still compiles but wires the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToast toast, SwitchDramaLayout switchDrama, TabLayout tabs, TextView text1,
      TextView text2, TextView text3, View view1, View view2, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toast = toast;
    this.switchDrama = switchDrama;
    this.tabs = tabs;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.view1 = view1;
    this.view2 = view2;
    this.pager = pager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as LayoutParams until
    // the view is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the fragment's container with attachToRoot false takes LayoutParams from that
    // container but leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to FragmentHomeBinding, so a layout id whose binding is of another type
    // fails here with ClassCastException.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Works on a view already inflated from fragment_home and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
