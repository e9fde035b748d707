/*
 * Puts a payer whose balance covers one minute into a voice call with a socket peer. It then
 * checks that the low-balance window opens, that the gold is spent, that the call screen stays
 * visible, and that the window's OK button starts MyJinBiActivity and finishes. ChatCallSession
 * supplies the call setup and the main screen that starts the window.
 */
package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solvovex.lonely.R;
import com.solvovex.lonely.SocketPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The low-balance window: a call's payer whose gold pays only the first minute is warned while the call goes on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LianMaiWindowActivityTest extends ChatCallSession {

    @Test
    public void theLowBalanceWindowOpensWhenTheGoldPaysOnlyThisMinute() throws Exception {
        try (SocketPeer bob = connect("13800000033")) {
            ann = signInApp("13800000034");
            // The sign-in gives ann her only gold, so the first minute's charge leaves exactly 0,
            // which is checked below.
            post("api/user/signin", "", ann.getAccessToken()); // 10 gold: one minute
            ActivityController<VoiceChatViewActivity> call = callFromTheChat(bob);
            bob.read(400);
            // bob sends a message carrying the call's session id; only after it is the window
            // awaited.
            bob.send("{\"a\":302,\"session_id\":" + session(bob).get("id").getAsInt() + "}");

            // awaitStarted hands back the intent that main started, and the window is built from
            // it so it sees the same extras.
            Intent window = awaitStarted(main, LianMaiWindowActivity.class);
            LianMaiWindowActivity shown = Robolectric.buildActivity(LianMaiWindowActivity.class, window).setup().get();
            saveScreen(shown.getWindow().getDecorView(), "LianMaiWindowActivity");
            assertTrue(contains(shown.findViewById(android.R.id.content), "余额不足"));
            assertEquals(0, post("api/user", "", ann.getAccessToken()).get("gold").getAsInt());
            assertEquals(View.VISIBLE, call.get().findViewById(R.id.ll_layout).getVisibility()); // the call goes on

            shown.findViewById(R.id.btn_ok).performClick(); // to the gold page, to top up
            awaitStarted(shown, MyJinBiActivity.class);
            assertTrue(shown.isFinishing());
        }
    }
}
