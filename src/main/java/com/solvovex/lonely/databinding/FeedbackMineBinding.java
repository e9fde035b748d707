/*
 * Exposes the views of the feedback_mine layout as final fields: a submit button, a text input, a
 * hint text, a title bar and a LinearLayout container. The static inflate overloads supply the
 * default component when none is given, and all of them end in ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads wrap a view that is already inflated and cast the
 * result.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public abstract class FeedbackMineBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button submitButton;

  @androidx.annotation.NonNull
  public final EditText feedbackInput;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TitleBarLayout titleBar;

  @androidx.annotation.NonNull
  public final TextView hintText;

  /**
   * Every parameter has a distinct type, so passing views in the wrong order fails to compile
   * rather than mixing up fields.
   */
  protected FeedbackMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText feedbackInput, LinearLayout container, TitleBarLayout titleBar,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.feedbackInput = feedbackInput;
    this.container = container;
    this.titleBar = titleBar;
    this.hintText = hintText;
  }

  @androidx.annotation.NonNull
  public static FeedbackMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeedbackMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach flag are passed through as given, null or not; the only default
    // applied is the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeedbackMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_mine, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeedbackMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Returns the root detached, so a caller that adds it to a parent must supply layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_mine, null, false, component);
  }

  public static FeedbackMineBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackMineBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casting assumes view is the root of an inflated feedback_mine layout.
    return (FeedbackMineBinding) ViewDataBinding.bind(component, view, R.layout.feedback_mine);
  }
}
