/*
 * Looks up the views of a MyModifyActivity layout by id, stores them in the activity's fields, and
 * wires seven clickable views to the activity's single onViewClicked handler, which tells them
 * apart by the clicked view. The constructor does every lookup at once, so a layout missing any
 * listed id fails at bind time rather than later during use. The seven click views are also kept
 * in this object's own fields, because unbind must detach their listeners after it has already
 * nulled the activity's fields. Binding and unbinding are a one-shot pair: after unbind the object
 * holds no target, and a second unbind throws.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

/**
 * Holds the bound activity and the click-wired views so that unbind can undo exactly what the
 * constructor set up.
 */
public class MyModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is the marker that the bindings
   * were already cleared.
   */
  private MyModifyActivity target;

  /**
   * Only views that received a click listener are kept here. Views bound to a field without a
   * listener need no cleanup beyond nulling the activity's field.
   */
  private View btnSyqmShanchuView;

  private View btnShengaoView;

  private View btnTizhongView;

  private View btnXzjzView;

  private View btnLxlxView;

  private View btnSyqmView;

  private View btnLlSyqmDianjiView;

  @UiThread
  public MyModifyActivity_ViewBinding(MyModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyModifyActivity_ViewBinding(final MyModifyActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a lookup and a listener.
    View view;
    // Each lookup throws, naming the field in its message, if the id is absent or the view is not
    // of the given class, so a layout change surfaces immediately at binding.
    target.tvShengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'tvShengao'", TextView.class);
    target.tvTizhong = Utils.findRequiredViewAsType(source, R.id.tv_tizhong, "field 'tvTizhong'", TextView.class);
    target.tvXzjz = Utils.findRequiredViewAsType(source, R.id.tv_xzjz, "field 'tvXzjz'", TextView.class);
    target.tvLxlx = Utils.findRequiredViewAsType(source, R.id.tv_lxlx, "field 'tvLxlx'", TextView.class);
    target.progressbar_wanchengdu = Utils.findRequiredViewAsType(source, R.id.progressbar_wanchengdu, "field 'progressbar_wanchengdu'", ProgressBar.class);
    target.tv_wanchengdu = Utils.findRequiredViewAsType(source, R.id.tv_wanchengdu, "field 'tv_wanchengdu'", TextView.class);
    target.barLeftClick = Utils.findRequiredViewAsType(source, R.id.bar_left_click, "field 'barLeftClick'", ImageView.class);
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.btn_title_right = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btn_title_right'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.fl_head = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'fl_head'", FrameLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.txtNameLength = Utils.findRequiredViewAsType(source, R.id.txt_name_length, "field 'txtNameLength'", TextView.class);
    target.editIntroduce = Utils.findRequiredViewAsType(source, R.id.edit_introduce, "field 'editIntroduce'", EditText.class);
    target.txtIntroduceLength = Utils.findRequiredViewAsType(source, R.id.txt_introduce_length, "field 'txtIntroduceLength'", TextView.class);
    target.btnSelectSex = Utils.findRequiredViewAsType(source, R.id.btn_select_sex, "field 'btnSelectSex'", LinearLayout.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    target.ivXingbie = Utils.findRequiredViewAsType(source, R.id.iv_xingbie, "field 'ivXingbie'", ImageView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    target.btn_select_data = Utils.findRequiredViewAsType(source, R.id.btn_select_data, "field 'btn_select_data'", LinearLayout.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.ll_all_zhanghao = Utils.findRequiredViewAsType(source, R.id.ll_all_zhanghao, "field 'll_all_zhanghao'", LinearLayout.class);
    target.ll_all_qianming = Utils.findRequiredViewAsType(source, R.id.ll_all_qianming, "field 'll_all_qianming'", LinearLayout.class);
    target.tv_syqm_tishi = Utils.findRequiredViewAsType(source, R.id.tv_syqm_tishi, "field 'tv_syqm_tishi'", TextView.class);
    target.btn_ll_syqm = Utils.findRequiredViewAsType(source, R.id.btn_ll_syqm, "field 'btn_ll_syqm'", LinearLayout.class);
    target.tv_syqm_miao = Utils.findRequiredViewAsType(source, R.id.tv_syqm_miao, "field 'tv_syqm_miao'", TextView.class);
    // This id is both a field and a click source, so the view is found once untyped, then cast for
    // the field, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_syqm_shanchu, "field 'btn_syqm_shanchu' and method 'onViewClicked'");
    target.btn_syqm_shanchu = Utils.castView(view, R.id.btn_syqm_shanchu, "field 'btn_syqm_shanchu'", ImageView.class);
    btnSyqmShanchuView = view;
    // The debouncing listener drops a click that arrives before the main thread has finished
    // handling the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_syqm_luhzi = Utils.findRequiredViewAsType(source, R.id.tv_syqm_luhzi, "field 'tv_syqm_luhzi'", TextView.class);
    target.iv_syqm = Utils.findRequiredViewAsType(source, R.id.iv_syqm, "field 'iv_syqm'", ImageView.class);
    // From here on the views are click-only: the activity has no field for them, and its handler
    // identifies them by the View it is passed.
    view = Utils.findRequiredView(source, R.id.btn_shengao, "method 'onViewClicked'");
    btnShengaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tizhong, "method 'onViewClicked'");
    btnTizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xzjz, "method 'onViewClicked'");
    btnXzjzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lxlx, "method 'onViewClicked'");
    btnLxlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_syqm, "method 'onViewClicked'");
    btnSyqmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ll_syqm_dianji, "method 'onViewClicked'");
    btnLlSyqmDianjiView = view;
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
    // Copies the target into a local before clearing the field, so the activity's fields can still
    // be reached for nulling below.
    MyModifyActivity target = this.target;
    // A second call finds the target already cleared by the first and fails here instead of
    // nulling fields on an activity it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to views of a layout that is being torn down.
    target.tvShengao = null;
    target.tvTizhong = null;
    target.tvXzjz = null;
    target.tvLxlx = null;
    target.progressbar_wanchengdu = null;
    target.tv_wanchengdu = null;
    target.barLeftClick = null;
    target.barTxtTitle = null;
    target.btn_title_right = null;
    target.ivHead = null;
    target.fl_head = null;
    target.ivLoading = null;
    target.editName = null;
    target.txtNameLength = null;
    target.editIntroduce = null;
    target.txtIntroduceLength = null;
    target.btnSelectSex = null;
    target.tv_sex = null;
    target.tvZhanghao = null;
    target.ivXingbie = null;
    target.tv_finish = null;
    target.btn_select_data = null;
    target.tv_data = null;
    target.ll_all_zhanghao = null;
    target.ll_all_qianming = null;
    target.tv_syqm_tishi = null;
    target.btn_ll_syqm = null;
    target.tv_syqm_miao = null;
    target.btn_syqm_shanchu = null;
    target.tv_syqm_luhzi = null;
    target.iv_syqm = null;

    // Each listener captures the activity, so it is removed before the saved view is dropped.
    // Otherwise a view that outlives this binding would keep the activity reachable and could
    // still call onViewClicked.
    btnSyqmShanchuView.setOnClickListener(null);
    btnSyqmShanchuView = null;
    btnShengaoView.setOnClickListener(null);
    btnShengaoView = null;
    btnTizhongView.setOnClickListener(null);
    btnTizhongView = null;
    btnXzjzView.setOnClickListener(null);
    btnXzjzView = null;
    btnLxlxView.setOnClickListener(null);
    btnLxlxView = null;
    btnSyqmView.setOnClickListener(null);
    btnSyqmView = null;
    btnLlSyqmDianjiView.setOnClickListener(null);
    btnLlSyqmDianjiView = null;
  }
}
