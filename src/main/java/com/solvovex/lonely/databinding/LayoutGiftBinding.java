/*
 * Binds the gift panel layout and exposes twenty-two of its views as final fields: three
 * LinearLayout containers, a GiftNumListLayout, a close ImageView, four RelativeLayout panels, a
 * TabLayout, a ViewPager and eleven numbered TextViews. The static factories create instances in
 * one of two ways: bind attaches to an existing root, and the inflate methods build
 * R.layout.layout_gift through inflateInternal. In both cases the base result is cast back to this
 * type. Overloads without a component argument insert DataBindingUtil.getDefaultComponent() and
 * forward, so every path funnels into one of those two base calls.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.privatechat.GiftNumListLayout;

/**
 * Field order matches constructor parameter order. Many parameters share a type, so swapping two
 * of the same type would still compile, and only this order keeps each field on the right view.
 */
public abstract class LayoutGiftBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout tabContainer;

  @androidx.annotation.NonNull
  public final GiftNumListLayout giftNumList;

  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final LinearLayout bottomBar;

  @androidx.annotation.NonNull
  public final RelativeLayout giftPanelOne;

  @androidx.annotation.NonNull
  public final RelativeLayout giftPanelTwo;

  @androidx.annotation.NonNull
  public final RelativeLayout giftPanelThree;

  @androidx.annotation.NonNull
  public final RelativeLayout giftPanelFour;

  @androidx.annotation.NonNull
  public final LinearLayout footer;

  /**
   * The TabLayout and the ViewPager are held independently; nothing in this class links the tabs
   * to the pager's pages.
   */
  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  /**
   * giftLabel1 through giftLabel11 form a numbered run with no array behind them, so code that
   * walks them must name each field; the count of eleven is fixed by the constructor signature.
   */
  @androidx.annotation.NonNull
  public final TextView giftLabel1;

  @androidx.annotation.NonNull
  public final TextView giftLabel2;

  @androidx.annotation.NonNull
  public final TextView giftLabel3;

  @androidx.annotation.NonNull
  public final TextView giftLabel4;

  @androidx.annotation.NonNull
  public final TextView giftLabel5;

  @androidx.annotation.NonNull
  public final TextView giftLabel6;

  @androidx.annotation.NonNull
  public final TextView giftLabel7;

  @androidx.annotation.NonNull
  public final TextView giftLabel8;

  @androidx.annotation.NonNull
  public final TextView giftLabel9;

  @androidx.annotation.NonNull
  public final TextView giftLabel10;

  @androidx.annotation.NonNull
  public final TextView giftLabel11;

  @androidx.annotation.NonNull
  public final ViewPager pager;

  protected LayoutGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabContainer, GiftNumListLayout giftNumList, ImageView closeIcon,
      LinearLayout bottomBar, RelativeLayout giftPanelOne, RelativeLayout giftPanelTwo,
      RelativeLayout giftPanelThree, RelativeLayout giftPanelFour, LinearLayout footer,
      TabLayout tabLayout, TextView giftLabel1, TextView giftLabel2, TextView giftLabel3,
      TextView giftLabel4, TextView giftLabel5, TextView giftLabel6, TextView giftLabel7,
      TextView giftLabel8, TextView giftLabel9, TextView giftLabel10, TextView giftLabel11,
      ViewPager pager) {
    // The base constructor runs before any field is stored, as Java requires, and it receives only
    // the component, the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.giftNumList = giftNumList;
    this.closeIcon = closeIcon;
    this.bottomBar = bottomBar;
    this.giftPanelOne = giftPanelOne;
    this.giftPanelTwo = giftPanelTwo;
    this.giftPanelThree = giftPanelThree;
    this.giftPanelFour = giftPanelFour;
    this.footer = footer;
    this.tabLayout = tabLayout;
    this.giftLabel1 = giftLabel1;
    this.giftLabel2 = giftLabel2;
    this.giftLabel3 = giftLabel3;
    this.giftLabel4 = giftLabel4;
    this.giftLabel5 = giftLabel5;
    this.giftLabel6 = giftLabel6;
    this.giftLabel7 = giftLabel7;
    this.giftLabel8 = giftLabel8;
    this.giftLabel9 = giftLabel9;
    this.giftLabel10 = giftLabel10;
    this.giftLabel11 = giftLabel11;
    this.pager = pager;
  }

  public static LayoutGiftBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binding an already inflated root only looks up its existing children; nothing is inflated,
    // so all twenty-two references point at views the caller already has.
    return (LayoutGiftBinding)bind(component, view, R.layout.layout_gift);
  }

  @androidx.annotation.NonNull
  public static LayoutGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutGiftBinding inflateWithAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent at once; with false and a non-null
    // parent, parent is still used to build the root's layout params.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutGiftBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (LayoutGiftBinding)inflateInternal(inflater, R.layout.layout_gift, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutGiftBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and no attach: the returned root is detached, and its root-level layout
    // attributes are not turned into layout params, so a later addView without params falls back
    // to the parent's defaults.
    return (LayoutGiftBinding)inflateInternal(inflater, R.layout.layout_gift, null, false, component);
  }
}
