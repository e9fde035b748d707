/*
 * Holds typed references to the eight views of layout_header_comment: two ImageViews, a
 * CircleImageView and five TextViews. Static factories create the holder. bind attaches to a view
 * that is already inflated, and inflate builds the layout first. The shorter overloads add
 * DataBindingUtil's default component and forward to the longer ones, which call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result. A concrete
 * subclass supplies every view through the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class HeaderCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * The parameter order (avatar image, avatar view, badge, then name, info, level, time, content)
   * differs from the order of the field declarations. The five text views share one type, so a
   * subclass that passes them in field order compiles but fills the wrong fields.
   */
  protected HeaderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CircleImageView avatarView, ImageView badgeImage, TextView nameText,
      TextView infoText, TextView levelText, TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.infoText = infoText;
    this.levelText = levelText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public static HeaderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from layout_header_comment; a binding of another type fails the cast
    // with a ClassCastException.
    return (HeaderCommentBinding)bind(component, view, R.layout.layout_header_comment);
  }

  @NonNull
  public static HeaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_header_comment into parent (attached only if attachToParent
    // is true) and returns the binding for the new root.
    return (HeaderCommentBinding)inflateInternal(inflater, R.layout.layout_header_comment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HeaderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the XML's layout_ attributes on the
    // root are ignored until the caller adds it somewhere.
    return (HeaderCommentBinding)inflateInternal(inflater, R.layout.layout_header_comment, null, false, component);
  }
}
