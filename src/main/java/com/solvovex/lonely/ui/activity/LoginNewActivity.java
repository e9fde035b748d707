/*
 * Entry login screen offering phone login through LoginNewTwoActivity, operator verification
 * through JVerificationInterface, WeChat and QQ sign-in, and links to the manual and agreement
 * pages. QQ sign-in and the WeiXinLoginBus handler both call presenter.login_qq_wx with encrypted
 * user data and request code 302. onResult2 then saves the returned user to SpUtils and starts the
 * App login, and the LoginBus or LoginBusWxQq events pick the next screen from the saved
 * registerBean. QQ results must pass through onActivityResult to qqLoginHelper. The static
 * isLaunching flag, set in initView and cleared in onStop and onDestroy, stops the static launch
 * helpers from starting a second login flow.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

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
import com.solvovex.lonely.bean.ReportToWebBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.WeiXinLoginBus;
import com.solvovex.lonely.login.QqLoginListener;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.LoginPresenter;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.util.crypto.AesCrypto;
import com.solvovex.lonely.dialog.ConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginNewActivity extends BaseActivity<LoginPresenter> implements Contract.ContractPresenter {


    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;

    /**
     * Created in initView; both tencent.login in onViewClicked and the result forwarding in
     * onActivityResult rely on it.
     */
    private Tencent tencent;
    /**
     * Built once in initView and handed both to tencent.login and, through
     * Tencent.onActivityResultData, to every activity result.
     */
    private QqLoginListener qqLoginHelper;
    /**
     * Set only in onResult2. The LoginBus handler tolerates null, but the LoginBusWxQq handler
     * reads it directly, so that event must follow a successful onResult2.
     */
    private RegisterBean registerBean;
    ConfirmDialog popupDialog;
    /**
     * Static and volatile so the static launch helpers see the current value from any thread. It
     * is true from initView until onStop or onDestroy.
     */
    public static volatile boolean isLaunching = false;
    private String accessToken;
    private String sessionToken;
    /**
     * Passed to the presenter as the position argument, and checked in onResult2 and onResult3 so
     * that replies for other requests are ignored.
     */
    private final int loginRequestCode = 302;


    //QQ登录
    String qqNickname = "";
    /**
     * Filled from the QQ user info or the WeChat content, then sent as extras to
     * ModifyWxQqActivity by the LoginBusWxQq handler.
     */
    String qqGender = "";
    String qqHeadUrl = "";
    @BindView(R.id.iv_jinru)
    ImageView iv_jinru;

    /**
     * Returns false without launching while a login screen is marked active. Otherwise it stores
     * and returns whatever LoginNewTwoActivity.launchIfNeeded reports, so a launch that reports
     * false leaves the flag false.
     */
    public static boolean launchIfIdle(Context context) {
        if (isLaunching) {
            return false;
        }
        isLaunching = LoginNewTwoActivity.launchIfNeeded(context);
        return isLaunching;
    }

    /**
     * Checks the same flag but, unlike launchIfIdle, does not set it. It first asks EventBus to
     * remove a sticky LoginBus(false) event, then returns the result of
     * LoginNewTwoActivity.launchIfNeeded.
     */
    public static boolean launchAndResetLogin(Context context, String accessToken) {
        if (isLaunching) {
            return false;
        }
        EventBus.getDefault().removeStickyEvent(new LoginBus(false));
        return LoginNewTwoActivity.launchIfNeeded(context);
    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    public void onStatusChanged(int status, int error) {

    }

    public void showReportPopup(ReportToWebBean bean) {
        // Cleared first so that onStart will not reopen the popup for the same report.
        SpUtils.putBoolean("report_key", false);
        // A dialog that is already visible is left alone, so repeated report events still show
        // only one popup.
        if (popupDialog != null && popupDialog.isShowing()) {
        } else {
            popupDialog = DialogFactory.createConfirmDialog(context)
                    .setTexts("", bean.getPop_up().getCopy_writer(), bean.getPop_up().getButton_text())
                    .setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // With an empty android_url the confirm callback starts nothing;
                            // otherwise the URL is handed to the system as an ACTION_VIEW intent.
                            if (!TextUtils.isEmpty(bean.getPop_up().getAndroid_url())) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(bean.getPop_up().getAndroid_url());
                                intent.setData(content_url);
                                startActivity(intent);
                            }
                        }
                    })
                    .configure();
            popupDialog.show();
        }
    }


    @Override
    public void onResult3(ResultBean bean, int position) {
        // Only replies for the 302 login request show their desc text, and only when it is
        // non-empty.
        if (position == loginRequestCode) {
            if (!TextUtils.isEmpty(bean.desc)) {
                ToastUtils.showText(bean.desc);
            }
        }
    }

    @Override
    public void onResult2(ResultBean bean, int position) {
        if (position == loginRequestCode) {
            // The cast assumes the presenter delivers a RegisterBean for this request code.
            registerBean = (RegisterBean) bean;
            SpUtils.putBoolean("profile", registerBean.getUser().isProfile());
            SpUtils.putInt("userid", registerBean.getUser().getId());
            SpUtils.putString("name", registerBean.getUser().getName());
            SpUtils.putString("userhead", registerBean.getUser().getPortrait());
            SpUtils.putString("userphone", registerBean.getUser().getPhone());
            SpUtils.putString("", registerBean.getUser().getSex());
            // Without an access token, the App login uses the username and an MD5 of the username
            // plus the suffix build; for user u1 that is md5 of u1build. With a token, the token
            // alone is used.
            if (TextUtils.isEmpty(registerBean.getAccessToken())) {
                final String phoneMd5 = Utils2.md5(registerBean.getUser().getUsername() + "build");
                App.instance.login(registerBean.getUser().getUsername(), phoneMd5);
            } else {
                App.instance.loginWithToken(registerBean.getAccessToken());
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    public void hideLoading(int position) {
        dismissLoading();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Stays true while this screen exists; onStop and onDestroy clear it.
        isLaunching = true;
        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.color_050110), false);

        // The four values are pixel deltas, so the arrow slides from x offset 1 to 20, about 19
        // px, with no vertical movement. Each 500 ms run restarts from the beginning without end.
        TranslateAnimation animation = new TranslateAnimation(1, 20, 1, 1);
        //持续时间
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        //重复次数
        animation.setRepeatCount(Animation.INFINITE);
        iv_jinru.startAnimation(animation);

        // QQ登录 2
        tencent = Tencent.createInstance(AppConstants.SHARE_APP_ID, getApplicationContext());
        // QQ step 2: this single listener is reused by every tencent.login call made from
        // onViewClicked.
        qqLoginHelper = new QqLoginListener(context, tencent, new QqLoginListener.UserInfoCallback() {


            @Override
            public void onUserInfo(String json, String openId) {
                try {
                    dismissLoading();
                    // Bad JSON or a missing nickname, gender or figureurl_qq_2 key throws, and the
                    // catch below swallows it, so no login request is sent in that case.
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject.put("openid", openId);
                    qqNickname = jsonObject.getString("nickname");
                    qqGender = jsonObject.getString("gender");
                    qqHeadUrl = jsonObject.getString("figureurl_qq_2");
                    String encrypt = AesCrypto.encrypt(jsonObject.toString(), "");
                    String fData = encrypt.replaceAll(System.getProperty("line.separator"), "");
                    AesCrypto.decrypt(fData, "");
                    // The type argument is 2 for QQ here and 1 for WeChat in the WeiXinLoginBus
                    // handler; both replies come back under loginRequestCode.
                    presenter.login_qq_wx(fData, "2", loginRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //没通过前进入登录界面
        if (!TextUtils.isEmpty(SpUtils.getString("username", ""))) {
            // A saved username sends the user straight to LoginMiMaActivity and closes this
            // screen; the QQ setup above has already run by then.
            LoginMiMaActivity.start(context);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the super call, QQ step 3 hands every result to qqLoginHelper through
        // Tencent.onActivityResultData; without this the QQ flow never completes here.
        super.onActivityResult(requestCode, resultCode, data);

        // QQ登录 3 最终接收结果
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginHelper);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here as well as in onStop, so the flag is false once the screen is gone.
        isLaunching = false;
    }

    @Override
    public void showLoading(int position) {
        showLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBus login) {
        // Only a successful login moves on; a failed event leaves the screen open. A true profile
        // flag on the saved user opens ModifyActivity with from=welcome. Otherwise, including when
        // registerBean is null, the user goes to MainActivity.
        if (login.isLoginSuccess) {
            RegisterBean.UserBean mUserPhone = null;
            mUserPhone = registerBean == null ? null : registerBean.getUser();
            if (mUserPhone != null && mUserPhone.isProfile() == true) {
                Intent intent = new Intent(getHostActivity(), ModifyActivity.class);
                intent.putExtra("from", "welcome");
                startActivity(intent);
            } else {
                MainActivity.launch(context);
            }
            finish();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportToWebBean bean) {
        showReportPopup(bean);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinLoginBus wxLogin) {
        try {
            // A JSONException skips the rest of the field parsing and is only printed, so fields
            // not yet read keep their previous values. The content is still encrypted and sent
            // below.
            JSONObject jsonObject = new JSONObject(wxLogin.content);
            qqNickname = jsonObject.getString("nickname");
            qqGender = jsonObject.getString("");
            if (!TextUtils.isEmpty(qqGender) && qqGender.equals("2")) {
                qqGender = "";
            } else if (!TextUtils.isEmpty(qqGender) && qqGender.equals("1")) {
                qqGender = "";
            } else {
                qqGender = "";
            }
            qqHeadUrl = jsonObject.getString("headimgurl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole WeChat content string is encrypted as received, not a rebuilt object, and sent
        // with type 1.
        String encrypt = AesCrypto.encrypt(wxLogin.content, "");
        String fData = encrypt.replaceAll(System.getProperty("line.separator"), "");
        AesCrypto.decrypt(fData, "");
        presenter.login_qq_wx(fData, "1", loginRequestCode);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBusWxQq login) {
        if (login.isLoginSuccess) {
            // Expects registerBean to have been set by onResult2. A true profile flag opens
            // ModifyWxQqActivity with the captured nickname, gender and head URL as extras.
            if (registerBean.getUser().isProfile()) {
                Intent intent = new Intent(getHostActivity(), ModifyWxQqActivity.class);
                intent.putExtra("from", "welcome");
                intent.putExtra("mNickname", qqNickname);
                intent.putExtra("mGender", qqGender);
                intent.putExtra("mUserHeader", qqHeadUrl);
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
        // Any loading indicator is dismissed each time the screen becomes visible, including one
        // shown for a QQ login.
        dismissLoading();
        // The popup appears only when the report flag is set and App holds a report bean whose
        // pop-up has non-empty copy text; showReportPopup then clears the flag.
        if (SpUtils.getBoolean("report_key", false) &&
                App.getInstance().reportBean != null &&
                App.getInstance().reportBean.getPop_up() != null &&
                !TextUtils.isEmpty(App.getInstance().reportBean.getPop_up().getCopy_writer())) {
            showReportPopup(App.getInstance().reportBean);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the flag on stop lets launchIfIdle open a login screen again while this one is
        // in the background.
        isLaunching = false;
    }

    @OnClick({R.id.btn_login, R.id.btn_login_wx, R.id.btn_login_qq, R.id.btn_txt_protoal, R.id.btn_txt_yinsi,R.id.btn_login_two})
    public void onViewClicked(View view) {
        // Every bound click lands here and is dispatched by view id; an id not listed below does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_login: //登录
                LoginNewTwoActivity.launchIfNeeded(context);
                break;
            case R.id.btn_login_two: //登录
                // The verification result is moved to the UI thread before it is looked at. The
                // branches only log, and the 6002 branch does nothing.
                JVerificationInterface.loginAuth(this, new VerifyListener() {
                    @Override
                    public void onResult(final int code, final String result, String operator) {
                        Log.e(pageName, "onResult: code=" + code);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (code == 6000) {
                                    Log.e(pageName, "onResult: loginSuccess");
                                } else if (code == 6002) {

                                } else {

                                    Log.e(pageName, "onResult: loginError");
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.btn_login_wx: //微信登录
                RxPermissions rxPermissions1 = new RxPermissions(LoginNewActivity.this);
                // Both storage permissions must be granted before the WeChat request is sent; a
                // refusal shows the permission tip dialog instead.
                rxPermissions1.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // Only sends the authorisation request with the snsapi_userinfo scope;
                        // this class reads WeChat user data later from WeiXinLoginBus events.
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        App.getInstance().getWxApi().sendReq(req);
                    } else {
                        DialogFactory.createPermissionTipDialog2(context).setMessageByCode(2).setupWindow().show();
                    }
                });
                break;
            case R.id.btn_login_qq: //QQ登录 1
                RxPermissions rxPermissions = new RxPermissions(LoginNewActivity.this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // The loading indicator shown here is dismissed in onUserInfo or the next
                        // onStart.
                        showLoading();
                        tencent.login(this, "all", qqLoginHelper);
                    } else {
                        DialogFactory.createPermissionTipDialog2(context).setMessageByCode(2).setupWindow().show();
                    }
                });
                break;
            case R.id.btn_txt_protoal: //协议
                // Both links open WebViewActivity with the same tag and differ only in the URL
                // taken from WebUrls.
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getManualUrl());
                break;
            case R.id.btn_txt_yinsi: //隐私
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getAgreementUrl());
                break;
        }
    }
}
