/*
 * Stores the recycle_myfans view, which must be a SwipeMenuRecyclerView, into
 * PaiDuiMyGuanZhuFragment's recycleMyfans field, and clears the field on unbind.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.solvovex.lonely.R;

public class PaiDuiMyGuanZhuFragment_ViewBinding implements Unbinder {
  private PaiDuiMyGuanZhuFragment target;

  @UiThread
  public PaiDuiMyGuanZhuFragment_ViewBinding(PaiDuiMyGuanZhuFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SwipeMenuRecyclerView.
    target.recycleMyfans = Utils.findRequiredViewAsType(source, R.id.recycle_myfans, "field 'recycleMyfans'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiDuiMyGuanZhuFragment target = this.target;
    // A second unbind on the same instance throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleMyfans = null;
  }
}
