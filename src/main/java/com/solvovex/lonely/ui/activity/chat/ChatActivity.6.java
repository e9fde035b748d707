package com.solvovex.lonely.ui.activity.chat;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.bean.VideoInfoPackage;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.ChatCacheManager;
import com.solvovex.lonely.drama.FloatMatchManager;
import com.solvovex.lonely.drama.MusicPlayerManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.message.MessageManager;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.ui.activity.officialdrama.OfficialDramaTaskFailActivity;
import com.solvovex.lonely.ui.activity.officialdrama.OfficialDramaUnlockActivity;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher;
import com.solvovex.lonely.ui.views.chat.AddMsgLayout;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.chat.ChatVoiceRecordLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.GiftLayout;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.LogUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chat screen that sends typed, picture, voice, video, gift and drama messages. A message goes
 * straight into the chat once chatId is set; before that it is packed into draftText and the chat
 * is created with it.
 */
@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements Contract.ContractPresenter {
    private static long lastClickTime;

    @BindView(R.id.chatrootview)
    ChattingRootView chatRootView;//根布局 - 整个聊天界面

    @BindView(R.id.add_msg_layout)
    AddMsgLayout addMsgLayout;

    @BindView(R.id.chat_input_layout)
    ChatInputLayout chatInputLayout;//底部聊天布局栏 - 录音和文本输入框

    @BindView(R.id.gift_layout)
    GiftLayout giftLayout;//礼物布局

    @BindView(R.id.recycle_chatting)
    OutlineRecyclerView recycleChatting;//聊天列表控件

    @BindView(R.id.iv_chat_record)
    ImageView iv_chat_record;
    @BindView(R.id.iv_add_time)
    ImageView ivAddTime;
    @BindView(R.id.llayout_txt)
    LinearLayout lLayoutText;
    @BindView(R.id.llayout_empty)
    LinearLayout lLayoutEmpty;
    @BindView(R.id.chat_voice_record_layout)
    ChatVoiceRecordLayout chatVoiceRecordLayout;

    @BindView(R.id.title_layout)
    CustomDramaChatTitleLayout titleLayout;

    @BindView(R.id.chat_top_layout_official)
    OfficialDramaChatTopLayout chatTopLayoutOfficial;

    @BindView(R.id.fl_fugai)
    FrameLayout flFuGai;
    @BindView(R.id.lottie_animation_view_fail)
    LottieAnimationView lottieAnimationViewFail;

    /**
     * Holds the last packed message for a chat that does not exist yet. Each send with chatId 0
     * overwrites it.
     */
    String draftText = "";

    /**
     * Sends one item according to its mt. When appFlag is not 2, only reconnect() runs and the
     * item is dropped; nothing in this method resends it. With chatId 0, the packed message goes
     * to addChat instead of a send call. privateChatBean must be non-null, because it is read on
     * every path.
     */
    final void sendChatItem(PrivateChatItemBean bean) {
        if (bean == null) {
            return;
        }
        int mt = bean.getMt();
        if (mt == 1 || mt == 7 || mt == 13) {
            if (appFlag != 2) {
                reconnect();
            } else {
                if (presenter != null&&!bean.isHideContent()) {
                    // The backslash is doubled first so that the backslashes added by the later
                    // replacements are not doubled again. Example: a real newline becomes the two
                    // characters \n, and a typed backslash followed by n becomes \\n, so the two
                    // stay distinct.
                    String content = bean.getC1().replace("\\", "\\\\")
                            .replace("\n", "\\n")
                            .replace("\b", "\\b")
                            .replace("\f", "\\f")
                            .replace("\r", "\\r")
                            .replace("\t", "\\t");
                    if (chatId != 0) {
                        presenter.sendRealMes(chatId, mt, content, bean.getTime(), bean.isHasRunSend());
                    } else {
                        draftText = JsonRequests.buildMessageWithGift(mt, content, "", bean.getTime(), giftLayout.getGiftType(), giftLayout.getGiftNum());
                        presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
                        flFuGai.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Reached when there is no presenter or the item's content is hidden. The item
                    // is not sent.
                    LogUtil.log( "-------------文本发送频率过快");
                }
            }
        } else if (mt == 8 || mt == 9) {
            if (appFlag != 2) {
                reconnect();
            } else {
                if (presenter != null&&!bean.isHideContent()) {
                    String content = bean.getC1().replace("\\", "\\\\")
                            .replace("\n", "\\n")
                            .replace("\b", "\\b")
                            .replace("\f", "\\f")
                            .replace("\r", "\\r")
                            .replace("\t", "\\t");
                    if (chatId != 0) {
                        presenter.sendRealMesLiWu(chatId, mt, content, bean.getGt(), bean.getGn() , bean.getTime(), bean.isHasRunSend());
                    } else {
                        draftText = JsonRequests.buildMessageWithGift(mt, content, "", bean.getTime(), giftLayout.getGiftType(), giftLayout.getGiftNum());
                        presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
                        flFuGai.setVisibility(View.VISIBLE);
                    }
                }else {
                    LogUtil.log( "-------------文本发送频率过快");
                }
            }
        } else if (mt == 91) {
            if (appFlag != 2) {
                reconnect();
            } else {
                if (presenter != null&&!bean.isHideContent()) {
                    String content = bean.getC1().replace("\\", "\\\\")
                            .replace("\n", "\\n")
                            .replace("\b", "\\b")
                            .replace("\f", "\\f")
                            .replace("\r", "\\r")
                            .replace("\t", "\\t");
                    if (chatId != 0) {
                        // The gift type comes from giftLayout and the count is fixed at 1,
                        // whatever the bean carries.
                        presenter.sendRealMesLiWu(chatId, mt, content, giftLayout.getGiftType(), 1, bean.getTime(), bean.isHasRunSend());
                    } else {
                        draftText = JsonRequests.buildMessageWithGift(mt, content, "", bean.getTime(), giftLayout.getGiftType(), 1);
                        presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, guandianContent, draftText, threadContentType, contentVoiceUrl);
                        flFuGai.setVisibility(View.VISIBLE);
                    }
                }else {
                    LogUtil.log( "------------文本发送频率过快");
                }
            }
        } else if (mt == 2) {
            String c1 = bean.getC1();
            // A c1 starting with "http" counts as already uploaded and is sent unchanged.
            if (!TextUtils.isEmpty(c1) && c1.startsWith("http")) {
                if (appFlag != 2) {
                    AppLog.debug(ChatActivity.class.getSimpleName(), "realPublish updatePicMapReal333  =======");
                    reconnect();
                } else {
                    if (presenter != null&&!bean.isHideContent()) {
                        if (chatId != 0) {
                            presenter.sendRealMes(chatId, 2, bean.getC1(), bean.getTime(), bean.isHasRunSend());
                        } else {
                            draftText = JsonRequests.buildMessageMeta(mt, bean.getC1(), "", bean.getTime());
                            presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, guandianContent, draftText, threadContentType, contentVoiceUrl);
                            flFuGai.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if(uploadPicIfNeeded(bean.getC1(), bean.getTime())) {
                bean.setWebPic(ChatCacheManager.getInstance().getString(bean.getC1()));
                if (appFlag != 2) {
                    AppLog.debug(ChatActivity.class.getSimpleName(), "realPublish updatePicMapReal  =======");
                    reconnect();
                } else {
                    if (presenter != null&&!bean.isHideContent()) {
                        if (chatId != 0) {
                            presenter.sendRealMes(chatId, 2, bean.getWebPic(), bean.getTime(), bean.isHasRunSend());
                        } else {
                            draftText = JsonRequests.buildMessageMeta(mt, bean.getWebPic(), "", bean.getTime());
                            presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, guandianContent, draftText, threadContentType, contentVoiceUrl);
                            flFuGai.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else {
                // The upload is not ready yet, so nothing is sent on this call.
                AppLog.debug(ChatActivity.class.getSimpleName(), "realPublish updatePicMapReal  22222=======");
            }
        } else if (mt == 6) {
            if(uploadVoiceIfNeeded(2, bean.getC1(), bean.getTime(), bean.getDuration())) {
                VideoInfoPackage videoInfo = ChatCacheManager.getInstance().getCachedVideoPackage(bean.getC1());
                // A missing cache entry leaves webPic empty, and the message is still sent with
                // that empty address.
                bean.setWebPic(videoInfo == null ? "" : videoInfo.webUrl);
                if (appFlag != 2) {
                    reconnect();
                } else {
                    if (presenter != null&&!bean.isHideContent()) {
                        if (chatId != 0) {
                            presenter.sendRealMesVoice(chatId, 6, bean.getC2(), bean.getWebPic(), bean.getTime(), bean.isHasRunSend());
                        } else {
                            draftText = JsonRequests.buildMessageMeta(mt, bean.getWebPic(), bean.getC2(), bean.getTime());
                            presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, guandianContent, draftText, threadContentType, contentVoiceUrl);
                            flFuGai.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else if (mt == 4) {
            if(uploadVoiceIfNeeded(3, bean.getC1(), bean.getTime(), bean.getDuration())) {
                VideoInfoPackage videoInfo = ChatCacheManager.getInstance().getCachedVideoPackage(bean.getC1());
                bean.setWebPic(videoInfo == null ? "" : videoInfo.webUrl);
                if (appFlag != 2) {
                    reconnect();
                } else {
                    if (presenter != null&&!bean.isHideContent()) {
                        if (chatId != 0) {
                            presenter.sendRealMesVoice(chatId, 4, bean.getC2(), bean.getWebPic(), bean.getTime(), bean.isHasRunSend());
                        } else {
                            draftText = JsonRequests.buildMessageMeta(mt, bean.getWebPic(), "", bean.getTime());
                            presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, guandianContent, draftText, threadContentType, contentVoiceUrl);
                            flFuGai.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else if (mt == 17 || mt == 18) {
            // Invites send c2, not c1, and no escaping is applied.
            if (appFlag != 2) {
                reconnect();
            } else {
                if (presenter != null&&!bean.isHideContent()) {
                    if (chatId != 0) {
                        presenter.sendDramaInvite(chatId, mt, bean.getC2(), bean.getTime(), bean.isHasRunSend());
                    } else {
                        draftText = JsonRequests.buildMessageWithGift(mt, bean.getC2(), "", bean.getTime(), giftLayout.getGiftType(), giftLayout.getGiftNum());
                        presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
                        flFuGai.setVisibility(View.VISIBLE);
                    }
                }else {
                    LogUtil.log( "-------------文本发送频率过快");
                }
            }
        } else if (mt == 30) {
            if (appFlag != 2) {
                reconnect();
            } else {
                if (presenter != null&&!bean.isHideContent()) {
                    String content = bean.getC1().replace("\\", "\\\\")
                            .replace("\n", "\\n")
                            .replace("\b", "\\b")
                            .replace("\f", "\\f")
                            .replace("\r", "\\r")
                            .replace("\t", "\\t");
                    if (chatId != 0) {
                        // With chatId 0 the message is packed for addChat, but flFuGai is not
                        // shown on this path.
                        presenter.addDramaContent(chatId, content, bean.getTime(), bean.isHasRunSend());
                    } else {
                        draftText = JsonRequests.buildMessageWithGift(mt, content, "", bean.getTime(), giftLayout.getGiftType(), giftLayout.getGiftNum());
                        presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
                    }
                }else {
                    LogUtil.log( "-------------文本发送频率过快");
                }
            }
        } else if (mt == 70 || mt == 71) {
            if (appFlag != 2) {
                reconnect();
            } else {
                if (presenter != null&&!bean.isHideContent()) {
                    String content = bean.getC1().replace("\\", "\\\\")
                            .replace("\n", "\\n")
                            .replace("\b", "\\b")
                            .replace("\f", "\\f")
                            .replace("\r", "\\r")
                            .replace("\t", "\\t");
                    if (chatId != 0) {
                        presenter.sendDramaTimeEnd(chatId, mt, content, bean.getTime(), bean.isHasRunSend());
                    } else {
                        draftText = JsonRequests.buildMessageWithGift(mt, content, "", bean.getTime(), giftLayout.getGiftType(), giftLayout.getGiftNum());
                        presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
                    }
                }else {
                    LogUtil.log( "-------------文本发送频率过快");
                }
            }
        }

        // This runs for every mt except 70 and 71, including items that reconnect() skipped above.
        // The event is tracked at most once per room, because the room is recorded right after the
        // first send.
        if (mt != 70 && mt != 71) {
            if (privateChatBean.isRecordSuccess() && !privateChatBean.isQueryRecord()) {
                if (!OfficialDramaManager.getInstance().isUnlockSent(privateChatBean.getRoomId())) {
                    Analytics.trackEvent("official_94");
                    OfficialDramaManager.getInstance().addUnlockSendMsg(privateChatBean.getRoomId());
                }
            }
        }
    }

    /**
     * The 50 ms delay defers the refresh past the current layout pass. The null check covers views
     * that were unbound before the delay ran.
     */
    private void refreshRootViewDelayed() {
        handler.postDelayed(() -> {
            if (chatRootView == null) {
                return;
            }
            chatRootView.refreshLayout();
        }, 50);
    }

    private void refreshAdapter() {
        chatAdapter.resetPlayer();
    }

    private int officialTopMargin = 0;

    /**
     * Only applies to official drama chats. The list clip is reset while the top layout is
     * collapsed. When the keyboard is hidden, the expanded state is applied again once the list's
     * original rect is loaded.
     */
    private void updateOfficialDramaTop() {
        if (!privateChatBean.isOfficialDramaChatType() || recycleChatting == null) {
            return;
        }
        if (chatTopLayoutOfficial == null) {
            return;
        }

        if (!chatTopLayoutOfficial.isExpanded()) {
            recycleChatting.resetClip();
        }

        if (chatPopup != null&&!chatPopup.isKeyboardVisible()) {
            recycleChatting.loadOriginRect(rect -> {
                // The rect arrives in a callback, so the expanded state is checked again at that
                // point.
                if (chatTopLayoutOfficial == null || !chatTopLayoutOfficial.isExpanded()) {
                    return;
                }
                setTopLayoutExpanded(chatTopLayoutOfficial.isExpanded());
            });
        }
    }

    /**
     * 滚动到列表底部
     */
    private void scrollToBottom() {
        try {
            if (chatAdapter != null && recycleChatting != null) {
                // Example: with 5 items this scrolls to position 4. With 0 items the position is
                // -1, so the method returns.
                int toBottomPos = chatAdapter.getItemCount() - 1;
                if (toBottomPos < 0) {
                    return;
                }
                recycleChatting.scrollToPosition(toBottomPos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isAtBottom() {
        // With an empty list both sides are -1 (no visible position), so this returns true.
        return layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1);
    }

    // 处理输入框的消息发送
    private void sendTextFromInput() {
        // Runs only after the send permission check succeeds. An error leaves the input as it is.
        checkSendPermission(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean shouldReturn) {
                if (chatVoiceRecordLayout == null) {
                    return;
                }
                iv_chat_record.setImageResource(R.mipmap.icon_im_voice);
                iv_chat_record.setSelected(false);
                chatVoiceRecordLayout.setVisibility(View.GONE);
                chatInputLayout.getShowEditText().setVisibility(View.VISIBLE);
                String editContent = chatInputLayout.getShowEditText().getWebString().trim();
                // The limit counts characters of the trimmed web string, not of the converted
                // content that is sent. 1 to 1000 characters is sent, more shows a toast, and an
                // empty input only hides the emoji layout.
                int length = editContent.length();
                if (length > 0) {
                    if (length <= 1000) {
                        sendChatItem(sendMessage(1, "", chatInputLayout.getShowEditText().toSendContent(chatInputLayout.getShowEditText().getWebString().trim()), 0));
                    } else {
                        layoutToast.show("发送消息内容超长，请分条发送。");
                    }
                } else {
                    hideEmojiLayout();
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * Ends a type 4 drama chat. Version 1 opens the task fail screen. Other versions hide the
     * input areas and play the fail animation.
     */
    private void onDramaEnded(boolean shouldPush) {
        if(null==privateChatBean||privateChatBean.getType()!=4){
            return;
        }
        Analytics.trackEvent("official_21");
        KeyboardUtils2.hideKeyboard(this, getInputEditText());
        MusicPlayerManager.getInstance().stop();
        MusicPlayerManager.getInstance().stopPlayer();
        MessageManager.getInstance().clearMessages();
        if (titleLayout != null) {
            titleLayout.stopTypingView();
        }
        if (privateChatBean.getVersion() == 1) {
            OfficialDramaTaskFailActivity.start(ChatActivity.this, privateChatBean);
        } else {
            if(ivAddTime==null){
                return;
            }
            ivAddTime.setVisibility(View.GONE);
            lLayoutText.setVisibility(View.GONE);
            addMsgLayout.setVisibility(View.GONE);
            // A visible fail animation means the end was already handled, so the end message is
            // pushed at most once.
            if (lottieAnimationViewFail.getVisibility() == View.VISIBLE) {
                return;
            }
            if (shouldPush) {
                PrivateChatItemBean chatItem  = new PrivateChatItemBean();
                chatItem.setC1(
                        privateChatBean.isOfficialEnd() || privateChatBean.isUnLock() ? "Showtime已结束，前往私聊深入了解一下吧～" : "演绎时间已结束"
                );
                // mt 71 is used when the drama ended officially or was unlocked, and 70 otherwise.
                // Both values skip the tracking block at the end of sendChatItem.
                chatItem.setMt(privateChatBean.isOfficialEnd() || privateChatBean.isUnLock() ? 71 : 70);
                chatItem.setTime(System.currentTimeMillis());
                sendChatItem(chatItem);
            }
            lottieAnimationViewFail.setVisibility(View.VISIBLE);
            lottieAnimationViewFail.B();
        }
    }

    private SoftKeyboardWatcher chatPopup;

    /**
     * Only applies to type 4 chats. The countdown is started when sending is allowed and is never
     * stopped here.
     */
    private void updateSendButton() {
        if (privateChatBean.getType() != 4) {
            return;
        }

        AppLog.debug(ChatActivity.class.getSimpleName(),"setSendButton isCanSend="+privateChatBean.isCanSend());
        if (privateChatBean.isCanSend()) {
            chatTopLayoutOfficial.startCountdown();
        }
    }

    /**
     * Stops music and clears queued messages before the countdown stops. Only version 1 opens the
     * unlock screen.
     */
    private void handleDramaUnlock() {
        if (privateChatBean.getType() != 4) {
            return;
        }

        MusicPlayerManager.getInstance().stop();
        MusicPlayerManager.getInstance().stopPlayer();
        MessageManager.getInstance().clearMessages();

        chatTopLayoutOfficial.stopCountdown();

        if (privateChatBean.getVersion() == 1) {
            OfficialDramaUnlockActivity.start(this, privateChatBean);
        }
    }

    private void updateEmptyLayout() {
        if (chatItems.size() > 0) {
            for (PrivateChatItemBean itemBean : chatItems) {
                if (itemBean.getMt() == 1
                        || itemBean.getMt() == 7
                        || itemBean.getMt() == 13
                        || itemBean.getMt() == 8
                        || itemBean.getMt() == 9
                        || itemBean.getMt() == 2
                        || itemBean.getMt() == 3
                        || itemBean.getMt() == 53
                        || itemBean.getMt() == 54
                        || itemBean.getMt() == 55
                        || itemBean.getMt() == 56
                        || itemBean.getMt() == 57
                        || itemBean.getMt() == 58
                        || itemBean.getMt() == 59
                        || itemBean.getMt() == 60
                        || itemBean.getMt() == 61
                        || itemBean.getMt() == 20
                        || itemBean.getMt() == 21
                        || itemBean.getMt() == 22
                        || itemBean.getMt() == 23
                        || itemBean.getMt() == 24
                        || itemBean.getMt() == 10
                        || itemBean.getMt() == 11
                        || itemBean.getMt() == 12) {
                    lLayoutEmpty.setVisibility(View.GONE);
                    return;
                }
            }
        }

        lLayoutEmpty.setVisibility(View.GONE);
    }

    /**
     * A null data value is ignored, and no float is shown.
     */
    private void showScriptWaitDialog(ScriptWaitBean.DataBean data){
        if(null==data){
            return;
        }
        FloatMatchManager.getInstance().showFloat(this,data,floatWindowTag);
    }

    @BindView(2131231852)
    LayoutToast layoutToast;
    private final ChatHandler handler = new ChatHandler(this);
    private LinearLayoutManager layoutManager;

    /**
     * Each single call on this list is synchronized.
     */
    private final List<PrivateChatItemBean> chatItems = Collections.synchronizedList(new ArrayList<>());

    private int pendingCount;
    private ChatAdapter chatAdapter;

    private int appFlag;

    private boolean isFirstLoad;
    private String floatWindowTag;
    private final ArrayList<String> uploadPaths = new ArrayList<>();

}
