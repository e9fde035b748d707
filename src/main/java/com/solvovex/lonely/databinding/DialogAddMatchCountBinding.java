/*
 * Holds typed references to an ImageView, a RoundImageView and three TextViews of the
 * dialog_add_match_count layout, with static factories that create the binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in the library's bind,
 * both using R.layout.dialog_add_match_count, so the data binding library decides which subclass
 * fills the five fields.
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
import com.solvovex.lonely.ui.views.RoundImageView;

/**
 * Abstract base; the library's subclass passes in each view once and the final fields keep it for
 * the binding's lifetime.
 */
public abstract class DialogAddMatchCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  protected DialogAddMatchCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RoundImageView roundImageView, TextView textViewFirst,
      TextView textViewSecond, TextView textViewThird) {
    // _localFieldCount is the number of observable fields the library tracks for this binding; the
    // five views are stored in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.roundImageView = roundImageView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }

  @NonNull
  public static DialogAddMatchCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddMatchCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated views get that parent's layout params; attachToRoot true
    // also adds them to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddMatchCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call or the next one; both name the same layout id, which
    // must stay in step.
    return ViewDataBinding.<DialogAddMatchCountBinding>inflateInternal(inflater, R.layout.dialog_add_match_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAddMatchCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false, so the returned tree stands alone until the caller places
    // it.
    return ViewDataBinding.<DialogAddMatchCountBinding>inflateInternal(inflater, R.layout.dialog_add_match_count, null, false, component);
  }

  public static DialogAddMatchCountBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_add_match_count, such as a dialog's content view;
    // the cast below assumes the matching binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddMatchCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddMatchCountBinding)bind(component, view, R.layout.dialog_add_match_count);
  }
}
