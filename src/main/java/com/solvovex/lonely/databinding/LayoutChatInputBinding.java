/*
 * Holds a direct reference to each view of the layout_chat_input layout, with static factories
 * that inflate that layout or bind a view already inflated from it. The factories that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which build the
 * binding through ViewDataBinding and cast it to this class.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.MsgEditText;
import com.solvovex.lonely.ui.views.RoundImageView;

public abstract class LayoutChatInputBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * titleEditText and contentEditText share the MsgEditText type, so code that uses one in place
   * of the other still compiles.
   */
  @androidx.annotation.NonNull
  public final MsgEditText titleEditText;

  @androidx.annotation.NonNull
  public final ImageView sendIconView;

  @androidx.annotation.NonNull
  public final RoundImageView avatarView;

  @androidx.annotation.NonNull
  public final ImageView emojiIconView;

  @androidx.annotation.NonNull
  public final MsgEditText contentEditText;

  @androidx.annotation.NonNull
  public final LinearLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final RoundImageView extraAvatarView;

  /**
   * The parameter order differs from the field order, with contentEditText third. avatarView and
   * extraAvatarView are both RoundImageView, so swapping their positions would not raise a compile
   * error.
   */
  protected LayoutChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MsgEditText titleEditText, MsgEditText contentEditText,
      ImageView sendIconView, RoundImageView avatarView, ImageView emojiIconView,
      LinearLayout toolbarLayout, RoundImageView extraAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleEditText = titleEditText;
    this.contentEditText = contentEditText;
    this.sendIconView = sendIconView;
    this.avatarView = avatarView;
    this.emojiIconView = emojiIconView;
    this.toolbarLayout = toolbarLayout;
    this.extraAvatarView = extraAvatarView;
  }

  @androidx.annotation.NonNull
  public static LayoutChatInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Because no parent is passed, the root's layout_* attributes get no layout params until the
    // caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutChatInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutChatInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // This builds the binding for R.layout.layout_chat_input, and the cast depends on the binding
    // registered for that id extending this class.
    return (LayoutChatInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_input, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutChatInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (LayoutChatInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_input, null, false, component);
  }

  /**
   * This wraps a view already inflated from layout_chat_input rather than inflating a new one,
   * using the default component.
   */
  public static LayoutChatInputBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatInputBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutChatInputBinding)ViewDataBinding.bind(component, view, R.layout.layout_chat_input);
  }
}
