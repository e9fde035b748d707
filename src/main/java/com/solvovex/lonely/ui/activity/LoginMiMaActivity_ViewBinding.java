/*
 * Connects LoginMiMaActivity to its inflated layout. The constructor looks up each required view
 * by id and stores five of them in the activity's fields. It also gives eight clickable views a
 * debouncing listener that forwards to the activity's onViewClicked. The clickable views are kept
 * in this object's own fields so that unbind can detach the listeners later. The layout must be
 * set before construction, and unbind may be called only once; a second call throws.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.ClearEditText;

public class LoginMiMaActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private LoginMiMaActivity target;

  /**
   * These references to clickable views are kept only so unbind can clear their listeners.
   * buttonLoginView and finishView are the same objects as the activity's buttonLogin and
   * tv_finish fields.
   */
  private View buttonLoginView;

  private View finishView;

  private View barLeftClickView;

  private View forgetPwdView;

  private View wxLoginView;

  private View qqLoginView;

  private View protocolView;

  private View privacyView;

  @UiThread
  public LoginMiMaActivity_ViewBinding(LoginMiMaActivity activity) {
    // Uses the window's decor view as the search root, so every id in the activity's content
    // layout is reachable; the layout must already be set at this point.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMiMaActivity bound = target;
    if (bound == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the view fields so that a repeat call fails at the check above instead of
    // touching references that are already null.
    target = null;

    bound.barTxtTitle = null;
    bound.buttonLogin = null;
    bound.editTel = null;
    bound.editCode = null;
    bound.tv_finish = null;

    // Removing the listeners means the views no longer hold the anonymous listener objects, which
    // capture the activity.
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }

  @UiThread
  public LoginMiMaActivity_ViewBinding(final LoginMiMaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and puts the quoted description in the message.
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onViewClicked'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    buttonLoginView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous click has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", ClearEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    // tv_finish uses the same lookup-then-cast steps as buttonLogin: findRequiredView checks that
    // the view is present, and castView checks its type, each failure reporting its own
    // description.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no matching activity field. They are only wired to
    // onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    barLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "method 'onViewClicked'");
    forgetPwdView = view;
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
  }
}
