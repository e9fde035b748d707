/*
 * Maps the item_private_chat_system layout to sixteen final view fields: two FrameLayouts, a
 * FlexboxLayout, a CircleImageView, four ImageViews, two LinearLayouts and six TextViews. bindView
 * attaches to an already inflated root and the inflate methods create one. All of them pass
 * R.layout.item_private_chat_system to ViewDataBinding and cast the returned binding to this
 * class. Overloads without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemPrivateChatSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView replyText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Field declaration order differs from this list, so same-typed groups map by position only.
   * FrameLayout1 and 2 become leftFrame and rightFrame. ImageView1 to 4 become levelImage,
   * badgeImage, vipImage and statusImage. LinearLayout1 and 2 become actionLayout and
   * bubbleLayout. TextView1 to 6 become nameText, contentText, timeText, copyText, deleteText and
   * replyText. Reordering any group compiles but wires the wrong views.
   */
  protected ItemPrivateChatSystemBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, FlexboxLayout paramFlexboxLayout, CircleImageView paramCircleImageView, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6) {
    super(paramObject, paramView, paramInt);
    this.leftFrame = paramFrameLayout1;
    this.rightFrame = paramFrameLayout2;
    this.tagsLayout = paramFlexboxLayout;
    this.avatarImage = paramCircleImageView;
    this.levelImage = paramImageView1;
    this.badgeImage = paramImageView2;
    this.vipImage = paramImageView3;
    this.statusImage = paramImageView4;
    this.actionLayout = paramLinearLayout1;
    this.bubbleLayout = paramLinearLayout2;
    this.nameText = paramTextView1;
    this.contentText = paramTextView2;
    this.timeText = paramTextView3;
    this.copyText = paramTextView4;
    this.deleteText = paramTextView5;
    this.replyText = paramTextView6;
  }

  public static ItemPrivateChatSystemBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivateChatSystemBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // A view whose binding for this layout id is another class makes this cast throw
    // ClassCastException.
    return (ItemPrivateChatSystemBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.item_private_chat_system);
  }

  @NonNull
  public static ItemPrivateChatSystemBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrivateChatSystemBinding inflateViewAttached(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflateViewAttachedWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivateChatSystemBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    // True attaches the new root to paramViewGroup. False only borrows the group to build
    // LayoutParams.
    return (ItemPrivateChatSystemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_private_chat_system, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static ItemPrivateChatSystemBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // With a null parent, the root's XML layout attributes produce no LayoutParams.
    return (ItemPrivateChatSystemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_private_chat_system, null, false, paramObject);
  }
}
