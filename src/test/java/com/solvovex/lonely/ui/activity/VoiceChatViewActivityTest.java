package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.stub.server.BackendServer;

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
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The 1-to-1 voice call screen: calling a user and a speed match, against a second client on the backend's socket. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatViewActivityTest {
    private BackendServer server;
    private Socket bobSocket;
    private OutputStream bobOut;
    private BufferedReader bobIn;
    private int bobId;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
        connectBob("13800000031");
        RegisterBean ann = new Gson().fromJson(signIn("13800000032"), RegisterBean.class);
        UserManager.getInstance().saveRegisterUser(ann);
        App.getInstance().loginWithToken(ann.getAccessToken());
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
    }

    @After
    public void stopBackend() throws Exception {
        App.getInstance().clearLoginData();
        ConfigManager.getInstance().updateBaseUrl(null);
        bobSocket.close();
        server.close();
    }

    @Test
    public void aCallConnectsWhenTheCalleePicksUpAndEndsWhenTheyHangUp() throws Exception {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        VoiceChatViewActivity.startWithType(chat, "faqi", "", "Bob", String.valueOf(bobId), "", 1);
        VoiceChatViewActivity call = Robolectric.buildActivity(VoiceChatViewActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, call.findViewById(R.id.cl_gang_up).getVisibility());

        String session = readFrame(400).get("session_id").getAsString();
        send("{\"a\":302,\"session_id\":" + session + "}");
        await(() -> call.findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, call.findViewById(R.id.cl_gang_up).getVisibility());

        send("{\"a\":303,\"session_id\":" + session + ",\"operated\":1}");
        // the screen closes after the hang-up tone (3 s)
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return call.isFinishing();
        });
    }

    @Test
    public void aSpeedMatchConnectsWithAUserWhoTakesMatches() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        VoiceChatViewActivity.startWithType(main, "supei_faqi", "", "", "", "", 1);
        VoiceChatViewActivity call = Robolectric.buildActivity(VoiceChatViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        JsonObject ask = readFrame(400);
        assertEquals("matching", ask.get("action").getAsString());
        send("{\"a\":311,\"session_id\":" + ask.get("session_id").getAsString() + "}");
        // "looking for someone" gives way to the connected call
        await(() -> ((TextView) call.findViewById(R.id.tv_content)).getText().length() == 0);
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_layout).getVisibility());
    }

    private void connectBob(String phone) throws Exception {
        JsonObject bob = signIn(phone);
        bobId = bob.getAsJsonObject("user").get("id").getAsInt();
        String token = bob.get("accessToken").getAsString();
        bobSocket = new Socket("127.0.0.1", server.socketPort());
        bobSocket.setSoTimeout(10000);
        bobOut = bobSocket.getOutputStream();
        bobIn = new BufferedReader(new InputStreamReader(bobSocket.getInputStream(), StandardCharsets.UTF_8));
        String key = post("api/tcpconnect", "", token).get("key").getAsString();
        send("{\"a\":1,\"authorization\":\"" + token + "\",\"key\":\"" + key + "\"}");
        readFrame(1);
    }

    private void send(String frame) throws Exception {
        bobOut.write((frame + "\n").getBytes(StandardCharsets.UTF_8));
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

    private JsonObject readFrame(int a) throws Exception {
        JsonObject frame;
        do {
            frame = JsonParser.parseString(bobIn.readLine()).getAsJsonObject();
        } while (frame.get("a").getAsInt() != a);
        return frame;
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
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
