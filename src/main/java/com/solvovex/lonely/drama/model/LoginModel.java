/*
 * Builds form maps for the login endpoints and passes each, with the caller's requestCode, to
 * BaseApiModel.requestWithTag, which returns the result to the callback under that code.
 * requestLoginCode asks for a code for a phone; loginWithPassword, loginWithPhonePassword and
 * loginWithThirdParty then submit credentials, each tagged with the app's channel.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.util.AppUtil;

import java.util.Map;

/**
 * 登录Model
 */
public class LoginModel extends BaseApiModel {

    public LoginModel(Contract.ResultView callback, Activity context) {
        super(callback, context);
    }

    /**
     * 获取验证码
     * @param phone 手机号
     * @param requestCode
     */
    public void requestLoginCode(String phone,int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("act", "login");
        map.put("scene", "login");
        // The three geetest fields are always sent, each as an empty string.
        map.put("geetest_challenge", "");
        map.put("geetest_seccode", "");
        map.put("geetest_validate", "");
        requestWithTag(RequestParams.loginCode(map), requestCode);
    }

    /**
     * 登录配置
     * @param requestCode
     */
    public void requestLoginConfig(int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(RequestParams.loginConfig(map), requestCode);
    }

    /**
     * 密码登录
     * @param phone 手机号
     * @param pwd 密码
     * @param requestCode
     */
    public void loginWithPassword(String phone,String pwd,int requestCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("username", phone);
        map.put("password", pwd);
        // When AppUtil.getChannel returns null the literal "测试" is sent instead, so the channel
        // key is always present; the two methods below repeat the same fallback.
        if (AppUtil.getChannel() != null) {
            map.put("channel", AppUtil.getChannel());
        } else {
            map.put("channel", "测试");
        }
        requestWithTag(RequestParams.passwordLogin(map), requestCode);
    }

    /**
     * 手机验证码登录
     * @param phone 手机号
     * @param code 验证码
     * @param requestCode
     */
    public void loginWithPhonePassword(String phone,String code,int requestCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("username", phone);
        map.put("phone_password", code);
        if (AppUtil.getChannel() != null) {
            map.put("channel", AppUtil.getChannel());
        } else {
            map.put("channel", "测试");
        }
        requestWithTag(RequestParams.phoneLogin(map), requestCode);
    }

    /**
     * 第三方登录
     * @param thridInfo 第三方信息
     * @param plateform 第三方名称标识
     * @param requestCode
     */
    public void loginWithThirdParty(String thridInfo,String plateform,int requestCode) {
        Map<String, String> map = new ArrayMap<>();
        // thridInfo goes out unchanged under third_info and plateform under source; neither is
        // checked for null here.
        map.put("third_info", thridInfo);
        map.put("source", plateform);
        if (AppUtil.getChannel() != null) {
            map.put("channel", AppUtil.getChannel());
        } else {
            map.put("channel", "测试");
        }
        requestWithTag(RequestParams.thirdPartyLogin(map), requestCode);
    }
}
