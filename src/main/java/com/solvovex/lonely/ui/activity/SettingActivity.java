/*
 * Runs a settings screen: it binds views, sets switch and toggle states from stored SpUtils
 * strings, and sends each tap through onViewClicked to another screen or a presenter call. Each
 * presenter request carries one of the request-code constants, and the answer comes back through
 * onResult2 or onResult3, which switch on that code to update views, clear login data or open
 * screens. The location controls write SpUtils keys and call locationPresenter, while the EventBus
 * subscriber methods refetch user info, swap matching beans and forward download progress.
 * initView must run before any click or event handler, because it creates locationPresenter and
 * reads the intent extras those handlers use.
 */
package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.LocationEvent;
import com.solvovex.lonely.bean.LoginBus;
import com.solvovex.lonely.bean.ModifyInfoBus;
import com.solvovex.lonely.bean.PaiDuiLeaveEvenBusBean;
import com.solvovex.lonely.bean.Progress;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.bean.ShuaXinFaXian;
import com.solvovex.lonely.bean.UpgradeBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.location.LocationManager;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PrivateChatPresenter;
import com.solvovex.lonely.presenter.SettingPresenter;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.activity.customdrama.FeedbackActivity;
import com.solvovex.lonely.ui.activity.personal.EditUserInfoActivity;
import com.solvovex.lonely.ui.views.SwitchButton;
import com.solvovex.lonely.util.CacheUtils;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.DeviceUtil;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.LocationHelper;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewClicks;
import com.solvovex.lonely.util.upgrade.UpgradeManager;
import com.solvovex.lonely.dialog.CacheClearDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.LogoutDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity<SettingPresenter> implements Contract.ContractPresenter {

    /**
     * Request codes passed to presenter calls and matched again in onResult2 and onResult3 to tell
     * which request answered. They must stay distinct from each other and from requestTimeout
     * (500), which shares the switch in onResult2.
     */
    private final static int REQUEST_USER_INFO = 0x6D;
    private final static int REQUEST_LOGOUT = 0x12f;
    private final static int REQUEST_UPGRADE_CHECK = 0x130;
    private final static int REQUEST_LOCATION = 0x131;
    private final static int REQUEST_LOCATION_CLOSE = 0x132;
    private final static int REQUEST_VIP = 0x133;

    @BindView(R.id.layout_edit_data)
    RelativeLayout rlEditData;
    @BindView(R.id.txt_setting_phone)
    TextView txtSettingPhone;
    @BindView(R.id.txt_setting_version)
    TextView txtSettingVersion;
    @BindView(R.id.txt_setting_version_two)
    TextView txtSettingVersionTwo;
    @BindView(R.id.txt_settting_outlogin)
    TextView txt_settting_outlogin;
    @BindView(R.id.llayout_setting_update_pwd)
    LinearLayout llayoutSettingUpdatePwd;
    @BindView(R.id.llayout_setting_phone)
    LinearLayout llayoutSettingPhone;
    @BindView(R.id.llayout_setting_feedback)
    LinearLayout llayoutSettingFeedback;
    @BindView(R.id.llayout_setting_update_pwd_two)
    RelativeLayout llayoutSettingUpdatePwdTwo;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.llayout_setting_feedback_two)
    RelativeLayout rlFeedBack;
    @BindView(R.id.ll_version_two)
    RelativeLayout rlCheckVersion;
    @BindView(R.id.ll_clear_cache_two)
    RelativeLayout llCleanCache;
    @BindView(R.id.txt_settting_outlogin_two)
    RelativeLayout rlOutLogin;
    @BindView(R.id.basebar)
    RelativeLayout basebar;
    @BindView(R.id.bar_left_click)
    ImageView barLeftClick;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rl_black_list)
    RelativeLayout rlBlackList;
    @BindView(R.id.tv_show_position)
    TextView tvShowPosition;
    @BindView(2131230822)
    ImageView ivBack;
    @BindView(R.id.ll_show_position)
    LinearLayout llShowPosition;
    @BindView(R.id.ll_btn_zhongzhi_two)
    RelativeLayout llPush;
    @BindView(R.id.rl_about_our)
    RelativeLayout rlAboutOur;
    @BindView(R.id.view_top_bg)
    View view_top_bg;
    @BindView(R.id.rl_teenager)
    RelativeLayout rlTeenager;
    @BindView(R.id.ll_btn_yuming)
    LinearLayout llBtnYuming;
    @BindView(R.id.tv_left_banbenjiance)
    TextView tvLeftBanbenjiance;
    @BindView(R.id.tv_left_qingchuhuancun)
    TextView tvLeftQingchuhuancun;
    @BindView(R.id.tv_left_shoujihao)
    TextView tvLeftShoujihao;
    @BindView(R.id.tv_left_tuisong)
    TextView tvLeftTuisong;
    @BindView(R.id.tv_left_xiugaimima)
    TextView tvLeftXiugaimima;
    @BindView(R.id.tv_left_yijianfankui)
    TextView tvLeftYijianfankui;
    @BindView(R.id.tv_left_yuming)
    TextView tvLeftYuming;



    /**
     * Result of the upgrade check started in initView, stored in onResult2. It is handed to
     * UpgradeManager only when the update badge is visible, and the badge is shown only after this
     * field is set.
     */
    private UpgradeBean upgradeBean;

    @BindView(R.id.tv_cache_two)
    TextView tvCacheTwo;

    @BindView(R.id.switch_setting_position)
    SwitchButton switch_setting_position;


    //设置内容
    @BindView(R.id.iv_setting_update)
    ImageView ivSettingUpdate;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    /**
     * Kept so showLogoutDialog can reuse an open dialog instead of building a second one.
     */
    private LogoutDialog logoutDialog;

    private UserInfoBean userInfo;
    /**
     * Stays null until the version row is tapped, so event(Progress) drops any progress that
     * arrives before then.
     */
    private UpgradeManager upgradeManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @BindView(R.id.ll_btn_zhongzhi)
    LinearLayout ll_btn_zhongzhi;

    @BindView(R.id.ll_zhendong)
    LinearLayout llZhendong;

    /**
     * Both beans come from intent extras and are null when the screen is opened through
     * start(Context). The MatchingBean event replaces one of them: type 1 goes into
     * userMatchingBean, any other type into matchingBean. The spld row passes matchingBean with
     * mode 0, and the sp row passes userMatchingBean with mode 1.
     */
    SetShowPositionBean.MatchingBean matchingBean;
    SetShowPositionBean.MatchingBean userMatchingBean;
    /**
     * Read from the "voice" extra, defaulting to 0. It is overwritten by onActivityResult and
     * passed to SettingLianMaiActivity.
     */
    int voiceType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Analytics.trackEvent("set_up_1");
        setStatusBarStyle(this, false);
        setImmersiveStatusBar(R.color.transparent);
        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.transparent), false);
        locationPresenter = new PrivateChatPresenter(this);
        activityHelper = new BroadcastPresenter(this);
        // Sizes the top spacer to the status bar height, so content sits below the transparent
        // status bar set just above.
        ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        viewTop.setLayoutParams(layoutParams);
        barLeftClick.setVisibility(View.VISIBLE);
        // The ll_btn_yuming row is shown only in debug builds. In release builds it stays
        // reachable through the version-row tap counter in onViewClicked.
        if (App.isDebug) {
            llBtnYuming.setVisibility(View.VISIBLE);

        } else {
            llBtnYuming.setVisibility(View.GONE);


        }
        // Shows the same version name in two formats, for example "1.2.3" becomes "(1.2.3)" and
        // "v1.2.3".
        txtSettingVersion.setText("(" + AppUtil.getVersionName() + ")");
        txtSettingVersionTwo.setText("v" + AppUtil.getVersionName());
        voiceType = getIntent().getIntExtra("voice", 0);
        matchingBean = (SetShowPositionBean.MatchingBean) getIntent().getSerializableExtra("matching");

        userMatchingBean = (SetShowPositionBean.MatchingBean) getIntent().getSerializableExtra("user_matching");

        // Runs on every creation of the screen. onResult2 uses the answer to show or hide the
        // ivSettingUpdate badge.
        presenter.upgradeCheck(REQUEST_UPGRADE_CHECK);

        // If reading the cache size fails, the exception is only printed and the label keeps its
        // layout text.
        try {
            tvCacheTwo.setText(CacheUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String zhendong = SpUtils.getString("zhendong", "");
        // Only the exact stored value "NO" turns this switch off. A missing key, an empty string
        // or any other value leaves it checked, so on first run it starts checked.
        if (!TextUtils.isEmpty(SpUtils.getString("zhendong", "")) && SpUtils.getString("zhendong", "").equals("NO")) {
            switchSettingZhendong.setChecked(false);
        } else {
            switchSettingZhendong.setChecked(true);
        }

        switchSettingZhendong.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, String position) {
                // The listener reports its state as a string. "1" is stored as "YES", and any
                // other value is stored as "NO", which the check above reads back as off.
                if ("1".equals(position)) {//打开震动
                    SpUtils.putString("zhendong", "YES");
                } else {
                    SpUtils.putString("zhendong", "NO");

                }
            }
        });
        // Sets the position switch and the location image from stored values before the debounced
        // click handler below is attached.
        initPositionSwitch();
        refreshLocationToggle();
        // Taps on mImageBtnLocation are debounced with a 1000 ms window, so a burst of taps
        // toggles it only once.
        ViewClicks.bindDebouncedClick(new ViewClicks.ClickCallback<View>() {
            @Override
            public void accept(View v) {

                // Flips the selection first, and every step after this reads the new state. It
                // stores "1" when selected and "2" when not, and sends 1 or 2 to the server under
                // request code requestTimeout. That answer makes onResult2 post LocationEvent(1).
                mImageBtnLocation.setSelected(!mImageBtnLocation.isSelected());
                LogUtil.e("是否开启:" + mImageBtnLocation.isSelected());
                SpUtils.putString("user_show_city", mImageBtnLocation.isSelected() ? "1" : "2");
                locationPresenter.getVipSetting(!mImageBtnLocation.isSelected() ? 2 : 1, requestTimeout);

                if (mImageBtnLocation.isSelected()) {
                    // Location is requested only when the toggle is turned on. If permission is
                    // denied, only a tip dialog appears, and the toggle and the stored "1" stay as
                    // they are.
                    LocationManager.getInstance().requestLocation(SettingActivity.this, granted -> {
                        if (!granted) {
                            DialogFactory.createPermissionTipDialog2(SettingActivity.this).show();
                        }
                    });
                }

                // Analytics gets type 1 for on and 0 for off.
                JSONObject objectZhendong = new JSONObject();
                JsonUtils.putValue(objectZhendong, "type", mImageBtnLocation.isSelected() ? 1 : 0);
                Analytics.trackEventWithParams("set_up_8", objectZhendong);

            }
        }, disposables, 1000L, mImageBtnLocation);

    }

    /**
     * Unlike the "zhendong" switch, an empty or missing "check_position" value starts this switch
     * unchecked, and so does "NO". Any other value starts it checked. Turning it on goes through
     * the permission request first, while turning it off sends "2" to the server right away.
     */
    private void initPositionSwitch() {
        String check_position = SpUtils.getString("check_position", "");
        if (TextUtils.isEmpty(SpUtils.getString("check_position", ""))) {
            switch_setting_position.setChecked(false);
        } else if (SpUtils.getString("check_position", "").equals("NO")) {
            switch_setting_position.setChecked(false);
        } else {
            switch_setting_position.setChecked(true);
        }

        switch_setting_position.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, String position) {
                if ("1".equals(position)) {
                    requestLocationPermission();
                } else {
                    presenter.setShowPosition("2", REQUEST_LOCATION);
                }
            }
        });
    }

    /**
     * Asks for coarse location. If granted, it sends "1" under REQUEST_LOCATION, checks the switch
     * and starts location updates with SettingLocationCallback. If denied, it unchecks the switch
     * and shows the permission tip dialog built with message code 4.
     */
    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        new RxPermissions(this)
                .request(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        presenter.setShowPosition("1", REQUEST_LOCATION);
                        switch_setting_position.setChecked(true);
                        LocationHelper.getInstance().start(new SettingLocationCallback(this));
                    } else {
                        switch_setting_position.setChecked(false);
                        DialogFactory.createPermissionTipDialog2(context).setMessageByCode(4).setListener(new SettingPermissionCallback(this)).setupWindow().show();
                    }
                });
    }


    /**
     * The dialog is given the currently shown size text. On confirm, the cache is cleared and the
     * size is read again. If either step throws, the label keeps the old size and the analytics
     * event is not sent.
     */
    private void clearCache() {
        new CacheClearDialog(this, tvCacheTwo.getText().toString(), new CacheClearDialog.ClearListener() {
            @Override
            public void onCleared() {
                try {
                    CacheUtils.clearCache(context);
                    tvCacheTwo.setText(CacheUtils.getCacheSize(SettingActivity.this));
                    Analytics.trackEvent("set_up_5");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * A missing "user_show_city" key defaults to "2", so the toggle starts unselected. Only "1"
     * selects it.
     */
    private void refreshLocationToggle() {
        String state = SpUtils.getString("user_show_city", "2");
        mImageBtnLocation.setSelected(state.equals("1"));
    }


    /**
     * 启动方式
     */
    public static void start(Context context) {
        Intent intentSetting = new Intent(context, SettingActivity.class);
        context.startActivity(intentSetting);
    }

    /**
     * A null bean is left out of the bundle, so initView reads null for it. The voice value is
     * always added.
     */
    public static void startWithMatching(Context context, SetShowPositionBean.MatchingBean matchingBean, SetShowPositionBean.MatchingBean userMatchingBean, int voiceTye) {
        Intent intentSetting = new Intent(context, SettingActivity.class);
        Bundle bundle = new Bundle();
        if (matchingBean != null)
            bundle.putSerializable("matching", matchingBean);
        if (userMatchingBean != null)
            bundle.putSerializable("user_matching", userMatchingBean);

        intentSetting.putExtras(bundle);
        intentSetting.putExtra("voice", voiceTye);

        context.startActivity(intentSetting);
    }

    /**
     * Adds the set_up_2 event after the base class logs that the user left the screen.
     */
    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        Analytics.trackEvent("set_up_2");
    }

    /**
     * A new dialog is built only when none exists or the old one is not showing. If one is already
     * showing, show() is called on that same instance.
     */
    private void showLogoutDialog() {
        if (logoutDialog == null || !logoutDialog.isShowing()) {
            logoutDialog = DialogFactory.createLogoutDialog(this).setConfirmListener(new LogoutDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Posts PaiDuiLeaveEvenBusBean before the logout request is sent. The loading
                    // indicator is dismissed in the REQUEST_LOGOUT branch of onResult2 or
                    // onResult3.
                    EventBus.getDefault().post(new PaiDuiLeaveEvenBusBean());

                    showLoading();
                    presenter.outLogin(REQUEST_LOGOUT);
                }
            }).applyWindowLayout();
        }
        logoutDialog.show();
    }


    @Override
    public void onResult2(ResultBean result, int requestCodes) {
        switch (requestCodes) {
            case REQUEST_USER_INFO:
                userInfo = (UserInfoBean) result;
                // An empty phone clears the label instead of leaving an older value on screen.
                if (TextUtils.isEmpty(userInfo.getPhone())) {
                    txtSettingPhone.setText("");
                } else {
                    txtSettingPhone.setText(userInfo.getPhone());
                }
                SpUtils.putString("user_sex", userInfo.getSex());
                break;
            case REQUEST_LOGOUT:

                dismissLoading();
                Analytics.trackEvent("set_up_7");
                // Clears stored login data and closes this screen, then posts LoginBus(false) so
                // other subscribers react to the logout.
                App.getInstance().clearLoginData();
                finish();
                EventBus.getDefault().post(new LoginBus(false));

                break;
            case REQUEST_VIP:

                dismissLoading();

                SetShowPositionBean setShowPositionBean = (SetShowPositionBean) result;

                // Opens VipPowerActivity with the settings list returned by getVipSetting.
                VipPowerActivity.start(context, setShowPositionBean.getSettings_list());

                break;
            case REQUEST_LOCATION:
                SetShowPositionBean setShowPositionBean1 = (SetShowPositionBean) result;

                break;
            case REQUEST_UPGRADE_CHECK:
                upgradeBean = (UpgradeBean) result;
                UpgradeBean.Info info = upgradeBean.getInfo();
                if (info != null) {
                    // The server version string is parsed as an integer and compared with the
                    // installed version code. For example, "105" against code 104 shows the badge,
                    // while "104" hides it. A non-numeric string throws NumberFormatException
                    // here.
                    if (Integer.parseInt(info.getVersion()) <= AppUtil.getVersionCode()) {
                        ivSettingUpdate.setVisibility(View.GONE);
                    } else {
                        ivSettingUpdate.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivSettingUpdate.setVisibility(View.GONE);
                }
                break;
            // This is the answer to the location toggle's getVipSetting call. The LocationEvent(1)
            // it posts is ignored by onEventLocation, which reacts only to 2, so it does not
            // trigger another request.
            case requestTimeout:
                EventBus.getDefault().post(new LocationEvent(1));
                break;
        }
    }

    @Override
    public void onResult3(ResultBean result, int requestCodes) {
        switch (requestCodes) {
            case REQUEST_LOGOUT: {
                dismissLoading();
                App.getInstance().clearLoginData();
                finish();
                EventBus.getDefault().post(new LoginBus(false));
                LoginNewActivity.launchIfIdle(context);
                break;
            }
            case REQUEST_LOCATION: {

                // Shows the server message when there is one, then sets the switch from the stored
                // "check_position" value using the same rules as initPositionSwitch.
                if (!TextUtils.isEmpty(result.desc)) {
                    ToastUtils.showText(result.desc);
                }

                String check_position = SpUtils.getString("check_position", "");
                if (TextUtils.isEmpty(SpUtils.getString("check_position", ""))) {
                    // The null checks guard the switch in case this callback arrives when the
                    // bound view is not available.
                    if (switch_setting_position != null)
                        switch_setting_position.setChecked(false);
                } else if (SpUtils.getString("check_position", "").equals("NO")) {
                    if (switch_setting_position != null)
                        switch_setting_position.setChecked(false);
                } else {
                    if (switch_setting_position != null)
                        switch_setting_position.setChecked(true);
                }

                break;
            }
            case REQUEST_VIP: {

                dismissLoading();
                // Dismisses the loading indicator shown when the VIP row was tapped, and shows the
                // server message if present.
                if (!TextUtils.isEmpty(result.desc)) {
                    ToastUtils.showText(result.desc);
                }

                break;
            }
        }

    }

    @Override
    public void onStatusChanged(final int oldStatus, final int newStatus) {
    }

    /**
     * Left empty, because this screen shows and hides its loading indicator with showLoading() and
     * dismissLoading() directly.
     */
    @Override
    public void showLoading(int requestCode) {
    }

    @Override
    public void hideLoading(int requestCode) {
    }

    /**
     * Forwards only progress whose where value is 2, matching the 2 passed to checkUpgrade in
     * onViewClicked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Progress message) {
        if (upgradeManager != null) {
            if (message.where == 2) {
                upgradeManager.onProgress(message);
            }
        }
    }

    @BindView(R.id.ll_btn_sp)
    LinearLayout ll_btn_sp;
    @BindView(R.id.ll_btn_spld)
    LinearLayout ll_btn_spld;

    @BindView(R.id.ll_btn_lianmai)
    LinearLayout ll_btn_lianmai;



    @BindView(R.id.switch_setting_zhendong)
    SwitchButton switchSettingZhendong;
    @BindView(R.id.llayout_setting_vip)
    LinearLayout llayout_setting_vip;

    /**
     * Created in initView. It sends the location toggle's 1 or 2 under request code
     * requestTimeout.
     */
    private PrivateChatPresenter locationPresenter;
    @BindView(R.id.tv_left_spld)
    TextView tv_left_spld;
    @BindView(R.id.tv_left_sp)
    TextView tv_left_sp;
    @BindView(R.id.tv_left_zhendong)
    TextView tvLeftZhendong;
    @BindView(R.id.tv_left_yejianmoshi)
    TextView tvLeftYejianmoshi;
    @BindView(R.id.tv_left_vip)
    TextView tv_left_vip;
    @BindView(R.id.tv_left_lianmai)
    TextView tv_left_lianmai;
    @BindView(R.id.ll_yejianmoshi)
    LinearLayout llYejianmoshi;
    @BindView(R.id.switch_setting_yejianmoshi)
    SwitchButton switchSettingYejianmoshi;

    private final int connectTimeout = 330;
    /**
     * Used as a request code, not a time: it tags the location getVipSetting call so onResult2 can
     * tell its answer apart.
     */
    private final int requestTimeout = 500;
    private BroadcastPresenter activityHelper;


    @OnClick({R.id.layout_edit_data, R.id.llayout_setting_update_pwd, R.id.llayout_setting_phone, R.id.llayout_setting_feedback,
            R.id.txt_settting_outlogin, R.id.ll_version, R.id.ll_clear_cache, R.id.bar_left_click,
            R.id.llayout_setting_update_pwd_two, R.id.llayout_setting_feedback_two, R.id.ll_version_two, R.id.ll_clear_cache_two
            , R.id.txt_settting_outlogin_two, R.id.ll_btn_zhongzhi, R.id.rl_black_list, R.id.btn_txt_yinsi, R.id.btn_txt_protoal, R.id.ll_btn_yuming, R.id.ll_btn_zhongzhi_two,
            R.id.ll_btn_spld, R.id.ll_btn_sp, R.id.ll_btn_lianmai, R.id.llayout_setting_vip, R.id.rl_about_our, R.id.rl_teenager})
    public void onViewClicked(View view) {
        // Paired ids such as llayout_setting_update_pwd and llayout_setting_update_pwd_two share
        // one case, so both rows do the same thing.
        switch (view.getId()) {
            case R.id.layout_edit_data:
                Analytics.trackEvent("me_17");
                startActivity(new Intent(this, EditUserInfoActivity.class));
                break;
            case R.id.llayout_setting_update_pwd:
            case R.id.llayout_setting_update_pwd_two:
                startActivity(new Intent(this, AccountSafeActivity.class));
                break;
            case R.id.llayout_setting_phone:
                BindingPhoneActivity.start(context);
                break;
            case R.id.llayout_setting_feedback:
            case R.id.llayout_setting_feedback_two:
                FeedbackActivity.start(context);
                break;
            case R.id.txt_settting_outlogin_two:
            case R.id.txt_settting_outlogin:
                showLogoutDialog();
                break;
            case R.id.ll_version:
            case R.id.ll_version_two:
                Analytics.trackEvent("set_up_6");
                // An update is offered only when the badge is visible, which onResult2 sets only
                // when the server version is higher than the installed one.
                if (ivSettingUpdate.getVisibility() == View.VISIBLE) {
                    // On Android 8.0 and later, the app must be allowed to install packages.
                    // Without that, this tap only opens the system setting, and the user must tap
                    // again to start the upgrade.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (!getPackageManager().canRequestPackageInstalls()) {
                            ToastUtils.showText("请允许安装未知来源");
                            //注意这个是8.0新API
                            openUnknownSourceSettings();
                        } else {
                            upgradeManager = UpgradeManager.getInstance(getHostActivity());
                            upgradeManager.checkUpgrade(upgradeBean, 2);
                        }
                    } else {
                        upgradeManager = UpgradeManager.getInstance(getHostActivity());
                        upgradeManager.checkUpgrade(upgradeBean, 2);
                    }

                } else {
                    ToastUtils.showText("当前版本已是最新版本");
                }

                // 连续快速点击5次进入域名页
                long currentTimeMillis = System.currentTimeMillis();
                long currentTime = currentTimeMillis;
                if (currentTime - lastClickTime < 1000) {
                    clickCount++;
                    if (clickCount == 5) {
                        YuMingActivity.start(this);
                        clickCount = 0;
                    }
                } else {
                    clickCount = 0;
                }
                lastClickTime = currentTime;

                break;
            case R.id.ll_clear_cache:
            case R.id.ll_clear_cache_two: {
                clearCache();
                break;
            }
            case R.id.bar_left_click:
                Analytics.trackEvent("set_up_3");
                finish();
                break;
            case R.id.rl_black_list:
                startActivity(new Intent(this, BlackNameListActivity.class));
                break;
            case R.id.btn_txt_yinsi:
                // The two links differ only in the URL passed, taken from WebUrls.getAgreementUrl
                // and WebUrls.getManualUrl.
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getAgreementUrl());
                break;
            case R.id.btn_txt_protoal:
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getManualUrl());
                break;
            case R.id.ll_btn_yuming:
                YuMingActivity.start(context);
                break;
            case R.id.rl_about_our:
                startActivity(new Intent(this, AboutOurActivity.class));
                break;
            case R.id.ll_btn_zhongzhi_two:
            case R.id.ll_btn_zhongzhi:
                startActivity(new Intent(this, PushOpenActivity.class));
                break;
            case R.id.ll_btn_spld:
                // Passes matchingBean with mode 0, while the sp row passes userMatchingBean with
                // mode 1. This matches the type rule in the MatchingBean event handler.
                SettingLaiDianSuPeiActivity.start(context, matchingBean, 0);
                break;
            case R.id.ll_btn_sp:
                SettingLaiDianSuPeiActivity.start(context, userMatchingBean, 1);
                break;
            case R.id.llayout_setting_vip:
                // The loading indicator is dismissed in the REQUEST_VIP branch of onResult2 or
                // onResult3.
                showLoading();
                presenter.getVipSetting(REQUEST_VIP);
                break;
            case R.id.ll_btn_lianmai:
                SettingLianMaiActivity.start(this, voiceType);
                break;
            case R.id.rl_teenager:
                startActivity(new Intent(this, TeenagerActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Starts at 0, so the first tap on the version row always falls outside the 1000 ms window and
     * resets clickCount.
     */
    private long lastClickTime;    // 记录上一次点击的时间
    private int clickCount = 0; // 记录点击的次数

    private void openUnknownSourceSettings() {
        // FLAG_ACTIVITY_NEW_TASK opens the system screen for this app's
        // install-from-unknown-sources permission in its own task.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Posts ShuaXinFaXian before the base class teardown runs.
        EventBus.getDefault().post(new ShuaXinFaXian());
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish() is called and the key is still passed to super, so the base handling runs
            // after the screen is already finishing.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches user info on every resume, so returning from the edit or phone-binding screens
        // shows the new phone and stores the new sex.
        presenter.getUserInfo(REQUEST_USER_INFO);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLocation(LocationEvent chatPushCloseHeader) {
        // Only isShow 2 is handled: it turns the toggle off, stores "2" and sends 2 to the server.
        // The LocationEvent(1) posted by that answer falls outside this check.
        if (chatPushCloseHeader.getIsShow() == 2) {
            mImageBtnLocation.setSelected(false);

            SpUtils.putString("user_show_city", "2");
            locationPresenter.getVipSetting(2, requestTimeout);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyInfoBus modifyInfoBus) {
        //更新
        presenter.getUserInfo(REQUEST_USER_INFO);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SetShowPositionBean.MatchingBean matchingBean) {
        //更新


        if (matchingBean.getType() == 1) {
            // Type 1 replaces the bean used by the sp row, and any other type replaces the one
            // used by the spld row.
            this.userMatchingBean = matchingBean;
        } else {
            this.matchingBean = matchingBean;
        }


    }

    /**
     * Its selected state is the location toggle, kept in step with the "user_show_city" key.
     */
    @BindView(R.id.image_location_check)
    ImageView mImageBtnLocation;

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so returning from PushOpenActivity after enabling notifications
        // hides the row.
        if (DeviceUtil.isNotificationEnabled(context)) {
            ll_btn_zhongzhi.setVisibility(View.GONE);
        } else {
            ll_btn_zhongzhi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 with RESULT_OK updates voiceType, and only when result data is
        // present.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            if (data != null) {
                voiceType = data.getExtras().getInt("voice");
            }
        }


    }
}
