package com.solvovex.lonely.ui.activity.chat;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BasePresenter;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.A3guanzhuBean;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.AddOfficialTimeBean;
import com.solvovex.lonely.bean.BothInChatBean;
import com.solvovex.lonely.bean.ChatInputtingBean;
import com.solvovex.lonely.bean.ExtendTimeBean;
import com.solvovex.lonely.bean.MesInfoChangeBean;
import com.solvovex.lonely.bean.MutualRelationBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.bean.PrivateMesChangedBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SendPrivateMesBean;
import com.solvovex.lonely.bean.SendToServerIsSuccessBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.bean.VideoInfoPackage;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.ChatCacheManager;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.message.MessageManager;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.chat.AddMsgLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.privatechat.ChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.DramaTipsEndLayout;
import com.solvovex.lonely.ui.views.privatechat.GiftLayout;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.PrivateChatTopLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements ContractPresenter {
    @BindView(R.id.chat_title_layout)
    ChatTitleLayout chatTitleLayout;
    @BindView(R.id.title_layout)
    CustomDramaChatTitleLayout titleLayout;
    @BindView(R.id.private_chat_top_layout)
    PrivateChatTopLayout privateChatTopLayout;
    @BindView(R.id.chat_top_layout_custom)
    CustomDramaChatTopLayout chatTopLayoutCustom;
    @BindView(R.id.chat_top_layout_official)
    OfficialDramaChatTopLayout chatTopLayoutOfficial;
    @BindView(R.id.drama_end_tips_layout)
    DramaTipsEndLayout dramaTipsEndLayout;
    @BindView(R.id.chatrootview)
    ChattingRootView chatRootView;
    @BindView(R.id.iv_add_time)
    ImageView ivAddTime;
    @BindView(R.id.gift_layout)
    GiftLayout giftLayout;
    // Message list
    @BindView(R.id.recycle_chatting)
    OutlineRecyclerView recycleChatting;
    @BindView(R.id.layout_toast)
    LayoutToast layoutToast;
    @BindView(R.id.add_msg_layout)
    AddMsgLayout addMsgLayout;
    @BindView(R.id.btn_liwu_tishi_close)
    ImageView btnLiWuTiShiClose;
    @BindView(R.id.ll_all_liwu_tishi)
    LinearLayout llAllLiWuTiShi;
    @BindView(R.id.fl_fugai)
    FrameLayout flFuGai;


    private static final int DELAY_MS = 1000;
    private int userId2;
    private boolean isLoading;
    private int pageIndex;
    private boolean hasPendingSelect;
    private int greetingId;
    private String pendingDramaText;
    private PrivateChatItemBean pendingChatItem;
    /**
     * Default until a BothInChatBean arrives. Its ii value then replaces it.
     */
    private int sendIntervalSeconds = 1;
    /**
     * Default until a BothInChatBean arrives. Its ic value then replaces it.
     */
    private int pollIntervalSeconds = 3000;
    private final ChatHandler handler = new ChatHandler(this);
    private ChatAdapter chatAdapter;
    // Synchronized because it is also touched from background callbacks
    private final List<PrivateChatItemBean> chatItems = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds send keys as numbers. Only keys found here trigger the send-result event on
     * confirmation.
     */
    private final List<Long> sentMessageIds = new ArrayList<>();
    /**
     * The text sent with chat creation. Retries reuse it.
     */
    String draftText = "";


    /**
     * Presenter results arrive here, dispatched by code. Code 999999 carries server push and send
     * results, told apart by bean type.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResult2(ResultBean resultBean, int code) {
        // Every result ends the loading indicator before it is dispatched. Case 300 can show it
        // again while a chat is being created.
        dismissLoading();
        switch (code) {
            case 501:
                AppLog.debug(ChatActivity.class.getSimpleName(), "showSuccess uploadPicOneRealSendTAG");
                if (resultBean instanceof UploadBean) {
                    UploadBean uploadBean = (UploadBean) resultBean;
                    AppLog.debug(ChatActivity.class.getSimpleName(), "showSuccess uploadPicOneRealSendTAG bean=" + uploadBean + ",key=" + resultBean.key + ",localPath=" + resultBean.localPath);
                    // The uploaded URL is cached under the local file path, so later lookups by
                    // that path find the remote source.
                    ChatCacheManager.getInstance().putString(resultBean.localPath, uploadBean.getSrc());
                    // Search runs from the newest item backwards. Only pending items (selfStatus
                    // 1) whose time text equals the upload key match. Only the first match is
                    // handled.
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        PrivateChatItemBean privateChatItemBean = chatItems.get(i);
                        AppLog.debug(ChatActivity.class.getSimpleName(), "showSuccess uploadPicOneRealSendTAG privateChatItemBean=" + privateChatItemBean);
                        if (chatItems.get(i).getSelfStatus() == 1 && resultBean.key.equals("" + chatItems.get(i).getTime())) {
                            // The item is sent only when isUploadComplete accepts its c1 and the
                            // key as a number. Otherwise it stays pending for later upload
                            // results.
                            if (isUploadComplete(chatItems.get(i).getC1(), Long.parseLong(resultBean.key)))
                                sendChatItem(chatItems.get(i));
                            break;
                        }
                    }
                }
                break;
            case 502:
                if (resultBean instanceof UploadBean) {
                    UploadBean uploadBean = (UploadBean) resultBean;
                    VideoInfoPackage cachedVideoPackage = ChatCacheManager.getInstance().getCachedVideoPackage(uploadBean.localPath);
                    if (cachedVideoPackage != null) {
                        // The web URL keeps source and duration joined by ";". For example, src
                        // "a.mp4" with duration 12 gives "a.mp4;12".
                        cachedVideoPackage.webUrl = uploadBean.getSrc() + ";" + uploadBean.duration;
                        ChatCacheManager.getInstance().putCachedVideoPackage(uploadBean.localPath, cachedVideoPackage);
                    }
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        // Video items are matched by their local path in c1, not by the time key
                        // used for pictures.
                        if (chatItems.get(i).getSelfStatus() == 1 && uploadBean.localPath.equals(chatItems.get(i).getC1())) {
                            sendChatItem(chatItems.get(i));
                            break;
                        }
                    }
                }
                break;


            case 302:
                // Block state 1 marks the user as blocked and 0 unblocks. Blocking also hides both
                // follow buttons.
                titleLayout.setBlockState(1);
                chatTitleLayout.setBlockState(1);
                privateChatTopLayout.onLoadFinished();
                chatTitleLayout.hideFollowButton();
                titleLayout.hideFollowButton();
                layoutToast.show("\u52a0\u5165\u9ed1\u540d\u5355\u6210\u529f");
                break;
            case 303:
                titleLayout.setBlockState(0);
                chatTitleLayout.setBlockState(0);
                privateChatTopLayout.refreshViews();
                layoutToast.show("\u89e3\u9664\u9ed1\u540d\u5355\u6210\u529f");
                break;
            case 304:
                chatHandler.clearMessages();
                chatItems.clear();
                chatAdapter.notifyDataSetChanged();
                updateEmptyLayout();
                refreshRootViewDelayed();
                break;
            case 305: {
                privateChatTopLayout.toggleFollow();
                chatTopLayoutCustom.toggleFollow();
                // All layouts toggle together. The toast follows the new state returned by
                // titleLayout.
                boolean isFollow = titleLayout.toggleMyFollow();
                chatTitleLayout.toggleMyFollow();
                layoutToast.show(isFollow ? "\u5173\u6ce8\u6210\u529f" : "\u53d6\u6d88\u5173\u6ce8\u6210\u529f");
                break;
            }


            case 1000:
                if (resultBean instanceof ExtendTimeBean) {
                    // Only an ExtendTimeBean result releases the end tips.
                    dramaTipsEndLayout.release();
                }
                break;
            case 1024:
                handleChatList(resultBean);
                // The list is applied before chatHandler is told the messages were processed. The
                // PrivateChatListBean path keeps the same order.
                chatHandler.onMessagesProcessed();
                break;


            case 999999:
                // Only the SendToServerIsSuccessBean handling runs inside this posted block, so
                // its return statements leave the block, not onResult2. The type checks below run
                // straight away on the calling thread, whatever the bean is.
                runOnUiThread(() -> {
                    if (resultBean instanceof SendToServerIsSuccessBean) {
                        SendToServerIsSuccessBean serverBean = (SendToServerIsSuccessBean) resultBean;
                        // A chatId of -1 in the result while the local chatId is still 0 means the
                        // chat has not been created yet. Such a result never reaches the per-chat
                        // checks below.
                        if (serverBean.getChatId() == -1 && chatId == 0) {
                            // Retry creating the chat a few seconds later
                            if (serverBean.getA() == 10 && serverBean.getStatus() != 1) {
                                // Presenter and privateChatBean are read when the task runs, 3000
                                // ms later, not when it is posted. If either is null by then, the
                                // retry is skipped. The retry reuses draftText built when the
                                // create request was first made.
                                handler.postDelayed(() -> {
                                    BasePresenter currentPresenter = presenter;
                                    if (currentPresenter != null) {
                                        PrivateChatBean chatBean = privateChatBean;
                                        if (chatBean != null) {
                                            ((ChatRoomPresenter) currentPresenter).addChat(userId,
                                                    chatBean.getType(),
                                                    System.currentTimeMillis(),
                                                    guandianId,
                                                    privateChatBean.getDramaContent(),
                                                    guandianContent,
                                                    draftText,
                                                    threadContentType,
                                                    contentVoiceUrl);
                                        }
                                    }
                                }, 3000L);
                            }
                            return;
                        }
                        // Send results for any other chat are dropped here.
                        if (serverBean.getChatId() != chatId) {
                            return;
                        }
                        // For action 4, a failure marks the matching item as failed (selfStatus 2)
                        // and stops its background run. A success only flags it as sent. Items are
                        // matched by time key.
                        if (serverBean.getA() == 4) {
                            if (serverBean.getStatus() != 1) {
                                for (int i = chatItems.size() - 1; i >= 0; i--) {
                                    if (TextUtils.equals("" + chatItems.get(i).getTime(), serverBean.getKey())) {
                                        chatItems.get(i).setSelfStatus(2);
                                        chatItems.get(i).setBackRunning(false);
                                        int index = i;
                                        runOnUiThread(() -> chatAdapter.notifyItemChanged(index));
                                        break;
                                    }
                                }
                                return;
                            }
                            for (int i = chatItems.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(serverBean.getKey(), "" + chatItems.get(i).getTime())) {
                                    chatItems.get(i).setHasRunSend(true);
                                    break;
                                }
                            }
                            return;
                        }
                        // Action 9 does nothing on success. On failure, the adapter send state and
                        // root layout are reset, each checked for null first.
                        if (serverBean.getA() == 9) {
                            if (serverBean.getStatus() == 1) {
                                return;
                            }
                            runOnUiThread(() -> {
                                ChatAdapter adapter = chatAdapter;
                                if (adapter != null) {
                                    adapter.resetSendState();
                                }
                                ChattingRootView rootView = chatRootView;
                                if (rootView != null) {
                                    rootView.resetLayout();
                                }
                            });
                        }
                    }
                });
                if (resultBean instanceof BothInChatBean) {
                    BothInChatBean bean = (BothInChatBean) resultBean;
                    // These replace the defaults of 1 and 3000 with the server's ii and ic values.
                    sendIntervalSeconds = bean.getIi();
                    pollIntervalSeconds = bean.getIc();
                }
                if (resultBean instanceof ChatInputtingBean) {
                    ChatInputtingBean inputtingBean = (ChatInputtingBean) resultBean;
                    // Typing events for other chats are ignored.
                    if (chatId == inputtingBean.getSi()) {
                        handler.post(() -> {
                            titleLayout.startInputIndicator();
                            chatTitleLayout.startInputIndicator();
                        });
                        // Any earlier message 102 is removed, so only the latest timeout stays
                        // queued. The time is in seconds: 5 gives 5000 ms.
                        handler.removeMessages(102);
                        handler.sendEmptyMessageDelayed(102, inputtingBean.getTime() * 1000L);
                    }
                }
                if (resultBean instanceof MesInfoChangeBean) {
                    MesInfoChangeBean changeBean = (MesInfoChangeBean) resultBean;
                    if (changeBean.getSi() == chatId) {
                        // Data is a comma-separated id list, e.g. "12,15". Ids found among loaded
                        // items are removed from unmatchIds, leaving those not on screen.
                        String[] ids = changeBean.getData().split(",");
                        ArrayList<String> unmatchIds = new ArrayList<>(Arrays.asList(ids));
                        for (String id : ids) {
                            for (int i = 0; i < chatItems.size(); i++) {
                                if (TextUtils.equals(id, chatItems.get(i).getId())) {
                                    unmatchIds.remove(id);
                                    switch (changeBean.getTypeX()) {
                                        case 4:
                                            chatItems.get(i).setMt(54);
                                            chatItems.get(i).setC1(changeBean.getC());
                                            chatAdapter.notifyItemChanged(i);
                                            MessageManager.getInstance().changeType(chatId);
                                            break;
                                        case 3:
                                            chatItems.remove(i);
                                            chatAdapter.notifyItemRemoved(i);
                                            refreshRootViewDelayed();
                                            break;
                                        case 5:
                                            // The handler queue, the item list and the adapter are
                                            // all cleared together, so none of them still holds
                                            // old messages.
                                            chatItems.get(i).setMt(5);
                                            chatItems.get(i).setC1(changeBean.getC());
                                            chatItems.get(i).setUt(changeBean.getUt());
                                            chatItems.get(i).setUd(changeBean.getUd());
                                            chatAdapter.notifyItemChanged(i);
                                            // The list follows the changed message only if the
                                            // user was already at the bottom.
                                            if (isAtBottom()) {
                                                scrollToBottom2();
                                            }
                                            break;
                                        case 2:
                                        case 1:
                                            chatItems.get(i).setS1(2);
                                            chatAdapter.notifyItemChanged(i);
                                            break;
                                        case 6:
                                            chatItems.get(i).setRn(changeBean.getRn());
                                            chatAdapter.notifyItemChanged(i);
                                            break;
                                    }
                                    // Only the first item with the id is changed. Stopping here
                                    // also keeps the index valid after a removal in case 3.
                                    break;
                                }
                            }
                        }
                        // For change types 1 and 2 only, ids not among loaded items are still
                        // passed to the adapter by id.
                        if (changeBean.getTypeX() == 1 || changeBean.getTypeX() == 2) {
                            if (!unmatchIds.isEmpty()) {
                                for (String unmatchId : unmatchIds) {
                                    chatAdapter.markMessageChanged(unmatchId);
                                }
                            }
                        }
                    }
                } else if (resultBean instanceof AddChatBean) {
                    // Once a chat id is set, further creation results are ignored, so a retried or
                    // repeated addChat cannot replace the current chat.
                    if (chatId != 0) return;
                    // The overlay shown while creation is pending is hidden first, so it also goes
                    // away when data is null and only the message is shown.
                    flFuGai.setVisibility(View.GONE);
                    AddChatBean addChatBean = (AddChatBean) resultBean;
                    AddChatBean.DataBean data = addChatBean.getData();
                    if (data == null) {
                        layoutToast.show(addChatBean.getMessage());
                        return;
                    }
                    SpUtils.putInt3("all_jinbi", data.getGold());
                    SpUtils.putInt3("all_zuanshi", data.getJewel());
                    SpUtils.putInt3("free_time", data.getFree_time());
                    // The new id is stored on the bean and bound to chatHandler before any pending
                    // or queued item is sent below.
                    chatId = data.getId();
                    privateChatBean.setChatid(chatId);
                    chatHandler.bindChat(chatId, userId2);
                    chatHandler.attachAdapter(chatAdapter);
                    if (privateChatBean.getType() == 3 || privateChatBean.getType() == 4) {
                        addMsgLayout.setExpanded(chatId != 0);
                    }
                    if (pendingChatItem != null) sendChatItem(pendingChatItem);
                    if (privateChatBean.getType() == 4) {
                        AppLog.debug(ChatActivity.class.getSimpleName(), "AddChatBean isPlayerBGM=" + privateChatBean.isPlayMusic() + ",chatId=" + chatId);
                        OfficialDramaManager.getInstance().saveBgmEnabled(chatId, privateChatBean.isPlayMusic());
                    }
                    MainActivity.savedTabIndex = data.getId();
                    chatAdapter.notifyDataSetChanged();
                    onChatCreated();
                    if (privateChatBean.getType() == 3) Analytics.trackEvent("Free_23");
                    if (hasPendingSelect) {
                        // The greeting (type 17 with greetingId) is sent 20 ms later via the list
                        // view. The flag is cleared right away, so it fires once even if another
                        // creation result came in.
                        recycleChatting.postDelayed(() -> sendChatItem(sendMessage(17, String.valueOf(greetingId), "", 0)), 20L);
                        hasPendingSelect = false;
                    }
                    if (!TextUtils.isEmpty(pendingDramaText)) {
                        // Drama text queued before the chat existed is sent once as type 18, then
                        // cleared.
                        sendChatItem(sendMessage(18, pendingDramaText, "", 0));
                        pendingDramaText = "";
                    }
                } else if (resultBean instanceof SendPrivateMesBean) {
                    SendPrivateMesBean mesBean = (SendPrivateMesBean) resultBean;
                    SendPrivateMesBean.DataBean dataBean = mesBean.getData();
                    if (dataBean != null) {
                        SendPrivateMesBean.DataBean.PopBean popBean = dataBean.getPop();
                        if (popBean != null && popBean.getIs_pop() == 1) {
                            // The gift prompt is animated in only when it is not already showing.
                            // A forced prompt (is_force 1) has no close button.
                            if (llAllLiWuTiShi.getVisibility() == View.GONE) {
                                if (presenter != null) {
                                    ((ChatRoomPresenter) presenter).windowLiwuIn(llAllLiWuTiShi);
                                }
                            }
                            if (popBean.getIs_force() == 1) {
                                btnLiWuTiShiClose.setVisibility(View.GONE);
                            } else {
                                btnLiWuTiShiClose.setVisibility(View.VISIBLE);
                            }
                        }
                        boolean hasMsg = false;
                        // Confirmations are applied only to this chat. The pending item whose time
                        // equals the send key becomes sent (selfStatus 3) and takes the server id.
                        if (chatId == dataBean.getSi()) {
                            for (int i = chatItems.size() - 1; i >= 0; i--) {
                                if (chatItems.get(i).getSelfStatus() == 1 && mesBean.getS().equals("" + chatItems.get(i).getTime())) {
                                    hasMsg = true;
                                    chatItems.get(i).setSelfStatus(3);
                                    chatItems.get(i).setId(mesBean.getData().getId());
                                    chatAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            // If no loaded item matched, chatHandler gets the key instead.
                            if (!hasMsg) {
                                chatHandler.onSendConfirmed(mesBean.getS());
                            }
                            // The result event is tracked only for keys listed in sentMessageIds.
                            // The event name depends on chat type.
                            if (sentMessageIds.contains(NumberUtils.toLong(mesBean.getS()))) {
                                if (privateChatBean.isCustomDramaChatType()) {
                                    Analytics.trackEventWithParams("Free_101", JsonUtils.createJsonWith("result", 1));
                                } else if (privateChatBean.isOfficialDramaChatType()) {
                                    Analytics.trackEventWithParams("official_58", JsonUtils.createJsonWith("result", 1));
                                } else {
                                    Analytics.trackEventWithParams("message_46", JsonUtils.createJsonWith("result", 1));
                                }
                            }
                            onMessageSent();
                        }

                        // Update the balance
                        if (dataBean.getGold() != -1) {
                            SpUtils.putInt3("all_jinbi", mesBean.getData().getGold());
                        }
                        if (dataBean.getJewel() != -1) {
                            SpUtils.putInt3("all_zuanshi", mesBean.getData().getJewel());
                        }
                        if (dataBean.getFree_time() != -1) {
                            SpUtils.putInt3("free_time", mesBean.getData().getFree_time());
                        }
                    }
                    // The balance view is refreshed even when the result had no data.
                    giftLayout.refreshBalance();
                } else if (resultBean instanceof PrivateMesChangedBean) {
                    int si1 = ((PrivateMesChangedBean) resultBean).getSi();
                    if (si1 == chatId) {
                        // A change in this chat reloads its messages. A change while no chat
                        // exists starts chat creation. Errors from prepareChat are ignored.
                        refreshMessages();
                    } else if (chatId == 0) {
                        prepareChat(new ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                if (presenter != null) {
                                    ((ChatRoomPresenter) presenter).addChat(userId,
                                            privateChatBean.getType(),
                                            System.currentTimeMillis(),
                                            guandianId,
                                            privateChatBean.getDramaContent(),
                                            guandianContent,
                                            draftText,
                                            threadContentType,
                                            contentVoiceUrl);
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });
                    }
                } else if (resultBean instanceof PrivateChatListBean) {
                    handleChatList(resultBean);
                    chatHandler.onMessagesProcessed();
                } else if (resultBean instanceof A3guanzhuBean) {
                    String source_id = ((A3guanzhuBean) resultBean).getSource_id();
                    int target_id = ((A3guanzhuBean) resultBean).getTarget_id();
                    // The hint is shown only when the follow event involves the partner, the user
                    // does not yet follow them, and the chat type is 3.
                    if ((target_id == userId || TextUtils.equals(source_id, String.valueOf(userId))) && !titleLayout.isFollowing() && privateChatBean.getType() == 3) {
                        layoutToast.show("\u5bf9\u65b9\u5173\u6ce8\u4f60\u4e86\uff0c\u5feb\u53bb\u56de\u5173\u89e3\u9501\u4efb\u52a1\u5427\uff5e");
                    }
                } else if (resultBean instanceof MutualRelationBean) {
                    List<String> uids = ((MutualRelationBean) resultBean).getUids();
                    int permissionCount = 0;
                    if (ListUtils.isNullOrEmpty(uids)) {
                        return;
                    }
                    int authorId = UserManager.getInstance().getUserId();
                    // Both the current user and the chat partner must appear in the list
                    for (String id : uids) {
                        AppLog.debug(ChatActivity.class.getSimpleName(), "showSuccess id=" + id + ",authorId=" + authorId + ",userId=" + privateChatBean.getUserid());
                        if (TextUtils.equals(id, String.valueOf(authorId)) || TextUtils.equals(id, String.valueOf(privateChatBean.getUserid()))) {
                            permissionCount++;
                            if (permissionCount == 2) {
                                initListeners();
                                break;
                            }
                        }
                    }
                } else if (resultBean instanceof AddOfficialTimeBean) {
                    AddOfficialTimeBean bean = (AddOfficialTimeBean) resultBean;
                    // Bought time is added to the time left, e.g. 60 + 120 gives 180, then the
                    // countdown restarts and the add-time button is hidden.
                    chatTopLayoutOfficial.setCountTime(bean.getTime() + chatTopLayoutOfficial.getCountTime());
                    AppLog.debug(ChatActivity.class.getSimpleName(), "AddOfficialTimeBean");
                    chatTopLayoutOfficial.startCountdown();
                    ivAddTime.setVisibility(View.GONE);
                }
                break;

            case 300:
                // User details are dropped once the screen is finishing.
                if (!isFinishing()) {
                    if (resultBean instanceof PrivateUserDetailBean) {
                        PrivateUserDetailBean bean = (PrivateUserDetailBean) resultBean;
                        titleLayout.bindUserDetail(bean);
                        titleLayout.updateFollowState(bean);
                        privateChatTopLayout.setUserData(bean);
                        chatTopLayoutCustom.setUserData(bean);
                        chatTopLayoutCustom.updateTargetPortrait(bean);
                        PrivateUserDetailBean.TargetUserBean targetUser = bean.getTarget_user();
                        if (targetUser != null) {
                            privateChatBean.setUsername(targetUser.getName());
                        }
                        if (bean.getIsblock() == 1) {
                            privateChatTopLayout.onLoadFinished();
                            chatTitleLayout.hideFollowButton();
                            titleLayout.hideFollowButton();
                        }
                        // A matched partner with no chat yet starts creation with a type 10 draft.
                        // The draft is kept in draftText so later retries send the same content.
                        // The overlay stays up until the AddChatBean result hides it.
                        if (privateChatBean.getTargetUserBean() != null && chatId == 0) {
                            showLoading();
                            draftText = JsonRequests.buildMessageWithGift(10, "1", "",
                                    System.currentTimeMillis(), 0, 1);
                            if (presenter != null) {
                                ((ChatRoomPresenter) presenter).addChatPiPei(userId,
                                        System.currentTimeMillis(),
                                        draftText);
                            }
                            flFuGai.setVisibility(View.VISIBLE);
                        }
                        chatAdapter.setTargetUser(bean.getTarget_user());
                        chatTitleLayout.bindUserDetail(bean);
                        chatTitleLayout.updateFollowState(bean);
                        // Applied after chatTitleLayout's updateFollowState, so a blocked user
                        // ends with its follow button hidden.
                        if (bean.getIsblock() == 1) {
                            privateChatTopLayout.onLoadFinished();
                            chatTitleLayout.hideFollowButton();
                        }
                    }
                }
                break;

            default:
                break;
        }
    }
}
