/*
 * Runs voice call flows between the app, signed in as one account, and a second account driven
 * over the backend socket through a SocketPeer. An RtcEngine created in the test stands in for the
 * partner's audio. The call screen is driven through its controller, or built from the intent that
 * MainActivity or the call screen started. The main looper is advanced by fixed durations where
 * the screen waits on time. The partner's socket messages are awaited by action number to check
 * what the backend relayed. ann and main are inherited from ChatCallSession and set in each test
 * that uses them.
 */
package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inspector.WindowInspector;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.SocketPeer;
import com.solvovex.lonely.base.application.App;
import com.yhao.floatwindow.FloatWindow;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The 1-to-1 voice call screen: a call from the chat, heard by the partner (a second client on the backend's socket,
 * in the voice channel the invite names); a speed match accepted on the main screen; a call received and answered; a
 * call minimised to its float window and reopened from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoiceChatViewActivityTest extends ChatCallSession {

    @Test
    public void aCallFromTheChatIsHeardByThePartnerAndHangingUpEndsOnlyTheCall() throws Exception {
        try (SocketPeer bob = connect("13800000031")) {
            ann = signInApp("13800000032");
            post("api/user/signin", "", ann.getAccessToken()); // 20 gold, the call's first two minutes
            post("api/user/drawgold", "", ann.getAccessToken());
            // The call starts from the chat with Bob. cl_gang_up is the caller's ringing layout.
            ActivityController<VoiceChatViewActivity> call = callFromTheChat(bob);
            assertEquals(View.VISIBLE, call.get().findViewById(R.id.cl_gang_up).getVisibility());
            saveScreen(call.get().getWindow().getDecorView(), "VoiceChatViewActivity-calling");

            // the invite names the chat's session, the channel the caller joined
            JsonObject invite = bob.read(400);
            // the chat's call check hears the call's own answer and starts the call screen again: it lands in the one
            // running (singleTask), which keeps ringing
            Intent again = awaitStarted(call.get(), VoiceChatViewActivity.class);
            // The launch mode is read from the manifest entry. Because it is singleTask, the
            // repeat start is delivered to the same controller as a new intent instead of building
            // a second screen.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, call.get().getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);
            call.newIntent(again);
            assertEquals(View.VISIBLE, call.get().findViewById(R.id.cl_gang_up).getVisibility());
            int chat = session(bob).get("id").getAsInt();
            // The invite's session_id must equal the id of the chat session between the two.
            assertEquals(String.valueOf(chat), invite.get("session_id").getAsString());
            List<Integer> heard = new ArrayList<>();
            List<Boolean> muted = new ArrayList<>();
            // Bob's engine is created with an empty app id. Its handler records every joined uid
            // and every mute flag.
            RtcEngine bobsVoice = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
                @Override
                public void onUserJoined(int uid, int elapsed) {
                    heard.add(uid);
                }

                @Override
                public void onUserMuteAudio(int uid, boolean mute) {
                    muted.add(mute);
                }
            });
            // Action 302 carries Bob's answer for the chat's session.
            bob.send("{\"a\":302,\"session_id\":" + chat + "}");
            // ll_layout is the connected layout.
            await(() -> call.get().findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Ann joins the channel 0.5 s after her token came
            // Bob joins with the invite's token, a channel named by the session id, and his own
            // id. The only uid heard must be Ann's.
            bobsVoice.joinChannel(invite.get("voice_token").getAsString(), invite.get("session_id").getAsString(), "", bob.id());
            assertEquals(List.of(ann.getUser().getId()), heard);
            saveScreen(call.get().getWindow().getDecorView(), "VoiceChatViewActivity-connected");
            call.get().findViewById(R.id.btn_jingyin).performClick(); // 静音: Bob no longer hears Ann
            // Exactly one mute event must arrive, and it must be a mute.
            assertEquals(List.of(true), muted);
            shadowOf(Looper.getMainLooper()).idle(); // a tap counts once the last one's frame is drawn

            call.get().findViewById(R.id.btn_guaduan).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the hang-up tone
            // After the 4 s hang-up tone, the screen must be finishing.
            assertTrue(call.get().isFinishing());
            call.destroy();
            // The peer must receive the 402 hang-up message.
            bob.read(402);
            bobsVoice.leaveChannel();
            // Hanging up ends only the call: the chat session keeps the same id.
            assertEquals(chat, session(bob).get("id").getAsInt()); // the chat stays
        }
    }

    @Test
    public void aSpeedMatchAcceptedOnTheMainScreenConnectsBothSides() throws Exception {
        try (SocketPeer bob = connect("13800000035")) {
            signInApp("13800000036");
            post("api/user/signin", "", bob.token()); // Bob asks, and pays: 20 gold, two minutes
            post("api/user/drawgold", "", bob.token());
            // MainActivity is built only once the app's socket reports connected.
            await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            bob.send("{\"a\":310}");
            // The session id lies in data.data of the 310 reply. The call screen opened later must
            // carry the same id.
            String session = bob.read(310).getAsJsonObject("data").getAsJsonObject("data").get("session_id").getAsString();

            // the card shows who asks
            await(() -> main.findViewById(R.id.rl_supei).getVisibility() == View.VISIBLE
                    && ((TextView) main.findViewById(R.id.tv_name)).getText().toString().equals(bob.login.getAsJsonObject("user").get("name").getAsString()));
            saveScreen(main.getWindow().getDecorView(), "MainActivity-speed-match-card");
            View accept = main.findViewById(R.id.btn_jietong); // a new user's first-run guide is up: the card is above it and takes the tap
            int[] at = new int[2];
            accept.getLocationInWindow(at);
            long now = SystemClock.uptimeMillis();
            // DOWN then UP at the same time and point, sent to the decor view instead of
            // performClick, so the tap goes through whatever window lies on top.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + accept.getWidth() / 2f, at[1] + accept.getHeight() / 2f, 0));
            }
            Intent opened = awaitStarted(main, VoiceChatViewActivity.class);
            assertEquals(session, opened.getStringExtra("session_id"));
            VoiceChatViewActivity call = Robolectric.buildActivity(VoiceChatViewActivity.class, opened).setup().get();
            assertTrue(!call.isFinishing());
            assertEquals(View.VISIBLE, call.findViewById(R.id.btn_jietong).getVisibility());
            // Bob's 302 message brings the same session and a voice token that is not empty.
            JsonObject joined = bob.read(302).getAsJsonObject("data").getAsJsonObject("data");
            assertEquals(session, joined.get("session_id").getAsString());
            assertNotEquals("", joined.get("voice_token").getAsString());
            saveScreen(call.getWindow().getDecorView(), "VoiceChatViewActivity-speed-match");

            // answering checks the running call: the first minute is charged once
            call.findViewById(R.id.btn_jietong).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            await(() -> call.findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);
            bob.send("{\"a\":303,\"session_id\":" + session + "}");
            // Bob had 20 gold. One minute charged once leaves 20 − 10 = 10, and a double charge
            // would leave 0.
            assertEquals(10, bob.read(303).getAsJsonObject("data").getAsJsonObject("data").get("gold").getAsInt());
        }
    }

    @Test
    public void aSpeedMatchCardAfterAnIgnoredOneStaysItsFullTenSeconds() throws Exception {
        try (SocketPeer bob = connect("13800000047")) {
            signInApp("13800000048");
            await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View card = main.findViewById(R.id.rl_supei);
            bob.send("{\"a\":310}");
            bob.read(310);
            await(() -> card.getVisibility() == View.VISIBLE);
            // 6 s of the first card's time pass before it is ignored, and the ignore reaches Bob
            // as 402.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // Ann looks at the card, then ignores it
            main.findViewById(R.id.btn_hulue).performClick();
            bob.read(402);

            bob.send("{\"a\":310}"); // Bob asks again
            bob.read(310);
            await(() -> card.getVisibility() == View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // If the first card's timer carried over, 4 s would remain (10 − 6). Still showing
            // after 5 s means the second card runs its own ten seconds.
            assertEquals(View.VISIBLE, card.getVisibility());
        }
    }

    @Test
    public void aCallFromAFollowedUserIsAnsweredAndHangingUpTellsTheCaller() throws Exception {
        try (SocketPeer bob = connect("13800000037")) {
            ann = signInApp("13800000038");
            ActivityController<VoiceChatViewActivity> call = callFrom(bob);
            // The session id comes from the intent that opened the incoming call.
            String session = call.getIntent().getStringExtra("session_id");
            // the invite opens the call screen, ringing with the caller's name
            assertEquals(View.VISIBLE, call.get().findViewById(R.id.cl_send).getVisibility());
            assertEquals(bob.login.getAsJsonObject("user").get("name").getAsString(), ((TextView) call.get().findViewById(R.id.tv_send_nickname)).getText().toString());
            saveScreen(call.get().getWindow().getDecorView(), "VoiceChatViewActivity-incoming");

            call.get().findViewById(R.id.tv_answer).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Answering sends 401 to the caller, with Ann's id as source_user_id.
            assertEquals(String.valueOf(ann.getUser().getId()), bob.read(401).get("source_user_id").getAsString());
            await(() -> call.get().findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the call's clock runs
            // After 2 s the call's clock must show some text.
            assertNotEquals("", ((TextView) call.get().findViewById(R.id.tv_time)).getText().toString());
            saveScreen(call.get().getWindow().getDecorView(), "VoiceChatViewActivity-answered");

            call.get().findViewById(R.id.btn_guaduan).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the hang-up tone
            assertTrue(call.get().isFinishing());
            call.destroy();
            // The caller's 402 names the session that was hung up.
            assertEquals(session, bob.read(402).get("session_id").getAsString());
        }
    }

    @Test
    public void aMinimisedCallFloatsAndTappingTheFloatReturnsToTheCall() throws Exception {
        // Overlay permission is granted, so the float window can show.
        ShadowSettings.setCanDrawOverlays(true); // Ann lets the app show over other apps
        try (SocketPeer bob = connect("13800000039")) {
            ann = signInApp("13800000040");
            ActivityController<VoiceChatViewActivity> call = callFrom(bob);
            call.get().findViewById(R.id.tv_answer).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            await(() -> call.get().findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);

            call.get().findViewById(R.id.btn_zuixiaohua).performClick();
            // Pause and stop send the call screen to the background while the call goes on.
            call.pause().stop(); // the call screen goes to the back
            assertTrue(FloatWindow.get().isShowing());
            // The float is found among all windows by its tv_time_window view.
            View floating = WindowInspector.getGlobalWindowViews().stream().filter(v -> v.findViewById(R.id.tv_time_window) != null).findFirst().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the float shows the call's clock
            // After 2 s, the float's clock matches the call screen's.
            assertEquals(((TextView) call.get().findViewById(R.id.tv_time)).getText().toString(), ((TextView) floating.findViewById(R.id.tv_time_window)).getText().toString());
            saveScreen(floating, "VoiceChatViewActivity-float");

            floating.performClick();
            // Tapping the float dismisses it: FloatWindow.get() then returns null.
            assertEquals(null, FloatWindow.get());
            // The intent MainActivity starts is delivered to the existing call screen, which is
            // then restarted and resumed.
            call.newIntent(awaitStarted(main, VoiceChatViewActivity.class)).restart().resume();
            assertEquals(View.VISIBLE, call.get().findViewById(R.id.ll_layout).getVisibility());
            saveScreen(call.get().getWindow().getDecorView(), "VoiceChatViewActivity-back-from-float");
        }
    }
}
