package com.solvovex.lonely.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.ui.views.privatechat.emoji.EmojiFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Predicate;

/** ChatActivity sends and receives text, emoji, pictures, voice and gifts over App's socket; Bob is a second client. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatActivityTest extends BackendSession {
    private Socket bobSocket;
    private OutputStream bobOut;
    private BufferedReader bobIn;
    private int si;

    @After
    public void closeBob() throws Exception {
        if (bobSocket != null) {
            bobSocket.close();
        }
    }

    @Test
    public void aMessageTypedInAChatOpenedFromTheFeedReachesTheDramasAuthor() throws Exception {
        String bobToken = connectBob("13800000021").get("accessToken").getAsString();
        post("api/thread/create", "topic_id=1&content=月下的约定&content2=你来了&content_type=10", bobToken);
        RegisterBean ann = signInAndConnect("13800000022");
        JsonObject theme = post("api/script/freescriptlist", "topic_id=1", ann.getAccessToken()).getAsJsonArray("data").get(0).getAsJsonObject();
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        InnerThemeListBean bean = new Gson().fromJson(theme, InnerThemeListBean.class);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, launch(feed, () -> ChatActivity.startChatFromTheme(feed, bean, 3))).setup().get();
        await(() -> chat.findViewById(R.id.fl_fugai).getVisibility() != View.VISIBLE);
        saveScreen(chat.getWindow().getDecorView(), "Chat-1-new-drama-chat");

        type(chat, "你好呀"); // the first message opens the session
        assertEquals("你好呀", bobReceives(m -> true).get("c1").getAsString());
    }

    @Test
    public void textAndEmojiGoBothWays() throws Exception {
        ChatActivity chat = openChatWithBob();
        chat.ivEmoji.performClick(); // the emoji panel
        View panel = chat.findViewById(R.id.chat_emoji_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, panel.getVisibility());
        saveScreen(chat.getWindow().getDecorView(), "Chat-3-emoji-panel");
        panel.findViewById(R.id.fl_emoji_change).performClick(); // the emoji tab
        EditText input = chat.chatInputLayout.getShowEditText();
        input.setText("你好");
        input.setSelection(2);
        tapFirstEmoji(chat);
        String typed = input.getText().toString();
        assertTrue(typed.length() > 2);
        send(chat);
        assertEquals(typed, bobReceives(m -> true).get("c1").getAsString());

        bobSends(1, typed.substring(2) + "晚安", "");
        await(() -> shows(chat, m -> (typed.substring(2) + "晚安").equals(m.getC1())));
    }

    /** Bob opens a drama chat with Ann and greets her; Ann opens it from her message list, as its row does. */
    private ChatActivity openChatWithBob() throws Exception {
        connectBob("13800000023");
        RegisterBean ann = signInAndConnect("13800000024");
        int thread = post("api/thread/create", "topic_id=1&content=雨夜&content2=你好&content_type=10", ann.getAccessToken()).get("thread_id").getAsInt();
        bobOut.write(("{\"a\":10,\"targetid\":" + ann.getUser().getId() + ",\"type\":3,\"s\":\"1\",\"tags\":\"{\\\"thread_id\\\":" + thread + "}\"}\n").getBytes(StandardCharsets.UTF_8));
        si = readFrame(10).getAsJsonObject("data").get("id").getAsInt();
        bobSends(1, "晚上好", "");
        readFrame(4);

        JsonObject row = post("api/chat/route", "", ann.getAccessToken()).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        MessageFragmentInnerBean bean = new Gson().fromJson(row, MessageFragmentInnerBean.class);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, launch(messages, () -> ChatActivity.startChatFromMessage(messages, bean, false))).setup().get();
        await(() -> shows(chat, m -> "晚上好".equals(m.getC1())));
        saveScreen(chat.getWindow().getDecorView(), "Chat-2-drama-chat");
        return chat;
    }

    private static void type(ChatActivity chat, String text) {
        chat.chatInputLayout.getShowEditText().setText(text);
        send(chat);
    }

    /** Taps the send control the input bar shows. */
    private static void send(ChatActivity chat) {
        View edit = chat.chatInputLayout.findViewById(R.id.cl_edit);
        chat.chatInputLayout.findViewById(edit.getVisibility() == View.VISIBLE ? R.id.iv_send : R.id.flayout_chat_send).performClick();
    }

    private static void tapFirstEmoji(ChatActivity chat) {
        androidx.recyclerview.widget.RecyclerView[] emojis = new androidx.recyclerview.widget.RecyclerView[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
                if (f instanceof EmojiFragment && f.requireArguments().getInt("type") == EmojiFragment.TYPE_EMOJI && f.getView() != null) {
                    emojis[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            return emojis[0] != null && !shows(emojis[0], "\u0000") && emojis[0].findViewHolderForAdapterPosition(0) != null;
        });
        emojis[0].findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static boolean shows(ChatActivity chat, Predicate<PrivateChatItemBean> message) {
        return chat.getMessageAdapter().getData().stream().anyMatch(m -> !m.isSelf() && message.test(m));
    }

    /** Bob sends a message of type mt into the chat. */
    private void bobSends(int mt, String co, String extra) throws Exception {
        bobOut.write(("{\"a\":4,\"si\":" + si + ",\"mt\":" + mt + ",\"co\":\"" + co + "\",\"s\":\"" + System.nanoTime() + "\"" + extra + "}\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Bob hears of a new message (a=5), fetches the chat's next page and returns its newest message. */
    private JsonObject bobReceives(Predicate<JsonObject> expected) throws Exception {
        for (int i = 0; i < 20; i++) {
            si = readFrame(5).get("si").getAsInt();
            bobOut.write(("{\"a\":9,\"si\":" + si + ",\"type\":\"next\"}\n").getBytes(StandardCharsets.UTF_8));
            JsonArray list = readFrame(9).getAsJsonObject("data").getAsJsonArray("list");
            JsonObject newest = list.size() == 0 ? null : list.get(list.size() - 1).getAsJsonObject();
            if (newest != null && expected.test(newest)) {
                return newest;
            }
        }
        throw new AssertionError("Bob received no such message");
    }

    /** The chat starters drop a launch within 1 s of the previous one (the last test's): the tap is repeated until it opens. */
    private static Intent launch(Activity from, Runnable tap) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 150 && intent == null; i++) {
            tap.run();
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                Thread.sleep(10);
            }
        }
        return intent;
    }

    /** Bob is a plain socket client of the backend. */
    private JsonObject connectBob(String phone) throws Exception {
        JsonObject bob = signIn(phone);
        String bobToken = bob.get("accessToken").getAsString();
        bobSocket = new Socket("127.0.0.1", server.socketPort());
        bobSocket.setSoTimeout(10000);
        bobOut = bobSocket.getOutputStream();
        bobIn = new BufferedReader(new InputStreamReader(bobSocket.getInputStream(), StandardCharsets.UTF_8));
        String key = post("api/tcpconnect", "", bobToken).get("key").getAsString();
        bobOut.write(("{\"a\":1,\"authorization\":\"" + bobToken + "\",\"key\":\"" + key + "\"}\n").getBytes(StandardCharsets.UTF_8));
        readFrame(1);
        return bob;
    }

    /** The app signs in as Ann, as the login screens do, and connects its socket. */
    private RegisterBean signInAndConnect(String phone) throws Exception {
        RegisterBean ann = signInApp(phone);
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
        return ann;
    }

    private JsonObject readFrame(int a) throws Exception {
        JsonObject frame;
        do {
            frame = JsonParser.parseString(bobIn.readLine()).getAsJsonObject();
        } while (frame.get("a").getAsInt() != a);
        return frame;
    }
}
