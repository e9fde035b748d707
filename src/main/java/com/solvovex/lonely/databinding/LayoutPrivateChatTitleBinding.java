/*
 * Holds final references to twelve views of layout_private_chat_title: a root FrameLayout, five
 * image views, a linear layout, four text views and one more image view. A binding is made either
 * by inflating the layout through an inflate overload or by attaching to an existing root through
 * bind. Every path reaches ViewDataBinding with R.layout.layout_private_chat_title and uses the
 * default binding component when the caller gives none. A concrete subclass finds all twelve views
 * and passes them, in order, to the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutPrivateChatTitleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout titleRoot;

  @androidx.annotation.NonNull
  public final ImageView titleAvatarFirst;

  @androidx.annotation.NonNull
  public final ImageView titleAvatarSecond;

  @androidx.annotation.NonNull
  public final ImageView titleIconFirst;

  @androidx.annotation.NonNull
  public final ImageView titleIconSecond;

  @androidx.annotation.NonNull
  public final ImageView titleIconThird;

  @androidx.annotation.NonNull
  public final LinearLayout titleInfoLayout;

  @androidx.annotation.NonNull
  public final TextView titleNameText;

  @androidx.annotation.NonNull
  public final TextView titleStatusText;

  @androidx.annotation.NonNull
  public final TextView titleCountText;

  @androidx.annotation.NonNull
  public final TextView titleExtraText;

  @androidx.annotation.NonNull
  public final ImageView titleSexIcon;

  /**
   * The argument order matters. The two avatar images, the three icons and the sex icon are all
   * ImageView, so swapping any two of them compiles without error and puts the wrong view into a
   * field.
   */
  protected LayoutPrivateChatTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout titleRoot, ImageView titleAvatarFirst,
      ImageView titleAvatarSecond, ImageView titleIconFirst, ImageView titleIconSecond,
      ImageView titleIconThird, LinearLayout titleInfoLayout, TextView titleNameText,
      TextView titleStatusText, TextView titleCountText, TextView titleExtraText,
      ImageView titleSexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRoot = titleRoot;
    this.titleAvatarFirst = titleAvatarFirst;
    this.titleAvatarSecond = titleAvatarSecond;
    this.titleIconFirst = titleIconFirst;
    this.titleIconSecond = titleIconSecond;
    this.titleIconThird = titleIconThird;
    this.titleInfoLayout = titleInfoLayout;
    this.titleNameText = titleNameText;
    this.titleStatusText = titleStatusText;
    this.titleCountText = titleCountText;
    this.titleExtraText = titleExtraText;
    this.titleSexIcon = titleSexIcon;
  }

  public static LayoutPrivateChatTitleBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrivateChatTitleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // view must be the root of an inflated layout_private_chat_title. The result is cast to this
    // class.
    return (LayoutPrivateChatTitleBinding)bind(component, view, R.layout.layout_private_chat_title);
  }

  @androidx.annotation.NonNull
  public static LayoutPrivateChatTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutPrivateChatTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When it is non-null and attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutPrivateChatTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here. The layout id is fixed to layout_private_chat_title.
    return (LayoutPrivateChatTitleBinding)inflateInternal(inflater, R.layout.layout_private_chat_title, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutPrivateChatTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return (LayoutPrivateChatTitleBinding)inflateInternal(inflater, R.layout.layout_private_chat_title, null, false, component);
  }
}
