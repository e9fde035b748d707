package com.solvovex.lonely.ui.activity.chat;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.CategoryInfo;
import com.solvovex.lonely.bean.MatchInfoBean;
import com.solvovex.lonely.bean.MusicInfo;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.drama.MusicPlayerManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.message.MessageManager;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher;
import com.solvovex.lonely.ui.views.chat.AddMsgLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.officialdrama.MusicPlayLayout;
import com.solvovex.lonely.ui.views.privatechat.ChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 私聊页面
 */
@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements ContractPresenter {

    @BindView(R.id.recycle_chatting)
    OutlineRecyclerView recycleChatting;
    @BindView(R.id.chatrootview)
    ChattingRootView chatRootView;
    @BindView(R.id.llayout_txt)
    LinearLayout lLayoutText;
    @BindView(R.id.iv_add_time)
    ImageView ivAddTime;
    @BindView(R.id.title_layout)
    CustomDramaChatTitleLayout titleLayout;
    @BindView(R.id.chat_title_layout)
    ChatTitleLayout chatTitleLayout;
    @BindView(R.id.chat_top_layout_official)
    OfficialDramaChatTopLayout chatTopLayoutOfficial;
    @BindView(R.id.chat_top_layout_custom)
    CustomDramaChatTopLayout chatTopLayoutCustom;
    @BindView(R.id.add_msg_layout)
    AddMsgLayout addMsgLayout;
    @BindView(R.id.music_play_layout)
    MusicPlayLayout musicPlayLayout;
    @BindView(R.id.flayout_chat_unread_down)
    FrameLayout fLayoutChatUnreadDown;
    @BindView(R.id.txt_chat_unread_down)
    TextView txtChatUnreadDown;
    @BindView(2131231852)
    LayoutToast layoutToast;
    private int unreadCount;
    /**
     * Derived from the first chat_id of the index page and lowered as older pages load; 0 once
     * there are no older pages.
     */
    private int chatIdOffset;
    private ChatAdapter chatAdapter;
    private final ChatHandler handler = new ChatHandler(this);
    private SoftKeyboardWatcher chatPopup;
    /**
     * Each single call on this list is synchronized. The index loops in this class do not hold its
     * lock.
     */
    private final List<PrivateChatItemBean> chatItems = Collections.synchronizedList(new ArrayList<>());
    private final ArrayList<String> imageUrls = new ArrayList<>();
    private int userId2;
    /**
     * Once true, later items from next loads are dropped and input stays hidden.
     */
    private boolean hasEndMessage;
    private double lastMs;
    String lastText = "";

    private void onChatListResult(ResultBean result) {
        if (!(result instanceof PrivateChatListBean)) {
            return;
        }
        PrivateChatListBean listBean = (PrivateChatListBean) result;
        PrivateChatListBean.DataBean data = listBean.getData();
        if (data == null) {
            return;
        }
        if (privateChatBean.isOfficialDramaChatType()) {
            chatTopLayoutOfficial.setScriptInfo(data.getScript_infos());
        }
        List<PrivateChatListBean.DataBean.UserBean> users = data.getUser();
        // The labelled block lets the search end without setting a title when no user has id
        // 19461.
        findTitle: {
            if (chatTypeInt == 19461) {
                Iterator<PrivateChatListBean.DataBean.UserBean> iterator = users.iterator();
                PrivateChatListBean.DataBean.UserBean user;
                do {
                    if (!iterator.hasNext()) {
                        break findTitle;
                    }
                    user = iterator.next();
                } while (user.getId() != 19461);
                titleLayout.setTitle(user.getLabel());
                chatTitleLayout.setOriginTitle(user.getLabel());
                chatTitleLayout.setTitle(user.getLabel());
            } else {
                // The user matching userId2 supplies the label for chatDataHelper. Every other
                // user id is registered with the adapter.
                for (PrivateChatListBean.DataBean.UserBean user : users) {
                    if (user.getId() == userId2) {
                        chatDataHelper.setUserLabel(user.getLabel());
                        continue;
                    }
                    chatAdapter.addOtherUserId(user.getId());
                }
            }
        }
        ArtInfo artInfo = listBean.getData().getArt_info();
        if (artInfo != null) {
            privateChatBean.setArtInfo(artInfo);
            if (privateChatBean.isCustomDramaChatType()) {
                List<ArtInfo.RoleBean> roles = artInfo.getRole();
                if (!ListUtils.isEmpty(roles)) {
                    for (ArtInfo.RoleBean role : roles) {
                        ArtInfo.ArtInfoBean roleArtInfo = role.getArt_info();
                        // A role with owner 1 is this side's role and any other role is the other
                        // side's. If several roles share a side, the last one wins.
                        if (role.getOwner() == 1) {
                            chatAdapter.setSelfRoleTitle(roleArtInfo == null ? null : roleArtInfo.getTitle());
                            continue;
                        }
                        chatAdapter.setOtherRoleTitle(roleArtInfo == null ? null : roleArtInfo.getTitle());
                    }
                }
            }
            applyArtInfo(artInfo);
        }
        PrivateChatListBean.DataBean.ScriptInfo scriptInfos = listBean.getData().getScript_infos();
        PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo info;
        if (scriptInfos == null) {
            info = null;
        } else {
            info = scriptInfos.getThread_info();
        }
        if (info != null) {
            if (info.getUnLock() == 1) {
                privateChatBean.setRecordSuccess(true);
                chatTopLayoutOfficial.setTaskSuccess(true);
            }
            if (privateChatBean.getType() == 4) {
                if (!privateChatBean.isQueryRecord()) {
                    // Version 1 threads react to status 6 (unlock), status 7 (ended) and a
                    // non-positive expire_time (toast, then close the page); each stops further
                    // handling. Other versions react only to status 7 and carry on binding.
                    if (info.getVersion() == 1) {
                        if (info.getStatus() == 6) {
                            handleDramaUnlock();
                            return;
                        }
                        if (info.getStatus() == 7) {
                            onDramaEnded(false);
                            return;
                        }
                        if (info.getExpire_time() <= 0) {
                            layoutToast.show("\u6545\u4e8b\u5df2\u7ed3\u675f");
                            finish();
                            return;
                        }
                    } else if (info.getStatus() == 7) {
                        onDramaEnded(false);
                    }
                }
                // The adapter accepts actions only while the status is neither 6 nor 7.
                chatAdapter.setOperable(info.getStatus() != 6 && info.getStatus() != 7);
                OfficialDramaInfoBean dramaInfo = new OfficialDramaInfoBean();
                dramaInfo.setContent(info.getContent());
                dramaInfo.setTitle(info.getTitle());
                dramaInfo.setDescribe(info.getDescribe());
                dramaInfo.setTask(info.getTask());
                dramaInfo.setTimelength(info.getExpire_time());
                dramaInfo.setMusic(info.getMusic());
                dramaInfo.setVersion(info.getVersion());
                dramaInfo.setThumb_url(info.getThumb_url());
                privateChatBean.setGuandianId(info.getScript_id());
                privateChatBean.setSessionId(String.valueOf(chatId));
                privateChatBean.setOfficialDramaInfoBean(dramaInfo);
                privateChatBean.setRoomId(info.getSession_id());
                privateChatBean.setVersion(info.getVersion());
                // officialEnd is sticky: once true it is never reset here by a later server value.
                if (!privateChatBean.isOfficialEnd()) {
                    privateChatBean.setOfficialEnd(info.isEnd());
                }
                privateChatBean.setUnLock(info.getUnLock() == 1);
                MatchInfoBean matchInfo = OfficialDramaManager.getInstance().getMatchInfo();
                dramaInfo.setStop_reasons(matchInfo != null ? matchInfo.getStop_reasons() : null);
                chatTopLayoutOfficial.bindChat(privateChatBean, getChatFragmentManager());
                MusicPlayerManager.getInstance().setMusicList(dramaInfo.getMusic());
                if (!ListUtils.isEmpty(dramaInfo.getMusic()) && !privateChatBean.isQueryRecord()
                        && !privateChatBean.isOfficialEnd()) {
                    titleLayout.showMusicButton();
                }
                applyArtInfo(artInfo);
                // The start check runs only while sending is not yet allowed and the thread is not
                // ended.
                if (info.getExpire_time() % 10 != 0 && !privateChatBean.isCanSend() && !info.isEnd()) {
                    PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo finalInfo = info;
                    // When the drama has started, the start tip is shown at most once per chat.
                    // Music auto-plays if either the chat flag or the session flag is set.
                    checkDramaStarted(new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean started) {
                            if (started) {
                                OfficialDramaManager.getInstance().markDramaStarted(ChatActivity.this.chatId);
                                if (ChatActivity.this.chatTopLayoutOfficial.getCountTimeMinute() > 0
                                        && !ChatActivity.this.privateChatBean.isQueryRecord()) {
                                    Analytics.onEvent("official_19");
                                    if (!OfficialDramaManager.getInstance().isStartTipShown(ChatActivity.this.chatId)) {
                                        ChatActivity.this.layoutToast.show("\u6f14\u7ece\u5f00\u59cb\uff5e\u65f6\u95f4\u9650\u5236\u4e3a"
                                                + ChatActivity.this.chatTopLayoutOfficial.getCountTimeMinute()
                                                + "\u5206\u949f\uff0c\u5012\u8ba1\u65f6\u7ed3\u675f\u6ca1\u6709\u5b8c\u6210\u4efb\u52a1\uff0c\u5c06\u65e0\u6cd5\u7ee7\u7eed\u804a\u5929\u54e6\uff5e");
                                    }
                                    MusicInfo firstMusic = MusicPlayerManager.getInstance().getFirstMusic();
                                    if (firstMusic != null) {
                                        ChatActivity.this.musicPlayLayout.setMusicInfo(firstMusic);
                                    }
                                    boolean chatAutoPlay = OfficialDramaManager.getInstance()
                                            .isMusicAutoPlay(ChatActivity.this.privateChatBean.getChatid());
                                    boolean sessionAutoPlay = OfficialDramaManager.getInstance()
                                            .isSessionMusicAutoPlay(finalInfo.getSession_id());
                                    if (chatAutoPlay || sessionAutoPlay) {
                                        ChatActivity.this.musicPlayLayout.startPlay();
                                        ChatActivity.this.titleLayout.startTypingView();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String message) {}
                    }, false);
                }
                // The old countdown is stopped before a new time is set, so a reload never leaves
                // two timers. It restarts only when sending is allowed, the page is not a record
                // query and the thread has not ended.
                chatTopLayoutOfficial.stopCountdown();
                if (!privateChatBean.isQueryRecord() && !privateChatBean.isOfficialEnd()) {
                    chatTopLayoutOfficial.setCountTime(info.getExpire_time());
                }
                handlePrivateChatList(info);
                if (privateChatBean.isCanSend() && !privateChatBean.isQueryRecord() && !info.isEnd()) {
                    chatTopLayoutOfficial.startCountdown();
                    MusicInfo currentMusic = MusicPlayerManager.getInstance().getCurrentMusic();
                    if (currentMusic != null) {
                        if (MusicPlayerManager.getInstance().isPlaying(currentMusic.getMusic_url())) {
                            musicPlayLayout.showPlaying();
                            titleLayout.startTypingView();
                        }
                        musicPlayLayout.setMusicInfo(currentMusic);
                        // Auto-play resumes only if the player is not paused. A paused player
                        // stays paused and the typing view is stopped.
                        if (OfficialDramaManager.getInstance().isMusicAutoPlay(privateChatBean.getChatid())
                                && !MusicPlayerManager.getInstance().isPaused()) {
                            musicPlayLayout.startPlay();
                            titleLayout.startTypingView();
                        } else if (MusicPlayerManager.getInstance().isPaused()) {
                            musicPlayLayout.setPauseMusic(true);
                            MusicPlayerManager.getInstance().pause();
                            titleLayout.stopTypingView();
                        }
                    }
                }
            } else if (privateChatBean.getType() == 3) {
                // Only the first category names the theme; an empty list gives an empty name.
                CategoryInfo category = ListUtils.get(info.getCategory_ids_infos(), 0);
                privateChatBean.setThemeName(category == null ? "" : category.getName());
                privateChatBean.setDramaContent(info.getContent());
                privateChatBean.setGuandianContent(info.getContent2());
                chatTopLayoutCustom.setChatType(privateChatBean);
            }
        }
        if (data.getList().size() > 0 && "index".equals(data.getType())) {
            // Worked example: if the first chat_id is 100 and pageSize is 20, chatIdOffset becomes
            // 79. Each older page then lowers it by that page's size.
            chatIdOffset = data.getList().get(0).getChat_id() - MainActivity.pageSize - 1;
        }
        chatDataHelper.onChatListLoaded(listBean);
        if (TextUtils.equals(data.getType(), "index")) {
            MessageManager.getInstance().setCurrentChatId(chatId);
            // The list stays hidden until the delayed scroll below has positioned it, so the jump
            // to the bottom is not seen.
            recycleChatting.setVisibility(4);
            // 保留本地已有消息的骰子结果
            for (int i = 0; i < data.getList().size(); i++) {
                for (int j = 0; j < chatItems.size(); j++) {
                    if (data.getList().get(i).getId().equals(chatItems.get(j).getId())) {
                        data.getList().get(i).setShaiZi(chatItems.get(j).getShaiZi());
                    }
                }
            }
            // Leave unchanged.
            for (int i = data.getList().size() - 1; i > 0 && (data.getList().get(i).getMt()
                    != 8 || data.getList().get(i).getS1() != 1
                    || data.getList().get(i).getSu() == userId2); i--) {}
            // An index load replaces the whole list. Dice results were copied onto the new items
            // above before this clear.
            chatItems.clear();
            chatDataHelper.onMessagesLoaded(listBean.getData().getList());
            if (data.getList() != null && data.getList().size() > 0) {
                chatDataHelper.setCurrent(data.getCurrent());
                List<PrivateChatItemBean> shownItems = new ArrayList<>();
                if (privateChatBean.isOfficialDramaChatType()) {
                    // The end flag is reset only for official drama chats on an index load. Other
                    // types keep whatever value it had.
                    hasEndMessage = false;
                    // 结束消息之后的内容不再显示
                    for (PrivateChatItemBean item : data.getList()) {
                        if (hasEndMessage) {
                            continue;
                        }
                        if (item.hasEndMsg()) {
                            hasEndMessage = true;
                        }
                        shownItems.add(item);
                    }
                } else {
                    shownItems.addAll(data.getList());
                }
                // For official dramas, lastMs comes from the last shown item, which is the end
                // message when one exists.
                lastMs = shownItems.get(shownItems.size() - 1).getMs();
                chatItems.addAll(shownItems);
                chatAdapter.notifyDataSetChanged();
                // Scroll at 50 ms, then reveal at 100 ms. The posts run later, so the view field
                // is read again and checked for null before use.
                recycleChatting.postDelayed(() -> {
                    if (recycleChatting != null) {
                        scrollToBottom();
                    }
                }, 50L);
                recycleChatting.postDelayed(() -> {
                    ViewGroup recycleChatting = this.recycleChatting;
                    if (recycleChatting != null) {
                        recycleChatting.setVisibility(0);
                    }
                }, 100L);
            } else {
                recycleChatting.setVisibility(0);
                chatAdapter.notifyDataSetChanged();
                chatAdapter.hideLoadingHeader();
                chatRootView.finishRefresh();
            }
        } else if (TextUtils.equals(data.getType(), "next")) {
            chatDataHelper.setCurrent(data.getCurrent());
            if (!ListUtils.isEmpty(data.getList())) {
                // Any pending message 102 is removed before a new one is sent, so repeated batches
                // queue only one.
                handler.removeMessages(102);
                handler.sendEmptyMessage(102);
            }
            // A batch arriving after an end message is ignored as a whole, apart from the cursor
            // and refresh message above.
            if (data.getList() != null && data.getList().size() > 0 && !hasEndMessage) {
                lastMs = data.getList().get(data.getList().size() - 1).getMs();
                int checkRange = chatItems.size() - data.getList().size() - 1;
                int needEnd = 0;
                items: for (PrivateChatItemBean item : data.getList()) {
                    if (item.getMt() == 67) {
                        privateChatBean.setUnLock(true);
                    }
                    if (item.getMt() == 71) {
                        needEnd = 1;
                    }
                    if (item.getS1() == 1) {
                        // A status of 1 becomes 2 if the adapter has already marked this id as
                        // read, so a reload does not show a read message as unread again.
                        item.setS1(chatAdapter.isRead(item.getId()) ? 2 : 1);
                    }
                    // 跳过已收到过的他人消息
                    if (chatItems.size() > 0) {
                        // Only the tail of chatItems is scanned for other users' messages already
                        // shown. For the first item, with 30 rows and 5 new items, checkRange is
                        // 30 - 5 - 1 = 24, so indices 29 down to 6 are checked. The i >= 0 guard
                        // covers the bound moving as rows are added.
                        for (int i = chatItems.size() - 1 - 0; i >= chatItems.size() - checkRange - 0; i--) {
                            if (i >= 0 && !chatItems.get(i).isSelf() && TextUtils.equals(chatItems.get(i).getId(), item.getId())) {
                                continue items;
                            }
                        }
                    }
                    // Once an end message has been seen, later items in this batch are skipped.
                    // They have already been checked for mt 67 and 71 above.
                    if (hasEndMessage) {
                        continue;
                    }
                    if (item.getSu() == userId2) {
                        // 用服务端消息替换本地发送的同一条消息
                        int i = chatItems.size() - 1;
                        int replaced;
                        while (true) {
                            if (i >= 0) {
                                // A message from this user is matched to its local copy by
                                // comparing the server's s field with the local item's send time
                                // as text; this time is the only key that pairs them.
                                if (!TextUtils.equals(item.getS(), "" + chatItems.get(i).getTime())) {
                                    i--;
                                    continue;
                                }
                                // Only a match on the last row is replaced in place, keeping its
                                // local time. An earlier match is removed, and the loop then falls
                                // through with replaced = 0, so the server item is appended at the
                                // end with the local time and a read state of 2 carried over.
                                if (i == chatItems.size() - 1) {
                                    item.setTime(chatItems.get(i).getTime());
                                    chatItems.set(i, item);
                                    chatAdapter.notifyItemChanged(i);
                                    if (isAtBottom()) {
                                        scrollToBottom2();
                                    }
                                    replaced = 1;
                                    break;
                                }
                                PrivateChatItemBean localItem = chatItems.get(i);
                                item.setTime(localItem.getTime());
                                if (localItem.getS1() == 2) {
                                    item.setS1(2);
                                }
                                chatItems.remove(i);
                                chatAdapter.notifyItemRemoved(i);
                            }
                            replaced = 0;
                            break;
                        }
                        if (replaced == 0) {
                            chatAdapter.prepareInsert(recycleChatting);
                            chatItems.add(item);
                            chatAdapter.notifyItemInserted(chatItems.size() - 1);
                            scrollToBottom();
                        }
                    } else {
                        chatAdapter.prepareInsert(recycleChatting);
                        if (isAtBottom()) {
                            chatItems.add(item);
                            chatAdapter.notifyItemInserted(chatItems.size() - 1);
                            scrollToBottom();
                        } else {
                            chatItems.add(item);
                            chatAdapter.notifyItemInserted(chatItems.size() - 1);
                            if (!item.otherIgnoreMessage()) {
                                unreadCount++;
                            }
                            // The badge counts only items that are not otherIgnoreMessage. It
                            // appears only when the user has scrolled away from the bottom.
                            if (unreadCount > 0) {
                                txtChatUnreadDown.setText(String.format(Locale.getDefault(),
                                        "%d\u4e2a\u65b0\u6d88\u606f", Integer.valueOf(unreadCount)));
                                fLayoutChatUnreadDown.setVisibility(0);
                            }
                        }
                    }
                    if (item.hasEndMsg()) {
                        hasEndMessage = true;
                    }
                }
                // Ending runs once, after the loop, even if several mt 71 items arrived.
                if (needEnd != 0) {
                    onDramaEnded(false);
                }
            }
        } else if (TextUtils.equals(data.getType(), "prev")) {
            chatDataHelper.onMessagesLoaded(data.getList());
            if (data.getList() != null && data.getList().size() > 0) {
                // A leading mt 160017 tip row is dropped before older messages are prepended, so
                // it never sits between pages.
                if (chatItems.get(0).getMt() == 160017) {
                    chatItems.remove(0);
                }
                chatAdapter.hideLoadingHeader();
                chatItems.addAll(0, data.getList());
                chatAdapter.notifyItemRangeInserted(0, data.getList().size());
                chatRootView.finishRefresh();
                chatIdOffset -= data.getList().size();
            } else {
                if (chatItems.get(0).getMt() == 160017) {
                    chatItems.remove(0);
                    chatAdapter.notifyItemChanged(0);
                }
                chatAdapter.hideLoadingHeader();
                chatRootView.finishRefresh();
                // When no older page comes back, the offset is set to 0 and a toast is shown.
                chatIdOffset = 0;
                ToastUtils.showText("\u6ca1\u6709\u66f4\u591a\u4e86");
            }
            resetPendingState();
        }
        // After an end message, input is hidden, queued messages are cleared, and the countdown,
        // typing view and music are stopped.
        if (hasEndMessage) {
            addMsgLayout.setVisibility(8);
            MessageManager.getInstance().clearMessages();
            chatTopLayoutOfficial.stopCountdown();
            ivAddTime.setVisibility(8);
            lLayoutText.setVisibility(8);
            titleLayout.stopTypingView();
            titleLayout.hideTypingView();
            if (musicPlayLayout.isPlaying()) {
                MusicPlayerManager.getInstance().stop();
                MusicPlayerManager.getInstance().stopPlayer();
            }
        }
        updateEmptyLayout();
        // The drama header is refreshed for index and next loads, never for older pages.
        if (!TextUtils.equals(data.getType(), "prev")) {
            updateOfficialDramaTop();
        }
    }

    /**
     * The loading header and refresh are always stopped first, even when the result is not a chat
     * list.
     */
    private void onChatListFailed(ResultBean result) {
        chatAdapter.hideLoadingHeader();
        chatRootView.finishRefresh();
        if (!(result instanceof PrivateChatListBean)) {
            return;
        }
        BaseSocketBean socketBean = (PrivateChatListBean) result;
        // Code 160017 puts the server message as a tip at the top, replacing any earlier tip so at
        // most one exists.
        if (socketBean.getCode() == 160017) {
            if (!chatItems.isEmpty() && chatItems.get(0).getMt() == 160017) {
                chatItems.remove(0);
            }
            PrivateChatItemBean tipItem = new PrivateChatItemBean();
            tipItem.setMt(160017);
            tipItem.setC1(socketBean.getMessage());
            chatItems.add(0, tipItem);
            chatAdapter.notifyItemChanged(0);
        }
    }
}
