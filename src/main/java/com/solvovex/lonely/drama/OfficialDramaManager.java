/*
 * Runs the client side of the official drama flow. It parses socket pushes about matching, entry,
 * unlock and exit, and turns each into callbacks on registered DramaListener objects through
 * forEachAsync. It also sends requests back over the app socket. One lazily created instance holds
 * the shared state: a pending matchNotice that later opens DramaReadActivity, the matchType set
 * when a match starts, the session and script ids from the last script lookup, and several id
 * lists kept in KvStore as JSON arrays. HTTP lookups through ApiResponseHandler fetch match info,
 * read-script status and script details. init registers a connection listener, so each socket
 * connect checks whether an unfinished reading should be reopened.
 */
package com.solvovex.lonely.drama;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.umeng.umcrash.UMCrash;
import com.solvovex.lonely.R;
import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.CheckOfficialDramBean;
import com.solvovex.lonely.bean.EntryDramaReadRespBean;
import com.solvovex.lonely.bean.ExitDramaBean;
import com.solvovex.lonely.bean.MatchInfoBean;
import com.solvovex.lonely.bean.MatchNoticeRespBean;
import com.solvovex.lonely.bean.MatchResultRespBean;
import com.solvovex.lonely.bean.MatchingScript;
import com.solvovex.lonely.bean.OfficialUnlockResultBean;
import com.solvovex.lonely.bean.OtherEntryDramaBean;
import com.solvovex.lonely.bean.ScriptReadStatusBean;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.audio.SoundEffectPlayer;
import com.solvovex.lonely.message.MessageManager;
import com.solvovex.lonely.notice.NoticeManager;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.ui.activity.SplashActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaReadActivity;
import com.solvovex.lonely.ui.views.officialdrama.MatchNoticeAlert;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ToastUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Listener dispatch in this class goes through BaseManager's forEachAsync, typed to DramaListener.
 */
public class OfficialDramaManager extends BaseManager<OfficialDramaManager.DramaListener> {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly built instance.
     */
    private static volatile OfficialDramaManager instance;
    public static final int MAX_COUNT = 8;
    /**
     * KvStore key whose value is a JSON array of the string ids recorded by addUnlockSendMsg.
     */
    private static final String KEY_UNLOCK_SEND_MSG = "official_unlock_send_msg";

    private static final String KEY_TOAST = "official_toast";

    private static final String KEY_TO_POKE = "official_to_poke";
    /**
     * This key and the next are prefixes: a user id or room id is appended, so each user or room
     * gets its own boolean entry.
     */
    private static final String KEY_PLAYER_BGM = "official_player_bgm";
    private static final String KEY_PLAYER_BGM_ROOM = "official_player_bgm_room";
    /**
     * KvStore key for a JSON array of ints; in this class only loadAddTimes reads it.
     */
    private static final String KEY_ADD_TIME = "official_add_time";
    /**
     * Toggled only by suspend and resume, and read only through isSuspended.
     */
    private boolean suspended = false;

    public static final int MATCH_TYPE_1 = 1;
    public static final int MATCH_TYPE_2 = 2;
    public static final int MATCH_TYPE_3 = 3;
    public static final int MATCH_TYPE_4 = 4;
    public static final int MATCH_TYPE_5 = 5;
    public static final int MATCH_TYPE_6 = 6;
    public static final int MATCH_TYPE_7 = 7;
    /**
     * Stays -1 until sendMatchStart sets it. handleMatchResult and handleDramaReadResult pass it
     * back to listeners.
     */
    private int matchType = -1;

    /**
     * Like toastUids, the lists below are in-memory caches of KvStore entries, and they stay empty
     * until their load method is first called.
     */
    private final List<Integer> toastUids = new ArrayList<>();

    private final List<Integer> addTimes = new ArrayList<>();

    /**
     * Not persisted, so it only covers rooms added during this process.
     */
    private final List<String> roomIds = new ArrayList<>();

    private final List<String> toPokeList = new ArrayList<>();
    private final List<String> unlockSendMsgs = new ArrayList<>();

    /**
     * The pending notice that opens DramaReadActivity. It is set by requestDramaRead, a forced
     * entry in handleMatchNotice, prepareWaitEntry and checkReadScriptStatus. It is cleared when
     * handleEntryDramaRead or handlerDramaReadTask consumes it.
     */
    private MatchInfoBean matchInfo;
    private MatchNoticeRespBean matchNotice;

    /**
     * This field and scriptId first take the values passed to requestMatchingScript, then the
     * values the server returns for that request.
     */
    private String sessionId;

    private int scriptId;

    private OfficialDramaManager() {
    }

