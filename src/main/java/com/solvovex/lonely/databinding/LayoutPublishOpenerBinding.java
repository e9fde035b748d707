/*
 * Binds the publish opener layout and keeps eleven final references into it: a ConstraintLayout
 * container, an EditText, a FrameLayout for media, two ImageViews, a CircleImageView, a
 * ColorLottieAnimView and four TextViews. bind reuses an inflated root, while the inflate family
 * builds the hierarchy from R.layout.layout_publish_opener. Both hand off to ViewDataBinding and
 * cast the result back. The component-free overloads fill in the default component and forward, so
 * each path reaches exactly one base call.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.anim.ColorLottieAnimView;

public abstract class LayoutPublishOpenerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  /**
   * The binding holds this EditText reference but never reads or writes its text itself.
   */
  @androidx.annotation.NonNull
  public final EditText inputText;

  /**
   * mediaContainer is exposed as a plain FrameLayout; children added to it later do not become
   * fields of this binding.
   */
  @androidx.annotation.NonNull
  public final FrameLayout mediaContainer;

  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;

  @androidx.annotation.NonNull
  public final ColorLottieAnimView loadingAnim;

  @androidx.annotation.NonNull
  public final ImageView sendIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  /**
   * Every view argument goes straight into its field; same-typed runs such as the four TextViews
   * must stay in field order, or fields would point at the wrong views without any compile error.
   */
  protected LayoutPublishOpenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, EditText inputText, FrameLayout mediaContainer,
      ImageView closeIcon, CircleImageView avatarImage, ColorLottieAnimView loadingAnim,
      ImageView sendIcon, TextView titleText, TextView subtitleText, TextView actionText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputText = inputText;
    this.mediaContainer = mediaContainer;
    this.closeIcon = closeIcon;
    this.avatarImage = avatarImage;
    this.loadingAnim = loadingAnim;
    this.sendIcon = sendIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.hintText = hintText;
  }

  public static LayoutPublishOpenerBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated root through the default component; no views are created here.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPublishOpenerBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutPublishOpenerBinding)bind(component, view, R.layout.layout_publish_opener);
  }

  @androidx.annotation.NonNull
  public static LayoutPublishOpenerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its root layout attributes are
    // discarded.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutPublishOpenerBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent and attachToParent through unchanged and adds only the default component.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutPublishOpenerBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // The single attach-aware inflation point; both inflateWithAttach and callers with their own
    // component end here.
    return (LayoutPublishOpenerBinding)inflateInternal(inflater, R.layout.layout_publish_opener, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutPublishOpenerBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (LayoutPublishOpenerBinding)inflateInternal(inflater, R.layout.layout_publish_opener, null, false, component);
  }
}
