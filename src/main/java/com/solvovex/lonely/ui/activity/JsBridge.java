/*
 * Exposes methods that page JavaScript can call on the Android side, and builds the script that
 * pushes session data back into the page. Most calls from JavaScript are posted to a Handler on
 * the context's main looper, which then notifies the JsActionListener, starts another activity or
 * assembles a JSON payload. feedbackOrReport sets blackFlag and then evaluateJs builds the payload
 * from token, type, extra data, device token, user id and an encrypted sign from
 * buildSignedParams, and loads it into the AgentWeb view. The context must be an Activity for the
 * navigation methods, and setListener must be called before image-selection or finish requests
 * arrive.
 */
package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.bytedance.applog.tracker.Tracker;
import com.just.agentweb.AgentWeb;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.data.UserSession;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.util.crypto.AesCrypto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript与Java层的交互桥接类
 */
@SuppressLint("JavascriptInterface")
public class JsBridge {

    /**
     * Included in the page payload; it stays empty unless a constructor that takes extraData sets
     * it.
     */
    private String extraData = "";

    private Context context;

    private AgentWeb agentWeb;

    String pageUrl;

    /**
     * Written into the payload as target_id only when type is 3 or 4; it is 0 unless the
     * five-argument constructor supplies it.
     */
    private int targetId = 0;

    /**
     * Payload type, 2 by default; the values 3 and 4 also add target_id to the payload.
     */
    int type = 2;

    private static final int DEFAULT_BLACK_FLAG = 1;
    /**
     * Reported to the page as black; feedbackOrReport resets it to 2 or 1 before each payload is
     * built.
     */
    int blackFlag = DEFAULT_BLACK_FLAG;

    /**
     * Receives image-selection and finish requests; only setListener assigns it.
     */
    JsActionListener listener;

    public JsBridge(Context context) {
        this.context = context;
    }

    public JsBridge(Context context, AgentWeb agentWeb) {
        this.context = context;
        this.agentWeb = agentWeb;
    }

    /**
     * type and extraData replace the defaults of 2 and an empty string.
     */
    public JsBridge(Context context, AgentWeb agentWeb, int type, String extraData) {
        this.context = context;
        this.agentWeb = agentWeb;
        this.type = type;
        this.extraData = extraData;
    }

    public JsBridge(Context context, String pageUrl) {
        this.context = context;
        this.pageUrl = pageUrl;
    }

    public JsBridge(Context context, AgentWeb agentWeb, int type, String extraData, int targetId) {
        this.context = context;
        this.agentWeb = agentWeb;
        this.type = type;
        this.extraData = extraData;
        this.targetId = targetId;
    }

