/*
 * Holds typed references to the views of the activity_edit_user_info layout, so callers can reach
 * them without looking each one up by id. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument fill it from DataBindingUtil.getDefaultComponent(). The class is
 * abstract: the object returned is a subclass that passes the views it found into the protected
 * constructor, which only stores them.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;
import com.solvovex.lonely.ui.views.personal.EditVoiceSignLayout;

/**
 * Every view field is final and set once in the constructor, so a binding always refers to the
 * views of the one tree it was built from.
 */
public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditVoiceSignLayout voiceSignLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarEditImage;

  @NonNull
  public final LayoutToast toastLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView heightText;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The view arguments come
   * in the same order as the field declarations, and each one is assigned to the field with the
   * same name.
   */
  protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditVoiceSignLayout voiceSignLayout, FrameLayout frameLayout, ImageView backImage,
      CircleImageView avatarImage, ImageView editImage, ImageView clearImage, ImageView arrowImage,
      ImageView avatarEditImage, LayoutToast toastLayout, RelativeLayout nameLayout,
      RelativeLayout birthdayLayout, RelativeLayout signLayout, ConstraintLayout contentLayout,
      RelativeLayout genderLayout, RelativeLayout cityLayout, TagFlowLayout tagLayout,
      TitleBarLayout titleBar, TextView signText, TextView nameText, TextView birthdayText,
      TextView cityText, TextView genderText, TextView heightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceSignLayout = voiceSignLayout;
    this.frameLayout = frameLayout;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.editImage = editImage;
    this.clearImage = clearImage;
    this.arrowImage = arrowImage;
    this.avatarEditImage = avatarEditImage;
    this.toastLayout = toastLayout;
    this.nameLayout = nameLayout;
    this.birthdayLayout = birthdayLayout;
    this.signLayout = signLayout;
    this.contentLayout = contentLayout;
    this.genderLayout = genderLayout;
    this.cityLayout = cityLayout;
    this.tagLayout = tagLayout;
    this.titleBar = titleBar;
    this.signText = signText;
    this.nameText = nameText;
    this.birthdayText = birthdayText;
    this.cityText = cityText;
    this.genderText = genderText;
    this.heightText = heightText;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the component overload passes null and false. Layout params
    // that depend on a parent are therefore not applied, and the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. When attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Casts the ViewDataBinding that inflateInternal builds for R.layout.activity_edit_user_info.
    // The cast holds only while that layout is bound to a subclass of this type.
    return (ActivityEditUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so a null root with attachToRoot false
    // behaves like the component-only overload above.
    return (ActivityEditUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_edit_user_info: wraps it in a binding that uses
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's parameters. The layout id tells it which binding to build.
    return (ActivityEditUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_user_info);
  }
}
