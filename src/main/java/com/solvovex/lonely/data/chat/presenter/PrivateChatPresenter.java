/*
 * Holds the state behind one private chat screen and answers the screen's ChatView callbacks. The
 * activity is kept through a weak reference that a lifecycle observer clears, and updateItemRange
 * and showChat set the chat id, the own uid and the session bean. History pages are requested
 * through the activity's ChatRoomPresenter, using a queue of cursors that scrollToBottom advances.
 * Locally created items wait in pendingItems after removeItem. appendItems merges them into loaded
 * pages, newItem offers them for resend, showHint drops them, and showPreviewItems writes some of
 * them to ObjectBox. Input drafts are stored in an ObjectBox box keyed by author id and session
 * id, and each change posts a ChatDraftBus event.
 */
package com.solvovex.lonely.data.chat.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.AudioManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ChatDraftBus;
import com.solvovex.lonely.bean.ChatQuitKeepBean;
import com.solvovex.lonely.bean.ChatQuitKeepBean_;
import com.solvovex.lonely.bean.MainToastEvent;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateChatItemBean_;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.chat.ChatView;
import com.solvovex.lonely.chat.cache.ChatCache;
import com.solvovex.lonely.chat.cache.PrivateChatPresenter.ItemActionListener;
import com.solvovex.lonely.viewmodel.ThemeListManager;
import com.solvovex.lonely.data.toast.ToastEventHolder;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.ui.activity.chat.BaseChatActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.MsgEditText;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.CommonUtils;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.chat.dialog.DialogParam;
import com.solvovex.lonely.chat.dialog.ScoreDialog;
import com.solvovex.lonely.dialog.action.ChatMenuPopup;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every method that needs the activity reads activityRef and returns early when it is gone, so
 * calls after the activity's lifecycle has ended do nothing.
 */
public class PrivateChatPresenter implements ChatView {
    /**
     * Sent as the page size with every history request made by addMessage.
     */
    public static final int PAGE_SIZE = 1024;
    private static final int MAX_ITEMS_PER_SIDE = 20;

    private static final int MAX_BATCH_SIZE = 1000;
    /**
     * The presenter does not keep the activity alive; the reference is cleared once LifecycleUtils
     * reports that the lifecycle has ended.
     */
    private final WeakReference<BaseChatActivity> activityRef;
    /**
     * Items handed in through removeItem, in insertion order; takeRecentItems reads them from the
     * end, so the last added counts as newest.
     */
    private final List<PrivateChatItemBean> pendingItems = new ArrayList<>();
    /**
     * FIFO of "next" cursors already requested; addMessage refuses a cursor that is still in the
     * list and scrollToBottom pops the head.
     */
    private final List<String> requestedCursors;
    /**
     * Once a dialog has been created, updateStatus returns at once, so each presenter shows at
     * most one score dialog.
     */
    private ScoreDialog dramaDialog;
    /**
     * Zero means not yet loaded from preferences; getUserId fills it lazily, but bindAdapter reads
     * the raw field.
     */
    private int userId;
    /**
     * Set by updateItemRange; an item whose su equals it is treated as the user's own message in
     * the menu and analytics logic.
     */
    private int selfUid;
    private int chatId;
    private String userHead;
    private String lastText;
    private String label;
    private boolean typing;
    /**
     * Last raw screen coordinates from dispatchTouch; showItemMenu uses touchX as the popup x when
     * it cannot measure the bubble.
     */
    private int touchX;
    private int touchY;
    /**
     * Starts empty, so "next" page requests are ignored until showError stores a cursor.
     */
    private String nextCursor = "";
    /**
     * Time of the last accepted tap, used by isInputVisible as a one-second debounce.
     */
    private long lastClickTime;
    private PrivateChatBean chatBean;
    private Box<PrivateChatItemBean> chatItemBox;
    /**
     * Built on the first queryChatItems call and then reused, so the uid and chatId passed on
     * later calls have no effect.
     */
    private Query<PrivateChatItemBean> chatItemQuery;
    private Box<ChatQuitKeepBean> draftBox;