    public static OfficialDramaManager getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (OfficialDramaManager.class) {
                if (instance == null) {
                    instance = new OfficialDramaManager();
                }
            }
        }
        return instance;
    }

    /**
     * Serialises the whole in-memory list and overwrites the stored value, so the cache must
     * already hold every earlier entry.
     */
    private void saveUnlockSendMsgs() {
        JSONArray json = new JSONArray();
        json.addAll(unlockSendMsgs);
        KvStore.getInstance().putString(KEY_UNLOCK_SEND_MSG, json.toJSONString());
    }

    /**
     * Calls loadUnlockSendMsgs before the duplicate check, so stored entries are restored first.
     * For example, if the store holds ["a"] and memory is empty, adding "a" loads it, finds it and
     * writes nothing.
     */
    public void addUnlockSendMsg(String id) {
        if (loadUnlockSendMsgs().contains(id)) {
            return;
        }
        unlockSendMsgs.add(id);
        saveUnlockSendMsgs();
    }

    public boolean isUnlockSent(String id) {
        List<String> list = loadUnlockSendMsgs();
        return list.contains(id);
    }

    // Lazily restores the persisted list the first time it is needed
    private List<String> loadUnlockSendMsgs() {
        // Emptiness is the only guard. If the key is missing or holds an empty array, the store is
        // read again on every call; once anything is loaded, the in-memory list is used as is.
        if (unlockSendMsgs.isEmpty()) {
            String jsString = KvStore.getInstance().getString(KEY_UNLOCK_SEND_MSG);
            if (TextUtils.isEmpty(jsString)) {
                return unlockSendMsgs;
            }
            JSONArray jsonArray = com.alibaba.fastjson.JSON.parseArray(jsString);
            for (int i = 0; i < jsonArray.size(); i++) {
                String uid = jsonArray.getString(i);
                unlockSendMsgs.add(uid);
            }

        }
        return unlockSendMsgs;
    }

    private void saveToPokeList() {
        JSONArray json = new JSONArray();
        json.addAll(toPokeList);
        KvStore.getInstance().putString(KEY_TO_POKE, json.toJSONString());

    }

    /**
     * Same pattern as addUnlockSendMsg: it restores from KEY_TO_POKE first, so an id already
     * stored is not added twice.
     */
    public void addToPoke(String id) {
        if (loadToPokeList().contains(id)) {
            return;
        }
        toPokeList.add(id);
        saveToPokeList();
    }

    public boolean isToPoke(String id) {
        return loadToPokeList().contains(id);
    }

    /**
     * The same lazy restore as loadUnlockSendMsgs, applied to KEY_TO_POKE.
     */
    private List<String> loadToPokeList() {
        if (toPokeList.isEmpty()) {
            String jsString = KvStore.getInstance().getString(KEY_TO_POKE);
            if (TextUtils.isEmpty(jsString)) {
                return toPokeList;
            }
            JSONArray jsonArray = com.alibaba.fastjson.JSON.parseArray(jsString);
            for (int i = 0; i < jsonArray.size(); i++) {
                String uid = jsonArray.getString(i);
                toPokeList.add(uid);
            }

        }
        return toPokeList;
    }

    private void saveToastUids() {
        JSONArray json = new JSONArray();
        json.addAll(toastUids);
        KvStore.getInstance().putString(KEY_TOAST, json.toJSONString());

    }

    /**
     * contains boxes the int uid, and Integer equality compares values, so 42 matches a stored 42.
     */
    public void addToast(int uid) {
        if (loadToastUids().contains(uid)) {
            return;
        }
        toastUids.add(uid);
        saveToastUids();
    }

    public boolean isToast(int uid) {
        return loadToastUids().contains(uid);
    }

    /**
     * The same lazy restore, reading each element with getIntValue into the Integer list.
     */
    private List<Integer> loadToastUids() {
        if (toastUids.isEmpty()) {
            String jsString = KvStore.getInstance().getString(KEY_TOAST);
            if (TextUtils.isEmpty(jsString)) {
                return toastUids;
            }
            JSONArray jsonArray = com.alibaba.fastjson.JSON.parseArray(jsString);
            for (int i = 0; i < jsonArray.size(); i++) {
                int uid = jsonArray.getIntValue(i);
                toastUids.add(uid);
            }

        }
        return toastUids;
    }

    public void init() {
        AppLog.debug(OfficialDramaManager.class.getSimpleName(), "init");
        // The listener calls checkReadScriptStatus with autoEnter true and no callback, so each
        // connect can reopen a reading the server still reports as active.
        NoticeManager.getInstance().addStrong(new NoticeManager.Listener() {
            @Override
            public void onConnected() {
                super.onConnected();
                AppLog.debug(OfficialDramaManager.class.getSimpleName(), "onConnectSuccess");
                checkReadScriptStatus(true, null);
            }
        });
    }


    /**
     * Keeps the notice so handleEntryDramaRead can open the reading screen once the server
     * confirms entry. A script_id2 of 0 is filled from script_id. For example, script_id 12 with
     * script_id2 0 requests script 12. The notice object itself is changed, because matchNotice
     * and respBean are the same object.
     */
    public void requestDramaRead(MatchNoticeRespBean respBean) {
        if (respBean == null) {
            return;
        }
        this.matchNotice = respBean;
        if (matchNotice.getScript_id2() == 0) {
            respBean.setScript_id2(respBean.getScript_id());
        }
        requestScript(matchNotice.getSession_id(), matchNotice.getScript_id2());
    }

    /**
     * Handles the entry reply. Both matching managers are stopped whatever the result. On success
     * with a pending notice, it opens the reading screen. On success without one, listeners get
     * onSessionReady. A failure whose data status is 1 sends onEnterNeeded and keeps the notice
     * for a retry. Any other failure, or a parse error, clears the notice and reports onError.
     */
    public void handleEntryDramaRead(String json) {
        try {
            EntryDramaReadRespBean response = new Gson().fromJson(json, EntryDramaReadRespBean.class);
            Activity context = App.getInstance().getTopActivity();
            // Analytics events are recorded only when the reply arrives while a chat screen is on
            // top.
            if (context instanceof ChatActivity) {
                if (response.isSuccess()) {
                    Analytics.trackEvent("message_17");
                } else {
                    Analytics.trackEvent("message_18");
                }
            }
            DramaMatchingManager.getInstance().cancelMatching();
            MatchCountdownManager.getInstance().stopMatching();
            if (response.isSuccess()) {
                if (matchNotice != null) {
                    // Falls back to the application context when there is no live top activity, so
                    // the start call still has a context.
                    final Context ctx = context == null || context.isFinishing() ? App.getInstance() : context;
                    DramaReadActivity.start(ctx, matchNotice);
                    // Cleared right after use so a later handlerDramaReadTask does not open the
                    // same reading a second time.
                    matchNotice = null;
                    // Only the two matching screens are closed. When ctx is the application
                    // context neither check matches, so nothing is finished.
                    if (ctx instanceof DramaMatchingActivity || ctx instanceof DramaChatMatchingActivity) {
                        ((BaseViewBindActivity) ctx).finish();
                    }
                    return;
                }
                EntryDramaReadRespBean.Data respData = response.getData();
                EntryDramaReadRespBean.Data.DataBean bean = respData == null ? null : respData.getData();
                // An empty string is sent when the reply has no inner data, so listeners never get
                // null here.
                forEachAsync(callback -> callback.onSessionReady(bean == null ? "" : bean.getSession_id()));
            } else {
                EntryDramaReadRespBean.Data respData = response.getData();
                // Status 1 is the one failure case that keeps matchNotice, so the pending entry
                // survives for onEnterNeeded handlers.
                if (respData != null && respData.getStatus() == 1) {
                    forEachAsync(DramaListener::onEnterNeeded);

                } else {
                    matchNotice = null;
                    forEachAsync(callback -> callback.onError(response.getToastMessage()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            matchNotice = null;
            forEachAsync(callback -> callback.onError("进入读本失败"));
            UMCrash.generateCustomLog(e, "matchManager entryDramReadResult ");
        }

    }

    /**
     * Shows an in-app alert for a successful match notice. It is dropped when there is no live
     * activity, when the reading screen is already on top, or when the app is in the background
     * over a special chat. A forced-entry notice skips the alert and goes straight to requesting
     * the script. Parse errors are only printed.
     */
    public void handleMatchNotice(String message) {
        try {
            MatchNoticeRespBean respBean = new Gson().fromJson(message, MatchNoticeRespBean.class);
            if (respBean.isSuccess()) {
                Activity activity = App.getInstance().getTopActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                boolean foreground = App.getInstance().isForeground();
                if (activity instanceof DramaReadActivity || (!foreground && activity instanceof ChatActivity &&
                        ((ChatActivity) activity).isSpecialChatType())) {
                    return;
                }
                if (respBean.isForceEntry()) {
                    this.matchNotice = respBean;
                    // Unlike requestDramaRead, this passes script_id directly and leaves
                    // script_id2 as received.
                    OfficialDramaManager.getInstance().requestScript(respBean.getSession_id(), respBean.getScript_id());
                    return;
                }
                // View work must run on the UI thread, because socket messages may arrive on
                // another thread.
                activity.runOnUiThread(() -> {
                    // Foreground state is checked again when the runnable executes, so the sound
                    // is skipped if the app went to the background in the meantime.
                    if (App.getInstance().isForeground()) {
                        SoundEffectPlayer.getInstance().playNoticeSound();
                    }
                    MatchNoticeAlert alert = new MatchNoticeAlert(activity);
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    if (activity instanceof DramaMatchingActivity || activity instanceof DramaChatMatchingActivity) {
                        // On the matching screens the alert is pushed below the status bar by that
                        // screen's reported height.
                        params.topMargin = ((BaseViewBindActivity) activity).getStatusBarHeight();
                    }
                    activity.addContentView(alert, params);
                    alert.showNotice(respBean);
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void handleMatchResult(String message) {
        // The type is read before parsing, so the catch block can still report which match failed.
        final int type = OfficialDramaManager.getInstance().getMatchType();
        try {
            MatchResultRespBean respBean = new Gson().fromJson(message, MatchResultRespBean.class);
            // A reply counts as failed when either the parsed bean or
            // BaseSocketBean.requestSuccess on the raw text says so.
            if (!respBean.isSuccess() || !BaseSocketBean.requestSuccess(message)) {
                forEachAsync(callback -> callback.onMatchFailed(matchType, respBean.getToastMessage()));
                return;
            }
            MatchResultRespBean.DataBean respData = respBean.getData();
            MatchResultRespBean.DataBean.MatchInfoBean data = respData == null ? null : respData.getData();
            if (data != null && !TextUtils.isEmpty(data.getPush_data())) {
                String pushData = data.getPush_data();
                JSONObject object = new JSONObject(pushData);
                // getStringOrThrow makes a push without match_type throw, which the catch turns
                // into onMatchFailed.
                String match_type = JsonUtils.getStringOrThrow(object, "match_type");
                // "common" pushes carry a full match notice; other types are passed on raw
                if (TextUtils.equals(match_type, "common")) {
                    MatchNoticeRespBean resp = new Gson().fromJson(pushData, MatchNoticeRespBean.class);
                    forEachAsync(callback -> callback.onMatchSuccess(resp, type));
                    DramaMatchingManager.getInstance().cancelMatching();
                } else {
                    // A non-common push triggers two callbacks, onMatchPush with the raw JSON and
                    // then onMatchNoData, in that order of dispatch.
                    forEachAsync(callback -> callback.onMatchPush(pushData, type));
                    forEachAsync(callback -> callback.onMatchNoData(type));
                }
                return;
            }
            forEachAsync(callback -> callback.onMatchNoData(type));
        } catch (Exception e) {
            e.printStackTrace();
            forEachAsync(callback -> callback.onMatchFailed(type, "匹配失败"));
        }
    }

    public void setMatchInfo(MatchInfoBean matchInfo) {
        this.matchInfo = matchInfo;
    }

    public MatchInfoBean getMatchInfo() {
        return matchInfo;
    }

    private void setMatchType(int type) {
        this.matchType = type;
    }

    public int getMatchType() {
        return matchType;
    }

    private List<Integer> loadAddTimes() {
        if (addTimes.isEmpty()) {
            String jsString = KvStore.getInstance().getString(KEY_ADD_TIME);
            if (TextUtils.isEmpty(jsString)) {
                return addTimes;
            }
            JSONArray jsonArray = com.alibaba.fastjson.JSON.parseArray(jsString);
            for (int i = 0; i < jsonArray.size(); i++) {
                int time = jsonArray.getIntValue(i);
                addTimes.add(time);
            }

        }
        return addTimes;
    }

    /**
     * With reload, it sends the code 630 request carrying only session and user. Otherwise it
     * sends a script decision with the flag false, the script id and the match type.
     */
    public void sendMatchRequest(String sessionId, int scriptId, int matchType, boolean reload) {
        if (reload) {
            String json = JsonRequests.buildCode630(sessionId, UserManager.getInstance().getUserId());
            App.getInstance().sendSocketMessage(json);
        } else {
            String json = JsonRequests.buildScriptDecision(false, sessionId, scriptId, UserManager.getInstance().getUserId(), matchType);
            App.getInstance().sendSocketMessage(json);
        }
    }

    public void sendRoomMessage(String msg) {
        String json = JsonRequests.buildRoomRequest(UserManager.getInstance().getUserId(), msg);
        App.getInstance().sendSocketMessage(json);
    }


    public void notifyStart() {
        forEachAsync(DramaListener::onStart);

    }

    public void notifyCancel() {
        forEachAsync(DramaListener::onCancel);
    }

    public void sendExit() {
        String json = JsonRequests.buildUserRequest();
        App.getInstance().sendSocketMessage(json);
    }


    /**
     * A code equal to BaseSocketBean.SUCCESS_CODE sends onEntrySuccess. Otherwise the text comes
     * from "notice", or failing that from "message". If neither key exists, getString throws, the
     * catch swallows it, and no listener is told.
     */
    public void handleDramaChatEntry(String message) {
        AppLog.debug(OfficialDramaManager.class.getSimpleName(), "entryDramaChatResult message=" + message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("code")) {
                int code = jsonObject.getInt("code");
                if (code == BaseSocketBean.SUCCESS_CODE) {
                    forEachAsync(DramaListener::onEntrySuccess);
                    return;
                }
            }
            String notice;
            if (jsonObject.has("notice")) {
                notice = jsonObject.getString("notice");
            } else {
                notice = jsonObject.getString("message");
            }
            forEachAsync(callback -> callback.onEntryFailed(notice));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, listeners get onExitSuccess and MessageManager's messages are cleared. On
     * failure, the text falls back from "notice" to "message" to the code itself; for example
     * {"code":500} yields "500". The inner try means onExitFailed still fires, with an empty
     * string, if none of these can be read.
     */
    public void handleDramaChatEntryResult(String message) {
        AppLog.debug(OfficialDramaManager.class.getSimpleName(), "entryDramaChatResult message=" + message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("code")) {
                int code = jsonObject.getInt("code");
                if (code == BaseSocketBean.SUCCESS_CODE) {
                    forEachAsync(DramaListener::onExitSuccess);
                    MessageManager.getInstance().clearMessages();
                    return;
                }
            }
            String notice = "";
            try {
                if (jsonObject.has("notice")) {
                    notice = jsonObject.getString("notice");
                } else if (jsonObject.has("message")) {
                    notice = jsonObject.getString("message");
                } else {
                    notice = jsonObject.getString("code");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            final String finalNotice = notice;
            forEachAsync(callback -> callback.onExitFailed(finalNotice));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleUserMatch(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            // user_id is required; without it getInt throws, and no match is started.
            int userId = jsonObject.getInt("user_id");
            InviteChatManager.getInstance().setSessionId(userId);
            // Stores the user in InviteChatManager first, then starts a type 7 match aimed at that
            // user.
            startMatch(userId, MATCH_TYPE_7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the current user is not male, it sends an unlock chat post to each uid in the reply,
     * skipping null, 0 and the user's own id. Each post uses the current time in milliseconds as
     * its message time. Listeners get onUnlockSuccess, or onUnlockSuccess(null) if parsing throws.
     * ScriptWaitManager is refreshed after the try, so it runs on both paths.
     */
    public void handleUnlockResult(final String message) {
        AppLog.debug(OfficialDramaManager.class.getSimpleName(), "dramaChatUnlockResult message=" + message);
        try {
            Gson gson = new Gson();
            OfficialUnlockResultBean response = gson.fromJson(message, OfficialUnlockResultBean.class);
            if (!UserManager.getInstance().isCurrentUserMale()) {
                List<Integer> uids = response == null ? null : response.getUids();
                if (!ListUtils.isNullOrEmpty(uids)) {
                    int currentUserId = UserManager.getInstance().getUserId();
                    for (Integer uid : uids) {
                        if (uid == null || uid == 0 || uid == currentUserId) {
                            continue;
                        }
                        String messageTime = String.valueOf(System.currentTimeMillis());
                        String json = JsonRequests.buildUnlockPost(uid, messageTime, "", "", "10", "");
                        App.getInstance().sendChatMessage(json, messageTime, 10, -1);
                    }
                }
            }
            forEachAsync(callback -> callback.onUnlockSuccess(response));
        } catch (Exception exception) {
            exception.printStackTrace();
            forEachAsync(callback -> callback.onUnlockSuccess(null));
        }
        ScriptWaitManager.getInstance().refresh();
    }

    /**
     * Runs the same parsing and per-uid unlock posts as handleUnlockResult, but listeners receive
     * onUnlockFailed with the parsed bean, or with null if parsing throws. The wait list is
     * refreshed afterwards in both cases.
     */
    public void handleUnlockResultSilently(final String message) {
        AppLog.debug(OfficialDramaManager.class.getSimpleName(), "dramaChatUnlockResult message=" + message);
        try {
            Gson gson = new Gson();
            OfficialUnlockResultBean response = gson.fromJson(message, OfficialUnlockResultBean.class);
            if (!UserManager.getInstance().isCurrentUserMale()) {
                List<Integer> uids = response == null ? null : response.getUids();
                if (!ListUtils.isNullOrEmpty(uids)) {
                    int currentUserId = UserManager.getInstance().getUserId();
                    for (Integer uid : uids) {
                        if (uid == null || uid == 0 || uid == currentUserId) {
                            continue;
                        }
                        String messageTime = String.valueOf(System.currentTimeMillis());
                        String json = JsonRequests.buildUnlockPost(uid, messageTime, "", "", "10", "");
                        App.getInstance().sendChatMessage(json, messageTime, 10, -1);
                    }
                }
            }
            forEachAsync(callback -> callback.onUnlockFailed(response));
        } catch (Exception exception) {
            exception.printStackTrace();
            forEachAsync(callback -> callback.onUnlockFailed(null));
        }
        ScriptWaitManager.getInstance().refresh();
    }

    /**
     * Messages are cleared after the try, so they are cleared even when the exit payload cannot be
     * parsed.
     */
    public void handleExitDrama(String message) {
        try {
            Gson gson = new Gson();
            ExitDramaBean response = gson.fromJson(message, ExitDramaBean.class);
            forEachAsync(callback -> callback.onExit(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MessageManager.getInstance().clearMessages();
    }

    public void handleOtherEntryDrama(String message) {
        AppLog.debug(OfficialDramaManager.class.getSimpleName(), "otherEntryDrama message=" + message);
        try {
            Gson gson = new Gson();
            OtherEntryDramaBean response = gson.fromJson(message, OtherEntryDramaBean.class);
            forEachAsync(callback -> callback.onOtherEntry(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is parsed as full MatchNoticeRespBean JSON. On success, script_id2 is set to
     * script_id, matching stops, the reading screen opens, listeners get onReadSuccess, and any
     * matching screen on top is closed. On failure, the server's toast text is shown and listeners
     * get onReadFailed. This path neither reads nor clears matchNotice.
     */
    public void handleDramaReadResult(String targetId) {
        try {
            Gson gson = new Gson();
            MatchNoticeRespBean response = gson.fromJson(targetId, MatchNoticeRespBean.class);
            if (response.isSuccess()) {
                response.setScript_id2(response.getScript_id());
                Activity context = App.getInstance().getTopActivity();
                final Context ctx = context == null || context.isFinishing() ? App.getInstance() : context;
                DramaMatchingManager.getInstance().cancelMatching();
                MatchCountdownManager.getInstance().stopMatching();
                DramaReadActivity.start(ctx, response);
                forEachAsync(callback -> callback.onReadSuccess(matchType));
                if (ctx instanceof Activity) {
                    Activity activity = (Activity) ctx;
                    if (activity instanceof DramaMatchingActivity || activity instanceof DramaChatMatchingActivity) {
                        activity.finish();
                    }
                }
            } else {
                ToastUtils.postToast(response.getToastMessage());
                forEachAsync(callback -> callback.onReadFailed(matchType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a pending notice and clears it. Notices flagged as wait entries, as made by
     * prepareWaitEntry, are left in place and never opened here.
     */
    public void handlerDramaReadTask(Context context) {
        AppLog.debug(OfficialDramaManager.class.getSimpleName(), "handlerDramaReadTask =" + matchNotice);
        if (matchNotice != null && !matchNotice.isWaitEntry()) {
            DramaReadActivity.start(context, matchNotice);
            matchNotice = null;
        }
    }


    /**
     * Aims the match at a specific user with filter type 0. sendMatchStart clears the ended state
     * again, so the first clearEnded adds nothing on this path.
     */
    public void startMatch(int userId, int matchType) {
        MatchCountdownManager.getInstance().clearEnded();
        sendMatchStart(userId, matchType, 0);
    }

    /**
     * Refuses to start while the countdown manager reports an ongoing match, showing a toast and
     * returning false. Otherwise it starts an untargeted match (user id 0) and returns whether the
     * socket send succeeded.
     */
    public boolean tryStartMatch(int type, int filterType) {
        if (MatchCountdownManager.getInstance().isMatching()) {
            ToastUtils.postToast(App.getInstance().getString(R.string.matching_tips));
            return false;
        }
        DramaMatchingManager.getInstance().clearFinished();
        return sendMatchStart(0, type, filterType);
    }

    /**
     * Sets matchType before sending, so the result handlers that fire later report the type of
     * this request.
     */
    public boolean sendMatchStart(int userId, int type, int filterType) {
        MatchCountdownManager.getInstance().clearEnded();
        OfficialDramaManager.getInstance().setMatchType(type);
        String json = JsonRequests.buildUserScriptQuery(userId, filterType);
        return App.getInstance().sendSocketMessage(json);
    }

    /**
     * Duplicates are kept. isInRoom only checks presence, so adding the same id twice has no
     * visible effect.
     */
    public void addRoomId(String roomId) {
        roomIds.add(roomId);
    }

    public boolean isInRoom(String roomId) {
        return roomIds.contains(roomId);
    }

    public void saveBgmEnabled(int uid, boolean enable) {
        KvStore.getInstance().putBoolean(KEY_PLAYER_BGM + uid, enable);
    }

    /**
     * Defaults to true when no value was saved for this user. The room variant below defaults to
     * false.
     */
    public boolean isBgmEnabled(int uid) {
        return KvStore.getInstance().getBoolean(KEY_PLAYER_BGM + uid, true);
    }

    public void saveBgmEnabledForRoom(String roomId, boolean enable) {
        KvStore.getInstance().putBoolean(KEY_PLAYER_BGM_ROOM + roomId, enable);
    }

    public boolean isBgmEnabledForRoom(String roomId) {
        return KvStore.getInstance().getBoolean(KEY_PLAYER_BGM_ROOM + roomId, false);
    }

    public void suspend() {
        this.suspended = true;
    }

    public void resume() {
        this.suspended = false;
    }

    public boolean isSuspended() {
        return suspended;
    }

    // Keeps a pending notice that is opened later, once the wait ends
    public void prepareWaitEntry(ScriptWaitBean.DataBean data) {
        matchNotice = new MatchNoticeRespBean();
        matchNotice.setScript_id(data.getScript_id2());
        matchNotice.setScript_id2(data.getScript_id2());
        matchNotice.setSession_id(data.getRoom_id());
        matchNotice.setTarget_id(data.getTarget_id());
        matchNotice.setSource_user_id(data.getUser_id());
        matchNotice.setWaitEntry(true);
    }

    public void dispatchSession(String session) {
        forEachAsync(callback -> callback.onSessionChanged(session));
    }

    /**
     * The optional callback runs first, then every listener gets onScriptStatus, possibly with
     * null. A reading is opened only when autoEnter is set, the session id is not empty and the
     * script id is not 0. Request errors are ignored.
     */
    public void checkReadScriptStatus(boolean autoEnter, ResultCallback<ScriptReadStatusBean> callback) {
        AppLog.debug(OfficialDramaManager.class.getSimpleName(), "checkReadScriptStatus");
        ArrayMap<String, String> params = new ArrayMap<>();
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().getReadScriptStatus(params), new ApiResponseHandler.Callback<ScriptReadStatusBean>() {
            @Override
            public void onSuccess(ScriptReadStatusBean respBean) {
                if (callback != null) {
                    callback.onSuccess(respBean);
                }
                OfficialDramaManager.this.forEachAsync(listener -> listener.onScriptStatus(respBean));
                if (respBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(respBean.getSession_id()) || respBean.getScript_id() == 0 || !autoEnter) {
                    return;
                }
                MatchNoticeRespBean noticeRespBean = new MatchNoticeRespBean();
                noticeRespBean.setScript_id(respBean.getScript_id());
                noticeRespBean.setScript_id2(respBean.getScript_id());
                noticeRespBean.setSession_id(respBean.getSession_id());
                noticeRespBean.setSource_user_id(respBean.getUser_id());
                // expire_time is taken as seconds. For example, 90 gives an end time of now plus
                // 90000 ms. The 1000L makes the product a long, so large values do not overflow
                // int.
                long endTime = System.currentTimeMillis() + respBean.getExpire_time() * 1000L;
                noticeRespBean.setEndTime(endTime);
                Activity activity = App.getInstance().getTopActivity();
                // Without a usable screen yet, the notice is kept and opened later
                if (activity == null || activity instanceof SplashActivity) {
                    matchNotice = noticeRespBean;
                    return;
                }
                DramaReadActivity.start(activity, noticeRespBean);
            }

            @Override
            public void onError(ApiError error) {

            }
        });

    }

    public void loadMatchInfo() {
        ArrayMap<String, String> params = new ArrayMap<>();
        // A successful reply replaces matchInfo, even when it is null. On error the previous value
        // is kept.
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().getMatchInfo(params), new ApiResponseHandler.Callback<MatchInfoBean>() {
            @Override
            public void onSuccess(MatchInfoBean respBean) {
                OfficialDramaManager.getInstance().setMatchInfo(respBean);
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    /**
     * Uses the same builder as sendMatchRequest with the flag true. The given string and useType
     * go in the positions that hold session and script id there, and the match type is 0.
     */
    public void sendRoomAction(String healthyBean, int useType) {
        String json = JsonRequests.buildScriptDecision(true, healthyBean, useType, UserManager.getInstance().getUserId(), 0);
        App.getInstance().sendSocketMessage(json);
    }

    public void requestScript(String sessionId, int scriptId) {
        requestMatchingScript(sessionId, scriptId, false);
    }

    /**
     * The requested ids are stored before the call, so getSessionId and getScriptId reflect them
     * while the call is in flight. On success the server's session and script ids replace them and
     * are sent over the socket with the reload flag. A null reply shows a fixed toast, and a
     * request error shows the error message.
     */
    public void requestMatchingScript(String sessionId, int matchId, final boolean reload) {
        this.sessionId = sessionId;
        this.scriptId = matchId;
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("session_id", sessionId);
        params.put("script_id", matchId);
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().getMatchingScript(params), new ApiResponseHandler.Callback<MatchingScript>() {
            @Override
            public void onSuccess(MatchingScript respBean) {
                if (respBean != null) {
                    // getInstance returns this same singleton, so these writes update the fields
                    // of the object that made the request.
                    OfficialDramaManager.getInstance().sessionId = respBean.getSession_id();
                    OfficialDramaManager.getInstance().scriptId = respBean.getScript_id();
                    String json = JsonRequests.buildScriptRequest(OfficialDramaManager.getInstance().sessionId, UserManager.getInstance().getUserId(), OfficialDramaManager.getInstance().scriptId, reload);
                    App.getInstance().sendSocketMessage(json);
                } else {
                    ToastUtils.postToast("获取读本信息失败");
                }
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.postToast(error.getMessage());
            }
        });
    }

    public int getScriptId() {
        return scriptId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * A null roomId is sent as an empty string. A null callback makes both outcomes no-ops. A null
     * reply or a request error is reported as onError with an empty message; otherwise the raw
     * status integer is passed on.
     */
    public void checkRoomStatus(String roomId, ResultCallback<Integer> callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("room_id", roomId == null ? "" : roomId);
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().checkOfficialDrama(params), new ApiResponseHandler.Callback<CheckOfficialDramBean>() {
            @Override
            public void onSuccess(CheckOfficialDramBean respBean) {
                if (callback == null) {
                    return;
                }
                if (respBean == null) {
                    callback.onError("");
                    return;
                }
                callback.onSuccess(respBean.getStatus());
            }

            @Override
            public void onError(ApiError error) {
                if (callback == null) {
                    return;
                }
                callback.onError("");
            }
        });
    }

    /**
     * Calls the same endpoint as checkRoomStatus, but only status 1 yields onSuccess(true). Any
     * other status, a null reply or an error goes to onError(""), so callers never receive false.
     */
    public void checkRoomOfficial(String roomId, ResultCallback<Boolean> callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("room_id", roomId == null ? "" : roomId);
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().checkOfficialDrama(params), new ApiResponseHandler.Callback<CheckOfficialDramBean>() {
            @Override
            public void onSuccess(CheckOfficialDramBean respBean) {
                if (callback == null) {
                    return;
                }
                if (respBean != null && respBean.getStatus() == 1) {
                    callback.onSuccess(true);
                } else {
                    callback.onError("");
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback == null) {
                    return;
                }
                callback.onError("");
            }
        });
    }

    /**
     * Every method has an empty default, so subclasses override only the events they need. Events
     * are delivered through forEachAsync.
     */
    public abstract static class DramaListener {
        public void onStart() {
        }

        public void onExitFailed(String msg) {

        }

        public void onEntryFailed(String msg) {
        }

        public void onUnlockSuccess(OfficialUnlockResultBean data) {
        }

        public void onUnlockFailed(OfficialUnlockResultBean data) {
        }

        public void onExitSuccess() {

        }

        public void onEntrySuccess() {
        }

        public void onExit(ExitDramaBean data) {
        }

        public void onOtherEntry(OtherEntryDramaBean data) {
        }

        /**
         * Fired only for pushes whose match_type is "common", just before matching is cancelled.
         */
        public void onMatchSuccess(MatchNoticeRespBean data, final int matchType) {

        }

        public void onCancel() {

        }

        public void onError(String msg) {

        }

        public void onMatchFailed(int matchType, String msg) {

        }

        public void onMatchPush(String pushData, int matchType) {

        }

        /**
         * Also fired right after onMatchPush for non-common pushes, not only when the result
         * carries no push data.
         */
        public void onMatchNoData(int matchType) {

        }

        /**
         * Fired when an entry reply fails with data status 1; matchNotice is still set at that
         * point.
         */
        public void onEnterNeeded() {
        }

        public void onReadSuccess(int matchType) {

        }

        public void onReadFailed(int matchType) {

        }

        public void onSessionChanged(String session) {
        }

        /**
         * May receive null when the status request succeeds with an empty body.
         */
        public void onScriptStatus(ScriptReadStatusBean respBean) {

        }

        /**
         * Receives an empty string when the entry reply carried no session data.
         */
        public void onSessionReady(String session) {
        }
    }

}
