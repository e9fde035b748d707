/*
 * Connects the views of an activity's layout to fields of a FaBuDaLaBaActivity and sends clicks on
 * eleven of those views to the activity's single onViewClicked method. The constructor looks up
 * every view by id under a source view, assigns most of them to the activity's fields, and
 * attaches debounced click listeners. It also keeps each clickable view in its own field so that
 * unbind can later detach those listeners. Construct once, after the layout is set; unbind may
 * then be called once, and a second call throws.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.YaoQingLaBaViews;

public class FaBuDaLaBaActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views and click calls; unbind sets it to null, which marks
   * the bindings as cleared.
   */
  private FaBuDaLaBaActivity target;

  /**
   * Clickable views are kept here because unbind must detach their listeners, and some of them
   * have no field in the activity.
   */
  private View publishLeftClickView;

  private View btnShanchuView;

  private View flAllYaoqingView;

  private View btnMianfeiFabuView;

  private View btnJianView;

  private View tvContentView;

  private View btnFasongView;

  private View btnMyZuanshiView;

  private View btnTitleRightView;

  private View btnJiaView;

  private View btnHuanyihuanView;

  /**
   * Looks up views under the window's decor view, so any id in the activity's content is found;
   * call it only after the content view is set.
   */
  @UiThread
  public FaBuDaLaBaActivity_ViewBinding(FaBuDaLaBaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses a description string that names the field or method, which goes into the
   * error raised when a required id is missing from the layout.
   */
  @UiThread
  public FaBuDaLaBaActivity_ViewBinding(final FaBuDaLaBaActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view: it holds the found view while the field,
    // the listener and the kept reference are set.
    View view;
    // The lookup and the cast are separate steps because the untyped view is also needed to set
    // the listener; castView checks that the view is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.publish_left_click, "field 'publishLeftClick' and method 'onViewClicked'");
    target.publishLeftClick = Utils.castView(view, R.id.publish_left_click, "field 'publishLeftClick'", FrameLayout.class);
    publishLeftClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view, so the activity must tell
        // the buttons apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Views that take no click are looked up and cast in a single call and are not kept in this
    // class.
    target.tvPublishTitle = Utils.findRequiredViewAsType(source, R.id.tv_publish_title, "field 'tvPublishTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recycleShaixuan = Utils.findRequiredViewAsType(source, R.id.recycle_shaixuan, "field 'recycleShaixuan'", RecyclerView.class);
    target.tv_liwu_jinbi_num = Utils.findRequiredViewAsType(source, R.id.tv_liwu_jinbi_num, "field 'tv_liwu_jinbi_num'", TextView.class);
    target.iv_guangbo_laba_iv02 = Utils.findRequiredViewAsType(source, R.id.iv_guangbo_laba_iv02, "field 'iv_guangbo_laba_iv02'", CircleImageView.class);
    target.gonggao_laba_tv_name = Utils.findRequiredViewAsType(source, R.id.gonggao_laba_tv_name, "field 'gonggao_laba_tv_name'", TextView.class);
    target.ll_other_all = Utils.findRequiredViewAsType(source, R.id.ll_other_all, "field 'll_other_all'", LinearLayout.class);
    target.iv_guangbo_laba_iv_other = Utils.findRequiredViewAsType(source, R.id.iv_guangbo_laba_iv_other, "field 'iv_guangbo_laba_iv_other'", CircleImageView.class);
    target.gonggao_laba_tv_name_other = Utils.findRequiredViewAsType(source, R.id.gonggao_laba_tv_name_other, "field 'gonggao_laba_tv_name_other'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shanchu, "field 'btn_shanchu' and method 'onViewClicked'");
    target.btn_shanchu = Utils.castView(view, R.id.btn_shanchu, "field 'btn_shanchu'", TextView.class);
    btnShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_all_yaoqing, "field 'fl_all_yaoqing' and method 'onViewClicked'");
    target.fl_all_yaoqing = Utils.castView(view, R.id.fl_all_yaoqing, "field 'fl_all_yaoqing'", FrameLayout.class);
    flAllYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yaoQingLaBaViews = Utils.findRequiredViewAsType(source, R.id.yaoQingLaBaViews, "field 'yaoQingLaBaViews'", YaoQingLaBaViews.class);
    view = Utils.findRequiredView(source, R.id.btn_mianfei_fabu, "field 'btn_mianfei_fabu' and method 'onViewClicked'");
    target.btn_mianfei_fabu = Utils.castView(view, R.id.btn_mianfei_fabu, "field 'btn_mianfei_fabu'", TextView.class);
    btnMianfeiFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_fabu_num_kuang = Utils.findRequiredViewAsType(source, R.id.ll_fabu_num_kuang, "field 'll_fabu_num_kuang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_jian, "field 'btn_jian' and method 'onViewClicked'");
    target.btn_jian = Utils.castView(view, R.id.btn_jian, "field 'btn_jian'", TextView.class);
    btnJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as an EditText, so the layout must declare an editable view under this id or the cast
    // fails.
    target.tv_kuang_num = Utils.findRequiredViewAsType(source, R.id.tv_kuang_num, "field 'tv_kuang_num'", EditText.class);
    target.btn_dalaba_tishi = Utils.findRequiredViewAsType(source, R.id.btn_dalaba_tishi, "field 'btn_dalaba_tishi'", ImageView.class);
    target.tv_liwu_mianfei_num = Utils.findRequiredViewAsType(source, R.id.tv_liwu_mianfei_num, "field 'tv_liwu_mianfei_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onViewClicked'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_yuju_all = Utils.findRequiredViewAsType(source, R.id.ll_yuju_all, "field 'll_yuju_all'", LinearLayout.class);
    // From here on, the clickable views are only wired to the handler: the activity has no field
    // for them, so this class holds the only reference used to detach them.
    view = Utils.findRequiredView(source, R.id.btn_fasong, "method 'onViewClicked'");
    btnFasongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_zuanshi, "method 'onViewClicked'");
    btnMyZuanshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'onViewClicked'");
    btnTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jia, "method 'onViewClicked'");
    btnJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huanyihuan, "method 'onViewClicked'");
    btnHuanyihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super (CallSuper). It clears target first, then the
   * activity's view fields, then each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaBuDaLaBaActivity target = this.target;
    // Guards against a second unbind: by then target is null, and the nulling below would have
    // nothing to work on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null lets it release the views once the bindings are
    // cleared.
    target.publishLeftClick = null;
    target.tvPublishTitle = null;
    target.etContent = null;
    target.recycleShaixuan = null;
    target.tv_liwu_jinbi_num = null;
    target.iv_guangbo_laba_iv02 = null;
    target.gonggao_laba_tv_name = null;
    target.ll_other_all = null;
    target.iv_guangbo_laba_iv_other = null;
    target.gonggao_laba_tv_name_other = null;
    target.btn_shanchu = null;
    target.fl_all_yaoqing = null;
    target.yaoQingLaBaViews = null;
    target.btn_mianfei_fabu = null;
    target.ll_fabu_num_kuang = null;
    target.btn_jian = null;
    target.tv_kuang_num = null;
    target.btn_dalaba_tishi = null;
    target.tv_liwu_mianfei_num = null;
    target.tv_content = null;
    target.ll_yuju_all = null;

    // Each listener captures the activity, so it is removed before the reference is dropped;
    // otherwise a view that outlives unbind would keep the activity reachable.
    publishLeftClickView.setOnClickListener(null);
    publishLeftClickView = null;
    btnShanchuView.setOnClickListener(null);
    btnShanchuView = null;
    flAllYaoqingView.setOnClickListener(null);
    flAllYaoqingView = null;
    btnMianfeiFabuView.setOnClickListener(null);
    btnMianfeiFabuView = null;
    btnJianView.setOnClickListener(null);
    btnJianView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    // These views have no activity field, so their listeners can only be removed through the
    // references kept in this class.
    btnFasongView.setOnClickListener(null);
    btnFasongView = null;
    btnMyZuanshiView.setOnClickListener(null);
    btnMyZuanshiView = null;
    btnTitleRightView.setOnClickListener(null);
    btnTitleRightView = null;
    btnJiaView.setOnClickListener(null);
    btnJiaView = null;
    btnHuanyihuanView.setOnClickListener(null);
    btnHuanyihuanView = null;
  }
}
