/*
 * Exposes sixteen views of the item_fragment_three layout as final non-null fields: frames, a
 * CircleImageView, icons, linear layouts and text views. inflate produces a fresh tree from that
 * layout, and bind wraps a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give the layout id to
 * ViewDataBinding.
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

public abstract class ItemFragmentThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * The four ImageView fields and the six TextView fields below are plain platform views, and
   * nothing in this class sets their content.
   */
  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView introText;

  /**
   * Sixteen views arrive in declaration order and are stored by position. Runs of the same type
   * (two FrameLayouts, four ImageViews, two LinearLayouts and six TextViews) would still compile
   * if reordered, so a wrong order shows up only as the wrong view behind a field.
   */
  protected ItemFragmentThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarFrame, FrameLayout badgeFrame, CircleImageView avatarImage,
      ImageView vipIcon, ImageView genderIcon, ImageView levelIcon, ImageView authIcon,
      LinearLayout statsLayout, LinearLayout actionLayout, TextView nameText, TextView ageText,
      TextView cityText, TextView followText, TextView fansText, TextView likeText,
      TextView introText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrame = avatarFrame;
    this.badgeFrame = badgeFrame;
    this.avatarImage = avatarImage;
    this.vipIcon = vipIcon;
    this.genderIcon = genderIcon;
    this.levelIcon = levelIcon;
    this.authIcon = authIcon;
    this.statsLayout = statsLayout;
    this.actionLayout = actionLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.followText = followText;
    this.fansText = fansText;
    this.likeText = likeText;
    this.introText = introText;
  }

  @NonNull
  public static ItemFragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies the layout params of the inflated root; attachToRoot decides
    // whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_fragment_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFragmentThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false build the tree detached.
    return inflateInternal(inflater, R.layout.item_fragment_three, null, false, component);
  }

  public static ItemFragmentThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the layout id, so the cast holds only for a view inflated from
    // item_fragment_three.
    return (ItemFragmentThreeBinding)bind(component, view, R.layout.item_fragment_three);
  }
}
