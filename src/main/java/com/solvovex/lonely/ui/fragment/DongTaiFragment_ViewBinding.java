/*
 * Looks up DongTaiFragment's five bound views by id in the inflated root and stores them in its
 * fields; unbind sets those fields back to null. The binding can be cleared only once.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class DongTaiFragment_ViewBinding implements Unbinder {
  private DongTaiFragment target;

  @UiThread
  public DongTaiFragment_ViewBinding(DongTaiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.recycleChatting = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'recycleChatting'", RecyclerView.class);
    target.llayoutEmpty = Utils.findRequiredViewAsType(source, R.id.llayout_empty, "field 'llayoutEmpty'", LinearLayout.class);
    target.txtEmptyDes = Utils.findRequiredViewAsType(source, R.id.txt_empty_des, "field 'txtEmptyDes'", TextView.class);
    target.txtEmptyRetry = Utils.findRequiredViewAsType(source, R.id.txt_empty_retry, "field 'txtEmptyRetry'", TextView.class);
    target.layoutEmptyViewError = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_error, "field 'layoutEmptyViewError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DongTaiFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleChatting = null;
    target.llayoutEmpty = null;
    target.txtEmptyDes = null;
    target.txtEmptyRetry = null;
    target.layoutEmptyViewError = null;
  }
}
