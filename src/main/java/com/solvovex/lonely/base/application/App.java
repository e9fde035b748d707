/*
 * Sets up process-wide state at launch and keeps one backend socket for the signed-in user. The
 * login paths store the session, then call resetSocket and connectSocket. connectSocket starts a
 * thread running runSocket, which reads lines and posts each one to the main-thread handler for
 * dispatchFrame. A generation counter guarded by socketLock lets resetSocket retire a thread that
 * is still connecting or reading, so that thread never overwrites the current socket fields.
 * Writes are serialised on a single-thread executor. Send results and lost connections reach the
 * listeners on the main thread.
 */
package com.solvovex.lonely.base.application;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.idst.util.NlsClient;
import com.google.gson.Gson;
import com.solvovex.lonely.AppBuildConfig;
import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.FlowerSocket100Bean;
import com.solvovex.lonely.bean.FlowerSocket100LaBaBean;
import com.solvovex.lonely.bean.LianMaiYaoQingSuPeiTcpBus;
import com.solvovex.lonely.bean.LianMaiYaoQingTcpBus;
import com.solvovex.lonely.bean.LoginBus;
import com.solvovex.lonely.bean.MyObjectBox;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.ReportToWebBean;
import com.solvovex.lonely.bean.SocketAddressBean;
import com.solvovex.lonely.bean.SocketStatusBus;
import com.solvovex.lonely.bean.VerificationBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.UserSession;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.drama.SocketCodes;
import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import com.solvovex.lonely.n.login.LoginManager;
import com.solvovex.lonely.notice.NoticeManager;
import com.solvovex.lonely.storage.PushSettings;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.SpUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.objectbox.BoxStore;

/**
 * The application. It holds the session (login, the "baseurl" API host, the user id), the TCP
 * socket to the backend, the shared services (ObjectBox, WeChat, voice, speech) and the queues and
 * values that screens share.
 *
 * The socket: its address comes from api/tcpconnect; after connecting, a login frame (a=1) is sent.
 * Frames are JSON texts, one per line, with the action code in "a". Every incoming frame goes to
 * each AppEventListener on the main thread; App itself turns verification (50, 51), broadcast
 * (100), call invite (400) and official-drama (600-630) frames into events and handler calls.
 * socketStatus: 0 never connected, 1 connecting, 2 connected, 3 closed.
 */
public class App extends Application {

    /**
     * connectSocket treats CONNECTING and CONNECTED alike as busy. Only CLOSED or the initial 0
     * lets it start a thread.
     */
    public static final int SOCKET_CONNECTING = 1;
    public static final int SOCKET_CONNECTED = 2;
    public static final int SOCKET_CLOSED = 3;

    /** netStatus: 1 with a network, 2 without. */
    public static final int NET_CONNECTED = 1;
    public static final int NET_NONE = 2;

    /**
     * instance, application and context are assigned only in onCreate, so they stay null until the
     * Application's onCreate has run.
     */
    public static App instance;
    public static App application;
    /**
     * Holds the application context, not an activity, so it can be kept in a static field.
     */
    public static Context context;
    public static boolean isDebug = AppBuildConfig.DEBUG;
    public static String wxAppId = "YOUR_WEIXIN_APP_ID";
    /**
     * Written only by NetworkReceiver. It is volatile so that reads on other threads see its
     * latest value.
     */
    public static volatile int netStatus = NET_CONNECTED;
    /**
     * Created in initAfterAgree and null until that has run.
     */
    public static NlsClient nlsClient;

    public static boolean useTestHost;
    public static boolean useProxyHost;
    public static boolean useProxyServer;
    public static boolean useMirrorHost;
    public static boolean isTestEnv;
    public static int appState;
    public static int appMode;
    public static int youthMode;
    public static int userStatus;
    public static int reviewMode;
    public static int auditStatus;

