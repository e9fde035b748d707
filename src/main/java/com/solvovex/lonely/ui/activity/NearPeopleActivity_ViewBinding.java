/*
 * Connects NearPeopleActivity to its layout. The constructor assigns the title, the list and the
 * refresh layout by id, and routes clicks on btn_left through a debouncing listener to the
 * no-argument onViewClicked. unbind clears the fields and the listener and may be called once
 * only.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class NearPeopleActivity_ViewBinding implements Unbinder {
  private NearPeopleActivity target;

  private View viewBtnLeft;

  @UiThread
  public NearPeopleActivity_ViewBinding(NearPeopleActivity target) {
    // Views are searched from the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearPeopleActivity_ViewBinding(final NearPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearPeopleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.mRecycleView = null;
    target.swipeLayout = null;

    // Detaching the listener drops its reference back to the activity.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
  }
}
