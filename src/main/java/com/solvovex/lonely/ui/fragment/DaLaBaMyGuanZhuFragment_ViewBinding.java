/*
 * Looks up recycle_myfans in the inflated view, assigns it to the fragment's recycleMyfans field,
 * and clears that field on unbind. findRequiredViewAsType throws if the id is missing or the view
 * is of another type.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class DaLaBaMyGuanZhuFragment_ViewBinding implements Unbinder {
  private DaLaBaMyGuanZhuFragment target;

  @UiThread
  public DaLaBaMyGuanZhuFragment_ViewBinding(DaLaBaMyGuanZhuFragment target, View source) {
    this.target = target;

    target.recycleMyfans = Utils.findRequiredViewAsType(source, R.id.recycle_myfans, "field 'recycleMyfans'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaLaBaMyGuanZhuFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleMyfans = null;
  }
}
