/*
 * ButterKnife binding that assigns RankingVoiceFragment's four view fields from a root view and
 * nulls them again on unbind.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class RankingVoiceFragment_ViewBinding implements Unbinder {
  private RankingVoiceFragment target;

  /**
   * Each lookup requires the id to exist under source with the stated type; otherwise ButterKnife
   * throws and names the field in its message.
   */
  @UiThread
  public RankingVoiceFragment_ViewBinding(RankingVoiceFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingVoiceFragment target = this.target;
    // A second unbind throws. The reference is cleared before the fields are nulled, so this
    // binding keeps no link to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.rlTitle = null;
    target.ll_all = null;
  }
}
