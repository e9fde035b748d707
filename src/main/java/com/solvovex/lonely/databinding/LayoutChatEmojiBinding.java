/*
 * Gives typed access to the nine views with ids in layout_chat_emoji through public final fields.
 * Callers get an instance from the static inflate or bind methods. These pass
 * R.layout.layout_chat_emoji to ViewDataBinding so the library builds the concrete subclass, which
 * then fills every field through the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvovex.lonely.R;

/**
 * Holds the views of R.layout.layout_chat_emoji: the emoji and game panels of the chat input.
 */
public abstract class LayoutChatEmojiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmoji;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final ImageView ivChatDice;

  @NonNull
  public final ImageView ivChatMora;

  @NonNull
  public final ImageView ivEmojiDelete;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final ViewPager vpEmoji;

  /**
   * Parameters are positional, and the subclass passes views in exactly this order. The three
   * LinearLayout slots or the three ImageView slots could be swapped without a compile error, so
   * any reordering here must be mirrored in the subclass.
   */
  protected LayoutChatEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmoji,
      FrameLayout flGame,
      ImageView ivChatDice,
      ImageView ivChatMora,
      ImageView ivEmojiDelete,
      LinearLayout llDot,
      LinearLayout llEmoji,
      LinearLayout llGame,
      ViewPager vpEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmoji = flEmoji;
    this.flGame = flGame;
    this.ivChatDice = ivChatDice;
    this.ivChatMora = ivChatMora;
    this.ivEmojiDelete = ivEmojiDelete;
    this.llDot = llDot;
    this.llEmoji = llEmoji;
    this.llGame = llGame;
    this.vpEmoji = vpEmoji;
  }

  @NonNull
  public static LayoutChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the layout root's layout_ attributes are resolved against that parent.
   * attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static LayoutChatEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends either here or in the two-argument form below, which is the same call
   * with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static LayoutChatEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutChatEmojiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_emoji, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutChatEmojiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_emoji, null, false, component);
  }

  public static LayoutChatEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already-inflated layout_chat_emoji tree instead of inflating a new one.
   */
  @Deprecated
  public static LayoutChatEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatEmojiBinding) ViewDataBinding.bind(component, view, R.layout.layout_chat_emoji);
  }
}
