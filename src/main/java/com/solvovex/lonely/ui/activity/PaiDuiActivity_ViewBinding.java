/*
 * Connects PaiDuiActivity's two view fields and its two click targets to views in the layout, and
 * releases them in unbind. Both click targets call onViewClicked through a
 * DebouncingOnClickListener. Unbind sets the view fields to null, which is why the activity's list
 * callbacks check recycle_paidui for null.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

public class PaiDuiActivity_ViewBinding implements Unbinder {
  private PaiDuiActivity target;

  private View viewBarLeftClick;

  private View viewRightClick;

  @UiThread
  public PaiDuiActivity_ViewBinding(PaiDuiActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiDuiActivity_ViewBinding(final PaiDuiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, and the
    // message names the field or method.
    target.recycle_paidui = Utils.findRequiredViewAsType(source, R.id.recycle_paidui, "field 'recycle_paidui'", CXRecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    viewBarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_click, "method 'onViewClicked'");
    viewRightClick = view;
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
    PaiDuiActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_paidui = null;
    target.rl_empty = null;

    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
    viewRightClick.setOnClickListener(null);
    viewRightClick = null;
  }
}
