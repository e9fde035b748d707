/*
 * Holds typed references to the layout_switch_drama layout: a ConstraintLayout container, three
 * LinearLayout tabs, a TriangleView and two text labels. An instance comes either from inflating
 * that layout or from binding a view already inflated from it. Each entry point without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that does the work.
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
import com.solvovex.lonely.ui.views.officialdrama.TriangleView;

public abstract class SwitchDramaBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final LinearLayout thirdTab;

  @NonNull
  public final TriangleView triangleIndicator;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Stores the seven views in argument order; the fields are final, so a binding keeps pointing at
   * the same view objects for its whole life.
   */
  protected SwitchDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, LinearLayout firstTab, LinearLayout secondTab,
      LinearLayout thirdTab, TriangleView triangleIndicator, TextView firstLabel,
      TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.triangleIndicator = triangleIndicator;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public static SwitchDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_switch_drama.
    return (SwitchDramaBinding)bind(component, view, R.layout.layout_switch_drama);
  }

  @NonNull
  public static SwitchDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through unchanged: with true the inflated view is added to root,
    // with false a non-null root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SwitchDramaBinding)inflateInternal(inflater, R.layout.layout_switch_drama, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SwitchDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned view stands alone until placed in a hierarchy.
    return (SwitchDramaBinding)inflateInternal(inflater, R.layout.layout_switch_drama, null, false, component);
  }
}
