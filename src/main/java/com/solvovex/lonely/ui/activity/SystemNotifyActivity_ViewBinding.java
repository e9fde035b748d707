/*
 * Binds five views of SystemNotifyActivity's layout into its fields by id and clears them again on
 * unbind; the binding holds the activity in its target field until unbind runs.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

public class SystemNotifyActivity_ViewBinding implements Unbinder {
  private SystemNotifyActivity target;

  @UiThread
  public SystemNotifyActivity_ViewBinding(SystemNotifyActivity target) {
    // Looks the views up under the window's decor view, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotifyActivity_ViewBinding(SystemNotifyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class;
    // the quoted field name goes into that error message.
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.barLeftClick = Utils.findRequiredViewAsType(source, R.id.bar_left_click, "field 'barLeftClick'", ImageView.class);
    target.barTxtDelect = Utils.findRequiredViewAsType(source, R.id.bar_txt_delect, "field 'barTxtDelect'", TextView.class);
    target.recycleNotices = Utils.findRequiredViewAsType(source, R.id.recycle_notices, "field 'recycleNotices'", RecyclerView.class);
    target.commonDramaTipsLayout = Utils.findRequiredViewAsType(source, R.id.commonDramaTipsLayout, "field 'commonDramaTipsLayout'", CommonDramaTipsLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNotifyActivity target = this.target;
    // A second unbind throws instead of quietly succeeding, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTxtTitle = null;
    target.barLeftClick = null;
    target.barTxtDelect = null;
    target.recycleNotices = null;
    target.commonDramaTipsLayout = null;
  }
}
