/*
 * Binds LiWuFragment's recycler view and summary TextView from the layout and clears both in
 * unbind. Each lookup throws if the view is missing or has another type, and unbind throws on a
 * second call because target is then null.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

public class LiWuFragment_ViewBinding implements Unbinder {
  private LiWuFragment target;

  @UiThread
  public LiWuFragment_ViewBinding(LiWuFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", CXRecyclerView.class);
    target.tv_liwu_content = Utils.findRequiredViewAsType(source, R.id.tv_liwu_content, "field 'tv_liwu_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiWuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.tv_liwu_content = null;
  }
}
