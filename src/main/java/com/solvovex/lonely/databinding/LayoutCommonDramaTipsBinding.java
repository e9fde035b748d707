/*
 * Wraps the layout_common_drama_tips layout: a root ConstraintLayout, an ImageView, a Space, a
 * TagFlowLayout and five TextViews, held as final fields. The static factories either bind an
 * existing view or inflate the layout anew, always through ViewDataBinding with
 * R.layout.layout_common_drama_tips, and cast the result to this class. Each short overload
 * supplies DataBindingUtil's default component to its deprecated counterpart.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;

public abstract class LayoutCommonDramaTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * The field type is androidx.legacy.widget.Space, as imported, not android.widget.Space.
   */
  @NonNull
  public final Space tagsSpace;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * TextView1 to 5 map by position to actionText, tipText, subtitleText, confirmText and
   * titleText, not in field declaration order. Passing them in another order compiles but swaps
   * the labels. The first three arguments go to ViewDataBinding as the component, the root and the
   * local field count.
   */
  protected LayoutCommonDramaTipsBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, ImageView paramImageView, Space paramSpace, TagFlowLayout paramTagFlowLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramConstraintLayout;
    this.coverImage = paramImageView;
    this.tagsSpace = paramSpace;
    this.tagLayout = paramTagFlowLayout;
    this.actionText = paramTextView1;
    this.tipText = paramTextView2;
    this.subtitleText = paramTextView3;
    this.confirmText = paramTextView4;
    this.titleText = paramTextView5;
  }

  public static LayoutCommonDramaTipsBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonDramaTipsBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // Throws ClassCastException if the binding found for the view under this layout id is of
    // another class.
    return (LayoutCommonDramaTipsBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.layout_common_drama_tips);
  }

  @NonNull
  public static LayoutCommonDramaTipsBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonDramaTipsBinding inflateViewAttached(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflateViewAttachedWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonDramaTipsBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    // paramBoolean true adds the root to paramViewGroup. False keeps it detached while still
    // taking LayoutParams from the group.
    return (LayoutCommonDramaTipsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_common_drama_tips, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static LayoutCommonDramaTipsBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // No parent is given, so LayoutParams from the root's XML attributes are not created.
    return (LayoutCommonDramaTipsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_common_drama_tips, null, false, paramObject);
  }
}
