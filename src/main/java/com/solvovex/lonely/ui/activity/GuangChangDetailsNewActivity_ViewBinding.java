/*
 * Connects GuangChangDetailsNewActivity's view fields to the views in its layout, and sends taps
 * on the left title-bar area to the activity's onViewClicked. The constructor looks up each view
 * under the given root, casts it to the declared widget type and assigns it to the activity field,
 * then attaches a debouncing click listener. unbind undoes this by nulling each field and
 * detaching that listener. Binding must happen after the activity's content view is set, and
 * unbind may run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

public class GuangChangDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private GuangChangDetailsNewActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was set on.
   */
  private View barLeftClickView;

  @UiThread
  public GuangChangDetailsNewActivity_ViewBinding(GuangChangDetailsNewActivity target) {
    // With no explicit root, the window's decor view is searched, and it contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuangChangDetailsNewActivity_ViewBinding(final GuangChangDetailsNewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so a layout change that breaks a binding fails at bind time rather than later.
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.barIvTitle = Utils.findRequiredViewAsType(source, R.id.bar_iv_title, "field 'barIvTitle'", ImageView.class);
    target.iv_zaixian = Utils.findRequiredViewAsType(source, R.id.iv_zaixian, "field 'iv_zaixian'", ImageView.class);
    target.fl_vip = Utils.findRequiredViewAsType(source, R.id.fl_vip, "field 'fl_vip'", FrameLayout.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.iv_huangguan = Utils.findRequiredViewAsType(source, R.id.iv_huangguan, "field 'iv_huangguan'", ImageView.class);
    target.btn_title_right = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btn_title_right'", TextView.class);
    target.barRightPic = Utils.findRequiredViewAsType(source, R.id.bar_right_pic, "field 'barRightPic'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", CXRecyclerView.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "", LinearLayout.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "", ImageView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "", TextView.class);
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
    GuangChangDetailsNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTxtTitle = null;
    target.barIvTitle = null;
    target.iv_zaixian = null;
    target.fl_vip = null;
    target.tv_vip = null;
    target.iv_huangguan = null;
    target.btn_title_right = null;
    target.barRightPic = null;
    target.recycleView = null;
    target.ll_sex = null;
    target.iv_sex = null;
    target.tv_sex = null;

    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
  }
}
