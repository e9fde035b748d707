/*
 * Holds the six views of the item_chat_selectpic_contribute layout, including a CircleImageView,
 * in final non-null fields. inflate creates a new tree from that layout, and bind wraps a tree
 * already inflated from it. The overloads that lack a component supply
 * DataBindingUtil.getDefaultComponent() and fall through to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemChatSelectpicContributeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Each argument is copied once into the field at the same position. The two ImageView parameters
   * share a type, so the compiler does not check their order. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemChatSelectpicContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, ImageView selectedImage, ImageView checkImage,
      CircleImageView avatarImage, LinearLayout infoLayout, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.selectedImage = selectedImage;
    this.checkImage = checkImage;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ItemChatSelectpicContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatSelectpicContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated root gets its layout params from root; attachToRoot false
    // keeps the tree unattached for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatSelectpicContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_chat_selectpic_contribute, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatSelectpicContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root means the layout_ attributes of the item's root element are not applied
    // as layout params.
    return inflateInternal(inflater, R.layout.item_chat_selectpic_contribute, null, false, component);
  }

  public static ItemChatSelectpicContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSelectpicContributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type, so view must come from
    // item_chat_selectpic_contribute.
    return (ItemChatSelectpicContributeBinding)bind(component, view, R.layout.item_chat_selectpic_contribute);
  }
}
