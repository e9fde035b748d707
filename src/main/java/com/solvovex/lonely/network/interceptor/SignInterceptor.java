/*
 * Prepares each request: it may move the URL from AppConstants.sBaseUrl to the base URL from
 * ConfigManager, then adds the session token, a JSON Accept header, an encrypted sign header and a
 * User-Agent built from version, hashed device id and user id. The sign is computed from the
 * rewritten URL, so it matches the address actually requested.
 */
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

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import org.json.JSONObject;

public class SignInterceptor implements Interceptor {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    @NonNull
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        String uri = request.url().uri().toString();
        String baseUrl = ConfigManager.getInstance().getApiBaseUrl();
        // The URL is rewritten only when a base URL is configured and the URL contains sBaseUrl.
        // For example, sBaseUrl X and configured Y turn X/user/info into Y/user/info.
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(uri) && uri.contains(AppConstants.sBaseUrl)) {
            uri = uri.replace(AppConstants.sBaseUrl, baseUrl);
        }
        Request.Builder builder = request.newBuilder();

        String token = UserSession.getInstance().getToken();

        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }

        builder.addHeader("Accept", "application/json");

        builder.addHeader("sign", generateSign(uri));

        //统一设置设备唯一标识
        String versionCode = AppUtil.getVersionName() + "" + Utils2.md5(AppUtil.getDeviceId(App.getInstance()))+""+SpUtils.getInt("userid",0);
        AppConstants.sDeviceToken = "|app_android|v:" + versionCode;

        // header replaces any User-Agent set earlier, unlike addHeader.
        builder.header("User-Agent", AppConstants.sDeviceToken);
        // Asks the server to close the connection after the response, so the connection is not
        // kept for reuse.
        builder.header("Connection", "close");

        AppLog.debug(SignInterceptor.class.getSimpleName(), "intercept url=" + uri);

        return chain.proceed(builder.url(uri).build());
    }

    /**
     * Serialises the time, a random number, user and device identifiers, agent and root flags,
     * package, URI and channel into JSON, then encrypts it with AesCrypto. The time and the random
     * number make each sign differ.
     */
    private String generateSign(String uri) {
        JSONObject params = new JSONObject();
        try {
            String time = System.currentTimeMillis() + "";
            params.put("time", time);
            // nextInt(10000) yields 0 to 9999, so the value sent is 1 to 10000.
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

            // Line breaks are removed from the encrypted text because OkHttp rejects header values
            // that contain them.
            String signStr = AesCrypto.encrypt(paramStr, "").replaceAll(lineSeparator, "");

            return signStr;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the request still proceeds, with an empty sign header.
            return "";
        }
    }
}
