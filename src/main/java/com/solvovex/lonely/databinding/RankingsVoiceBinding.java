/*
 * Binds the item_fragment_rangkings_voice layout, exposing thirteen views as final fields. These
 * are a FrameLayout root container, a CircleImageView avatar, three ImageViews, two LinearLayouts
 * and six TextViews. Each static inflate overload ends in inflateInternal and each bind overload
 * ends in ViewDataBinding.bind, both keyed on R.layout.item_fragment_rangkings_voice. The
 * overloads without a component pass DataBindingUtil's default component along the chain.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class RankingsVoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView voiceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView levelText;

  /**
   * Receives all thirteen views from the library after inflation, in field order, and keeps each
   * in a final field. The component, root and local field count go unchanged to ViewDataBinding.
   */
  protected RankingsVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootContainer, CircleImageView avatar, ImageView rankIcon, ImageView crownIcon,
      ImageView badgeIcon, LinearLayout infoLayout, LinearLayout tagLayout, TextView nameText,
      TextView voiceText, TextView timeText, TextView idText, TextView scoreText,
      TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.avatar = avatar;
    this.rankIcon = rankIcon;
    this.crownIcon = crownIcon;
    this.badgeIcon = badgeIcon;
    this.infoLayout = infoLayout;
    this.tagLayout = tagLayout;
    this.nameText = nameText;
    this.voiceText = voiceText;
    this.timeText = timeText;
    this.idText = idText;
    this.scoreText = scoreText;
    this.levelText = levelText;
  }

  @NonNull
  public static RankingsVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Chain for the one-argument form: inflate(i) calls inflate(i, defaultComponent), which calls
    // inflateInternal(i, R.layout.item_fragment_rangkings_voice, null, false, defaultComponent),
    // giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankingsVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged. With attachToRoot true, the inflated
    // root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingsVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_fragment_rangkings_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankingsVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a parent are applied.
    return inflateInternal(inflater, R.layout.item_fragment_rangkings_voice, null, false, component);
  }

  public static RankingsVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingsVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view should be the root of an
    // item_fragment_rangkings_voice layout.
    return (RankingsVoiceBinding)ViewDataBinding.bind(component, view, R.layout.item_fragment_rangkings_voice);
  }
}
