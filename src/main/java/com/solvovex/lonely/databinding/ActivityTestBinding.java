/*
 * Holds the eleven views of the activity_test layout as final fields: a circular progress view,
 * drama info, tips, answer-choice and failure panels, a plain and a rounded image, a blurring view
 * and two Lottie animation views. Static factories either inflate R.layout.activity_test or bind
 * an existing view to it. The overloads without a component resolve
 * DataBindingUtil.getDefaultComponent(), which is null unless one was registered with
 * setDefaultComponent. They then delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.BlurringView;
import com.solvovex.lonely.ui.views.CircleProgressView;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.officialdrama.DramaInfoLayout;
import com.solvovex.lonely.ui.views.officialdrama.MessageTipsLayout;
import com.solvovex.lonely.ui.views.officialdrama.SelectAnswerLayout;
import com.solvovex.lonely.ui.views.officialdrama.TaskFailLayout;
import com.solvovex.lonely.ui.views.privatechat.DramaTipsEndLayout;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final DramaTipsEndLayout tipsEndLayout;

  @NonNull
  public final DramaInfoLayout infoLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final BlurringView blurringView;

  /**
   * The two Lottie views are separate instances, so each one plays and is controlled on its own.
   */
  @NonNull
  public final LottieAnimationView firstLottie;

  @NonNull
  public final LottieAnimationView secondLottie;

  @NonNull
  public final MessageTipsLayout messageTipsLayout;

  @NonNull
  public final SelectAnswerLayout selectAnswerLayout;

  @NonNull
  public final TaskFailLayout taskFailLayout;

  /**
   * Views are matched to fields by position, and several parameters share a type (two
   * LottieAnimationViews, two image views), so swapping arguments of the same type still compiles
   * but wires the wrong views.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView progressView, DramaTipsEndLayout tipsEndLayout,
      DramaInfoLayout infoLayout, ImageView imageView, RoundImageView avatarImage,
      BlurringView blurringView, LottieAnimationView firstLottie,
      LottieAnimationView secondLottie, MessageTipsLayout messageTipsLayout,
      SelectAnswerLayout selectAnswerLayout, TaskFailLayout taskFailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.tipsEndLayout = tipsEndLayout;
    this.infoLayout = infoLayout;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.blurringView = blurringView;
    this.firstLottie = firstLottie;
    this.secondLottie = secondLottie;
    this.messageTipsLayout = messageTipsLayout;
    this.selectAnswerLayout = selectAnswerLayout;
    this.taskFailLayout = taskFailLayout;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The result comes from the component overload with a null root and attachToRoot false, so the
    // returned root view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here the layout id is fixed to R.layout.activity_test, and the library decides how the root
    // and component are used.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding the library returns for this view is
    // not an ActivityTestBinding.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
