/*
 * Gives the item_chat_selectpic_role layout typed access to its root FrameLayout, four ImageViews,
 * a CircleImageView, a LinearLayout, a RelativeLayout and two TextViews. The static factories
 * either bind an existing item root or inflate a new one. Each ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result to this class. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemChatSelectpicRoleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView roleImage;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final ImageView maskImage;

  @NonNull
  public final TextView nameText;
  @NonNull
  public final RelativeLayout selectLayout;
  @NonNull
  public final TextView descText;

  /**
   * Same-typed parameters map by position. ImageView1 to 4 become frameImage, roleImage,
   * checkImage and maskImage, and TextView1 and 2 become nameText and descText. The RelativeLayout
   * sits between the LinearLayout and the TextViews in the list, although its field is declared
   * after nameText. Swapping two same-typed arguments compiles but binds the wrong views.
   */
  protected ItemChatSelectpicRoleBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, CircleImageView paramCircleImageView, LinearLayout paramLinearLayout, RelativeLayout paramRelativeLayout, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramFrameLayout;
    this.frameImage = paramImageView1;
    this.roleImage = paramImageView2;
    this.checkImage = paramImageView3;
    this.maskImage = paramImageView4;
    this.avatarImage = paramCircleImageView;
    this.picLayout = paramLinearLayout;
    this.nameText = paramTextView1;
    this.selectLayout = paramRelativeLayout;
    this.descText = paramTextView2;
  }

  public static ItemChatSelectpicRoleBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSelectpicRoleBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // Throws ClassCastException if the view's binding for this layout id is of a different class.
    return (ItemChatSelectpicRoleBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.item_chat_selectpic_role);
  }

  @NonNull
  public static ItemChatSelectpicRoleBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatSelectpicRoleBinding inflateViewAttached(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // For a list item, pass the list as paramViewGroup with false. The item then gets LayoutParams
    // from the list without being added to it, leaving the list to add the view itself.
    return inflateViewAttachedWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatSelectpicRoleBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (ItemChatSelectpicRoleBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_chat_selectpic_role, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static ItemChatSelectpicRoleBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // Inflating without a parent drops LayoutParams derived from the root's layout attributes.
    return (ItemChatSelectpicRoleBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_chat_selectpic_role, null, false, paramObject);
  }
}
