/*
 * Binds other_personal_activity2, a screen made of a tips layout, two tab rows, a RecyclerView and
 * an included title bar. The title bar is held as its own nested TitleBarBinding rather than as a
 * View. The constructor links that nested binding to this one. The static bind and inflate
 * overloads add the default component where it is left out, and they cast ViewDataBinding's result
 * to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

public abstract class OtherPersonalActivity2Binding extends ViewDataBinding {
  /**
   * commonTips is a CommonDramaTipsLayout, so the view with this id must stay that class or a
   * subclass.
   */
  @NonNull
  public final CommonDramaTipsLayout commonTips;

  @NonNull
  public final ConstraintLayout bottomSpace;

  /**
   * tabLeft and tabRight are both LinearLayout, so swapping them at the call site would still
   * compile.
   */
  @NonNull
  public final LinearLayout tabLeft;

  @NonNull
  public final LinearLayout tabRight;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleBar is the binding of the included layout_title_bar, so its views are reached as
   * titleBar.titleText, titleBar.leftIcon and so on.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  protected OtherPersonalActivity2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonDramaTipsLayout commonTips, ConstraintLayout bottomSpace,
      LinearLayout tabLeft, LinearLayout tabRight, RecyclerView recyclerView,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTips = commonTips;
    this.bottomSpace = bottomSpace;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Registers the included binding with this one, so that rebind requests from the title bar are
    // routed through this parent binding. Without this call the title bar would schedule its own
    // rebinds separately.
    setContainedBinding(this.titleBar);
  }

  public static OtherPersonalActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherPersonalActivity2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from other_personal_activity2, and the nested title bar binding is built
    // along with this one.
    return (OtherPersonalActivity2Binding)ViewDataBinding.bind(component, view, R.layout.other_personal_activity2);
  }

  @NonNull
  public static OtherPersonalActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherPersonalActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherPersonalActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The included title bar is inflated as part of this layout, so no separate
    // TitleBarBinding.inflate call is needed.
    return (OtherPersonalActivity2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.other_personal_activity2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtherPersonalActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, and the nested titleBar becomes usable as soon as this binding is
    // returned.
    return (OtherPersonalActivity2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.other_personal_activity2, null, false, component);
  }
}
