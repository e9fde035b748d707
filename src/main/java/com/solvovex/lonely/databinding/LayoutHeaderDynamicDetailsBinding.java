/*
 * Holds typed references to the views of R.layout.layout_header_dynamic_details and static
 * factories that inflate that layout or bind an inflated copy of it. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads in ViewDataBinding.bind, each with this
 * layout id. DataBindingUtil's default component is used unless a caller passes one. The abstract
 * class stores the views that the library's concrete subclass passes to the protected constructor,
 * one final field each.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.MultipleAvatarsLayout;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.RoundRecyclerView;

public abstract class LayoutHeaderDynamicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView avatarOne;

  @NonNull
  public final RoundImageView avatarTwo;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final MultipleAvatarsLayout avatarGroup;

  @NonNull
  public final RoundRecyclerView tagList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView statusText;

  /**
   * The subclass must pass the views in exactly this order. Several same-typed neighbours would
   * compile if swapped and silently misbind: avatarOne and avatarTwo, topFrame and bottomFrame,
   * and the eight TextViews from nameText to statusText. Changing the layout's views means
   * changing this parameter list and the assignments below in step.
   */
  protected LayoutHeaderDynamicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RoundImageView avatarOne,
      RoundImageView avatarTwo, ImageView badgeImage, FrameLayout topFrame, FrameLayout bottomFrame,
      LinearLayout infoRow, MultipleAvatarsLayout avatarGroup, RoundRecyclerView tagList,
      TextView nameText, TextView countText, TextView timeText, TextView contentText,
      TextView likeText, TextView commentText, TextView shareText, TextView statusText) {
    // The super call must come first. It gives ViewDataBinding the root view and the count of
    // observable local fields before the fields below are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.badgeImage = badgeImage;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.infoRow = infoRow;
    this.avatarGroup = avatarGroup;
    this.tagList = tagList;
    this.nameText = nameText;
    this.countText = countText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeText = likeText;
    this.commentText = commentText;
    this.shareText = shareText;
    this.statusText = statusText;
  }

  /**
   * No parent and no attachment, so LayoutInflater ignores the root element's layout_* attributes.
   * The returned root has no LayoutParams until it is added to a view group.
   */
  @NonNull
  public static LayoutHeaderDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root gives the root element its LayoutParams. When attachToRoot is true, the inflated views
   * are also added to root, and the binding covers those added views rather than root's earlier
   * children.
   */
  @NonNull
  public static LayoutHeaderDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id here decides which binding class the library builds, so it must stay
    // R.layout.layout_header_dynamic_details for the return type to hold.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_dynamic_details, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_dynamic_details, null, false, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated layout_header_dynamic_details; the default component
   * is filled in.
   */
  public static LayoutHeaderDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderDynamicDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutHeaderDynamicDetailsBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_header_dynamic_details);
  }
}
