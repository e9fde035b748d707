/*
 * Binds the item_related_me layout to thirteen view fields: layouts, one RoundImageView, two
 * CircleImageViews, an ImageView and six TextViews. Callers set images and text on these fields
 * directly instead of calling findViewById. Instances come from the static inflate methods, which
 * inflate R.layout.item_related_me through ViewDataBinding.inflateInternal. They also come from
 * the bind methods, which wrap an existing view through ViewDataBinding.bind. The overloads
 * without a binding component supply DataBindingUtil's default one and forward to their deprecated
 * counterparts.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.RoundImageView;

public abstract class ItemRelatedMeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final FrameLayout frame;

  /**
   * The one RoundImageView here; userAvatar and friendAvatar below are CircleImageViews, so code
   * moving an image between them deals with two view types.
   */
  @androidx.annotation.NonNull
  public final RoundImageView avatar;

  @androidx.annotation.NonNull
  public final CircleImageView userAvatar;

  @androidx.annotation.NonNull
  public final CircleImageView friendAvatar;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  /**
   * Assigns each parameter to the field of the same name, in order. userAvatar and friendAvatar
   * share a type, as do the six TextViews. Swapping two of them in a call would still compile but
   * point fields at the wrong views.
   */
  protected ItemRelatedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, FrameLayout frame, RoundImageView avatar,
      CircleImageView userAvatar, CircleImageView friendAvatar, ImageView icon,
      LinearLayout infoLayout, TextView nameText, TextView timeText, TextView contentText,
      TextView actionText, TextView countText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.frame = frame;
    this.avatar = avatar;
    this.userAvatar = userAvatar;
    this.friendAvatar = friendAvatar;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.actionText = actionText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @androidx.annotation.NonNull
  public static ItemRelatedMeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root, if non-null, only
   * shapes the layout params, which suits list items whose parent adds them later.
   */
  @androidx.annotation.NonNull
  public static ItemRelatedMeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemRelatedMeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ItemRelatedMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_related_me, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemRelatedMeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root view has no parent layout params
    // until it is added somewhere.
    return (ItemRelatedMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_related_me, null, false, bindingComponent);
  }

  public static ItemRelatedMeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelatedMeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The returned binding is cast to this type; the view passed in is expected to come from
    // item_related_me, the id given here.
    return (ItemRelatedMeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_related_me);
  }
}
