/*
 * Stores the recycle_qingmuzhe view, which must be a RecyclerView, into QingMuZheFragment's
 * recycleQingmuzhe field, and clears it on unbind.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class QingMuZheFragment_ViewBinding implements Unbinder {
  private QingMuZheFragment target;

  @UiThread
  public QingMuZheFragment_ViewBinding(QingMuZheFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recycleQingmuzhe = Utils.findRequiredViewAsType(source, R.id.recycle_qingmuzhe, "field 'recycleQingmuzhe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QingMuZheFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleQingmuzhe = null;
  }
}
