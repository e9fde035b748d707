package com.solvovex.lonely.base.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.drama.model.LoginModel;
import com.solvovex.lonely.stub.server.BackendServer;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The app's session against the stand-in backend: SMS login through LoginModel, then chat over App's socket. */
@RunWith(RobolectricTestRunner.class)
public class AppBackendTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        // the "baseurl" setting: every request goes to this host
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() {
        App.getInstance().clearLoginData();
        ConfigManager.getInstance().updateBaseUrl(null);
        server.close();
    }

    @Test
    public void smsCodeLoginSignsTheUserInAndConnectsTheSocket() {
        Map<Integer, ResultBean> results = new HashMap<>();
        LoginModel model = new LoginModel(new Contract.ResultView() {
            public void onError(ResultBean result, int requestCode) { results.put(requestCode, result); }
            public void onSuccess(ResultBean result, int requestCode, boolean attach) { results.put(requestCode, result); }
            public void startLoading(int requestCode) { }
            public void hideLoading(int requestCode) { }
            public void onProgress(int progress, int requestCode, boolean fileSaved) { }
        }, Robolectric.buildActivity(Activity.class).setup().get());

        model.requestLoginCode("13800000001", 1);
        await(() -> results.containsKey(1));
        model.loginWithPhonePassword("13800000001", "0000", 3);
        await(() -> results.containsKey(3));
        assertEquals("验证码错误", results.get(3).desc);
        model.loginWithPhonePassword("13800000001", server.lastCode("13800000001"), 2);
        await(() -> results.containsKey(2));
        RegisterBean login = (RegisterBean) results.get(2);
        // as LoginYanZhengMaActivity does with the reply
        UserManager.getInstance().saveRegisterUser(login);
        App.getInstance().loginWithToken(login.getAccessToken());

        await(() -> server.isOnline(login.getUser().getId()));
        assertTrue(SpUtils.getBoolean("islogin", false));
        assertTrue(login.getUser().isProfile());
        assertEquals(login.getUser().getId(), UserManager.getInstance().getUserId());
    }

    @Test
    public void chatMessageSentThroughTheAppReachesTheOtherClient() throws Exception {
        JsonObject bob = signIn("13800000002");
        int bobId = bob.getAsJsonObject("user").get("id").getAsInt();
        Socket bobSocket = new Socket("127.0.0.1", server.socketPort());
        bobSocket.setSoTimeout(10000);
        OutputStream bobOut = bobSocket.getOutputStream();
        BufferedReader bobIn = new BufferedReader(new InputStreamReader(bobSocket.getInputStream(), StandardCharsets.UTF_8));
        String key = post("api/tcpconnect", "", bob.get("accessToken").getAsString()).get("key").getAsString();
        bobOut.write(("{\"a\":1,\"authorization\":\"" + bob.get("accessToken").getAsString() + "\",\"key\":\"" + key + "\"}\n").getBytes(StandardCharsets.UTF_8));
        readFrame(bobIn, 1);

        RegisterBean ann = new Gson().fromJson(signIn("13800000003"), RegisterBean.class);
        UserManager.getInstance().saveRegisterUser(ann);
        App.getInstance().loginWithToken(ann.getAccessToken());
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
        List<String> frames = new CopyOnWriteArrayList<>();
        App.getInstance().addEventListener(new App.AppEventListener() {
            public void onMessage(String message) { frames.add(message); }
            public void onSendSuccess(String key, int status, int a, int chatId) { }
            public void onSocketError(int code) { }
        });

        App.getInstance().sendSocketMessage(JsonRequests.buildTargetChat(bobId, "1", null));
        await(() -> frames.stream().anyMatch(f -> f.contains("\"a\":10")));
        String opened = frames.stream().filter(f -> f.contains("\"a\":10")).findFirst().get();
        int chatId = new Gson().fromJson(opened, AddChatBean.class).getData().getId();
        assertEquals(chatId, readFrame(bobIn, 5).get("si").getAsInt());
        App.getInstance().sendSocketMessage(JsonRequests.buildChatMessage(chatId, 1, "你好", System.currentTimeMillis()));

        assertEquals(chatId, readFrame(bobIn, 5).get("si").getAsInt());
        bobOut.write(("{\"a\":9,\"si\":" + chatId + ",\"type\":\"next\"}\n").getBytes(StandardCharsets.UTF_8));
        JsonObject received = readFrame(bobIn, 9).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("你好", received.get("c1").getAsString());
        assertEquals(ann.getUser().getId(), received.get("uid").getAsInt());
        bobSocket.close();
    }

    private JsonObject signIn(String phone) throws Exception {
        post("api/user/sms", "phone=" + phone, null);
        return post("api/user/verifysms", "username=" + phone + "&phone_password=" + server.lastCode(phone), null);
    }

    private JsonObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
    }

    private static JsonObject readFrame(BufferedReader in, int a) throws Exception {
        JsonObject frame;
        do {
            frame = JsonParser.parseString(in.readLine()).getAsJsonObject();
        } while (frame.get("a").getAsInt() != a);
        return frame;
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
