/*
 * Holds a direct reference to each view of the item_custom_drama_chat_self layout, so calling code
 * can reach those views without looking them up. The static inflate overloads create the layout
 * and its binding in one step. The bind overloads wrap a view that was already inflated from that
 * layout. Every overload that takes no component passes DataBindingUtil.getDefaultComponent() on
 * to a deprecated overload that calls ViewDataBinding. The constructor stores each view once and
 * registers the included TaskCompleteBinding as a contained binding, and the class is abstract
 * with a protected constructor, so callers go through the factories.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.anim.ColorLottieAnimView;
import com.solvovex.lonely.ui.views.officialdrama.DramaInfoLayout;
import com.solvovex.lonely.ui.views.officialdrama.MessageTipsLayout;
import com.solvovex.lonely.ui.views.officialdrama.SelectAnswerLayout;
import com.solvovex.lonely.ui.views.officialdrama.TaskFailLayout;
import com.solvovex.lonely.ui.views.officialdrama.UnlockInfoLayout;

/**
 * The object each factory returns is a concrete subclass that the data binding library picks by
 * layout id, and the cast in each factory depends on that subclass extending this class. No
 * variables or setters are declared here, so the binding only exposes views.
 */
public abstract class ItemCustomDramaChatSelfBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout answerLayout;

  /**
   * It is typed as a plain View, so only View-level calls such as visibility, background or layout
   * params work on it without a cast; dividerView is a separate field of the same type.
   */
  @androidx.annotation.NonNull
  public final View bottomDividerView;

  @androidx.annotation.NonNull
  public final FrameLayout actionFrame;

  @androidx.annotation.NonNull
  public final ImageView arrowIconView;

  @androidx.annotation.NonNull
  public final ImageView badgeIconView;

  @androidx.annotation.NonNull
  public final FrameLayout badgeSlotFrame;

  @androidx.annotation.NonNull
  public final TextView buttonText;

  @androidx.annotation.NonNull
  public final FrameLayout bottomSlotFrame;

  @androidx.annotation.NonNull
  public final ImageView centerIconView;

  @androidx.annotation.NonNull
  public final RoundImageView coverRoundImage;

  @androidx.annotation.NonNull
  public final TextView countText;

  /**
   * This is not a view but the binding of an included layout: its views are reached through its
   * own fields, and its root sits inside this item's hierarchy.
   */
  @androidx.annotation.NonNull
  public final TaskCompleteBinding containedBinding;

  @androidx.annotation.NonNull
  public final TaskFailLayout failLayout;

  @androidx.annotation.NonNull
  public final LinearLayout actionRowLayout;

  @androidx.annotation.NonNull
  public final ImageView checkIconView;

  @androidx.annotation.NonNull
  public final CircleImageView primaryAvatarView;

  @androidx.annotation.NonNull
  public final RoundImageView primaryRoundImage;

  @androidx.annotation.NonNull
  public final ConstraintLayout avatarLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout bubbleLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout timeLayout;

  @androidx.annotation.NonNull
  public final TextView commentText;

  @androidx.annotation.NonNull
  public final ImageView closeIconView;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final ConstraintLayout wrapperLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ColorLottieAnimView colorAnimView;

  @androidx.annotation.NonNull
  public final CircleImageView secondaryAvatarView;

  @androidx.annotation.NonNull
  public final RoundImageView secondaryRoundImage;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final TextView detailText;

  @androidx.annotation.NonNull
  public final ConstraintLayout replyLayout;

  @androidx.annotation.NonNull
  public final DramaInfoLayout dramaInfoView;

  @androidx.annotation.NonNull
  public final TextView extraTextOne;

  @androidx.annotation.NonNull
  public final TextView extraTextTwo;

  @androidx.annotation.NonNull
  public final TextView extraTextThree;

  @androidx.annotation.NonNull
  public final TextView extraTextFour;

  @androidx.annotation.NonNull
  public final TextView extraTextFive;

  @androidx.annotation.NonNull
  public final ImageView doneIconView;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentWrapLayout;

  @androidx.annotation.NonNull
  public final FrameLayout leftSlotFrame;

  @androidx.annotation.NonNull
  public final FrameLayout overlaySlotFrame;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final UnlockInfoLayout unlockLayout;

  @androidx.annotation.NonNull
  public final ImageView favIconView;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout footerRowLayout;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final ImageView flagIconView;

  @androidx.annotation.NonNull
  public final MessageTipsLayout tipsLayout;

  @androidx.annotation.NonNull
  public final SelectAnswerLayout selectAnswerLayout;

  @androidx.annotation.NonNull
  public final FrameLayout detailFrame;

  @androidx.annotation.NonNull
  public final FrameLayout extraFrame;

  @androidx.annotation.NonNull
  public final RoundImageView thumbRoundImage;

  @androidx.annotation.NonNull
  public final CircleImageView thumbAvatarView;

  @androidx.annotation.NonNull
  public final FrameLayout iconFrame;

  @androidx.annotation.NonNull
  public final FrameLayout iconWrapFrame;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final ImageView leftIconView;

  /**
   * This is a different view from leftSlotFrame, although both are FrameLayouts; mixing the two up
   * still compiles, so check the field name when moving code between them.
   */
  @androidx.annotation.NonNull
  public final FrameLayout leftSlotFrame2;

  @androidx.annotation.NonNull
  public final LinearLayout listHorizontalLayout;

  @androidx.annotation.NonNull
  public final LinearLayout listVerticalLayout;

  @androidx.annotation.NonNull
  public final TextView authorText;

  /**
   * It plays animations through the Lottie library's LottieAnimationView API, such as setAnimation
   * and playAnimation, and it is a separate field from colorAnimView.
   */
  @androidx.annotation.NonNull
  public final LottieAnimationView lottieView;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * As a standard SeekBar, its progress stays within the bar's range (0 to getMax() by default),
   * and user drags arrive only through an OnSeekBarChangeListener that the caller attaches; none
   * is wired here.
   */
  @androidx.annotation.NonNull
  public final SeekBar progressSeekBar;

  @androidx.annotation.NonNull
  public final CircleImageView sideAvatarView;

  /**
   * sideAvatarView, sideAvatarTwoView, secondaryAvatarView and secondaryAvatarView2 are all
   * CircleImageView, so the type system cannot catch a mix-up between them.
   */
  @androidx.annotation.NonNull
  public final CircleImageView sideAvatarTwoView;

  @androidx.annotation.NonNull
  public final ImageView moreIconView;

  @androidx.annotation.NonNull
  public final ImageView shareIconView;

  @androidx.annotation.NonNull
  public final TextView likeText;

  @androidx.annotation.NonNull
  public final TextView shareText;

  /**
   * The androidx.legacy Space takes up room in the layout but draws nothing, so it only shifts the
   * positions of neighbouring views.
   */
  @androidx.annotation.NonNull
  public final Space spacerView;

  @androidx.annotation.NonNull
  public final FrameLayout rightSlotFrame;

  @androidx.annotation.NonNull
  public final ImageView pauseIconView;

  @androidx.annotation.NonNull
  public final ImageView playIconView;

  @androidx.annotation.NonNull
  public final TextView noticeText;

  @androidx.annotation.NonNull
  public final RelativeLayout quoteLayout;

  @androidx.annotation.NonNull
  public final ImageView rightIconView;

  @androidx.annotation.NonNull
  public final TextView replyText;

  @androidx.annotation.NonNull
  public final CircleImageView secondaryAvatarView2;

  @androidx.annotation.NonNull
  public final TextView tagText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * The parameters follow a different order than the field declarations and are matched to fields
   * by name. Dozens of them share a type such as TextView, FrameLayout or ImageView, so if two
   * positions were swapped against the subclass's super call, the code would still compile but
   * would wire the wrong views.
   */
  protected ItemCustomDramaChatSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout answerLayout, ConstraintLayout avatarLayout, ConstraintLayout bubbleLayout,
      ConstraintLayout timeLayout, ConstraintLayout wrapperLayout, ConstraintLayout contentLayout,
      DramaInfoLayout dramaInfoView, FrameLayout actionFrame, FrameLayout badgeSlotFrame,
      FrameLayout bottomSlotFrame, FrameLayout leftSlotFrame, FrameLayout overlaySlotFrame,
      FrameLayout detailFrame, ConstraintLayout rootLayout, ConstraintLayout replyLayout,
      RelativeLayout footerRowLayout, FrameLayout extraFrame, FrameLayout iconFrame,
      FrameLayout iconWrapFrame, ConstraintLayout contentWrapLayout, FrameLayout leftSlotFrame2,
      FrameLayout rightSlotFrame, ImageView arrowIconView, ImageView badgeIconView,
      ImageView centerIconView, LottieAnimationView lottieView, CircleImageView primaryAvatarView,
      ImageView checkIconView, CircleImageView secondaryAvatarView, CircleImageView thumbAvatarView,
      RoundImageView coverRoundImage, RoundImageView primaryRoundImage, ImageView closeIconView,
      ImageView doneIconView, ImageView favIconView, ImageView flagIconView, ImageView leftIconView,
      ImageView moreIconView, RoundImageView secondaryRoundImage, CircleImageView sideAvatarView,
      RoundImageView thumbRoundImage, ImageView shareIconView, ImageView pauseIconView,
      CircleImageView sideAvatarTwoView, CircleImageView secondaryAvatarView2, ImageView playIconView,
      ColorLottieAnimView colorAnimView, ConstraintLayout footerLayout, LinearLayout actionRowLayout,
      LinearLayout listHorizontalLayout, LinearLayout listVerticalLayout, MessageTipsLayout tipsLayout,
      TextView buttonText, View bottomDividerView, SeekBar progressSeekBar,
      SelectAnswerLayout selectAnswerLayout, Space spacerView, TaskCompleteBinding containedBinding,
      TaskFailLayout failLayout, TextView countText, TextView commentText, TextView contentText,
      TextView detailText, TextView extraTextOne, TextView extraTextTwo, TextView extraTextThree,
      TextView extraTextFour, TextView extraTextFive, TextView hintText, TextView footerText,
      TextView labelText, TextView authorText, TextView dateText, TextView subtitleText,
      TextView nameText, TextView titleText, TextView likeText, TextView shareText,
      TextView noticeText, TextView replyText, TextView tagText, TextView timeText,
      UnlockInfoLayout unlockLayout, View dividerView, RelativeLayout quoteLayout,
      ImageView rightIconView, TextView valueText) {
    // The base class keeps the component and the root view and reserves room for _localFieldCount
    // observed local fields. Java requires this call to come before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.avatarLayout = avatarLayout;
    this.bubbleLayout = bubbleLayout;
    this.timeLayout = timeLayout;
    this.wrapperLayout = wrapperLayout;
    this.contentLayout = contentLayout;
    this.dramaInfoView = dramaInfoView;
    this.actionFrame = actionFrame;
    this.badgeSlotFrame = badgeSlotFrame;
    this.bottomSlotFrame = bottomSlotFrame;
    this.leftSlotFrame = leftSlotFrame;
    this.overlaySlotFrame = overlaySlotFrame;
    this.detailFrame = detailFrame;
    this.rootLayout = rootLayout;
    this.replyLayout = replyLayout;
    this.footerRowLayout = footerRowLayout;
    this.extraFrame = extraFrame;
    this.iconFrame = iconFrame;
    this.iconWrapFrame = iconWrapFrame;
    this.contentWrapLayout = contentWrapLayout;
    this.leftSlotFrame2 = leftSlotFrame2;
    this.rightSlotFrame = rightSlotFrame;
    this.arrowIconView = arrowIconView;
    this.badgeIconView = badgeIconView;
    this.centerIconView = centerIconView;
    this.lottieView = lottieView;
    this.primaryAvatarView = primaryAvatarView;
    this.checkIconView = checkIconView;
    this.secondaryAvatarView = secondaryAvatarView;
    this.thumbAvatarView = thumbAvatarView;
    this.coverRoundImage = coverRoundImage;
    this.primaryRoundImage = primaryRoundImage;
    this.closeIconView = closeIconView;
    this.doneIconView = doneIconView;
    this.favIconView = favIconView;
    this.flagIconView = flagIconView;
    this.leftIconView = leftIconView;
    this.moreIconView = moreIconView;
    this.secondaryRoundImage = secondaryRoundImage;
    this.sideAvatarView = sideAvatarView;
    this.thumbRoundImage = thumbRoundImage;
    this.shareIconView = shareIconView;
    this.pauseIconView = pauseIconView;
    this.sideAvatarTwoView = sideAvatarTwoView;
    this.secondaryAvatarView2 = secondaryAvatarView2;
    this.playIconView = playIconView;
    this.colorAnimView = colorAnimView;
    this.footerLayout = footerLayout;
    this.actionRowLayout = actionRowLayout;
    this.listHorizontalLayout = listHorizontalLayout;
    this.listVerticalLayout = listVerticalLayout;
    this.tipsLayout = tipsLayout;
    this.buttonText = buttonText;
    this.bottomDividerView = bottomDividerView;
    this.progressSeekBar = progressSeekBar;
    this.selectAnswerLayout = selectAnswerLayout;
    this.spacerView = spacerView;
    // This assignment must stay before the next line, which reads the field.
    this.containedBinding = containedBinding;
    // This makes this binding the container of the included one, so rebind requests raised by the
    // included binding are forwarded here and run with this binding's pending bindings.
    setContainedBinding(this.containedBinding);
    this.failLayout = failLayout;
    this.countText = countText;
    this.commentText = commentText;
    this.contentText = contentText;
    this.detailText = detailText;
    this.extraTextOne = extraTextOne;
    this.extraTextTwo = extraTextTwo;
    this.extraTextThree = extraTextThree;
    this.extraTextFour = extraTextFour;
    this.extraTextFive = extraTextFive;
    this.hintText = hintText;
    this.footerText = footerText;
    this.labelText = labelText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.likeText = likeText;
    this.shareText = shareText;
    this.noticeText = noticeText;
    this.replyText = replyText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.unlockLayout = unlockLayout;
    this.dividerView = dividerView;
    this.quoteLayout = quoteLayout;
    this.rightIconView = rightIconView;
    this.valueText = valueText;
  }

  /**
   * Because no parent is passed, LayoutInflater drops the root element's layout_width,
   * layout_height and margins, and the caller must supply layout params when adding the root to a
   * container.
   */
  @androidx.annotation.NonNull
  public static ItemCustomDramaChatSelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lets LayoutInflater build proper layout params for the root. With
   * attachToParent true the root is also added to parent; with false it is left for the caller to
   * add.
   */
  @androidx.annotation.NonNull
  public static ItemCustomDramaChatSelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCustomDramaChatSelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.item_custom_drama_chat_self and builds the binding for it,
    // and the cast holds because the binding registered for that layout id extends this class.
    return (ItemCustomDramaChatSelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_drama_chat_self, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCustomDramaChatSelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // This equals the four-argument overload with no parent and no attaching, so the root
    // element's layout_* attributes are dropped here as well.
    return (ItemCustomDramaChatSelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_drama_chat_self, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_custom_drama_chat_self; it builds the binding
   * around the existing views instead of creating new ones.
   */
  public static ItemCustomDramaChatSelfBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomDramaChatSelfBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id selects which binding the library builds over the view, so the view must come
    // from this layout for the field wiring to line up.
    return (ItemCustomDramaChatSelfBinding)ViewDataBinding.bind(component, view, R.layout.item_custom_drama_chat_self);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static ItemCustomDramaChatSelfBinding inflateBindingWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // It delegates to the three-argument inflate, so it also uses the default component and
        // follows the same parent and attach rules.
        return inflate(inflater, parent, attachToParent);
    }
}
