package com.solvovex.lonely.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.data.UserSession;
import com.solvovex.lonely.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** ChatActivity, opened on a theme from the feed, sends and receives messages over App's socket. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // one sandbox for all: ObjectBox's native library loads once a JVM
public class ChatActivityTest {
    private BackendServer server;
    private Socket bobSocket;
    private OutputStream bobOut;
    private BufferedReader bobIn;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() throws Exception {
        App.getInstance().clearLoginData();
        ConfigManager.getInstance().updateBaseUrl(null);
        if (bobSocket != null) {
            bobSocket.close();
        }
        server.close();
    }

    @Test
    public void aMessageTypedInANewChatReachesTheThemesAuthorAndTheirReplyShowsLive() throws Exception {
        ChatActivity chat = openChatOnBobsTheme();
        chat.chatInputLayout.getShowEditText().setText("你好呀");
        chat.chatInputLayout.triggerSend();

        int si = readFrame(5).get("si").getAsInt();
        await(() -> false, 5); // let the app finish sending
        bobOut.write(("{\"a\":9,\"si\":" + si + ",\"type\":\"next\"}\n").getBytes(StandardCharsets.UTF_8));
        JsonObject received = readFrame(9).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("你好呀", received.get("c1").getAsString());

        bobOut.write(("{\"a\":4,\"si\":" + si + ",\"mt\":1,\"co\":\"我在呢\",\"s\":\"7\"}\n").getBytes(StandardCharsets.UTF_8));
        await(() -> shows(chat, "我在呢"), 500);
        assertTrue(shows(chat, "我在呢"));
    }

    @Test
    public void blockingThePartnerFromTheTitleBarAsksFirstThenBlocksThem() throws Exception {
        ChatActivity chat = openChatOnBobsTheme();
        TextView follow = chat.titleLayout.findViewById(R.id.tv_follow);
        await(() -> follow.getText().length() > 0, 500); // the partner's details are in: the title's more button opens the menu
        chat.titleLayout.findViewById(R.id.right).performClick();
        RecyclerView menu = chat.getMoreOperationLayout().findViewById(R.id.action_list);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        menu.getChildAt(1).performClick(); // 举报, 拉黑
        View tips = chat.findViewById(R.id.common_drama_tips_layout);
        BackendSession.saveScreen(tips, "ChatActivity-block");
        assertEquals("确定将TA加入黑名单吗？", ((TextView) tips.findViewById(R.id.title_text)).getText().toString());
        tips.findViewById(R.id.subtitle_text).performClick(); // 加入黑名单

        await(() -> blocked(), 500);
        assertTrue(blocked());
    }

    @Test
    public void aPicturePickedInTheChatReachesThePartnerAsAnUploadedFile() throws Exception {
        ChatActivity chat = openChatOnBobsTheme();
        File picture = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(picture.getPath());
        // as the photo picker (request 233) answers
        chat.onActivityResult(233, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));

        int si = readFrame(5).get("si").getAsInt();
        await(() -> false, 5);
        bobOut.write(("{\"a\":9,\"si\":" + si + ",\"type\":\"next\"}\n").getBytes(StandardCharsets.UTF_8));
        JsonObject received = readFrame(9).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2, received.get("mt").getAsInt());
        assertTrue(received.get("c1").getAsString().startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void aRecordedVoiceMessageReachesThePartnerAsAnUploadedFile() throws Exception {
        ChatActivity chat = openChatOnBobsTheme();
        File voice = File.createTempFile("voice", ".mp3");
        Files.write(voice.toPath(), new byte[]{(byte) 0xFF, (byte) 0xFB, 0x10, 0x00});
        // as the record layout reports a finished 3 s recording
        new ChatVoiceRecordCallback(chat).onFinish(3, voice.getPath());

        int si = readFrame(5).get("si").getAsInt();
        await(() -> false, 5);
        bobOut.write(("{\"a\":9,\"si\":" + si + ",\"type\":\"next\"}\n").getBytes(StandardCharsets.UTF_8));
        JsonObject received = readFrame(9).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(6, received.get("mt").getAsInt());
        assertTrue((received.get("c1").getAsString() + received.get("c2").getAsString()).contains(server.baseUrl() + "files/"));
    }

    @Test
    public void reopeningAChatShowsItsHistoryAndThePartnersNewMessages() throws Exception {
        connectBob("13800000023");
        RegisterBean ann = signInApp("13800000024");
        bobOut.write(("{\"a\":10,\"targetid\":" + ann.getUser().getId() + ",\"type\":1,\"s\":\"1\"}\n").getBytes(StandardCharsets.UTF_8));
        int si = readFrame(10).getAsJsonObject("data").get("id").getAsInt();
        bobOut.write(("{\"a\":4,\"si\":" + si + ",\"mt\":1,\"co\":\"晚上好\",\"s\":\"2\"}\n").getBytes(StandardCharsets.UTF_8));
        readFrame(4);

        // as the message list opens a row of api/chat/route
        JsonObject row = post("api/chat/route", "", ann.getAccessToken()).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        MessageFragmentInnerBean bean = new Gson().fromJson(row, MessageFragmentInnerBean.class);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, launch(messages, () -> ChatActivity.startChatFromMessage(messages, bean, false))).setup().get();
        await(() -> shows(chat, "晚上好"), 500);
        assertTrue(shows(chat, "晚上好"));

        bobOut.write(("{\"a\":4,\"si\":" + si + ",\"mt\":1,\"co\":\"还在吗\",\"s\":\"3\"}\n").getBytes(StandardCharsets.UTF_8));
        await(() -> shows(chat, "还在吗"), 500);
        assertTrue(shows(chat, "还在吗"));
    }

    private boolean blocked() {
        try {
            return post("api/user/blocklist", "page=1", UserSession.getInstance().getToken()).getAsJsonArray("data").size() == 1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static boolean shows(ChatActivity chat, String text) {
        return chat.getMessageAdapter().getData().stream().anyMatch(m -> text.equals(m.getC1()) && !m.isSelf());
    }

    /** Bob publishes a theme; the app, signed in as Ann, opens the chat on it as the feed does. */
    private ChatActivity openChatOnBobsTheme() throws Exception {
        String bobToken = connectBob("13800000021").get("accessToken").getAsString();
        post("api/thread/create", "topic_id=1&content=月下的约定&content2=你来了&content_type=10", bobToken);
        RegisterBean ann = signInApp("13800000022");

        JsonObject theme = post("api/script/freescriptlist", "topic_id=1", ann.getAccessToken()).getAsJsonArray("data").get(0).getAsJsonObject();
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        InnerThemeListBean bean = new Gson().fromJson(theme, InnerThemeListBean.class);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, launch(feed, () -> ChatActivity.startChatFromTheme(feed, bean, 3))).setup().get();
        await(() -> false, 20);
        return chat;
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
    private RegisterBean signInApp(String phone) throws Exception {
        RegisterBean ann = new Gson().fromJson(signIn(phone), RegisterBean.class);
        UserManager.getInstance().saveRegisterUser(ann);
        App.getInstance().loginWithToken(ann.getAccessToken());
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED, 500);
        assertEquals(App.SOCKET_CONNECTED, App.getInstance().socketStatus);
        return ann;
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

    /** Idles the main looper until the condition holds, at most rounds times 10 ms. */
    private static void await(BooleanSupplier condition, int rounds) {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
