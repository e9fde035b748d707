/*
 * Lets the user bind a phone number through a captcha step, an SMS code request and a final bind
 * request, all sent through the presenter. Tapping the code button checks the phone and starts the
 * captcha flow. The captcha's button callback asks the presenter for captcha settings, and
 * onResult2 hands those settings back to the SDK. When the captcha dialog finishes, its result
 * starts the countdown and requests the code. Each presenter call carries one of three request
 * codes, and onResult2 and onResult3 use that code to pick the follow-up. geetestUtils lives from
 * initView to onDestroy, while geetestConfig is rebuilt on each captcha start and read again when
 * the settings arrive.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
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
import com.solvovex.lonely.bean.BindPhoneWindowClose;
import com.solvovex.lonely.bean.GetCodeBean;
import com.solvovex.lonely.bean.GetYanZhengMaBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PhoneVerifyPresenter;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.views.ClearEditText;
import com.solvovex.lonely.ui.views.TimingButton;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BindingPhoneActivity extends BaseActivity<PhoneVerifyPresenter> implements Contract.ContractPresenter {

    /**
     * Starts the screen without asking for a result.
     */
    public static void start(Context cxt) {
        Intent i = new Intent(cxt, BindingPhoneActivity.class);
        cxt.startActivity(i);
    }

    /**
     * The context is cast to Activity, so a caller passing any other Context gets a
     * ClassCastException; the result comes back to that activity under requestCode.
     */
    public static void startForResult(Context cxt, int requestCode) {
        Intent i = new Intent(cxt, BindingPhoneActivity.class);
        ((Activity) cxt).startActivityForResult(i, requestCode);
    }

    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
   @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.btn_code)
    TimingButton btnCode;
    @BindView(R.id.bar_txt_title)
    TextView navTitle;
    /**
     * The three codes tag the code, bind and captcha-settings requests. As constants they can
     * serve as case labels in onResult2.
     */
    private final int codeRequestCode = 300;
    private final int bindRequestCode = 301;
    private final int captchaRequestCode = 302;
    /**
     * geetestConfig must be the object passed to init in startCaptcha, because onResult2 later
     * writes the server settings into it.
     */
    private GT3GeetestUtils geetestUtils;
    private GT3ConfigBean geetestConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binging_phone;
    }

    @Override
    protected PhoneVerifyPresenter createPresenter() {
        return new PhoneVerifyPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        navTitle.setText("绑定手机号");
        // The captcha helper is built once per activity and tied to it as context.
        geetestUtils = new GT3GeetestUtils(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from resetting the countdown is ignored, so the captcha helper below is
        // still destroyed.
        try {
            btnCode.reset();
        } catch (Exception e) {
        }
        if (geetestUtils != null) {
            geetestUtils.destory();
        }
    }

    @OnClick({R.id.btn_code, R.id.bar_left_click, R.id.button_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                // The phone is trimmed before both checks. Each failed check shows a toast and
                // stops, so the captcha only starts for a number NumberUtils accepts.
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    ToastUtils.showText("手机号码不能为空");
                    return;
                }
                if (!NumberUtils.isPhoneNumber(editPhone.getText().toString().trim())) {
                    ToastUtils.showText("请输入正确手机号");
                    return;
                }
                // No code is requested here; the request waits until the captcha dialog returns
                // its result.
                startCaptcha();
                break;
            case R.id.button_binding:
                // Binding needs the same two phone checks plus a non-empty code. The code's format
                // is not checked.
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
                presenter.bindingPhone(editPhone.getText().toString().trim(), editCode.getText().toString().trim(), bindRequestCode);
                break;
            case R.id.bar_left_click:
                // Stops the countdown before leaving the screen.
                btnCode.reset();
                finish();
                break;
        }
    }

    /*
        开启验证
     */
    private void startCaptcha() {
        // A fresh config is built on every start, so settings stored by an earlier run are not
        // reused.
        geetestConfig = new GT3ConfigBean();
        // 设置验证模式
        geetestConfig.setPattern(1);
        // 设置点击灰色区域是否消失
        geetestConfig.setCanceledOnTouchOutside(false);
        // 设置语言
        geetestConfig.setLang(null);
        // 设置超时时长，单位毫秒
        geetestConfig.setTimeout(10000);
        // 设置webview加载超时
        geetestConfig.setWebviewTimeout(10000);
        // 设置回调监听
        geetestConfig.setListener(new GT3Listener() {
            @Override
            public void onReceiveCaptchaCode(int i) {
            }

            @Override
            public void onStatistics(String result) {
                Log.e(pageName, "GT3BaseListener-->onStatistics-->" + result);
            }

            @Override
            public void onClosed(int num) {
                Log.e(pageName, "GT3BaseListener-->onClosed-->" + num);
            }

            @Override
            public void onSuccess(String result) {
                Log.e(pageName, "GT3BaseListener-->onSuccess-->" + result);
            }

            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                Log.e(pageName, "GT3BaseListener-->onFailed-->" + errorBean.toString());
            }

            // Asks the presenter for captcha settings. The reply arrives in onResult2 under
            // captchaRequestCode, which loads them into the SDK.
            @Override
            public void onButtonClick() {
                presenter.getYanZhengMa(captchaRequestCode);
            }

            public void onApi1Result(String result) {
                Log.e(pageName, "GT3BaseListener-->onApi1Result-->" + result);
            }

            public void onApi2Result(String result) {
                Log.e(pageName, "GT3BaseListener-->onApi2Result-->" + result);
            }

            @Override
            public void onDialogReady(String result) {
                Log.e(pageName, "GT3BaseListener-->onDialogReady-->" + result);
            }

            @Override
            public void onDialogResult(String result) {
                Log.e(pageName, "GT3BaseListener-->onDialogResult-->" + result);

                // If any of the three keys is missing, JSONException skips the rest of the block:
                // no countdown starts and no code is requested.
                try {
                    JSONObject res_json = new JSONObject(result);
                    String challenge = res_json.getString("geetest_challenge");
                    String seccode = res_json.getString("geetest_seccode");
                    String validate = res_json.getString("geetest_validate");

                    // The countdown starts before the request. onResult3 resets it if
                    // getCode fails.
                    showLoading();
                    geetestUtils.showSuccessDialog();
                    btnCode.startCountdown();
                    presenter.getCode(editPhone.getText().toString().trim(), challenge, seccode, validate, codeRequestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

        // The config, including the listener, must be complete before init, and init must come
        // before the flow starts.
        geetestUtils.init(geetestConfig);

        geetestUtils.startCustomFlow();
    }

    @Override
    public void onResult2(ResultBean obj, int requestCode) {
        switch (requestCode) {
            case codeRequestCode:
                //获取验证码成功
                GetCodeBean getCodeBean = (GetCodeBean) obj;
                // In debug builds the code returned by the server is filled into the code field. A
                // code of 0 is treated as no code.
                if (App.isDebug) {
                    if (getCodeBean!=null&&getCodeBean.getCode()!=0){
                        editCode.setText(getCodeBean.getCode()+"");
                    }
                }
                break;
            case bindRequestCode:
                // On a successful bind the countdown stops, BindPhoneWindowClose(true) is posted
                // for EventBus subscribers, and the screen closes.
                ToastUtils.showText("绑定手机号成功");
                btnCode.reset();
                EventBus.getDefault().post(new BindPhoneWindowClose(true));
                finish();
                break;
            case captchaRequestCode:
                // getData() is outside the try, so a null data throws here. A null config throws
                // inside the try, and the captcha shows its failure.
                GetYanZhengMaBean getYanzhengMaBean = (GetYanZhengMaBean) obj;
                getYanzhengMaBean.getData().getCt();
                getYanzhengMaBean.getData().getIsDown();
                try {
                    // The four keys copied from the server config form the JSON the SDK uses to
                    // load the captcha before getGeetest runs.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("success", getYanzhengMaBean.getData().getConfig().getSuccess());
                    jsonObject.put("challenge", getYanzhengMaBean.getData().getConfig().getChallenge());
                    jsonObject.put("gt", getYanzhengMaBean.getData().getConfig().getGt());
                    jsonObject.put("new_captcha", getYanzhengMaBean.getData().getConfig().getNew_captcha());
                    geetestConfig.setApi1Json(jsonObject);
                    // 加载验证
                    geetestUtils.getGeetest();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while building or loading the settings ends in the SDK's failure
                    // dialog.
                    geetestUtils.showFailedDialog();
                }
                break;
        }
    }

    @Override
    public void onResult3(ResultBean obj, int requestCode) {
        // The server message is shown only for replies marked TYPE_SHOW. The check assumes obj is
        // never null.
        if (obj.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(obj.desc);
        }
        // Only a failed code request touches the button: after the reset it is made clickable
        // again and gets its label back.
        if (requestCode == codeRequestCode) {
            btnCode.reset();
            btnCode.setClickable(true);
            btnCode.setText("获取验证码");
        }
    }

    @Override
    public void onStatusChanged(int position, int status) {

    }

    @Override
    public void showLoading(int requestCode) {
        showLoading();
    }

    @Override
    public void hideLoading(int requestCode) {
        dismissLoading();
    }
}
