/*
 * Connects LoginNewActivity to its layout. The constructor fills the barTxtTitle and iv_jinru
 * fields and wires six clickable views to the activity's onViewClicked through debouncing
 * listeners. These match the ids in that method's @OnClick list. unbind clears the two fields and
 * detaches each listener, and it throws if called a second time.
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

import com.solvovex.lonely.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  private LoginNewActivity target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener; none of them is
   * handed to the activity.
   */
  private View loginView;

  private View wxLoginView;

  private View qqLoginView;

  private View protocolView;

  private View privacyView;

  private View twoLoginView;

  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNewActivity bound = target;
    if (bound == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a second unbind fail at the check above rather than on view
    // fields that are already null.
    target = null;

    bound.barTxtTitle = null;
    bound.iv_jinru = null;

    loginView.setOnClickListener(null);
    loginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    twoLoginView.setOnClickListener(null);
    twoLoginView = null;
  }

  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    // A missing iv_jinru, or one that is not an ImageView, throws here. initView starts an
    // animation on this field, so it relies on this lookup having run.
    target.iv_jinru = Utils.findRequiredViewAsType(source, R.id.iv_jinru, "", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so onViewClicked sees at most one
    // click per handled event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_wx, "method 'onViewClicked'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "method 'onViewClicked'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_txt_protoal, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_txt_yinsi, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_login_two is bound last; in onViewClicked it starts the JVerificationInterface login.
    view = Utils.findRequiredView(source, R.id.btn_login_two, "method 'onViewClicked'");
    twoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
