/*
 * Binds the views of the activity_drama_chat_matching layout to typed, non-null final fields so
 * callers reach them without looking them up by id. The protected constructor receives every view
 * already resolved and stores each one once. The static inflate and bind overloads are the entry
 * points: inflate builds a fresh view tree from the layout, and bind wraps a tree already inflated
 * from it. Each shorter overload fills in DataBindingUtil.getDefaultComponent() and falls through
 * to a deprecated overload that names the layout resource.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.MatchCountTimeLayout;
import com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout;

/**
 * Abstract, so it cannot be constructed directly; instances come from inflate or bind, whose
 * results are cast to this type.
 */
public abstract class ActivityDramaChatMatchingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatRootLayout;

  @NonNull
  public final ConstraintLayout matchingLayout;

  @NonNull
  public final CommonDramaTipsLayout tipsLayout;

  @NonNull
  public final MatchCountTimeLayout countTimeLayout;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ImageView leftBackground;

  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final ImageView leftDecoration;

  @NonNull
  public final ImageView rightDecoration;

  @NonNull
  public final CircleImageView rightAvatar;

  @NonNull
  public final LottieAnimationView matchAnimation;

  /**
   * The five Space fields are androidx legacy Space views, which take up room in the layout but
   * draw nothing.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final OfficialDramaTitleBarLayout titleBar;

  @NonNull
  public final TextView leftNameText;

  @NonNull
  public final TextView rightNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each view argument is stored positionally
   * in its same-named field, so swapping two of one type, such as the two CircleImageView avatars
   * or the six TextViews, would still compile but wire the wrong views.
   */
  protected ActivityDramaChatMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatRootLayout, ConstraintLayout matchingLayout,
      CommonDramaTipsLayout tipsLayout, MatchCountTimeLayout countTimeLayout,
      FrameLayout leftFrame, FrameLayout rightFrame, ImageView leftBackground,
      CircleImageView leftAvatar, ImageView leftDecoration, ImageView rightDecoration,
      CircleImageView rightAvatar, LottieAnimationView matchAnimation, Space spaceTop,
      Space spaceBottom, Space spaceLeft, Space spaceRight, Space spaceCenter,
      OfficialDramaTitleBarLayout titleBar, TextView leftNameText, TextView rightNameText,
      TextView statusText, TextView timeText, TextView cancelText, TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRootLayout = chatRootLayout;
    this.matchingLayout = matchingLayout;
    this.tipsLayout = tipsLayout;
    this.countTimeLayout = countTimeLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.leftBackground = leftBackground;
    this.leftAvatar = leftAvatar;
    this.leftDecoration = leftDecoration;
    this.rightDecoration = rightDecoration;
    this.rightAvatar = rightAvatar;
    this.matchAnimation = matchAnimation;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.spaceCenter = spaceCenter;
    this.titleBar = titleBar;
    this.leftNameText = leftNameText;
    this.rightNameText = rightNameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.cancelText = cancelText;
    this.hintText = hintText;
    this.divider = divider;
  }

  @NonNull
  public static ActivityDramaChatMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent, so
    // the layout_ attributes of the layout's root are not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaChatMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated root takes its layout params from root; attachToRoot true
    // also adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDramaChatMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates the layout through DataBindingUtil
    // and returns the binding.
    return inflateInternal(inflater, R.layout.activity_drama_chat_matching, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDramaChatMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_drama_chat_matching, null, false, component);
  }

  public static ActivityDramaChatMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaChatMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id, so the cast relies on view
    // coming from this same layout.
    return (ActivityDramaChatMatchingBinding)bind(component, view, R.layout.activity_drama_chat_matching);
  }
}
