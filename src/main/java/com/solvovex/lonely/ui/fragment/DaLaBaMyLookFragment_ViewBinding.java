/*
 * Binds the CXRecyclerView recycleView and the RelativeLayout rl_wuneirong from the fragment's
 * view into its fields, and nulls both on unbind. Each lookup throws if its id is absent or of
 * another type, so the layout must contain both views.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

public class DaLaBaMyLookFragment_ViewBinding implements Unbinder {
  private DaLaBaMyLookFragment target;

  @UiThread
  public DaLaBaMyLookFragment_ViewBinding(DaLaBaMyLookFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", CXRecyclerView.class);
    target.rl_wuneirong = Utils.findRequiredViewAsType(source, R.id.rl_wuneirong, "field 'rl_wuneirong'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaLaBaMyLookFragment target = this.target;
    // target is cleared before the fields, so a repeat unbind throws instead of reaching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.rl_wuneirong = null;
  }
}
