package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for JiGuang one-key login (cn.jiguang.verifysdk.api.JVerificationInterface), which no
 * registry serves. No carrier is reached: the login token that the carrier would issue for this
 * phone's number is read from the system property "jverify.token". With it, pre-login and
 * loginAuth succeed (6000 hands the token to the app, whose oneKeyLogin call then signs the user
 * in at its backend); without it, one-key login is unavailable and the app falls back to its other
 * login pages. Results arrive on the main thread, as the SDK's do.
 */
public class JVerificationInterface {
    private static final String OPERATOR = "CM";
    private static boolean initSuccess;
    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

    private static String token() {
        return System.getProperty("jverify.token");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        initSuccess = true;
        post(() -> callback.onResult(8000, "init success"));
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return token() != null;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        final boolean enabled = checkVerifyEnable(context);
        post(() -> {
            if (enabled) {
                listener.onResult(7000, "preLogin success");
            } else {
                listener.onResult(2016, "network type not supported");
            }
        });
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        final AuthPageEventListener events = settings == null ? null : settings.authPageEventListener;
        final String token = token();
        post(() -> {
            if (token == null) {
                listener.onResult(6001, "fetch loginToken failed", OPERATOR);
                return;
            }
            if (events != null) {
                events.onEvent(2, "login activity started");
                events.onEvent(8, "login button clicked");
            }
            listener.onResult(6000, token, OPERATOR);
        });
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        loginAuth(context, null, listener);
    }

    /**
     * The stand-in shows no auth page, so there is none to close.
     */
    public static void dismissLoginAuthActivity() {
        uiConfig = null;
    }
}
