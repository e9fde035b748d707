/*
 * Holds typed references to the views of R.layout.layout_comment_more_dialog and offers static
 * factories that inflate it or wrap an inflated root. Each factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, with
 * DataBindingUtil's default component filling in when none is given.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public abstract class LayoutCommentMoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final View dimView;

  /**
   * The parameter order must match the library's subclass exactly. Here the four views all have
   * different types, so a swapped order fails to compile rather than misbinding.
   */
  protected LayoutCommentMoreDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ConstraintLayout rootLayout,
      RecyclerView commentList, View dimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.commentList = commentList;
    this.dimView = dimView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_* attributes, so the returned
   * root has no LayoutParams until something adds it to a view group.
   */
  @NonNull
  public static LayoutCommentMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommentMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate path reaches inflateInternal with R.layout.layout_comment_more_dialog. A null
    // _bindingComponent is passed on unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_more_dialog, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutCommentMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_more_dialog, null, false, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated layout_comment_more_dialog, or the library cannot
   * resolve the bindings.
   */
  public static LayoutCommentMoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentMoreDialogBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutCommentMoreDialogBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_comment_more_dialog);
  }
}
