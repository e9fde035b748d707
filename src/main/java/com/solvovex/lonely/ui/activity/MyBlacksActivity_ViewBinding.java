/*
 * Binds three views of the blocked-users screen and routes taps on the back-arrow image to the
 * activity's onViewClicked(). unbind() clears the fields and detaches that listener, and it may
 * run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class MyBlacksActivity_ViewBinding implements Unbinder {
  private MyBlacksActivity target;

  /**
   * The clickable view is kept here so unbind() can remove its listener later.
   */
  private View barLeftClickView;

  @UiThread
  public MyBlacksActivity_ViewBinding(MyBlacksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBlacksActivity_ViewBinding(final MyBlacksActivity target, View source) {
    this.target = target;

    View view;
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.recycleMyblack = Utils.findRequiredViewAsType(source, R.id.recycle_myblack, "field 'recycleMyblack'", RecyclerView.class);
    // The view is fetched untyped first because it is used twice: cast for the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "field 'barLeftClick' and method 'onViewClicked'");
    target.barLeftClick = Utils.castView(view, R.id.bar_left_click, "field 'barLeftClick'", ImageView.class);
    barLeftClickView = view;
    // A debouncing listener filters out repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBlacksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTxtTitle = null;
    target.recycleMyblack = null;
    target.barLeftClick = null;

    // Removing the listener drops its captured reference to the activity, which the view would
    // otherwise keep alive.
    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
  }
}
