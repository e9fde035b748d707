/*
 * Builds login, captcha and phone-code requests. Both login methods send the same username and
 * password map and differ only in the RequestParams builder. Both phone methods send the phone
 * number with act "reg" and three geetest values through sendPhoneCode. Each method passes the
 * caller's request code to requestWithTag.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;

import java.util.Map;

public class LoginPresenter extends BaseApiModel {
    public LoginPresenter(Contract.ResultView _callback, Activity context) {
        super(_callback, context);
    }

    /**
     * 通过用户名登录
     */
    public void loginByName(String _username, String _password, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();

        map.put("username", _username);
        map.put("password", _password);

        requestWithTag(RequestParams.loginByName(map), _requestCode);
    }

    public void loginAlternate(String _username, String _password, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();

        map.put("username", _username);
        map.put("password", _password);

        // The map is the same as in loginByName; only the RequestParams builder differs.
        requestWithTag(RequestParams.loginAlternate(map), _requestCode);
    }

    /**
     * 获取验证码
     */
    public void fetchLoginCaptcha(int _requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // A captcha request sends no parameters.
        requestWithTag(RequestParams.getCaptcha(map), _requestCode);
    }

    /**
     * 注册(通过手机)
     */
    public void registerByPhone(String _phone,
                                String _geetestChallenge, String _geetestSeccode, String _geetestValidate,
                                int _requestCode) {
        // Every value goes in unchanged, so a null argument becomes a null value in the map.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("phone", _phone);
        map.put("act", "reg");
        map.put("geetest_challenge", _geetestChallenge);
        map.put("geetest_seccode", _geetestSeccode);
        map.put("geetest_validate", _geetestValidate);
        requestWithTag(RequestParams.sendPhoneCode(map), _requestCode);
    }

    /**
     * 重置密码（通过手机）
     */
    public void resetPasswordByPhone(String _phone,
                                     String _geetestChallenge, String _geetestSeccode, String _geetestValidate,
                                     int _requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("phone", _phone);
        map.put("act", "reg");
        //重置密码scene=findPassword
        map.put("scene", "findPassword");
        map.put("geetest_challenge", _geetestChallenge);
        map.put("geetest_seccode", _geetestSeccode);
        map.put("geetest_validate", _geetestValidate);
        requestWithTag(RequestParams.sendPhoneCode(map), _requestCode);
    }

}
