/*
 * Holds a direct reference to each view of the item_mine_dynamic layout, with static factories
 * that either inflate that layout or bind a view already inflated from it. Each factory that takes
 * no component fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which asks ViewDataBinding for the binding and casts it to this class. Unlike the chat
 * item binding, the constructor only stores views and registers no included binding.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.RoundRecyclerView;
import com.solvovex.lonely.ui.views.expand.ExpandableTextView;

public abstract class ItemMineDynamicBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RoundImageView avatarView;

  @androidx.annotation.NonNull
  public final ExpandableTextView bodyExpandableText;

  /**
   * bottomDivider and topDivider are plain Views, so only View-level calls apply to them without a
   * cast.
   */
  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final ImageView commentIconView;

  @androidx.annotation.NonNull
  public final RoundRecyclerView photoListView;

  @androidx.annotation.NonNull
  public final LinearLayout mediaRowLayout;

  @androidx.annotation.NonNull
  public final ImageView likeIconView;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView sourceText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView tagText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageView shareIconView;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final View topDivider;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * The constructor is protected and receives views in this parameter order. Many parameters share
   * the TextView or View type, so a swapped position still compiles but wires the wrong view.
   */
  protected ItemMineDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, RoundImageView avatarView,
      ImageView likeIconView, ImageView commentIconView, ImageView shareIconView,
      LinearLayout mediaRowLayout, RoundRecyclerView photoListView, TextView nameText,
      ExpandableTextView bodyExpandableText,
      TextView timeText, TextView sourceText, TextView countText,
      TextView tagText, TextView hintText, TextView labelText, TextView valueText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.likeIconView = likeIconView;
    this.commentIconView = commentIconView;
    this.shareIconView = shareIconView;
    this.mediaRowLayout = mediaRowLayout;
    this.photoListView = photoListView;
    this.nameText = nameText;
    this.bodyExpandableText = bodyExpandableText;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.countText = countText;
    this.tagText = tagText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Because no parent is given, the root element's layout_* attributes are not turned into layout
   * params, and the caller must supply params when adding the root to a container.
   */
  @androidx.annotation.NonNull
  public static ItemMineDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only supplies layout params; with true, the root is also
   * added to it.
   */
  @androidx.annotation.NonNull
  public static ItemMineDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMineDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // This builds the binding for R.layout.item_mine_dynamic, and the cast relies on the binding
    // registered for that id extending this class.
    return (ItemMineDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_dynamic, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMineDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemMineDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_dynamic, null, false, component);
  }

  /**
   * This wraps a view already inflated from item_mine_dynamic instead of inflating a new one.
   */
  public static ItemMineDynamicBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineDynamicBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemMineDynamicBinding)ViewDataBinding.bind(component, view, R.layout.item_mine_dynamic);
  }
}
