/*
 * Fills MineAttentionActivity's four view fields by looking up their ids under a root view, and
 * nulls them again on unbind.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public class MineAttentionActivity_ViewBinding implements Unbinder {
  private MineAttentionActivity activity;

  @UiThread
  public MineAttentionActivity_ViewBinding(MineAttentionActivity activity) {
    // Uses the activity window's decor view as the root, so the layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MineAttentionActivity_ViewBinding(MineAttentionActivity activity, View source) {
    this.activity = activity;
    // A view that is missing or of another type makes the lookup throw, with the quoted field name
    // in the message.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.emptyListLayout = Utils.findRequiredViewAsType(source, R.id.emptyListLayout, "field 'emptyListLayout'", EmptyListLayout.class);
    activity.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    activity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAttentionActivity activity = this.activity;
    // A second unbind throws, because the first one clears the stored activity before nulling its
    // fields.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.recyclerView = null;
    activity.emptyListLayout = null;
    activity.titleBarLayout = null;
    activity.smartRefreshLayout = null;
  }
}
