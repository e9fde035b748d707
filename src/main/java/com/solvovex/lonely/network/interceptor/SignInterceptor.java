package com.solvovex.lonely.network.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ishumei.smantifraud.SmAntiFraud;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.data.UserSession;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.crypto.AesCrypto;

import java.io.IOException;
import java.security.SecureRandom;

import l.d0;
import l.f0;
import l.w;

import org.json.JSONObject;

public class SignInterceptor implements w {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    @NonNull
    public f0 intercept(w.a chain) throws IOException {

        d0 request = chain.request();

        String uri = request.q().a0().toString();
        String baseUrl = ConfigManager.getInstance().getApiBaseUrl();
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(uri) && uri.contains(AppConstants.sBaseUrl)) {
            uri = uri.replace(AppConstants.sBaseUrl, baseUrl);
        }
        d0.a builder = request.n();

        String token = UserSession.getInstance().getToken();

        if (!TextUtils.isEmpty(token)) {
            builder.a("Authorization", token);
        }

        builder.a("Accept", "application/json");

        builder.a("sign", generateSign(uri));

        //统一设置设备唯一标识
        String versionCode = AppUtil.getVersionName() + "" + Utils2.md5(AppUtil.getDeviceId(App.getInstance()))+""+SpUtils.getInt("userid",0);
        AppConstants.sDeviceToken = "|app_android|v:" + versionCode;

        builder.n("User-Agent", AppConstants.sDeviceToken);
        builder.n("Connection", "close");

        AppLog.debug(SignInterceptor.class.getSimpleName(), "intercept url=" + uri);

        return chain.e(builder.B(uri).b());
    }

    private String generateSign(String uri) {
        JSONObject params = new JSONObject();
        try {
            String time = System.currentTimeMillis() + "";
            params.put("time", time);
            params.put("random", RANDOM.nextInt(10000) + 1);
            params.put("user_id",SpUtils.getInt("userid",0));
            params.put("",Utils2.md5(AppUtil.getDeviceId(App.getInstance())));
            if(App.getInstance().isAgent){
                params.put("isAgent",1);
            } else {
                params.put("isAgent",0);
            }
            if(App.getInstance().isRoot){
                params.put("isRoot",1);
            } else {
                params.put("isRoot",0);
            }

            params.put("package", App.getInstance().getPackageName());


            params.put("uri", uri);
            params.put("channel",App.getInstance().channel);

            params.put("deviceId", SmAntiFraud.getDeviceId());

            String paramStr = params.toString();
            AppLog.debug(SignInterceptor.class.getSimpleName(), "getSign params=" + params);

            String lineSeparator = System.getProperty("line.separator");

            lineSeparator = lineSeparator == null ? "" : lineSeparator;

            String signStr = AesCrypto.encrypt(paramStr, "").replaceAll(lineSeparator, "");

            return signStr;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
