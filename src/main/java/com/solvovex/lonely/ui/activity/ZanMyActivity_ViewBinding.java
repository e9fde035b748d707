/*
 * Connects ZanMyActivity's three view fields and its back-click handler to the layout. The
 * constructor throws if a required view is missing or has the wrong type. unbind nulls the fields
 * and detaches the back listener, and a second call throws.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

public class ZanMyActivity_ViewBinding implements Unbinder {
  private ZanMyActivity target;

  /**
   * Kept only so unbind can remove the listener from the back button.
   */
  private View backView;

  @UiThread
  public ZanMyActivity_ViewBinding(ZanMyActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZanMyActivity_ViewBinding(final ZanMyActivity target, View source) {
    this.target = target;

    View view;
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", CXRecyclerView.class);
    target.rl_wuneirong = Utils.findRequiredViewAsType(source, R.id.rl_wuneirong, "field 'rl_wuneirong'", RelativeLayout.class);
    // bar_left_click has no field in the activity; it is looked up only to attach the debounced
    // click listener.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    backView = view;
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
    ZanMyActivity target = this.target;
    // Cleared bindings are marked by a null target, so calling this twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTxtTitle = null;
    target.recycleView = null;
    target.rl_wuneirong = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