    /**
     * Registers a lifecycle observer right away, so the activity must have a usable Lifecycle when
     * the presenter is created.
     */
    public PrivateChatPresenter(BaseChatActivity activity) {
        activityRef = new WeakReference<>(activity);
        requestedCursors = new ArrayList<>();
        // The cast tells the compiler which functional interface the lambda implements.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (LifecycleUtils.isLifecycleEnded(activity, event)) {
                activityRef.clear();
            }
        });
    }

    /**
     * Loaded lazily from preferences; an empty stored value leaves the field empty, so preferences
     * are read again on the next call.
     */
    private String getUserHead() {
        if (TextUtils.isEmpty(userHead)) {
            userHead = SpUtils.getString("userhead", "");
        }
        return userHead;
    }

    /**
     * Same lazy load as getUserHead, using 0 as the "not loaded" marker.
     */
    private int getUserId() {
        if (userId == 0) {
            userId = SpUtils.getInt("userid", 0);
        }
        return userId;
    }

    private String getLabel() {
        return label;
    }

    /**
     * The author id comes straight from preferences and the session id is the current chatId;
     * content is stored in the editor's encoded form.
     */
    private ChatQuitKeepBean buildDraftBean(MsgEditText editText, int type, String content) {
        ChatQuitKeepBean keepBean = new ChatQuitKeepBean();
        keepBean.setType(type);
        keepBean.setContent(editText.encodeContent(content));
        keepBean.setAuthor_userid(SpUtils.getInt("userid", 0));
        keepBean.setSessionId(chatId);
        return keepBean;
    }

    /**
     * Returns the paging cursor last stored by showError; showPreviewItems saves this value as the
     * id of its marker row.
     */
    @Override
    public String getDraftText() {
        return nextCursor;
    }

    /**
     * Must run for touch events before a long press so that showItemMenu sees the touch point; raw
     * coordinates are screen-relative.
     */
    @Override
    public void dispatchTouch(MotionEvent event) {
        touchX = (int) event.getRawX();
        touchY = (int) event.getRawY();
    }

    /**
     * Requests one history page for chatId through the activity's ChatRoomPresenter. An empty
     * cursor falls back to nextCursor, and only "next" requests are deduplicated. Example:
     * nextCursor "k1", cursor "" and type "next" give cursorValue "k1", which is appended to
     * requestedCursors and requested; a second identical call returns because "k1" is already
     * queued. Other types are never recorded or blocked.
     */
    @Override
    public void addMessage(int chatId, String cursor, String type, long sourceType) {
        BaseActivity activity = activityRef.get();
        if (activity == null) return;
        Log.d(PrivateChatPresenter.class.getSimpleName(),
                "getChat nextCi=" + nextCursor + ",ci=" + cursor + ",type=" + type);
        // A "next" request without a stored cursor is dropped even when an explicit cursor is
        // passed.
        if ("next".equals(type) && TextUtils.isEmpty(nextCursor)) return;
        if (chatId == 0) return;
        // Any explicit non-empty cursor wins over the stored one.
        String cursorValue = TextUtils.isEmpty(cursor) ? nextCursor : cursor;
        if ("next".equals(type)) {
            if (requestedCursors.contains(cursorValue)) {
                return;
            }
            requestedCursors.add(cursorValue);
        }
        ((ChatRoomPresenter) activity.getPresenter()).getA9(chatId, cursorValue, type, sourceType, PAGE_SIZE);
    }

    /**
     * Enriches the page's items in place and returns nothing. Each item takes img, label and uid
     * from the first user whose id equals its su; items with no match keep their own values. The
     * cost is items times users.
     */
    @Override
    public void showChatList(PrivateChatListBean abs) {
        for (PrivateChatItemBean item : abs.getData().getList()) {
            for (PrivateChatListBean.DataBean.UserBean user : abs.getData().getUser()) {
                if (item.getSu() == user.getId()) {
                    item.setImg(user.getImg());
                    item.setLabel(user.getLabel());
                    item.setUid(user.getId());
                    break;
                }
            }

            // Types 6 and 61 get the same treatment: the duration is parsed from c1 by
            // CommonUtils.getQueryTime.
            if (item.getMt() == 6) {
                try {
                    item.setDuration(CommonUtils.getQueryTime(item.getC1()));
                } catch (Exception e) {
                    // duration stays unset when it cannot be read
                }
            }

            if (item.getMt() == 61) {
                try {
                    item.setDuration(CommonUtils.getQueryTime(item.getC1()));
                } catch (Exception e) {
                    // duration stays unset when it cannot be read
                }
            }
        }
    }

    /**
     * Created lazily from the application's BoxStore and reused after that.
     */
    public Box<PrivateChatItemBean> getChatItemBox() {
        if (chatItemBox == null) {
            chatItemBox = App.getInstance().getBoxStore()
                    .boxFor(PrivateChatItemBean.class);
        }
        return chatItemBox;
    }

    /**
     * Matches rows by uid_android and chatId; see chatItemQuery for the caching rule.
     */
    public Query<PrivateChatItemBean> queryChatItems(int uid, int chatId) {
        if (chatItemQuery == null) {
            chatItemQuery = getChatItemBox().query()
                    .equal(PrivateChatItemBean_.uid_android, uid)
                    .equal(PrivateChatItemBean_.chatId, chatId).build();
        }
        return chatItemQuery;
    }

    public Box<ChatQuitKeepBean> getDraftBox() {
        if (draftBox == null)
            draftBox = App.getInstance().getBoxStore().boxFor(ChatQuitKeepBean.class);
        return draftBox;
    }


    /**
     * Walks pendingItems from the end, returning up to limit items newest first and stamping each
     * with selfUid. Items stay in pendingItems. Example: pending [a, b, c] with limit 2 returns
     * [c, b]. The result is null when pending is empty or limit is 0, and an empty list when limit
     * is negative.
     */
    public List<PrivateChatItemBean> takeRecentItems(int limit) {
        if (pendingItems.isEmpty() || limit == 0) {
            return null;
        }
        List<PrivateChatItemBean> result = new ArrayList<>();

        for (int i = pendingItems.size() - 1; i >= 0; i--) {
            PrivateChatItemBean item = pendingItems.get(i);
            // The size check sits before the add, so at most limit items are returned.
            if (result.size() >= limit) {
                break;
            }
            item.setUid_android(selfUid);
            result.add(item);
        }
        return result;
    }

    @Override
    public void clearMessages() {
        pendingItems.clear();

    }

    /**
     * The only place that stores nextCursor; an empty value turns off further "next" requests.
     */
    @Override
    public void showError(String cursor) {
        nextCursor = cursor;
        Log.d(PrivateChatPresenter.class.getSimpleName(), "setNextCi nextCi=" + nextCursor);

    }

    /**
     * Merges pending local items into a freshly loaded page by timestamp, changing items in place,
     * so items must be mutable. With zero or one loaded item, every pending item is appended at
     * the end and pending is cleared.
     */
    @Override
    public void appendItems(List<PrivateChatItemBean> items) {
        if (pendingItems.isEmpty()) {
            return;
        }
        if (items.size() > 1) {
            // Safe because size is above 1; the page's first ms is compared with the lastms of the
            // first and last pending items.
            double firstTimeStamp = items.get(0).getMs();
            double secondTimeStamp = pendingItems.get(0).getLastms();
            double thirdTimeStamp = pendingItems.get(pendingItems.size() - 1).getLastms();
            // When both of those pending timestamps are below the page's first ms, nothing is
            // merged and every pending item stays queued.
            if (secondTimeStamp < firstTimeStamp && thirdTimeStamp < firstTimeStamp) {
                return;
            }

            // Removals are collected and applied after the loop, so pendingItems is not changed
            // while it is being iterated.
            List<PrivateChatItemBean> itemsToRemove = new ArrayList<>();
            for (PrivateChatItemBean pendingItem : pendingItems) {
                // Scans the page from the end and inserts after the last row whose time is not
                // later. Example: page times [10, 20, 30] and pending lastms 25 stop at 20 (i=1),
                // giving [10, 20, 25, 30]. A pending item older than every row is never inserted
                // and stays pending.
                for (int i = items.size() - 1; i >= 0; i--) {
                    double timeStamp0 = pendingItem.getLastms();
                    double timeStamp2 = items.get(i).getLastms();
                    // Rows with lastms of 0 are compared by ms instead.
                    double timeStamp1 = timeStamp2 != 0 ? items.get(i).getLastms() : items.get(i).getMs();
                    if (timeStamp0 >= timeStamp1) {
                        // Items inserted earlier take part in later comparisons, because they are
                        // now part of the page.
                        items.add(i + 1, pendingItem);
                        itemsToRemove.add(pendingItem);
                        break;
                    }
                }
            }
            pendingItems.removeAll(itemsToRemove);
        } else {
            items.addAll(pendingItems);
            pendingItems.clear();
        }
    }

    /**
     * Stores the active chat id and own uid. For a session of type 3, it also records guandianId
     * to chatId in ChatCache, which happens only if showChat has already supplied the bean.
     */
    @Override
    public void updateItemRange(int chatId, int uid) {
        this.chatId = chatId;
        this.selfUid = uid;
        if (chatBean != null && chatBean.getType() == 3) {
            ChatCache.getInstance().putDramaChat(chatBean.getGuandianId(), chatId);
        }

    }

    /**
     * Returns the flag last set through setLoading.
     */
    @Override
    public boolean isAtBottom() {
        return typing;
    }

    /**
     * Builds the user's own outgoing item with selfStatus 1, time in milliseconds and ms in
     * seconds. When keepMessage is set, the content is hidden and a fixed notice text is set
     * instead.
     */
    @Override
    public PrivateChatItemBean buildItem(boolean keepMessage, int messageId, int chatId,
                                         double unixMillis,
                                         int durationSeconds,
                                         int giftCount,
                                         int stickerCount) {
        PrivateChatItemBean item = new PrivateChatItemBean(1);

        if (keepMessage) {
            item.setHideContent(true);
            item.setTm("消息发送频率过快。");
        }
        item.setSelf(true);
        // The chatId parameter shadows the field: the item's chat id comes from the field, and the
        // parameter is stored as mt on the next lines.
        item.setChatId(this.chatId);
        item.setSelfStatus(1);
        item.setSu(getUserId());
        item.setImg(getUserHead());
        // messageId is stored twice, as the string c1 and as gt.
        item.setC1(messageId + "");
        item.setC2("");
        item.setMt(chatId);
        item.setTime(System.currentTimeMillis());
        item.setMs(CommonUtils.currentTimeSeconds());
        item.setLastms(unixMillis);
        item.setDuration(durationSeconds);
        item.setGt(messageId);
        item.setGn(giftCount);
        item.setGm(stickerCount);
        return item;
    }

    /**
     * Accepts only text that differs from the last accepted text. Example: "hi" gives true, "hi"
     * again gives false, then "hi!" gives true. The first non-null call returns true because
     * lastText starts null.
     */
    @Override
    public boolean checkInputValid(Editable editable) {
        if (editable == null) {
            return false;
        }
        String content = editable.toString();
        if (TextUtils.equals(content, lastText)) {
            return false;
        }
        lastText = content;
        return true;
    }

    /**
     * Builds the opening item shown from a session's own content, or returns null when there is
     * neither text nor a voice url. A voice url always wins and produces an mt 61 item; otherwise
     * type 3 sessions may get a placeholder, and everything else becomes an mt 60 text item.
     */
    @Override
    public PrivateChatItemBean convertToItem(PrivateChatBean session) {
        String content = session.getGuandianContent();
        AppLog.debug(PrivateChatPresenter.class.getSimpleName(), "createDriftChatItemBean guandianContent=" + content);
        int userId = session.getUserid();
        String avatar = session.getUser_img();
        String voiceUrl = session.getContentVoiceUrl();
        int voiceDuration = session.getContentVoiceTime();
        // Seconds with a fractional part, the same scale that ms uses elsewhere in this class.
        double timestamp = System.currentTimeMillis() / 1000.0;

        if (TextUtils.isEmpty(content)) { // 看content是否为空，为空的话，看语音
            if (TextUtils.isEmpty(voiceUrl)) {
                return null;
            }

            // With empty text, c2 gets the empty content; otherwise this item matches the one
            // built in the voice branch below.
            PrivateChatItemBean item = new PrivateChatItemBean();
            item.setMt(61);
            item.setC1(voiceUrl);
            item.setC2(content);
            item.setDuration(voiceDuration);
            item.setSu(userId);
            item.setImg(avatar);
            item.setTime(System.currentTimeMillis());
            item.setMs(timestamp);
            return item;
        } else {
            if (!TextUtils.isEmpty(session.getContentVoiceUrl())) {
                // 有语音先显示语音消息
                PrivateChatItemBean item = new PrivateChatItemBean();
                item.setMt(61);
                item.setC1(voiceUrl);
                item.setC2(content);
                item.setDuration(voiceDuration);
                item.setSu(userId);
                item.setImg(avatar);
                item.setTime(System.currentTimeMillis());
                item.setMs(timestamp);
                return item;
            } else {
                // The placeholder is returned only when checkAndAddEnteredDramaId returns false;
                // it carries no mt, c1 or time.
                if (session.getType() == 3) {
                    if (!ThemeListManager.getInstance()
                            .checkAndAddEnteredDramaId(session.getGuandianId())) {
                        PrivateChatItemBean item = new PrivateChatItemBean();
                        item.setCustom_drama_input_ing(true);
                        item.setSu(userId);
                        item.setImg(avatar);
                        item.setMs(timestamp);
                        return item;
                    }
                }
                // 普通文字消息
                PrivateChatItemBean item = new PrivateChatItemBean();
                item.setMt(60);
                item.setC1(content);
                item.setSu(userId);
                item.setImg(avatar);
                item.setTime(System.currentTimeMillis());
                item.setMs(timestamp);
                return item;
            }
        }
    }

    /**
     * Mostly works through side effects and normally returns "". Outside official drama chats, it
     * logs an analytics event when the tapped item is not the user's own, then opens the profile
     * of item.su, or of uid 0 for a null item. In official drama chats, it returns a notice
     * instead while the record is not successful and the item is not the user's own.
     */
    @Override
    public String getItemText(PrivateChatItemBean item) {
        BaseChatActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return "";
        }
        PrivateChatBean chatBean = activity.getPrivateChatBean();
        // Assumes getPrivateChatBean is non-null whenever the activity is alive.
        if (!chatBean.isOfficialDramaChatType()) {
            int uid = item == null ? 0 : item.getSu();
            if (uid != selfUid) {
                if (chatBean.isPrivateChat()) {
                    Analytics.trackEvent("message_24");
                } else if (chatBean.isCustomDramaChatType()) {
                    Analytics.trackEvent("Free_25");
                }
            }
            OtherPersonalActivity.startWithInvite(activity, item == null ? 0 : item.getSu(), false);
            return "";
        }

        if (!chatBean.isRecordSuccess() && (item == null || item.getSu() != selfUid)) {
            return "解锁后才可查看对方哦~";
        }
        OtherPersonalActivity.startWithInvite(activity , item == null ? 0 : item.getSu(), false);
        return "";
    }

    /**
     * Appends an mt 1000 waiting placeholder; setAdapterListener removes it again, but only while
     * it is the first row.
     */
    @Override
    public void bindAdapter(ChatAdapter adapter) {
        if (adapter == null) {
            return;
        }
        PrivateChatItemBean item = new PrivateChatItemBean();
        item.setMt(1000);
        item.setTm("等待对方进入演绎");
        item.setSu(userId);
        adapter.addMessage(item);
    }

    /**
     * Stored label that createItem copies onto each new own item.
     */
    @Override
    public void setTitle(String label) {
        this.label = label;
    }

    /**
     * Replaces the stored snapshot for (selfUid, chatId). It walks drafts newest first, skips type
     * -1, and keeps up to 20 items with selfStatus 1 or 2 that are not hidden plus up to 20
     * others. It then tops up with pending items and appends a marker row. showChat must have run
     * first, because chatBean is read here.
     */
    @Override
    public void showPreviewItems(List<PrivateChatItemBean> drafts, double timestamp, LinearLayout provider) {

        final int dest = chatBean.getUserid();
        Query<PrivateChatItemBean> query = queryChatItems(selfUid, chatId);
        if (query == null) {
            return;
        }
        // Deletes every stored row for this chat before writing, so each call replaces the
        // snapshot instead of adding to it.
        query.remove();
        List<PrivateChatItemBean> entities = new ArrayList<>();
        int selfCount = 0;
        int otherCount = 0;
        for (int i = drafts.size() - 1; i >= 0; i--) {
            PrivateChatItemBean item = drafts.get(i);
            if (item.getType() == -1) {
                continue;
            }
            item.setUid_android(selfUid);
            // Only items with selfStatus 1 or 2 go into otherCount, and only those can be dropped
            // for being hidden.
            boolean fromOther = item.getSelfStatus() == 1 || item.getSelfStatus() == 2;
	        if (fromOther) {
		        if (otherCount < 20 && !item.isHideContent()) {
			        item.setChatId(chatId);
			        item.setOther_user_id(dest);
			        entities.add(item);
			        otherCount++;
		        }
	        } else {
		                if (selfCount < 20) {
			                item.setChatId(chatId);
			                item.setOther_user_id(dest);
			                entities.add(item);
			                selfCount++;
		                }
	        }
            // Stops at 40 kept items even when one side is still under its limit.
            if (selfCount + otherCount >= 40) break;
        }
        // The pending top-up depends only on otherCount. Example: otherCount 15 adds up to 5
        // pending items; otherCount 20 adds none.
        if (20 - otherCount > 0) {
            List<PrivateChatItemBean> items = takeRecentItems(20 - otherCount);
            if (items != null && !items.isEmpty()) {
                entities.addAll(items);
            }
        }
        // Before reversing, the list holds draft items newest first and then pending items newest
        // first. After reversing, the pending items come first, oldest to newest, followed by the
        // drafts from oldest to newest.
        Collections.reverse(entities);
        // The mt 400100 row goes last and carries the paging cursor as its id and the caller's
        // timestamp as lastms.
        PrivateChatItemBean item = new PrivateChatItemBean();
        item.setMt(400100);
        item.setUid_android(selfUid);
        item.setChatId(chatId);
        item.setOther_user_id(dest);
        item.setId(getDraftText());
        item.setLastms(timestamp);
        entities.add(item);
        // All rows are written in a single put call.
        getChatItemBox().put(entities);
    }

    /**
     * Like buildItem, but c1, c2, mt and duration come straight from the arguments and the label
     * set through setTitle is attached.
     */
    @Override
    public PrivateChatItemBean createItem(boolean keepMessage, String field2, String field3,
                                          int style, double timestamp, int extra) {
        PrivateChatItemBean item = new PrivateChatItemBean(1);

        if (keepMessage) {
            item.setHideContent(true);
            item.setTm("消息发送频率过快。");
        }
        item.setSelf(true);
        item.setChatId(chatId);
        item.setSelfStatus(1);
        item.setSu(getUserId());
        item.setImg(getUserHead());
        item.setC1(field2);
        item.setC2(field3);
        item.setMt(style);
        item.setTime(System.currentTimeMillis());
        item.setMs(CommonUtils.currentTimeSeconds());
        item.setLastms(timestamp);
        item.setLabel(getLabel());
        item.setDuration(extra);
        return item;
    }

    /**
     * Returns the first pending item, in insertion order, whose needResend is true, or null; the
     * item stays in pendingItems.
     */
    @Override
    public PrivateChatItemBean newItem() {
        if (pendingItems.isEmpty()) {
            return null;
        }
        for (PrivateChatItemBean entity : pendingItems) {
            if (entity.needResend()) {
                AppLog.debug(PrivateChatPresenter.class.getSimpleName(), entity.toString());
                return entity;
            }
        }
        return null;
    }

    /**
     * Removes the mt 1000 placeholder only when it is at index 0; anywhere else it stays.
     */
    @Override
    public void setAdapterListener(ChatAdapter adapter) {
        if (adapter == null) {
            return;
        }
        List<PrivateChatItemBean> data = adapter.getData();
        if (ListUtils.isNullOrEmpty(data)) return;
        PrivateChatItemBean item = ListUtils.getOrNull(data, 0);
        if (item != null && item.getMt() == 1000) {
            adapter.removeMessage(item);
        }

    }

    /**
     * Long-press menu for a message. It finds the view to anchor the popup to, works out the
     * popup's x position, builds the option list from mt and ownership, and shows a ChatMenuPopup.
     * If the row is not laid out, it falls back to anchorView and the raw touch x.
     */
    @Override
    public void showItemMenu(View anchorView, int position, PrivateChatItemBean item, String displayText,
                          ItemActionListener callback) {
        if (anchorView == null || item == null) return;

        BaseChatActivity activity = activityRef.get();
        if (activity == null) return;

        RecyclerView recyclerView = activity.getRecyclerView();
        RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        // The popup is centred over the last visible child of the message bubble
        int anchorX = touchX;
        View itemView = layoutManager.findViewByPosition(position);
        View anchor;
        if (itemView == null) {
            anchor = anchorView;
        } else if (selfUid == item.getSu()) {
            anchor = itemView.findViewById(R.id.flayout_content_root);
            if (anchor != null) {
                if (anchor instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) anchor;
                    int childCount = vg.getChildCount();
                    if (childCount > 0) {
                        for (int i = 0; i < childCount; i++) {
                            View child = vg.getChildAt(i);
                            if (child.getVisibility() == View.GONE) continue;
                            int width = child.getWidth();
                            // The last visible child decides. Example: screen 1080, paddingEnd 20,
                            // child width 300 with 10 px padding on each side gives 1080 - (20 +
                            // 10 + 140) = 910.
                            anchorX = ScreenUtils.getScreenWidth(anchorView.getContext()) - (anchor.getPaddingEnd() + child.getPaddingRight() + (width - child.getPaddingLeft() - child.getPaddingRight()) / 2);
                        }
                    }
                }
            } else {
                anchor = anchorView;
            }
        } else {
            // Type 17 takes its x from the custom drama container, but the anchor view is still
            // flayout_content, because contentId is not changed for it.
            if (item.getMt() == 17) {
                View dramaRoot = itemView.findViewById(R.id.flayout_custom_drama);
                int width = (dramaRoot.getWidth() - dramaRoot.getPaddingLeft() - dramaRoot.getPaddingEnd()) / 2;
                anchorX = dramaRoot.getPaddingLeft() + width + ((ViewGroup.MarginLayoutParams) dramaRoot.getLayoutParams()).leftMargin;
            }
            int contentId = R.id.flayout_content;
            if (item.getMt() == 18) {
                contentId = R.id.flayout_official_drama;
                View dramaRoot = itemView.findViewById(contentId);
                int width = (dramaRoot.getWidth() - dramaRoot.getPaddingLeft() - dramaRoot.getPaddingEnd()) / 2;
                anchorX = dramaRoot.getPaddingLeft() + width + ((ViewGroup.MarginLayoutParams) dramaRoot.getLayoutParams()).leftMargin;
            } else {
                View dramaRoot = itemView.findViewById(contentId);
                if (dramaRoot instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) dramaRoot;
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vg.getLayoutParams();
                    int childCount = vg.getChildCount();
                    if (childCount > 0) {
                        for (int i = 0; i < childCount; i++) {
                            View child = vg.getChildAt(i);
                            if (child.getVisibility() == View.GONE) continue;
                            int width = child.getWidth();
                            // Example: leftMargin 24 and a visible child 300 px wide with 10 px
                            // side padding give 24 + 10 + 140 = 174.
                            anchorX = params.leftMargin + child.getPaddingLeft() + (width - child.getPaddingLeft() - child.getPaddingRight()) / 2;
                        }
                    }
                }
            }
            anchor = itemView.findViewById(contentId);
            if (anchor == null) {
                anchor = anchorView;
            }
        }

        // Parallel lists: the popup shows itemTexts, and the click handler maps the tapped index
        // back to the action at the same position.
        List<String> itemTexts = new ArrayList<>();
        List<String> actions = new ArrayList<>();

        if ((item.getMt() == 1)) {
            itemTexts.add("复制");
            actions.add("copy");
        } else if ((item.getMt() == 5)) {
            itemTexts.add("复制链接");
            actions.add("copy");
        } else if ((item.getMt() == 6) || (item.getMt() == 61)) {
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            int mode = audioManager.getMode();
            // Mode 3 is AudioManager.MODE_IN_COMMUNICATION; the label names the mode that a tap
            // switches to.
            if (mode == 3) {
                itemTexts.add("扬声器模式");
            } else {
                itemTexts.add("听筒模式");
            }
            actions.add("voice_type");
        }

        // Delete is offered for every message, after any type-specific option.
        itemTexts.add("删除");
        actions.add("delete");

        double currentMs = System.currentTimeMillis() / 1000.0;
        AppLog.debug(PrivateChatPresenter.class.getSimpleName(), "chatItemLongClick currentTime=" + currentMs + ",ms=" + item.getMs() + ",diff=" + (currentMs - item.getMs()));
        if ((item.getMt() != 8) && (item.getSu() == selfUid)) {
            // Retract is offered only for the user's own messages that are not type 8 and were
            // sent at most 115 seconds ago. Example: ms 1000.0 and now 1100.5 give a difference of
            // 100.5, so the option is shown.
            if ((currentMs - item.getMs()) <= 115) {
                itemTexts.add("撤回");
                actions.add("retract");
            }
        }
        String[] items = itemTexts.toArray(new String[itemTexts.size()]);
        int[] location = new int[2];
        // The popup's y position is the anchor's top in window coordinates, raised by 5 dp.
        anchor.getLocationInWindow(location);
        int anchorHeight = anchor.getHeight();

        AppLog.debug(PrivateChatPresenter.class.getSimpleName(), "chatItemLongClick top=" + location[1] + ",height=" + anchorHeight + ",touchEventY=" + touchY);

        ChatMenuPopup.with(activity)
                .builder
                .anchor(anchor, position)
                .items(items)
                .itemIcons(null)
                .location(anchorX, location[1] - ScreenUtils.dp2px(anchorView.getContext(), 5.0f))
                .backgroundColor(ContextCompat.getColor(activity, R.color.C14))
                .cancelable(true)
                .cornerRadius(ScreenUtils.dp2px(activity, 8.0f))
                .padding(ScreenUtils.dp2px(activity, 16.0f),
                        ScreenUtils.dp2px(activity, 8.0f),
                        ScreenUtils.dp2px(activity, 16.0f),
                        ScreenUtils.dp2px(activity, 8.0f))
                .arrowSize(ScreenUtils.dp2px(activity, 12.0f))
                .textSize(14)
                .onItemClick((view, pos, index) -> {

                    String action = actions.get(index);

                    if (TextUtils.equals(action, "copy")) {
                        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the displayText passed by the caller, not a field of the item.
                        ClipData mClipData = ClipData.newPlainText("Label", displayText);
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showText("已复制");
                    } else if (TextUtils.equals(action, "delete")) {
                        if (callback != null) {
                            callback.onDelete(item);
                        }
                    } else if (TextUtils.equals(action, "retract")) {
                        if (callback != null) {
                            callback.onRetract(item);
                        }


                    } else if (TextUtils.equals(action, "voice_type")) {
                        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                        // Switches between normal and in-communication mode, checking the mode
                        // again when the option is tapped.
                        if (audioManager.getMode() == 3) {
                            ToastUtils.showText("已切换到扬声器模式");
                            audioManager.setMode(AudioManager.MODE_NORMAL);
                        } else {
                            ToastUtils.showText("已切换到听筒模式");
                            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);


                        }

                    }
                }).show();
    }

    /**
     * Drops the first pending own item (selfStatus 1) whose millisecond time, written as a string,
     * equals text. Returning right after the removal keeps the for-each loop from advancing after
     * the list has changed.
     */
    @Override
    public void showHint(String text) {
        if (pendingItems.isEmpty()) {
            return;
        }
        for (PrivateChatItemBean entity : pendingItems) {
            if (entity.getSelfStatus() == 1 && text.equals(entity.getTime() + "")) {
                pendingItems.remove(entity);
                return;
            }
        }

    }

    /**
     * The arguments go to queryChatItems, so only the first pair ever used decides which rows are
     * found.
     */
    @Override
    public List<PrivateChatItemBean> getItemsInRange(int fromUid, int toUid) {
        Query<PrivateChatItemBean> query = queryChatItems(fromUid, toUid);

        return query == null ? null : query.find();

    }

    /**
     * Shows the ScoreDialog once per presenter. Unless fromLeave is set, it also requires a
     * session bean that is not a query record and has version 1. Every dialog outcome finishes the
     * activity, and cancel first starts DramaMatchActivity.
     */
    @Override
    public void updateStatus(int chatId, String reason, int status , boolean fromLeave) {

        if (dramaDialog != null) return;
        BaseChatActivity targetActivity = activityRef.get();
        if (targetActivity == null || targetActivity.isFinishing()) {
            return;
        }
        PrivateChatBean chatBean = targetActivity.getPrivateChatBean();
        if (!fromLeave && (chatBean == null || chatBean.isQueryRecord() || chatBean.getVersion() != 1))
            return;
        dramaDialog = ScoreDialog.newInstance(DialogParam.buildOtherExitParam(chatId, status, reason));
        // A failed show is only logged; the callbacks below are still attached and dramaDialog
        // stays set, so no second attempt is made.
        try {
            dramaDialog.show(targetActivity.getDialogFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        dramaDialog.setCallback(new ScoreDialog.ScoreDialogCallback() {
            @Override
            public void onClose() {
                targetActivity.finish();
            }

            @Override
            public void showMessage(String message) {
                ToastEventHolder.getInstance().setToastEvent(new MainToastEvent(message));
                targetActivity.finish();
            }

            @Override
            public void onHidden() {
                targetActivity.finish();
            }

            @Override
            public void onResult(boolean success) {
                if (success)
                    ToastEventHolder.getInstance().setToastEvent(new MainToastEvent("提交成功"));
                targetActivity.finish();
            }

            @Override
            public AppCompatActivity getCurrentActivity() {
                return targetActivity;
            }

            @Override
            public void onCancel() {
                DramaMatchActivity.start(targetActivity);

                targetActivity.finish();

            }
        });
        dramaDialog.setListener(new ScoreDialog.ScoreDialogListener() {
            @Override
            public void onSubmit(int status, boolean goodMatch, boolean emotionalityMatch, boolean otherFeedback) {
                // Each flag is sent as 1 or 0, and the event name depends on status: 1, 0 or any
                // other value.
                JSONObject properties = new JSONObject();
                int good = goodMatch ? 1 : 0;
                int immersed = emotionalityMatch ? 1 : 0;
                int other = otherFeedback ? 1 : 0;

                JsonUtils.putValue(properties, "zan", good);
                JsonUtils.putValue(properties, "drama", immersed);
                JsonUtils.putValue(properties, "advice", other);
                if (status == 1) {
                    Analytics.trackEventWithParams("official_78", properties);
                } else if (status == 0) {
                    Analytics.trackEventWithParams("official_79", properties);
                } else {
                    Analytics.trackEventWithParams("official_80", properties);
                }

            }

            @Override
            public void onInputFocused() {
                Analytics.trackEvent("official_77");
            }

            @Override
            public void onRatingChanged() {
                Analytics.trackEvent("official_76");
            }

            @Override
            public void onAnonymousToggled() {
                Analytics.trackEvent("official_75");
            }
        });
    }

    /**
     * Returns the stored draft content for author_userid equal to the first argument and sessionId
     * equal to the second, or "" when there is none. The content is in the encoded form written by
     * bindInput.
     */
    @Override
    public String formatTime(int chatId, int type) {
        String result = "";
        ChatQuitKeepBean content = getDraftBox().query()
                .equal(ChatQuitKeepBean_.author_userid, chatId)
                .equal(ChatQuitKeepBean_.sessionId, type)
                .build().findFirst();
        if (content != null) {
            result = content.getContent();
        }
        return result;
    }

    /**
     * Debounce. Example: a call at t=5000 returns true, at t=5600 false and at t=6000 true; a
     * rejected call does not move the window.
     */
    @Override
    public boolean isInputVisible() {
        if (System.currentTimeMillis() - lastClickTime >= 1000L) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Saves or clears the draft for the current user and chat. Trimmed non-blank text updates the
     * existing row or inserts a new one, reading chatBean's type for the insert. Blank text
     * deletes every matching row. A ChatDraftBus event is posted in each case except a blank text
     * with no stored row.
     */
    @Override
    public void bindInput(MsgEditText editText) {

        // Despite its name, this local holds the user id from preferences and is used as
        // author_userid.
        int timestamp = SpUtils.getInt("userid", 0);
        Box<ChatQuitKeepBean> box = getDraftBox();
        if (!TextUtils.isEmpty(editText.getWebString().trim())) {
            ChatQuitKeepBean session = box.query()
                    .equal(ChatQuitKeepBean_.author_userid, timestamp)
                    .equal(ChatQuitKeepBean_.sessionId, chatId)
                    .build().findFirst();
            if (session != null) {
                // An existing row keeps its identity and only gets new encoded content.
                session.setContent(editText.encodeContent(editText.getWebString().trim()));
                box.put(session);
                ChatDraftBus event = new ChatDraftBus(this.chatId, session.getUpContent());
                EventBus.getDefault().post(event);
                return;
            }
            // The new row uses the session type from chatBean, so showChat must have been called.
            box.put(buildDraftBean(editText, chatBean.getType(), editText.getWebString().trim()));
            ChatDraftBus event = new ChatDraftBus(this.chatId);
            EventBus.getDefault().post(event);

        } else {
            List<ChatQuitKeepBean> items = box.query()
                    .equal(ChatQuitKeepBean_.author_userid, timestamp)
                    .equal(ChatQuitKeepBean_.sessionId, chatId)
                    .build().find();

            if (items.size() > 0) {
                // The first row's getUpContent is read before the rows are removed, so the posted
                // event can still carry it.
                ChatQuitKeepBean entity = box.query()
                        .equal(ChatQuitKeepBean_.author_userid, timestamp)
                        .equal(ChatQuitKeepBean_.sessionId, chatId)
                        .build().findFirst();
                ChatDraftBus message = new ChatDraftBus(this.chatId, entity == null ? "" : entity.getUpContent());
                box.remove(items);
                EventBus.getDefault().post(message);
            }
        }
    }

    /**
     * Pops the head of the cursor queue, then, if another cursor is waiting, passes that cursor to
     * addMessage as a "next" request with the current time as sourceType.
     */
    @Override
    public void scrollToBottom() {
        if (requestedCursors.isEmpty()) {
            return;
        }
        requestedCursors.remove(0);
        if (requestedCursors.isEmpty()) return;
        addMessage(chatId, requestedCursors.get(0), "next", System.currentTimeMillis());
    }

    /**
     * Session bean later read by updateItemRange, showPreviewItems and bindInput.
     */
    @Override
    public void showChat(PrivateChatBean chatInfo) {
        this.chatBean = chatInfo;
    }

    /**
     * Despite its name, this adds the item to pendingItems.
     */
    @Override
    public void removeItem(PrivateChatItemBean item) {
        pendingItems.add(item);
    }

    /**
     * Sets the flag that isAtBottom returns.
     */
    @Override
    public void setLoading(boolean btnSelected) {
        typing = btnSelected;

    }



    /**
     * Retract and delete callbacks for a chat item; the callback that showItemMenu calls is of the
     * imported ItemActionListener type, which has methods with the same names.
     */
    public interface ChatItemActionListener {
        void onRetract(PrivateChatItemBean item);

        void onDelete(PrivateChatItemBean item);
    }



    }
