/*
 * Binds the activity's layout to it: three text views are assigned to its fields, and three
 * clickable views are sent to its onViewClicked. Binding happens once, in the constructor. unbind
 * undoes it by nulling those fields and removing the listeners, and it may run only once.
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

public class SettingMianDaRaoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here means the binding was already released.
   */
  private SettingMianDaRaoActivity target;

  /**
   * Clickable views are kept only so that unbind can detach their listeners.
   */
  private View viewBarLeftClick;

  private View viewTimeStart;

  private View viewTimeEnd;

  @UiThread
  public SettingMianDaRaoActivity_ViewBinding(SettingMianDaRaoActivity target) {
    // Views are searched from the window's decor view, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMianDaRaoActivity_ViewBinding(final SettingMianDaRaoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_miandarao_time_start = Utils.findRequiredViewAsType(source, R.id.tv_miandarao_time_start, "field 'tv_miandarao_time_start'", TextView.class);
    target.tvMiandaraoTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_miandarao_time_end, "field 'tvMiandaraoTimeEnd'", TextView.class);
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    // All three clicks go to the same onViewClicked, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    viewBarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_miandarao_time_start, "method 'onViewClicked'");
    viewTimeStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_miandarao_time_end, "method 'onViewClicked'");
    viewTimeEnd = view;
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
    SettingMianDaRaoActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_miandarao_time_start = null;
    target.tvMiandaraoTimeEnd = null;
    target.barTxtTitle = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold a reference to it.
    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
    viewTimeStart.setOnClickListener(null);
    viewTimeStart = null;
    viewTimeEnd.setOnClickListener(null);
    viewTimeEnd = null;
  }
}
