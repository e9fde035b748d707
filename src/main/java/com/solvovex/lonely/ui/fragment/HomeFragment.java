/*
 * Drives the home screen: a one-page ViewPager holding DramaFragment under a custom-styled
 * TabLayout, plus an overlay of coin reward buttons whose cooldowns tick down on screen. Server
 * replies come back through onRequestSuccess, keyed by request code. The config reply copies
 * settings into App fields and SpUtils, marks each reward button selected while it is cooling
 * down, and starts its countdown. One UiHandler carries a self-rescheduling message per countdown,
 * and updateDianwoButton reads the same remaining-seconds fields to choose between a blinking
 * sign-in label and a countdown. EventBus events for notices, matching settings, horn settings and
 * download progress trigger new requests or view refreshes.
 */
package com.solvovex.lonely.ui.fragment;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.MvpFragment;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.BindPhoneWindowBean;
import com.solvovex.lonely.bean.ConfigBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.MessageNumObjectBox;
import com.solvovex.lonely.bean.MessageNumObjectBox_;
import com.solvovex.lonely.bean.NoticeChangeBean;
import com.solvovex.lonely.bean.Progress;
import com.solvovex.lonely.bean.PublishThemeBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SetSigninBean;
import com.solvovex.lonely.bean.UpgradeBean;
import com.solvovex.lonely.bean.VideoInfoPackage;
import com.solvovex.lonely.bean.getGoldBean;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.net.ad.report.AdReportApi;
import com.solvovex.lonely.net.ad.report.AdReportCallback;
import com.solvovex.lonely.mvp.contract.ApiContract;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.utils.AnimUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.upgrade.UpgradeManager;
import com.solvovex.lonely.util.AppMarketLauncher;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.utils.StartupUtils;
import com.solvovex.lonely.ui.activity.BindPhoneWindowActivity;
import com.solvovex.lonely.ui.activity.BindingPhoneActivity;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.ui.activity.PiPeiAnimActivity;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.mvp.home.HomePresenter;
import com.solvovex.lonely.ui.activity.mvp.home.HomeView;
import com.solvovex.lonely.ui.adapter.FragmentTabAdapter;

import io.objectbox.query.Query;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the ApiView and the HomeView of its HomePresenter. Every presenter call passes one
 * of the request codes below, and the same code comes back in onRequestSuccess or onRequestError
 * to pick the branch.
 */
