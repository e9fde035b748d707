/*
 * Finds MyVipActivity's views by id in its window, assigns them to the activity's fields, and
 * sends taps on the back control and the pay button to onViewClicked. The pay button is both a
 * field and a click source, so it is looked up once and then cast. unbind nulls the fields,
 * detaches both listeners, and throws if it is called a second time.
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
import com.solvovex.lonely.ui.views.CircleImageView;

public class MyVipActivity_ViewBinding implements Unbinder {
  private MyVipActivity target;

  /**
   * Saved so unbind can detach the listeners, each of which captures the activity.
   */
  private View btnOkView;

  private View barLeftClickView;

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // Searches the whole window, so the content layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has the wrong class.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'navTitle'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    btnOkView = view;
    // Debounced: a repeat tap before the main thread has handled the previous one is dropped, so
    // one quick double tap starts one payment flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_vip_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_vip_shuoming, "field 'tv_vip_shuoming'", TextView.class);
    target.iv_mine_head = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'iv_mine_head'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    barLeftClickView = view;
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
    MyVipActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tvFinish = null;
    target.mRecycleView = null;
    target.tv_name = null;
    target.tv_content = null;
    target.btn_ok = null;
    target.tv_vip_shuoming = null;
    target.iv_mine_head = null;

    // Removing the listeners stops views that outlive the binding from keeping the activity
    // reachable.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
  }
}
