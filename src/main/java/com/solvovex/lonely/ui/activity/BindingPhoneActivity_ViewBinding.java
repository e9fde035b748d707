/*
 * Binds the views of BindingPhoneActivity and routes its clicks. The constructor finds each
 * required view in the window, assigns the activity's fields, and sends clicks on the three
 * buttons to onViewClicked. unbind reverses this and may run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.ClearEditText;
import com.solvovex.lonely.ui.views.TimingButton;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * The target is kept until unbind; a null value means the bindings are already cleared.
   */
  private BindingPhoneActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View btnCodeView;

  private View leftClickView;

  private View bindButtonView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Views are looked up from the decor view, so any view in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'navTitle'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    // btn_code is both a field and a click target, so it is found once as a View and then cast to
    // TimingButton.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TimingButton.class);
    btnCodeView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bar_left_click is bound only for its click and has no field.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_binding, "method 'onViewClicked'");
    bindButtonView = view;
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
    BindingPhoneActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnCode = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
  }
}
