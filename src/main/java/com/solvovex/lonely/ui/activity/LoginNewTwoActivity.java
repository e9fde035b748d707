/*
 * Drives the phone-number login screen together with QQ and WeChat sign-in. Clicks go through
 * onViewClicked: a valid phone number plus the ticked agreement opens the code-entry screen, while
 * the social buttons ask for storage permissions and hand off to the QQ or WeChat SDK. QQ results
 * come back through qqLoginListener, fed by onActivityResult, and WeChat results arrive as a
 * WeiXinLoginBus event; both encrypt the profile JSON and send it to LoginPresenter under
 * loginRequestCode. The presenter answers in onResult2 or onResult3, and a successful login stores
 * the user in preferences and posts LoginBusWxQq, which this activity's own subscriber uses to
 * pick the next screen before finishing.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.geetest.sdk.GT3GeetestUtils;
import com.githang.statusbar.StatusBarCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.GetYanZhengMaBean;
import com.solvovex.lonely.bean.LoginBus;
import com.solvovex.lonely.bean.LoginBusWxQq;
import com.solvovex.lonely.bean.OneLoginBus;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.WeiXinLoginBus;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.n.login.LoginManager;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.LoginPresenter;
import com.solvovex.lonely.login.QqLoginListener;
import com.solvovex.lonely.ui.views.ClearEditText;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.util.ClickThrottle;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.util.crypto.AesCrypto;
import com.solvovex.lonely.dialog.DialogFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view: LoginPresenter calls showLoading and hideLoading around requests
 * and reports through onResult2 on success and onResult3 on failure, each tagged with the request
 * code it was given.
 */
@SuppressLint("NonConstantResourceId")
public class LoginNewTwoActivity extends BaseActivity<LoginPresenter> implements Contract.ContractPresenter {


    /**
     * Created in initView; onResult2 starts the captcha through it when a captchaRequestCode
     * response arrives.
     */
    private GT3GeetestUtils geetestUtils;


    @BindView(R.id.edit_tel)
    ClearEditText edit_tel;
    @BindView(R.id.button_get_yzm)
    Button button_get_yzm;


