/*
 * Stores the recycle_list view, which must be a RecyclerView, into PaiDuiPrivateZuiJinFragment's
 * recycleList field, and clears it on unbind.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class PaiDuiPrivateZuiJinFragment_ViewBinding implements Unbinder {
  private PaiDuiPrivateZuiJinFragment target;

  @UiThread
  public PaiDuiPrivateZuiJinFragment_ViewBinding(PaiDuiPrivateZuiJinFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiDuiPrivateZuiJinFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleList = null;
  }
}
