/*
 * Gives callers typed access to the icon, the content ConstraintLayout, the rule text and the
 * divider of the layout_drama_rule layout. Inflating creates a new view tree from that layout,
 * while bind wraps a tree that already exists. On both paths the overloads without a component
 * fill in the default binding component before delegating.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class DramaRuleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final View dividerView;

  /**
   * The four views are stored as final fields in constructor order, so callers can reach them
   * without looking them up by id.
   */
  protected DramaRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ConstraintLayout contentLayout, TextView ruleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.ruleText = ruleText;
    this.dividerView = dividerView;
  }

  public static DramaRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, which succeeds only when the view's layout is layout_drama_rule.
    return (DramaRuleBinding)bind(component, view, R.layout.layout_drama_rule);
  }

  @NonNull
  public static DramaRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DramaRuleBinding)inflateInternal(inflater, R.layout.layout_drama_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DramaRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DramaRuleBinding)inflateInternal(inflater, R.layout.layout_drama_rule, null, false, component);
  }
}
