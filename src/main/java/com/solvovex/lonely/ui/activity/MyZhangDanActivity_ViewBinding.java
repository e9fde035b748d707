/*
 * Connects MyZhangDanActivity to its layout. The constructor looks up the title text, the pager
 * and the tab bar by id and assigns them to the activity's fields. It also routes clicks on the
 * back area to onViewClicked through a debouncing listener. unbind reverses this by clearing the
 * fields and the listener, and it may be called only once.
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

public class MyZhangDanActivity_ViewBinding implements Unbinder {
  private MyZhangDanActivity target;

  private View viewBarLeftClick;

  @UiThread
  public MyZhangDanActivity_ViewBinding(MyZhangDanActivity target) {
    // With only the activity given, views are searched from the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangDanActivity_ViewBinding(final MyZhangDanActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'navTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    viewBarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhangDanActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.viewPager = null;
    target.tablayout = null;

    // Removing the listener stops the click view from holding a reference back to the activity.
    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
  }
}
