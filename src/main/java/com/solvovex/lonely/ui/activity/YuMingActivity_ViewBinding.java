/*
 * Connects YuMingActivity's annotated fields and its single click handler to views in the
 * activity's layout. The constructor finds each view by id, throwing if the id is missing or the
 * view has the wrong type, and stores it in the target's field. Clickable views also get a
 * DebouncingOnClickListener that forwards to onViewClicked, and each of them is kept in a private
 * field. unbind uses those references to remove the listeners and nulls every field it set; it may
 * be called only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class YuMingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private YuMingActivity target;

  /**
   * References kept only so unbind can detach their click listeners.
   */
  private View btnZhengshiView;
  private View btnCeshiView;
  private View btnYufabuView;
  private View barLeftClickView;
  private View tvDomain1View;
  private View tvDomain2View;
  private View btnOkView;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set
   * or the required lookups throw.
   */
  @UiThread
  public YuMingActivity_ViewBinding(YuMingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuMingActivity_ViewBinding(final YuMingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, then given a
    // listener.
    View view;
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_zhengshi, "field 'btnZhengshi' and method 'onViewClicked'");
    target.btnZhengshi = Utils.castView(view, R.id.btn_zhengshi, "field 'btnZhengshi'", TextView.class);
    btnZhengshiView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ceshi, "field 'btnCeshi' and method 'onViewClicked'");
    target.btnCeshi = Utils.castView(view, R.id.btn_ceshi, "field 'btnCeshi'", TextView.class);
    btnCeshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yufabu, "field 'btn_yufabu' and method 'onViewClicked'");
    target.btn_yufabu = Utils.castView(view, R.id.btn_yufabu, "field 'btn_yufabu'", TextView.class);
    btnYufabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_left_click, "field 'barLeftClick' and method 'onViewClicked'");
    target.barLeftClick = Utils.castView(view, R.id.bar_left_click, "field 'barLeftClick'", FrameLayout.class);
    barLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_domain1, "field 'tvDomain1' and method 'onViewClicked'");
    target.tvDomain1 = Utils.castView(view, R.id.tv_domain1, "field 'tvDomain1'", TextView.class);
    tvDomain1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_domain2, "field 'tvDomain2' and method 'onViewClicked'");
    target.tvDomain2 = Utils.castView(view, R.id.tv_domain2, "field 'tvDomain2'", TextView.class);
    tvDomain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDomain3 is bound only as a field, with no click listener attached to it.
    target.tvDomain3 = Utils.findRequiredViewAsType(source, R.id.tv_domain3, "field 'tvDomain3'", TextView.class);
    // btn_ok has no field in the activity, so it is looked up only to attach the listener, and the
    // error text names just the method.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so these references are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    YuMingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.barTxtTitle = null;
    target.etUrl = null;
    target.btnZhengshi = null;
    target.btnCeshi = null;
    target.btn_yufabu = null;
    target.barLeftClick = null;
    target.tvDomain1 = null;
    target.tvDomain2 = null;
    target.tvDomain3 = null;

    // Removing each listener breaks the link from the view back to target that the anonymous
    // listener holds.
    btnZhengshiView.setOnClickListener(null);
    btnZhengshiView = null;
    btnCeshiView.setOnClickListener(null);
    btnCeshiView = null;
    btnYufabuView.setOnClickListener(null);
    btnYufabuView = null;
    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
    tvDomain1View.setOnClickListener(null);
    tvDomain1View = null;
    tvDomain2View.setOnClickListener(null);
    tvDomain2View = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
