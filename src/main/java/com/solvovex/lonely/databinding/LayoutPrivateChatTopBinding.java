/*
 * Gives typed access to the views of R.layout.layout_private_chat_top. These include a root and an
 * info ConstraintLayout, an avatar container with a RoundImageView, and vip, gender and badge
 * icons. There are also a Space, a TagFlowLayout, and name, age, location, sign and follow texts.
 * The constructor takes the views a subclass has located and stores each in a public final field.
 * The inflate methods build a new tree from the layout and bind attaches to one that exists;
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;

public abstract class LayoutPrivateChatTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvFollow;

  /**
   * Fourteen views arrive after _localFieldCount, and their order is fixed. Because several share
   * a type, swapping two ImageViews or TextViews compiles but points fields at the wrong views.
   */
  protected LayoutPrivateChatTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConstraintLayout layoutInfo, RelativeLayout layoutAvatar,
      RoundImageView ivAvatar, ImageView ivVip, ImageView ivGender, ImageView ivBadge,
      Space spacer, TagFlowLayout tagLayout, TextView tvName, TextView tvAge, TextView tvLocation,
      TextView tvSign, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutInfo = layoutInfo;
    this.layoutAvatar = layoutAvatar;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.ivGender = ivGender;
    this.ivBadge = ivBadge;
    this.spacer = spacer;
    this.tagLayout = tagLayout;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvSign = tvSign;
    this.tvFollow = tvFollow;
  }

  @NonNull
  public static LayoutPrivateChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPrivateChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivateChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPrivateChatTopBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_private_chat_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPrivateChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater builds no layout parameters for the top view. Its layout
    // attributes take effect only once the caller adds it to a container with parameters.
    return (LayoutPrivateChatTopBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_private_chat_top, null, false, component);
  }

  public static LayoutPrivateChatTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrivateChatTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the component argument may be null.
    return (LayoutPrivateChatTopBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_private_chat_top);
  }
}
