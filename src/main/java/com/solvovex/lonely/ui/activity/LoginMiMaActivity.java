/*
 * Signs a user in with account and password or through QQ or WeChat, then sends them to profile
 * setup or the main screen. Password login calls presenter.login; onResult2 then saves the user
 * fields and passes the credentials to App, and a LoginBus event completes the flow. Third-party
 * login gathers the platform's user info from the QQ callback or a WeiXinLoginBus event, encrypts
 * it and submits it under request code 302. A LoginBusWxQq event then completes the flow using the
 * cached nickname, gender and avatar. Both event handlers read registerResult, so they depend on
 * onResult2 having set it first.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.solvovex.lonely.bean.LoginBus;
import com.solvovex.lonely.bean.LoginBusWxQq;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.WeiXinLoginBus;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.login.QqLoginListener;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.LoginPresenter;
import com.solvovex.lonely.ui.views.ClearEditText;
import com.solvovex.lonely.util.ClickThrottle;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.util.crypto.AesCrypto;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  密码登录
 */
public class LoginMiMaActivity extends BaseActivity<LoginPresenter> implements Contract.ContractPresenter {

    /**
     * These request codes tag each presenter call so the shared result and loading callbacks can
     * tell the password flow from the third-party flow.
     */
    private final int passwordLoginRequestCode = 301, thirdPartyLoginRequestCode = 302;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.edit_tel)
    ClearEditText editTel;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.button_login)
    Button buttonLogin;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    private RegisterBean registerResult;//登陆的数据
    private String phone;//账号

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginMiMaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onResult3(ResultBean body, int request) {
        // Failure path: shows the server's desc text when it is present. Both codes are handled
        // the same way, and other codes are ignored.
        switch (request) {
            case passwordLoginRequestCode://密码登录错误提示信息
                if (!TextUtils.isEmpty(body.desc)) {
                    ToastUtils.showText(body.desc);
                }
                break;
            case thirdPartyLoginRequestCode://第三方登录错误提示信息
                if (!TextUtils.isEmpty(body.desc)) {
                    ToastUtils.showText(body.desc);
                }
                break;
        }
    }

    /**
     * Holds the trimmed password from the last login tap.
     */
    private String code;

    @Override
    public void onResult2(ResultBean body, int request) {
        // Success path: both codes first store the returned user's profile flag, id, name,
        // portrait and phone in SpUtils, and only then start the App-level login.
        switch (request) {
            case passwordLoginRequestCode:
                registerResult = (RegisterBean) body;
                SpUtils.putBoolean("profile", registerResult.getUser().isProfile());
                SpUtils.putInt("userid", registerResult.getUser().getId());
                SpUtils.putString("name", registerResult.getUser().getName());
                SpUtils.putString("userhead", registerResult.getUser().getPortrait());
                SpUtils.putString("userphone", registerResult.getUser().getPhone());
                SpUtils.putString("", registerResult.getUser().getSex());
                // Reads the text fields again, untrimmed, instead of using the phone and code
                // saved at tap time, so any edits made while the request was running are the ones
                // used.
                App.getInstance().login(editTel.getText().toString(), editCode.getText().toString());
                break;
            case thirdPartyLoginRequestCode:
                registerResult = (RegisterBean) body;
                SpUtils.putBoolean("profile", registerResult.getUser().isProfile());
                SpUtils.putInt("userid", registerResult.getUser().getId());
                SpUtils.putString("name", registerResult.getUser().getName());
                SpUtils.putString("userhead", registerResult.getUser().getPortrait());
                SpUtils.putString("userphone", registerResult.getUser().getPhone());
                SpUtils.putString("", registerResult.getUser().getSex());
                // Without an access token, the account's username and an MD5 of the username plus
                // a fixed suffix are used as credentials; otherwise the token alone is used to log
                // in.
                if (TextUtils.isEmpty(registerResult.getAccessToken())) {
                    App.getInstance().login(registerResult.getUser().getUsername(), Utils2.md5(registerResult.getUser().getUsername() + "<PASSWORD_SALT>"));
                } else {
                    App.getInstance().loginWithToken(registerResult.getAccessToken());
                }

                break;
        }
    }

    @Override
    public void showLoading(int request) {
        showLoading();
    }

    @Override
    public void hideLoading(int request) {
        // Both branches dismiss, so any request code, known or not, ends the loading indicator.
        switch (request) {
            case passwordLoginRequestCode:
            case thirdPartyLoginRequestCode:
                dismissLoading();
                break;
            default:
                dismissLoading();
                break;


        }
    }

    @Override
    public void onStatusChanged(int oldStatus, int newStatus) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_mi_ma;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.color_050110), true);

        String username = SpUtils.getString("username", "");//记录登陆账号使用
        // Prefills the field only when a stored account is non-empty, so a first-time user sees an
        // empty field.
        if (!TextUtils.isEmpty(username)) {
            editTel.setText(username);
        }
        tv_finish.setText("");
        tv_finish.setVisibility(View.VISIBLE);

        // Starts selected; the watchers below clear the selection only once both fields hold
        // non-blank text. For example, account "abc" with password "   " stays selected, because
        // the password trims to length 0.
        buttonLogin.setSelected(true);
        editTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are checked on every change because each watcher only sees edits to
                // its own field.
                if (editTel.getText().toString().trim().length() > 0
                        && editCode.getText().toString().trim().length() > 0) {
                    buttonLogin.setSelected(false);
                } else {
                    buttonLogin.setSelected(true);
                }
            }
        });

        // Mirrors the account watcher, so typing in either field updates the button.
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editTel.getText().toString().trim().length() > 0
                        && editCode.getText().toString().trim().length() > 0) {
                    buttonLogin.setSelected(false);
                } else {
                    buttonLogin.setSelected(true);
                }
            }
        });


        // The QQ client and listener are created here because both onActivityResult and the QQ
        // button need them to exist before any login starts.
        tencent = Tencent.createInstance(AppConstants.SHARE_APP_ID, this.getApplicationContext());//实例化qq
        tencentListener = new QqLoginListener(context, tencent, new QqLoginListener.UserInfoCallback() {
            @Override
            public void onUserInfo(String content, String openId) {
                try {
                    // Loading was shown before tencent.login, so it is cleared as soon as user
                    // info arrives, even if the steps after it fail.
                    dismissLoading();//关闭加载圈
                    JSONObject json = new JSONObject(content);
                    // The openid is added to the profile JSON so the server receives it inside the
                    // same encrypted payload.
                    json.put("openid", openId);
                    String de_content;

                    nickname = json.getString("nickname");//将需要修改的用户信息存入临时变量，在跳转页面时使用
                    gender = json.getString("gender");
                    headImageUrl = json.getString("figureurl_qq_2");

                    de_content = AesCrypto.encrypt(json.toString(), "");
                    // Removes the platform line separator from the encrypted text, so a
                    // line-wrapped result becomes a single-line parameter.
                    de_content = de_content.replaceAll(System.getProperty("line.separator"), "");
                    AesCrypto.decrypt(de_content, "");

                    // Type "2" marks the request as QQ, matching type "1" for WeChat in the
                    // WeiXinLoginBus handler.
                    presenter.login_qq_wx(de_content, "2", thirdPartyLoginRequestCode);
                } catch (Exception e) {
                    // A missing nickname, gender or figureurl_qq_2 key throws above, so no login
                    // request is sent for that attempt.
                    e.printStackTrace();
                }
            }
        });
    }

    private Tencent tencent;//腾讯qq登录
    private QqLoginListener tencentListener;//腾讯qq登录Listener

    String nickname = "", gender = "", headImageUrl = "";//第三方登录使用的临时变量

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the QQ login result to the Tencent SDK, which reports it to tencentListener;
        // without this forwarding the QQ user-info callback is never reached.
        Tencent.onActivityResultData(requestCode, resultCode, data, this.tencentListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBus loginBus) {
        if (loginBus.isLoginSuccess) {
            if (registerResult.getUser().isProfile()) {
                Intent intent = new Intent(getHostActivity(), ModifyActivity.class);
                intent.putExtra("from", "welcome");
                startActivity(intent);
            } else {
                MainActivity.launch(context);
            }
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears a spinner left over from before the QQ or WeChat screen was shown, since
        // returning from that screen restarts this activity.
        dismissLoading();
    }

    @OnClick({R.id.bar_left_click, R.id.btn_txt_protoal, R.id.button_login, R.id.btn_forget_pwd, R.id.btn_login_qq, R.id.btn_login_wx, R.id.tv_finish, R.id.btn_txt_yinsi
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click://返回键
                finish();
                break;
            case R.id.btn_txt_protoal://服务协议
                String url = WebUrls.getManualUrl();
                WebViewActivity.startForReport(context, "RegisterActivity", "", url);
                break;
            case R.id.button_login://密码登录
                // A tap that ClickThrottle.isOneSecondPassed() rejects returns early, so quick
                // repeated taps do not send duplicate requests.
                if (!ClickThrottle.isOneSecondPassed()) {
                    return;
                }
                phone = editTel.getText().toString().trim();
                // The checks run in order and stop at the first empty field, so only one toast
                // appears.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showText("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(editCode.getText().toString().trim())) {
                    ToastUtils.showText("密码不能为空");
                    return;
                }
                code = editCode.getText().toString().trim();
                //登陆请求
                presenter.login(phone, code, passwordLoginRequestCode);
                break;
            case R.id.btn_forget_pwd://忘记密码
                ForgetPwdActivity.start(context);
                break;
            case R.id.btn_login_qq://QQ登录
                RxPermissions rxPermissions = new RxPermissions(this);
                // RxPermissions emits true only when both storage permissions are granted;
                // otherwise a permission tip dialog is shown and no login starts.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // Loading is shown before the QQ screen opens and is cleared in onUserInfo
                        // or onStart.
                        showLoading();
                        tencent.login(LoginMiMaActivity.this, "all", tencentListener);
                    } else {//拒绝权限
                        DialogFactory.createPermissionTipDialog2(context)
                                .setMessageByCode(2)
                                .setupWindow().show();
                    }
                });
                break;
            case R.id.btn_login_wx://微信登录
                RxPermissions rxPermissions3 = new RxPermissions(this);
                rxPermissions3.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // The result of this request does not come back here; this screen
                        // continues only when a WeiXinLoginBus event arrives.
                        SendAuth.Req req = new SendAuth.Req();
                        // The snsapi_userinfo scope asks WeChat for access to the user's profile,
                        // not only their identity.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        App.getInstance().getWxApi().sendReq(req);
                    } else {//拒绝权限
                        DialogFactory.createPermissionTipDialog2(context)
                                .setMessageByCode(2)
                                .setupWindow().show();
                    }
                });
                break;
            case R.id.btn_txt_yinsi://应用隐私政策

                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getAgreementUrl());

            default:
                break;
            case R.id.tv_finish://注册
                // Opens registration and closes this screen, so pressing back does not return to
                // the login form.
                LoginNewTwoActivity.launchIfNeeded(context);
                finish();
                break;
        }
    }

    /**
     * 微信登录回调，将用户信息加密后提交登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinLoginBus messageLoginMsg) {
        String de_content;
        try {
            // Parsed only to cache the nickname, gender and avatar for ModifyWxQqActivity. A parse
            // error is printed, and the login request is still sent.
            JSONObject jsonObject = new JSONObject(messageLoginMsg.content);//用户信息
            nickname = jsonObject.getString("nickname");//昵称
            gender = jsonObject.getString("");//性别
            if (!TextUtils.isEmpty(gender) && gender.equals("2")) {
                gender = "";
            } else if (!TextUtils.isEmpty(gender) && gender.equals("1")) {
                gender = "";
            } else {
                gender = "";
            }
            headImageUrl = jsonObject.getString("headimgurl");//头像Url
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //加密
        de_content = AesCrypto.encrypt(messageLoginMsg.content, "");
        de_content = de_content.replaceAll(System.getProperty("line.separator"), "");
        AesCrypto.decrypt(de_content, "");

        // The raw WeChat content, not the parsed JSON, is what gets encrypted and sent, with no
        // openid added and type "1".
        presenter.login_qq_wx(de_content, "1", thirdPartyLoginRequestCode);
    }


    //此方法为第三方登录使用的
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBusWxQq loginBus) {
        // Routes the same way as the LoginBus handler, except that profile setup goes to
        // ModifyWxQqActivity with the nickname, gender and avatar cached from the platform
        // response.
        if (loginBus.isLoginSuccess) {
            if (registerResult.getUser().isProfile()) {
                Intent intent = new Intent(getHostActivity(), ModifyWxQqActivity.class);
                intent.putExtra("from", "welcome");
                intent.putExtra("mNickname", nickname);
                intent.putExtra("mGender", gender);
                intent.putExtra("mUserHeader", headImageUrl);
                startActivity(intent);
            } else {
                MainActivity.launch(context);
            }
            finish();
        }
    }
}
