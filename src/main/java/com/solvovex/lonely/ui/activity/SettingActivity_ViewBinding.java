/*
 * Binds SettingActivity's layout views to its fields and routes their clicks to one handler,
 * onViewClicked. The constructor looks up each required view by resource id under a source view,
 * checks it against the field's declared type and stores it on the target. For clickable views it
 * also installs a debouncing listener and keeps the raw view in a private field of this class.
 * unbind reverses this work: it nulls the target's fields, detaches the listeners and drops the
 * private references, and it may run only once per binding. Construction must come before any use
 * of the activity's view fields, and unbind must come after the last use.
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
import com.solvovex.lonely.ui.views.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, which
   * sets it to null and relies on that null to detect a second call.
   */
  private SettingActivity target;

  /**
   * Views kept only so unbind can remove their click listeners. Each of these 25 fields is set in
   * the constructor and cleared in unbind. They hold the view as found, so clearing the target's
   * fields first does not lose them.
   */
  private View barLeftClickView;
  private View llBtnSpldView;
  private View llBtnSpView;
  private View llBtnLianmaiView;
  private View llBtnZhongzhiView;
  private View llBtnYumingView;
  private View llayoutSettingPhoneView;
  private View llayoutSettingFeedbackView;
  private View llayoutSettingUpdatePwdView;
  private View llVersionView;
  private View llClearCacheView;
  private View txtSettingOutloginView;
  private View llayoutSettingVipView;
  private View llayoutSettingUpdatePwdTwoView;
  private View rlBlackListView;
  private View llPushView;
  private View rlTeenagerView;
  private View rlAboutOurView;
  private View rlFeedBackView;
  private View llCleanCacheView;
  private View rlCheckVersionView;
  private View rlOutLoginView;
  private View rlEditDataView;
  /**
   * These two are the only click targets with no matching field on the activity, so this class
   * holds the sole reference the binding needs to detach them.
   */
  private View protocolTextView;
  private View privacyTextView;

  /**
   * Binds against the activity's whole window by using its decor view as the search root. The
   * activity's content must already be set, because every lookup in the delegated constructor is
   * required and fails when an id is not found under the root.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root searched for each id, so the activity can also be bound against another
   * inflated view. If a lookup fails part way through, fields assigned earlier stay set on the
   * target and listeners already installed stay on their views.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that is both a field and a click target. Each such
    // view is looked up once, then cast, stored and given a listener.
    View view;
    // The description string only feeds the error message Butter Knife raises when the id is
    // missing. It names both the field and the method, so the failure points at what needed the
    // view.
    view = Utils.findRequiredView(source, R.id.bar_left_click, "field 'barLeftClick' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with a message naming the field
    // and id if the layout uses another type, instead of letting a later cast error surface
    // elsewhere.
    target.barLeftClick = Utils.castView(view, R.id.bar_left_click, "field 'barLeftClick'", ImageView.class);
    barLeftClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier accepted click's
    // re-enable is still pending on the main thread. That gate is shared by all such listeners, so
    // a rapid double tap across two of these rows triggers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target in this class calls the same handler with the tapped view, so
        // onViewClicked has to tell the rows apart from the view it receives, for example by its
        // id.
        target.onViewClicked(v);
      }
    });
    // Display-only views use the combined find-and-cast helper and get no listener. They need no
    // private field here, and unbind only nulls them on the target.
    target.txtSettingPhone = Utils.findRequiredViewAsType(source, R.id.txt_setting_phone, "field 'txtSettingPhone'", TextView.class);
    target.txtSettingVersion = Utils.findRequiredViewAsType(source, R.id.txt_setting_version, "field 'txtSettingVersion'", TextView.class);
    target.txtSettingVersionTwo = Utils.findRequiredViewAsType(source, R.id.txt_setting_version_two, "field 'txtSettingVersionTwo'", TextView.class);
    target.ivSettingUpdate = Utils.findRequiredViewAsType(source, R.id.iv_setting_update, "field 'ivSettingUpdate'", ImageView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvCacheTwo = Utils.findRequiredViewAsType(source, R.id.tv_cache_two, "field 'tvCacheTwo'", TextView.class);
    // SwitchButton is the app's own view type. A layout that puts any other class at this id makes
    // the binding fail here rather than when the activity first touches the switch.
    target.switchSettingZhendong = Utils.findRequiredViewAsType(source, R.id.switch_setting_zhendong, "field 'switchSettingZhendong'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_spld, "field 'll_btn_spld' and method 'onViewClicked'");
    target.ll_btn_spld = Utils.castView(view, R.id.ll_btn_spld, "field 'll_btn_spld'", LinearLayout.class);
    llBtnSpldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_sp, "field 'll_btn_sp' and method 'onViewClicked'");
    target.ll_btn_sp = Utils.castView(view, R.id.ll_btn_sp, "field 'll_btn_sp'", LinearLayout.class);
    llBtnSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_lianmai, "field 'll_btn_lianmai' and method 'onViewClicked'");
    target.ll_btn_lianmai = Utils.castView(view, R.id.ll_btn_lianmai, "field 'll_btn_lianmai'", LinearLayout.class);
    llBtnLianmaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_zhongzhi, "field 'll_btn_zhongzhi' and method 'onViewClicked'");
    target.ll_btn_zhongzhi = Utils.castView(view, R.id.ll_btn_zhongzhi, "field 'll_btn_zhongzhi'", LinearLayout.class);
    llBtnZhongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_yuming, "field 'llBtnYuming' and method 'onViewClicked'");
    target.llBtnYuming = Utils.castView(view, R.id.ll_btn_yuming, "field 'llBtnYuming'", LinearLayout.class);
    llBtnYumingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This class attaches no listener to either switch, so any reaction to toggling them has to be
    // set up by the activity itself.
    target.switchSettingYejianmoshi = Utils.findRequiredViewAsType(source, R.id.switch_setting_yejianmoshi, "field 'switchSettingYejianmoshi'", SwitchButton.class);
    target.switch_setting_position = Utils.findRequiredViewAsType(source, R.id.switch_setting_position, "field 'switch_setting_position'", SwitchButton.class);
    target.tvLeftShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_left_shoujihao, "field 'tvLeftShoujihao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_setting_phone, "field 'llayoutSettingPhone' and method 'onViewClicked'");
    target.llayoutSettingPhone = Utils.castView(view, R.id.llayout_setting_phone, "field 'llayoutSettingPhone'", LinearLayout.class);
    llayoutSettingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeftYijianfankui = Utils.findRequiredViewAsType(source, R.id.tv_left_yijianfankui, "field 'tvLeftYijianfankui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_setting_feedback, "field 'llayoutSettingFeedback' and method 'onViewClicked'");
    target.llayoutSettingFeedback = Utils.castView(view, R.id.llayout_setting_feedback, "field 'llayoutSettingFeedback'", LinearLayout.class);
    llayoutSettingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeftXiugaimima = Utils.findRequiredViewAsType(source, R.id.tv_left_xiugaimima, "field 'tvLeftXiugaimima'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_setting_update_pwd, "field 'llayoutSettingUpdatePwd' and method 'onViewClicked'");
    target.llayoutSettingUpdatePwd = Utils.castView(view, R.id.llayout_setting_update_pwd, "field 'llayoutSettingUpdatePwd'", LinearLayout.class);
    llayoutSettingUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeftBanbenjiance = Utils.findRequiredViewAsType(source, R.id.tv_left_banbenjiance, "field 'tvLeftBanbenjiance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'llVersion' and method 'onViewClicked'");
    target.llVersion = Utils.castView(view, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeftQingchuhuancun = Utils.findRequiredViewAsType(source, R.id.tv_left_qingchuhuancun, "field 'tvLeftQingchuhuancun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeftZhendong = Utils.findRequiredViewAsType(source, R.id.tv_left_zhendong, "field 'tvLeftZhendong'", TextView.class);
    target.tvLeftYejianmoshi = Utils.findRequiredViewAsType(source, R.id.tv_left_yejianmoshi, "field 'tvLeftYejianmoshi'", TextView.class);
    target.tv_left_spld = Utils.findRequiredViewAsType(source, R.id.tv_left_spld, "field 'tv_left_spld'", TextView.class);
    target.tv_left_sp = Utils.findRequiredViewAsType(source, R.id.tv_left_sp, "field 'tv_left_sp'", TextView.class);
    target.tv_left_lianmai = Utils.findRequiredViewAsType(source, R.id.tv_left_lianmai, "field 'tv_left_lianmai'", TextView.class);
    target.tvLeftTuisong = Utils.findRequiredViewAsType(source, R.id.tv_left_tuisong, "field 'tvLeftTuisong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_settting_outlogin, "field 'txt_settting_outlogin' and method 'onViewClicked'");
    target.txt_settting_outlogin = Utils.castView(view, R.id.txt_settting_outlogin, "field 'txt_settting_outlogin'", TextView.class);
    txtSettingOutloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These rows are bound as plain fields and get no click listener from this class, unlike the
    // rows bound above with the scratch variable.
    target.llZhendong = Utils.findRequiredViewAsType(source, R.id.ll_zhendong, "field 'llZhendong'", LinearLayout.class);
    target.llYejianmoshi = Utils.findRequiredViewAsType(source, R.id.ll_yejianmoshi, "field 'llYejianmoshi'", LinearLayout.class);
    target.llShowPosition = Utils.findRequiredViewAsType(source, R.id.ll_show_position, "field 'llShowPosition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llayout_setting_vip, "field 'llayout_setting_vip' and method 'onViewClicked'");
    target.llayout_setting_vip = Utils.castView(view, R.id.llayout_setting_vip, "field 'llayout_setting_vip'", LinearLayout.class);
    llayoutSettingVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShowPosition = Utils.findRequiredViewAsType(source, R.id.tv_show_position, "field 'tvShowPosition'", TextView.class);
    target.tv_left_vip = Utils.findRequiredViewAsType(source, R.id.tv_left_vip, "field 'tv_left_vip'", TextView.class);
    target.tvLeftYuming = Utils.findRequiredViewAsType(source, R.id.tv_left_yuming, "field 'tvLeftYuming'", TextView.class);
    // findRequiredView without a type leaves the field as a plain View. Any view class is accepted
    // at this id, and no cast check happens.
    target.view_top_bg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'view_top_bg'");
    target.basebar = Utils.findRequiredViewAsType(source, R.id.basebar, "field 'basebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llayout_setting_update_pwd_two, "field 'llayoutSettingUpdatePwdTwo' and method 'onViewClicked'");
    // Some clickable rows are RelativeLayout rather than LinearLayout. The type passed to castView
    // must match both the field's declared type on the activity and the layout element at this id,
    // or binding fails as soon as the activity is bound.
    target.llayoutSettingUpdatePwdTwo = Utils.castView(view, R.id.llayout_setting_update_pwd_two, "field 'llayoutSettingUpdatePwdTwo'", RelativeLayout.class);
    llayoutSettingUpdatePwdTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black_list, "field 'rlBlackList' and method 'onViewClicked'");
    target.rlBlackList = Utils.castView(view, R.id.rl_black_list, "field 'rlBlackList'", RelativeLayout.class);
    rlBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id and field names do not follow the same pattern here: the view at ll_btn_zhongzhi_two
    // is stored as llPush, so searching by the id's name will not find the field. The same holds
    // for the later _two ids bound to rlFeedBack, llCleanCache, rlCheckVersion and rlOutLogin.
    view = Utils.findRequiredView(source, R.id.ll_btn_zhongzhi_two, "field 'llPush' and method 'onViewClicked'");
    target.llPush = Utils.castView(view, R.id.ll_btn_zhongzhi_two, "field 'llPush'", RelativeLayout.class);
    llPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_teenager, "field 'rlTeenager' and method 'onViewClicked'");
    target.rlTeenager = Utils.castView(view, R.id.rl_teenager, "field 'rlTeenager'", RelativeLayout.class);
    rlTeenagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_our, "field 'rlAboutOur' and method 'onViewClicked'");
    target.rlAboutOur = Utils.castView(view, R.id.rl_about_our, "field 'rlAboutOur'", RelativeLayout.class);
    rlAboutOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_setting_feedback_two, "field 'rlFeedBack' and method 'onViewClicked'");
    target.rlFeedBack = Utils.castView(view, R.id.llayout_setting_feedback_two, "field 'rlFeedBack'", RelativeLayout.class);
    rlFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache_two, "field 'llCleanCache' and method 'onViewClicked'");
    target.llCleanCache = Utils.castView(view, R.id.ll_clear_cache_two, "field 'llCleanCache'", RelativeLayout.class);
    llCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_two, "field 'rlCheckVersion' and method 'onViewClicked'");
    target.rlCheckVersion = Utils.castView(view, R.id.ll_version_two, "field 'rlCheckVersion'", RelativeLayout.class);
    rlCheckVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_settting_outlogin_two, "field 'rlOutLogin' and method 'onViewClicked'");
    target.rlOutLogin = Utils.castView(view, R.id.txt_settting_outlogin_two, "field 'rlOutLogin'", RelativeLayout.class);
    rlOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Bound as a plain View like view_top_bg, so no type is checked for it.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.layout_edit_data, "field 'rlEditData' and method 'onViewClicked'");
    target.rlEditData = Utils.castView(view, R.id.layout_edit_data, "field 'rlEditData'", RelativeLayout.class);
    rlEditDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name here does not follow the id's name. The view gets no listener from this class
    // even though it is an image used as a button.
    target.mImageBtnLocation = Utils.findRequiredViewAsType(source, R.id.image_location_check, "field 'mImageBtnLocation'", ImageView.class);
    // Bound only for its click, with no field on the activity, so protocolTextView holds the sole
    // reference to this view until unbind.
    view = Utils.findRequiredView(source, R.id.btn_txt_protoal, "method 'onViewClicked'");
    protocolTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click-only binding as the protocol text. The handler receives this view like any other
    // click target.
    view = Utils.findRequiredView(source, R.id.btn_txt_yinsi, "method 'onViewClicked'");
    privacyTextView = view;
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
    // Copying to a local before nulling the field lets the rest of the method clear the activity's
    // fields after this binding has already given up its own reference.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated call fail at the check above
    // instead of nulling fields a second time.
    this.target = null;

    // Nulling the activity's fields stops it from keeping views alive after unbind, and any
    // activity code that reads these fields afterwards gets null. The list covers the fields
    // assigned in the constructor; the two click-only views have no field to clear.
    target.barLeftClick = null;
    target.txtSettingPhone = null;
    target.txtSettingVersion = null;
    target.txtSettingVersionTwo = null;
    target.ivSettingUpdate = null;
    target.tvCache = null;
    target.tvCacheTwo = null;
    target.switchSettingZhendong = null;
    target.ll_btn_spld = null;
    target.ll_btn_sp = null;
    target.ll_btn_lianmai = null;
    target.ll_btn_zhongzhi = null;
    target.llBtnYuming = null;
    target.switchSettingYejianmoshi = null;
    target.switch_setting_position = null;
    target.tvLeftShoujihao = null;
    target.llayoutSettingPhone = null;
    target.tvLeftYijianfankui = null;
    target.llayoutSettingFeedback = null;
    target.tvLeftXiugaimima = null;
    target.llayoutSettingUpdatePwd = null;
    target.tvLeftBanbenjiance = null;
    target.llVersion = null;
    target.tvLeftQingchuhuancun = null;
    target.llClearCache = null;
    target.tvLeftZhendong = null;
    target.tvLeftYejianmoshi = null;
    target.tv_left_spld = null;
    target.tv_left_sp = null;
    target.tv_left_lianmai = null;
    target.tvLeftTuisong = null;
    target.txt_settting_outlogin = null;
    target.llZhendong = null;
    target.llYejianmoshi = null;
    target.llShowPosition = null;
    target.llayout_setting_vip = null;
    target.tvShowPosition = null;
    target.tv_left_vip = null;
    target.tvLeftYuming = null;
    target.view_top_bg = null;
    target.basebar = null;
    target.llayoutSettingUpdatePwdTwo = null;
    target.rlBlackList = null;
    target.llPush = null;
    target.rlTeenager = null;
    target.rlAboutOur = null;
    target.rlFeedBack = null;
    target.llCleanCache = null;
    target.rlCheckVersion = null;
    target.rlOutLogin = null;
    target.ivBack = null;
    target.viewTop = null;
    target.rlEditData = null;
    target.mImageBtnLocation = null;

    // Detaching the listener removes the view's reference to the anonymous listener, which
    // captures the activity through the final target parameter. Without this, a view that outlives
    // the activity would keep it reachable and could still deliver clicks to it.
    barLeftClickView.setOnClickListener(null);
    barLeftClickView = null;
    llBtnSpldView.setOnClickListener(null);
    llBtnSpldView = null;
    llBtnSpView.setOnClickListener(null);
    llBtnSpView = null;
    llBtnLianmaiView.setOnClickListener(null);
    llBtnLianmaiView = null;
    llBtnZhongzhiView.setOnClickListener(null);
    llBtnZhongzhiView = null;
    llBtnYumingView.setOnClickListener(null);
    llBtnYumingView = null;
    llayoutSettingPhoneView.setOnClickListener(null);
    llayoutSettingPhoneView = null;
    llayoutSettingFeedbackView.setOnClickListener(null);
    llayoutSettingFeedbackView = null;
    llayoutSettingUpdatePwdView.setOnClickListener(null);
    llayoutSettingUpdatePwdView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    txtSettingOutloginView.setOnClickListener(null);
    txtSettingOutloginView = null;
    llayoutSettingVipView.setOnClickListener(null);
    llayoutSettingVipView = null;
    llayoutSettingUpdatePwdTwoView.setOnClickListener(null);
    llayoutSettingUpdatePwdTwoView = null;
    rlBlackListView.setOnClickListener(null);
    rlBlackListView = null;
    llPushView.setOnClickListener(null);
    llPushView = null;
    rlTeenagerView.setOnClickListener(null);
    rlTeenagerView = null;
    rlAboutOurView.setOnClickListener(null);
    rlAboutOurView = null;
    rlFeedBackView.setOnClickListener(null);
    rlFeedBackView = null;
    llCleanCacheView.setOnClickListener(null);
    llCleanCacheView = null;
    rlCheckVersionView.setOnClickListener(null);
    rlCheckVersionView = null;
    rlOutLoginView.setOnClickListener(null);
    rlOutLoginView = null;
    rlEditDataView.setOnClickListener(null);
    rlEditDataView = null;
    // The click-only views are detached the same way, even though the activity never held them.
    protocolTextView.setOnClickListener(null);
    protocolTextView = null;
    privacyTextView.setOnClickListener(null);
    privacyTextView = null;
  }
}
