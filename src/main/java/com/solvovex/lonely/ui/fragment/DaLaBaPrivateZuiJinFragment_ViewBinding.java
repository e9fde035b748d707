/*
 * Finds recycle_list in the inflated view, stores it in the fragment's recycleList field, and
 * clears that field on unbind. The lookup throws if the id is missing or the view is not a
 * RecyclerView.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class DaLaBaPrivateZuiJinFragment_ViewBinding implements Unbinder {
  private DaLaBaPrivateZuiJinFragment target;

  @UiThread
  public DaLaBaPrivateZuiJinFragment_ViewBinding(DaLaBaPrivateZuiJinFragment target, View source) {
    this.target = target;

    target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaLaBaPrivateZuiJinFragment target = this.target;
    // Nulling target first makes a second unbind throw rather than clear the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleList = null;
  }
}
