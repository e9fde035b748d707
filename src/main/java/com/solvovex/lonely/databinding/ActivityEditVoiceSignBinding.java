/*
 * Holds typed references to the views of the activity_edit_voice_sign layout and gives static
 * inflate and bind entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_edit_voice_sign, and both bind overloads
 * end in the library's bind with that same layout id. The concrete subclass that fills the ten
 * final view fields is resolved by the data binding library from that id, so callers only ever see
 * this abstract type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.personal.EditVoiceSignLayout;
import com.solvovex.lonely.ui.views.record.VoiceRecordLayout;

/**
 * Abstract: instances come from the data binding library through the factories below, and each
 * view field is assigned once in the constructor and never changes.
 */
public abstract class ActivityEditVoiceSignBinding extends ViewDataBinding {
  @NonNull
  public final CommonDramaTipsLayout commonDramaTipsLayout;

  @NonNull
  public final EditVoiceSignLayout editVoiceSignLayout;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final LayoutToast layoutToast;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBarLayout titleBarLayout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final VoiceRecordLayout voiceRecordLayout;

  protected ActivityEditVoiceSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonDramaTipsLayout commonDramaTipsLayout, EditVoiceSignLayout editVoiceSignLayout,
      ImageView imageViewFirst, ImageView imageViewSecond, LayoutToast layoutToast,
      ConstraintLayout rootLayout, TitleBarLayout titleBarLayout, TextView textViewFirst,
      TextView textViewSecond, VoiceRecordLayout voiceRecordLayout) {
    // _localFieldCount is the number of observable fields the library tracks for this binding; the
    // view arguments are then stored in the order the constructor lists them.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonDramaTipsLayout = commonDramaTipsLayout;
    this.editVoiceSignLayout = editVoiceSignLayout;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.layoutToast = layoutToast;
    this.rootLayout = rootLayout;
    this.titleBarLayout = titleBarLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.voiceRecordLayout = voiceRecordLayout;
  }

  @NonNull
  public static ActivityEditVoiceSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it delegates to the component overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditVoiceSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use when a parent should supply layout params; with attachToRoot true the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditVoiceSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in this call or the one in the next overload, so both must name the
    // same layout id.
    return ViewDataBinding.<ActivityEditVoiceSignBinding>inflateInternal(inflater, R.layout.activity_edit_voice_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditVoiceSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned tree
    // has no parent.
    return ViewDataBinding.<ActivityEditVoiceSignBinding>inflateInternal(inflater, R.layout.activity_edit_voice_sign, null, false, component);
  }

  public static ActivityEditVoiceSignBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_edit_voice_sign, since the cast in the next
    // overload assumes a binding of this type comes back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditVoiceSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditVoiceSignBinding)bind(component, view, R.layout.activity_edit_voice_sign);
  }
}
