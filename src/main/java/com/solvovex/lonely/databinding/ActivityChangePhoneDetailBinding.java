/*
 * Holds typed references to the views of R.layout.activity_change_phone_detail: a phone hint,
 * phone and code inputs, a toast view, a content container, a title bar and a submit text. A
 * subclass locates each view and passes it to the constructor, which keeps it in a public final
 * field. The static inflate methods build a new view tree from that layout, and bind attaches to a
 * tree that was already inflated. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public abstract class ActivityChangePhoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LayoutToast toastLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * track. The views are stored in the order the subclass passes them.
   */
  protected ActivityChangePhoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhoneHint, EditText etPhone, EditText etCode, LayoutToast toastLayout,
      LinearLayout layoutContent, TitleBarLayout titleBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneHint = tvPhoneHint;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.toastLayout = toastLayout;
    this.layoutContent = layoutContent;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityChangePhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself. When it is true, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChangePhoneDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_change_phone_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangePhoneDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_change_phone_detail, null, false, component);
  }

  public static ActivityChangePhoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangePhoneDetailBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_change_phone_detail);
  }
}
