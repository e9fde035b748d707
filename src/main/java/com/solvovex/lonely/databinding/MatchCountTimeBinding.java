/*
 * Exposes three image views and two text views of the layout_match_count_time layout as final
 * fields. An instance comes either from inflating a fresh copy of the layout or from binding a
 * view already inflated from it. Overloads that omit the binding component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class MatchCountTimeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected MatchCountTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static MatchCountTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchCountTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing view instead of inflating, so the view must come from
    // layout_match_count_time for the cast to succeed.
    return (MatchCountTimeBinding)bind(component, view, R.layout.layout_match_count_time);
  }

  @NonNull
  public static MatchCountTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchCountTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchCountTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MatchCountTimeBinding)inflateInternal(inflater, R.layout.layout_match_count_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MatchCountTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument overload.
    return (MatchCountTimeBinding)inflateInternal(inflater, R.layout.layout_match_count_time, null, false, component);
  }
}
