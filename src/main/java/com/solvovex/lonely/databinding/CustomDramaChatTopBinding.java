/*
 * Exposes the views of layout_custom_drama_chat_top as final typed fields: avatars and frames on
 * each side, three icons, five text views, spacers and two dividers. The static bind and inflate
 * methods create or attach the binding for that layout. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a component-taking overload. That overload
 * calls ViewDataBinding.bind or inflateInternal and casts the result back to this type, so callers
 * reach every view through the returned object rather than through findViewById.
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

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class CustomDramaChatTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSpace;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * bottomDivider and divider are both plain View, so only the name tells the two apart.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * leftAvatar and rightAvatar share the CircleImageView type, just as leftFrame and rightFrame
   * share FrameLayout.
   */
  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final CircleImageView rightAvatar;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * spaceline and spaceBottom are androidx.legacy Space, while spaceCenter is the framework
   * android.widget.Space, which is written out in full because the two class names clash.
   */
  @NonNull
  public final Space spaceline;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final android.widget.Space spaceCenter;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  /**
   * This constructor takes nineteen views, and many of them share a type: five TextViews, three
   * ImageViews, two CircleImageViews, two FrameLayouts, two ConstraintLayouts and two plain Views.
   * A caller that passes two same-typed arguments in swapped order still compiles, but it wires
   * the fields to the wrong views.
   */
  protected CustomDramaChatTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSpace, ConstraintLayout contentLayout,
      FrameLayout leftFrame, FrameLayout rightFrame, View bottomDivider,
      CircleImageView leftAvatar, CircleImageView rightAvatar, ImageView centerIcon,
      ImageView leftIcon, ImageView rightIcon, Space spaceline, Space spaceBottom,
      android.widget.Space spaceCenter, TextView contentText, TextView countText,
      TextView nameText, TextView statusText, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.contentLayout = contentLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.bottomDivider = bottomDivider;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.centerIcon = centerIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.spaceline = spaceline;
    this.spaceBottom = spaceBottom;
    this.spaceCenter = spaceCenter;
    this.contentText = contentText;
    this.countText = countText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.divider = divider;
  }

  public static CustomDramaChatTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDramaChatTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomDramaChatTopBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_drama_chat_top);
  }

  @NonNull
  public static CustomDramaChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDramaChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDramaChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given and attachToRoot is false, the root's layout params are still applied to
    // the inflated view, but the view is not added to it.
    return (CustomDramaChatTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_drama_chat_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomDramaChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the layout params declared on the layout's own root have
    // no parent to resolve against.
    return (CustomDramaChatTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_drama_chat_top, null, false, component);
  }
}
