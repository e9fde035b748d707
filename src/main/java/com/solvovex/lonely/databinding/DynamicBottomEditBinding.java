/*
 * Binds the layout_dynamic_bottom_edit input bar, which holds an EditText and three icon
 * ImageViews inside a ConstraintLayout root. The static bind and inflate methods fill in the
 * default component where none is given, then defer to ViewDataBinding. The result is cast back to
 * this type so that callers reach the input and icons as fields.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class DynamicBottomEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * inputEdit is the only EditText in the layout. Text the user types is read from it through the
   * usual EditText calls.
   */
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView sendIcon;

  /**
   * emojiIcon, sendIcon (iv_send) and moreIcon (iv_share) are all ImageView. Swapping their order here still compiles but points
   * each field at the wrong icon.
   */
  protected DynamicBottomEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText inputEdit, ImageView emojiIcon, ImageView sendIcon,
      ImageView moreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned by name, so the assignment order here may differ from the parameter
    // order. Only the order in which the caller passes arguments decides which view lands in which
    // field.
    this.rootLayout = rootLayout;
    this.inputEdit = inputEdit;
    this.emojiIcon = emojiIcon;
    this.moreIcon = moreIcon;
    this.sendIcon = sendIcon;
  }

  public static DynamicBottomEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicBottomEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_dynamic_bottom_edit, since that
    // layout id picks the concrete binding.
    return (DynamicBottomEditBinding)ViewDataBinding.bind(component, view, R.layout.layout_dynamic_bottom_edit);
  }

  @NonNull
  public static DynamicBottomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards with the default component, so callers who do not use a custom
    // DataBindingComponent can stay on this non-deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DynamicBottomEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dynamic_bottom_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DynamicBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated bar comes back detached from any parent. The caller must add binding.getRoot()
    // to a container to show it.
    return (DynamicBottomEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dynamic_bottom_edit, null, false, component);
  }
}
