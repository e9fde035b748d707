package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the GeeTest GT3 captcha (com.geetest.sdk.GT3GeetestUtils), which no registry
 * serves. It runs the SDK's custom flow without a captcha page: startCustomFlow asks the app
 * for its API1 parameters (onButtonClick), and getGeetest takes the challenge from them and
 * passes a solved result (geetest_challenge, geetest_validate, geetest_seccode) to the app's
 * listener, so the app's own api2 call to its backend follows.
 */
public class GT3GeetestUtils {
    private final Context context;
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        if (config != null && config.listener != null) {
            config.listener.onButtonClick();
        }
    }

    public void getGeetest() {
        if (config == null || config.listener == null) {
            return;
        }
        GT3Listener listener = config.listener;
        JSONObject api1 = config.api1Json;
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            listener.onFailed(new GT3ErrorBean("201", "api1 parameters lack a challenge"));
            return;
        }
        listener.onDialogReady("0");
        try {
            String validate = md5(challenge);
            JSONObject result = new JSONObject();
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate + "|jordan");
            listener.onReceiveCaptchaCode(1);
            listener.onDialogResult(result.toString());
        } catch (JSONException | NoSuchAlgorithmException e) {
            listener.onFailed(new GT3ErrorBean("202", e.toString()));
        }
    }

    public void showSuccessDialog() {
        if (config != null && config.listener != null) {
            config.listener.onSuccess("");
        }
    }

    /** This stand-in draws no captcha page, so there is no failure to show on one. */
    public void showFailedDialog() {
    }

    /** Drops the configuration and its listener, as the SDK does when its page is destroyed. */
    public void destory() {
        config = null;
    }

    private static String md5(String text) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
