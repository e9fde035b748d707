/*
 * Exposes the views of the mine_freedom_adapter layout as final fields and provides static
 * factories that inflate that layout or bind to a view already inflated from it. Each factory
 * without a component argument looks up DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.mine_freedom_adapter. The fields are filled only through the protected constructor,
 * which a concrete subclass calls with views from the inflated tree.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.anim.ColorLottieAnimView;
import com.solvovex.lonely.ui.views.expand.ExpandableTextView;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;

/**
 * Abstract, so callers get a subclass instance from inflate or bind rather than constructing one.
 */
public abstract class MineFreedomAdapterBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so holding a reference to this
   * binding keeps every one of these views reachable.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutTags;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageAvatarBg;

  @NonNull
  public final ImageView imageLevel;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final CircleImageView avatarCircle;

  @NonNull
  public final ImageView imageFrame;

  @NonNull
  public final CircleImageView avatarSmall;

  @NonNull
  public final ImageView imageCrown;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final CircleImageView avatarMini;

  @NonNull
  public final ImageView imageDecor;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final CircleImageView avatarGuest;

  @NonNull
  public final CircleImageView avatarHost;

  @NonNull
  public final CircleImageView avatarFriend;

  @NonNull
  public final CircleImageView avatarFan;

  @NonNull
  public final ImageView imageRank;

  @NonNull
  public final ImageView imageMedal;

  /**
   * RoundImageView and CircleImageView are project view types; the fields only hold references and
   * set nothing on them.
   */
  @NonNull
  public final RoundImageView coverRound;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ColorLottieAnimView lottieAnim;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final RelativeLayout layoutActions;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final ConstraintLayout layoutExtra;

  /**
   * Typed as androidx.legacy.widget.Space, per the import, so the view passed for it must be that
   * class rather than android.widget.Space.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textSign;

  /**
   * Typed as ExpandableTextView rather than TextView, unlike its neighbours, so the matching view
   * in the layout must be that class.
   */
  @NonNull
  public final ExpandableTextView textDesc;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textFans;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textGift;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * Sits among the dividers in the parameter list, between dividerBottom and dividerEnd, which
   * matters when calling the constructor.
   */
  @NonNull
  public final RoundImageView coverBadge;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerLast;

  /**
   * One parameter per field, matched only by position. Many neighbours share a type, such as the
   * CircleImageView avatars from avatarGuest to avatarFan or the long run of TextView parameters.
   * Swapping two of them compiles and silently exchanges the views those fields point at.
   */
  protected MineFreedomAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConstraintLayout layoutInfo, ConstraintLayout layoutAvatar,
      ConstraintLayout layoutTags, ConstraintLayout layoutFooter, FrameLayout frameContainer,
      ImageView imageAvatarBg, ImageView imageLevel, ImageView imageSex,
      CircleImageView avatarCircle, ImageView imageFrame, CircleImageView avatarSmall,
      ImageView imageCrown, ImageView imageVip, CircleImageView avatarMini, ImageView imageDecor,
      ImageView imageGift, CircleImageView avatarGuest, CircleImageView avatarHost,
      CircleImageView avatarFriend, CircleImageView avatarFan, ImageView imageRank,
      ImageView imageMedal, RoundImageView coverRound, ImageView imageCover, ImageView imageBanner,
      ColorLottieAnimView lottieAnim, RelativeLayout layoutRelative, FrameLayout frameTop,
      FrameLayout frameBottom, FrameLayout frameLeft, FrameLayout frameRight,
      RelativeLayout layoutActions, LinearLayout layoutLinear, ConstraintLayout layoutExtra,
      Space spacer, TagFlowLayout tagFlow, TextView textName, TextView textAge, TextView textCity,
      TextView textSign, ExpandableTextView textDesc, TextView textFollow, TextView textFans,
      TextView textLikes, TextView textGift, TextView textLevel, TextView textTitle,
      TextView textSubtitle, TextView textExtra, View dividerTop, View dividerMiddle,
      View dividerBottom, RoundImageView coverBadge, View dividerEnd, View dividerLast) {
    // The local field count tells ViewDataBinding how many observable fields a subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments only copy references; no view is configured or checked for null here.
    this.layoutRoot = layoutRoot;
    this.layoutInfo = layoutInfo;
    this.layoutAvatar = layoutAvatar;
    this.layoutTags = layoutTags;
    this.layoutFooter = layoutFooter;
    this.frameContainer = frameContainer;
    this.imageAvatarBg = imageAvatarBg;
    this.imageLevel = imageLevel;
    this.imageSex = imageSex;
    this.avatarCircle = avatarCircle;
    this.imageFrame = imageFrame;
    this.avatarSmall = avatarSmall;
    this.imageCrown = imageCrown;
    this.imageVip = imageVip;
    this.avatarMini = avatarMini;
    this.imageDecor = imageDecor;
    this.imageGift = imageGift;
    this.avatarGuest = avatarGuest;
    this.avatarHost = avatarHost;
    this.avatarFriend = avatarFriend;
    this.avatarFan = avatarFan;
    this.imageRank = imageRank;
    this.imageMedal = imageMedal;
    this.coverRound = coverRound;
    this.imageCover = imageCover;
    this.imageBanner = imageBanner;
    this.lottieAnim = lottieAnim;
    this.layoutRelative = layoutRelative;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.layoutActions = layoutActions;
    this.layoutLinear = layoutLinear;
    this.layoutExtra = layoutExtra;
    this.spacer = spacer;
    this.tagFlow = tagFlow;
    this.textName = textName;
    this.textAge = textAge;
    this.textCity = textCity;
    this.textSign = textSign;
    this.textDesc = textDesc;
    this.textFollow = textFollow;
    this.textFans = textFans;
    this.textLikes = textLikes;
    this.textGift = textGift;
    this.textLevel = textLevel;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textExtra = textExtra;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.coverBadge = coverBadge;
    this.dividerEnd = dividerEnd;
    this.dividerLast = dividerLast;
  }

  @NonNull
  public static MineFreedomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component so callers need not pass one, then goes through the deprecated
    // two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFreedomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, and LayoutInflater then
    // ignores the layout_ attributes on its root element. Use the three-argument form when a
    // parent is available.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_freedom_adapter, null, false, component);
  }

  @NonNull
  public static MineFreedomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the one-argument form, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFreedomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_freedom_adapter, root, attachToRoot, component);
  }

  public static MineFreedomAdapterBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, matching how the inflate
    // factories pick theirs.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFreedomAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.mine_freedom_adapter, the id
    // handed to ViewDataBinding.bind.
    return (MineFreedomAdapterBinding)bind(component, view, R.layout.mine_freedom_adapter);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static MineFreedomAdapterBinding inflateAttach(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }
}
