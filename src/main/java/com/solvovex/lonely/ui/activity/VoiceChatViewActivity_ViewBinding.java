/*
 * Binds views from a VoiceChatViewActivity's layout to the activity's fields and sends clicks on
 * eight views to its onViewClicked, then reverses both in unbind. Four buttons are both fields and
 * click sources, sixteen views are fields only, and four more are click sources with no field on
 * the activity. The constructor does all lookups under one root view, and any missing id or wrong
 * class makes it throw partway, leaving earlier fields already set. unbind must follow
 * construction and may run once; it clears the activity's fields, detaches each listener and drops
 * the stored views.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.RoundImageView;

public class VoiceChatViewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; nulled by unbind so that a second call can be detected and
   * rejected.
   */
  private VoiceChatViewActivity target;

  /**
   * These eight fields keep every clickable view so unbind can detach its listener; for
   * btn_zuixiaohua, tv_cencle, tv_ignore and tv_answer this is the only reference, as the activity
   * has no field for them.
   */
  private View viewBtnJingyin;

  private View viewBtnMianti;

  private View viewBtnGuaduan;

  private View viewBtnJietong;

  private View viewBtnZuixiaohua;

  private View viewTvCencle;

  private View viewTvIgnore;

  private View viewTvAnswer;

  @UiThread
  public VoiceChatViewActivity_ViewBinding(VoiceChatViewActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceChatViewActivity_ViewBinding(final VoiceChatViewActivity target, View source) {
    this.target = target;

    View view;
    // Each of the four buttons from btn_jingyin to btn_jietong is found once, cast to ImageView
    // for the activity's field and given a listener on that same view.
    view = Utils.findRequiredView(source, R.id.btn_jingyin, "field 'btnJingyin' and method 'onViewClicked'");
    target.btnJingyin = Utils.castView(view, R.id.btn_jingyin, "field 'btnJingyin'", ImageView.class);
    viewBtnJingyin = view;
    // The debouncing listener ignores a click that arrives while a previous one is still pending;
    // every listener here forwards to one onViewClicked, which must branch on the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mianti, "field 'btnMianti' and method 'onViewClicked'");
    target.btnMianti = Utils.castView(view, R.id.btn_mianti, "field 'btnMianti'", ImageView.class);
    viewBtnMianti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guaduan, "field 'btnGuaduan' and method 'onViewClicked'");
    target.btnGuaduan = Utils.castView(view, R.id.btn_guaduan, "field 'btnGuaduan'", ImageView.class);
    viewBtnGuaduan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jietong, "field 'btnJietong' and method 'onViewClicked'");
    target.btnJietong = Utils.castView(view, R.id.btn_jietong, "field 'btnJietong'", ImageView.class);
    viewBtnJietong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to llCalling the views get fields but no listener; the class argument must match
    // the declared field type, or findRequiredViewAsType throws IllegalStateException naming the
    // field.
    target.ivBlurry = Utils.findRequiredViewAsType(source, R.id.iv_blurry, "field 'ivBlurry'", ImageView.class);
    // iv_head and iv_head_right are bound as RoundImageView, while iv_head_right_hang_up and
    // iv_head_send below are bound as CircleImageView, so swapping these types in the layout
    // breaks binding.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.ivHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'ivHeadRight'", RoundImageView.class);
    target.iv_head_right_hang_up = Utils.findRequiredViewAsType(source, R.id.iv_head_right_hang_up, "field 'iv_head_right_hang_up'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.clConst = Utils.findRequiredViewAsType(source, R.id.cl_const, "field 'clConst'", ConstraintLayout.class);
    target.clGangUp = Utils.findRequiredViewAsType(source, R.id.cl_gang_up, "field 'clGangUp'", ConstraintLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.layoutToast = Utils.findRequiredViewAsType(source, R.id.layout_toast, "field 'layoutToast'", LayoutToast.class);
    target.clSend = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'clSend'", ConstraintLayout.class);
    target.ivHeadSend = Utils.findRequiredViewAsType(source, R.id.iv_head_send, "field 'ivHeadSend'", CircleImageView.class);
    target.tvSendNickname = Utils.findRequiredViewAsType(source, R.id.tv_send_nickname, "field 'tvSendNickname'", TextView.class);
    target.llCalling = Utils.findRequiredViewAsType(source, R.id.ll_calling, "field 'llCalling'", LinearLayout.class);
    // From here the four views are looked up only for clicks, and their description text names
    // just the method because no field is set.
    view = Utils.findRequiredView(source, R.id.btn_zuixiaohua, "method 'onViewClicked'");
    viewBtnZuixiaohua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cencle, "method 'onViewClicked'");
    viewTvCencle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ignore, "method 'onViewClicked'");
    viewTvIgnore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "method 'onViewClicked'");
    viewTvAnswer = view;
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
    // Copying the target and nulling the field before clearing makes a repeated unbind hit the
    // null check and throw IllegalStateException.
    VoiceChatViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the twenty fields set by the constructor, matching its list.
    target.btnJingyin = null;
    target.btnMianti = null;
    target.btnGuaduan = null;
    target.btnJietong = null;
    target.ivBlurry = null;
    target.ivHead = null;
    target.ivHeadRight = null;
    target.iv_head_right_hang_up = null;
    target.tvName = null;
    target.tvContent = null;
    target.tv_time = null;
    target.tv_hint = null;
    target.clConst = null;
    target.clGangUp = null;
    target.llLayout = null;
    target.layoutToast = null;
    target.clSend = null;
    target.ivHeadSend = null;
    target.tvSendNickname = null;
    target.llCalling = null;

    // Each anonymous listener holds the final target captured in the constructor, so clearing all
    // eight keeps the views from holding the activity after unbind.
    viewBtnJingyin.setOnClickListener(null);
    viewBtnJingyin = null;
    viewBtnMianti.setOnClickListener(null);
    viewBtnMianti = null;
    viewBtnGuaduan.setOnClickListener(null);
    viewBtnGuaduan = null;
    viewBtnJietong.setOnClickListener(null);
    viewBtnJietong = null;
    viewBtnZuixiaohua.setOnClickListener(null);
    viewBtnZuixiaohua = null;
    viewTvCencle.setOnClickListener(null);
    viewTvCencle = null;
    viewTvIgnore.setOnClickListener(null);
    viewTvIgnore = null;
    viewTvAnswer.setOnClickListener(null);
    viewTvAnswer = null;
  }
}
