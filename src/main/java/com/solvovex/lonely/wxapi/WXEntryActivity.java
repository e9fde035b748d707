package com.solvovex.lonely.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.WeiXinLoginBus;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Receives the WeChat app's answers, which the WeChat SDK hands to <package>.wxapi.WXEntryActivity.
 * A granted sign-in (SendAuth.Resp) carries a one-time code: it is exchanged at WeChat's sign-in API
 * for a token, the token for the user's info, and the info JSON is posted as WeiXinLoginBus to the
 * login screens. The screen shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** WeChat's sign-in API; the "wx_api_url" setting points the app at another host. */
    public static final String API_URL = "https://api.weixin.qq.com/";
    private static final String APP_SECRET = "YOUR_WEIXIN_APP_SECRET";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        App.getInstance().getWxApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            new Thread(() -> signIn(code), "wechat-sign-in").start();
        }
    }

    private static void signIn(String code) {
        String api = SpUtils.getString("wx_api_url", API_URL);
        try {
            JSONObject token = get(api + "sns/oauth2/access_token?appid=" + App.wxAppId + "&secret=" + APP_SECRET
                    + "&code=" + code + "&grant_type=authorization_code");
            JSONObject info = get(api + "sns/userinfo?access_token=" + token.getString("access_token")
                    + "&openid=" + token.getString("openid"));
            EventBus.getDefault().post(new WeiXinLoginBus(info.toString()));
        } catch (IOException | JSONException e) {
            LogUtil.e("WeChat sign-in failed: " + e);
        }
    }

    private static JSONObject get(String url) throws IOException, JSONException {
        return new JSONObject(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string());
    }
}