    // Marquee queues, filled from broadcast frames (a=100) and consumed by the screens.
    public static List<FlowerSocket100Bean> broadcastList = new ArrayList<>();
    /**
     * Not changed in this class. dispatchFrame only appends to the lists on the main thread, and
     * nothing here removes entries.
     */
    public static int broadcastIndex;
    public static List<FlowerSocket100Bean> hornMessageList = new ArrayList<>();
    public static int hornIndex;
    public static List<FlowerSocket100Bean> giftNoticeList = new ArrayList<>();
    public static List<FlowerSocket100Bean> giftBroadcastList = new ArrayList<>();
    public static List<FlowerSocket100Bean> hornBroadcastList = new ArrayList<>();

    /**
     * Every listener callback and every dispatchFrame call is posted through this handler, which
     * puts them on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String channel;
    public boolean initDone;
    /**
     * The empty string means no signed-in user; refreshState maps a stored 0 to it. connectSocket
     * refuses to start while it is empty.
     */
    public String userid = "";
    public String username;
    public String deviceId;
    public String deviceModel;
    /**
     * refreshState keeps this equal to userid.
     */
    public String shareSuffix = "";
    public boolean isRoot;
    public boolean isAgent;
    public WifiInfo wifiInfo;
    public ReportToWebBean reportBean;
    public ReportToWebBean reportToWebBean;

    // Prices and limits from the backend's config.
    public int callPrice;
    public int callPricePerMinute;
    public String callPayType;
    public String chargeType;
    public String currencyType;
    public int publishCost;
    public int greetCost;
    public int pickCost;
    public int refreshCost;
    public int postCost;
    public int privateChatPrice;
    public int throwGoldNum;
    public int updateGoldNum;
    public int salvageGoldNum;
    public int microphoneNum;
    public String microphoneType;
    public int giftGoldId1, giftGoldId2, giftGoldId3, giftGoldId4;
    public int giftGoldCoin1, giftGoldCoin2, giftGoldCoin3, giftGoldCoin4;
    public String giftGoldName1, giftGoldName2, giftGoldName3, giftGoldName4;
    public int giftJewelId1, giftJewelId2, giftJewelId3, giftJewelId4;
    public int giftJewelCoin1, giftJewelCoin2, giftJewelCoin3, giftJewelCoin4;
    public String giftJewelName1, giftJewelName2, giftJewelName3, giftJewelName4;
    public int pendantId1, pendantId2, pendantId3, pendantId4;
    public int pendantCoin1, pendantCoin2, pendantCoin3, pendantCoin4;
    public int pendantDays1, pendantDays2, pendantDays3, pendantDays4;
    public String pendantName1, pendantName2, pendantName3, pendantName4;

    /**
     * Read without the lock in the send methods and in NetworkReceiver, but written only inside
     * socketLock blocks.
     */
    public volatile int socketStatus;

    private boolean alternateHome;
    private boolean dramaMatchEnabled;
    private boolean enterSendEnabled;
    private boolean keepReadPage;
    private boolean activityTrackingSkipped;
    private boolean voiceRecording;

    private final Gson gson = new Gson();
    /**
     * Iteration works on a snapshot, so a listener may add or remove listeners from inside a
     * callback without breaking the loop.
     */
    private final List<AppEventListener> eventListeners = new CopyOnWriteArrayList<>();
    /**
     * A single thread, so frames are written in the order the send calls queued them.
     */
    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    /**
     * Guards socket, socketOut, socketGeneration and every change of socketStatus.
     */
    private final Object socketLock = new Object();
    private Socket socket;
    private OutputStream socketOut;
    /**
     * Incremented by each connectSocket and each resetSocket. A runSocket thread whose captured
     * value no longer matches gives up without touching the shared fields. Example: connect takes
     * generation 1 and reset raises it to 2, so thread 1 sees 1 != 2 and returns without posting
     * CLOSED.
     */
    private int socketGeneration;

    private BoxStore boxStore;
    private IWXAPI wxApi;
    private VoiceWorker voiceWorker;
    /**
     * A weak reference, so holding the top activity does not keep it alive after it is destroyed.
     */
    private WeakReference<Activity> topActivity;
    /**
     * Activities started and not yet stopped; 0 means the app is in the background.
     */
    private int startedActivities;

