/*
 * Holds typed references to the views of R.layout.layout_score and static factories that inflate
 * that layout or bind an existing root of it. The inflate and inflateView paths end in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding.bind.
 * DataBindingUtil's default component applies when a caller passes none. The library's concrete
 * subclass hands each view to the protected constructor, which keeps it in a final field.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.score.PercentRatingBar;

public abstract class LayoutScoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final PercentRatingBar ratingBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View divider;

  /**
   * The library's subclass must pass the views in this exact order. topSpace and bottomSpace share
   * a type, as do the eight TextViews from titleText to tipText. Swapping any of them compiles and
   * silently binds a field to the wrong view, so the parameter list and the assignments below must
   * change together.
   */
  protected LayoutScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView closeIcon, LottieAnimationView animationView,
      PercentRatingBar ratingBar, ScrollView scrollView, Space topSpace, Space bottomSpace,
      TextView titleText, TextView subtitleText, TextView hintText, TextView scoreText,
      TextView labelText, TextView valueText, TextView unitText, TextView tipText, View divider) {
    // Must run first. It passes the root view and the number of observable local fields to
    // ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.closeIcon = closeIcon;
    this.animationView = animationView;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.scoreText = scoreText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.tipText = tipText;
    this.divider = divider;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes of the root element, so the
   * returned root has no LayoutParams until something adds it to a view group.
   */
  @NonNull
  public static LayoutScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated views are added to root and bound as the newly added
   * children. When it is false, root only supplies LayoutParams.
   */
  @NonNull
  public static LayoutScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id here is what makes the library build this class's subclass. It must stay
    // R.layout.layout_score for the return type to hold.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_score, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_score, null, false, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated layout_score; the default component is used.
   */
  public static LayoutScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScoreBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (LayoutScoreBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_score);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static LayoutScoreBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the three-argument overload, so the default component always applies. There
        // is no component parameter on this path.
        return inflate(inflater, parent, attachToParent);
    }
}
