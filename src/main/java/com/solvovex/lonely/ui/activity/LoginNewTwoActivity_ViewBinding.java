/*
 * Connects LoginNewTwoActivity's annotated fields to views in its layout and routes ten clickable
 * views to its single onViewClicked handler. The constructor looks up each view by id, assigns the
 * activity field where one exists and keeps its own reference to every clickable view, and unbind
 * later reverses all of it. Binding needs the layout already set, and unbind may run only once per
 * binding.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.ClearEditText;
import com.solvovex.lonely.ui.views.LayoutToast;

public class LoginNewTwoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings were already released.
   */
  private LoginNewTwoActivity target;

  /**
   * Clickable views are kept here even when the activity has no field for them, so unbind can
   * remove their listeners.
   */
  private View tvFinishView;

  private View buttonGetYzmView;

  private View rlCheckView;

  private View btnCheckView;

  private View barLeftClickView;

  private View btnLoginWxView;

  private View btnLoginQqView;

  private View btnTxtProtoalView;

  private View btnTxtYinsiView;

  private View btnTxtAccountView;

  /**
   * Convenience form that searches the whole window, so the content view must already be set.
   */
  @UiThread
  public LoginNewTwoActivity_ViewBinding(LoginNewTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewTwoActivity_ViewBinding(final LoginNewTwoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description when the id is missing or the view has
    // another type, so a layout that drops one of these ids fails at bind time.
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    tvFinishView = view;
    // Each listener is debounced: a tap is forwarded to onViewClicked and further taps are ignored
    // until the main thread re-enables clicks, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit_tel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'edit_tel'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.button_get_yzm, "field 'button_get_yzm' and method 'onViewClicked'");
    target.button_get_yzm = Utils.castView(view, R.id.button_get_yzm, "field 'button_get_yzm'", Button.class);
    buttonGetYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDontWantCB = Utils.findRequiredViewAsType(source, R.id.iv_dont_want_cb, "field 'ivDontWantCB'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'onViewClicked'");
    target.rlCheck = Utils.castView(view, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    rlCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutToast = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutToast'", LayoutToast.class);
    target.baseBar = Utils.findRequiredViewAsType(source, R.id.basebar, "field 'baseBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_left_click, "field 'barLeftClick' and method 'onViewClicked'");
    target.barLeftClick = Utils.castView(view, R.id.bar_left_click, "field 'barLeftClick'", ImageView.class);
    barLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    // The WeChat, QQ and three text-link views only get listeners, since the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.btn_login_wx, "method 'onViewClicked'");
    btnLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "method 'onViewClicked'");
    btnLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_txt_protoal, "method 'onViewClicked'");
    btnTxtProtoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_txt_yinsi, "method 'onViewClicked'");
    btnTxtYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_txt_account, "method 'onViewClicked'");
    btnTxtAccountView = view;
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
    LoginNewTwoActivity target = this.target;
    // A second unbind is rejected instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity.
    target.barTxtTitle = null;
    target.tv_finish = null;
    target.edit_tel = null;
    target.button_get_yzm = null;
    target.ivDontWantCB = null;
    target.rlCheck = null;
    target.btnCheck = null;
    target.layoutToast = null;
    target.baseBar = null;
    target.barLeftClick = null;
    target.tvLoginTitle = null;

    // Listeners are removed so the views no longer hold the old target through their click
    // callbacks.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    buttonGetYzmView.setOnClickListener(null);
    buttonGetYzmView = null;
    rlCheckView.setOnClickListener(null);
    rlCheckView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
    btnLoginWxView.setOnClickListener(null);
    btnLoginWxView = null;
    btnLoginQqView.setOnClickListener(null);
    btnLoginQqView = null;
    btnTxtProtoalView.setOnClickListener(null);
    btnTxtProtoalView = null;
    btnTxtYinsiView.setOnClickListener(null);
    btnTxtYinsiView = null;
    btnTxtAccountView.setOnClickListener(null);
    btnTxtAccountView = null;
  }
}
