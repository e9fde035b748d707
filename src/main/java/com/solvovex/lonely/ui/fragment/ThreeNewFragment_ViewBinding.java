/*
 * Connects a ThreeNewFragment to its layout's views with Butter Knife. The constructor searches
 * the given root for ten ids, casts each to its field's type and stores it on the fragment. It
 * attaches debounced click listeners to seven views, all forwarding to the fragment's single
 * onViewClicked. Five of those views are also stored in fields; two are click-only. unbind clears
 * the fields, detaches the seven listeners, and throws if called a second time.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class ThreeNewFragment_ViewBinding implements Unbinder {
  private ThreeNewFragment target;

  /**
   * view02–view08 keep the seven clickable views so unbind can remove their listeners. view07 and
   * view08 are otherwise unreferenced, since no fragment field holds them.
   */
  private View view02;

  private View view03;

  private View view04;

  private View view05;

  private View view06;

  private View view07;

  private View view08;

  /**
   * A missing id or wrong view class among these lookups throws with the description string.
   * Fields set before the failing lookup remain assigned on target.
   */
  @UiThread
  public ThreeNewFragment_ViewBinding(final ThreeNewFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recyclerView, "field 'rightRecyclerView'", RecyclerView.class);
    // rl_fugai is looked up raw so that the same instance can be cast into rlFugai and also
    // receive the listener stored via view02.
    view = Utils.findRequiredView(source, R.id.rl_fugai, "field 'rlFugai' and method 'onViewClicked'");
    target.rlFugai = Utils.castView(view, R.id.rl_fugai, "field 'rlFugai'", RelativeLayout.class);
    view02 = view;
    // Clicks from all seven views end up in onViewClicked, which must distinguish them by the
    // passed view. Butter Knife's shared debounce drops a second tap on any of them until the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_right_click, "field 'barRightClick' and method 'onViewClicked'");
    target.barRightClick = Utils.castView(view, R.id.bar_right_click, "field 'barRightClick'", FrameLayout.class);
    view03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_top_bg = Utils.findRequiredViewAsType(source, R.id.tv_top_bg, "field 'tv_top_bg'", TextView.class);
    target.tv_shaixuan_dian = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan_dian, "field 'tv_shaixuan_dian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhiding, "field 'btn_zhiding' and method 'onViewClicked'");
    target.btn_zhiding = Utils.castView(view, R.id.btn_zhiding, "field 'btn_zhiding'", ImageView.class);
    view04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sclect_list_moshi, "field 'btn_sclect_list_moshi' and method 'onViewClicked'");
    target.btn_sclect_list_moshi = Utils.castView(view, R.id.btn_sclect_list_moshi, "field 'btn_sclect_list_moshi'", ImageView.class);
    view05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ldsp, "field 'btn_ldsp' and method 'onViewClicked'");
    target.btn_ldsp = Utils.castView(view, R.id.btn_ldsp, "field 'btn_ldsp'", ImageView.class);
    view06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_ok and btn_sclect_search are click-only: the description names only the method and no
    // target field is written.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sclect_search, "method 'onViewClicked'");
    view08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls target first so that a repeated call fails fast on the check above. Every field and
   * listener the constructor set is then cleared in the same grouping.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThreeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.rightRecyclerView = null;
    target.rlFugai = null;
    target.barRightClick = null;
    target.tv_top_bg = null;
    target.tv_shaixuan_dian = null;
    target.btn_zhiding = null;
    target.btn_sclect_list_moshi = null;
    target.btn_ldsp = null;

    // Detaching each listener drops its captured reference to the fragment. Nulling the field then
    // releases the view from this binder.
    view02.setOnClickListener(null);
    view02 = null;
    view03.setOnClickListener(null);
    view03 = null;
    view04.setOnClickListener(null);
    view04 = null;
    view05.setOnClickListener(null);
    view05 = null;
    view06.setOnClickListener(null);
    view06 = null;
    view07.setOnClickListener(null);
    view07 = null;
    view08.setOnClickListener(null);
    view08 = null;
  }
}
