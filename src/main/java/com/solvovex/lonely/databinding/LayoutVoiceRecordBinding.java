/*
 * Provides typed references to eleven views of the voice-record layout: two LottieAnimationView
 * animations from the Lottie library, a CircleProgressView, a ConstraintLayout, three ImageViews
 * and four TextViews. Instances come from bind, which wraps an existing root, or from inflate and
 * its variants, which create the hierarchy from R.layout.layout_voice_record. Each path ends in
 * one ViewDataBinding call and a cast to this type. Unlike LayoutChatVoiceRecordBinding, the
 * animation fields here are typed as LottieAnimationView rather than ColorLottieAnimView.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleProgressView;

public abstract class LayoutVoiceRecordBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LottieAnimationView recordAnim;

  @androidx.annotation.NonNull
  public final LottieAnimationView pulseAnim;

  @androidx.annotation.NonNull
  public final CircleProgressView progressView;

  @androidx.annotation.NonNull
  public final ConstraintLayout recordLayout;

  @androidx.annotation.NonNull
  public final ImageView micIcon;

  @androidx.annotation.NonNull
  public final ImageView idleLayout;

  @androidx.annotation.NonNull
  public final ImageView sendIcon;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView tipText;

  /**
   * Parameters match the field order. The four TextView arguments in particular must stay in
   * place, since swapping them compiles but binds the wrong views.
   */
  protected LayoutVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView recordAnim, LottieAnimationView pulseAnim, CircleProgressView progressView,
      ConstraintLayout recordLayout, ImageView micIcon, ImageView idleLayout, ImageView sendIcon,
      TextView hintText, TextView timeText, TextView statusText, TextView tipText) {
    // Runs before any field is assigned; the component and the local field count go to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordAnim = recordAnim;
    this.pulseAnim = pulseAnim;
    this.progressView = progressView;
    this.recordLayout = recordLayout;
    this.micIcon = micIcon;
    this.idleLayout = idleLayout;
    this.sendIcon = sendIcon;
    this.hintText = hintText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.tipText = tipText;
  }

  public static LayoutVoiceRecordBinding bind(@androidx.annotation.NonNull View view) {
    // Looks up the views of an existing root with the default component; nothing is inflated.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoiceRecordBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutVoiceRecordBinding)bind(component, view, R.layout.layout_voice_record);
  }

  @androidx.annotation.NonNull
  public static LayoutVoiceRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so the root comes back detached and without
    // parent-derived layout params.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutVoiceRecordBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the root is added to parent; with false, a non-null parent only
    // supplies the root's layout params.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutVoiceRecordBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type; every factory in the
    // class uses the same id.
    return (LayoutVoiceRecordBinding)inflateInternal(inflater, R.layout.layout_voice_record, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutVoiceRecordBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same inflateInternal call as the attach-aware path, but with parent fixed to null and attach
    // fixed to false.
    return (LayoutVoiceRecordBinding)inflateInternal(inflater, R.layout.layout_voice_record, null, false, component);
  }
}
