/*
 * Runs a captcha challenge inside this activity when it is started with the int extra "name" set
 * to 1, and finishes at once for any other value. onCreate builds the GT3GeetestUtils config and
 * listener and starts its custom flow, then asks LoginPresenter for challenge parameters under
 * request code 400. Those parameters come back in onResult2, are copied into a JSON object and
 * handed to startCaptcha, which shows the dialog. A dialog result is forwarded through
 * App.sendMessage, while closing or failure posts a VerificationBean on the default EventBus.
 * initialized and captchaShowing are shared between the listener callbacks and onNewIntent, which
 * reruns the flow for mode 1 or finishes for mode 2.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.GetYanZhengMaBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.VerificationBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.LoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VerificationActivity extends AppCompatActivity implements Contract.ContractPresenter {
    /**
     * Intent extra key holding the int mode. Mode 1 runs the captcha, mode 2 finishes the activity
     * in onNewIntent, and a missing extra leaves the mode at 0.
     */
    public static String extraName = "name";
    LoginPresenter presenter;
    /**
     * Tags every presenter call made here, so onResult2 ignores results that belong to other
     * requests.
     */
    private final int requestCode = 400;
    private int mode = 0;
    /**
     * Set only by initGeetest and never cleared, so onNewIntent reruns the flow only after the
     * first setup has happened.
     */
    private boolean initialized;
    /**
     * True from the moment a challenge is requested or shown until onClosed or onFailed;
     * onNewIntent uses it to drop repeat requests while a dialog is up.
     */
    private boolean captchaShowing;
    private String tag = "VerificationActivity";
    private GT3GeetestUtils geetestUtils;
    private GT3ConfigBean configBean;


    @Override
    public void onResult2(ResultBean t, int requestCode) {
        if (requestCode == this.requestCode) {
            // The result for request code 400 is assumed to be a GetYanZhengMaBean; any other type
            // throws ClassCastException before the try block.
            GetYanZhengMaBean bean = (GetYanZhengMaBean) t;
            bean.getData().getCt();
            bean.getData().getIsDown();

            // Any exception while reading the nested data or config, including a null getData() or
            // getConfig(), is only printed, so no dialog appears.
            try {
                JSONObject jObjBase = new JSONObject();
                jObjBase.put("success", bean.getData().getConfig().getSuccess());
                jObjBase.put("challenge", bean.getData().getConfig().getChallenge());
                jObjBase.put("gt", bean.getData().getConfig().getGt());
                jObjBase.put("new_captcha", bean.getData().getConfig().getNew_captcha());
                startCaptcha(jObjBase);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResult3(ResultBean t, int requestCode) {

    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onStatusChanged(int status, int requestCode) {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * The mode is read before any setup, because only mode 1 needs the captcha objects.
     */
    protected void startVerification(Bundle savedInstanceState) {

        if (getIntent().hasExtra(extraName)) {
            mode = getIntent().getIntExtra(extraName, 0);
        }

        presenter = new LoginPresenter(this);

        // initGeetest runs before the request so that configBean and geetestUtils already exist
        // when onResult2 calls startCaptcha.
        if (mode == 1) {
            initGeetest();
            presenter.getYanZhengMa(requestCode);
        } else {
            finish();
        }

    }


    /**
     * Creates the SDK helper and its config, installs the listener and starts the custom flow. The
     * challenge itself appears only later, once startCaptcha supplies the server parameters.
     */
    private void initGeetest() {
        initialized = true;
        geetestUtils = new GT3GeetestUtils(this);
        configBean = new GT3ConfigBean();
        configBean.setPattern(1);
        // Touching outside the dialog does not cancel it, so it closes only through the SDK's own
        // close or failure paths, both of which reach the listener.
        configBean.setCanceledOnTouchOutside(false);
        configBean.setLang(null);
        configBean.setUnCanceledOnTouchKeyCodeBack(true);
        configBean.setTimeout(10000);
        configBean.setWebviewTimeout(10000);
        //自定义回调
        configBean.setListener(new GT3Listener() {

            @Override
            public void onReceiveCaptchaCode(int i) {

            }

            // Receives the SDK's JSON result string and forwards the three geetest fields under
            // message type 51.
            @Override
            public void onDialogResult(String s) {
                Log.e(tag, "GT3BaseListener-->onDialogResult-->" + s);
                try {
                    // The three result fields go with a=51 for the server to verify the captcha.
                    // If one is missing, a JSONException skips the a=51 message.
                    JSONObject jObjRes = new JSONObject(s);
                    JSONObject jObjPass = new JSONObject();
                    jObjPass.put("a", "51");
                    jObjPass.put("geetest_challenge", jObjRes.getString("geetest_challenge"));
                    jObjPass.put("geetest_seccode", jObjRes.getString("geetest_seccode"));
                    jObjPass.put("geetest_validate", jObjRes.getString("geetest_validate"));

                    App.getInstance().sendMessage(jObjPass.toString(), null, 51, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDialogReady(String s) {
                Log.e(tag, "GT3BaseListener-->onDialogReady-->" + s);
            }

            // Clears captchaShowing so that a later onNewIntent can start a new challenge, then
            // posts a VerificationBean with a=50 and pop_way=1 for EventBus subscribers.
            @Override
            public void onClosed(int i) {
                captchaShowing = false;
                Log.e(tag, "GT3BaseListener-->onClosed-->" + i);

                VerificationBean verificationBean = new VerificationBean();
                verificationBean.setA(50);
                verificationBean.setPop_way(1);
                EventBus.getDefault().post(verificationBean);

            }

            // Requests fresh parameters; the answer returns through onResult2, which calls
            // startCaptcha again.
            @Override
            public void onButtonClick() {
                presenter.getYanZhengMa(requestCode);
            }

            @Override
            public void onStatistics(String s) {
                Log.e(tag, "GT3BaseListener-->onStatistics-->" + s);
            }

            public void onApi1Result(String s) {
                Log.e(tag, "GT3BaseListener-->onApi1Result-->" + s);
            }


            public void onApi2Result(String s) {
                Log.e(tag, "GT3BaseListener-->onApi2Result-->" + s);
            }

            // Failure ends the same way as a close: the flag is cleared and the same a=50,
            // pop_way=1 bean is posted.
            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
                Log.e(tag, "GT3BaseListener-->onFailed-->" + gt3ErrorBean.toString());
                captchaShowing = false;

                VerificationBean verificationBean = new VerificationBean();
                verificationBean.setA(50);
                verificationBean.setPop_way(1);
                EventBus.getDefault().post(verificationBean);

            }

            @Override
            public void onSuccess(String s) {
                Log.e(tag, "GT3BaseListener-->onSuccess-->" + s);
            }
        });
        // init must run on the finished config, including the listener, before startCustomFlow.
        geetestUtils.init(configBean);
        geetestUtils.startCustomFlow();
    }

    /**
     * A null argument is ignored and leaves captchaShowing unchanged. Otherwise the server JSON is
     * set on the config before getGeetest opens the dialog.
     */
    public void startCaptcha(JSONObject jObjBase) {
        if (jObjBase != null) {
            configBean.setApi1Json(jObjBase);
            geetestUtils.getGeetest();//开启验证
            captchaShowing = true;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        startVerification(savedInstanceState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key returns false without calling super.onKeyDown, so the activity's default
        // back handling is not started from here. All other keys go to super.
        if (keyCode == event.KEYCODE_BACK) {
            return false;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {
        // geetestUtils exists only if mode 1 ran initGeetest, hence the null check.
        if (geetestUtils != null) {
            geetestUtils.destory();
        }
        super.onDestroy();
    }

    /**
     * Handles a new intent delivered to the running instance and applies the new mode without
     * recreating the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent.hasExtra(extraName)) {
            mode = intent.getIntExtra(extraName, 0);
        }

        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }

        // Mode 1 reruns the flow only on an instance that has already been set up by
        // startVerification.
        if (mode == 1 && initialized) {
            if (geetestUtils == null) {
                initGeetest();
            }

            if (captchaShowing) {
                return;
            }

            // The flag is set before the presenter answers, so further mode-1 intents in the
            // meantime are dropped by the check above.
            captchaShowing = true;
            presenter.getYanZhengMa(requestCode);
            geetestUtils.startCustomFlow();

        } else if (mode == 2) {
            // Mode 2 closes the activity. Any other mode, or mode 1 before setup, does nothing.
            finish();
            captchaShowing = false;
        }
    }

}
