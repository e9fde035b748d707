/*
 * Holds fourteen views of the my_custom_drama_item layout as final fields, among them a
 * ColorLottieAnimView, an ExpandableTextView and a TagFlowLayout, assigned once by the protected
 * constructor. The static inflate and bind methods turn into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind calls with R.layout.my_custom_drama_item, using
 * DataBindingUtil.getDefaultComponent() when no component is given. inflateWithGroup forwards to
 * the three-argument inflate for callers that supply a parent. The library builds the concrete
 * subclass and the result is cast back to this type.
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

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.anim.ColorLottieAnimView;
import com.solvovex.lonely.ui.views.expand.ExpandableTextView;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;

/**
 * Holds the views of R.layout.my_custom_drama_item: one drama of the custom list.
 */
public abstract class MyCustomDramaItemBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once, from the slot that the subclass maps to its id.
   */
  @NonNull
  public final ColorLottieAnimView animationView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView titleText;

  protected MyCustomDramaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorLottieAnimView animationView,
      ImageView avatarImage,
      ImageView coverImage,
      ExpandableTextView descriptionText,
      TextView footerText,
      FrameLayout frameLeft,
      FrameLayout frameRight,
      ImageView iconFourth,
      ImageView iconSecond,
      LinearLayout layoutBottom,
      LinearLayout layoutCenter,
      TextView subtitleText,
      TagFlowLayout tagLayout,
      TextView titleText) {
    // The base class takes the root and local field count; the subclass passes 0, as nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.subtitleText = subtitleText;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static MyCustomDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component and inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCustomDramaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates into the adapter's parent for its layout params. */
  @NonNull
  public static MyCustomDramaItemBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the view gets the parent's layout params without being added;
    // with true it is also added to the parent.
    return inflate(inflater, parent, attachToParent);
  }

  @NonNull
  @Deprecated
  public static MyCustomDramaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.my_custom_drama_item and binds it, returning the subclass
    // instance for that layout.
    return (MyCustomDramaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_custom_drama_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyCustomDramaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the new root has no parent layout params yet.
    return (MyCustomDramaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_custom_drama_item, null, false, component);
  }

  public static MyCustomDramaItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCustomDramaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing tree with the given component; the result is cast to this type.
    return (MyCustomDramaItemBinding) ViewDataBinding.bind(component, view, R.layout.my_custom_drama_item);
  }
}
