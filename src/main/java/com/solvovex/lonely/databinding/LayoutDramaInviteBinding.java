/*
 * Binds the layout_drama_invite layout to eight view fields: three ConstraintLayouts, a cover
 * ImageView and four TextViews. It provides the usual pair of entry points. Inflate creates the
 * view tree from R.layout.layout_drama_invite via ViewDataBinding.inflateInternal. Bind wraps a
 * tree that already exists via ViewDataBinding.bind. In both cases the short overloads insert
 * DataBindingUtil's default binding component and delegate to the deprecated long ones.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutDramaInviteBinding extends ViewDataBinding {
  /**
   * Stored as its own field; the constructor does not tie it to the _root view given to
   * ViewDataBinding.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout inviteLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout dramaLayout;

  @androidx.annotation.NonNull
  public final ImageView coverImage;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  /**
   * Parameters map to fields purely by position. The three ConstraintLayouts share a type, as do
   * the four TextViews, so reordering arguments would compile and silently misassign views.
   */
  protected LayoutDramaInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout inviteLayout, ConstraintLayout dramaLayout,
      ImageView coverImage, TextView titleText, TextView descText, TextView actionText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inviteLayout = inviteLayout;
    this.dramaLayout = dramaLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.descText = descText;
    this.actionText = actionText;
    this.hintText = hintText;
  }

  @androidx.annotation.NonNull
  public static LayoutDramaInviteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard LayoutInflater semantics apply. A non-null root with false lends layout params only,
   * while true also adds the inflated view to root.
   */
  @androidx.annotation.NonNull
  public static LayoutDramaInviteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutDramaInviteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (LayoutDramaInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_drama_invite, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutDramaInviteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root view is detached and carries no parent
    // layout params.
    return (LayoutDramaInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_drama_invite, null, false, bindingComponent);
  }

  public static LayoutDramaInviteBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDramaInviteBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The view is cast as a binding of layout_drama_invite, the id passed here.
    return (LayoutDramaInviteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_drama_invite);
  }
}
