/*
 * Holds typed references to the views of layout_personal_header: two blurred layers, an avatar,
 * title and subtitle text, the left, right and bar RelativeLayouts, two LinearLayouts and a
 * PersonalHeaderUserLayout. The static bind and inflate overloads resolve the default component
 * when needed. They defer to ViewDataBinding with this layout's id, then cast the returned binding
 * to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.BlurringView;
import com.solvovex.lonely.ui.views.personal.PersonalHeaderUserLayout;

public abstract class PersonalHeaderBinding extends ViewDataBinding {
  /**
   * blurBottom and blurTop are both BlurringView. Only the constructor argument order decides
   * which of the two each field gets.
   */
  @NonNull
  public final BlurringView blurBottom;

  @NonNull
  public final BlurringView blurTop;

  @NonNull
  public final TextView subtitleText;

  /**
   * avatarView is a plain ImageView here, unlike the CircleImageView avatars used in the chat
   * layouts.
   */
  @NonNull
  public final ImageView avatarView;

  /**
   * headerLeft, rightLayout and headerBar are all RelativeLayout, and the constructor takes them
   * in that order.
   */
  @NonNull
  public final RelativeLayout headerLeft;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerBar;

  /**
   * bottomLayout and infoList are both LinearLayout, so they too can be swapped silently at the
   * call site.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * userLayout is typed as PersonalHeaderUserLayout. The view with this id in the layout must stay
   * that class or a subclass.
   */
  @NonNull
  public final PersonalHeaderUserLayout userLayout;

  @NonNull
  public final LinearLayout infoList;

  /**
   * Eleven view parameters, including pairs and triples of the same type: two BlurringViews, two
   * TextViews, three RelativeLayouts and two LinearLayouts. Each argument must sit in its declared
   * slot, or the fields point at the wrong views without any compile error.
   */
  protected PersonalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurringView blurBottom, BlurringView blurTop, TextView subtitleText, ImageView avatarView,
      RelativeLayout headerLeft, RelativeLayout rightLayout, TextView titleText,
      RelativeLayout headerBar, LinearLayout bottomLayout, PersonalHeaderUserLayout userLayout,
      LinearLayout infoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBottom = blurBottom;
    this.blurTop = blurTop;
    this.subtitleText = subtitleText;
    this.avatarView = avatarView;
    this.headerLeft = headerLeft;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.headerBar = headerBar;
    this.bottomLayout = bottomLayout;
    this.userLayout = userLayout;
    this.infoList = infoList;
  }

  public static PersonalHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id routes ViewDataBinding to the binding class for layout_personal_header. A view
    // from any other layout cannot be cast to this type.
    return (PersonalHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_personal_header);
  }

  @NonNull
  public static PersonalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A header placed in a scrolling parent can pass that parent here with attachToRoot false, so
    // that its layout params resolve without the view being attached.
    return (PersonalHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_personal_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The header returned here is detached and carries no parent layout params.
    return (PersonalHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_personal_header, null, false, component);
  }
}
