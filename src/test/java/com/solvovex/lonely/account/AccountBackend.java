package com.solvovex.lonely.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** The account tests' set-up: the stand-in backend on 127.0.0.1, the app pointed at it, signing in. */
public abstract class AccountBackend {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() {
        App.getInstance().clearLoginData();
        ConfigManager.getInstance().updateBaseUrl(null);
        server.close();
    }

    /** Signs a phone in by SMS code and keeps the session in the app, as the login screens do. */
    protected RegisterBean signIn(String phone) throws Exception {
        post("api/user/sms", "phone=" + phone, null);
        RegisterBean login = new Gson().fromJson(post("api/user/verifysms", "username=" + phone + "&phone_password=" + server.lastCode(phone), null), RegisterBean.class);
        UserManager.getInstance().saveRegisterUser(login);
        App.getInstance().loginWithToken(login.getAccessToken());
        return login;
    }

    /** A form POST to the backend; the reply's data, or its whole envelope when it has none. */
    protected JsonObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return reply.has("data") ? reply.getAsJsonObject("data") : reply;
    }

    protected static void await(BooleanSupplier condition) {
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