public class HomeFragment extends MvpFragment<HomePresenter>
    implements ApiContract.ApiView, HomeView {

  /**
   * Message what codes for UiHandler. Each code belongs to exactly one countdown or animation
   * loop, so removeMessages with one code cancels that loop without touching the others.
   */
  public static final int MSG_AD_TIMER        = 1000;
  public static final int MSG_SEX_TIMER       = 1001;
  public static final int MSG_ONLINE_TIMER    = 1002;
  public static final int MSG_SIGN_BLINK      = 1003;
  public static final int MSG_SIGN_COUNTDOWN  = 1004;
  /**
   * Notice type handled like types 11 to 15 in onEventMainThread: it lights the dot on tab index 2
   * of MainActivity.
   */
  public static final int REFRESH_TYPE = 289;

  /** 静态缓存：视频信息包 */
  public static HashMap<String, VideoInfoPackage> videoInfoCache = new HashMap<>();

  /**
   * Built in setupViewPager on the child fragment manager, so the pages it creates appear in
   * getChildFragmentManager and getDramaFragment can find them.
   */
  FragmentTabAdapter pagerAdapter;

  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.tablayout)
  TabLayout tablayout;
  @BindView(R.id.view_dian)
  View view_dian;
  /**
   * Shown only when the matching settings ask for it; refreshPipeiButton sets its image, its size
   * limit and its click action.
   */
  @BindView(R.id.btn_pipei)
  ImageView btn_pipei;

  @BindView(R.id.tv_top_bg)
  TextView tv_top_bg;

  // 看广告领取 view
  @BindView(R.id.jinbi_ll_time_kan_guang_gao)
  LinearLayout jinbiLlTimeKanGuangGao;
  /**
   * Its max is the total cooldown and its progress is the elapsed seconds (total minus remaining),
   * so the bar fills as the countdown runs.
   */
  @BindView(R.id.jinbi_prpgressbar_kan_guang_gao)
  ProgressBar jinbiProgressbarKanGuangGao;
  @BindView(R.id.jinbi_tv_kan_guang_gao)
  TextView jinbiTvKanGuangGao;
  /**
   * Selected means the ad reward is still cooling down. Clicks then only show a toast, and
   * updateDianwoButton counts the button as unavailable; the two welfare buttons below follow the
   * same rule.
   */
  @BindView(R.id.jinbi_btn_kan_guang_gao)
  RelativeLayout jinbiBtnKanGuangGao;
  @BindView(R.id.jinbi_tv_time_kan_guang_gao)
  TextView jinbiTvTimeKanGuangGao;
  @BindView(R.id.jinbi_iv_kan_guang_gao)
  ImageView jinbiIvKanGuangGao;
  @BindView(R.id.ll_kan_guang_gao)
  LinearLayout llKanGuangGao;
  //虚拟币界面
  @BindView(R.id.jinbi_tv_dianwo)
  TextView jinbiTvDianwo;
  @BindView(R.id.jinbi_btn_dianwo)
  LinearLayout jinbiBtnDianwo;
  @BindView(R.id.jinbi_tv_lao_yi_xing)
  TextView jinbiTvLaoYiXing;
  @BindView(R.id.jinbi_btn_lao_yi_xing)
  RelativeLayout jinbiBtnLaoYiXing;
  @BindView(R.id.jinbi_tv_time_lao_yi_xing)
  TextView jinbiTvTimeLaoYiXing;
  @BindView(R.id.jinbi_iv_lao_yi_xing)
  TextView jinbiIvLaoYiXing;
  @BindView(R.id.jinbi_ll_time_lao_yi_xing)
  LinearLayout jinbiLlTimeLaoYiXing;
  @BindView(R.id.jinbi_prpgressbar_lao_yi_xing)
  ProgressBar jinbiProgressbarLaoYiXing;
  @BindView(R.id.jinbi_tv_lao_new)
  TextView jinbiTvLaoNew;
  @BindView(R.id.jinbi_btn_lao_new)
  RelativeLayout jinbiBtnLaoNew;
  @BindView(R.id.jinbi_tv_time_lao_new)
  TextView jinbiTvTimeLaoNew;
  @BindView(R.id.jinbi_iv_lao_new)
  TextView jinbiIvLaoNew;
  @BindView(R.id.jinbi_ll_time_lao_new)
  LinearLayout jinbiLlTimeLaoNew;
  @BindView(R.id.ll_lao_new)
  LinearLayout llLaoNew;
  @BindView(R.id.jinbi_progressbar_lao_new)
  ProgressBar jinbiProgressbarLaoNew;
  @BindView(R.id.ll_lao_yi_xing)
  LinearLayout llLaoYiXing;
  @BindView(R.id.jinbi_tv_qian_dao)
  TextView jinbiTvQianDao;
  /**
   * Selected means today's sign-in is done. It is set from the config reply and again after a
   * successful sign-in request.
   */
  @BindView(R.id.jinbi_btn_qian_dao)
  RelativeLayout jinbiBtnQianDao;
  @BindView(R.id.jinbi_iv_qian_dao)
  TextView jinbiIvQianDao;
  @BindView(R.id.ll_qiandao)
  LinearLayout llQiandao;
  @BindView(R.id.jinbi_tv_qian_dao_vip)
  TextView jinbiTvQianDaoVip;
  @BindView(R.id.jinbi_btn_qian_dao_vip)
  RelativeLayout jinbiBtnQianDaoVip;
  @BindView(R.id.ll_qiandao_vip)
  LinearLayout llQiandaoVip;
  @BindView(R.id.jinbi_tv_all_jinbi_num)
  TextView jinbiTvAllJinbiNum;
  @BindView(R.id.jinbi_btn_buy_jinbi)
  TextView jinbiBtnBuyJinbi;
  /**
   * Reward overlay. While it is visible, updateDianwoButton leaves the dianwo button alone, and a
   * finished sign countdown does not restart the blink.
   */
  @BindView(R.id.jinbi_rl_all)
  RelativeLayout jinbiRlAll;

  /**
   * Read from the SpUtils key "userid", with 0 when absent, and used as the filter for the
   * MessageNumObjectBox query.
   */
  private int userId;

  /**
   * Created on the first upgrade reply that needs it; event(Progress) forwards download progress
   * only once it exists.
   */
  private UpgradeManager upgradeManager;
  /**
   * Assigned from getActivity in initData. initUserData and the notice handler call it without a
   * null check, so they rely on that assignment having happened.
   */
  public MainActivity mainActivity;
  /**
   * Holds the latest stored record for the user, or a new unsaved one when none exists;
   * loadMessageNumBox resets its operate count to 0 each time.
   */
  private MessageNumObjectBox messageNumBox;
  private Query<MessageNumObjectBox> messageQuery;
  /**
   * Kept so that a config reply does not stack a second popup: a new dialog is built only when
   * none exists or the previous one is no longer showing.
   */
  private CommonConfirmDialog popupDialog;
  /**
   * Delivered by the EventBus post in the config reply; while it is null, the matching button
   * stays hidden.
   */
  ConfigBean.SettingBean.MatchingBean matchingBean;
  /**
   * CODE_ONE is the startup version check and CODE_TWO is the check triggered by notice type 28;
   * onRequestError shows no toast for either.
   */
  private final int CODE_ONE = 1;
  private final int CODE_TWO = 2;
  private final int CODE_331 = 331;
  /**
   * Request codes for the config, sign-in, claim-gold and bind-phone requests; each maps to one
   * case in onRequestSuccess.
   */
  private final int REQ_JINBI_TIME = 350;
  private final int REQ_SIGN_IN    = 351;
  private final int REQ_GET_GOLD   = 352;
  private final int REQ_BIND_PHONE = 10001;

  /** 首页 handler 弱引用工具类，避免内存泄漏 */
  public  static class UiHandler extends Handler {
    /**
     * Holds the fragment weakly; once it has been collected, pending ticks are dropped instead of
     * touching views.
     */
    private final WeakReference<HomeFragment> fragmentRef;

    public UiHandler(HomeFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // The handler is built in a field initializer, so it runs on the looper of the thread that
      // creates the fragment. Every case reads and writes the fragment's fields and views
      // directly.
      HomeFragment fragment = fragmentRef.get();
      if (fragment == null) return;
      switch (msg.what) {
        case MSG_AD_TIMER:
          // Each tick removes one second, updates the text and the bar, and reschedules itself one
          // second later. Example: total 600, remaining 3. The ticks show 00:02/598, 00:01/599 and
          // 00:00/600, and the following tick takes the else branch and resets the button.
          if (fragment.adRemainingSeconds > 0) {
            fragment.adRemainingSeconds--;
            fragment.jinbiTvTimeKanGuangGao.setText(
                fragment.formatTime(fragment.adRemainingSeconds));
            fragment.jinbiProgressbarKanGuangGao.setProgress(
                fragment.adTotalSeconds - fragment.adRemainingSeconds);
            fragment.handler.sendEmptyMessageDelayed(MSG_AD_TIMER, 1000);
          } else {
            // Claimable state: the time row is hidden, the button is unselected, the label is
            // shown and the bar is emptied. No message is queued, so this loop stays idle until
            // something restarts it.
            fragment.jinbiLlTimeKanGuangGao.setVisibility(View.GONE);
            fragment.jinbiBtnKanGuangGao.setSelected(false);
            fragment.jinbiIvKanGuangGao.setVisibility(View.VISIBLE);
            fragment.jinbiProgressbarKanGuangGao.setProgress(0);
          }
          break;
        // Same loop as the ad timer, using the sexRemainingSeconds/sexTotalSeconds pair and the
        // LaoYiXing views.
        case MSG_SEX_TIMER:
          if (fragment.sexRemainingSeconds > 0) {
            fragment.sexRemainingSeconds--;
            fragment.jinbiTvTimeLaoYiXing.setText(
                fragment.formatTime(fragment.sexRemainingSeconds));
            fragment.jinbiProgressbarLaoYiXing.setProgress(
                fragment.sexTotalSeconds - fragment.sexRemainingSeconds);
            fragment.handler.sendEmptyMessageDelayed(MSG_SEX_TIMER, 1000);
          } else {
            fragment.jinbiLlTimeLaoYiXing.setVisibility(View.GONE);
            fragment.jinbiBtnLaoYiXing.setSelected(false);
            fragment.jinbiIvLaoYiXing.setVisibility(View.VISIBLE);
            fragment.jinbiProgressbarLaoYiXing.setProgress(0);
          }
          break;
        // Same loop again, using the online pair and the LaoNew views.
        case MSG_ONLINE_TIMER:
          if (fragment.onlineRemainingSeconds > 0) {
            fragment.onlineRemainingSeconds--;
            fragment.jinbiTvTimeLaoNew.setText(
                fragment.formatTime(fragment.onlineRemainingSeconds));
            fragment.jinbiProgressbarLaoNew.setProgress(
                fragment.onlineTotalSeconds - fragment.onlineRemainingSeconds);
            fragment.handler.sendEmptyMessageDelayed(MSG_ONLINE_TIMER, 1000);
          } else {
            fragment.jinbiLlTimeLaoNew.setVisibility(View.GONE);
            fragment.jinbiBtnLaoNew.setSelected(false);
            fragment.jinbiIvLaoNew.setVisibility(View.VISIBLE);
            fragment.jinbiProgressbarLaoNew.setProgress(0);
          }
          break;
        // Shakes the button every two seconds with no end of its own; it stops only when
        // MSG_SIGN_BLINK is removed, as the countdown case and updateDianwoButton do.
        case MSG_SIGN_BLINK:
          // 签到点我按钮动画
          AnimUtils.shake(fragment.jinbiBtnDianwo, 3.0F).start();
          fragment.handler.sendEmptyMessageDelayed(MSG_SIGN_BLINK, 2000);
          break;
        case MSG_SIGN_COUNTDOWN:
          // 签到点我按钮：倒计时
          if (fragment.signCountdown > 0) {
            // Pending blink and countdown messages are cleared before the next tick is queued.
            // This keeps exactly one countdown loop alive even if updateDianwoButton queued
            // another one in the meantime.
            fragment.signCountdown--;
            fragment.jinbiTvDianwo.setText(fragment.formatTime(fragment.signCountdown));
            fragment.handler.removeMessages(MSG_SIGN_BLINK);
            fragment.handler.removeMessages(MSG_SIGN_COUNTDOWN);
            fragment.handler.sendEmptyMessageDelayed(MSG_SIGN_COUNTDOWN, 1000);
          } else {
            // When the countdown is finished, the label goes back to the sign-in text, and
            // blinking resumes only while the reward overlay is hidden.
            fragment.jinbiTvDianwo.setText("签到");
            if (fragment.jinbiRlAll.getVisibility() == View.GONE) {
              fragment.handler.sendEmptyMessageDelayed(MSG_SIGN_BLINK, 2000);
            }
          }
          break;
      }
    }
  }

  /**
   * A single handler serves all five loops, and onDestroy clears every message on it at once.
   */
  private final Handler handler = new UiHandler(this);

  /**
   * Tab titles. setupViewPager clears and refills the list, and createTabView reads it by
   * position, so it must hold one title per page.
   */
  List<String> tabTitles = new ArrayList<>();

  // 看广告领取 剩余秒数
  private int adRemainingSeconds = 0;
  /**
   * Remaining and total seconds of the ad cooldown, both set from the config reply; the progress
   * bar shows total minus remaining. The sex and online pairs below follow the same scheme.
   */
  private int adTotalSeconds = 0;

  // 捞异性 剩余秒数
  private int sexRemainingSeconds = 0;
  private int sexTotalSeconds = 0;


  // 捞新人 剩余秒数
  private int onlineRemainingSeconds = 0;
  private int onlineTotalSeconds = 0;

  // 签到按钮倒计时剩余秒数
  int signCountdown = 0;

  /**
   * 创建一个 tab View
   */
  private View createTabView(int position) {
    // Inflated with a null parent, so layout parameters declared on the layout root are not
    // applied. The title is taken from tabTitles at the same position.
    View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_tabs, null);
    TextView tv_title = (TextView) tabView.findViewById(R.id.tv_tab_title);
    tv_title.setText(tabTitles.get(position));
    return tabView;
  }

  /**
   * 查询当前用户的 MessageNumObjectBox 记录
   */
  private void loadMessageNumBox() {
    // The query is stored in messageQuery and rebuilt on every call for the current userId.
    messageQuery = App.getInstance().getBoxStore().boxFor(MessageNumObjectBox.class)
        .query().equal(MessageNumObjectBox_.user_id, userId).build();
    List<MessageNumObjectBox> clickList = messageQuery.find();
    // When several records match, the last one in the result list is used.
    if (clickList.size() > 0) {
      messageNumBox = clickList.get(clickList.size() - 1);
    } else {
      messageNumBox = new MessageNumObjectBox();
    }
    // The counter is reset in memory only; this method does not save the record.
    messageNumBox.setOperateNum(0);
  }

  /**
   * Only one page, DramaFragment, is added, so the TabLayout has a single tab and the branches of
   * the tab listener for other positions stay generic.
   */
  private void setupViewPager() {
    tabTitles.clear();
    tabTitles.add("漂流瓶");
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(new DramaFragment());
    pagerAdapter = new FragmentTabAdapter(this.getChildFragmentManager(), mContext);

    pagerAdapter.setData(tabTitles, fragments);

    viewPager.setAdapter(pagerAdapter);
    viewPager.setOffscreenPageLimit(2);
    // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be applied
    // afterwards, in the loop below.
    tablayout.setupWithViewPager(viewPager);

    for (int i = 0; i < tablayout.getTabCount(); i++) {
      TabLayout.Tab tab = tablayout.getTabAt(i);
      if (tab != null) {
        tab.setCustomView(createTabView(i));
      }
    }

    // 首页默认高亮
    View customView = tablayout.getTabAt(0).getCustomView();
    // Tab 0 starts in the selected style: 18sp, bold, with the down arrow. The cast works only
    // when the inflated tab root is itself a TextView; otherwise the styling is skipped.
    if (customView instanceof TextView) {
      TextView tv = (TextView) customView;
      tv.setTextSize(18);
      // Text color rule used in every tab style: white when the "yejianmoshi" preference is empty
      // or "NO", otherwise color_C1BBD1.
      if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) { tv.setTextColor(getResources().getColor(R.color.white));
      } else { tv.setTextColor(getResources().getColor(R.color.color_C1BBD1)); }
      tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

      // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
      // minimum size before it is attached.
      Drawable drawable = getResources().getDrawable(R.drawable.icon_home_shaixuan_xia);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tv.setCompoundDrawables(null, null, drawable, null);
      tv.setCompoundDrawablePadding(10);
    }



    // tab 选中状态切换；重选第一个 tab 时切换筛选
    tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the already selected first tab opens or closes the DramaFragment filter; if that
        // page is not attached yet, the tap does nothing.
        if (tab.getPosition() == 0) {
          DramaFragment dramaFragment = getDramaFragment();
          if (dramaFragment == null) return;
          dramaFragment.toggleFilter();
        }
      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        // Moving to any other tab hides the filter, so it is not left open behind another page.
        if (index != 0) {
          DramaFragment dramaFragment = getDramaFragment();
          if (dramaFragment != null) {
            dramaFragment.hideFilter();
          }
        }

        View customView = tab.getCustomView();
        if (customView instanceof TextView) {
          TextView tv = (TextView) customView;
          tv.setTextSize(18);
          if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
              || SpUtils.getString("yejianmoshi", "").equals("NO")) { tv.setTextColor(
              getResources().getColor(R.color.white));
          } else { tv.setTextColor(
              getResources().getColor(R.color.color_C1BBD1)); }
          tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
      }



      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // Unselected tabs drop to 16sp normal. Tab 0 keeps its down arrow, and every other tab
        // loses its drawable.
        if (tab.getPosition() == 0) {    // 第一个 tab 才需要画下拉小三角
          if (customView instanceof TextView) {
            //修改原有tab字体属性和大小
            TextView tv = (TextView) customView;
            tv.setTextSize(16);
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
                || SpUtils.getString("yejianmoshi", "").equals("NO")) { tv.setTextColor(
                getResources().getColor(R.color.white));
            } else { tv.setTextColor(
                getResources().getColor(R.color.color_C1BBD1)); }
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            Drawable drawable = getResources()
                .getDrawable(R.drawable.icon_home_shaixuan_xia);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
            tv.setCompoundDrawablePadding(10);
          }
        } else if (customView instanceof TextView) {
          TextView tv = (TextView) customView;
          tv.setTextSize(16);
          if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
              || SpUtils.getString("yejianmoshi", "").equals("NO")) { tv.setTextColor(
              getResources().getColor(R.color.white));
          } else { tv.setTextColor(
              getResources().getColor(R.color.color_C1BBD1)); }
          tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          tv.setCompoundDrawables(null, null, null, null);
        }

      }
    });

  }

  /**
   * Vibrates for 200 ms on new-fans and new-like notices unless the "zhendong" preference is "NO".
   * It returns early when the fragment is not attached to an activity.
   */
  private void vibrate2() {
    if (getActivity() == null) {
      return;
    }
    // 用户关闭了震动
    if (!TextUtils.isEmpty(SpUtils.getString("zhendong", ""))
        && SpUtils.getString("zhendong", "").equals("NO")) {
      return;
    }
    Vibrator vibrator = (Vibrator) getActivity()
        .getSystemService(Context.VIBRATOR_SERVICE);
    vibrator.vibrate(200);// 震动200毫秒
  }

  /** 分发内部话题到 DramaFragment */
  public void dispatchInnerTheme(InnerThemeListBean innerThemeListBean) {
    // Forwarded only when DramaFragment is attached; otherwise the event is dropped.
    DramaFragment dramaFragment = getDramaFragment();
    if (dramaFragment == null) {
      return;
    } else {
      dramaFragment.addThemeAtTop(innerThemeListBean);
    }
  }

  /**
   * Tells DramaFragment to mark its first theme as sent, and does nothing when that page is
   * absent.
   */
  public void refreshDramaFragment() {
    DramaFragment dramaFragment = getDramaFragment();
    if (dramaFragment == null) {
      return;
    } else {
      dramaFragment.markFirstThemeSent();
    }
  }

  /** 分发发布话题事件到 DramaFragment */
  public void dispatchPublishTheme(PublishThemeBean publishsTheme) {
    // Same forwarding rule as dispatchInnerTheme: the published theme is dropped when
    // DramaFragment is absent.
    DramaFragment dramaFragment = getDramaFragment();
    if (dramaFragment == null) {
      return;
    } else {
      dramaFragment.onThemePublished(publishsTheme);

    }
  }


  @Override
  protected HomePresenter createPresenter() {
    // The fragment is passed twice, once for each view interface the presenter talks to.
    return new HomePresenter(this, this);
  }
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home;
  }


  /**
   * 把秒数格式化成 HH:mm:ss，不足一小时为 mm:ss
   */
  public String formatTime(int totalSeconds) {
    // Integer division splits the seconds. Example 3725: hours is 1, minutes is (3725 - 3600) / 60
    // = 2, seconds is 5, giving 01:02:05. For 125, hours is 0, so the result is 02:05. A part is
    // padded only when it is below 10, so 100 hours prints as 100.
    long hours   = totalSeconds / 3600;
    long minutes = (totalSeconds - hours * 3600) / 60;
    long seconds = totalSeconds - hours * 3600 - minutes * 60;
    String hh = hours < 10 ? "0" + hours : "" + hours;
    String mm = minutes < 10 ? "0" + minutes : "" + minutes;
    String ss = seconds < 10 ? "0" + seconds : "" + seconds;

    if (hours > 0) {
      return hh + ":" + mm + ":" + ss;
    } else {
      return mm + ":" + ss;
    }
  }

  /**
   * 获取子 Fragment 中的 DramaFragment 实例
   */
  public DramaFragment getDramaFragment() {
    // Returns the first DramaFragment among the child fragments, or null before the pager has
    // added it; every caller checks for null.
    List<Fragment> fragments = this.getChildFragmentManager().getFragments();
    if (fragments.isEmpty()) { return null; }
    for (Fragment fragment : fragments) {
      if (fragment instanceof DramaFragment) {
        return (DramaFragment) fragment;
      }
    }
    return null;
  }

  /**
   * Reports whether this app's BindingPhoneActivity is the top activity of the first running task,
   * so the bind-phone window is not opened over it. The given context is used when present,
   * otherwise the application instance. Any exception, such as an empty task list, makes it return
   * false.
   */
  protected boolean isBindingPhoneOnTop(Context activity) {
    try {
      String packageName = App.getInstance().getPackageName();
      if (activity != null) {
        ActivityManager manager = (ActivityManager) activity
            .getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        String pack = cn.getPackageName();
        String cls = cn.getClassName();
        if (!TextUtils.isEmpty(pack) && pack.equals(packageName) && cls
            .equals(BindingPhoneActivity.class.getName())) {
          return true;
        }
      } else {
        ActivityManager manager = (ActivityManager) App.getInstance()
            .getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        String pack = cn.getPackageName();
        String cls = cn.getClassName();
        if (!TextUtils.isEmpty(pack) && pack.equals(packageName) && cls
            .equals(BindingPhoneActivity.class.getName())) {
          return true;
        }
      }
    } catch (Exception e) {

    }
    return false;
  }

  /**
   * While page 0 is showing, b picks the up arrow (true) or the down arrow (false) on tab 0. On
   * any other page, tab 0 gets the unselected style with the down arrow. b is unboxed, so a null
   * argument would throw.
   */
  public void updateFilterArrow(Boolean b) {
    TabLayout.Tab tab = tablayout.getTabAt(0);
    if (tab == null) { return; }
    View customView = tab.getCustomView();
    if (customView == null) { return; }
    if (b) {
      if (viewPager.getCurrentItem() == 0) {
        if (customView instanceof TextView) {
          //修改原有tab字体属性和大小
          TextView tv = (TextView) customView;
          tv.setTextSize(18);
          if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
              || SpUtils.getString("yejianmoshi", "").equals("NO")) { tv.setTextColor(
              getResources().getColor(R.color.white));
          } else { tv.setTextColor(
              getResources().getColor(R.color.color_C1BBD1)); }
          tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

          Drawable drawable = getResources()
              .getDrawable(R.drawable.icon_home_shaixuan_shang);
          drawable.setBounds(
              0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
          tv.setCompoundDrawables(null, null, drawable, null);
          tv.setCompoundDrawablePadding(10);
        }
      }
    } else {
      if (viewPager.getCurrentItem() == 0) {
        if (customView instanceof TextView) {
          //修改原有tab字体属性和大小
          TextView tv = (TextView) customView;
          tv.setTextSize(18);
          if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
              || SpUtils.getString("yejianmoshi", "").equals("NO")) { tv.setTextColor(
              getResources().getColor(R.color.white));
          } else { tv.setTextColor(
              getResources().getColor(R.color.color_C1BBD1)); }
          tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

          Drawable drawable = getResources()
              .getDrawable(R.drawable.icon_home_shaixuan_xia);
          drawable.setBounds(
              0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
          tv.setCompoundDrawables(null, null, drawable, null);
          tv.setCompoundDrawablePadding(10);
        }
      } else if (customView instanceof TextView) {
        //修改原有tab字体属性和大小
        TextView tv = (TextView) customView;
        tv.setTextSize(16);
        if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
            || SpUtils.getString("yejianmoshi", "").equals("NO")) { tv.setTextColor(
            getResources().getColor(R.color.white));
        } else { tv.setTextColor(
            getResources().getColor(R.color.color_C1BBD1)); }
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        Drawable drawable = getResources()
            .getDrawable(R.drawable.icon_home_shaixuan_xia);
        drawable.setBounds(
            0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setCompoundDrawablePadding(10);
      }


    }
  }

  @Override
  public void onCountChanged(int count) {}

  @Override
  public void onRequestError(ResultBean resultBean, int requestCode) {
    // Server messages are toasted for every request except the two version checks and code 999999,
    // and only when the description is non-empty.
    if (requestCode != CODE_ONE
        && requestCode != CODE_TWO
        && requestCode != 999999) {
      if (!TextUtils.isEmpty(resultBean.desc)) {
        ToastUtils.showText(resultBean.desc);
      }
    }
    // Sign-in showed a loading dialog in onViewClicked, so the error path must close it as well.
    if (requestCode == REQ_SIGN_IN) { hideLoadingDialog(); }
  }

  @Override
  public void onRequestSuccess(ResultBean resultBean, int requestCode) {
    // 获取最新版本
    switch (requestCode) {
      // Startup check. It acts only when the server version number is higher than the installed
      // version code and the upgrade is flagged; it then starts MainActivity and begins the
      // upgrade flow. Integer.parseInt throws on a non-numeric version.
      case CODE_ONE:
        UpgradeBean upgradeBean = (UpgradeBean) resultBean;
        UpgradeBean.Info info = upgradeBean.getInfo();
        if (info == null) {
          return;
        }
        if (Integer.parseInt(info
            .getVersion()) > AppUtil.getVersionCode() && info.isUpgrade()) {
          Intent mIntent = new Intent(this.getHostActivity(), MainActivity.class);
          startActivity(mIntent);
          if (upgradeManager == null) {
            upgradeManager = new UpgradeManager(this.getHostActivity());
          }
          upgradeManager.checkUpgrade(upgradeBean, 1);
        }
        break;
      // Notice-triggered check. Any newer version runs checkUpgrade, and MainActivity is started
      // first only when the upgrade is flagged.
      case CODE_TWO:
        UpgradeBean upgradeBean1 = (UpgradeBean) resultBean;
        UpgradeBean.Info info1 = upgradeBean1.getInfo();
        if (info1 == null) {
          return;
        }
        if (Integer.parseInt(info1
            .getVersion()) > AppUtil.getVersionCode()) {
          if (info1.isUpgrade()) {
            Intent mIntent = new Intent(this.getHostActivity(), MainActivity.class);
            startActivity(mIntent);
          }
          if (upgradeManager == null) {
            upgradeManager = new UpgradeManager(this.getHostActivity());
          }
          upgradeManager.checkUpgrade(upgradeBean1, 1);
        }
        break;

      case REQ_JINBI_TIME:
        // Config reply. It stores the config, schedules two EventBus posts, updates preferences
        // and App fields, then sets up the reward overlay and its countdowns. A popup type of 2 or
        // 3 returns early, so the dianwo flag handling, the gift, pendant and reward settings and
        // the countdowns further down are not applied for that reply.
        ConfigBean configBean = (ConfigBean) resultBean;
        // 我的配置更新
        ConfigManager.getInstance().setConfig(configBean);
        //1秒后分发匹配按钮配置
        new Handler().postDelayed(new Runnable() {
          // Both posts wait one second on a new Handler. The matching post reaches
          // onEventMainThread(MatchingBean) in this fragment, which rebuilds the matching button.
          public void run() {
            EventBus.getDefault().post(configBean.getSetting().getMatching());
          }
        }, 1000);
        //1秒后分发导航配置
        new Handler().postDelayed(new Runnable() {
          public void run() {
            EventBus.getDefault().post(configBean.getSetting().getNavigation());
          }
        }, 1000);

        // 保存广告位 ID
        if (configBean != null && configBean.getAndroid_ad_id() != null) {
          SpUtils.putString("android_ad_id", configBean.getAndroid_ad_id());
        }
        // 礼物列表 vs 判断逻辑
        String giftListVs = SpUtils.getString("gift_list_vs_key", "");
        String allGiftsStr = SpUtils.getString("all_gifts_gson_key", "");
        // Decides whether the cached gift list is current. The list counts as stale when either
        // stored value is empty, or when the config gives a version that differs from the stored
        // one; a null version in the config keeps a non-empty cache. Example: stored "5" and
        // config "6" mean stale, so AllGiftsBean is posted and "6" is saved.
        boolean gift_list_vs_ok = true;
        if (!TextUtils.isEmpty(giftListVs) && !TextUtils.isEmpty(allGiftsStr)) {
          if (configBean.getGift_list_vs() != null) {
            if (!configBean.getGift_list_vs().equals(giftListVs)) {
              gift_list_vs_ok = false;
            }
          }
        } else {
          gift_list_vs_ok = false;
        }
        if (!gift_list_vs_ok) {
          // 重新获取礼物列表
          AllGiftsBean ag = new AllGiftsBean();
          // Posting AllGiftsBean asks whichever subscriber handles it to reload the gifts; this
          // method itself writes only the version key.
          EventBus.getDefault().post(ag);
          // save this vs
          if (configBean.getGift_list_vs() != null) {
            SpUtils.putString(
                "gift_list_vs_key", configBean.getGift_list_vs());
          }
        }
        // 保存邀请分享开关
        SpUtils.putString(
            "is_invitation_share_key", configBean.getIs_invitation());
        // 保存华为显示开关
        if (!TextUtils.isEmpty(configBean.getSetting().getHuaWei_show())) {
          SpUtils.putString("huawei_show_key", configBean.getSetting().getHuaWei_show());
        }
        // 弹窗
        if (configBean.getPop_up().getType() == 2) {
          // Type 2 popup. OK reports the popup's API with "2" and opens the app market, but only
          // when that API string is non-empty; cancel does nothing.
          if (popupDialog == null || !popupDialog.isShowing()) {
            popupDialog = DialogFactory.createCommonConfirmDialog(mContext)
                .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                  @Override
                  public void onCancel() {} @Override public void onOk() {
                    if (!TextUtils.isEmpty(configBean.getPop_up().getApi())) {
                      AdReportApi.report(configBean.getPop_up().getApi(),"2", new AdReportCallback() {});
                      AppMarketLauncher.openAppMarket(mContext);
                    }
                  }
                })
                .setupWindow();
            popupDialog.show();
          }
          // Returning here skips the rest of this reply.
          return;
        } else if (configBean.getPop_up().getType() == 3) {
          // Type 3 popup: the dialog is shown with no listener, and processing of the reply also
          // ends.
          if (popupDialog == null || !popupDialog.isShowing()) {
            popupDialog = DialogFactory.createCommonConfirmDialog(mContext)
                .setupWindow();
            popupDialog.show();
          }
          return;
        }
        // 由“点我”触发的刷新：显示金币弹层
        if (dianwoClicked != 0) {
          // Runs when the dianwo button triggered this reload: the overlay opens, both sign-button
          // loops stop and the label is reset. updateDianwoButton at the end then returns at once,
          // because the overlay is visible.
          handler.removeMessages(MSG_SIGN_BLINK);
          jinbiRlAll.setVisibility(View.VISIBLE);
          handler.removeMessages(MSG_SIGN_COUNTDOWN);
          jinbiTvDianwo.setText("签到");
        }
        // 是否可以发照片
        if (configBean.getSetting().getChat().getSend_picture() != null) {
          MainActivity.sendPicture = configBean.getSetting().getChat().getSend_picture();
        }
        // 广场页是否显示筛选
        if (configBean.getSetting().getDiscovery().getFiltrate_show() != null) {
          MainActivity.filtrateShow = configBean.getSetting().getDiscovery().getFiltrate_show();
        }
        // 广场页是否显示城市筛选
        if (configBean.getSetting().getDiscovery().getCity_show() != null) {
          MainActivity.cityShow = configBean.getSetting().getDiscovery().getCity_show();
        }
        // 金币相关配置
        App.getInstance().throwGoldNum = Math.abs(
            configBean.getGold().getThrow_gold_num());
        // Costs are stored as absolute values, so a negative number from the server still becomes
        // positive.
        App.getInstance().updateGoldNum = Math.abs(
            configBean.getGold().getUpdate_gold_num());
        App.getInstance().salvageGoldNum = Math.abs(
            configBean.getGold().getSalvage_gold_num());
        // 上麦相关配置
        App.getInstance().microphoneNum = Math.abs(
            configBean.getSetting().getMicrophone().getNum());
        App.getInstance().microphoneType = configBean.getSetting().getMicrophone().getType();
        // Gift ids, costs and names are copied only when the list has at least four entries, and
        // only the first four are used. A shorter list leaves the previous App values in place.
        if (!(configBean.getGold().getGift_gold_num().size() < 4)) {
          App.getInstance().giftGoldId1 = Math.abs(
              configBean.getGold().getGift_gold_num().get(0).getId());
          App.getInstance().giftGoldId2 = Math.abs(
              configBean.getGold().getGift_gold_num().get(1).getId());
          App.getInstance().giftGoldId3 = Math.abs(
              configBean.getGold().getGift_gold_num().get(2).getId());
          App.getInstance().giftGoldId4 = Math.abs(
              configBean.getGold().getGift_gold_num().get(3).getId());

          App.getInstance().giftGoldCoin1 = Math.abs(
              configBean.getGold().getGift_gold_num().get(0).getCoin());
          App.getInstance().giftGoldCoin2 = Math.abs(
              configBean.getGold().getGift_gold_num().get(1).getCoin());
          App.getInstance().giftGoldCoin3 = Math.abs(
              configBean.getGold().getGift_gold_num().get(2).getCoin());
          App.getInstance().giftGoldCoin4 = Math.abs(
              configBean.getGold().getGift_gold_num().get(3).getCoin());

          App.getInstance().giftGoldName1 = configBean
              .getGold().getGift_gold_num()
              .get(0).getChinese_alias();
          App.getInstance().giftGoldName2 = configBean
              .getGold().getGift_gold_num()
              .get(1).getChinese_alias();
          App.getInstance().giftGoldName3 = configBean
              .getGold().getGift_gold_num()
              .get(2).getChinese_alias();
          App.getInstance().giftGoldName4 = configBean
              .getGold().getGift_gold_num()
              .get(3).getChinese_alias();
        }
        // 钻石礼物配置
        if (!(configBean.getGold().getGift_jewel_num().size() < 4)) {
          App.getInstance().giftJewelId1 = Math.abs(
              configBean.getGold().getGift_jewel_num().get(0).getId());
          App.getInstance().giftJewelId2 = Math.abs(
              configBean.getGold().getGift_jewel_num().get(1).getId());
          App.getInstance().giftJewelId3 = Math.abs(
              configBean.getGold().getGift_jewel_num().get(2).getId());
          App.getInstance().giftJewelId4 = Math.abs(
              configBean.getGold().getGift_jewel_num().get(3).getId());

          App.getInstance().giftJewelCoin1 = Math.abs(
              configBean.getGold().getGift_jewel_num().get(0).getCoin());
          App.getInstance().giftJewelCoin2 = Math.abs(
              configBean.getGold().getGift_jewel_num().get(1).getCoin());
          App.getInstance().giftJewelCoin3 = Math.abs(
              configBean.getGold().getGift_jewel_num().get(2).getCoin());
          App.getInstance().giftJewelCoin4 = Math.abs(
              configBean.getGold().getGift_jewel_num().get(3).getCoin());

          App.getInstance().giftJewelName1 = configBean
              .getGold().getGift_jewel_num()
              .get(0).getChinese_alias();
          App.getInstance().giftJewelName2 = configBean
              .getGold().getGift_jewel_num()
              .get(1).getChinese_alias();
          App.getInstance().giftJewelName3 = configBean
              .getGold().getGift_jewel_num()
              .get(2).getChinese_alias();
          App.getInstance().giftJewelName4 = configBean
              .getGold().getGift_jewel_num()
              .get(3).getChinese_alias();
        }

        // 挂坠
        if (!(configBean.getGold().getPendant_gold_num().size() < 4)) {
          // Pendant slots follow the same four-entry rule and also copy each slot's days.
          App.getInstance().pendantId1= Math.abs(
              configBean.getGold().getPendant_gold_num().get(0).getId());
          App.getInstance().pendantId2= Math.abs(
              configBean.getGold().getPendant_gold_num().get(1).getId());
          App.getInstance().pendantId3= Math.abs(
              configBean.getGold().getPendant_gold_num().get(2).getId());
          App.getInstance().pendantId4= Math.abs(
              configBean.getGold().getPendant_gold_num().get(3).getId());

          App.getInstance().pendantCoin1= Math.abs(
              configBean.getGold().getPendant_gold_num().get(0).getCoin());
          App.getInstance().pendantCoin2= Math.abs(
              configBean.getGold().getPendant_gold_num().get(1).getCoin());
          App.getInstance().pendantCoin3= Math.abs(
              configBean.getGold().getPendant_gold_num().get(2).getCoin());
          App.getInstance().pendantCoin4= Math.abs(
              configBean.getGold().getPendant_gold_num().get(3).getCoin());

          App.getInstance().pendantDays1= Math.abs(
              configBean.getGold().getPendant_gold_num().get(0).getDays());
          App.getInstance().pendantDays2= Math.abs(
              configBean.getGold().getPendant_gold_num().get(1).getDays());
          App.getInstance().pendantDays3= Math.abs(
              configBean.getGold().getPendant_gold_num().get(2).getDays());
          App.getInstance().pendantDays4= Math.abs(
              configBean.getGold().getPendant_gold_num().get(3).getDays());

          App.getInstance().pendantName1 = configBean
              .getGold().getPendant_gold_num().get(0).getChinese_alias();
          App.getInstance().pendantName2= configBean
              .getGold().getPendant_gold_num().get(1).getChinese_alias();
          App.getInstance().pendantName3= configBean
              .getGold().getPendant_gold_num().get(2).getChinese_alias();
          App.getInstance().pendantName4= configBean
              .getGold().getPendant_gold_num().get(3).getChinese_alias();
        }

        // 看广告领取倒计时
        adRemainingSeconds = configBean.getTime().getDraw_gold_time();
        // Remaining seconds come straight from the reply. Further down, a remaining value of 0
        // means claimable and is then replaced by the total.
        adTotalSeconds = configBean.getTime().getTotal_draw_gold_time();

        // 捞异性领取倒计时
        sexRemainingSeconds = configBean.getTime().getAd_welfare_time_sex();
        sexTotalSeconds = configBean.getTime().getTotal_ad_welfare_time_sex();


        // 捞新人领取倒计时
        onlineRemainingSeconds = configBean.getTime().getAd_welfare_time_online();
        onlineTotalSeconds = configBean.getTime().getTotal_ad_welfare_time_online();

        onlineRemainingSeconds = configBean.getTime().getAd_welfare_time_online();
        onlineTotalSeconds = configBean.getTime().getTotal_ad_welfare_time_online();

        // Each reward row is visible only when its show flag equals "1"; an empty or any other
        // value hides it.
        if (TextUtils.isEmpty(configBean.getSetting().getDraw_gold_is_ad_show().getShow())
            || !configBean.getSetting().getDraw_gold_is_ad_show()
            .getShow().equals("1")) { llKanGuangGao.setVisibility(View.GONE);
        } else { llKanGuangGao.setVisibility(View.VISIBLE); }

        if (TextUtils.isEmpty(configBean.getSetting().getSex_welfare().getShow())
            || !configBean.getSetting().getSex_welfare().getShow().equals("1")) { llLaoYiXing.setVisibility(View.GONE);
        } else { llLaoYiXing.setVisibility(View.VISIBLE); }

        if (TextUtils.isEmpty(configBean.getSetting().getOnline_welfare().getShow())
            || !configBean.getSetting().getOnline_welfare().getShow().equals("1")) { llLaoNew.setVisibility(View.GONE);
        } else { llLaoNew.setVisibility(View.VISIBLE); }

        // 是否签到
        if (configBean.getUser().isIs_sign_in()) {
          jinbiBtnQianDao.setSelected(true);
          jinbiIvQianDao.setText("已签到");
        } else {
          jinbiBtnQianDao.setSelected(false);
          jinbiIvQianDao.setText("签到");
        }

        // 当前虚拟币数量
        jinbiTvAllJinbiNum.setText(
            "" + configBean.getUser().getGold());
        // Balances and free time go to SpUtils. The matching button's click handler reads
        // all_jinbi, all_zuanshi and free_time from there.
        SpUtils.putInt(
            "all_jinbi", configBean.getUser().getGold());
        SpUtils.putInt(
            "all_zuanshi", configBean.getUser().getJewel());
        SpUtils.putInt(
            "free_time", configBean.getUser().getFree_time());

        // 按钮上的文字描述
        if (!TextUtils.isEmpty(configBean.getSetting().getButton().getAd_button_text())) {
          // Button texts supplied by the server win. When one is empty, a default is built from
          // the gold amount in the same reply.
          jinbiTvKanGuangGao.setText(configBean.getSetting().getButton().getAd_button_text());
        } else {
          jinbiTvKanGuangGao.setText(
              "看广告领取" + configBean.getGold().getDraw_gold_num() + "金币");
        }
        if (!TextUtils.isEmpty(configBean.getSetting().getButton().getSign_button_text())) {
          jinbiTvQianDao.setText(configBean.getSetting().getButton().getSign_button_text());
        } else {
          jinbiTvQianDao.setText(
              "每日签到领取" + configBean.getGold().getSign_gold_num() + "金币");
        }
        if (!TextUtils.isEmpty(configBean.getSetting().getButton().getUpgrade_vip_text())) {
          jinbiTvQianDaoVip.setText(configBean.getSetting().getButton().getUpgrade_vip_text());
        } else {
          jinbiTvQianDaoVip.setText(
              "vip每日领取" + configBean.getGold().getVip_sign_gold_num() + "金币");
        }
        // The VIP sign-in row is hidden for users whose is_vip_key preference is true.
        if (SpUtils.getBoolean("is_vip_key", false)) { llQiandaoVip.setVisibility(View.GONE);
        } else { llQiandaoVip.setVisibility(View.VISIBLE); }

        // 更新时间、进度条显示，根据API返回的秒数是否大于0，大于0的，显示时间文本与进度条
        // 看广告时间
        jinbiProgressbarKanGuangGao.setMax(adTotalSeconds);
        // The old loop is removed before deciding, so a reload never leaves two ad countdowns
        // running.
        handler.removeMessages(MSG_AD_TIMER);
        // A remaining value of 0 means claimable: the row is reset, and remaining is set to total
        // so the progress line below computes 0. Otherwise the button is marked as cooling down
        // and the first tick is queued. Example: total 600 and remaining 240 give progress 360,
        // and the time text first appears on the next tick as 03:59.
        if (configBean.getTime().getDraw_gold_time() == 0) {
          // 可以点击
          jinbiLlTimeKanGuangGao.setVisibility(View.GONE);
          jinbiBtnKanGuangGao.setSelected(false);
          jinbiIvKanGuangGao.setVisibility(View.VISIBLE);
          jinbiProgressbarKanGuangGao.setProgress(0);
          adRemainingSeconds = adTotalSeconds;
        } else {
          // 不可点击
          jinbiLlTimeKanGuangGao.setVisibility(View.VISIBLE);
          jinbiBtnKanGuangGao.setSelected(true);
          jinbiIvKanGuangGao.setVisibility(View.GONE);
          //倒计时
          handler.removeMessages(MSG_AD_TIMER);
          handler.sendEmptyMessageDelayed(MSG_AD_TIMER, 1000);
        }
        // 看广告进度条
        jinbiProgressbarKanGuangGao.setProgress(
            adTotalSeconds - adRemainingSeconds);

        // 捞异性时间
        jinbiProgressbarLaoYiXing.setMax(sexTotalSeconds);
        handler.removeMessages(MSG_SEX_TIMER);
        // Same decision for the LaoYiXing pair and views.
        if (configBean.getTime().getAd_welfare_time_sex() == 0) {
          // 可以点击
          jinbiLlTimeLaoYiXing.setVisibility(View.GONE);
          jinbiBtnLaoYiXing.setSelected(false);
          jinbiIvLaoYiXing.setVisibility(View.VISIBLE);
          jinbiProgressbarLaoYiXing.setProgress(0);
          sexRemainingSeconds = sexTotalSeconds;
        } else {
          // 不可点击
          jinbiLlTimeLaoYiXing.setVisibility(View.VISIBLE);
          jinbiBtnLaoYiXing.setSelected(true);
          jinbiIvLaoYiXing.setVisibility(View.GONE);
          //倒计时
          handler.removeMessages(MSG_SEX_TIMER);
          handler.sendEmptyMessageDelayed(MSG_SEX_TIMER, 1000);
        }
        // 捞异性进度条
        jinbiProgressbarLaoYiXing.setProgress(
            sexTotalSeconds - sexRemainingSeconds);

        // 捞新人时间
        jinbiProgressbarLaoNew.setMax(onlineTotalSeconds);
        handler.removeMessages(MSG_ONLINE_TIMER);
        configBean.getTime().getAd_welfare_time_online();
        // Same decision for the LaoNew pair and views.
        if (configBean.getTime().getAd_welfare_time_online() == 0) {
          // 可以点击
          jinbiLlTimeLaoNew.setVisibility(View.GONE);
          jinbiBtnLaoNew.setSelected(false);
          jinbiIvLaoNew.setVisibility(View.VISIBLE);
          jinbiProgressbarLaoNew.setProgress(0);
          onlineRemainingSeconds = onlineTotalSeconds;
        } else {
          // 不可点击
          jinbiLlTimeLaoNew.setVisibility(View.VISIBLE);
          jinbiBtnLaoNew.setSelected(true);
          jinbiIvLaoNew.setVisibility(View.GONE);
          //倒计时
          handler.removeMessages(MSG_ONLINE_TIMER);
          handler.sendEmptyMessageDelayed(MSG_ONLINE_TIMER, 1000);
        }
        // 捞新人进度条
        jinbiProgressbarLaoNew.setProgress(
            onlineTotalSeconds - onlineRemainingSeconds);
        // 更新“点我”按钮的显示
        updateDianwoButton();
        break;
      // Sign-in success: closes the loading dialog, updates the balance and free time, and marks
      // the sign-in button as done.
      case REQ_SIGN_IN:
        hideLoadingDialog();
        ToastUtils.showText("签到成功");
        SetSigninBean setSigninBean = (SetSigninBean) resultBean;
        // 当前虚拟币数量
        jinbiTvAllJinbiNum.setText("" + setSigninBean.getGold());
        SpUtils.putInt("all_jinbi", setSigninBean.getGold());
        SpUtils.putInt(
            "free_time", setSigninBean.getFree_time());// 免广告时间
        jinbiBtnQianDao.setSelected(true);
        jinbiIvQianDao.setText("已签到");
        break;
      // Claim success restarts the ad cooldown from its full length and marks the button as
      // cooling down.
      case REQ_GET_GOLD:
        getGoldBean getGoldBean = (getGoldBean) resultBean;
        ToastUtils.showText("恭喜您领取成功");
        // 当前虚拟币数量
        jinbiTvAllJinbiNum.setText("" + getGoldBean.getGold());
        SpUtils.putInt("all_jinbi", getGoldBean.getGold());
        SpUtils.putInt("free_time", getGoldBean.getFree_time());// 免广告时间
        // 倒计时
        adRemainingSeconds = adTotalSeconds;
        handler.removeMessages(MSG_AD_TIMER);
        handler.sendEmptyMessageDelayed(MSG_AD_TIMER, 1000);
        jinbiBtnKanGuangGao.setSelected(true);
        jinbiIvKanGuangGao.setVisibility(View.GONE);
        jinbiLlTimeKanGuangGao.setVisibility(View.VISIBLE);
        break;
      case REQ_BIND_PHONE: // 绑定手机
        // The bind-phone window opens only when the binding screen is not already on top and the
        // reply carries a non-empty force value.
        if (!isBindingPhoneOnTop(mContext)) {
          BindPhoneWindowBean bindPhoneWindowBean = (BindPhoneWindowBean) resultBean;
          if (!TextUtils.isEmpty(bindPhoneWindowBean.getExt().getForce())) {
            BindPhoneWindowActivity.start(mContext,
                bindPhoneWindowBean.getExt().getForce(),
                bindPhoneWindowBean.getExt().getTitle(),
                bindPhoneWindowBean.getExt().getContent());
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void hideLoading(int requestCode) {
  }

  /** 红点显示控制 */
  public void setDotVisible(Boolean b) {
    // INVISIBLE keeps the dot's space in the layout, so hiding it does not shift neighbouring
    // views.
    if (b) {
      view_dian.setVisibility(View.VISIBLE);
    } else {
      view_dian.setVisibility(View.INVISIBLE);
    }
    // Also restyles tab 0 as selected with the down arrow, whatever page is current.
    View customView = tablayout.getTabAt(0).getCustomView();
    if (customView instanceof TextView) {
      //修改原有tab字体属性和大小
      TextView tv = (TextView) customView;
      tv.setTextSize(18);
      if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
          || SpUtils.getString("yejianmoshi", "").equals("NO")) { tv.setTextColor(
          getResources().getColor(R.color.white));
      } else { tv.setTextColor(
          getResources().getColor(R.color.color_C1BBD1)); }
      tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

      Drawable drawable = getResources()
          .getDrawable(R.drawable.icon_home_shaixuan_xia);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(),
          drawable.getMinimumHeight());
      tv.setCompoundDrawables(null, null, drawable, null);
      tv.setCompoundDrawablePadding(10);
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(Progress progress) {
    // where == 1 selects progress meant for this fragment's upgrade download; events that arrive
    // before an upgrade reply has created the manager are ignored.
    if (upgradeManager != null && progress.where == 1) {
      upgradeManager.onProgress(progress);
    }
  }

  /**
   * Builds the matching button from matchingBean. Any exception inside is caught and ignored,
   * which ends the method at that point and skips the steps after it.
   */
  public void refreshPipeiButton() {
    try {
      if (matchingBean == null) {
        btn_pipei.setVisibility(View.GONE);
        return;
      }
      // 匹配按钮
      if (matchingBean.getButton().equals("1")) {
        btn_pipei.setVisibility(View.VISIBLE);
        // 图片地址带宽高参数时，解析宽高并从地址中去掉参数
        if (matchingBean.getPic().contains("?")) {
          // A query on the picture URL carries size hints. Example: "p.png?w=60&h=40". The query
          // "?w=60&h=40" is cut off, leaving "p.png". After the "?" is dropped, width is the text
          // between "w=" and "&" ("60"), and height runs from "h=" to the end ("40"). This needs w
          // before h and an "&"; otherwise substring throws and the outer catch ends the method.
          StringBuffer sb = new StringBuffer(matchingBean.getPic().substring(
              matchingBean.getPic().indexOf("?"), matchingBean.getPic().length()));
          matchingBean.setPic(matchingBean.getPic().replace(sb.toString(), ""));
          sb = sb.deleteCharAt(0);
          String widthStr = sb.substring(
              sb.indexOf("w=") + 2, sb.indexOf("&"));
          String heightStr = sb.substring(
              sb.indexOf("h=") + 2, sb.length());
          // Non-numeric sizes are only logged. The URL has already been stripped by this point, so
          // loading continues.
          try {
            int w = Integer.parseInt(widthStr);
            int h = Integer.parseInt(heightStr);
            btn_pipei.setMaxWidth(ScreenUtils.dp2px(getActivity(), h));
            btn_pipei.setMaxWidth(ScreenUtils.dp2px(getActivity(), w));
          } catch (NumberFormatException e) {
            Log.i("","漂流瓶计算活动图片大小有误");
          }
        }
        // 加载并显示匹配按钮
        if (matchingBean.getPic().endsWith("gif")) {
          // Uses Glide's GIF decoding when the URL ends in "gif".
          Glide.with(mContext).asGif().load(matchingBean.getPic()).into(
              btn_pipei);
        } else {
          Glide.with(mContext).load(matchingBean.getPic()).into(
              btn_pipei);
        }
        Glide.with(mContext).load(matchingBean.getPic()).into(
            btn_pipei);
        // 点击事件
        btn_pipei.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Balances are read at click time from SpUtils, where the config and claim replies
            // keep them current.
            int jinBi = SpUtils.getInt("all_jinbi", 0);
            int zuanShi = SpUtils.getInt("all_zuanshi", 0);
            if (!TextUtils.isEmpty(matchingBean.getJump())) {
              // There is no balance check when jump is "1" or free_time is positive, and none when
              // jump is empty. Otherwise mold "2" checks diamonds and any other mold checks gold,
              // comparing against the absolute cost. A shortfall shows the presenter's
              // insufficient-balance prompt and stops. Example: cost -50 and gold 30 give 50 > 30,
              // so the prompt is shown.
              if (matchingBean.getJump().equals("1")
                  || SpUtils.getInt("free_time", 0) > 0) {} else {
                if (!TextUtils.isEmpty(matchingBean.getMold())
                    && matchingBean.getMold().equals("2")) {
                  // 钻石不足
                  if (Math.abs(matchingBean.getCoin())
                      > zuanShi) {
                    ((HomePresenter) mPresenter)
                        .showZuanShiBuZu(mContext);
                    return;
                  }
                } else {
                  // 金币不足
                  if (Math.abs(matchingBean.getCoin())
                      > jinBi) {
                    ((HomePresenter) mPresenter)
                        .showJinBiBuZu(mContext);
                    return;
                  }
                }
              }

            }
            // jump "1" opens the configured URL in WebViewActivity; any other value starts
            // PiPeiAnimActivity.
            if (matchingBean.getJump().equals("1")) {
              // 打开活动页
              WebViewActivity.start(mContext,
                  "", matchingBean.getUrl());
            } else {
              // 直接匹配
              PiPeiAnimActivity.start(mContext);
            }
          }
        });
      } else {
        btn_pipei.setVisibility(View.GONE);
      }
    } catch (Exception e) {}
  }

  /**
   * Runs on every resume and show: records the device id and model in App, refreshes
   * MainActivity's red dots, rereads userId and reloads the message record.
   */
  public void initUserData() {
    App.getInstance().deviceId = AppUtil.getDeviceId(getActivity());
    App.getInstance().deviceModel = android.os.Build.MODEL;
    // 刷新红点状态
    mainActivity.refreshRedDot();
    userId = SpUtils.getInt("userid", 0);
    Log.e("用户id", "" + userId);
    loadMessageNumBox();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // The dianwo flag is cleared before the config request so that its reply does not open the
    // overlay. The config and version requests are sent, then the pager is built. mainActivity is
    // assigned here, and initUserData relies on it.
    App.getInstance().refreshState();
    // 获取金币配置
    dianwoClicked = 0;
    mPresenter.getjinBiTime(REQ_JINBI_TIME);
    // 获取 mainActivity 句柄
    mainActivity = (MainActivity) getActivity();
    // 初始化用户信息
    userId = SpUtils.getInt("userid", 0);
    // 版本检查
    mPresenter.upgradeCheck(CODE_ONE);
    // 查询 MessageNumObjectBox 数据
    loadMessageNumBox();

    StartupUtils.init(mContext, null);
    // 初始化viewpager
    setupViewPager();

  }

  @Override
  protected void initWidget() { }
  /**
   * All handler messages are removed so that no queued tick touches views after destroy.
   * The shared AudioPlayerHelper is released here, which affects every user of it.
   */
  @Override
  public void onDestroy() {
    // 清理所有 handler 消息，防止内存泄漏
    handler.removeCallbacksAndMessages(null);
    // 取消倒计时
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    handler.removeCallbacksAndMessages(null);
    // 释放播放器
    AudioPlayerHelper.getInstance().release();
    super.onDestroy();
  }

  /**
   * The resume and show hooks both reload user data in the same way.
   */
  @Override
  protected void onResumeData() {
    initUserData();
  }

  @Override
  protected void onShowData() {
    initUserData();
  }

  @Override
  public void onAlphaChanged(float alpha) { }
  @Override
  public void onScaleChanged(float scale) { }
  @Override
  public void onPageChanged(int position, int positionOffsetPixels) { }

  /** 推送通知事件处理：根据推送类型更新提示 */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(NoticeChangeBean.DataBean dataBean) {
    // Notice types: 28 starts the CODE_TWO version check, 33 requests the bind-phone window for
    // the target id, and 11 to 15 or REFRESH_TYPE light MainActivity's tab 2 dot. The separate
    // checks below set tip flags in SpUtils and refresh the red dots.
    if (dataBean.getTypeX() == 28) {
      if (this.mPresenter == null) { return; }
      ((HomePresenter) this.mPresenter).upgradeCheck(CODE_TWO);
    } else if (dataBean.getTypeX() == 33) {
      // 请求绑定手机弹窗
      mPresenter.bindPhoneWindow(
          "" + dataBean.getTarget_id(), REQ_BIND_PHONE);
    } else if (dataBean.getTypeX() >= 11 && dataBean.getTypeX() <= 15
        || dataBean.getTypeX() == REFRESH_TYPE) {
      mainActivity.showTabDot(2, Boolean.TRUE);
    }
    // 新粉丝提示
    if (dataBean.getTypeX() == 31) {
      // Returns without setting the fans tip when the presenter is gone.
      if (this.mPresenter == null) { return; }
      SpUtils.putBoolean("newFansTip", true);
      vibrate2();
      mainActivity.refreshRedDot();
    }

    // 新点赞提示
    if (dataBean.getTypeX() == 32) {
      // Likes set their own flag and vibrate like new fans do.
      SpUtils.putBoolean("newZanTip", true);
      vibrate2();
      mainActivity.refreshRedDot();
    }
    // Types 36 and 37 only set their flag and refresh the dots, without vibrating.
    if (dataBean.getTypeX() == 36) {
      SpUtils.putBoolean("newLookTip", true);
      mainActivity.refreshRedDot();
    }

    if (dataBean.getTypeX() == 37) {
      SpUtils.putBoolean("newShouYiTip", true);
      mainActivity.refreshRedDot();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ConfigBean.SettingBean.MatchingBean e) {
    // Stores the latest matching settings and rebuilds the button from them.
    matchingBean = e;
    refreshPipeiButton();
  }


  // 是否由“点我”按钮触发的配置刷新
  int dianwoClicked = 0;

  /**
   * Chooses what the dianwo button shows. When all four reward buttons are selected, nothing is
   * claimable, so the button counts down to the soonest cooldown end; otherwise it blinks with the
   * sign-in text.
   */
  private void updateDianwoButton() {
    // 金币弹层显示时不处理
    if (jinbiRlAll.getVisibility() == View.VISIBLE) {
      return;
    }
    if (jinbiBtnKanGuangGao.isSelected()
        && jinbiBtnLaoYiXing.isSelected()
        && jinbiBtnLaoNew.isSelected()
        && jinbiBtnQianDao.isSelected()) {
      // Collects only positive remaining seconds and starts from the smallest. Example: ad 300,
      // LaoYiXing 120 and LaoNew 600 sort to [120, 300, 600], so the countdown is 120 and shows
      // 02:00.
      List<Integer> weigui = new ArrayList<Integer>();
      if (jinbiBtnKanGuangGao.isSelected()) {
        if (adRemainingSeconds > 0) {
          weigui.add(adRemainingSeconds);
        }
      }
      if (jinbiBtnLaoYiXing.isSelected()) {
        if (sexRemainingSeconds > 0) {
          weigui.add(sexRemainingSeconds);
        }
      }
      if (jinbiBtnLaoNew.isSelected()) {
        if (onlineRemainingSeconds > 0) {
          weigui.add(onlineRemainingSeconds);
        }
      }
      Collections.sort(weigui);
      signCountdown = weigui.get(0);
      // Both loops are cleared before one is started, so switching states never runs the blink and
      // the countdown together.
      handler.removeMessages(MSG_SIGN_BLINK);
      handler.removeMessages(MSG_SIGN_COUNTDOWN);
      handler.sendEmptyMessageDelayed(MSG_SIGN_COUNTDOWN, 1000);
      jinbiTvDianwo.setText(formatTime(signCountdown));
    } else {
      // 停止倒计时
      handler.removeMessages(MSG_SIGN_COUNTDOWN);
      // 启动动画
      handler.removeMessages(MSG_SIGN_BLINK);
      handler.sendEmptyMessageDelayed(MSG_SIGN_BLINK, 2000);
      jinbiTvDianwo.setText("签到");
    }
  }

  CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) { }
    @Override
    public void onFinish() { }
  };

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ConfigBean.SettingBean.HornBean horn) {
    // 重新获取虚拟币配置
    dianwoClicked = 0;
    // Horn settings trigger a config reload with the flag cleared, so the reply refreshes the
    // rewards without opening the overlay.
    mPresenter.getjinBiTime(REQ_JINBI_TIME);
  }

  /**
   * Butter Knife routes clicks from every listed view to this method, and the switch picks the
   * action by view id.
   */
  @OnClick({R.id.jinbi_btn_close,
      R.id.jinbi_btn_kan_guang_gao,
      R.id.jinbi_btn_lao_yi_xing,
      R.id.jinbi_btn_lao_new,
      R.id.jinbi_btn_qian_dao,
      R.id.jinbi_btn_qian_dao_vip,
      R.id.jinbi_btn_buy_jinbi,
      R.id.jinbi_btn_dianwo,
      2131296528,
      2131297197,
      2131297190})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Closing the overlay, whether by background or by the close button, hands the dianwo button
      // back to updateDianwoButton.
      case R.id.jinbi_rl_all:
        jinbiRlAll.setVisibility(View.GONE);
        // 需要更新按钮的显示
        updateDianwoButton();
        break;
      case R.id.jinbi_btn_close:
        jinbiRlAll.setVisibility(View.GONE);
        updateDianwoButton();
        break;
      case R.id.jinbi_btn_dianwo:
        // 重新获取配置
        dianwoClicked = 1;
        // The flag is set before the request so that the config reply opens the overlay. This path
        // uses the presenter's getjinBiTimeSelect rather than getjinBiTime.
        mPresenter.getjinBiTimeSelect(REQ_JINBI_TIME);
        break;
      case R.id.jinbi_btn_buy_jinbi:
        // 跳去我的金币
        MyJinBiActivity.start(mContext);
        break;
      case R.id.jinbi_btn_kan_guang_gao:
        // A selected button is still cooling down, so it only gets a toast. Otherwise the claim
        // request goes out, and the REQ_GET_GOLD reply restarts the cooldown.
        if (jinbiBtnKanGuangGao.isSelected()) {
          ToastUtils.showText("亲爱的，奖励领取时间还未到哦");
        } else {
          mPresenter.getgold(REQ_GET_GOLD);
        }
        break;
      case R.id.jinbi_btn_lao_yi_xing:
        if (!jinbiBtnLaoYiXing.isSelected()) {
          // This reward starts its cooldown locally from the last total, with no presenter
          // request. DramaFragment is asked to load with a fixed code and a value of 2 when
          // user_sex is "1", otherwise 1.
          sexRemainingSeconds = sexTotalSeconds;
          handler.removeMessages(MSG_SEX_TIMER);
          handler.sendEmptyMessageDelayed(MSG_SEX_TIMER, 1000);
          jinbiBtnLaoYiXing.setSelected(true);
          jinbiIvLaoYiXing.setVisibility(View.GONE);
          jinbiLlTimeLaoYiXing.setVisibility(View.VISIBLE);
          // 通知 DramaFragment
          DramaFragment dramaFragment = getDramaFragment();
          if (dramaFragment != null) {
            if (SpUtils.getString("user_sex", "").equals("1")) {
              dramaFragment.loadPingZiFuLi(
                  "190102", 2,
                  "initiative");
            } else {
              dramaFragment.loadPingZiFuLi(
                  "190102", 1,
                  "initiative");
            }
          }
          // 弹层关闭，需要更新按钮的显示
          jinbiRlAll.setVisibility(View.GONE);
          updateDianwoButton();
        } else {
          ToastUtils.showText("亲爱的，奖励领取时间还未到哦");
        }
        break;
      case R.id.jinbi_btn_lao_new:
        // Same local cooldown for the LaoNew pair; DramaFragment gets its own fixed code with the
        // value 0.
        if (!jinbiBtnLaoNew.isSelected()) {
          onlineRemainingSeconds = onlineTotalSeconds;
          handler.removeMessages(MSG_ONLINE_TIMER);
          handler.sendEmptyMessageDelayed(MSG_ONLINE_TIMER, 1000);
          jinbiBtnLaoNew.setSelected(true);
          jinbiIvLaoNew.setVisibility(View.GONE);
          jinbiLlTimeLaoNew.setVisibility(View.VISIBLE);
          // 通知 DramaFragment
          DramaFragment dramaFragment = getDramaFragment();
          if (dramaFragment != null) {
            dramaFragment.loadPingZiFuLi(
                "190104", 0,
                "initiative");
          }
          // 弹层关闭，需要更新按钮的显示
          jinbiRlAll.setVisibility(View.GONE);
          updateDianwoButton();
        } else {
          ToastUtils.showText("亲爱的，金币领取时间还未到哦");
        }
        break;
      case R.id.jinbi_btn_qian_dao:
        // Already signed in: toast only. Otherwise a loading dialog is shown, which both the
        // success and the error reply for sign-in close.
        if (jinbiBtnQianDao.isSelected()) {
          ToastUtils.showText("亲爱的，今天您已经签过到了哦");
        } else {
          // 未签到，提交请求
          showLoadingDialog();
          mPresenter.signin(REQ_SIGN_IN);
        }
        break;
      case R.id.jinbi_btn_qian_dao_vip:
        MyVipActivity.start(mContext);
        // Opens the VIP page and hides the overlay without recomputing the dianwo button.
        jinbiRlAll.setVisibility(View.GONE);
        break;
    }
  }

}