    @JavascriptInterface
    public void app_select_img() {
        // JavascriptInterface methods are invoked off the UI thread, so the listener call is
        // posted to the main looper.
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSelectImage();
            }
        });
    }

    public void setListener(JsActionListener listener) {
        this.listener = listener;
    }

    /**
     * 向页面传递参数
     */
    @JavascriptInterface
    public void feedbackOrReport(final String js) {
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // blackFlag becomes 2 when the stored preference string is non-empty and 1
                // otherwise; evaluateJs reads it right after, in the same main-thread run.
                if (!TextUtils.isEmpty(SpUtils.getString("", "")) &&
                (!SpUtils.getString("", "").equals(""))) {
                    blackFlag = 2;
                } else {
                    blackFlag = 1;
                }
                evaluateJs(js);
            }
        });
    }

    /**
     * 拼接待传入的JavaScript代码
     */
    private void evaluateJs(String js) {
        // Any exception while building the JSON or loading the script is caught and dropped here,
        // so in that case the page receives nothing.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserSession.getInstance().getToken());
            jsonObject.put("type", type);
            jsonObject.put("", extraData);
            jsonObject.put("black", blackFlag);
            jsonObject.put("UserAgent", AppConstants.sDeviceToken);
            // sign is the AES-encrypted request descriptor returned by buildSignedParams.
            jsonObject.put("sign", buildSignedParams(""));
            jsonObject.put("user_id", SpUtils.getInt("userid", 0));

            // Example: a bridge built with type 3 and targetId 42 adds "target_id":42, while the
            // default type 2 sends no target_id key.
            if (type == 3 || type == 4) {
                jsonObject.put("target_id", targetId);
            }

            // The JSON text is followed by "')" and the whole string is loaded into the AgentWeb
            // WebView through Tracker.loadUrl.
            StringBuilder builder = new StringBuilder();
            builder.append("");
            builder.append(jsonObject.toString());
            builder.append("')");
            Tracker.loadUrl(agentWeb.getWebCreator().getWebView(), builder.toString());
        } catch (Exception e) {
        }
    }

    /**
     * Builds a JSON descriptor of the request and device (millisecond timestamp as a string, a
     * random number, user id, hashed device id, agent and root flags as 1 or 0, package name, the
     * given uri and channel) and returns it AES-encrypted. On a JSONException it prints the trace
     * and returns an empty string.
     */
    private String buildSignedParams(String uri) {
        JSONObject signJsonObject = new JSONObject();
        try {
            signJsonObject.put("time", System.currentTimeMillis() + "");
            // Math.random() lies in [0,1), so the cast yields 0..9999 and the +1 shifts the range
            // to 1..10000; for example 0.12345 gives 1234 + 1 = 1235.
            signJsonObject.put("random", (int) (Math.random() * 10000.0) + 1);
            signJsonObject.put("user_id", SpUtils.getInt("userid", 0));
            // The device id is sent as its MD5 hash from Utils2.md5, not as is.
            signJsonObject.put("", Utils2.md5(AppUtil.getDeviceId(App.getInstance())));

            if (App.getInstance().isAgent) {
                signJsonObject.put("isAgent", 1);
            } else {
                signJsonObject.put("isAgent", 0);
            }

            if (App.getInstance().isRoot) {
                signJsonObject.put("isRoot", 1);
            } else {
                signJsonObject.put("isRoot", 0);
            }

            signJsonObject.put("package", App.getInstance().getPackageName());
            signJsonObject.put("uri", uri);
            signJsonObject.put("channel", App.getInstance().channel);
            String result = signJsonObject.toString();
            // line.separator can be absent from the system properties, so null is replaced before
            // it is used as the replaceAll pattern, which would otherwise throw a
            // NullPointerException.
            String LINE_SEPARATOR = System.getProperty("line.separator");
            if (LINE_SEPARATOR == null) {
                LINE_SEPARATOR = "";
            }
            // Removes each platform line separator from the encrypted text so the sign value is a
            // single line.
            return AesCrypto.encrypt(result, "").replaceAll(LINE_SEPARATOR, "");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 跳转至用户的个人信息页面
     */
    @JavascriptInterface
    public void open_userInfo(final int userId) {
        // Runs on the main looper; context is cast to Activity for the fade transition, so a
        // non-Activity context fails with ClassCastException.
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UserInfoNewActivity.launch(context, userId);
                ActivityTransitions.fadeTransition((Activity) context);
            }
        });
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void finishPage() {
        // Calls the listener directly on the calling thread, unlike the other bridge methods,
        // which post to the main looper first.
        listener.onFinish();
    }

    /**
     * 跳转至用户金币或钻石界面
     */
    @JavascriptInterface
    public void open_payinfo(final String payType) {
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The same bundle goes to both targets: payType "1" opens MyJinBiActivity, "2"
                // opens MyZuanShiActivity, and each then finishes the current Activity; any other
                // value does nothing.
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                if (payType.equals("1")) {
                    Intent intent = new Intent(context, MyJinBiActivity.class);
                    intent.putExtras(bundle);
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).finish();
                } else if (payType.equals("2")) {
                    Intent intent = new Intent(context, MyZuanShiActivity.class);
                    intent.putExtras(bundle);
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).finish();
                }
            }
        });
    }
}
