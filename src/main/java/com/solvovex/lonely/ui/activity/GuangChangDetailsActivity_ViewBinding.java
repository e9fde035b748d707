/*
 * Binds the detail activity's views by looking up each id in a source view, the window's decor
 * view by default, and storing the result in the activity's fields. It also routes clicks on
 * bar_left_click to onViewClicked through a debouncing listener. unbind clears all of these, and
 * it can run only once per binding.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.VerticalViewPager;
import com.solvovex.lonely.ui.views.VpSwipeRefreshLayout;

public class GuangChangDetailsActivity_ViewBinding implements Unbinder {
  private GuangChangDetailsActivity target;

  private View barLeftClickView;

  @UiThread
  public GuangChangDetailsActivity_ViewBinding(GuangChangDetailsActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuangChangDetailsActivity_ViewBinding(final GuangChangDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.verticalViewPager, "field 'verticalViewPager'", VerticalViewPager.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", VpSwipeRefreshLayout.class);
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.barIvTitle = Utils.findRequiredViewAsType(source, R.id.bar_iv_title, "field 'barIvTitle'", ImageView.class);
    target.iv_zaixian = Utils.findRequiredViewAsType(source, R.id.iv_zaixian, "field 'iv_zaixian'", ImageView.class);
    target.fl_vip = Utils.findRequiredViewAsType(source, R.id.fl_vip, "field 'fl_vip'", FrameLayout.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.iv_huangguan = Utils.findRequiredViewAsType(source, R.id.iv_huangguan, "field 'iv_huangguan'", ImageView.class);
    target.btn_title_right = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btn_title_right'", TextView.class);
    target.barRightPic = Utils.findRequiredViewAsType(source, R.id.bar_right_pic, "field 'barRightPic'", ImageView.class);
    // This view is kept only to attach and later detach the click listener; it is not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    barLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuangChangDetailsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalViewPager = null;
    target.swipeLayout = null;
    target.barTxtTitle = null;
    target.barIvTitle = null;
    target.iv_zaixian = null;
    target.fl_vip = null;
    target.tv_vip = null;
    target.iv_huangguan = null;
    target.btn_title_right = null;
    target.barRightPic = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
  }
}
