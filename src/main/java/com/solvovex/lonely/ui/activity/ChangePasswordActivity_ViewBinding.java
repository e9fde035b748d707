/*
 * Binds the views of ChangePasswordActivity and routes its clicks. The constructor finds each
 * required view in the window, fills the activity's five view fields, and sends clicks on the back
 * and OK buttons to onViewClicked. unbind clears these fields and listeners and may run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.ClearEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The target is kept until unbind; a null value marks the bindings as cleared.
   */
  private ChangePasswordActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View leftClickView;

  private View okButtonView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Views are looked up from the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'navTitle'", TextView.class);
    target.editOldPwd = Utils.findRequiredViewAsType(source, R.id.edit_old_pwd, "field 'editOldPwd'", ClearEditText.class);
    target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'editNewPwd'", ClearEditText.class);
    target.editNewPwd2 = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd2, "field 'editNewPwd2'", ClearEditText.class);
    // A missing required view makes the lookup throw, naming the field in the message.
    target.llOldPwd = Utils.findRequiredViewAsType(source, R.id.ll_old_pwd, "field 'llOldPwd'", LinearLayout.class);
    // Both buttons have no field and are bound only for clicks; the debouncing listener drops
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onViewClicked'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.editOldPwd = null;
    target.editNewPwd = null;
    target.editNewPwd2 = null;
    target.llOldPwd = null;

    // Removing the listeners stops the buttons from keeping the activity reachable.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
