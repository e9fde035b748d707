/*
 * Holds the views of R.layout.layout_select_answer as final fields and offers static factories to
 * inflate that layout or bind to a view already inflated from it. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind. A subclass fills the fields through the protected
 * constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public abstract class SelectAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final View dividerLine;

  /**
   * Parameters match fields by position. layoutRoot and layoutContent are both ConstraintLayout,
   * and textTitle and textSubtitle are both TextView, so swapping either pair compiles and
   * exchanges the fields.
   */
  protected SelectAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConstraintLayout layoutContent, ImageView imageAvatar,
      RecyclerView recyclerList, TextView textTitle, TextView textSubtitle, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutContent = layoutContent;
    this.imageAvatar = imageAvatar;
    this.recyclerList = recyclerList;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.dividerLine = dividerLine;
  }

  @NonNull
  public static SelectAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the default component before delegating, as do the other overloads without a component
    // argument.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view is returned detached and LayoutInflater ignores its root
    // element's layout_ attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_answer, null, false, component);
  }

  @NonNull
  public static SelectAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to it; with false, root only
    // provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_answer, root, attachToRoot, component);
  }

  public static SelectAnswerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.layout_select_answer.
    return (SelectAnswerBinding)bind(component, view, R.layout.layout_select_answer);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static SelectAnswerBinding inflateAttach(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }
}