    /**
     * Receives the socket's traffic: every incoming frame, the result of each keyed send (status 1
     * written, 0 not sent), and the loss of the connection.
     */
    public interface AppEventListener {
        /**
         * Gets the raw frame text before App does its own handling, including frames that are not
         * JSON or have unknown codes.
         */
        void onMessage(String message);

        /**
         * status is 1 when the frame was written and flushed, and 0 otherwise.
         */
        void onSendSuccess(String key, int status, int a, int chatId);

        /**
         * The only code passed is SOCKET_CLOSED, after a connection ends that resetSocket did not
         * retire.
         */
        void onSocketError(int code);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static UserSession getUserSession() {
        return UserSession.getInstance();
    }

    @Override
    public void onCreate() {
        // The statics are assigned before anything else, so any later code that reaches
        // App.instance or App.context already sees them.
        super.onCreate();
        instance = this;
        application = this;
        context = getApplicationContext();
        channel = AppBuildConfig.FLAVOR;
        // Restores the API host saved under "baseurl", falling back to DEFAULT_BASE_URL when
        // nothing has been saved.
        AppConstants.sBaseUrl = SpUtils.getString("baseurl", AppConstants.DEFAULT_BASE_URL);
        refreshState();
        registerActivityLifecycleCallbacks(new ActivityTracker());
        IntentFilter network = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // RECEIVER_NOT_EXPORTED exists from API 33 onward; older versions take the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new NetworkReceiver(), network, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new NetworkReceiver(), network);
        }
        // When this check fails, initAfterAgree must be called later by other code.
        if (!PushSettings.getInstance().isZhiyinKeyMissing()) {
            initAfterAgree();
        }
    }

    /**
     * Starts what needs the user's agreement: WeChat, one-key login, the speech client, and the
     * official-drama manager, which checks for a drama to resume each time the socket connects.
     */
    public void initAfterAgree() {
        // Makes repeat calls do nothing. initDone is set only at the end, so if an earlier step
        // throws, a later call tries again.
        if (initDone) {
            return;
        }
        getWxApi().registerApp(wxAppId);
        LoginManager.getInstance().initJVerify(null);
        nlsClient = new NlsClient();
        OfficialDramaManager.getInstance().init();
        initDone = true;
    }

    /** Reads the signed-in user from the settings. */
    public void refreshState() {
        // 0 means no stored user. For example, a stored 42 gives userid "42" and a session id of
        // "42", while a stored 0 gives "" and null.
        int id = SpUtils.getInt("userid", 0);
        userid = id == 0 ? "" : String.valueOf(id);
        shareSuffix = userid;
        username = SpUtils.getString("username", "");
        UserSession.getInstance().setUserId(id == 0 ? null : userid);
    }

    // ---- login ----

