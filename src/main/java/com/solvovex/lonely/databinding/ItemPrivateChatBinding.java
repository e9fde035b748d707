/*
 * Holds typed references to the views of R.layout.item_private_chat and supplies static factories
 * that inflate that layout or wrap an already inflated copy. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, passing
 * DataBindingUtil's default component unless the caller gives one. The class is abstract: the data
 * binding library builds the concrete instance and passes each view into the protected
 * constructor. The constructor stores each view in a final field, so the references are fixed for
 * the binding's life.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

/**
 * Callers get instances only through the static inflate and bind methods below, never by
 * constructing one, because the data binding library supplies the concrete subclass tied to
 * R.layout.item_private_chat.
 */
public abstract class ItemPrivateChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stickerFrame;

  @NonNull
  public final RelativeLayout bubbleContainer;

  @NonNull
  public final RelativeLayout replyContainer;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final FrameLayout audioFrame;

  @NonNull
  public final FrameLayout fileFrame;

  @NonNull
  public final FrameLayout linkFrame;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView rpsAnimImage;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final ImageView longImageMark;

  @NonNull
  public final CircleImageView avatarBorder;

  @NonNull
  public final CircleImageView avatarRing;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final ImageView retryIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout timeRow;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final LinearLayout leftRow;

  @NonNull
  public final LinearLayout rightRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout bubbleBody;

  @NonNull
  public final SeekBar progressSeek;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView voiceDescText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView cardDescText;

  @NonNull
  public final TextView cardTitleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView privateGiftCountText;

  @NonNull
  public final TextView privateGiftText;

  @NonNull
  public final TextView privateGiftTitleText;

  /**
   * Views arrive in a fixed parameter order that the library's subclass must follow exactly. Long
   * runs of same-typed parameters compile even when swapped: seven LinearLayouts from timeRow to
   * bottomRow and eighteen TextViews from nameText to hintText. A swap would silently bind one
   * field to another view. Adding, removing or reordering a view means changing this list and
   * every assignment below together.
   */
  protected ItemPrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout stickerFrame, RelativeLayout bubbleContainer, RelativeLayout replyContainer,
      FrameLayout imageFrame, FrameLayout videoFrame, FrameLayout audioFrame, FrameLayout fileFrame,
      FrameLayout linkFrame, ImageView thumbnail, CircleImageView avatar, ImageView rpsAnimImage,
      ImageView vipIcon, ImageView levelIcon, ImageView badgeIcon, ImageView linkImage,
      ImageView mediaIcon, ImageView longImageMark, CircleImageView avatarBorder,
      CircleImageView avatarRing, ImageView sendIcon, ImageView retryIcon, ImageView checkIcon,
      LinearLayout timeRow, LinearLayout nameRow, LinearLayout actionRow, LinearLayout leftRow,
      LinearLayout rightRow, LinearLayout footerRow, LinearLayout bottomRow, TextView timeText,
      RelativeLayout bubbleBody, SeekBar progressSeek, TextView nameText, TextView contentText,
      TextView subtitleText, TextView replyText, TextView likeText, TextView commentText,
      TextView shareText, TextView countText, TextView priceText, TextView titleText,
      TextView voiceDescText, TextView dateText, TextView tagText, TextView locationText,
      TextView ageText, TextView heightText, TextView weightText, TextView hintText,
      RelativeLayout footerBar, ImageView dotIcon, TextView stateText, TextView remarkText,
      TextView cardDescText, TextView cardTitleText, TextView durationText,
      TextView privateGiftCountText, TextView privateGiftText, TextView privateGiftTitleText) {
    // Java requires the super call first. It hands the root view and the count of observable local
    // fields to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerFrame = stickerFrame;
    this.bubbleContainer = bubbleContainer;
    this.replyContainer = replyContainer;
    this.imageFrame = imageFrame;
    this.videoFrame = videoFrame;
    this.audioFrame = audioFrame;
    this.fileFrame = fileFrame;
    this.linkFrame = linkFrame;
    this.thumbnail = thumbnail;
    this.avatar = avatar;
    this.rpsAnimImage = rpsAnimImage;
    this.vipIcon = vipIcon;
    this.levelIcon = levelIcon;
    this.badgeIcon = badgeIcon;
    this.linkImage = linkImage;
    this.mediaIcon = mediaIcon;
    this.longImageMark = longImageMark;
    this.avatarBorder = avatarBorder;
    this.avatarRing = avatarRing;
    this.sendIcon = sendIcon;
    this.retryIcon = retryIcon;
    this.checkIcon = checkIcon;
    this.timeRow = timeRow;
    this.nameRow = nameRow;
    this.actionRow = actionRow;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.footerRow = footerRow;
    this.bottomRow = bottomRow;
    this.timeText = timeText;
    this.bubbleBody = bubbleBody;
    this.progressSeek = progressSeek;
    this.nameText = nameText;
    this.contentText = contentText;
    this.subtitleText = subtitleText;
    this.replyText = replyText;
    this.likeText = likeText;
    this.commentText = commentText;
    this.shareText = shareText;
    this.countText = countText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.voiceDescText = voiceDescText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.locationText = locationText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.hintText = hintText;
    this.footerBar = footerBar;
    this.dotIcon = dotIcon;
    this.stateText = stateText;
    this.remarkText = remarkText;
    this.cardDescText = cardDescText;
    this.cardTitleText = cardTitleText;
    this.durationText = durationText;
    this.privateGiftCountText = privateGiftCountText;
    this.privateGiftText = privateGiftText;
    this.privateGiftTitleText = privateGiftTitleText;
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload and the default
   * component. With a null root, LayoutInflater ignores the layout_* attributes of the layout's
   * root element, so the returned root has no LayoutParams until something adds it to a parent.
   */
  @NonNull
  public static ItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the parent is known. Root supplies LayoutParams for the layout's root element
   * even when attachToRoot is false. When attachToRoot is true, the library also adds the inflated
   * views to root and binds the newly added views, not root's earlier children.
   */
  @NonNull
  public static ItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the next overload are where every inflate path meets the layout id.
   * R.layout.item_private_chat is what ties the result to this class, so the id and the cast type
   * must stay in step. A null _bindingComponent is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_private_chat, root, attachToRoot, _bindingComponent);
  }

  /**
   * Same as the four-argument overload with root fixed to null and attachToRoot false, so the
   * earlier note about dropped layout_* attributes applies here too.
   */
  @NonNull
  @Deprecated
  public static ItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_private_chat, null, false, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from item_private_chat, using the default component.
   * The view must be that layout's root; otherwise the library cannot build the field references
   * for it.
   */
  public static ItemPrivateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivateChatBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds because, for this layout id, the library builds the subclass that belongs to
    // this class.
    return (ItemPrivateChatBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_private_chat);
  }
}
