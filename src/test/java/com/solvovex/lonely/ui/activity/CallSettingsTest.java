package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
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
import java.util.function.BooleanSupplier;

/** The call settings opened from SettingActivity: who may call me, and whether I take speed matches. */
@RunWith(RobolectricTestRunner.class)
public class CallSettingsTest {
    private BackendServer server;
    private String annToken;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
        RegisterBean ann = new Gson().fromJson(signIn("13800000041"), RegisterBean.class);
        annToken = ann.getAccessToken();
        UserManager.getInstance().saveRegisterUser(ann);
        App.getInstance().loginWithToken(annToken);
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
    }

    @After
    public void stopBackend() {
        App.getInstance().clearLoginData();
        ConfigManager.getInstance().updateBaseUrl(null);
        server.close();
    }

    @Test
    public void everyoneMayCallMeOnceChosen() throws Exception {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        SettingLianMaiActivity.start(settings, 1);
        SettingLianMaiActivity screen = Robolectric.buildActivity(SettingLianMaiActivity.class,
                shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();

        screen.findViewById(R.id.btn_all).performClick();
        await(() -> mySettings().get("voice").getAsInt() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.bar_left_click).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("voice", 0));
    }

    @Test
    public void turningSpeedMatchesOffKeepsMeOutOfOthersMatches() throws Exception {
        SetShowPositionBean.MatchingBean on = new SetShowPositionBean.MatchingBean();
        on.setSwitchX(1);
        on.setDisturb(2);
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        SettingLaiDianSuPeiActivity.start(settings, on, 0);
        SettingLaiDianSuPeiActivity screen = Robolectric.buildActivity(SettingLaiDianSuPeiActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.switch_setting_jieshou_ldsp).performClick();
        await(() -> mySettings().has("matching") && mySettings().getAsJsonObject("matching").get("switch").getAsInt() == 2);

        // Bob asks for a speed match while Ann, who no longer takes them, is the only one online
        JsonObject bob = signIn("13800000042");
        String token = bob.get("accessToken").getAsString();
        try (Socket socket = new Socket("127.0.0.1", server.socketPort())) {
            socket.setSoTimeout(10000);
            OutputStream out = socket.getOutputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String key = post("api/tcpconnect", "", token).get("key").getAsString();
            out.write(("{\"a\":1,\"authorization\":\"" + token + "\",\"key\":\"" + key + "\"}\n{\"a\":310}\n").getBytes(StandardCharsets.UTF_8));
            JsonObject reply;
            do {
                reply = JsonParser.parseString(in.readLine()).getAsJsonObject();
            } while (reply.get("a").getAsInt() != 310);
            assertNotEquals(BackendServer.OK, reply.get("code").getAsInt());
        }
    }

    /** Ann's settings as the server holds them (a settings post with no fields changes nothing). */
    private JsonObject mySettings() {
        try {
            return post("api/user/settings", "", annToken).getAsJsonObject("settings");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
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
