/*
 * Gives typed access to the two views of the custom drama example layout, a RecyclerView and a
 * TitleBarLayout, once that layout is inflated or an existing root is bound. Every public entry
 * point comes down to one of two base-class calls: bind, which takes an existing view, or
 * inflateInternal, which takes an inflater. Both calls always pass
 * R.layout.activity_custom_drama_example. The overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent(). The view references are fixed in the constructor and
 * never change afterward.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;

/**
 * Abstract, so instances come only from the base-class factories, which pick the concrete subclass
 * for the layout id; each static method casts that result back to this type.
 */
public abstract class ActivityCustomDramaExampleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView list;

  @androidx.annotation.NonNull
  public final TitleBarLayout titleBar;

  protected ActivityCustomDramaExampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleBar = titleBar;
  }

  public static ActivityCustomDramaExampleBinding bind(@androidx.annotation.NonNull View view) {
    // Reuses a view that is already inflated, so nothing new is created; the children are only
    // looked up under the layout id passed in bindWithComponent.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomDramaExampleBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCustomDramaExampleBinding)bind(component, view, R.layout.activity_custom_drama_example);
  }

  @androidx.annotation.NonNull
  public static ActivityCustomDramaExampleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in inflateWithComponent with no parent, so layout_ attributes on the XML root have
    // nothing to resolve against and are dropped.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityCustomDramaExampleBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithAttachAndComponent(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCustomDramaExampleBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (ActivityCustomDramaExampleBinding)inflateInternal(inflater, R.layout.activity_custom_drama_example, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCustomDramaExampleBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent together with false means the returned root is detached; the caller has to add
    // it to a hierarchy before it is shown.
    return (ActivityCustomDramaExampleBinding)inflateInternal(inflater, R.layout.activity_custom_drama_example, null, false, component);
  }
}
