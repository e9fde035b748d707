/*
 * Exposes a four-tab bar from include_layout_mine_tab_layout: tabs 0 to 3 each have a container, a
 * title, an indicator image and an underline image, and all sit inside tabBarLayout. That gives
 * seventeen final view fields, set once in the constructor. Static factories inflate
 * R.layout.include_layout_mine_tab_layout or bind a view that already has that layout. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class IncludeLayoutMineTabLayoutBinding extends ViewDataBinding {
  /**
   * The fields are not declared in tab order (tab1 comes before tab0 among indicators, underlines
   * and titles), so look views up by name rather than by position.
   */
  @NonNull
  public final ImageView tab1Indicator;

  @NonNull
  public final ImageView tab0Indicator;

  @NonNull
  public final ImageView tab2Indicator;

  @NonNull
  public final ImageView tab3Indicator;

  @NonNull
  public final ImageView tab1Underline;

  @NonNull
  public final ImageView tab0Underline;

  @NonNull
  public final ImageView tab2Underline;

  @NonNull
  public final ImageView tab3Underline;

  /**
   * Containers are the only group declared in tab order 0, 1, 2, 3.
   */
  @NonNull
  public final ConstraintLayout tab0Container;

  @NonNull
  public final ConstraintLayout tab1Container;

  @NonNull
  public final ConstraintLayout tab2Container;

  @NonNull
  public final ConstraintLayout tab3Container;

  @NonNull
  public final LinearLayout tabBarLayout;

  @NonNull
  public final TextView tab1Title;

  @NonNull
  public final TextView tab0Title;

  @NonNull
  public final TextView tab2Title;

  @NonNull
  public final TextView tab3Title;

  /**
   * Parameters are assigned by position and most share a type, so the caller must pass the views
   * in exactly this order. For example, indicators go tab1, tab0, tab2, tab3, while containers go
   * tab0 to tab3. Passing tab0Indicator first would compile but store it in tab1Indicator.
   */
  protected IncludeLayoutMineTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tab1Indicator, ImageView tab0Indicator, ImageView tab2Indicator,
      ImageView tab3Indicator, ImageView tab1Underline, ImageView tab0Underline, ImageView tab2Underline,
      ImageView tab3Underline, ConstraintLayout tab0Container, ConstraintLayout tab1Container,
      ConstraintLayout tab2Container, ConstraintLayout tab3Container, LinearLayout tabBarLayout,
      TextView tab1Title, TextView tab0Title, TextView tab2Title, TextView tab3Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab1Indicator = tab1Indicator;
    this.tab0Indicator = tab0Indicator;
    this.tab2Indicator = tab2Indicator;
    this.tab3Indicator = tab3Indicator;
    this.tab1Underline = tab1Underline;
    this.tab0Underline = tab0Underline;
    this.tab2Underline = tab2Underline;
    this.tab3Underline = tab3Underline;
    this.tab0Container = tab0Container;
    this.tab1Container = tab1Container;
    this.tab2Container = tab2Container;
    this.tab3Container = tab3Container;
    // tabBarLayout is the one view here that does not belong to a single tab.
    this.tabBarLayout = tabBarLayout;
    this.tab1Title = tab1Title;
    this.tab0Title = tab0Title;
    this.tab2Title = tab2Title;
    this.tab3Title = tab3Title;
  }

  @NonNull
  public static IncludeLayoutMineTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutMineTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reaches the deprecated four-argument overload; only the default component is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutMineTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutMineTabLayoutBinding>inflateInternal(inflater, R.layout.include_layout_mine_tab_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutMineTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree, which the caller still has to add
    // to a parent.
    return ViewDataBinding.<IncludeLayoutMineTabLayoutBinding>inflateInternal(inflater, R.layout.include_layout_mine_tab_layout, null, false, component);
  }

  public static IncludeLayoutMineTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutMineTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the library returns a binding of another type for this view and
    // layout id.
    return (IncludeLayoutMineTabLayoutBinding)bind(component, view, R.layout.include_layout_mine_tab_layout);
  }
}
