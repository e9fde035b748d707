/*
 * First screen of the app. It decides whether the privacy agreement dialog, a runtime permission
 * request or a plain 3000 ms delay comes before goToNextPage. goToNextPage then routes to the
 * guide, profile editing, main or login screen based on stored preferences. initView also passes
 * the launch intent's data to Umeng link handling, whose callbacks only log, and finishes early
 * when the activity is a relaunch on top of an existing task. Permission results return through
 * onRequestPermissionsResult with code 1024, and the EventBus handlers finish the splash once a
 * login reports back.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import cn.jiguang.api.utils.JCollectionAuth;

import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.BasePresenter;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ActivityAllClose;
import com.solvovex.lonely.bean.LoginBus;
import com.solvovex.lonely.bean.OneLoginBus;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.n.login.LoginManager;
import com.solvovex.lonely.sdk.UmengManager;
import com.solvovex.lonely.storage.PushSettings;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.wifi.WifiServiceHook;
import com.solvovex.lonely.dialog.AgreementDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.PermissionTipDialog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity<BasePresenter> {
    public boolean paused = false;
    AgreementDialog privacyDialog;

    /**
     * Collects only the permissions not yet granted, skipping fine location when App's channel is
     * "_360". With nothing missing it routes at once. Otherwise it asks with request code 1024,
     * and routing waits for onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestMissingPermissions() {
        List<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // 文件读取
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // 文件读取
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!TextUtils.equals(App.getInstance().channel, "_360") && (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)  ) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }


        if (permissions.size() == 0) {
            goToNextPage();
        } else {
            String[] requestPermissions = new String[permissions.size()];
            permissions.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Sends the "login_2" event with the clicked button: 1 for agree, 2 for disagree. A JSON error
     * only prints its stack trace, and no event is sent.
     */
    private void reportLoginClick(int btn) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("btn", btn);
            Analytics.trackEventWithParams("login_2", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pins fontScale to 1.0 so the system font-size setting cannot enlarge this screen's text. For
     * example, a device scale of 1.3 is written back as 1.0 into the Configuration before the
     * Resources are returned.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 是否已经有全部授权
     */
    private boolean allGranted(int[] grantResults) {
        // An empty result array counts as all granted, since the loop finds no denial.
        for (int grant : grantResults) {
            if (grant == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Posted with a 3000 ms delay from initView when no dialog or permission step is needed.
     */
    private final Runnable initTask = () -> goToNextPage();

    private void goToNextPage() {
        // Removes any pending initTask, so a delayed post cannot route a second time after another
        // path has already reached here.
        getWindow().getDecorView().removeCallbacks(initTask);

        UmengManager.getInstance().init();
        ConfigManager.getInstance().fetchSystemConfig();

        Intent launchIntent = getIntent();
        String action = launchIntent.getAction();
        String sharedText = launchIntent.getStringExtra(Intent.EXTRA_TEXT);

        Intent intent;

        LogUtil.e("初始化完成---------跳转界面");
        // A missing "isFirstInitApp" counts as a first run. For a logged-in user, a missing
        // "profile" counts as true, which sends them to ModifyActivity.
        Boolean isFirstInitApp = SpUtils.getBoolean("isFirstInitApp", true);
        if (isFirstInitApp) {
            // If App has not finished initialising, the guide opens 4000 ms later on App's handler
            // instead of now. This branch does not finish the splash.
            if (App.getInstance().initDone) {
                intent = new Intent(this, GuideActivity.class);
                startActivity(intent);
            } else {
                App.getInstance().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                        startActivity(intent);
                    }
                }, 4000);
            }

        } else if (SpUtils.getBoolean("islogin", false)) {
            Boolean profile = SpUtils.getBoolean("profile", true);
            if (profile) {
                intent = new Intent(this, ModifyActivity.class);
                intent.putExtra("from", "welcome");
            } else {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("action", action);
                intent.putExtra("stringExtra", sharedText);
                // Also copies every original extra after "action" and "stringExtra" are set, so an
                // original extra with the same key replaces them.
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
            }
            startActivity(intent);
            finish();
        } else {
            // The splash finishes only when launchAndResetLogin returns false; when it returns
            // true, the splash stays open.
            if (!LoginNewActivity.launchAndResetLogin(SplashActivity.this, "welcome")) {
                finish();
            }
        }
    }

    /**
     * Returns at once while finishing. Otherwise the hook is enabled on both contexts before the
     * showing check, and a dialog that is already up is left alone rather than replaced. onAgree
     * disables the hook again.
     */
    private void showPrivacyDialog() {
        if (isFinishing()) {
            return;
        }

        WifiServiceHook.INSTANCE.enableHook(getApplicationContext());
        WifiServiceHook.INSTANCE.enableHook(this);

        if ((privacyDialog != null) && privacyDialog.isShowing()) {
            return;
        }
        privacyDialog = DialogFactory.createAgreementDialog(SplashActivity.this)
                .setListener(new AgreementDialog.AgreementListener() {
                    @Override
                    public void onAgree() {
                        WifiServiceHook.INSTANCE.disableHook();
                        reportLoginClick(1);
                        // Agreement is recorded before App.initAfterAgree runs. A
                        // "huawei_show_key" of "1" then leads to the permission request on API 23
                        // and above; any other value routes straight away with no delay.
                        PushSettings.getInstance().setZhiyinKey("yes");
                        App.getInstance().initAfterAgree();

                        String  huawei_show_key = SpUtils.getString("huawei_show_key", "");
                        if (!TextUtils.isEmpty(huawei_show_key)  && huawei_show_key.equals("1")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestMissingPermissions();
                            }
                        }else {
                            goToNextPage();
                        }
                    }

                    @Override
                    public void onDisagree() {
                        reportLoginClick(2);
                        // Disagreeing turns off JCollectionAuth, then after 1000 ms posts
                        // ActivityAllClose and ends the process with System.exit(0).
                        JCollectionAuth.setAuth(SplashActivity.this, false);
                        new Handler().postDelayed(() -> {
                            EventBus.getDefault().post(new ActivityAllClose(false));
                            System.exit(0);
                        }, 1000);
                    }
                })
                .layoutWindow();
        privacyDialog.show();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Install parameters are requested only while the agreement key is missing. Both listener
        // sets here only log what they receive.
        if (PushSettings.getInstance().isZhiyinKeyMissing()) {
            //Umeng的 url 进入
            MobclickLink.getInstallParams(this, false, new UMLinkListener() {
                /**
                 * 错误回调
                 */
                @Override
                public void onError(String error) {
                    AppLog.debug(SplashActivity.class.getSimpleName(), "getInstallParams onError error=" + error);
                }

                /**
                 * 安装
                 */
                @Override
                public void onInstall(HashMap<String, String> link, Uri uri) {
                    AppLog.debug(SplashActivity.class.getSimpleName(), "getInstallParams onInstall uri=" + uri);
                    if ((null != link) && !link.isEmpty()) {
                        for (String key : link.keySet()) {
                            AppLog.debug(SplashActivity.class.getSimpleName(), "getInstallParams onLink key=" + key);
                        }
                    }
                }

                /**
                 * 各种类型的页面回调方法
                 */
                @Override
                public void onLink(String link, HashMap<String, String> arg) {
                    AppLog.debug(SplashActivity.class.getSimpleName(), "getInstallParams onLink path=" + link);
                    if ((null != arg) && !arg.isEmpty()) {
                        for (String key : arg.keySet()) {
                            AppLog.debug(SplashActivity.class.getSimpleName(), "getInstallParams onLink key=" + key);
                        }
                    }
                }

            });
        }
        // Every launch passes the intent's data URI to Umeng link handling.
        MobclickLink.handleUMLinkURI(this, getIntent().getData(), new UMLinkListener() {
            /**
             * 错误回调
             */
            @Override
            public void onError(String error) {
                AppLog.debug(SplashActivity.class.getSimpleName(), "onError error=" + error);
            }

            /**
             * 安装
             */
            @Override
            public void onInstall(HashMap<String, String> link, Uri uri) {
                AppLog.debug(SplashActivity.class.getSimpleName(), "onInstall uri=" + uri);
                if ((null != link) && !link.isEmpty()) {
                    for (String key : link.keySet()) {
                        AppLog.debug(SplashActivity.class.getSimpleName(), "onLink key=" + key);
                    }
                }
            }

            /**
             * 各种类型的页面回调方法
             */
            @Override
            public void onLink(String link, HashMap<String, String> arg) {
                AppLog.debug(SplashActivity.class.getSimpleName(), "onLink path=" + link);
                if ((null != arg) && !arg.isEmpty()) {
                    for (String key : arg.keySet()) {
                        AppLog.debug(SplashActivity.class.getSimpleName(), "onLink key=" + key);
                    }
                }
            }

        });

        boolean taskRoot = isTaskRoot();
        AppLog.debug(SplashActivity.class.getSimpleName(), "initData isTaskRoot=" + taskRoot);
        // When the splash is not its task's root and the intent is a plain launcher start, an
        // existing task is already running beneath it. The splash finishes and leaves that task as
        // it was.
        if (!taskRoot) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                AppLog.debug(SplashActivity.class.getSimpleName(), "initData action=" + action);
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                        TextUtils.equals(Intent.ACTION_MAIN, action)) {
                    finish();
                    return;
                }
            }
        }
        Analytics.trackEvent("login_1");
        // isAgree is true when the key is missing, which shows the agreement dialog. A returning
        // user goes through the permission step or the 3000 ms initTask instead.
        boolean isAgree = PushSettings.getInstance().isZhiyinKeyMissing();
        if (isAgree) {
            showPrivacyDialog();
        } else {
            String  huawei_show_key = SpUtils.getString("huawei_show_key", "");
            if (!TextUtils.isEmpty(huawei_show_key)  && huawei_show_key.equals("1")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestMissingPermissions();
                }
            }else {
                getWindow().getDecorView().postDelayed(initTask, 3000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog first keeps its window from outliving the activity.
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        super.onDestroy();
        // Unregisters after super.onDestroy, so the handlers below stop receiving events from this
        // point.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBus loginBus) {
        // Only one-key login sets the bean: a user flagged isProfile goes to ModifyActivity, any
        // other to MainActivity. The other logins' screens open the next screen themselves. The
        // splash finishes in every case.
        if (loginBus.isLoginSuccess) {
            RegisterBean registerBean = LoginManager.getInstance().getRegisterBean();
            RegisterBean.UserBean user = registerBean == null ? null : registerBean.getUser();
            if ((user != null) && user.isProfile()) {
                Intent i = new Intent(getHostActivity(), ModifyActivity.class);
                i.putExtra("from", "welcome");
                startActivity(i);
            } else if (registerBean != null) {
                MainActivity.launch(context);
            }

            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home presses are consumed, so back cannot close the splash while it routes.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = false;
        // Only a pause that ends the activity dismisses the agreement dialog. A dialog over a
        // paused but still living splash stays up.
        if (isFinishing()) {
            if ((privacyDialog != null) && privacyDialog.isShowing()) {
                privacyDialog.dismiss();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denial, shows tip dialog code 4. Its OK button opens this
        // app's system details page and finishes the splash. Cancel leaves the splash open with
        // nothing further scheduled.
        if ((requestCode == 1024) && allGranted(grantResults)) {
            goToNextPage();
        } else {
            DialogFactory.createPermissionTipDialog2(SplashActivity.this)
                    .setMessageByCode(4)
                    .setListener(new PermissionTipDialog2.PermissionTipListener() {
                        @Override
                        public void onOk() {
                            Intent localIntent = new Intent();
                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            localIntent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(localIntent);
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).setupWindow().show();
        }
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // Adds the "login_4" event after the base class's own logging.
        Analytics.trackEvent("login_4");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OneLoginBus oneLoginBus) {
        AppLog.debug(SplashActivity.class.getSimpleName(), "onEventMainThread bus=" + oneLoginBus.getType());
        // Type 1 dismisses the login authorisation and finishes. Any other type opens the login
        // screen and finishes only when launchAndResetLogin returns false.
        if (oneLoginBus.getType() == 1) {
            LoginManager.getInstance().dismissLoginAuth();
            finish();
        } else {
            if (!LoginNewActivity.launchAndResetLogin(SplashActivity.this, "welcome")) {
                finish();
            }
        }
    }

    @Override
    public void onResult2(ResultBean resultBean, int code) {

    }

    @Override
    public void showLoading(int loadType) {

    }

    @Override
    public void hideLoading(int loadType) {

    }
}
