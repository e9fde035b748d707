/*
 * Gives typed, final access to nine views of the item_userinfo_head layout: five TextViews, two
 * ImageViews and a CircleImageView, with the avatar between the icons and the four info texts. The
 * static inflate methods create the layout, and the bind methods wrap a view already inflated from
 * it. The shortcuts that omit the component pass DataBindingUtil's default to deprecated
 * overloads. Those overloads make the one call into ViewDataBinding.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemUserinfoHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView firstInfoText;

  @NonNull
  public final TextView secondInfoText;

  @NonNull
  public final TextView thirdInfoText;

  @NonNull
  public final TextView fourthInfoText;

  /**
   * With five TextView parameters, nameText, idText and four info texts, plus two ImageViews, a
   * swapped argument compiles yet binds a field to the wrong view. The order must therefore match
   * the field declarations. _localFieldCount goes to ViewDataBinding first, as the super call must
   * precede the assignments.
   */
  protected ItemUserinfoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView idText, ImageView genderIcon, ImageView levelIcon,
      CircleImageView avatarImage, TextView firstInfoText, TextView secondInfoText,
      TextView thirdInfoText, TextView fourthInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.idText = idText;
    this.genderIcon = genderIcon;
    this.levelIcon = levelIcon;
    this.avatarImage = avatarImage;
    this.firstInfoText = firstInfoText;
    this.secondInfoText = secondInfoText;
    this.thirdInfoText = thirdInfoText;
    this.fourthInfoText = fourthInfoText;
  }

  @NonNull
  public static ItemUserinfoHeadBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned detached, and its root element's
    // layout_* attributes are not applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserinfoHeadBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserinfoHeadBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_userinfo_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserinfoHeadBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated, but inflateView reaches it with the default component. It inflates with a null
    // root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_userinfo_head, null, false, component);
  }

  public static ItemUserinfoHeadBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserinfoHeadBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only for a view inflated from
    // item_userinfo_head, since that layout id decides the binding returned.
    return (ItemUserinfoHeadBinding)ViewDataBinding.bind(component, view, R.layout.item_userinfo_head);
  }
}
