/*
 * Connects VoiceSignatureActivity's annotated fields to the views in its layout and routes clicks
 * on four views to its onViewClicked. The constructor looks up each view by id under the given
 * root, failing when a required one is missing or has the wrong type, and wraps each click in a
 * DebouncingOnClickListener. unbind nulls every field and listener. It may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

public class VoiceSignatureActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private VoiceSignatureActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View btnStartView;

  private View barLeftClickView;

  private View btnShanchuView;

  private View tvFinishView;

  @UiThread
  public VoiceSignatureActivity_ViewBinding(VoiceSignatureActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceSignatureActivity_ViewBinding(final VoiceSignatureActivity target, View source) {
    this.target = target;

    View view;
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    target.jindutiao = Utils.findRequiredViewAsType(source, R.id.jindutiao, "field 'jindutiao'", AvaterProgressCycleSave.class);
    target.tubiaoLuyinZhunbei = Utils.findRequiredViewAsType(source, R.id.tubiao_luyin_zhunbei, "field 'tubiaoLuyinZhunbei'", ImageView.class);
    target.tubiaoJinxingzhong = Utils.findRequiredView(source, R.id.tubiao_jinxingzhong, "field 'tubiaoJinxingzhong'");
    target.tubiaoLuyinFinish = Utils.findRequiredViewAsType(source, R.id.tubiao_luyin_finish, "field 'tubiaoLuyinFinish'", ImageView.class);
    target.tvJishiqi = Utils.findRequiredViewAsType(source, R.id.tv_jishiqi, "field 'tvJishiqi'", TextView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'onViewClicked'");
    target.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", RelativeLayout.class);
    btnStartView = view;
    // Debouncing ignores further clicks until the main thread's next pass, so two clicks within
    // that window advance the record state only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shanchu, "field 'btnShanchu' and method 'onViewClicked'");
    target.btnShanchu = Utils.castView(view, R.id.btn_shanchu, "field 'btnShanchu'", ImageView.class);
    btnShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    barLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceSignatureActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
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

    // Removing the listeners drops their references to the activity.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnShanchuView.setOnClickListener(null);
    btnShanchuView = null;
    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
