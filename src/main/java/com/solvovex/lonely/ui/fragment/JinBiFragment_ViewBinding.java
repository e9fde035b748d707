/*
 * Binds JinBiFragment's recycler view from the layout and clears it in unbind. The lookup throws
 * if the view is missing or has another type, and a second unbind throws because target is already
 * null.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

public class JinBiFragment_ViewBinding implements Unbinder {
  private JinBiFragment target;

  @UiThread
  public JinBiFragment_ViewBinding(JinBiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", CXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinBiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
