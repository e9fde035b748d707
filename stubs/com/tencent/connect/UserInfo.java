package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Tencent QQ's profile request (com.tencent.connect.UserInfo), which no registry
 * serves. For a signed-in token it answers with the profile given by the system properties
 * "qq.nickname", "qq.gender" and "qq.figureurl" (empty when unset), in QQ's field names.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token.getAccessToken() == null || token.getOpenId() == null) {
                    listener.onError(new UiError(100030, "not signed in", null));
                    return;
                }
                JSONObject profile = new JSONObject();
                try {
                    profile.put("ret", 0);
                    profile.put("nickname", System.getProperty("qq.nickname", ""));
                    profile.put("gender", System.getProperty("qq.gender", ""));
                    profile.put("figureurl_qq_2", System.getProperty("qq.figureurl", ""));
                } catch (JSONException e) {
                    listener.onError(new UiError(-1, e.getMessage(), null));
                    return;
                }
                listener.onComplete(profile);
            }
        });
    }
}
