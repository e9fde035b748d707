/*
 * Binds views from a VoiceActivity's layout to the activity's fields and sends clicks on five of
 * them to its onViewClicked, then undoes both in unbind. The constructor looks up each id under
 * the given root, casts it to the field's type and stores it on the activity, while clickable
 * views are also kept in private fields here. unbind must run after construction and only once: it
 * nulls the activity's fields, detaches every listener and drops the stored views, and a second
 * call throws.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.AvaterProgressCycleSave;
import com.solvovex.lonely.ui.views.WaveView;

public class VoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private VoiceActivity target;

  /**
   * Each of these view fields exists so unbind can remove the listener later; for bar_left_click,
   * bar_right_pic and btn_huanyihuan it is the only reference kept, because the activity has no
   * field for them.
   */
  private View viewBtnStart;

  private View viewBtnShanchu;

  private View viewBarLeftClick;

  private View viewBarRightPic;

  private View viewBtnHuanyihuan;

  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // Searches from the window's decor view, so any id in the activity's window can be found; the
    // content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another class, so a layout mismatch fails here instead of as a later null.
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    target.jindutiao = Utils.findRequiredViewAsType(source, R.id.jindutiao, "field 'jindutiao'", AvaterProgressCycleSave.class);
    target.tubiaoLuyinZhunbei = Utils.findRequiredViewAsType(source, R.id.tubiao_luyin_zhunbei, "field 'tubiaoLuyinZhunbei'", ImageView.class);
    // Taken as a plain View, with no cast.
    target.tubiaoJinxingzhong = Utils.findRequiredView(source, R.id.tubiao_jinxingzhong, "field 'tubiaoJinxingzhong'");
    target.tubiaoLuyinFinish = Utils.findRequiredViewAsType(source, R.id.tubiao_luyin_finish, "field 'tubiaoLuyinFinish'", ImageView.class);
    target.tvJishiqi = Utils.findRequiredViewAsType(source, R.id.tv_jishiqi, "field 'tvJishiqi'", TextView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    // Looked up once and used both for the field, after castView, and for the listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'onViewClicked'");
    target.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", RelativeLayout.class);
    viewBtnStart = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending;
    // all five listeners call the same onViewClicked, which must tell sources apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shanchu, "field 'btnShanchu' and method 'onViewClicked'");
    target.btnShanchu = Utils.castView(view, R.id.btn_shanchu, "field 'btnShanchu'", ImageView.class);
    viewBtnShanchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_yuju_all = Utils.findRequiredViewAsType(source, R.id.ll_yuju_all, "field 'll_yuju_all'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    viewBarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_right_pic, "method 'onViewClicked'");
    viewBarRightPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huanyihuan, "method 'onViewClicked'");
    viewBtnHuanyihuan = view;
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
    // The field is copied and nulled before anything is cleared, so a second unbind sees null and
    // throws.
    VoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTxtTitle = null;
    target.waveView = null;
    target.jindutiao = null;
    target.tubiaoLuyinZhunbei = null;
    target.tubiaoJinxingzhong = null;
    target.tubiaoLuyinFinish = null;
    target.tvJishiqi = null;
    target.tvTishi = null;
    target.btn_start = null;
    target.btnShanchu = null;
    target.tv_content = null;
    target.ll_yuju_all = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewBtnShanchu.setOnClickListener(null);
    viewBtnShanchu = null;
    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
    viewBarRightPic.setOnClickListener(null);
    viewBarRightPic = null;
    viewBtnHuanyihuan.setOnClickListener(null);
    viewBtnHuanyihuan = null;
  }
}
