/*
 * Binds the item_personal_selectpic_role layout, exposing ten views as final fields. These are a
 * FrameLayout container, four ImageViews, a CircleImageView avatar, a LinearLayout, a
 * RelativeLayout and two TextViews. Static inflate calls end in inflateInternal and bind calls end
 * in ViewDataBinding.bind, always with R.layout.item_personal_selectpic_role. Overloads lacking a
 * component argument substitute DataBindingUtil's default component before forwarding.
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

public abstract class PersonalSelectPicRoleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout roleLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  /**
   * Takes the ten views in the same order as the field declarations and stores each once. Adding
   * or reordering a view here must match the arguments the library passes.
   */
  protected PersonalSelectPicRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView selectIcon, ImageView roleIcon, ImageView frameIcon,
      ImageView checkIcon, CircleImageView avatar, LinearLayout infoLayout,
      RelativeLayout roleLayout, TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.selectIcon = selectIcon;
    this.roleIcon = roleIcon;
    this.frameIcon = frameIcon;
    this.checkIcon = checkIcon;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.roleLayout = roleLayout;
    this.nameText = nameText;
    this.descText = descText;
  }

  @NonNull
  public static PersonalSelectPicRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the chain ends in inflateInternal(i,
    // R.layout.item_personal_selectpic_role, null, false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSelectPicRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params can shape the root without
    // the root being added to it. Only the default component is added before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSelectPicRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_personal_selectpic_role, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalSelectPicRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the inflated root.
    return inflateInternal(inflater, R.layout.item_personal_selectpic_role, null, false, component);
  }

  public static PersonalSelectPicRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSelectPicRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view given should come from
    // item_personal_selectpic_role.
    return (PersonalSelectPicRoleBinding)ViewDataBinding.bind(component, view, R.layout.item_personal_selectpic_role);
  }
}
