/*
 * Gives typed access to ten views of layout_title_case_info: a root ConstraintLayout, three image
 * views, two CircleImageView avatars, a linear layout and three text views. Callers either inflate
 * the layout through an inflate overload or wrap an existing root with bind. Each path passes
 * R.layout.layout_title_case_info to ViewDataBinding and substitutes the default binding component
 * when none is passed. The fields are final and are set once, by the protected constructor, from
 * views that a concrete subclass has already located.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class LayoutTitleCaseInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView caseInfoAvatar;

  @androidx.annotation.NonNull
  public final ConstraintLayout caseInfoRoot;

  @androidx.annotation.NonNull
  public final ImageView caseInfoIcon;

  @androidx.annotation.NonNull
  public final CircleImageView caseInfoAvatarFirst;

  @androidx.annotation.NonNull
  public final CircleImageView caseInfoAvatarSecond;

  @androidx.annotation.NonNull
  public final LinearLayout caseInfoLayout;

  @androidx.annotation.NonNull
  public final ImageView caseInfoBadge;

  @androidx.annotation.NonNull
  public final TextView caseInfoNameText;

  @androidx.annotation.NonNull
  public final TextView caseInfoDetailText;

  @androidx.annotation.NonNull
  public final TextView caseInfoStatusText;

  /**
   * The root layout is the second argument, not the first, and it is stored in caseInfoRoot. The
   * three plain ImageView arguments share a type, so keeping their order is the only thing that
   * keeps each field on its intended view.
   */
  protected LayoutTitleCaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView caseInfoAvatar, ConstraintLayout caseInfoRoot, ImageView caseInfoIcon,
      CircleImageView caseInfoAvatarFirst, CircleImageView caseInfoAvatarSecond,
      LinearLayout caseInfoLayout, ImageView caseInfoBadge, TextView caseInfoNameText,
      TextView caseInfoDetailText, TextView caseInfoStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseInfoAvatar = caseInfoAvatar;
    this.caseInfoRoot = caseInfoRoot;
    this.caseInfoIcon = caseInfoIcon;
    this.caseInfoAvatarFirst = caseInfoAvatarFirst;
    this.caseInfoAvatarSecond = caseInfoAvatarSecond;
    this.caseInfoLayout = caseInfoLayout;
    this.caseInfoBadge = caseInfoBadge;
    this.caseInfoNameText = caseInfoNameText;
    this.caseInfoDetailText = caseInfoDetailText;
    this.caseInfoStatusText = caseInfoStatusText;
  }

  public static LayoutTitleCaseInfoBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleCaseInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Fails unless view is the root of a layout_title_case_info inflation. The cast narrows the
    // result to this class.
    return (LayoutTitleCaseInfoBinding)bind(component, view, R.layout.layout_title_case_info);
  }

  @androidx.annotation.NonNull
  public static LayoutTitleCaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutTitleCaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view becomes a child of root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutTitleCaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding; this method only casts
    // it.
    return (LayoutTitleCaseInfoBinding)inflateInternal(inflater, R.layout.layout_title_case_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutTitleCaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return (LayoutTitleCaseInfoBinding)inflateInternal(inflater, R.layout.layout_title_case_info, null, false, component);
  }
}
