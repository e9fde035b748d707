/*
 * Binds LianMaiWindowActivity's four text views and attaches debouncing click listeners that send
 * both button taps to its single onViewClicked, which tells them apart by view id. unbind clears
 * the fields and listeners, and throws if it is called a second time.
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

public class LianMaiWindowActivity_ViewBinding implements Unbinder {
  private LianMaiWindowActivity target;

  /**
   * The cancel and ok views are kept so that unbind can detach their listeners.
   */
  private View cancelClickView;

  private View okClickView;

  @UiThread
  public LianMaiWindowActivity_ViewBinding(LianMaiWindowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianMaiWindowActivity_ViewBinding(final LianMaiWindowActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContents = Utils.findRequiredViewAsType(source, R.id.tv_contents, "field 'tvContents'", TextView.class);
    // The button is found once as a plain View and then cast for the field, so the same instance
    // also receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_cannel, "field 'btnCannel' and method 'onViewClicked'");
    target.btnCannel = Utils.castView(view, R.id.btn_cannel, "field 'btnCannel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    okClickView = view;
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
    LianMaiWindowActivity target = this.target;
    // A null target means unbind already ran, because the line below clears it before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContents = null;
    target.btnCannel = null;
    target.btnOk = null;

    // Listeners are removed because each one holds a reference to the activity through target.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
