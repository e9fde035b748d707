/*
 * Finds the view with id recycleView in the given root and stores it in ZuanShiJiLuFragment's
 * mRecyclerView, failing if the view is missing or is not a CXRecyclerView. unbind sets that field
 * and the stored target back to null.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

public class ZuanShiJiLuFragment_ViewBinding implements Unbinder {
  private ZuanShiJiLuFragment target;

  @UiThread
  public ZuanShiJiLuFragment_ViewBinding(ZuanShiJiLuFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", CXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuanShiJiLuFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