    /**
     * Reminder shown when a code is requested without the agreement ticked; ticking the agreement
     * hides it again.
     */
    @BindView(R.id.iv_dont_want_cb)
    ImageView ivDontWantCB;
    @BindView(R.id.basebar)
    RelativeLayout baseBar;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.tv_finish)
    TextView tv_finish;

    @BindView(R.id.bar_left_click)
    ImageView barLeftClick;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;


    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;

    @BindView(R.id.btn_check)
    Button btnCheck;

    @BindView(R.id.layout)
    LayoutToast layoutToast;

    /**
     * Set by onResult2 before LoginBusWxQq is posted; the LoginBusWxQq subscriber reads its
     * profile flag, so it must be filled first.
     */
    private RegisterBean registerInfo;


    /**
     * Static, so the one-second guard in start spans every caller and instance in the process.
     */
    private static long lastClickTime;

    /**
     * Opens this screen unless another start call happened within the last second. Example: a call
     * at 0 ms launches, one at 800 ms (gap 800, not above 1000) is dropped, and one at 1200 ms
     * launches again; a gap of exactly 1000 ms is still dropped.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        if (System.currentTimeMillis() - lastClickTime <= 1000L) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        Intent intent = new Intent(context, LoginNewTwoActivity.class);
        //  防止非activity context报错
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 是否启动登录认证页面
     *
     * @param context 上下文
     * @return true-启动登录认证, false-启动登录页面
     */
    public static boolean launchIfNeeded(Context context) {
        // With a null context nothing is launched, yet false is returned just as when the login
        // page is opened.
        if (context == null) {
            return false;
        }
        LogUtil.e("初始化完成点击" + LoginManager.getInstance().isVerifyEnabled(context));
        if (LoginManager.getInstance().isVerifyEnabled(context)) {
            // The cast requires an Activity context whenever verification is enabled.
            LoginManager.getInstance().startLoginAuth((Activity) context);
            return true;
        } else {
            context.startActivity(new Intent(context, LoginNewTwoActivity.class));
            return false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new_two;
    }

    /**
     * Request codes tag presenter calls so onResult2 and onResult3 can tell a social-login
     * response (302) from a captcha-configuration response (400).
     */
    private final int loginRequestCode = 302;

    private final int captchaRequestCode = 400;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        Analytics.trackEvent("login_12");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Analytics.trackEvent("login_9");
        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.C1), true);
        tv_finish.setText("");
        tv_finish.setVisibility(View.GONE);

        // The same verification check decides whether the back arrow and the other-number title
        // are shown; without it the arrow is hidden and the title is empty.
        boolean isLastAuthSuccess = LoginManager.getInstance().isVerifyEnabled(this);
        barLeftClick.setVisibility(isLastAuthSuccess ? View.VISIBLE : View.GONE);
        tvLoginTitle.setText(isLastAuthSuccess ? "其他手机号登录" : "");
        geetestUtils = new GT3GeetestUtils(this);

        tencent = Tencent.createInstance(AppConstants.SHARE_APP_ID, getApplicationContext());

        // The callback receives the QQ profile JSON and openid; it adds the openid, copies
        // nickname, gender and avatar into fields for the profile screen, then submits the
        // encrypted JSON as login type 2. Any JSON or encryption failure is only printed, so no
        // login request is sent.
        qqLoginListener = new QqLoginListener(context, tencent, (qqInfo, openId) -> {
            try {
                dismissLoading();
                JSONObject mJSONObject = new JSONObject(qqInfo);
                mJSONObject.put("openid", openId);
                nickname = mJSONObject.getString("nickname");
                gender = mJSONObject.getString("gender");
                headImage = mJSONObject.getString("figureurl_qq_2");
                // 加密后去掉换行符再提交
                String lineSeparator = System.getProperty("line.separator");
                String oldString = lineSeparator == null ? "" : lineSeparator;
                String decrypt = AesCrypto.encrypt(mJSONObject.toString(), "").replaceAll(oldString, "");
                presenter.login_qq_wx(decrypt, "2", loginRequestCode);//   qq登录和微信登录基本一样，// 2 qq登录
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    private Tencent tencent;

    private QqLoginListener qqLoginListener;


    /**
     * Profile details from the latest QQ or WeChat result; they become extras when the
     * profile-edit screen opens after login.
     */
    String nickname = "";
    String gender = "";
    String headImage = "";


    /**
     * Both overrides ignore the request code, so every presenter request shares the one loading
     * dialog.
     */
    @Override
    public void showLoading(int requestCode) {
        showLoading();
    }

    @Override
    public void hideLoading(int requestCode) {
        dismissLoading();
    }

    /**
     * Success callback, dispatched by request code; responses with any other code are ignored.
     */
    @Override
    public void onResult2(ResultBean response, int requestCode) {
        if (requestCode == loginRequestCode) {
            registerInfo = ((RegisterBean) response);
            SpUtils.putBoolean("profile", registerInfo.getUser().isProfile());//  是否填写过资料

            SpUtils.putInt("userid", registerInfo.getUser().getId());
            SpUtils.putString("name", registerInfo.getUser().getName());
            SpUtils.putString("userhead", registerInfo.getUser().getPortrait());
            SpUtils.putString("userphone", registerInfo.getUser().getPhone());
            SpUtils.putString("", registerInfo.getUser().getSex());


            // Without an access token the app login uses the username and an MD5 of the username
            // with a fixed suffix; otherwise the token alone is used.
            if (TextUtils.isEmpty(registerInfo.getAccessToken())) {
                App.getInstance().login(registerInfo.getUser().getUsername(), Utils2.md5(registerInfo.getUser().getUsername() + "build"));
            } else {
                App.getInstance().loginWithToken(registerInfo.getAccessToken());
            }
            // This activity's own LoginBusWxQq subscriber handles the event, so registerInfo is
            // already set when it runs.
            EventBus.getDefault().post(new LoginBusWxQq(true));

        } else if (requestCode == captchaRequestCode) {
            final GetYanZhengMaBean getDataBean = (GetYanZhengMaBean) response;


            // Copies the captcha configuration into a JSON object and then starts the captcha; a
            // null anywhere in the response chain lands in the catch, and the captcha is not
            // started.
            JSONObject jsonObject_data = null;
            try {
                jsonObject_data = new JSONObject();
                jsonObject_data.put("success", getDataBean.getData().getConfig().getSuccess());
                jsonObject_data.put("challenge", getDataBean.getData().getConfig().getChallenge());
                jsonObject_data.put("", getDataBean.getData().getConfig().getGt());
                jsonObject_data.put("new_captcha", getDataBean.getData().getConfig().getNew_captcha());
                geetestUtils.getGeetest();
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }


    @Override
    public void onStatusChanged(int eventCode, int requestCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the QQ authorization result to the SDK, which calls back into qqLoginListener;
        // without this forwarding the QQ login never completes.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);

    }

    /**
     * Failure callback: only login requests show the server message, and only when it is
     * non-empty; captcha failures stay silent.
     */
    @Override
    public void onResult3(ResultBean response, int requestCode) {
        if (requestCode == loginRequestCode) {
            if (!TextUtils.isEmpty(response.desc)) {
                ToastUtils.showText(response.desc);
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts code 2, the same value the back arrow sends when verification is enabled.
        EventBus.getDefault().post(new OneLoginBus(2));
    }

    /**
     * Agreement tick state; it starts unticked and gates the request for a verification code.
     */
    private boolean agreeChecked = false;

    @OnClick({R.id.bar_left_click, R.id.btn_login_wx, R.id.btn_login_qq, R.id.btn_txt_protoal, R.id.btn_txt_yinsi, R.id.btn_txt_account
            , R.id.button_get_yzm, R.id.tv_finish, R.id.btn_check, R.id.rl_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                // Reports login_11 with the typed phone number, then posts 2 or 1 depending on
                // verification before closing.
                reportLoginClick(2);
                if (LoginManager.getInstance().isVerifyEnabled(this)) {
                    EventBus.getDefault().post(new OneLoginBus(2));
                } else {
                    EventBus.getDefault().post(new OneLoginBus(1));
                }
                finish();
                break;
            case R.id.btn_check:
            case R.id.rl_check:  //同意按钮做变化
                // Unticking leaves the reminder hidden; only a code request without the tick shows
                // it again.
                if (agreeChecked) {
                    agreeChecked = false;
                    btnCheck.setSelected(false);
                } else {
                    agreeChecked = true;
                    ivDontWantCB.setVisibility(View.INVISIBLE);
                    btnCheck.setSelected(true);

                }
                break;
            case R.id.button_get_yzm:

                // Checks run in order: empty number, invalid format, then agreement; the first
                // failure shows its feedback and stops.
                if (TextUtils.isEmpty(edit_tel.getText().toString().trim())) {
                    layoutToast.show("手机号码不能为空");
                    return;
                }
                if (!NumberUtils.isPhoneNumber(edit_tel.getText().toString().trim())) {
                    layoutToast.show("");
                    return;
                }

                if (agreeChecked) {

                    // Requests less than a second apart are dropped; a request that passes is
                    // reported as login_10 before the code screen opens with the trimmed number.
                    if (!ClickThrottle.isIntervalPassed(1000)) {
                        return;
                    }
                    reportLoginClick(1);
                    LoginYanZhengMaActivity.start2(context, edit_tel.getText().toString().trim());

                } else {

                    // Hides the keyboard so the agreement reminder is visible.
                    KeyboardUtils.hideSoftInput(this);
                    ivDontWantCB.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_finish:
                LoginMiMaActivity.start(context);//密码登录
                finish();
                break;
            case R.id.btn_login_wx:   //微信登录

                // Storage permissions are asked first; when granted, an authorization request goes
                // to WeChat, whose answer returns later as a WeiXinLoginBus event, and when
                // refused a permission tip dialog appears and nothing is sent.
                new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        App.getInstance().getWxApi().sendReq(req);
                    } else {
                        DialogFactory.createPermissionTipDialog2(context).setMessageByCode(2).setupWindow().show();
                    }
                });
                break;
            case R.id.btn_login_qq:   //qq登录

                new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // The loading dialog is shown before leaving for QQ; the listener callback
                        // or onStart dismisses it.
                        showLoading();
                        tencent.login(this, "all", qqLoginListener);
                    } else {
                        DialogFactory.createPermissionTipDialog2(context).setMessageByCode(2).setupWindow().show();
                    }
                });
                break;

            // Each text link records its own analytics event and opens its page in
            // WebViewActivity.
            case R.id.btn_txt_protoal:
                Analytics.trackEvent("login_15");
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getManualUrl());
                break;
            case R.id.btn_txt_yinsi:
                Analytics.trackEvent("login_14");
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getAgreementUrl());
                break;
            case R.id.btn_txt_account:
                Analytics.trackEvent("login_16");
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getAgreementType3Url());
                break;
        }
    }

    /**
     * Sends login_10 for code 1 and login_11 for any other code, attaching the trimmed phone
     * number; a JSON error just skips the event.
     */
    private void reportLoginClick(int code) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("phone", edit_tel.getText().toString().trim());
            String eventName = code == 1 ? "login_10" : "login_11";
            Analytics.trackEventWithParams(eventName, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * WeChat result: profile fields are read from the event JSON, but a parse error only skips
     * them, and the full content is still encrypted and submitted as login type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinLoginBus event) {
        try {
            JSONObject mJSONObject = new JSONObject(event.content);

            nickname = mJSONObject.getString("nickname");
            gender = mJSONObject.getString("");
            if (!TextUtils.isEmpty(gender) && gender.equals("2")) {
                gender = "";
            } else if (!TextUtils.isEmpty(gender) && gender.equals("1")) {
                gender = "";
            } else {
                gender = "";
            }
            headImage = mJSONObject.getString("headimgurl");
        } catch (JSONException e) {
            e.printStackTrace();

        }

        String lineSeparator = System.getProperty("line.separator");
        String oldString = lineSeparator == null ? "" : lineSeparator;
        String decrypt = AesCrypto.encrypt(event.content, "").replaceAll(oldString, "");
        presenter.login_qq_wx(decrypt, "1", loginRequestCode);//   qq登录和微信登录基本一样，// 2 qq登录


    }

    /**
     * Closes this screen when a login elsewhere reports success; a failure event leaves it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBus event) {
        if (event.isLoginSuccess) {
            finish();
        }
    }

    /**
     * Runs after onResult2 posts success: when the stored profile flag is true the profile-edit
     * screen opens with the social nickname, gender and avatar, otherwise the main screen opens;
     * either way this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBusWxQq event) {  //qq 微信登录

        if (event.isLoginSuccess) {

            if (registerInfo.getUser().isProfile()) {
                Intent intent = new Intent(getHostActivity(), ModifyWxQqActivity.class);
                intent.putExtra("from", "welcome");
                intent.putExtra("mNickname", nickname);
                intent.putExtra("mGender", gender);
                intent.putExtra("mUserHeader", headImage);

                startActivity(intent);
            } else {
                MainActivity.launch(context);
            }

            finish();
        }
    }

    /**
     * Clears a loading dialog that may remain from a QQ hand-off when the user comes back to this
     * screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        dismissLoading();
    }


}
