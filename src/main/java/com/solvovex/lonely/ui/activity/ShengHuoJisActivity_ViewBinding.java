/*
 * Connects ShengHuoJisActivity's annotated fields to views found under a root view. It also routes
 * clicks on the bar's back area and right icon to onViewClicked. unbind undoes all of this and may
 * run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;

public class ShengHuoJisActivity_ViewBinding implements Unbinder {
  private ShengHuoJisActivity target;

  private View barLeftClickView;

  private View barRightPicView;

  @UiThread
  public ShengHuoJisActivity_ViewBinding(ShengHuoJisActivity target) {
    // With no root given, lookups start from the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengHuoJisActivity_ViewBinding(final ShengHuoJisActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout that drops
    // one of these ids fails here.
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    barLeftClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_right_pic, "method 'onViewClicked'");
    barRightPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengHuoJisActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTxtTitle = null;
    target.viewPager = null;
    target.tablayout = null;

    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
    barRightPicView.setOnClickListener(null);
    barRightPicView = null;
  }
}
