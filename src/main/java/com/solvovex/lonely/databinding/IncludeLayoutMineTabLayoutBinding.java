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
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Seventeen views are matched by position. The eight icons, four layouts and four texts each
   * share a type, so a misordered argument compiles but binds a field to the wrong view.
   */
  protected IncludeLayoutMineTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven,
      ImageView iconEight, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      ConstraintLayout layoutThree, ConstraintLayout layoutFour, LinearLayout container,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
    // Java requires the super call first. It gives the base binding the root view and the tracked
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.container = container;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @NonNull
  public static IncludeLayoutMineTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, so custom binding adapters still apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutMineTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutMineTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<IncludeLayoutMineTabLayoutBinding>inflateInternal(inflater, R.layout.include_layout_mine_tab_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutMineTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout params, because no parent is given.
    return ViewDataBinding.<IncludeLayoutMineTabLayoutBinding>inflateInternal(inflater, R.layout.include_layout_mine_tab_layout, null, false, component);
  }

  public static IncludeLayoutMineTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutMineTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match include_layout_mine_tab_layout for the cast to this binding to
    // hold.
    return (IncludeLayoutMineTabLayoutBinding)bind(component, view, R.layout.include_layout_mine_tab_layout);
  }
}
