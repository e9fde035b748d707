/*
 * Runs a one-key phone-number login on the JVerification SDK and falls back to the password login
 * page, LoginNewTwoActivity, whenever that path is unavailable, fails or takes too long.
 * initJVerify starts SDK init, and its callback starts preLogin; both record their outcome in the
 * shared flags initialized, preLoginSuccess and preLoginStartTime. startLoginAuth reads those
 * flags and reposts itself on the main handler while they are still pending. Once preLogin has
 * succeeded, it opens the SDK auth page styled by buildUIConfig. A 6000 result from that page
 * hands its content to loginWithToken, whose server reply is stored as registerBean and passed to
 * App.onLoginSuccess.
 */
package com.solvovex.lonely.n.login;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.solvovex.lonely.R;
import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.ui.activity.LoginNewTwoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LoginManager {

    /**
     * Used both as the SDK's preLogin timeout and as how long startLoginAuth waits for a preLogin
     * answer before giving up.
     */
    private static final int PRE_LOGIN_TIMEOUT_MS = 5000;

    private static LoginManager instance;

    /**
     * Counts re-initialisations after preLogin code 7001; it is capped at 3 and not reset in this
     * class, so later 7001 results are handled as ordinary failures.
     */
    private int retryCount = 0;
    /**
     * Visible display height in pixels, 0 until measured; once set it is kept, and buildUIConfig
     * compares it with the real screen height to detect a navigation bar.
     */
    private int deviceHeight = 0;
    /**
     * True once waiting for SDK init is over, whether the init callback arrived or the 1 s timeout
     * fired; it does not by itself mean init succeeded.
     */
    private boolean initialized;
    private boolean preLoginSuccess;
    /**
     * Start time of the pending preLogin, or 0 when none is pending. A value of 0 with
     * preLoginSuccess false is read by startLoginAuth as a finished failure, which also covers
     * preLogin never having been started.
     */
    private long preLoginStartTime;

    private RegisterBean registerBean;


    /**
     * Posted for 1 s by initJVerify and removed by the init callback. If it fires first,
     * startLoginAuth stops waiting and, seeing init not yet successful, opens the password login
     * page.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            initialized = true;
        }
    };

    /**
     * Code 6000 is the only result whose content is used as a login token. Any other code is
     * reported and opens the password login page; unless it is 6002, the top activity is also
     * finished if present and not already finishing.
     */
    private final VerifyListener verifyListener = new VerifyListener() {
        @Override
        public void onResult(int code, String content, String operator) {
            Activity activity = App.getInstance().getTopActivity();
            AppLog.debug(LoginManager.class.getSimpleName(), "login code=" + code + ",operator=" + operator);
            if (code == 6000) {
                loginWithToken(content, activity);
            } else {
                Analytics.trackEventWithParams("login_22", JsonUtils.createJsonWith("reason", "login fail code=" + code));
                LoginNewTwoActivity.start(activity);
                if (code != 6002) {
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    };

    /**
     * Callers pass 1 for a successful token login and 2, with the server's message, for a failed
     * one.
     */
    private void reportLoginResult(final int result, String reason) {
        JSONObject jsonObject = new JSONObject();
        JsonUtils.putValue(jsonObject, "result", result);
        JsonUtils.putValue(jsonObject, "reason", reason);
        Analytics.trackEventWithParams("login_6", jsonObject);
    }

    /**
     * Lazily creates the single instance, checking again under the class lock so two racing first
     * calls create only one.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    private LoginManager() {

    }

    /**
     * Offsets depend on whether a navigation bar is present. Example: if navigationBarHeight is
     * 126 px and converts to a bottomDp of 42, the extra link sits dp2px(80) + 126 px above the
     * bottom, the login button offset is 160 and the privacy offset is 80 - 42 = 38; without a bar
     * they are dp2px(160), 202 and 80.
     */
    private JVerifyUIConfig buildUIConfig() {
        TextView mTvOther1 = new TextView(App.getInstance());
        mTvOther1.setText("其他手机号登录");
        mTvOther1.setGravity(Gravity.CENTER);
        mTvOther1.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.C3_80));
        mTvOther1.setTextSize(14);
        int screenRealHeight = ScreenUtils.getScreenRealHeight(App.getInstance());
        // Measures from the top activity when updateDeviceHeight has not run yet.
        if (deviceHeight == 0) {
            deviceHeight = ScreenUtils.getVisibleDisplayHeight(App.getInstance().getTopActivity());
        }
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight();
        boolean hasNavigationBar = screenRealHeight != deviceHeight;// 是否有底部导航栏。
        int bottomDp = ScreenUtils.px2dp(App.getInstance(), navigationBarHeight);
        // add bottom
        RelativeLayout.LayoutParams mParamBt = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mParamBt.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        Context context = mTvOther1.getContext();
        int bottom;
        if (hasNavigationBar) {
            bottom = ScreenUtils.dp2px(context, 80) + navigationBarHeight;
        } else {
            bottom = ScreenUtils.dp2px(context, 160);
        }
        mParamBt.setMargins(0, 0, 0, bottom);
        mTvOther1.setLayoutParams(mParamBt);
        ImageView mIvLogo = new ImageView(App.getInstance());
        mIvLogo.setImageResource(R.mipmap.icon_one_key_login);
        RelativeLayout.LayoutParams mParamT = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mParamT.setMargins(0, ScreenUtils.dp2px(App.getInstance(), 92), 0, 0);

        mIvLogo.setLayoutParams(mParamT);

        // Toast
        final Toast toast = Toast.makeText(App.getInstance(), "同意用户协议及隐私政策后，才可以登录注册哦", Toast.LENGTH_SHORT);
        AppLog.debug(LoginManager.class.getSimpleName(), "getJVerifyUIConfig height=" + screenRealHeight + ",deviceHeight=" + deviceHeight + ",hasNavBar=" + hasNavigationBar + ",navHeight=" + navigationBarHeight + ",bottom=" + bottom);
        List<PrivacyBean> privacyBeanList = new ArrayList<>();
        privacyBeanList.add(new PrivacyBean("《用户协议》", WebUrls.getManualUrl(), "和"));
        privacyBeanList.add(new PrivacyBean("《隐私政策》", WebUrls.getAgreementUrl(), "以及"));

        return new JVerifyUIConfig.Builder()
                .addCustomView(mTvOther1, true, (context1, view) -> {
                    AppLog.debug(LoginManager.class.getSimpleName(), "onClicked ");
                    Analytics.trackEvent("login_7");
                    LoginNewTwoActivity.start(App.getInstance().getTopActivity());
                })
                .addCustomView(mIvLogo, true, null)
                .setNavHidden(true)
                .setStatusBarTransparent(true)
                .setAuthBGImgPath("bg_one_key_login")
                .setLogoHidden(true)
                //本机号码
                .setSloganTextColor(0x80FFFFFF)
                .setSloganTextSize(12)
                .setNumberColor(0xFFFFFFFF)
                //  登录按钮
                .setLogBtnImgPath("bg_btn_one_key_login")
                .setLogBtnText("")
                //选择框
                .setCheckedImgPath("cb_protocol_select")
                .setUncheckedImgPath("cb_protocol_unselect")

                .setLogBtnHeight(54)

                .setLogBtnBottomOffsetY(hasNavigationBar ? 160 : 202)
                .setNumFieldOffsetY(460)
                .setSloganOffsetY(500)
                .setNumberSize(28)

                .setPrivacyState(false)
                .setNavTransparent(false)
                .setPrivacyOffsetY(80 - (hasNavigationBar ? bottomDp : 0))
                .setPrivacyOffsetX(50)

                .setPrivacyTextSize(12)
                // 文字居中对齐
                .setPrivacyTextCenterGravity(true)


                .enableHintToast(true, toast)
                .setPrivacyNameAndUrlBeanList(privacyBeanList)

                .setPrivacyText("我已阅读并同意", "使用本机号码登录")
                .setAppPrivacyColor(
                        ContextCompat.getColor(App.getInstance(), R.color.C3_39),
                        ContextCompat.getColor(App.getInstance(), R.color.C3_79))
                //复选框大小
                .setPrivacyCheckboxSize(12)
                .build();
    }


    public boolean isVerifyEnabled(Context context) {
        boolean result = JVerificationInterface.checkVerifyEnable(context);
        AppLog.debug("初始化完成", "checkVerifyEnable result=" + result);
        return result;
    }


    public void dismissLoginAuth() {
        JVerificationInterface.dismissLoginAuthActivity();
    }

    public RegisterBean getRegisterBean() {
        return registerBean;
    }

    /** Drops the one-key login's user when its session ends, so a later login is not taken for it. */
    public void clearRegisterBean() {
        registerBean = null;
    }


    /**
     * Receives the preLogin outcome. It is not called when SDK init fails or when preLogin returns
     * 6004, and on a 7001 retry it is handed on to the next initJVerify.
     */
    public interface LoginCallback {
        void onResult(boolean success);
    }

    /**
     * 初始化一键登录
     */
    public void initJVerify(LoginCallback callback) {
        JVerificationInterface.setDebugMode(false);

        // The 1 s timeout is posted before init starts so a missing init callback cannot keep
        // startLoginAuth reposting itself indefinitely.
        App.getInstance().getHandler().postDelayed(timeoutRunnable, 1000);
        JVerificationInterface.init(App.getInstance(), (i, s) -> {
            boolean initSuccess = JVerificationInterface.isInitSuccess();
            LogUtil.e("初始化极光第一步:" + initSuccess);
            AppLog.debug(LoginManager.class.getSimpleName(), "initJPush onResult i=" + i + ",s=" + s + ",initSuccess=" + initSuccess);
            // 初始化过，就不用等待了
            this.initialized = true;
            App.getInstance().getHandler().removeCallbacks(timeoutRunnable);
            // On failure it returns without starting preLogin or calling back; startLoginAuth then
            // takes its first fallback because initialized is set and isInitSuccess is false.
            if (!initSuccess) {
                Analytics.trackEventWithParams("login_22", JsonUtils.createJsonWith("reason", "code=" + i + ",msg=" + s));
                return;
            }
            preLoginSuccess = false;
            preLogin(callback);
        });
    }

    /**
     * 登陆
     */
    public void startLoginAuth(Activity activity) {
        LogUtil.e("初始化完成:"+initialized +"    "+JVerificationInterface.isInitSuccess()+ "    "+preLoginSuccess+"     "+preLoginStartTime);
        // 超时或失败的话，直接进入密码登录页
        if (initialized && !JVerificationInterface.isInitSuccess()) {
            LoginNewTwoActivity.start(activity);
            return;
        }
        // 没初始化完成的话，延迟1s再重试
        if (!this.initialized) {
            App.getInstance().getHandler().postDelayed(() -> startLoginAuth(activity), 1000);
            return;
        }
        // 发起过预登录，并且失败了，直接进入密码登录页
        if (!this.preLoginSuccess && this.preLoginStartTime == 0) {
            LoginNewTwoActivity.start(activity);
            return;
        }
        // 发起过预登录，但是还没回调，延迟后再重试
        if (!this.preLoginSuccess) {
            long currentTimeMillis = System.currentTimeMillis();
            // Elapsed time is reused as the next wait: 1200 ms after preLogin began, the check
            // repeats 1200 ms later. Past 5000 ms the start time is cleared, and the recursive
            // call then reaches the password login page through the check above.
            long delay = currentTimeMillis - this.preLoginStartTime;
            // 超时了
            if (delay > PRE_LOGIN_TIMEOUT_MS) {
                this.preLoginStartTime = 0;
                startLoginAuth(activity);
            } else {
                App.getInstance().getHandler().postDelayed(() -> startLoginAuth(activity), delay);
            }
            return;
        }
        // Reached only with init done and preLogin successful: the page is styled from
        // buildUIConfig, then loginAuth reports its result to verifyListener.
        Analytics.trackEvent("login_5");
        JVerificationInterface.setCustomUIWithConfig(buildUIConfig());

        LoginSettings loginSettings = new LoginSettings();
        loginSettings.setAutoFinish(false);
        loginSettings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int i, String s) {
                AppLog.debug(LoginManager.class.getSimpleName(), "onEvent code=" + i + ",token=" + s);
            }
        });
        JVerificationInterface.loginAuth(activity, loginSettings, verifyListener);

    }


    /**
     * Posts the channel and the SDK token to the oneKeyLogin endpoint. On success the reply is
     * kept as registerBean, saved as the registered user, and its access token is passed to
     * App.onLoginSuccess. On error the message is reported and shown as a toast, and the password
     * login page opens.
     */
    public void loginWithToken(final String token, final Activity activity) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("channel", App.getInstance().channel);
        map.put("login_token", token);
        ApiResponseHandler.getInstance().request(ApiClient.getInstance().getApiService().oneKeyLogin(map), true, new ApiResponseHandler.Callback<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean data) {
                reportLoginResult(1, "");
                registerBean = data;
                UserManager.getInstance().saveRegisterUser(data);
                App.getInstance().onLoginSuccess("", "", "", data.getAccessToken());
            }

            @Override
            public void onError(ApiError error) {
                reportLoginResult(2, error.getMessage());
                ToastUtils.postToast(error.getMessage());
                LoginNewTwoActivity.start(activity);
            }
        });

    }


    public void preLogin(LoginCallback callback) {
        // Recorded before the SDK call so startLoginAuth can tell a pending preLogin from a
        // finished one.
        preLoginStartTime = System.currentTimeMillis();
        Runnable timeoutRunnable = () -> {
        };

        JVerificationInterface.preLogin(App.getInstance(), PRE_LOGIN_TIMEOUT_MS, (i, s) -> {
            if (i != 7000) {
                Analytics.trackEventWithParams("login_22", JsonUtils.createJsonWith("reason", "code=" + i + ",msg=" + s));
            }
            LogUtil.e("初始化完成code        "+i);
            // A 7001 result restarts SDK init, which starts a new preLogin, up to 3 times;
            // preLoginSuccess and the start time are left for that new round.
            if (i == 7001 && retryCount < 3) {
                retryCount++;
                // 初始化错误的话，重新初始化
                initJVerify(callback);
                return;
            }
            // A 6004 result changes nothing, so startLoginAuth keeps waiting until its own 5000 ms
            // limit clears the start time.
            if (i == 6004) {
                return;
            }
            preLoginSuccess = (i == 7000);
            if (!preLoginSuccess) {
                // 预登录失败，统计一把
                Analytics.trackEventWithParams("login_22", JsonUtils.createJsonWith("reason", "code=" + i + ",msg=" + s));

            }
            App.getInstance().getHandler().removeCallbacks(timeoutRunnable);
            // Clearing the start time marks preLogin as answered, so startLoginAuth acts on
            // preLoginSuccess instead of waiting.
            preLoginStartTime = 0;
            AppLog.debug(LoginManager.class.getSimpleName(), "onResult code=" + i + ",msg=" + s);
            if (callback != null) {
                callback.onResult(preLoginSuccess);
            }
        });
        App.getInstance().getHandler().postDelayed(timeoutRunnable, PRE_LOGIN_TIMEOUT_MS);
    }


    /**
     * Measures the visible display height once; later calls return at once, and buildUIConfig uses
     * that first measurement.
     */
    public void updateDeviceHeight(Activity activity) {
        if (this.deviceHeight > 0) {
            return;
        }
        this.deviceHeight = ScreenUtils.getVisibleDisplayHeight(activity);
    }

}
