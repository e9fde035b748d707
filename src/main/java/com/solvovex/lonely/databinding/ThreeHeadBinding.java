/*
 * Binds the fragment_three_head layout, exposing three LinearLayout containers, a RecyclerView and
 * three CircleImageView avatars as final fields. The static inflate overloads route to
 * inflateInternal and the bind overloads route to ViewDataBinding.bind, each with
 * R.layout.fragment_three_head. Overloads that omit the component fill in DataBindingUtil's
 * default component.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ThreeHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final CircleImageView thirdAvatar;

  /**
   * The library supplies the seven views in declaration order after inflating fragment_three_head;
   * each is assigned once here.
   */
  protected ThreeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, LinearLayout centerContainer, LinearLayout rightContainer,
      RecyclerView rankList, CircleImageView firstAvatar, CircleImageView secondAvatar,
      CircleImageView thirdAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
    this.rankList = rankList;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
  }

  @NonNull
  public static ThreeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(i) becomes inflate(i, defaultComponent), then inflateInternal(i,
    // R.layout.fragment_three_head, null, false, defaultComponent), so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_three_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThreeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_three_head, null, false, component);
  }

  public static ThreeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a fragment_three_head layout.
    return (ThreeHeadBinding)ViewDataBinding.bind(component, view, R.layout.fragment_three_head);
  }
}
