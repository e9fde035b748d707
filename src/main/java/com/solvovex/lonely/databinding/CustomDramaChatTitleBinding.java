/*
 * Holds typed references to the eight views of layout_custom_drama_chat_title and creates or
 * attaches them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. Every bind overload ends in ViewDataBinding.bind with the same id. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() down the chain. The fields are final and
 * are set once by the protected constructor, so only a subclass can fill them.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;

public abstract class CustomDramaChatTitleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView backgroundImage;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final ImageView titleIcon;

  @androidx.annotation.NonNull
  public final ImageView shadowImage;

  @androidx.annotation.NonNull
  public final LottieAnimationView animationView;

  @androidx.annotation.NonNull
  public final ImageView arrowImage;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * Parameter order is the contract with the subclass. Passing two ImageViews in swapped order
   * would compile but point backgroundImage, titleIcon, shadowImage and arrowImage at the wrong
   * views.
   */
  protected CustomDramaChatTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ConstraintLayout container, ImageView titleIcon,
      ImageView shadowImage, LottieAnimationView animationView, ImageView arrowImage,
      TextView titleText, TextView subtitleText) {
    // The super call must run before the fields are assigned. It records the binding component,
    // the root view and the local field count on ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.titleIcon = titleIcon;
    this.shadowImage = shadowImage;
    this.animationView = animationView;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @androidx.annotation.NonNull
  public static CustomDramaChatTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, because the component overload below passes a
    // null root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CustomDramaChatTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag go through unchanged, and the parent may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CustomDramaChatTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id ties this class to its XML. The generic inflateInternal returns the binding
    // built for that layout, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_drama_chat_title, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CustomDramaChatTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false, so the returned root has
    // no parent yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_drama_chat_title, null, false, component);
  }

  public static CustomDramaChatTitleBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDramaChatTitleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from layout_custom_drama_chat_title, because the runtime
    // picks the binding by that layout id.
    return (CustomDramaChatTitleBinding) ViewDataBinding.bind(component, view, R.layout.layout_custom_drama_chat_title);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static CustomDramaChatTitleBinding inflateViewInGroup(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the new root is added to parent. With false the parent only
        // supplies layout parameters, and the caller adds the view itself.
        return inflate(inflater, parent, attachToParent);
    }
}
