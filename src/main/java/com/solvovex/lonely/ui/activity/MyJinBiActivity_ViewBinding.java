/*
 * Binds the gold screen's title, bill button, list and balance text into fields of the activity,
 * and sends clicks on the bill button and on the back arrow to onViewClicked(View). The handler
 * tells the two apart by view id. unbind nulls the fields and detaches both listeners, and a
 * second call throws.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class MyJinBiActivity_ViewBinding implements Unbinder {
  private MyJinBiActivity target;

  private View viewBarLeftClick;

  private View viewTvFinish;

  @UiThread
  public MyJinBiActivity_ViewBinding(MyJinBiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJinBiActivity_ViewBinding(final MyJinBiActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    // Saved so unbind can detach this listener.
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the shared handler can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.tv_golds = Utils.findRequiredViewAsType(source, R.id.tv_golds, "field 'tv_golds'", TextView.class);
    // The back arrow is looked up only for its click handler; the activity has no field for it, so
    // no cast is done.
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
    MyJinBiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tvFinish = null;
    target.mRecycleView = null;
    target.tv_golds = null;

    // Both listeners are detached so the views no longer hold references to the activity through
    // the anonymous classes.
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
  }
}
