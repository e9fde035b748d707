/*
 * Gives typed access to the views of the fragment_ranking_head layout. The inflate and bind
 * factories build this binding through ViewDataBinding, and the constructor stores the views in
 * public final fields. The views come in uneven groups: six frames and six level icons, but only
 * three avatars, three name texts and three score texts, plus a single crown icon. Overloads
 * without a component look up DataBindingUtil's default one and forward to the overloads that take
 * it.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class FragmentRankingHeadBinding extends ViewDataBinding {
    /**
     * Only the first three places have avatar, name and score fields below, so through this class
     * places four to six can be reached only by their frame and level icon.
     */
    @androidx.annotation.NonNull
    public final FrameLayout firstFrame;

    @androidx.annotation.NonNull
    public final FrameLayout secondFrame;

    @androidx.annotation.NonNull
    public final FrameLayout thirdFrame;

    @androidx.annotation.NonNull
    public final FrameLayout fourthFrame;

    @androidx.annotation.NonNull
    public final FrameLayout fifthFrame;

    @androidx.annotation.NonNull
    public final FrameLayout sixthFrame;

    /**
     * A single crown icon for the head rather than one per place.
     */
    @androidx.annotation.NonNull
    public final ImageView crownIcon;

    @androidx.annotation.NonNull
    public final CircleImageView firstAvatar;

    @androidx.annotation.NonNull
    public final CircleImageView secondAvatar;

    @androidx.annotation.NonNull
    public final CircleImageView thirdAvatar;

    @androidx.annotation.NonNull
    public final ImageView firstLevelIcon;

    @androidx.annotation.NonNull
    public final ImageView secondLevelIcon;

    @androidx.annotation.NonNull
    public final ImageView thirdLevelIcon;

    @androidx.annotation.NonNull
    public final ImageView fourthLevelIcon;

    @androidx.annotation.NonNull
    public final ImageView fifthLevelIcon;

    @androidx.annotation.NonNull
    public final ImageView sixthLevelIcon;

    @androidx.annotation.NonNull
    public final TextView firstNameText;

    @androidx.annotation.NonNull
    public final TextView secondNameText;

    @androidx.annotation.NonNull
    public final TextView thirdNameText;

    @androidx.annotation.NonNull
    public final TextView firstScoreText;

    @androidx.annotation.NonNull
    public final TextView secondScoreText;

    @androidx.annotation.NonNull
    public final TextView thirdScoreText;

  /**
   * Many parameters share a type in runs of three or six. Passing two FrameLayout, ImageView or
   * TextView arguments in swapped order still compiles, yet binds a field to the wrong place, so
   * the caller's argument order must match this list.
   */
  protected FragmentRankingHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame,
      FrameLayout fourthFrame, FrameLayout fifthFrame, FrameLayout sixthFrame, ImageView crownIcon,
      CircleImageView firstAvatar, CircleImageView secondAvatar, CircleImageView thirdAvatar,
      ImageView firstLevelIcon, ImageView secondLevelIcon, ImageView thirdLevelIcon,
      ImageView fourthLevelIcon, ImageView fifthLevelIcon, ImageView sixthLevelIcon,
      TextView firstNameText, TextView secondNameText, TextView thirdNameText,
      TextView firstScoreText, TextView secondScoreText, TextView thirdScoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.fifthFrame = fifthFrame;
    this.sixthFrame = sixthFrame;
    this.crownIcon = crownIcon;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.firstLevelIcon = firstLevelIcon;
    this.secondLevelIcon = secondLevelIcon;
    this.thirdLevelIcon = thirdLevelIcon;
    this.fourthLevelIcon = fourthLevelIcon;
    this.fifthLevelIcon = fifthLevelIcon;
    this.sixthLevelIcon = sixthLevelIcon;
    this.firstNameText = firstNameText;
    this.secondNameText = secondNameText;
    this.thirdNameText = thirdNameText;
    this.firstScoreText = firstScoreText;
    this.secondScoreText = secondScoreText;
    this.thirdScoreText = thirdScoreText;
  }

  @androidx.annotation.NonNull
  public static FragmentRankingHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none was registered; the next overload passes it on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentRankingHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates fragment_ranking_head through DataBindingUtil. With attachToRoot true the new tree
    // is added to root; otherwise root only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_head, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragmentRankingHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentRankingHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_head, null, false, component);
  }

  public static FragmentRankingHeadBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a tree already inflated from fragment_ranking_head; the view passed must be that
    // tree's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingHeadBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the library returning the binding registered for the
    // fragment_ranking_head id.
    return (FragmentRankingHeadBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ranking_head);
  }
}
