/*
 * Runs the app's own login and socket code against the server that BackendSession starts. The
 * first test drives LoginModel through a Contract.ResultView that files every result under its
 * request code, so each step waits for its own code. Code 1 asks for an SMS code, code 3 tries a
 * wrong one, and code 2 uses the code the server recorded. The second test opens a chat from App
 * to a second client connected directly, sends a message, and has that client page the chat
 * history to find it.
 */
package com.solvovex.lonely.base.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.SocketPeer;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.drama.model.LoginModel;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's session against the stand-in backend: SMS login through LoginModel, then chat over App's socket. */
@RunWith(RobolectricTestRunner.class)
public class AppBackendTest extends BackendSession {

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
        // The wrong code must come back under request code 3 with the error text as desc.
        assertEquals("验证码错误", results.get(3).desc);
        model.loginWithPhonePassword("13800000001", server.lastCode("13800000001"), 2);
        await(() -> results.containsKey(2));
        RegisterBean login = (RegisterBean) results.get(2);
        // as LoginYanZhengMaActivity does with the reply
        UserManager.getInstance().saveRegisterUser(login);
        // The server must see the user online only after this token login has run, which the await
        // below checks.
        App.getInstance().loginWithToken(login.getAccessToken());

        await(() -> server.isOnline(login.getUser().getId()));
        assertTrue(SpUtils.getBoolean("islogin", false));
        assertTrue(login.getUser().isProfile());
        assertEquals(login.getUser().getId(), UserManager.getInstance().getUserId());
    }

    @Test
    public void chatMessageSentThroughTheAppReachesTheOtherClient() throws Exception {
        // Bob is a separate client connected directly, so his reads see frames as the server sends
        // them, without App in between.
        SocketPeer bob = connect("13800000002");
        int bobId = bob.id();

        RegisterBean ann = signInApp("13800000003");
        // The chat is requested only after App's socket reports connected.
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
        List<String> frames = new CopyOnWriteArrayList<>();
        // Frames are collected in a copy-on-write list so the test can scan it while the listener
        // adds to it.
        App.getInstance().addEventListener(new App.AppEventListener() {
            public void onMessage(String message) { frames.add(message); }
            public void onSendSuccess(String key, int status, int a, int chatId) { }
            public void onSocketError(int code) { }
        });

        App.getInstance().sendSocketMessage(JsonRequests.buildTargetChat(bobId, "1", null));
        // The frame carrying "a":10 answers the chat request; it is parsed as an AddChatBean, and
        // its data id is the chat id used from here on.
        await(() -> frames.stream().anyMatch(f -> f.contains("\"a\":10")));
        String opened = frames.stream().filter(f -> f.contains("\"a\":10")).findFirst().get();
        int chatId = new Gson().fromJson(opened, AddChatBean.class).getData().getId();
        // Bob must receive a frame naming the same chat in si, once when the chat opens and again
        // after the message.
        assertEquals(chatId, bob.read(5).get("si").getAsInt());
        App.getInstance().sendSocketMessage(JsonRequests.buildChatMessage(chatId, 1, "你好", System.currentTimeMillis()));

        assertEquals(chatId, bob.read(5).get("si").getAsInt());
        // Bob asks for the next page of the chat; the first entry in the answer must be Ann's text
        // together with her user id.
        bob.send("{\"a\":9,\"si\":" + chatId + ",\"type\":\"next\"}");
        JsonObject received = bob.read(9).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("你好", received.get("c1").getAsString());
        assertEquals(ann.getUser().getId(), received.get("uid").getAsInt());
        bob.close();
    }
}