    /** Signs in with account and password (api/u/l); on success the session starts. */
    public void login(String account, String password) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("username", account);
        map.put("password", password);
        map.put("channel", channel);
        ApiResponseHandler.getInstance().request(ApiClient.getInstance().getApiService().UserLogin(map), true,
                new ApiResponseHandler.Callback<RegisterBean>() {
                    @Override
                    public void onSuccess(RegisterBean model) {
                        // The id is saved before onLoginSuccess because its refreshState reads
                        // "userid" from settings. A null user leaves the previously stored id in
                        // place.
                        if (model.getUser() != null) {
                            SpUtils.putInt("userid", model.getUser().getId());
                        }
                        // The phone is passed empty, so the stored phone number is left unchanged.
                        onLoginSuccess(account, password, "", model.getAccessToken());
                    }

                    @Override
                    public void onError(ApiError error) {
                        // A failed sign-in only posts LoginBus(false); the socket and the stored
                        // session are untouched.
                        EventBus.getDefault().post(new LoginBus(false));
                    }
                });
    }

    public void loginWithToken(String token) {
        // Empty account and phone leave the stored username and phone as they are; only the token
        // is applied.
        onLoginSuccess("", "", "", token);
    }

    /**
     * Keeps the session (login flag, token, account), connects the socket and tells the screens.
     * Empty values leave what is stored.
     */
    public void onLoginSuccess(String account, String password, String phone, String token) {
        // The login flag is set even when token is empty, in which case the previously stored
        // token stays in use.
        SpUtils.putBoolean("islogin", true);
        if (!TextUtils.isEmpty(token)) {
            UserSession.getInstance().setToken(token);
        }
        if (!TextUtils.isEmpty(account)) {
            SpUtils.putString("username", account);
        }
        if (!TextUtils.isEmpty(phone)) {
            SpUtils.putString("userphone", phone);
        }
        // Must run before connectSocket, because connectSocket returns early while userid is
        // empty.
        refreshState();
        // Resetting first drops any connection from a previous session. Without it, connectSocket
        // would return early while the status is CONNECTING or CONNECTED.
        resetSocket();
        connectSocket();
        EventBus.getDefault().post(new LoginBus(true));
    }

    /** Ends the session: the socket closes and the stored login is removed. */
    public void clearLoginData() {
        // The socket is closed before the session is cleared. refreshState then leaves userid
        // empty, so neither connectSocket nor NetworkReceiver can reconnect until the next login.
        resetSocket();
        UserSession.getInstance().clearSession();
        LoginManager.getInstance().clearRegisterBean();
        SpUtils.putBoolean("islogin", false);
        SpUtils.putInt("userid", 0);
        SpUtils.putString("username", "");
        refreshState();
    }

    public void handleLoginExpired() {
        clearLoginData();
    }

    // ---- socket ----

    /** Connects unless a connection is up or being made. Needs a signed-in user. */
    public void connectSocket() {
        final int generation;
        synchronized (socketLock) {
            if (socketStatus == SOCKET_CONNECTING || socketStatus == SOCKET_CONNECTED) {
                return;
            }
            if (TextUtils.isEmpty(userid)) {
                return;
            }
            // Status and generation are set together under the lock, so two calls at the same
            // moment cannot both start a thread.
            socketStatus = SOCKET_CONNECTING;
            generation = ++socketGeneration;
        }
        // Posted outside the lock, so EventBus subscribers never run while socketLock is held.
        postSocketStatus(SOCKET_CONNECTING);
        // A separate thread, because the address request and the socket connect both block.
        new Thread(() -> runSocket(generation), "app-socket").start();
    }

    /** Closes the connection, or drops the one being made; connectSocket opens a new one. */
    public void resetSocket() {
        Socket old;
        boolean wasOpen;
        synchronized (socketLock) {
            // Bumped even when nothing is open, so a thread still inside runSocket will discard
            // itself at its next check.
            socketGeneration++;
            old = socket;
            socket = null;
            socketOut = null;
            // The status moves to CLOSED only from a busy state. A never-connected 0 stays 0, and
            // no event is posted.
            wasOpen = socketStatus == SOCKET_CONNECTING || socketStatus == SOCKET_CONNECTED;
            if (wasOpen) {
                socketStatus = SOCKET_CLOSED;
            }
        }
        // Closed outside the lock. Closing makes a readLine blocked on this socket throw, so its
        // thread leaves the loop and then finds a stale generation.
        if (old != null) {
            closeQuietly(old);
        }
        if (wasOpen) {
            postSocketStatus(SOCKET_CLOSED);
        }
    }

    /** One connection: address, connect, login frame, then reads frames until it closes. */
    private void runSocket(int generation) {
        Socket current = null;
        try {
            // blockingFirst holds this thread until the address call emits. A failure is thrown
            // and handled by the catch below.
            BaseBean<SocketAddressBean> response = ApiClient.getInstance().getApiService()
                    .connectTcpService(new ArrayMap<>()).blockingFirst();
            SocketAddressBean address = response.getData();
            // A non-success code or missing data takes the same cleanup path as an I/O failure.
            if (response.getCode() != BaseResponse.SUCCESS_CODE || address == null) {
                throw new IOException("api/tcpconnect: " + response.getCode());
            }
            current = new Socket(address.getIp(), address.getPort());
            synchronized (socketLock) {
                // Reset during connect: this thread throws, closes current, and the final
                // generation check makes it return silently.
                if (generation != socketGeneration) {
                    throw new IOException("reset while connecting");
                }
                socket = current;
                // socketOut is published before the login frame because writeFrame reads it under
                // the lock.
                socketOut = current.getOutputStream();
            }
            String deviceMac = AppUtil.getDeviceId(this);
            // Written directly on this thread. The status is still CONNECTING, so
            // sendSocketMessage refuses other frames until this one has gone out.
            if (!writeFrame(JsonRequests.buildLoginRequest(UserSession.getInstance().getToken(), deviceMac, address.getKey()))) {
                throw new IOException("login frame not sent");
            }
            synchronized (socketLock) {
                if (generation != socketGeneration) {
                    throw new IOException("reset while logging in");
                }
                // CONNECTED is set once the login frame is written; no reply from the server is
                // awaited.
                socketStatus = SOCKET_CONNECTED;
            }
            postSocketStatus(SOCKET_CONNECTED);
            handler.post(() -> NoticeManager.getInstance().notifyConnected());
            BufferedReader reader = new BufferedReader(new InputStreamReader(current.getInputStream(), StandardCharsets.UTF_8));
            String line;
            // readLine returns null when the server closes the stream. Each line is one frame, and
            // blank lines are skipped.
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    final String frame = line;
                    // Posting keeps frames in arrival order on the main thread.
                    handler.post(() -> dispatchFrame(frame));
                }
            }
        } catch (Exception e) {
            // Catches any Exception, including the address request's, so every failure ends in the
            // same cleanup below.
            AppLog.debug(App.class.getSimpleName(), "socket closed: " + e);
        }
        if (current != null) {
            closeQuietly(current);
        }
        synchronized (socketLock) {
            // A retired thread returns here. The status, the fields and the listeners belong to
            // the newer generation.
            if (generation != socketGeneration) {
                return;
            }
            socket = null;
            socketOut = null;
            socketStatus = SOCKET_CLOSED;
        }
        postSocketStatus(SOCKET_CLOSED);
        // Listeners hear about the loss only when the connection was not retired. A close started
        // by resetSocket posts CLOSED status but calls no onSocketError.
        handler.post(() -> {
            for (AppEventListener listener : eventListeners) {
                listener.onSocketError(SOCKET_CLOSED);
            }
        });
    }

    /**
     * Reads the stream under socketLock and writes outside it, locking on the stream itself so the
     * login write and executor writes never interleave bytes. Returns false when no stream is open
     * or the write fails, and leaves closing the socket to runSocket.
     */
    private boolean writeFrame(String json) {
        OutputStream out;
        synchronized (socketLock) {
            out = socketOut;
        }
        if (out == null) {
            return false;
        }
        synchronized (out) {
            try {
                // The appended newline ends the frame, matching the line-by-line reading on the
                // receiving side.
                out.write((json + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                return true;
            } catch (IOException e) {
                AppLog.debug(App.class.getSimpleName(), "send failed: " + e);
                return false;
            }
        }
    }

    private void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Posts from whichever thread calls it; each subscriber's thread mode decides where the event
     * is handled.
     */
    private void postSocketStatus(int status) {
        EventBus.getDefault().post(new SocketStatusBus(status));
    }

    /** Sends a frame that needs no send result. False when not connected or the frame is empty. */
    public boolean sendSocketMessage(String json) {
        // The status check is only a snapshot. The connection may drop before the executor runs,
        // and then the write just fails, so true means queued, not delivered.
        if (socketStatus != SOCKET_CONNECTED || TextUtils.isEmpty(json)) {
            return false;
        }
        sendExecutor.execute(() -> writeFrame(json));
        return true;
    }

    /**
     * Sends a frame; the listeners then get onSendSuccess(key, 1 or 0, a, chatId). False, and a
     * status 0 result, when not connected or the frame is empty.
     */
    public boolean sendSocketMessage(String json, String key, int a, int chatId) {
        if (socketStatus != SOCKET_CONNECTED || TextUtils.isEmpty(json)) {
            // A refusal still produces a result, posted to the main thread, so the caller's
            // listener gets status 0 after this call returns.
            notifySendResult(key, 0, a, chatId);
            return false;
        }
        // writeFrame runs on the sender thread, and its outcome is posted back to the main thread
        // as 1 or 0.
        sendExecutor.execute(() -> notifySendResult(key, writeFrame(json) ? 1 : 0, a, chatId));
        return true;
    }

    /**
     * This and the following send methods all forward their arguments unchanged to one of the two
     * sendSocketMessage overloads.
     */
    public boolean sendSocketData(String json, String key, int a, int chatId) {
        return sendSocketMessage(json, key, a, chatId);
    }

    public boolean sendTcpMessage(String json) {
        return sendSocketMessage(json);
    }

    public boolean sendTcpMessage(String json, String key, int a, int chatId) {
        return sendSocketMessage(json, key, a, chatId);
    }

    public boolean sendMessage(String json) {
        return sendSocketMessage(json);
    }

    public boolean sendMessage(String json, String key, int a, int chatId) {
        return sendSocketMessage(json, key, a, chatId);
    }

    public boolean sendChatMessage(String json, String key, int a, int chatId) {
        return sendSocketMessage(json, key, a, chatId);
    }

    public boolean sendToServer(String json, String key, int a, int chatId) {
        return sendSocketMessage(json, key, a, chatId);
    }

    private void notifySendResult(String key, int status, int a, int chatId) {
        // Posting makes listeners receive results on the main thread even when this is called from
        // the sender thread.
        handler.post(() -> {
            for (AppEventListener listener : eventListeners) {
                listener.onSendSuccess(key, status, a, chatId);
            }
        });
    }

    public void addEventListener(AppEventListener listener) {
        // Null and duplicate listeners are ignored; contains compares with equals.
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    /**
     * These register methods all forward to addEventListener.
     */
    public void addSocketListener(AppEventListener listener) {
        addEventListener(listener);
    }

    public void addAppEventListener(AppEventListener listener) {
        addEventListener(listener);
    }

    public void registerListener(AppEventListener listener) {
        addEventListener(listener);
    }

    public void registerSocketListener(AppEventListener listener) {
        addEventListener(listener);
    }

    public void removeEventListener(AppEventListener listener) {
        // Removing a listener that is not in the list does nothing.
        eventListeners.remove(listener);
    }

    public void unregisterListener(AppEventListener listener) {
        removeEventListener(listener);
    }

    public void unregisterSocketListener(AppEventListener listener) {
        removeEventListener(listener);
    }

    /** Runs on the main thread: the listeners first, then the frames App handles itself. */
    void dispatchFrame(String frame) {
        // Listeners see every frame before parsing, including ones App then ignores.
        for (AppEventListener listener : eventListeners) {
            listener.onMessage(frame);
        }
        int a;
        String action;
        try {
            JSONObject json = new JSONObject(frame);
            // A missing "a" gives -1, which falls to default and is ignored.
            a = json.optInt("a", -1);
            // optString gives "" when the key is missing, so a 400 frame without an action is
            // posted as LianMaiYaoQingTcpBus.
            action = json.optString("action");
        } catch (Exception e) {
            AppLog.debug(App.class.getSimpleName(), "frame not JSON: " + frame);
            return;
        }
        OfficialDramaManager drama = OfficialDramaManager.getInstance();
        switch (a) {
            case 50:
            case 51:
                EventBus.getDefault().post(gson.fromJson(frame, VerificationBean.class));
                break;
            case 100:
                // Every broadcast goes into broadcastList and then into either the horn pair or
                // the gift pair of lists. A null type falls to the gift branch.
                FlowerSocket100Bean broadcast = gson.fromJson(frame, FlowerSocket100Bean.class);
                broadcastList.add(broadcast);
                if ("horn".equals(broadcast.getType())) {
                    hornMessageList.add(broadcast);
                    hornBroadcastList.add(broadcast);
                    // The horn case posts a second parse as FlowerSocket100LaBaBean, while the
                    // other case posts the same object it stored.
                    EventBus.getDefault().post(gson.fromJson(frame, FlowerSocket100LaBaBean.class));
                } else {
                    giftNoticeList.add(broadcast);
                    giftBroadcastList.add(broadcast);
                    EventBus.getDefault().post(broadcast);
                }
                break;
            case 400:
                if ("matching".equals(action)) {
                    EventBus.getDefault().post(gson.fromJson(frame, LianMaiYaoQingSuPeiTcpBus.class));
                } else {
                    EventBus.getDefault().post(gson.fromJson(frame, LianMaiYaoQingTcpBus.class));
                }
                break;
            case SocketCodes.code600:
                drama.handleDramaChatEntry(frame);
                break;
            case SocketCodes.code601:
                drama.handleEntryDramaRead(frame);
                break;
            case SocketCodes.code602:
                drama.handleDramaChatEntryResult(frame);
                break;
            case SocketCodes.code603:
                drama.handleMatchNotice(frame);
                break;
            case SocketCodes.code604:
            // Both codes take the same handler; codes not listed in this switch only reach the
            // listeners.
            case SocketCodes.code630:
                drama.handleMatchResult(frame);
                break;
            case SocketCodes.code605:
                drama.handleUnlockResult(frame);
                break;
            case SocketCodes.code606:
                drama.handleExitDrama(frame);
                break;
            case SocketCodes.code609:
                drama.handleOtherEntryDrama(frame);
                break;
            case SocketCodes.code610:
                drama.handleUserMatch(frame);
                break;
            case SocketCodes.code611:
                drama.handleUnlockResultSilently(frame);
                break;
            case SocketCodes.code612:
                drama.handleDramaReadResult(frame);
                break;
            default:
                break;
        }
    }

    // ---- services ----

    public Handler getHandler() {
        return handler;
    }

    public Handler getMainHandler() {
        return handler;
    }

    /** The ObjectBox store of the entities in bean/MyObjectBox, opened on first use. */
    public synchronized BoxStore getBoxStore() {
        // synchronized, so concurrent first calls build the store only once.
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(this).build();
        }
        return boxStore;
    }

    public IWXAPI getWxApi() {
        // Created on first use; initAfterAgree's registerApp call goes through here.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        }
        return wxApi;
    }

    public void initVoiceWorker() {
        if (voiceWorker == null) {
            voiceWorker = new VoiceWorker(this);
        }
    }

    public VoiceWorker getVoiceWorker() {
        return voiceWorker;
    }

    public String getFileProviderAuthority() {
        // Built from the package name; for example, package "a.b" gives "a.b.fileprovider".
        return getPackageName() + ".fileprovider";
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    // ---- activities ----

    public Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public boolean isInBackground() {
        // True only when every started activity has also stopped.
        return startedActivities == 0;
    }

    public boolean isForeground() {
        return startedActivities > 0;
    }

    public boolean isActivityTrackingSkipped() {
        return activityTrackingSkipped;
    }

    public boolean isAlternateHome() {
        return alternateHome;
    }

    public boolean isDramaMatchEnabled() {
        return dramaMatchEnabled;
    }

    public boolean isEnterSendEnabled() {
        return enterSendEnabled;
    }

    public boolean shouldKeepReadPage() {
        return keepReadPage;
    }

    public boolean isVoiceRecording() {
        return voiceRecording;
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Both creation and resume mark an activity as top, so the most recent of these events
            // wins.
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Paired with the decrement in onActivityStopped; isInBackground and isForeground read
            // this count.
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared only when the destroyed activity is the one held. getTopActivity then
            // returns null until the next create or resume.
            if (getTopActivity() == activity) {
                topActivity = null;
            }
        }
    }

    /** Keeps netStatus and brings the socket back when the network returns. */
    private class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context c, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // No ConnectivityManager, or no active network, both count as NET_NONE.
            netStatus = info != null && info.isConnected() ? NET_CONNECTED : NET_NONE;
            // Reconnects only from CLOSED, so a never-connected 0 does not trigger it.
            // connectSocket still requires a signed-in user.
            if (netStatus == NET_CONNECTED && socketStatus == SOCKET_CLOSED) {
                connectSocket();
            }
        }
    }
}
