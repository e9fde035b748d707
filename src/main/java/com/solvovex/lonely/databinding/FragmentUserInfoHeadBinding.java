/*
 * Exposes the five TextViews of the fragment_user_info_head layout as final non-null fields.
 * Instances come from inflate, which creates the tree from the layout, or from bind, which wraps a
 * tree already inflated from it. Each short overload adds DataBindingUtil.getDefaultComponent()
 * and delegates to the deprecated overload that passes the layout id to ViewDataBinding.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class FragmentUserInfoHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView signatureText;

  /**
   * All five view parameters are TextViews, so the compiler cannot catch a reordered call; each
   * one is stored into the field at the same position.
   */
  protected FragmentUserInfoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nicknameText, TextView ageText, TextView genderText, TextView locationText,
      TextView signatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameText = nicknameText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.locationText = locationText;
    this.signatureText = signatureText;
  }

  @NonNull
  public static FragmentUserInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated root; attachToRoot true also adds the tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_user_info_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the new tree detached and without layout params
    // from a parent.
    return inflateInternal(inflater, R.layout.fragment_user_info_head, null, false, component);
  }

  public static FragmentUserInfoHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id, so the cast holds for a view from
    // fragment_user_info_head.
    return (FragmentUserInfoHeadBinding)bind(component, view, R.layout.fragment_user_info_head);
  }
}
