/*
 * Binds LiXiangLeiXingActivity's views by id into its fields and routes clicks on the back and
 * finish views to onViewClicked. The constructor must run before the activity touches those
 * fields. unbind clears the fields and listeners and may run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvovex.lonely.R;

public class LiXiangLeiXingActivity_ViewBinding implements Unbinder {
  private LiXiangLeiXingActivity target;

  private View barLeftClickView;

  private View tvFinishView;

  @UiThread
  public LiXiangLeiXingActivity_ViewBinding(LiXiangLeiXingActivity target) {
    // The activity's decor view is used as the root, so every view in the window can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiXiangLeiXingActivity_ViewBinding(final LiXiangLeiXingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "field 'barLeftClick' and method 'onViewClicked'");
    target.barLeftClick = Utils.castView(view, R.id.bar_left_click, "field 'barLeftClick'", ImageView.class);
    barLeftClickView = view;
    // The debouncing listener drops a click that closely follows another, so a quick double tap on
    // back or finish calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexbox_layout, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiXiangLeiXingActivity target = this.target;
    // A second unbind call throws here, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLeftClick = null;
    target.barTxtTitle = null;
    target.tvFinish = null;
    target.flexboxLayout = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the anonymous classes.
    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
