/*
 * Holds typed references to every view in the item_chatting layout: avatar and image cards,
 * frames, many image and text views, two nested RecyclerViews and a SeekBar. The class only stores
 * views and sets no content, listeners or visibility, so each caller decides what each view shows.
 * An instance comes from inflate, for a new row, or bind, for an inflated tree. The short
 * overloads fill in DataBindingUtil's default component and defer to the longer ones, which call
 * ViewDataBinding with R.layout.item_chatting and cast the result.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

/**
 * Every field is public and final, so adapter code reads views directly and cannot swap them after
 * construction.
 */
public abstract class ItemChattingBinding extends ViewDataBinding{
  @NonNull
  public final CardView cardAvatar;
  @NonNull
  public final FrameLayout frameLeft;
  @NonNull
  public final FrameLayout frameRight;
  @NonNull
  public final FrameLayout frameImage;
  @NonNull
  public final FrameLayout frameVideo;
  @NonNull
  public final CardView cardImage;
  @NonNull
  public final ImageView imageLeft;
  @NonNull
  public final ImageView imageRight;
  @NonNull
  public final ImageView imageTop;
  @NonNull
  public final ImageView imageBottom;
  @NonNull
  public final ImageView imageStatus;
  /**
   * CircleImageView is a custom view type, so image-loading code must target that type rather than
   * a plain ImageView.
   */
  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final ImageView imageVip;
  @NonNull
  public final ImageView imageGift;
  @NonNull
  public final ImageView imageEmoji;
  @NonNull
  public final ImageView imageCover;
  @NonNull
  public final ImageView imageMark;
  @NonNull
  public final ImageView imageAction;
  @NonNull
  public final ImageView imageArrow;
  @NonNull
  public final ImageView imageClose;
  @NonNull
  public final LinearLayout layoutBottom;
  @NonNull
  public final RelativeLayout layoutBubble;
  @NonNull
  public final LinearLayout layoutReply;
  @NonNull
  public final LinearLayout layoutMenu;
  @NonNull
  public final LinearLayout layoutFooter;
  @NonNull
  public final LinearLayout layoutExtra;
  @NonNull
  public final TextView textName;
  /**
   * Each nested RecyclerView shows nothing until someone gives it a LayoutManager and an adapter,
   * and this binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerImages;
  @NonNull
  public final RecyclerView recyclerReplies;
  @NonNull
  public final RelativeLayout layoutInput;
  /**
   * Only the SeekBar view is held here. Its range and change listener are left to the caller;
   * Android's default max is 100.
   */
  @NonNull
  public final SeekBar seekBarVoice;
  @NonNull
  public final TextView textTime;
  @NonNull
  public final TextView textDuration;
  @NonNull
  public final TextView textContent;
  @NonNull
  public final TextView textLike;
  @NonNull
  public final TextView textShare;
  @NonNull
  public final TextView textComment;
  @NonNull
  public final TextView textFollow;
  @NonNull
  public final TextView textTag;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final TextView textSubtitle;
  @NonNull
  public final TextView textStatus;
  @NonNull
  public final TextView textCount;
  @NonNull
  public final TextView textDistance;
  @NonNull
  public final TextView textAddress;
  @NonNull
  public final RelativeLayout layoutTag;
  @NonNull
  public final ImageView imageSticker;
  @NonNull
  public final TextView textHint;
  @NonNull
  public final TextView textExtra;
  /**
   * The arguments are positional. There are seventeen TextView and many ImageView parameters, so
   * swapping two of the same type still compiles but wires a view into the wrong field, and that
   * shows only at runtime. Keep this list and the assignments below in the same order.
   */
  protected ItemChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAvatar, FrameLayout frameLeft, FrameLayout frameRight, FrameLayout frameImage,
      FrameLayout frameVideo, CardView cardImage, ImageView imageLeft, ImageView imageRight,
      ImageView imageTop, ImageView imageBottom, ImageView imageStatus, CircleImageView avatar,
      ImageView imageVip, ImageView imageGift, ImageView imageEmoji, ImageView imageCover,
      ImageView imageMark, ImageView imageAction, ImageView imageArrow, ImageView imageClose,
      LinearLayout layoutBottom, RelativeLayout layoutBubble, LinearLayout layoutReply,
      LinearLayout layoutMenu, LinearLayout layoutFooter, LinearLayout layoutExtra,
      TextView textName, RecyclerView recyclerImages, RecyclerView recyclerReplies,
      RelativeLayout layoutInput, SeekBar seekBarVoice, TextView textTime, TextView textDuration,
      TextView textContent, TextView textLike, TextView textShare, TextView textComment,
      TextView textFollow, TextView textTag, TextView textTitle, TextView textSubtitle,
      TextView textStatus, TextView textCount, TextView textDistance, TextView textAddress,
      RelativeLayout layoutTag, ImageView imageSticker, TextView textHint, TextView textExtra) {
    // ViewDataBinding sizes its observer slots from _localFieldCount, so this call must come
    // before any field use.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAvatar = cardAvatar;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.frameImage = frameImage;
    this.frameVideo = frameVideo;
    this.cardImage = cardImage;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.imageStatus = imageStatus;
    this.avatar = avatar;
    this.imageVip = imageVip;
    this.imageGift = imageGift;
    this.imageEmoji = imageEmoji;
    this.imageCover = imageCover;
    this.imageMark = imageMark;
    this.imageAction = imageAction;
    this.imageArrow = imageArrow;
    this.imageClose = imageClose;
    this.layoutBottom = layoutBottom;
    this.layoutBubble = layoutBubble;
    this.layoutReply = layoutReply;
    this.layoutMenu = layoutMenu;
    this.layoutFooter = layoutFooter;
    this.layoutExtra = layoutExtra;
    this.textName = textName;
    this.recyclerImages = recyclerImages;
    this.recyclerReplies = recyclerReplies;
    this.layoutInput = layoutInput;
    this.seekBarVoice = seekBarVoice;
    this.textTime = textTime;
    this.textDuration = textDuration;
    this.textContent = textContent;
    this.textLike = textLike;
    this.textShare = textShare;
    this.textComment = textComment;
    this.textFollow = textFollow;
    this.textTag = textTag;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textStatus = textStatus;
    this.textCount = textCount;
    this.textDistance = textDistance;
    this.textAddress = textAddress;
    this.layoutTag = layoutTag;
    this.imageSticker = imageSticker;
    this.textHint = textHint;
    this.textExtra = textExtra;
  }

  @NonNull
  public static ItemChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so when a row is built this way its root layout_ attributes wait until
    // the view joins a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For RecyclerView rows, call this with the parent and attachToRoot false; the RecyclerView
    // attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect. The cast throws ClassCastException if the
    // binding found for item_chatting is not an ItemChattingBinding.
    return (ItemChattingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chatting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ItemChattingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chatting, null, false, component);
  }

  public static ItemChattingBinding bind(@NonNull View view) {
    // Useful when a row view is reused, as it wraps the existing tree without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_chatting are valid input here.
    return (ItemChattingBinding)bind(component, view, R.layout.item_chatting);
  }
}
