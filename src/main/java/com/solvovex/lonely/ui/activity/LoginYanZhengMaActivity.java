/*
 * Phone-number login screen that requests an SMS code on entry and signs the user in once the code
 * input is full. The presenter answers through onResult2 or onResult3, told apart by REQUEST_CODE
 * and REQUEST_LOGIN. A code response starts a 60-second countdown that keeps the resend row
 * disabled. A login response saves the user and starts the App login, whose LoginBus event then
 * picks the next screen, so registerBean must already hold that response when the event arrives.
 */
package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.GetCodeBean;
import com.solvovex.lonely.bean.LoginBus;
import com.solvovex.lonely.bean.OneLoginBus;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.LoginPresenter;
import com.solvovex.lonely.ui.views.edit.VerificationCodeInput;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.Utils2;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class LoginYanZhengMaActivity extends BaseActivity<LoginPresenter> implements Contract.ContractPresenter {

    /**
     * Request codes passed to the presenter and echoed back, so the shared result callbacks can
     * tell a code request from a login attempt.
     */
    private final int REQUEST_CODE = 600;
    private final int REQUEST_LOGIN = 601;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.tv_phone)
    TextView tv_Phone;
    @BindView(R.id.input)
    VerificationCodeInput input;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_millis)
    TextView tvMillis;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.basebar)
    RelativeLayout baseBar;
    private String phone = "";
    private String code;
    private CountDownTimer countDownTimer;
    /**
     * Holds the login response; onEventMainThread reads its user to choose the next screen.
     */
    private RegisterBean registerBean;

    /**
     * Puts the number under the "phone" extra that initView reads; a missing extra becomes an
     * empty string there.
     */
    public static void start2(Context context, String phone) {
        Intent intent = new Intent(context, LoginYanZhengMaActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    private void startCountDown() {
        if (llTime == null) return;
        llTime.setEnabled(false);
        tvHint.setTextColor(getResources().getColor(R.color.C3_50));
        tvMillis.setVisibility(View.VISIBLE);

        // 60 seconds with one tick per second; each tick shows the whole seconds left, e.g. 45500
        // ms left shows "45s" because integer division truncates.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer can outlive the bound views, so each callback returns early once the
                // fields have been nulled.
                if (llTime == null || tvMillis == null) return;
                llTime.setEnabled(false);
                tvMillis.setText(String.format(Locale.getDefault(), "%ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (llTime == null || tvMillis == null || tvHint == null) return;
                // Besides a failed code request, the end of the countdown is the only place that
                // re-enables resending.
                llTime.setEnabled(true);
                tvMillis.setVisibility(View.INVISIBLE);
                tvHint.setTextColor(getResources().getColor(R.color.C4));
            }
        }.start();
    }

    /**
     * Sends one "login_13" analytics event with the outcome and the server message; onResult2
     * passes 1 and onResult3 passes 2, and a JSON error is only printed.
     */
    private void reportLoginResult(int result, String reason) {
        try {
            JSONObject o = new JSONObject();
            o.put("result", result);
            o.put("reason", reason);
            Analytics.trackEventWithParams("login_13", o);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_yan_zheng_ma;
    }


    @Override
    public void onResult2(ResultBean bean, int requestCode) {
        dismissLoading();
        switch (requestCode) {
            case REQUEST_CODE:
                // A code response restarts the countdown and, when the bean is present, fills the
                // input with the returned code.
                GetCodeBean getCodeBean = (GetCodeBean) bean;
                startCountDown();
                tv_Phone.setVisibility(View.VISIBLE);
                if (getCodeBean != null)
                    input.setCode(String.valueOf(getCodeBean.getCode()));
                break;
            case REQUEST_LOGIN:
                // The user is saved before logging in; login uses the access token when one came
                // back, otherwise the phone and an MD5 of the username plus a fixed suffix.
                registerBean = (RegisterBean) bean;
                reportLoginResult(1, registerBean.desc);
                UserManager.getInstance().saveRegisterUser(registerBean);
                if (TextUtils.isEmpty(registerBean.getAccessToken())) {
                    App.getInstance().login(phone, Utils2.md5(registerBean.getUser().getUsername() + "build"));
                } else {
                    App.getInstance().loginWithToken(registerBean.getAccessToken());
                }
                break;
        }
    }

    @Override
    public void onResult3(ResultBean bean, int requestCode) {
        dismissLoading();
        switch (requestCode) {
            // A failed code request re-enables the resend row; when the server sent a message the
            // row is hidden and the message toasted, so no further resend is offered.
            case REQUEST_CODE:
                llTime.setEnabled(true);
                if (!TextUtils.isEmpty(bean.desc)) {
                    llTime.setVisibility(View.INVISIBLE);
                    ToastUtils.showText(bean.desc);
                }
                break;
            case REQUEST_LOGIN:
                // A failed login is reported and shown only when it carries a message; an empty
                // desc gives no feedback.
                if (!TextUtils.isEmpty(bean.desc)) {
                    reportLoginResult(2, bean.desc);
                    ToastUtils.showText(bean.desc);
                }
                break;
        }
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
    protected void initView(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.C1), true);
        phone = getIntent().getStringExtra("phone");
        if (phone == null) phone = "";
        // Masks the middle four of eleven digits, e.g. "12345678901" becomes "+86 123****8901";
        // text without such a run of digits is shown unchanged.
        tv_Phone.setText(String.format("+86 %s", phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
        presenter.getCode(phone, REQUEST_CODE);

        input.setOnCompleteListener((code) -> {
            showLoading();
            this.code = code;
            presenter.loginYzm(phone, code, REQUEST_LOGIN);
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new OneLoginBus(2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses loading and stops the countdown so no tick runs against a destroyed screen;
        // errors are only printed.
        try {
            dismissLoading();
            if (countDownTimer != null) countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a successful login continues: users whose isProfile flag is set go to ModifyActivity
     * with from=welcome, others to MainActivity, and this screen finishes either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBus loginBus) {
        if (loginBus.isLoginSuccess) {
            if (registerBean.getUser().isProfile()) {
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
    protected void onPause() {
        super.onPause();
        try {
            if (isFinishing()) countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        dismissLoading();
    }

    @OnClick({R.id.bar_left_click, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                if (countDownTimer != null) countDownTimer.cancel();
                EventBus.getDefault().post(new OneLoginBus(2));
                finish();
                break;
            case R.id.ll_time:
                // Disabled at once so repeated taps send no extra requests before the response
                // restarts the countdown or a failure re-enables the row.
                llTime.setEnabled(false);
                presenter.getCode(phone, REQUEST_CODE);
                break;
        }
    }
}
