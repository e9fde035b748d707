/*
 * Runs a Geetest captcha flow for login when the stored robot status asks for one.
 * showVerification records the presenter, requests verification data from it with code type 400
 * and saves the status; show then starts the captcha only if that status is 1. The running flag
 * stops a second flow from starting until the SDK reports the captcha closed or failed, and either
 * of those posts a VerificationBean event on EventBus. startGeetest passes the api1 JSON into the
 * SDK and needs startCaptcha to have created the SDK objects first.
 */
package com.solvovex.lonely.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.VerificationBean;
import com.solvovex.lonely.presenter.LoginPresenter;
import com.solvovex.lonely.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VerificationDialog extends Dialog {

    private String tag = "VerificationDialog";
    private Context context;
    private GT3GeetestUtils geetestUtils;
    private JSONObject api1Json;
    private GT3ConfigBean configBean;
    private LoginPresenter loginPresenter;
    /**
     * Mirrors the "robot" preference, which defaults to 2; a value of 1 makes show start the
     * captcha.
     */
    private int robotStatus = -1;
    /**
     * Request code passed to getYanZhengMa each time verification data is requested.
     */
    private final int codeType = 400;
    /**
     * True from the start of a captcha until onClosed or onFailed; it guards both startCaptcha and
     * showVerification.
     */
    private boolean running = false;

    public VerificationDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The dialog cannot be cancelled by back or outside touches.
        setContentView(LayoutInflater.from(context).inflate(R.layout.vd_layout, null));
        robotStatus = SpUtils.getInt("robot", 2);
    }

    /**
     * Creates a fresh SDK helper and config on each run, with pattern 1 and a 10000 ms (10 s)
     * limit on both the request and the web view.
     */
    private void startCaptcha() {

        if (running) {
            return;
        }

        running = true;
        geetestUtils = new GT3GeetestUtils(context);
        configBean = new GT3ConfigBean();
        configBean.setPattern(1);
        configBean.setCanceledOnTouchOutside(false);
        configBean.setLang(null);
        configBean.setUnCanceledOnTouchKeyCodeBack(true);
        configBean.setTimeout(10000);
        configBean.setWebviewTimeout(10000);

        // 验证过程回调
        configBean.setListener(new GT3Listener() {

            public void onApi1Result(String result) {
                Log.e(tag, "GT3BaseListener-->onApi1Result-->" + result);
            }

            public void onApi2Result(String result) {
                Log.e(tag, "GT3BaseListener-->onApi2Result-->" + result);
            }

            @Override
            public void onButtonClick() {
                // 获取验证码
                loginPresenter.getYanZhengMa(codeType);
            }

            @Override
            public void onClosed(int type) {
                Log.e(tag, "GT3BaseListener-->onClosed-->" + type);
                // Clearing running allows a new flow; the event carries a=50 and pop_way=1, the
                // same as onFailed.
                running = false;
                VerificationBean verificationBean = new VerificationBean();
                verificationBean.setA(50);
                verificationBean.setPop_way(1);
                EventBus.getDefault().post(verificationBean);
            }

            @Override
            public void onDialogReady(String duration) {
                Log.e(tag, "GT3BaseListener-->onDialogReady-->" + duration);
            }

            @Override
            public void onDialogResult(String result) {
                Log.e(tag, "GT3BaseListener-->onDialogResult-->" + result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String geetestChallenge = jsonObject.getString("geetest_challenge");
                    String geetestSeccode = jsonObject.getString("geetest_seccode");
                    String geetestValidate = jsonObject.getString("geetest_validate");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(GT3ErrorBean failedBean) {
                Log.e(tag, "GT3BaseListener-->onFailed-->" + failedBean.toString());
                running = false;
                VerificationBean verificationBean = new VerificationBean();
                verificationBean.setA(50);
                verificationBean.setPop_way(1);
                EventBus.getDefault().post(verificationBean);
            }

            @Override
            public void onReceiveCaptchaCode(int code) {
                // Only code 1 triggers the report.
                if (code == 1) {
                    reportRobotStatus(2);
                }
            }

            @Override
            public void onStatistics(String result) {
                Log.e(tag, "GT3BaseListener-->onStatistics-->" + result);
            }

            @Override
            public void onSuccess(String result) {
                Log.e(tag, "GT3BaseListener-->onSuccess-->" + result);
            }
        });

        // init must receive the config before startCustomFlow is called.
        geetestUtils.init(configBean);
        geetestUtils.startCustomFlow();
    }

    @Override
    public void dismiss() {
        // If no captcha has started, geetestUtils is null and dismiss does nothing, so the dialog
        // stays. Otherwise it resets the preference to 2, so the next show does not start a
        // captcha, then shows the SDK's success dialog and dismisses.
        if(geetestUtils != null) {
            SpUtils.putInt("robot", 2);
            geetestUtils.showSuccessDialog();
            super.dismiss();
        }
    }

    /**
     * Sends the fixed payload {"a":"51"} with message type 51 through App.sendMessage.
     */
    public void reportRobotStatus(int status) {
        App.getInstance().sendMessage("{\"a\":\"51\"}", null, 51, 0);
    }

    public void startGeetest(JSONObject json) {
        // A null json is ignored. configBean and geetestUtils come from startCaptcha, so this must
        // run after show has started a captcha.
        if (json != null) {
            // 将json传给 api1json切执行验证
            configBean.setApi1Json(json);
            geetestUtils.getGeetest();
        }
    }

    /**
     * Does nothing while a captcha is running. The presenter and status are stored before show, so
     * show's checks can pass.
     */
    public void showVerification(LoginPresenter presenter, int robotStatus) {
        if(running) {
            return;
        }

        loginPresenter = presenter;
        presenter.getYanZhengMa(codeType);
        SpUtils.putInt("robot", robotStatus);
        this.show();
    }

    @Override
    public void show() {
        robotStatus = SpUtils.getInt("robot", 2);
        if (context != null && robotStatus == 1 && loginPresenter != null) {
            if (!running) {
                startCaptcha();
            }
        }
    }
}
