/*
 * Sends registration and captcha requests; register adds the app channel to the account fields and
 * the geetest values.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.util.AppUtil;

import java.util.Map;

public class RegisterPresenter extends BaseApiModel {

    public RegisterPresenter(Contract.ResultView callback, Activity activity) {
        super(callback, activity);
    }

    public void register(String username, String password, String passwordConfirmation, String pushid,
                         String sex, String geetestChallenge, String geetestSeccode,
                         String geetestValidate, int requestCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("password_confirmation", passwordConfirmation);
        map.put("geetest_challenge", geetestChallenge);
        map.put("geetest_seccode", geetestSeccode);
        map.put("geetest_validate", geetestValidate);

        // The channel key is always present: it holds getChannel's result when that is not null,
        // and otherwise the fixed literal.
        if (AppUtil.getChannel() != null)
            map.put("channel", AppUtil.getChannel());
        else
            map.put("channel", "测试");

        requestWithTag(RequestParams.register(map), requestCode);

    }

    public void fetchCaptcha(int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();

        // This is the same empty-map captcha request as LoginPresenter.fetchLoginCaptcha.
        requestWithTag(RequestParams.getCaptcha(map), requestCode);
    }

}
