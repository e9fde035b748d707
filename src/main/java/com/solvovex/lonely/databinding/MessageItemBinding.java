/*
 * Gives typed access to the views of layout_message_item: a name, content, status and time text,
 * head images on both sides, left and right dots, dividers and a spacer. The static bind and
 * inflate overloads resolve the default component when none is passed. They then call
 * ViewDataBinding.bind or inflateInternal with this layout's id and cast the result to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.RoundImageView;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSpace;

  @NonNull
  public final View bottomDivider;

  /**
   * rightAvatar is a RoundImageView, while leftHead and rightHead are CircleImageView. The view
   * with this id in the layout must stay that class or a subclass.
   */
  @NonNull
  public final RoundImageView rightAvatar;

  @NonNull
  public final CircleImageView leftHead;

  @NonNull
  public final CircleImageView rightHead;

  /**
   * leftSpace is the androidx.legacy Space, not the framework android.widget.Space.
   */
  @NonNull
  public final Space leftSpace;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * dotLeft and dotRight are plain Views with no text or image type, so any marker behaviour comes
   * from their background or visibility.
   */
  @NonNull
  public final View dotLeft;

  @NonNull
  public final View dotRight;

  /**
   * Four parameters are plain View (bottomDivider, divider, dotLeft, dotRight), four are TextView
   * and two are CircleImageView. Within each of those groups, the argument order alone decides
   * which field gets which view.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSpace, View bottomDivider, RoundImageView rightAvatar,
      CircleImageView leftHead, CircleImageView rightHead, Space leftSpace, View divider,
      TextView contentText, TextView nameText, TextView statusText, TextView timeText,
      View dotLeft, View dotRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.bottomDivider = bottomDivider;
    this.rightAvatar = rightAvatar;
    this.leftHead = leftHead;
    this.rightHead = rightHead;
    this.leftSpace = leftSpace;
    this.divider = divider;
    this.contentText = contentText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.dotLeft = dotLeft;
    this.dotRight = dotRight;
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding reuses views that are already inflated, such as a recycled item view, instead of
    // inflating the layout again.
    return (MessageItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_message_item);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, passing the parent with attachToRoot false lets the item take its layout
    // params from the parent, while leaving the parent to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MessageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root that comes back has no parent yet, so it must be attached before it is shown.
    return (MessageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_item, null, false, component);
  }
}
