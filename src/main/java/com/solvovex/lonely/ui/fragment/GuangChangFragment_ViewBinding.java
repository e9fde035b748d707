/*
 * Binds GuangChangFragment's views from the inflated layout into its fields and sends taps on the
 * top button to onViewClicked. unbind clears those fields and the click listener, and it can
 * succeed only once for each binding.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

public class GuangChangFragment_ViewBinding implements Unbinder {
  private GuangChangFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View btnZhidingView;

  @UiThread
  public GuangChangFragment_ViewBinding(final GuangChangFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and its message names the field.
    target.recycleChatting = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'recycleChatting'", CXRecyclerView.class);
    target.llayoutEmpty = Utils.findRequiredViewAsType(source, R.id.llayout_empty, "field 'llayoutEmpty'", LinearLayout.class);
    target.txtEmptyDes = Utils.findRequiredViewAsType(source, R.id.txt_empty_des, "field 'txtEmptyDes'", TextView.class);
    target.txtEmptyRetry = Utils.findRequiredViewAsType(source, R.id.txt_empty_retry, "field 'txtEmptyRetry'", TextView.class);
    target.layoutEmptyViewError = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_error, "field 'layoutEmptyViewError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_zhiding, "field 'btn_zhiding' and method 'onViewClicked'");
    target.btn_zhiding = Utils.castView(view, R.id.btn_zhiding, "field 'btn_zhiding'", ImageView.class);
    btnZhidingView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap calls
    // onViewClicked once.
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
    GuangChangFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleChatting = null;
    target.llayoutEmpty = null;
    target.txtEmptyDes = null;
    target.txtEmptyRetry = null;
    target.layoutEmptyViewError = null;
    target.btn_zhiding = null;

    btnZhidingView.setOnClickListener(null);
    btnZhidingView = null;
  }
}
