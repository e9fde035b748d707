/*
 * Wires DramaFragment's fields to views found under a given root view, and sends clicks on three
 * of those views to the fragment's single onViewClicked(View), which has to tell them apart by the
 * view it receives. The constructor looks up every view, fills the fragment's fields and attaches
 * debouncing listeners, keeping its own reference to each clicked view. unbind() undoes this
 * exactly once: it forgets the target, nulls the fragment's fields and then detaches the
 * listeners, so it must come after the constructor and cannot be repeated.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;

public class DramaFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here marks the bindings as
   * already cleared, which is what makes a second unbind throw.
   */
  private DramaFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the three such fields match the three
   * listeners the constructor attaches.
   */
  private View txtEmptyRetryView;

  private View rlShaixuanView;

  private View txtEmptyNetView;

  @UiThread
  public DramaFragment_ViewBinding(final DramaFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted text names the field in that error, and fields assigned before the failure stay
    // assigned.
    target.recycleChatting = Utils.findRequiredViewAsType(source, R.id.recycle_chatting, "field 'recycleChatting'", RecyclerView.class);
    target.recycle_shaixuan = Utils.findRequiredViewAsType(source, R.id.recycle_shaixuan, "field 'recycle_shaixuan'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.llayoutEmpty = Utils.findRequiredViewAsType(source, R.id.llayout_empty, "field 'llayoutEmpty'", LinearLayout.class);
    target.txtEmptyDes = Utils.findRequiredViewAsType(source, R.id.txt_empty_des, "field 'txtEmptyDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_empty_retry, "field 'txtEmptyRetry' and method 'onViewClicked'");
    target.txtEmptyRetry = Utils.castView(view, R.id.txt_empty_retry, "field 'txtEmptyRetry'", TextView.class);
    txtEmptyRetryView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, and the
    // anonymous class captures target, so this view keeps the fragment reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutEmptyViewError = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_error, "field 'layoutEmptyViewError'", RelativeLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.btn_quanbu = Utils.findRequiredViewAsType(source, R.id.btn_quanbu, "field 'btn_quanbu'", TextView.class);
    target.btn_nv = Utils.findRequiredViewAsType(source, R.id.btn_nv, "field 'btn_nv'", LinearLayout.class);
    target.btn_nan = Utils.findRequiredViewAsType(source, R.id.btn_nan, "field 'btn_nan'", LinearLayout.class);
    target.iv_nv = Utils.findRequiredViewAsType(source, R.id.iv_nv, "field 'iv_nv'", ImageView.class);
    target.iv_nan = Utils.findRequiredViewAsType(source, R.id.iv_nan, "field 'iv_nan'", ImageView.class);
    target.tv_nv = Utils.findRequiredViewAsType(source, R.id.tv_nv, "field 'tv_nv'", TextView.class);
    target.tv_nan = Utils.findRequiredViewAsType(source, R.id.tv_nan, "field 'tv_nan'", TextView.class);
    target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shaixuan, "field 'rlShaixuan' and method 'onViewClicked'");
    target.rlShaixuan = Utils.castView(view, R.id.rl_shaixuan, "field 'rlShaixuan'", RelativeLayout.class);
    rlShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only: no fragment field receives this view, so txtEmptyNetView is the
    // only reference unbind has for detaching its listener.
    view = Utils.findRequiredView(source, R.id.txt_empty_net, "method 'onViewClicked'");
    txtEmptyNetView = view;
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
    DramaFragment target = this.target;
    // Reading target into a local and nulling the field before any clearing means a second call
    // always fails here rather than part-way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleChatting = null;
    target.recycle_shaixuan = null;
    target.swipeLayout = null;
    target.llayoutEmpty = null;
    target.txtEmptyDes = null;
    target.txtEmptyRetry = null;
    target.layoutEmptyViewError = null;
    target.ll_one = null;
    target.btn_quanbu = null;
    target.btn_nv = null;
    target.btn_nan = null;
    target.iv_nv = null;
    target.iv_nan = null;
    target.tv_nv = null;
    target.tv_nan = null;
    target.btn_finish = null;
    target.rlShaixuan = null;

    // Removing the listeners drops the views' hold on the anonymous listeners and, through them,
    // on the fragment.
    txtEmptyRetryView.setOnClickListener(null);
    txtEmptyRetryView = null;
    rlShaixuanView.setOnClickListener(null);
    rlShaixuanView = null;
    txtEmptyNetView.setOnClickListener(null);
    txtEmptyNetView = null;
  }
}
