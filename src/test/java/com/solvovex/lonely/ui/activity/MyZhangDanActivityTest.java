/*
 * Checks that the bill screen files a sign-in reward under income and a gift under spending. The
 * test earns 10 gold by signing in and then spends over a raw socket. It authenticates, opens a
 * session with bob, reads replies until the one whose a is 10 gives the session id, sends the
 * gift, and reads until a reply whose a is 4. Only after that is MyZhangDanActivity built, and
 * page finds each tab's JinBiFragment by its num argument.
 */
package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.ui.fragment.JinBiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Wallet bills: the gold earned by the daily sign-in is income, a rose given in a chat is spending. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyZhangDanActivityTest extends BackendSession {

    @Test
    public void incomeAndSpendingAreListedApart() throws Exception {
        int bob = signIn("13800000092").getAsJsonObject("user").get("id").getAsInt();
        String token = signInApp("13800000091").getAccessToken();
        post("api/user/signin", "", token);
        // Takes the first gift of the first group; the spending check later expects this gift to
        // be the rose that costs 10 gold.
        int rose = post("api/gift/list", "", token).getAsJsonArray("allGift").get(0).getAsJsonObject()
                .getAsJsonArray("value").get(0).getAsJsonObject().get("id").getAsInt();
        try (Socket socket = new Socket("127.0.0.1", server.socketPort())) {
            // Every readLine below waits at most 10 seconds, so a reply that never comes ends the
            // test with a timeout instead of hanging.
            socket.setSoTimeout(10000);
            OutputStream out = socket.getOutputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // A new key is fetched for this connection and sent with the token in the first line,
            // before the session request on the second.
            String key = post("api/tcpconnect", "", token).get("key").getAsString();
            out.write(("{\"a\":1,\"authorization\":\"" + token + "\",\"key\":\"" + key + "\"}\n{\"a\":10,\"targetid\":" + bob + ",\"type\":1,\"s\":\"1\"}\n")
                    .getBytes(StandardCharsets.UTF_8));
            JsonObject reply;
            // Skips every reply until the one whose a is 10; its data id is the session the gift
            // is sent into.
            while ((reply = JsonParser.parseString(in.readLine()).getAsJsonObject()).get("a").getAsInt() != 10) { }
            out.write(("{\"a\":4,\"si\":" + reply.getAsJsonObject("data").get("id").getAsInt() + ",\"mt\":8,\"gt\":" + rose + ",\"gn\":1,\"s\":\"2\"}\n")
                    .getBytes(StandardCharsets.UTF_8));
            while (JsonParser.parseString(in.readLine()).getAsJsonObject().get("a").getAsInt() != 4) { }
        }

        MyZhangDanActivity activity = Robolectric.buildActivity(MyZhangDanActivity.class).setup().get();
        // Both tab fragments must exist with created views before their lists are looked up.
        await(() -> page(activity, 0) != null && page(activity, 1) != null);
        RecyclerView income = firstList(page(activity, 0).requireView());
        RecyclerView spending = firstList(page(activity, 1).requireView());
        await(() -> shows(income, "签到") && shows(income, "+10金币") && shows(spending, "玫瑰") && shows(spending, "-10金币"));
        // Each entry must appear in its own tab only, so a list that mixes both kinds fails.
        assertFalse(shows(income, "玫瑰") || shows(spending, "签到"));
        saveScreen(activity.getWindow().getDecorView(), "MyZhangDanActivity");
    }

    /** The bill page of a tab: 0 income, 1 spending. */
    private static Fragment page(MyZhangDanActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, so requireView in the caller cannot throw; the
            // tab number is compared as text, for example tab 1 against the num argument "1".
            if (f instanceof JinBiFragment && f.getView() != null && String.valueOf(tab).equals(f.requireArguments().getString("num"))) {
                return f;
            }
        }
        return null;
    }
}
