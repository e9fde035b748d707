/*
 * Exposes the views of layout_title_bar as final typed fields: left, right and search icons,
 * title, subtitle and extra text, a tab row and an action layout. OtherPersonalActivity2Binding
 * holds one of these as a nested binding for its included title bar. The static bind and inflate
 * overloads add the default component where it is missing, delegate to ViewDataBinding with this
 * layout's id, and cast the result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class TitleBarBinding extends ViewDataBinding {
  /**
   * leftIcon, searchIcon and rightIcon are all ImageView, and the constructor takes them in slots
   * one, three and six of the view arguments.
   */
  @NonNull
  public final ImageView leftIcon;

  /**
   * rootLayout is the ConstraintLayout root of the title bar, passed here as an ordinary field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * tabLayout is a LinearLayout, so it holds whatever tab views are placed in it.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView extraText;

  /**
   * subtitleText, titleText and extraText are all TextView. Keep their constructor order in step with
   * the caller.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Nine view parameters, with three ImageViews and three TextViews among them. A same-typed pair
   * passed in swapped order still compiles, but it mislabels the views.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ConstraintLayout rootLayout, ImageView searchIcon,
      RelativeLayout actionLayout, LinearLayout tabLayout, ImageView rightIcon,
      TextView extraText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rootLayout = rootLayout;
    this.searchIcon = searchIcon;
    this.actionLayout = actionLayout;
    this.tabLayout = tabLayout;
    this.rightIcon = rightIcon;
    this.extraText = extraText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // When the title bar is included in another layout, the containing binding builds this one
    // during its own mapping, so callers rarely bind it directly.
    return (TitleBarBinding)ViewDataBinding.bind(component, view, R.layout.layout_title_bar);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Standalone inflation of the title bar. With attachToRoot false, the parent only supplies
    // layout params.
    return (TitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned title bar has no parent until the caller adds binding.getRoot() to a container.
    return (TitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
  }
}
