package com.solvovex.lonely;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.intent.IntentMonitorRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.stub.server.BackendServer;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.util.ClickThrottle;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Set-up shared by the job tests: the stand-in backend, users signed in over HTTP, and bounded waits. */
public abstract class BackendSession {
    protected BackendServer server;
    /** The app's background tasks (Schedulers.io(): its HTTP calls) that have not ended yet. */
    private static final AtomicInteger running = new AtomicInteger();
    /** The real time (System.currentTimeMillis) at which a chat last started; static, as ChatActivity's own guard. */
    private static long chatStarted;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        // ClickThrottle's last tap is a static that outlives a case here: each case starts, as the app's process does, with none
        Field lastTap = ClickThrottle.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> {
            running.incrementAndGet();
            io.scheduleDirect(() -> {
                try {
                    task.run();
                } finally {
                    running.decrementAndGet();
                }
            });
        }));
        IntentMonitorRegistry.getInstance().addIntentCallback(started -> {
            if (started.getComponent() != null && ChatActivity.class.getName().equals(started.getComponent().getClassName())) {
                chatStarted = System.currentTimeMillis();
            }
        });
    }

    @After
    public void stopBackend() {
        // what the app has in flight is answered, and handed to the screens, before the case ends and drops the main looper's queue
        awaitReplies();
        App.getInstance().clearLoginData();
        ConfigManager.getInstance().updateBaseUrl(null);
        server.close();
    }

    /** Signs a user in on the server only; returns the session (accessToken, user). */
    protected JsonObject signIn(String phone) throws Exception {
        post("api/user/sms", "phone=" + phone, null);
        return post("api/user/verifysms", "username=" + phone + "&phone_password=" + server.lastCode(phone), null);
    }

    /** Signs a user in and makes the app's session theirs, as LoginYanZhengMaActivity does. */
    protected RegisterBean signInApp(String phone) throws Exception {
        RegisterBean login = new Gson().fromJson(signIn(phone), RegisterBean.class);
        UserManager.getInstance().saveRegisterUser(login);
        App.getInstance().loginWithToken(login.getAccessToken());
        return login;
    }

    /** Signs a second user in and connects them to the stand-in's socket. */
    protected SocketPeer connect(String phone) throws Exception {
        JsonObject login = signIn(phone);
        return new SocketPeer(server.socketPort(), login, post("api/tcpconnect", "", login.get("accessToken").getAsString()).get("key").getAsString());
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

    /** Puts a picture on the server as the app uploads one (api/file/upload); its address there. */
    protected String upload(Bitmap picture) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/file/upload").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=picture");
        OutputStream out = c.getOutputStream();
        out.write("--picture\r\nContent-Disposition: form-data; name=\"file\"; filename=\"picture.png\"\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.write("\r\n--picture--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data").get("src").getAsString();
    }

    /**
     * Before a tap that starts a chat: lets over a second of real time pass since a chat last started (in this test or an
     * earlier one), as a person's tap comes later. ChatActivity's starters drop a start within 1000 ms of the last one by
     * System.currentTimeMillis, which Robolectric's clock does not move and a fast machine comes within.
     */
    protected static void waitPastTheLastChatStart() throws InterruptedException {
        Thread.sleep(Math.max(0, chatStarted + 1100 - System.currentTimeMillis()));
    }

    /**
     * Idles the main looper until the condition holds (about 10 s). A condition that looks into what a server reply has
     * yet to build (a list's adapter or row) and throws for it is not held yet; if it still throws at the end, that throws.
     */
    protected static void await(BooleanSupplier condition) {
        boolean held = holds(condition, false);
        for (int i = 0; i < 1000 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            held = holds(condition, i == 999);
        }
        assertTrue(held);
    }

    /** Idles the main looper until the app has no server call in flight and the screens have taken every reply. */
    protected static void awaitReplies() {
        await(() -> running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static boolean holds(BooleanSupplier condition, boolean last) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException notYet) {
            if (last) throw notYet;
            return false;
        }
    }

    /** Draws a screen until what it shows is loaded (a view that loads its picture as it is drawn). */
    protected static void awaitDrawn(View screen, BooleanSupplier loaded) {
        Bitmap seen = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        await(() -> {
            screen.draw(new Canvas(seen));
            return loaded.getAsBoolean();
        });
    }

    /**
     * Saves a view as target/screens/name.png to look at, laid out on the screen's width if it has no size yet; a view
     * inside another (a page, a panel) is laid out at most at the screen's size, a window's own view keeps its layout.
     */
    public static void saveScreen(View view, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        if (view.getWidth() == 0 || view.getHeight() == 0 || view.getParent() instanceof View) {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (view != view.getRootView() && view.getRootView().getBackground() != null) { // a part of a window: on the window's ground
            view.getRootView().getBackground().setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            view.getRootView().getBackground().draw(canvas);
        }
        view.draw(canvas);
        File screens = new File("target/screens");
        screens.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Lays a list out and looks for a text among its rows. */
    protected static boolean shows(RecyclerView list, String text) {
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return contains(list, text);
    }

    protected static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (contains(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Opens MainActivity's messages tab and finds the entry on top of it (system notices, related to me) with this title. */
    protected static View messagesEntry(android.app.Activity main, String title) {
        main.findViewById(R.id.cl_three).performClick();
        ViewGroup[] entries = new ViewGroup[1];
        await(() -> (entries[0] = main.findViewById(R.id.message_top_layout)) != null && contains(entries[0], title));
        for (int i = 0; i < entries[0].getChildCount(); i++) {
            if (contains(entries[0].getChildAt(i), title)) {
                return entries[0].getChildAt(i);
            }
        }
        throw new AssertionError(title);
    }

    /** The app learns the stand-in's web host from the system config, as the start does. */
    protected void fetchWebHost() {
        ConfigManager.getInstance().fetchSystemConfig();
        await(() -> server.baseUrl().equals(ConfigManager.getInstance().getWebBaseUrl()));
    }

    /** The web page that opener's tap opened in a WebViewActivity, as the server serves it. */
    protected static String webPageOpenedBy(android.app.Activity opener) throws Exception {
        android.app.Activity page = org.robolectric.Robolectric.buildActivity(com.solvovex.lonely.ui.activity.WebViewActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        String url = shadowOf((android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.parent)).getChildAt(0)).getLastLoadedUrl();
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The first list under a view (a screen's or a page's list). */
    protected static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** Records the tone on a VoiceRecordLayout panel as a person does, its record control tapped to start and, two seconds on, to stop; returns once the recording can be sent. */
    public static void recordOnPanel(View panel) throws Exception {
        View record = panel.findViewById(R.id.iv_record);
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Thread.sleep(2200);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        record.performClick();
        await(() -> panel.findViewById(R.id.tv_finish).getVisibility() == View.VISIBLE && record.isEnabled());
    }

    /** The microphone hears a 440 Hz tone at its real rate (16000 samples a second); recordings play for the given length. */
    public static void microphoneTone(int playedMillis) {
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            private int t;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, t++) {
                    buffer[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * t / 16000.0));
                }
                try {
                    Thread.sleep(size * 1000L / 16000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(playedMillis, 0));
    }
}
