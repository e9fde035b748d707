/*
 * Holds the seven views of layout_match_float: a FrameLayout, a CircleImageView, a Space, a
 * TextView and three plain Views. It creates or attaches them. Inflation goes through
 * ViewDataBinding.inflateInternal and attachment through ViewDataBinding.bind, both with that
 * layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent(). The
 * protected constructor fixes all the fields once.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class MatchFloatBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout frame;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final Space spacer;

  @androidx.annotation.NonNull
  public final TextView label;

  @androidx.annotation.NonNull
  public final View dividerTop;

  @androidx.annotation.NonNull
  public final View dividerMiddle;

  @androidx.annotation.NonNull
  public final View dividerBottom;

  /**
   * The three trailing View parameters share a type. Their order alone decides which view becomes
   * dividerTop, dividerMiddle and dividerBottom.
   */
  protected MatchFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, CircleImageView avatar, Space spacer, TextView label, View dividerTop,
      View dividerMiddle, View dividerBottom) {
    // The base class records the component, root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.avatar = avatar;
    this.spacer = spacer;
    this.label = label;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  @androidx.annotation.NonNull
  public static MatchFloatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attach set to false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MatchFloatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MatchFloatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Single point where inflation names layout_match_float, and the generic result is typed as
    // this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_match_float, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MatchFloatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The detached variant: the returned root has no parent until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_match_float, null, false, component);
  }

  public static MatchFloatBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFloatBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from layout_match_float.
    return (MatchFloatBinding) ViewDataBinding.bind(component, view, R.layout.layout_match_float);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static MatchFloatBinding inflateAttach(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root joins parent. With false, parent only shapes the
        // layout parameters.
        return inflate(inflater, parent, attachToParent);
    }
}
