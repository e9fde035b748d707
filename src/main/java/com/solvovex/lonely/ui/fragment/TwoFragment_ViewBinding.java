/*
 * Connects a TwoFragment to its layout's views with Butter Knife. The constructor stores eight
 * looked-up views into fragment fields. It makes two views forward debounced clicks to
 * onViewClicked, and unbind reverses all of this once, throwing on a repeat call.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  private View view02;

  private View view03;

  @UiThread
  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'navTitle'", TextView.class);
    // Bound without a cast, so view01 must be typed as View or a supertype.
    target.view01 = Utils.findRequiredView(source, R.id.view_01, "field 'view01'");
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.recycleMessagelist = Utils.findRequiredViewAsType(source, R.id.recycle_messagelist, "field 'recycleMessagelist'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.txtChatSocketview = Utils.findRequiredViewAsType(source, R.id.txt_chat_socketview, "field 'txtChatSocketview'", TextView.class);
    // tv_finish is both stored in tvFinish and made clickable, so it is looked up raw, then cast,
    // then kept in view02 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bar_left_click is bound as a field only. No listener is attached here, so its taps do not
    // reach onViewClicked through this binder.
    target.bar_left_click = Utils.findRequiredViewAsType(source, R.id.bar_left_click, "field 'bar_left_click'", ImageView.class);
    // ll_search is click-only: no fragment field is set, and view03 is the sole reference used to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view03 = view;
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
    TwoFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.view01 = null;
    target.layoutToolbar = null;
    target.recycleMessagelist = null;
    target.swipeLayout = null;
    target.txtChatSocketview = null;
    target.tvFinish = null;
    target.bar_left_click = null;

    // Clears both listeners, releasing the fragment reference each anonymous listener captured.
    view02.setOnClickListener(null);
    view02 = null;
    view03.setOnClickListener(null);
    view03 = null;
  }
}
