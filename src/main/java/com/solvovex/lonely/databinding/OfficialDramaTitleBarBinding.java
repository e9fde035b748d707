/*
 * Wraps the layout_official_drama_title_bar layout, giving typed access to a back image and a
 * title text. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with that layout id and casts the result. Those without a component argument supply the
 * default one first.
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

public abstract class OfficialDramaTitleBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  /**
   * Only two views are held; both are final and set once from the arguments.
   */
  protected OfficialDramaTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
  }

  public static OfficialDramaTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficialDramaTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view tree rather than creating one, and the cast needs that tree to
    // come from layout_official_drama_title_bar.
    return (OfficialDramaTitleBarBinding)bind(component, view, R.layout.layout_official_drama_title_bar);
  }

  @NonNull
  public static OfficialDramaTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfficialDramaTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficialDramaTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OfficialDramaTitleBarBinding)inflateInternal(inflater, R.layout.layout_official_drama_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OfficialDramaTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (OfficialDramaTitleBarBinding)inflateInternal(inflater, R.layout.layout_official_drama_title_bar, null, false, component);
  }
}
