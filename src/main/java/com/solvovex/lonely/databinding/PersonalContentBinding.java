/*
 * Holds a TabLayout and a ViewPager from layout_personal_content and inflates or attaches that
 * layout. The pager is exposed twice, as pager and viewPager, and both fields always hold the same
 * instance. All inflate overloads end in ViewDataBinding.inflateInternal and all bind overloads in
 * ViewDataBinding.bind, with the default component filled in where none is passed.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;

public abstract class PersonalContentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TabLayout tabs;

  @androidx.annotation.NonNull
  public final ViewPager pager;

  /** The same pager, as PersonalFragment names it. */
  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Only two views come in, so a subclass passes the pager once and the constructor copies it to
   * both fields.
   */
  protected PersonalContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.pager = pager;
    // Because both fields are final and share one object, configuring one also configures the
    // other.
    this.viewPager = pager;
  }

  @androidx.annotation.NonNull
  public static PersonalContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflation with a null root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PersonalContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag go through as given.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PersonalContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id is named here for inflation with a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_personal_content, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PersonalContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_personal_content, null, false, component);
  }

  public static PersonalContentBinding bind(@androidx.annotation.NonNull View view) {
    // Attaches to an existing view tree with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalContentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast depends on the view coming from layout_personal_content.
    return (PersonalContentBinding) ViewDataBinding.bind(component, view, R.layout.layout_personal_content);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static PersonalContentBinding inflateAttach(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent. With false, parent only supplies
        // layout parameters.
        return inflate(inflater, parent, attachToParent);
    }
}
