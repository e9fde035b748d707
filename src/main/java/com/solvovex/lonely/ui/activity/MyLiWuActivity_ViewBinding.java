/*
 * Binds the gift screen's title, ViewPager and TabLayout into fields of the activity and sends
 * back-arrow clicks to onViewClicked(View). unbind reverses this, and a second call throws.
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

public class MyLiWuActivity_ViewBinding implements Unbinder {
  private MyLiWuActivity target;

  private View viewBarLeftClick;

  @UiThread
  public MyLiWuActivity_ViewBinding(MyLiWuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiWuActivity_ViewBinding(final MyLiWuActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'navTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // The back arrow is used only for its click, so it is looked up without a field or a type
    // cast.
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
    MyLiWuActivity target = this.target;
    // Clearing target first makes any later unbind fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.viewPager = null;
    target.tablayout = null;

    // Detaching the listener releases the reference to the activity that the anonymous listener
    // holds.
    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
  }
}
