/*
 * Handles the result of a QQ login through the Tencent SDK and passes the user's profile to a
 * callback. On success it stores the access token, expiry and openid on the shared Tencent object,
 * then requests the user's info with that token. When the profile arrives, its raw JSON string and
 * the stored openid go to the callback. Failures and cancellations at either step show a toast and
 * do not reach the callback.
 */
package com.solvovex.lonely.login;

import android.content.Context;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.solvovex.lonely.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QqLoginListener implements IUiListener {
    private Context context;
    private Tencent tencent;
    private UserInfoCallback callback;
    /**
     * Written by saveToken and read later in the user-info callback, so it holds the openid from
     * the most recent login.
     */
    private String openId;

    public QqLoginListener(Context context, Tencent tencent, UserInfoCallback callback) {
        this.context = context;
        this.tencent = tencent;
        this.callback = callback;
    }

    /**
     * Relies on saveToken having set the token on tencent first, which onComplete ensures by
     * calling it beforehand.
     */
    private void fetchUserInfo() {
        QQToken qqToken = tencent.getQQToken();
        UserInfo userInfo = new UserInfo(context, qqToken);
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
                JSONObject userInfoJson = null;
                try {
                    // getString throws if a key is missing, so the callback runs only when
                    // nickname, gender and figureurl_qq_2 are all present. It still receives the
                    // whole response string, not these fields.
                    userInfoJson = new JSONObject(response.toString());
                    String nickname = userInfoJson.getString("nickname");
                    String gender = userInfoJson.getString("gender");
                    String figureUrl = userInfoJson.getString("figureurl_qq_2");
                    callback.onUserInfo(response.toString(), openId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showText("获取用户QQ信息错误");
                }
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.showText("获取用户QQ信息错误");
            }

            @Override
            public void onCancel() {
                ToastUtils.showText("取消获取用户QQ信息");
            }

            @Override
            public void onWarning(int i) {

            }
        });
    }

    /**
     * Keys are read in order, so a missing access_token after a valid openid updates openId
     * without updating tencent. Any JSONException is printed, and the profile request still
     * follows.
     */
    private void saveToken(JSONObject response) {
        try {
            openId = response.getString("openid");
            String accessToken = response.getString("access_token");
            String expiresIn = response.getString("expires_in");
            tencent.setAccessToken(accessToken, expiresIn);
            tencent.setOpenId(openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete(Object response) {
        // Casts the response to JSONObject, then saves the token before requesting the profile,
        // because fetchUserInfo uses what saveToken stored.
        saveToken((JSONObject) response);
        fetchUserInfo();
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showText("登陆失败");
    }

    @Override
    public void onCancel() {
        ToastUtils.showText("取消登录");
    }

    @Override
    public void onWarning(int i) {

    }

    public interface UserInfoCallback {
        void onUserInfo(String userInfo, String openId);
    }
}
