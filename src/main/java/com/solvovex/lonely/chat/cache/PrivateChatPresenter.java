/*
 * Backs a one-to-one chat screen by holding the state that the activity and its network presenter
 * pass back and forth: a paging cursor, the session and local ids, and a list of pending items.
 * addMessage forwards page requests to the activity's ChatRoomPresenter. showError stores the
 * cursor that later requests and the stored end marker reuse. Pending items enter through
 * removeItem and leave through appendItems, showHint or clearMessages. showPreviewItems and
 * bindInput write snapshot rows and drafts to ObjectBox boxes. updateItemRange and showChat must
 * run before the methods that read sessionId, localUid or chatInfo.
 */
package com.solvovex.lonely.chat.cache;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.AudioManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleEventObserver;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ChatDraftBus;
import com.solvovex.lonely.bean.ChatQuitKeepBean;
import com.solvovex.lonely.bean.ChatQuitKeepBean_;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateChatItemBean_;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.data.chat.ChatView;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.dialog.action.ChatMenuPopup;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.CommonUtils;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.chat.BaseChatActivity;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.MsgEditText;

import io.objectbox.Box;
import io.objectbox.query.Query;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrivateChatPresenter implements ChatView {
    /**
     * Caps each side separately: showPreviewItems keeps at most 20 self items and 20 other items,
     * so a snapshot holds up to 40 list items.
     */
    private static final int PAGE_SIZE = 20;
    private static final int MAX_PENDING = 1000;

    /**
     * Weak so the presenter does not keep the activity alive; once the lifecycle observer clears
     * it, get() returns null and the activity-dependent methods return early.
     */
    private final WeakReference<BaseChatActivity> activityRef;
    /**
     * Items handed in through removeItem, in arrival order; appendItems and showPreviewItems read
     * them, and appendItems, showHint and clearMessages take them out.
     */
    private final List<PrivateChatItemBean> pendingItems = new ArrayList<>();

    private int userId;
    /**
     * Set only by updateItemRange; stamped into built items and snapshot rows, and localUid also
     * selects the rows that showPreviewItems replaces.
     */
    private int localUid, sessionId;
    private String userHeadUrl;

    /**
     * Wall-clock millis of the last accepted isInputVisible call; it starts at 0, so the first
     * call passes.
     */
    private long lastSendTime;
    /**
     * Raw screen coordinates from the latest dispatchTouch, used to place the long-press menu.
     */
    private int touchX;
    private int touchY;

    private PrivateChatBean chatInfo;
    /**
     * Cursor stored by showError; an empty value blocks NEXT requests in addMessage, and the value
     * is also written as the id of the end marker row.
     */
    private String nextCursor = "";
    private Box<PrivateChatItemBean> itemBox;
    private Box<ChatQuitKeepBean> quitKeepBox;
    private Query<PrivateChatItemBean> itemQuery;


    public PrivateChatPresenter(BaseChatActivity act) {
        activityRef = new WeakReference<>(act);
        //生命周期结束时释放引用，防止内存泄漏
        act.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (LifecycleUtils.isLifecycleEnded(act, event)) {
                activityRef.clear();
            }
        });
    }

    /**
     * 获取用户头像地址，如果为空则从SP缓存获取并缓存到内存。
     */
    private String getUserHeadUrl() {
        // Empty results are not cached, so an empty stored value is read from SP again on every
        // call.
        if (TextUtils.isEmpty(userHeadUrl)) {
            userHeadUrl = SpUtils.getString("userhead", "");
        }
        return userHeadUrl;
    }

    /**
     * 获取用户ID，如果未初始化则从SP缓存获取并缓存到内存。
     */
    private int getUserId() {
        // 0 counts as not loaded, so a stored 0 leads to a fresh SP read each time.
        if (userId == 0) {
            userId = SpUtils.getInt("userid", 0);
        }
        return userId;
    }

    @Override
    public String getDraftText() {
        // Returns the paging cursor from showError, not input text; showPreviewItems stores it as
        // the end marker's id.
        return nextCursor;
    }

    @Override
    public void dispatchTouch(MotionEvent ev) {
        // Raw coordinates are screen-relative, so the menu opens where the finger was whichever
        // view got the event.
        touchX = (int) ev.getRawX();
        touchY = (int) ev.getRawY();
    }

    @Override
    public void addMessage(int count, String ci, String ct, long time) {
        final BaseActivity activity = activityRef.get();
        if (null == activity) {
            return;
        }
        Log.d(PrivateChatPresenter.class.getSimpleName(), "getChat nextCi=" + nextCursor + ",ci=" + ci + ",type=" + ct);
        // A NEXT request with no stored cursor means there is no later page, so nothing is
        // requested; requests of any other kind are forwarded.
        if (CursorKeys.NEXT.equals(ct) && TextUtils.isEmpty(nextCursor)) {
            return;
        }
        ((ChatRoomPresenter) activity.getPresenter()).getChatList(count, TextUtils.isEmpty(ci) ? nextCursor : ci, ct, time);
    }

    @Override
    public void showChatList(PrivateChatListBean privateChatListBean) {
        // Each item is matched against the user list by su == id, and img, label and id are copied
        // from the first match; items with no match keep their values.
        for (PrivateChatItemBean item : privateChatListBean.getData().getList()) {
            for (PrivateChatListBean.DataBean.UserBean user : privateChatListBean.getData().getUser()) {
                if (item.getSu() == user.getId()) {
                    item.setImg(user.getImg());
                    item.setLabel(user.getLabel());
                    item.setUid(user.getId());
                    break;
                }
            }
            //语音消息
            if (item.getMt() == 6) {
                // Duration is parsed from c1 by getQueryTime; any exception is swallowed and the
                // duration stays as it was, the same as in the mt 61 branch below.
                try {
                    String c1 = item.getC1();
                    item.setDuration(CommonUtils.getQueryTime(c1));
                } catch (Exception e) {
                }
            }
            //1v1语音消息
            if (item.getMt() == 61) {
                try {
                    String c1 = item.getC1();
                    item.setDuration(CommonUtils.getQueryTime(c1));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Box lookups are made lazily from the app-wide BoxStore on first use and then reused.
     */
    public Box<PrivateChatItemBean> getItemBox() {
        if (null == itemBox) {
            itemBox = App.getInstance().getBoxStore().boxFor(PrivateChatItemBean.class);
        }
        return itemBox;
    }

    /**
     * Shared by getItemsInRange and showPreviewItems, so each call rebinds the ids before its find
     * or remove, and an earlier caller's ids are not kept.
     */
    public Query<PrivateChatItemBean> getItemQuery(int fromUid, int toUid) {
        // Built once; later calls reuse this query with the ids they pass.
        if (null == itemQuery) {
            itemQuery = getItemBox().query()
                    .equal(PrivateChatItemBean_.uid_android, fromUid)
                    .equal(PrivateChatItemBean_.other_user_id, toUid)
                    .build();
        }
        itemQuery.setParameter(PrivateChatItemBean_.uid_android, fromUid);
        itemQuery.setParameter(PrivateChatItemBean_.other_user_id, toUid);
        return itemQuery;
    }

    public Box<ChatQuitKeepBean> getQuitKeepBox() {
        if (null == quitKeepBox) {
            quitKeepBox = App.getInstance().getBoxStore().boxFor(ChatQuitKeepBean.class);
        }
        return quitKeepBox;
    }

    /**
     * Copies up to maxSize pending items, newest first, stamping localUid on each; the items stay
     * in pendingItems. Returns null when nothing is pending or maxSize is 0. Example: five pending
     * items with maxSize 3 give the items at indexes 4, 3 and 2.
     */
    public List<PrivateChatItemBean> takePendingItems(int maxSize) {
        if (pendingItems.isEmpty() || maxSize == 0) {
            return null;
        }
        List<PrivateChatItemBean> result = new ArrayList<>();
        for (int i = pendingItems.size() - 1; i >= 0; i--) {
            PrivateChatItemBean item = pendingItems.get(i);
            if (result.size() >= maxSize) {
                break;
            }
            item.setUid_android(localUid);
            result.add(item);
        }
        return result;
    }

    @Override
    public void removeItem(PrivateChatItemBean item) {
        // Appends to pendingItems; the same item passed twice appears twice.
        pendingItems.add(item);
    }

    @Override
    public void clearMessages() {
        pendingItems.clear();
    }

    @Override
    public List<PrivateChatItemBean> getItemsInRange(int beginPos, int endPos) {
        // The two positions are used as the uid_android and other_user_id values of the shared
        // query, returning every stored row for that pair.
        Query<PrivateChatItemBean> query = getItemQuery(beginPos, endPos);
        if (null == query) {
            return null;
        }
        return query.find();
    }

    @Override
    public void showError(String nextCi) {
        // Stores the cursor for later pages; an empty value stops addMessage from sending NEXT
        // requests.
        this.nextCursor = nextCi;
        Log.d(PrivateChatPresenter.class.getSimpleName(), "setNextCi nextCi=" + nextCursor);
    }

    @Override
    public void appendItems(List<PrivateChatItemBean> items) {
        // Works in place on the caller's list, so items must be mutable.
        if (pendingItems.isEmpty()) {
            return;
        }

        // With two or more items, pending ones are placed by time; with zero or one, all are
        // appended and the queue is emptied.
        if (items.size() > 1) {
            double startTime = items.get(0).getMs();
            double needAddStartTime = pendingItems.get(0).getLastms();
            double needAddLastTime = pendingItems.get(pendingItems.size() - 1).getLastms();
            //待发送消息不早于列表起始时间时，按时间插入到列表中
            if (needAddStartTime >= startTime || needAddLastTime >= startTime) {
                List<PrivateChatItemBean> needRemoves = new ArrayList<>();
                for (PrivateChatItemBean tmpItem : pendingItems) {
                    // For each pending item, scans from the end for the last item whose time
                    // (lastms, or ms when lastms is 0) is at most the pending lastms, and inserts
                    // right after it. Example: times 100, 200, 300 with a pending lastms of 250
                    // stop at 200 and give 100, 200, 250, 300. A pending item older than every
                    // list item finds no slot and stays queued.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (tmpItem.getLastms() >= (items.get(i).getLastms() != 0 ? items.get(i).getLastms() : items.get(i)
                                .getMs())) {
                            items.add(i + 1, tmpItem);
                            needRemoves.add(tmpItem);
                            break;
                        }
                    }
                }
                // Removal waits until after the loop because pendingItems is being iterated above.
                pendingItems.removeAll(needRemoves);
            }
        } else {
            //直接追加到列表末尾
            items.addAll(pendingItems);
            pendingItems.clear();
        }
    }

    @Override
    public void updateItemRange(int uid, int androidUid) {
        // Must run before items are built or previews saved, since sessionId and localUid are read
        // there.
        sessionId = uid;
        localUid = androidUid;
    }

    @Override
    public PrivateChatItemBean buildItem(boolean overLength, int giftTypeId, int giftIndex, double ms, int duration,
                                         int giftsSenderId, int giftsReceiverId) {
        // Marked as the user's own item (self, selfStatus 1) in the current session; overLength
        // hides it and sets a fixed notice text instead.
        PrivateChatItemBean item = new PrivateChatItemBean(1);
        if (overLength) {
            item.setHideContent(true);
            item.setTm("消息发送频率过快。");
        }
        item.setSelf(true);
        item.setChatId(sessionId);
        item.setSelfStatus(1);
        item.setSu(getUserId());
        item.setImg(getUserHeadUrl());

        item.setC1("" + giftTypeId);
        item.setC2("");

        item.setMt(giftIndex);

        // time is in millis and is what showHint matches against; lastms keeps the caller's value
        // and is what appendItems orders by.
        item.setTime(System.currentTimeMillis());
        item.setMs(CommonUtils.currentTimeSeconds());
        item.setLastms(ms);
        item.setDuration(duration);

        item.setGt(giftTypeId);
        item.setGn(giftsSenderId);
        item.setGm(giftsReceiverId);
        return item;
    }

    @Override
    public PrivateChatItemBean convertToItem(PrivateChatBean privateChatBean) {
        String content = privateChatBean.getGuandianContent();
        AppLog.debug(PrivateChatPresenter.class.getSimpleName(), "createDriftChatItemBean guandianContent=" + content);

        int userid = privateChatBean.getUserid();
        String headUrl = privateChatBean.getUser_img();
        String voiceUrl = privateChatBean.getContentVoiceUrl();
        int voiceTime = privateChatBean.getContentVoiceTime();
        // Seconds with a fraction, e.g. 12345 ms gives 12.345, the same unit that showItemMenu
        // compares ms against.
        double start_ms = System.currentTimeMillis() / 1000D;

        // Four outcomes: no content and no voice url gives null; no content with a voice url gives
        // an mt 61 item; content with thread type "4" or "5" gives an mt 61 item carrying the
        // content in c2; any other content gives an mt 60 item with the content in c1.
        if (TextUtils.isEmpty(content)) {
            if (TextUtils.isEmpty(voiceUrl)) {
                return null;
            }
            PrivateChatItemBean item = new PrivateChatItemBean();
            item.setMt(61);
            item.setC1(voiceUrl);
            item.setC2(content);
            item.setDuration(voiceTime);
            item.setSu(userid);
            item.setImg(headUrl);
            item.setTime(System.currentTimeMillis());
            item.setMs(start_ms);
            return item;
        } else {
            String threadType = privateChatBean.getThread_content_type();
            if ((!TextUtils.isEmpty(threadType) && threadType.equals("4")) || (!TextUtils.isEmpty(threadType) && threadType
                    .equals("5"))) {
                PrivateChatItemBean item = new PrivateChatItemBean();
                item.setMt(61);
                item.setC1(voiceUrl);
                item.setC2(content);
                item.setDuration(voiceTime);
                item.setSu(userid);
                item.setImg(headUrl);
                item.setTime(System.currentTimeMillis());
                item.setMs(start_ms);
                return item;
            } else {
                PrivateChatItemBean item = new PrivateChatItemBean();
                item.setMt(60);
                item.setC1(content);
                item.setSu(userid);
                item.setImg(headUrl);
                item.setTime(System.currentTimeMillis());
                item.setMs(start_ms);
                return item;
            }
        }
    }

    @Override
    public void showPreviewItems(List<PrivateChatItemBean> items, double curMaxMs, LinearLayout tipLayout) {
        // chatInfo comes from showChat and must be set before this runs.
        int receiverId = chatInfo.getUserid();

        Query<PrivateChatItemBean> tryItemQuery = getItemQuery(localUid, receiverId);
        if (null == tryItemQuery) {
            return;
        }
        // Deletes every stored row for this local user and peer first, so the rows put below
        // replace the earlier snapshot instead of adding to it.
        tryItemQuery.remove();

        List<PrivateChatItemBean> mixedItems = new ArrayList<>();

        int otherCount = 0;
        int selfCount = 0;

        // Walks newest to oldest and skips type -1 items. Keeps up to 20 self items (selfStatus 1
        // or 2, not hidden) and up to 20 others, stopping once 40 are kept. Example: 50 items all
        // from the peer keep the newest 20, and selfCount stays 0.
        for (int i = items.size() - 1; i >= 0; i--) {
            PrivateChatItemBean item = items.get(i);
            if (item.getType() == -1) {
                continue;
            }
            item.setUid_android(localUid);
            if (item.getSelfStatus() == 1 || item.getSelfStatus() == 2) {
                if (selfCount < PAGE_SIZE && !item.isHideContent()) {
                    item.setChatId(sessionId);
                    item.setOther_user_id(receiverId);
                    mixedItems.add(item);
                    ++selfCount;
                }
            } else {
                if (otherCount < PAGE_SIZE) {
                    item.setChatId(sessionId);
                    item.setOther_user_id(receiverId);
                    mixedItems.add(item);
                    ++otherCount;
                }
            }

            if (otherCount + selfCount >= PAGE_SIZE * 2) {
                break;
            }
        }

        // Free self slots are filled from the pending queue; with selfCount 0, up to 20 pending
        // items are added.
        int remainSize = PAGE_SIZE - selfCount;
        if (remainSize > 0) {
            List<PrivateChatItemBean> pendingList = takePendingItems(remainSize);
            if (null != pendingList && !pendingList.isEmpty()) {
                mixedItems.addAll(pendingList);
            }
        }

        // Restores oldest-first order; the pending items, appended after the list items in
        // newest-first order, end up at the front in ascending order.
        Collections.reverse(mixedItems);

        //列表末尾的提示标记项
        PrivateChatItemBean endItem = new PrivateChatItemBean();
        // The marker carries the cursor as its id and curMaxMs as lastms, and is always the last
        // row written.
        endItem.setMt(400100);
        endItem.setUid_android(localUid);
        endItem.setChatId(sessionId);
        endItem.setOther_user_id(receiverId);
        endItem.setId(getDraftText());
        endItem.setLastms(curMaxMs);
        // The flag is "" while the tip layout is visible and "1" otherwise.
        if (tipLayout.getVisibility() == View.VISIBLE) {
            endItem.setIsShowTiShi("");
        } else {
            endItem.setIsShowTiShi("1");
        }
        mixedItems.add(endItem);

        // Kept items, pending items and the marker are written in one put call.
        getItemBox().put(mixedItems);
    }

    @Override
    public PrivateChatItemBean createItem(boolean overLength, String content, String text, int contentType, double msValue, int voiceTime) {
        // Same fields as buildItem, except that c1 and c2 take the given content and text and mt
        // takes the content type; no gift fields are set.
        PrivateChatItemBean item = new PrivateChatItemBean(1);
        if (overLength) {
            item.setHideContent(true);
            item.setTm("消息发送频率过快。");
        }
        item.setSelf(true);
        item.setChatId(sessionId);
        item.setSelfStatus(1);
        item.setSu(getUserId());
        item.setImg(getUserHeadUrl());

        item.setC1(content);
        item.setC2(text);

        item.setMt(contentType);

        item.setTime(System.currentTimeMillis());
        item.setMs(CommonUtils.currentTimeSeconds());
        item.setLastms(msValue);
        item.setDuration(voiceTime);
        return item;
    }

    @Override
    public PrivateChatItemBean newItem() {
        // Returns the first pending item whose needResend is true and leaves it queued; returns
        // null when none matches or the queue is empty.
        if (pendingItems.isEmpty()) {
            return null;
        }
        PrivateChatItemBean result = null;
        for (PrivateChatItemBean item : pendingItems) {
            if (item.needResend()) {
                AppLog.debug(PrivateChatPresenter.class.getSimpleName(), item.toString());
                result = item;
                break;
            }
        }
        return result;
    }

    @Override
    public String getItemText(PrivateChatItemBean itemBean) {
        return "";
    }

    @Override
    public void bindAdapter(ChatAdapter adapter) {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void scrollToBottom() {
    }

    @Override
    public void showHint(String lastms) {
        if (pendingItems.isEmpty()) {
            return;
        }
        // Removes the first selfStatus 1 item whose time, as a decimal string, equals lastms; e.g.
        // a time of 1234 matches "1234". The break right after the removal ends the for-each
        // before the list is read again.
        for (PrivateChatItemBean tmpItem : pendingItems) {
            if (tmpItem.getSelfStatus() == 1 && lastms.equals(tmpItem.getTime() + "")) {
                pendingItems.remove(tmpItem);
                break;
            }
        }
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void setAdapterListener(ChatAdapter adapter) {
    }

    @Override
    public String formatTime(int toUid, int fromUid) {
        // Looks up the stored draft for author toUid and session fromUid, returning its content,
        // or "" when there is none.
        ChatQuitKeepBean quitKeepBean = getQuitKeepBox().query()
                .equal(ChatQuitKeepBean_.author_userid, toUid)
                .equal(ChatQuitKeepBean_.sessionId, fromUid)
                .build()
                .findFirst();
        return null == quitKeepBean ? "" : quitKeepBean.getContent();
    }

    @Override
    public boolean isAtBottom() {
        return false;
    }

    @Override
    public boolean checkInputValid(Editable s) {
        return false;
    }

    @Override
    public void updateStatus(int position, String str, int type, boolean isfromJpush) {
    }

    @Override
    public boolean isInputVisible() {
        // Passes at most once per second. Example: calls 400 ms and 1000 ms after an accepted one
        // return false and true, and the second call resets the timer.
        if (System.currentTimeMillis() - lastSendTime >= 1000L) {
            lastSendTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    @Override
    public void bindInput(MsgEditText msgEditText) {
        // The author id is read from SP on each call rather than through getUserId.
        int authorUserId = SpUtils.getInt("userid", 0);

        Box<ChatQuitKeepBean> box = getQuitKeepBox();

        // A non-blank input saves the draft, updating the first matching row or creating one; a
        // blank input deletes all rows for this author and session. Each change posts a
        // ChatDraftBus for the session.
        if (!TextUtils.isEmpty(msgEditText.getWebString().trim())) {
            ChatQuitKeepBean bean = box.query()
                    .equal(ChatQuitKeepBean_.author_userid, authorUserId)
                    .equal(ChatQuitKeepBean_.sessionId, sessionId)
                    .build()
                    .findFirst();
            if (bean != null) {
                bean.setContent(msgEditText.convertContent(msgEditText.getWebString().trim()));
                box.put(bean);
                // This event carries the bean's up content; the new-draft path below posts only
                // the session id.
                ChatDraftBus chatDraftBus = new ChatDraftBus(sessionId, bean.getUpContent());
                EventBus.getDefault().post(chatDraftBus);
            } else {
                // A new draft reads chatInfo, so showChat must have run first.
                box.put(createDraftBean(msgEditText, chatInfo.getType(), msgEditText.getWebString().trim()));
                ChatDraftBus chatDraftBus = new ChatDraftBus(sessionId);
                EventBus.getDefault().post(chatDraftBus);
            }
        } else {
            List<ChatQuitKeepBean> rems = box.query()
                    .equal(ChatQuitKeepBean_.author_userid, authorUserId).equal(ChatQuitKeepBean_.sessionId, sessionId).build()
                    .find();
            if (rems.size() > 0) {
                // The first row's up content is read before the removal so that the event can
                // still carry it.
                ChatQuitKeepBean bean = box.query()
                        .equal(ChatQuitKeepBean_.author_userid, authorUserId)
                        .equal(ChatQuitKeepBean_.sessionId, sessionId)
                        .build()
                        .findFirst();
                ChatDraftBus chatDraftBus = new ChatDraftBus(sessionId, bean == null ? "" : bean.getUpContent());
                box.remove(rems);
                EventBus.getDefault().post(chatDraftBus);
            }
        }
    }

    private ChatQuitKeepBean createDraftBean(MsgEditText msgEditText, int chatType, String content) {
        ChatQuitKeepBean bean = new ChatQuitKeepBean();
        bean.setType(chatType);
        bean.setContent(msgEditText.convertContent(content));
        bean.setAuthor_userid(SpUtils.getInt("userid", 0));
        bean.setSessionId(sessionId);
        return bean;
    }

    @Override
    public void showChat(PrivateChatBean chatBean) {
        this.chatInfo = chatBean;
    }

    @Override
    public void showItemMenu(View anchor, int position, PrivateChatItemBean item, String str, ItemActionListener
            itemActionListener) {
        if (null == anchor || item == null) {
            return;
        }
        BaseChatActivity activity = activityRef.get();
        if (null == activity) {
            return;
        }
        // Three parallel lists kept in step, so the index the popup reports selects the action at
        // the same position. The order is an optional copy or voice entry, then delete, then an
        // optional retract.
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> icons = new ArrayList<>();
        ArrayList<String> actions = new ArrayList<>();


        if (item.getMt() == 1) {
            labels.add("复制");
            icons.add(R.mipmap.icon_private_copy);
            actions.add("copy");
        } else if (item.getMt() == 5) {
            labels.add("复制链接");
            icons.add(R.mipmap.icon_private_copy);
            actions.add("copy");
        } else if (item.getMt() == 6 || item.getMt() == 61) {
            //语音时增加切换语音类型
            final AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            // The label names the mode a tap switches to: in-communication mode offers speaker,
            // and any other mode offers earpiece.
            if (am.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                labels.add("扬声器模式");
            } else {
                labels.add("听筒模式");
            }
            icons.add(R.mipmap.icon_yangshengqi);
            actions.add("voice_type");
        }
        labels.add("删除");
        icons.add(R.mipmap.icon_private_delete);
        actions.add("delete");

        double currentTime = System.currentTimeMillis() / 1000D;
        AppLog.debug(PrivateChatPresenter.class.getSimpleName(), "chatItemLongClick currentTime=" + currentTime + ",ms=" + item.getMs() + ",diff=" + (currentTime - item.getMs()));
        // Retract is offered for items other than mt 8 whose su equals localUid and that are at
        // most 115 seconds old. Example: ms 1000.0 with now at 1100.5 gives 100.5, so retract is
        // shown.
        if (item.getMt() != 8 && item.getSu() == localUid && (currentTime - item.getMs()) <= 115) {
            labels.add("撤回");
            icons.add(R.mipmap.icon_private_retract);
            actions.add("retract");
        }

        // The popup opens at the last touch recorded by dispatchTouch.
        ChatMenuPopup.with(activity).builder.anchor(anchor, position).items(labels.toArray(new String[labels.size()])).icons(icons
                .toArray(new Integer[icons.size()])).location(touchX, touchY).cancelable(false).textSize(11)
                .onItemClick((view, anchorPosition, which) -> {
            String type = actions.get(which);
            if (TextUtils.equals(type, "copy")) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the str argument, not a field of the item.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", str));
                ToastUtils.showText("已复制");
            } else if (TextUtils.equals(type, "delete")) {
                if (null != itemActionListener) {
                    itemActionListener.onDelete(item);
                }
            } else if (TextUtils.equals(type, "retract")) {
                if (null != itemActionListener) {
                    itemActionListener.onRetract(item);
                }
            } else if (TextUtils.equals(type, "voice_type")) {
                // Reads the mode again at click time, so the toggle follows the current mode, not
                // the label that was shown.
                final AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                if (am.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                    ToastUtils.showText("已切换到扬声器模式");
                    am.setMode(AudioManager.MODE_NORMAL);
                } else {
                    ToastUtils.showText("已切换到听筒模式");
                    am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                }
            }
        }).show();
    }

    /**
     * Callbacks for the menu's delete and retract entries; with a null listener those entries do
     * nothing.
     */
    public interface ItemActionListener {
        void onRetract(PrivateChatItemBean item);

        void onDelete(PrivateChatItemBean item);
    }
}
