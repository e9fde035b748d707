package com.solvovex.lonely;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The main screen's gift marquee: a gift another user sends in a chat is announced to everyone online and runs across it. */
@RunWith(RobolectricTestRunner.class)
public class GiftMarqueeTest extends BackendSession {

    @Test
    public void aGiftSentInAChatRunsInTheMarquee() throws Exception {
        try (SocketPeer bob = connect("13800000161"); SocketPeer cat = connect("13800000162")) {
            signInApp("13800000163");
            await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

            // Bob, with his sign-in gold, gives Cat a rose in their chat
            post("api/user/signin", "", bob.token());
            int rose = 0;
            for (JsonElement group : post("api/gift/list", "", bob.token()).getAsJsonArray("allGift")) {
                for (JsonElement gift : group.getAsJsonObject().getAsJsonArray("value")) {
                    if (gift.getAsJsonObject().get("chinese_alias").getAsString().equals("玫瑰")) {
                        rose = gift.getAsJsonObject().get("id").getAsInt();
                    }
                }
            }
            bob.send("{\"a\":10,\"targetid\":" + cat.id() + ",\"type\":1,\"s\":\"1\"}");
            int si = bob.read(10).getAsJsonObject("data").get("id").getAsInt();
            bob.send("{\"a\":4,\"si\":" + si + ",\"mt\":8,\"co\":\"玫瑰\",\"gt\":" + rose + ",\"gn\":1,\"s\":\"2\"}");
            assertEquals(BackendServer.OK, bob.read(4).get("code").getAsInt());

            // the marquee binds who gave and who got it as its pass starts
            await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the marquee's animation frames
                return ((TextView) main.findViewById(R.id.tv_send_name)).getText().toString().equals(name(bob));
            });
            assertEquals(name(cat), ((TextView) main.findViewById(R.id.tv_receive_name)).getText().toString());
        }
    }

    private static String name(SocketPeer user) {
        return user.login.getAsJsonObject("user").get("name").getAsString();
    }
}
