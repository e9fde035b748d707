/*
 * Runs the forgotten-password check: the user enters a phone number, passes a captcha, gets an SMS
 * code and submits it, and on success moves on to ChangePasswordActivity. Control goes from the
 * code button to startGeetestVerify; the captcha SDK then calls onButtonClick, and the presenter
 * fetches the captcha parameters. onResult2 hands those parameters to the SDK, and onDialogResult
 * sends the captcha answer with the phone number to request the SMS code. Presenter answers come
 * back through onResult2 and onResult3, tagged with one of three request ids. geetestConfig is
 * shared between the click and the later captcha-parameter result.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.GetCodeBean;
import com.solvovex.lonely.bean.GetYanZhengMaBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PhoneVerifyPresenter;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.views.ClearEditText;
import com.solvovex.lonely.ui.views.TimingButton;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends BaseActivity<PhoneVerifyPresenter> implements Contract.ContractPresenter {


    @BindView(R.id.bar_txt_title)
    TextView navTitle;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.btn_code)
    TimingButton btnCode;
    /**
     * Created in initView and released in onDestroy; the one instance serves every captcha attempt
     * on this screen.
     */
    private GT3GeetestUtils geetestUtils;
    /**
     * Rebuilt on every code-button press. onResult2 later writes the captcha parameters into it,
     * so it must be set before the captcha request answers.
     */
    private GT3ConfigBean geetestConfig;
    /**
     * These ids tag presenter calls so that onResult2 and onResult3 know which call answered.
     * Being final with constant values, they are compile-time constants and can be used as case
     * labels.
     */
    private final int codeRequestId = 300;
    private final int verifyRequestId = 301;//验证手机号，更换密码
    private final int captchaRequestId = 302;//获取验证码

    /**
     * Hold the values submitted for verification so that the success branch can pass them to the
     * change-password screen.
     */
    String phoneNumber = "";
    String smsCode = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        navTitle.setText("忘记密码");
        geetestUtils = new GT3GeetestUtils(this);
    }

    @Override
    protected PhoneVerifyPresenter createPresenter() {
        return new PhoneVerifyPresenter(this);
    }

    @Override
    protected void onDestroy() {
        if (geetestUtils != null) {
            geetestUtils.destory();
        }
        super.onDestroy();
    }

    /**
     * Launches this screen from any context; no extras are needed.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.bar_left_click, R.id.btn_code, R.id.button_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                //重置倒计时
                btnCode.reset();
                finish();
                break;
            case R.id.btn_code:
                // Both checks use the trimmed text, so a number padded with spaces is accepted.
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    ToastUtils.showText("手机号码不能为空");
                    return;
                }
                if (!NumberUtils.isPhoneNumber(editPhone.getText().toString().trim())) {
                    ToastUtils.showText("请输入正确手机号");
                    return;
                }
                // Only a valid number starts the captcha; the SMS code itself is requested later,
                // from onDialogResult.
                startGeetestVerify();
                break;
            case R.id.button_binding:
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    ToastUtils.showText("手机号码不能为空");
                    return;
                }
                if (!NumberUtils.isPhoneNumber(editPhone.getText().toString().trim())) {
                    ToastUtils.showText("请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(editCode.getText().toString().trim())) {
                    ToastUtils.showText("验证码不能为空");
                    return;
                }
                // Captured at submit time so that the success result forwards exactly what was
                // verified.
                phoneNumber = editPhone.getText().toString().trim();
                smsCode = editCode.getText().toString().trim();
                presenter.verifysms(editPhone.getText().toString().trim(), editCode.getText().toString().trim(), verifyRequestId);
                break;
        }
    }
    /**
     * 开启极验验证
     */
    private void startGeetestVerify() {
        geetestConfig = new GT3ConfigBean();
        // 设置验证模式
        geetestConfig.setPattern(1);
        // 设置点击灰色区域是否消失
        geetestConfig.setCanceledOnTouchOutside(false);
        // 设置语言
        geetestConfig.setLang(null);
        // 设置加载超时时间
        geetestConfig.setTimeout(10000);
        // 设置webview请求超时
        geetestConfig.setWebviewTimeout(10000);
        // 设置回调监听
        geetestConfig.setListener(new GT3Listener() {
            public void onApi1Result(String s) {
                Log.e(pageName, "GT3BaseListener-->onApi1Result-->" + s);
            }

            public void onApi2Result(String s) {
                Log.e(pageName, "GT3BaseListener-->onApi2Result-->" + s);
            }

            @Override
            public void onButtonClick() {
                // Fired when the captcha flow starts. It asks the server for the captcha
                // parameters, which arrive in onResult2 under captchaRequestId.
                presenter.getYanZhengMa(captchaRequestId);

            }

            @Override
            public void onClosed(int type) {
                Log.e(pageName, "GT3BaseListener-->onClosed-->" + type);
            }

            @Override
            public void onDialogReady(String message) {
                Log.e(pageName, "GT3BaseListener-->onDialogReady-->" + message);
            }

            @Override
            public void onDialogResult(String number) {
                Log.e(pageName, "GT3BaseListener-->onDialogResult-->" + number);
                try {
                    // The dialog result is a JSON string. If any of the three keys is missing,
                    // getString throws before the countdown starts or the code is requested, so
                    // the attempt ends with only a stack trace.
                    JSONObject jsonObject = new JSONObject(number);
                    String  challenge = jsonObject.getString("geetest_challenge");
                    String seccode = jsonObject.getString("geetest_seccode");
                    String validate = jsonObject.getString("geetest_validate");
                    showLoading();
                    geetestUtils.showSuccessDialog();
                    // The countdown starts before the server answers; for the code request,
                    // onResult3 restores the button.
                    btnCode.startCountdown();
                    //验证成功后获取验证码
                    presenter.getCodeForget(editPhone.getText().toString().trim(), challenge, seccode, validate, codeRequestId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                Log.e(pageName, "GT3BaseListener-->onFailed-->" + errorBean.toString());
            }

            @Override
            public void onStatistics(String result) {
                Log.e(pageName, "GT3BaseListener-->onStatistics-->" + result);
            }

            @Override
            public void onSuccess(String success) {
                Log.e(pageName, "GT3BaseListener-->onSuccess-->" + success);
            }

            @Override
            public void onReceiveCaptchaCode(int code) {
            }
        });


        // init must receive the config, with its listener, before startCustomFlow, which leads to
        // onButtonClick.
        geetestUtils.init(geetestConfig);
        geetestUtils.startCustomFlow();

    }


    @Override
    public void onResult3(ResultBean result, int requestType) {
        // Server messages are shown only when the result is marked TYPE_SHOW.
        if (result.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(result.desc);
        }
        if (requestType == codeRequestId) {
            // Undoes the countdown begun in onDialogResult so the user can ask for a code again.
            btnCode.reset();
            btnCode.setClickable(true);
            btnCode.setText("获取验证码");
        }
    }

    @Override
    public void onResult2(ResultBean result, int requestType) {
        switch (requestType) {
            case codeRequestId://获取验证码成功
                // The cast relies on the presenter delivering a GetCodeBean for this id.
                GetCodeBean getCodeBean = (GetCodeBean) result;
                // Debug builds prefill the returned code; a code of zero is treated as no code.
                if (App.isDebug) {
                    if (null != getCodeBean) {
                        if (getCodeBean.getCode() != 0) {
                            editCode.setText("" + getCodeBean.getCode());
                        }

                    }
                }
                break;
            case verifyRequestId://验证成功后跳转修改密码页
                // Passes the caller tag and the saved phone number and code. The countdown is
                // reset before this screen closes.
                ChangePasswordActivity.startWithExtras(context, "ForgetPwdActivity", phoneNumber, smsCode);
                btnCode.reset();
                finish();
                break;
            case captchaRequestId://验证码获取成功
                GetYanZhengMaBean getYanZhengMaBean = (GetYanZhengMaBean) result;
                getYanZhengMaBean.getData().getCt();
                getYanZhengMaBean.getData().getIsDown();
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The four captcha parameters are copied into the JSON object that the SDK
                    // takes as its first-stage result; getGeetest then shows the challenge.
                    jsonObject.put("success", getYanZhengMaBean.getData().getConfig().getSuccess());
                    jsonObject.put("challenge", getYanZhengMaBean.getData().getConfig().getChallenge());
                    jsonObject.put("gt", getYanZhengMaBean.getData().getConfig().getGt());
                    jsonObject.put("new_captcha", getYanZhengMaBean.getData().getConfig().getNew_captcha());
                    // 设置api1的结果
                    geetestConfig.setApi1Json(jsonObject);
                    geetestUtils.getGeetest();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while building that object, including missing config or data,
                    // shows the SDK's failure dialog instead.
                    geetestUtils.showFailedDialog();
                }

                break;
        }
    }

    @Override
    public void hideLoading(final int type) {
        // The request id is ignored, so any finished request closes the single loading indicator.
        dismissLoading();
    }

    @Override
    public void onStatusChanged(int newStatus, int oldStatus) {

    }

    @Override
    public void showLoading(int closeCount) {
        // closeCount is ignored, and the base loading indicator is shown.
        showLoading();
    }
}
