/*
 * Binds VipPowerActivity to its layout. The constructor looks up the title TextView and the
 * RecyclerView into the activity's fields and attaches a debounced click listener on
 * bar_left_click that calls onViewClicked. unbind clears those fields and the listener, and a
 * second call throws IllegalStateException.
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

public class VipPowerActivity_ViewBinding implements Unbinder {
  private VipPowerActivity target;

  private View viewBarLeftClick;

  @UiThread
  public VipPowerActivity_ViewBinding(VipPowerActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // any required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPowerActivity_ViewBinding(final VipPowerActivity target, View source) {
    this.target = target;

    View view;
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener from the same view.
    viewBarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPowerActivity target = this.target;
    // target becomes null after the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTxtTitle = null;
    target.mRecycleView = null;

    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
  }
}
