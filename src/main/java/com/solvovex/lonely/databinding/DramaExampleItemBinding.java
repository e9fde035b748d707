/*
 * Holds typed references to the three text views of the layout_drama_example_item layout and gives
 * static ways to create that holder. The bind overloads attach to a view that is already inflated
 * from that layout, and the inflate overloads inflate the layout first. Each shorter overload
 * fills in DataBindingUtil's default component and forwards to a longer one, which calls
 * ViewDataBinding.bind or inflateInternal with the layout id and casts the result. The class is
 * abstract, so a concrete subclass supplies the views through the protected constructor.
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

public abstract class DramaExampleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass the views as content, subtitle, then title. All three are TextView, so a
   * swapped order still compiles but puts text into the wrong view.
   */
  protected DramaExampleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static DramaExampleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaExampleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for layout_drama_example_item is this type; any
    // other binding fails here with a ClassCastException.
    return (DramaExampleItemBinding)bind(component, view, R.layout.layout_drama_example_item);
  }

  @NonNull
  public static DramaExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DramaExampleItemBinding)inflateInternal(inflater, R.layout.layout_drama_example_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DramaExampleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root's layout_ attributes from the XML are
    // ignored, and the caller must add the returned root to a container itself.
    return (DramaExampleItemBinding)inflateInternal(inflater, R.layout.layout_drama_example_item, null, false, component);
  }
}
