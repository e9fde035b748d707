/*
 * Gives typed access to seven views of layout_emoji_chat: two frame layouts, three image views, a
 * linear layout and a ViewPager2. Callers either inflate the layout through an inflate overload or
 * wrap an existing root with bind. Every path passes R.layout.layout_emoji_chat to the base class
 * and falls back to the default binding component when none is given. The fields are final and set
 * once, by the protected constructor, which a concrete subclass calls after it has located the
 * views.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvovex.lonely.R;

public abstract class EmojiChatBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout emojiPanel;

  @androidx.annotation.NonNull
  public final FrameLayout emojiTabContainer;

  @androidx.annotation.NonNull
  public final ImageView emojiIconFirst;

  @androidx.annotation.NonNull
  public final ImageView emojiIconSecond;

  @androidx.annotation.NonNull
  public final ImageView emojiIconThird;

  @androidx.annotation.NonNull
  public final LinearLayout emojiIndicatorLayout;

  @androidx.annotation.NonNull
  public final ViewPager2 emojiPager;

  /**
   * The fields are filled in the same order as the arguments. The base class receives the
   * component, the root view and the number of observable fields it has to watch.
   */
  protected EmojiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emojiPanel, FrameLayout emojiTabContainer, ImageView emojiIconFirst,
      ImageView emojiIconSecond, ImageView emojiIconThird, LinearLayout emojiIndicatorLayout,
      ViewPager2 emojiPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiPanel = emojiPanel;
    this.emojiTabContainer = emojiTabContainer;
    this.emojiIconFirst = emojiIconFirst;
    this.emojiIconSecond = emojiIconSecond;
    this.emojiIconThird = emojiIconThird;
    this.emojiIndicatorLayout = emojiIndicatorLayout;
    this.emojiPager = emojiPager;
  }

  public static EmojiChatBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // installed one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiChatBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binding only succeeds when view is the root of a layout_emoji_chat inflation. The cast then
    // narrows the general result to this type.
    return (EmojiChatBinding)bind(component, view, R.layout.layout_emoji_chat);
  }

  @androidx.annotation.NonNull
  public static EmojiChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EmojiChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EmojiChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (EmojiChatBinding)inflateInternal(inflater, R.layout.layout_emoji_chat, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EmojiChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the root view of the returned binding has no parent yet.
    return (EmojiChatBinding)inflateInternal(inflater, R.layout.layout_emoji_chat, null, false, component);
  }
}
