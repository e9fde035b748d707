package com.solvovex.lonely.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.SocketPeer;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.fragment.MessageFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Set-up of the call tests: Ann, signed in on the app, calls a second user from their chat. */
public abstract class ChatCallSession extends BackendSession {
    protected MainActivity main;
    protected RegisterBean ann;

    /** Ann has let the app use the microphone. */
    @Before
    public void allowMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Bob follows Ann, signed in on the app (he takes calls only from people he follows), opens a chat with her and
     * writes; Ann opens it from the messages tab and taps the call button. Returns the call screen the chat opens.
     */
    protected ActivityController<VoiceChatViewActivity> callFromTheChat(SocketPeer bob) throws Exception {
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
        post("api/user/follow", "target_id=" + ann.getUser().getId() + "&act=1", bob.token());
        bob.send("{\"a\":10,\"targetid\":" + ann.getUser().getId() + ",\"type\":1,\"s\":\"1\"}");
        bob.read(10);
        bob.send("{\"a\":4,\"si\":" + session(bob).get("id").getAsInt() + ",\"mt\":1,\"co\":\"打给我\",\"s\":\"2\"}");

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cl_three).performClick();
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageFragment && f.getView() != null
                && shows(firstList(f.getView()), "打给我")));
        View row = firstList(main.findViewById(R.id.recycle_messagelist)).getChildAt(0);
        Intent chatIntent = null;
        for (int i = 0; i < 150 && chatIntent == null; i++) { // the chat starters drop a launch within 1 s of the last one
            row.performClick();
            chatIntent = shadowOf(main).getNextStartedActivity();
            Thread.sleep(chatIntent == null ? 10 : 0);
        }
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        chat.findViewById(R.id.btn_lianmai_pic).performClick();
        Intent callIntent = awaitStarted(chat, VoiceChatViewActivity.class);
        return Robolectric.buildActivity(VoiceChatViewActivity.class, callIntent).setup();
    }

    /**
     * Ann, signed in on the app, follows this user (she takes calls only from people she follows) and is on the main
     * screen; he calls her, and pays. Returns the call screen the invite opens.
     */
    protected ActivityController<VoiceChatViewActivity> callFrom(SocketPeer bob) throws Exception {
        post("api/user/follow", "target_id=" + bob.id() + "&act=1", ann.getAccessToken());
        post("api/user/signin", "", bob.token());
        post("api/user/drawgold", "", bob.token());
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        bob.send("{\"a\":300,\"target_id\":" + ann.getUser().getId() + "}");
        bob.read(300);
        return Robolectric.buildActivity(VoiceChatViewActivity.class, awaitStarted(main, VoiceChatViewActivity.class)).setup();
    }

    /** Ann's session with this user, as api/chat/route lists it. */
    protected JsonObject session(SocketPeer with) throws Exception {
        for (JsonElement e : post("api/chat/route", "", with.token()).getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("tid").getAsInt() == ann.getUser().getId()) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no session");
    }

    protected static Intent awaitStarted(Activity from, Class<?> screen) {
        Intent[] started = new Intent[1];
        await(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }
}
