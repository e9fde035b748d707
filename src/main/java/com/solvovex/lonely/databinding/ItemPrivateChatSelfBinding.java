/*
 * Exposes each view with an id in the item_private_chat_self layout as a public final field, so
 * callers reach views without findViewById. The static inflate and bind methods are the entry
 * points. Each passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the library then builds the concrete subclass. That subclass calls the protected constructor
 * with the views in the order of its parameter list. Every field is set once in that constructor
 * and never changes, so a binding stays tied to the one view tree it was built from.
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
 * Holds the views of R.layout.item_private_chat_self, a message sent by this user. ChatMessageBinding
 * binds it; the field order follows its constructor.
 */
public abstract class ItemPrivateChatSelfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final FrameLayout textGiftLayout;

  @NonNull
  public final FrameLayout pictureFrame;

  @NonNull
  public final FrameLayout systemVoiceLayout;

  @NonNull
  public final FrameLayout gameFrame;

  @NonNull
  public final FrameLayout privateGiftLayout;

  @NonNull
  public final ImageView rpsAnimImage;

  @NonNull
  public final ImageView resendImage;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView longImageMark;

  @NonNull
  public final ImageView ivLiwuZuanshi;

  @NonNull
  public final ImageView ivPaiduiYaoqing;

  @NonNull
  public final CircleImageView circleImageView3;

  @NonNull
  public final CircleImageView ivPchatPic;

  @NonNull
  public final ImageView diceAnimImage;

  @NonNull
  public final ImageView gameResultImage;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout layoutChatSelfContent;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout infoCardLayout;

  @NonNull
  public final LinearLayout voiceBubble;

  @NonNull
  public final LinearLayout voiceFrame;

  @NonNull
  public final LinearLayout linkFrame;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView statusHintText;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textGiftText;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView readStatusText;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final RelativeLayout bubbleContainer;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView voiceDescText;

  /**
   * Only the concrete subclass calls this, with views it has already found in the inflated tree.
   * The parameters are positional, so their order and types must match the subclass's arguments
   * one for one. Two views of the same type that are swapped compile without error and land in the
   * wrong fields. _localFieldCount tells the base class how many observable fields it may watch.
   */
  protected ItemPrivateChatSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout,
      RelativeLayout giftLayout,
      FrameLayout textGiftLayout,
      FrameLayout pictureFrame,
      FrameLayout systemVoiceLayout,
      FrameLayout gameFrame,
      FrameLayout privateGiftLayout,
      ImageView rpsAnimImage,
      ImageView resendImage,
      ImageView imageView2,
      CircleImageView circleImageView2,
      ImageView imageView5,
      ImageView imageView8,
      ImageView imageView6,
      ImageView imageView10,
      ImageView longImageMark,
      ImageView ivLiwuZuanshi,
      ImageView ivPaiduiYaoqing,
      CircleImageView circleImageView3,
      CircleImageView ivPchatPic,
      ImageView diceAnimImage,
      ImageView gameResultImage,
      ImageView imageView13,
      LinearLayout layoutChatSelfContent,
      LinearLayout cardLayout,
      LinearLayout serviceLayout,
      LinearLayout infoCardLayout,
      LinearLayout voiceBubble,
      LinearLayout voiceFrame,
      LinearLayout linkFrame,
      LinearLayout linearLayout8,
      TextView statusHintText,
      RelativeLayout rlVoice,
      SeekBar seekBar1,
      TextView textView2,
      TextView textView3,
      TextView textView4,
      TextView textView5,
      TextView textGiftText,
      TextView textView7,
      TextView textView8,
      TextView textView9,
      TextView textView1,
      TextView textView12,
      TextView readStatusText,
      TextView textView11,
      TextView textView13,
      TextView textView14,
      TextView textView18,
      TextView textView15,
      RelativeLayout bubbleContainer,
      ImageView imageView14,
      TextView voiceDescText) {
    // The base class records the root and binding component and sizes its listener table from
    // _localFieldCount before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.giftLayout = giftLayout;
    this.textGiftLayout = textGiftLayout;
    this.pictureFrame = pictureFrame;
    this.systemVoiceLayout = systemVoiceLayout;
    this.gameFrame = gameFrame;
    this.privateGiftLayout = privateGiftLayout;
    this.rpsAnimImage = rpsAnimImage;
    this.resendImage = resendImage;
    this.imageView2 = imageView2;
    this.circleImageView2 = circleImageView2;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.imageView6 = imageView6;
    this.imageView10 = imageView10;
    this.longImageMark = longImageMark;
    this.ivLiwuZuanshi = ivLiwuZuanshi;
    this.ivPaiduiYaoqing = ivPaiduiYaoqing;
    this.circleImageView3 = circleImageView3;
    this.ivPchatPic = ivPchatPic;
    this.diceAnimImage = diceAnimImage;
    this.gameResultImage = gameResultImage;
    this.imageView13 = imageView13;
    this.layoutChatSelfContent = layoutChatSelfContent;
    this.cardLayout = cardLayout;
    this.serviceLayout = serviceLayout;
    this.infoCardLayout = infoCardLayout;
    this.voiceBubble = voiceBubble;
    this.voiceFrame = voiceFrame;
    this.linkFrame = linkFrame;
    this.linearLayout8 = linearLayout8;
    this.statusHintText = statusHintText;
    this.rlVoice = rlVoice;
    this.seekBar1 = seekBar1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textGiftText = textGiftText;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView1 = textView1;
    this.textView12 = textView12;
    this.readStatusText = readStatusText;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.textView15 = textView15;
    this.bubbleContainer = bubbleContainer;
    this.imageView14 = imageView14;
    this.voiceDescText = voiceDescText;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app set one, and goes
   * through the two-argument form. The view is therefore inflated with no parent, so the root's
   * layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ItemPrivateChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the layout root's layout_ attributes are applied using that parent, and
   * attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static ItemPrivateChatSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_private_chat_self and lets the library choose the concrete binding from
   * that layout id, which is why the cast to this type holds.
   */
  @NonNull
  @Deprecated
  public static ItemPrivateChatSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemPrivateChatSelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_private_chat_self, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ItemPrivateChatSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPrivateChatSelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_private_chat_self, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from item_private_chat_self, using the default
   * component.
   */
  public static ItemPrivateChatSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over an existing tree instead of inflating a new one. The view should come
   * from item_private_chat_self, because the layout id given here decides which binding class is
   * made.
   */
  @Deprecated
  public static ItemPrivateChatSelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrivateChatSelfBinding) ViewDataBinding.bind(component, view, R.layout.item_private_chat_self);
  }
}
