/*
 * Connects UserInfoNewActivity to its layout. The constructor looks up every required view under
 * the root, stores it in the matching activity field and sends clicks from nine views to the
 * single onViewClicked handler. Those nine views are also kept here, because three of them
 * (bar_left_click, btn_liaotian and btn_liwuqiang) have no activity field. unbind clears all
 * activity fields and listeners, and it throws if the bindings were already cleared, so it must be
 * called at most once after construction.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

/**
 * Implements Butter Knife's Unbinder, so the owner can hold this object as an Unbinder and call
 * unbind when tearing down its views.
 */
public class UserInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value afterwards marks the binding as
   * cleared.
   */
  private UserInfoNewActivity target;

  /**
   * Each of these fields holds a view that has a click listener, and is kept only so that unbind
   * can remove that listener.
   */
  private View viewLlWanchengdu;

  private View viewBtnGuanzhu;

  private View viewTvFinish;

  private View viewBarRightPic;

  private View viewBtnLook;

  private View viewBtnSyqm;

  private View viewBarLeftClick;

  private View viewBtnLiaotian;

  private View viewBtnLiwuqiang;

  /**
   * Convenience form that uses the window's decor view as the root; the window content must
   * already be set, or the required lookups fail.
   */
  @UiThread
  public UserInfoNewActivity_ViewBinding(UserInfoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoNewActivity_ViewBinding(final UserInfoNewActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, which is why its value is copied into a named
    // field before the next lookup overwrites it.
    View view;
    // Plain required lookups: a missing id or a view of another class throws with the quoted field
    // description, which exposes layout mismatches at bind time.
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    target.tvQianming = Utils.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    target.bar_txt_title = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'bar_txt_title'", TextView.class);
    target.tvMeiliNum = Utils.findRequiredViewAsType(source, R.id.tv_meili_num, "field 'tvMeiliNum'", TextView.class);
    target.tvGuanzhuNum = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu_num, "field 'tvGuanzhuNum'", TextView.class);
    target.tvFensiNum = Utils.findRequiredViewAsType(source, R.id.tv_fensi_num, "field 'tvFensiNum'", TextView.class);
    target.ll_anniu = Utils.findRequiredViewAsType(source, R.id.ll_anniu, "field 'll_anniu'", LinearLayout.class);
    // Views bound both as a field and to onViewClicked are found once and then cast to the field
    // type; the description text names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.ll_wanchengdu, "field 'll_wanchengdu' and method 'onViewClicked'");
    target.ll_wanchengdu = Utils.castView(view, R.id.ll_wanchengdu, "field 'll_wanchengdu'", LinearLayout.class);
    viewLlWanchengdu = view;
    // All listeners forward to the same onViewClicked, which must dispatch on the view id;
    // debouncing drops extra taps that arrive within the same main-thread turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_wanchengdu = Utils.findRequiredViewAsType(source, R.id.tv_wanchengdu, "field 'tv_wanchengdu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_guanzhu, "field 'btn_guanzhu' and method 'onViewClicked'");
    target.btn_guanzhu = Utils.castView(view, R.id.btn_guanzhu, "field 'btn_guanzhu'", LinearLayout.class);
    viewBtnGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.my_scroll_view = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'my_scroll_view'", ScrollView.class);
    target.tv_bar_bg = Utils.findRequiredViewAsType(source, R.id.tv_bar_bg, "field 'tv_bar_bg'", TextView.class);
    // tv_finish is a TextView but is clickable like the buttons; its listener view is kept in
    // viewTvFinish.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_right_pic, "field 'bar_right_pic' and method 'onViewClicked'");
    target.bar_right_pic = Utils.castView(view, R.id.bar_right_pic, "field 'bar_right_pic'", ImageView.class);
    viewBarRightPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fl_vip = Utils.findRequiredViewAsType(source, R.id.fl_vip, "field 'fl_vip'", FrameLayout.class);
    target.iv_huangguan = Utils.findRequiredViewAsType(source, R.id.iv_huangguan, "field 'iv_huangguan'", ImageView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    // tablayout, viewPager and appBarLayout come from the Material and AndroidX libraries; their
    // layout tags must match these classes, or the typed lookup throws.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.fl_huahuan = Utils.findRequiredViewAsType(source, R.id.fl_huahuan, "field 'fl_huahuan'", FrameLayout.class);
    target.iv_huahuan = Utils.findRequiredViewAsType(source, R.id.iv_huahuan, "field 'iv_huahuan'", ImageView.class);
    // Both head views use the app's CircleImageView, so a plain ImageView in the layout would fail
    // the cast.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'iv_my_head'", CircleImageView.class);
    target.iv_other_head = Utils.findRequiredViewAsType(source, R.id.iv_other_head, "field 'iv_other_head'", CircleImageView.class);
    // btn_look and btn_syqm are LinearLayouts used as buttons; each has a field on the activity as
    // well as a listener reference here.
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btn_look' and method 'onViewClicked'");
    target.btn_look = Utils.castView(view, R.id.btn_look, "field 'btn_look'", LinearLayout.class);
    viewBtnLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.iv_look = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'iv_look'", ImageView.class);
    target.iv_syqm = Utils.findRequiredViewAsType(source, R.id.iv_syqm, "field 'iv_syqm'", ImageView.class);
    target.tv_syqm_miao = Utils.findRequiredViewAsType(source, R.id.tv_syqm_miao, "field 'tv_syqm_miao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_syqm, "field 'btn_syqm' and method 'onViewClicked'");
    target.btn_syqm = Utils.castView(view, R.id.btn_syqm, "field 'btn_syqm'", LinearLayout.class);
    viewBtnSyqm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the views are bound only to the click method, so the activity holds no field
    // for them and viewBarLeftClick, viewBtnLiaotian and viewBtnLiwuqiang are their only
    // references.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    viewBarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_liaotian, "method 'onViewClicked'");
    viewBtnLiaotian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_liwuqiang, "method 'onViewClicked'");
    viewBtnLiwuqiang = view;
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
    UserInfoNewActivity target = this.target;
    // Guards against a second unbind; clearing target first means a repeated call throws instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the activity stops referencing views of
    // its torn-down layout; the activity's code must not touch them after unbind.
    target.ivTouxiang = null;
    target.tvName = null;
    target.tvPosition = null;
    target.ivPosition = null;
    target.ll_sex = null;
    target.iv_sex = null;
    target.tv_sex = null;
    target.ivOnline = null;
    target.tvQianming = null;
    target.bar_txt_title = null;
    target.tvMeiliNum = null;
    target.tvGuanzhuNum = null;
    target.tvFensiNum = null;
    target.ll_anniu = null;
    target.ll_wanchengdu = null;
    target.tv_wanchengdu = null;
    target.btn_guanzhu = null;
    target.my_scroll_view = null;
    target.tv_bar_bg = null;
    target.tv_finish = null;
    target.bar_right_pic = null;
    target.fl_vip = null;
    target.iv_huangguan = null;
    target.tv_vip = null;
    target.tablayout = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.fl_huahuan = null;
    target.iv_huahuan = null;
    target.iv_my_head = null;
    target.iv_other_head = null;
    target.btn_look = null;
    target.tv_look = null;
    target.iv_look = null;
    target.iv_syqm = null;
    target.tv_syqm_miao = null;
    target.btn_syqm = null;

    // Listeners are detached before the references are dropped; each anonymous listener holds the
    // activity, so leaving them in place would keep it reachable through the views.
    viewLlWanchengdu.setOnClickListener(null);
    viewLlWanchengdu = null;
    viewBtnGuanzhu.setOnClickListener(null);
    viewBtnGuanzhu = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewBarRightPic.setOnClickListener(null);
    viewBarRightPic = null;
    viewBtnLook.setOnClickListener(null);
    viewBtnLook = null;
    viewBtnSyqm.setOnClickListener(null);
    viewBtnSyqm = null;
    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
    viewBtnLiaotian.setOnClickListener(null);
    viewBtnLiaotian = null;
    viewBtnLiwuqiang.setOnClickListener(null);
    viewBtnLiwuqiang = null;
  }
}
