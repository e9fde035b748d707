/*
 * Gives typed access to the views of the dialog_score layout. The static inflate and bind
 * factories pass that layout id to ViewDataBinding, which builds or reads the view tree and
 * returns an instance of this abstract type. Its constructor keeps each view in a public final
 * field. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the ones that take it, so every path ends in the same library call. Callers then use
 * fields such as ratingBar, contentInput and submitView instead of looking views up by id.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.score.PercentRatingBar;
import com.solvovex.lonely.ui.views.scroll.EditPageScrollView;

public abstract class DialogScoreBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final EditText contentInput;

    @androidx.annotation.NonNull
    public final ImageView closeButton;

    @androidx.annotation.NonNull
    public final LottieAnimationView animationView;

    @androidx.annotation.NonNull
    public final PercentRatingBar ratingBar;

    @androidx.annotation.NonNull
    public final EditPageScrollView pageScrollView;

    @androidx.annotation.NonNull
    public final Space topSpace;

    @androidx.annotation.NonNull
    public final Space bottomSpace;

    @androidx.annotation.NonNull
    public final TextView titleView;

    @androidx.annotation.NonNull
    public final TextView submitView;

    @androidx.annotation.NonNull
    public final TextView cancelView;

    @androidx.annotation.NonNull
    public final TextView scoreValueView;

    @androidx.annotation.NonNull
    public final TextView scoreTipView;

    @androidx.annotation.NonNull
    public final TextView scoreLabelView;

    @androidx.annotation.NonNull
    public final TextView wordCountView;

    @androidx.annotation.NonNull
    public final TextView pointsView;

    @androidx.annotation.NonNull
    public final TextView hintView;

    @androidx.annotation.NonNull
    public final TextView errorView;

    @androidx.annotation.NonNull
    public final View dividerView;

  /**
   * The views arrive already found in the inflated tree and are stored once. _localFieldCount is
   * handed to ViewDataBinding, which sizes its table of observed variables by it.
   */
  protected DialogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentInput, ImageView closeButton, LottieAnimationView animationView, PercentRatingBar ratingBar,
      EditPageScrollView pageScrollView, Space topSpace, Space bottomSpace, TextView titleView,
      TextView submitView, TextView cancelView, TextView scoreValueView, TextView scoreTipView,
      TextView scoreLabelView, TextView wordCountView, TextView pointsView, TextView hintView,
      TextView errorView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.closeButton = closeButton;
    this.animationView = animationView;
    this.ratingBar = ratingBar;
    this.pageScrollView = pageScrollView;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.titleView = titleView;
    this.submitView = submitView;
    this.cancelView = cancelView;
    this.scoreValueView = scoreValueView;
    this.scoreTipView = scoreTipView;
    this.scoreLabelView = scoreLabelView;
    this.wordCountView = wordCountView;
    this.pointsView = pointsView;
    this.hintView = hintView;
    this.errorView = errorView;
    this.dividerView = dividerView;
  }

  /**
   * When attachToRoot is false, a non-null root still supplies layout parameters for the new root
   * view. When it is true, the view is also added to root.
   */
  @androidx.annotation.NonNull
  public static DialogScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set on DataBindingUtil, and the
    // four-argument overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates dialog_score through DataBindingUtil and returns the binding for
    // it, typed to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_score, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DialogScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_score, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from dialog_score; the view passed must be its
   * root.
   */
  public static DialogScoreBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScoreBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the library returning the binding it builds for the dialog_score id.
    return (DialogScoreBinding) ViewDataBinding.bind(component, view, R.layout.dialog_score);
  }
}
