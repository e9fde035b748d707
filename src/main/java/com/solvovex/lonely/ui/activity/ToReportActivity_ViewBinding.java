/*
 * Binds ToReportActivity's annotated view fields and click handlers. The constructor finds each
 * required view under a root (the window's decor view by default), assigns it to the activity and
 * routes clicks on the four clickable views to onViewClicked. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class ToReportActivity_ViewBinding implements Unbinder {
  private ToReportActivity target;

  /**
   * Clickable views are held here so unbind can detach their listeners; btn_left and button_ok
   * have no field on the activity, so these fields are their only reference.
   */
  private View viewBtnSelectPic;

  private View viewIvSelectPicDel;

  private View viewBtnLeft;

  private View viewButtonOk;

  @UiThread
  public ToReportActivity_ViewBinding(ToReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToReportActivity_ViewBinding(final ToReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the view is missing or of another
    // type, so the layout and the fields must stay in step.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select_pic, "field 'btn_select_pic' and method 'onViewClicked'");
    target.btn_select_pic = Utils.castView(view, R.id.btn_select_pic, "field 'btn_select_pic'", ImageView.class);
    viewBtnSelectPic = view;
    // The debouncing listener drops further clicks until the main thread has processed the current
    // one, which guards onViewClicked against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_pic_del, "field 'iv_select_pic_del' and method 'onViewClicked'");
    target.iv_select_pic_del = Utils.castView(view, R.id.iv_select_pic_del, "field 'iv_select_pic_del'", ImageView.class);
    viewIvSelectPicDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onViewClicked'");
    viewButtonOk = view;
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
    ToReportActivity target = this.target;
    // target also serves as the bound flag: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.mRecyclerView = null;
    target.etContent = null;
    target.rlContent = null;
    target.btn_select_pic = null;
    target.iv_select_pic_del = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so views that
    // outlive it do not keep it reachable.
    viewBtnSelectPic.setOnClickListener(null);
    viewBtnSelectPic = null;
    viewIvSelectPicDel.setOnClickListener(null);
    viewIvSelectPicDel = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewButtonOk.setOnClickListener(null);
    viewButtonOk = null;
  }
}
