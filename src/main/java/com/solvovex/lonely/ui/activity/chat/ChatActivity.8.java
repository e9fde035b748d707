package com.solvovex.lonely.ui.activity.chat;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SendPrivateMesBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.data.chat.LianMaiRequestManager;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.util.DelayedTimer;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.LoginChecker;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.ui.activity.VoiceChatViewActivity;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.MoreOperationLayout;
import com.solvovex.lonely.ui.views.privatechat.ChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.GiftLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements ContractPresenter {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_bg_mask)
    ImageView ivBgMask;
    @BindView(R.id.fl_fugai)
    FrameLayout flFuGai;
    @BindView(R.id.title_layout)
    CustomDramaChatTitleLayout titleLayout;
    @BindView(R.id.chat_title_layout)
    ChatTitleLayout chatTitleLayout;

    @BindView(R.id.operation)
    View viewOperation;

    @BindView(R.id.more_operation_layout)
    MoreOperationLayout moreOperationLayout;
    @BindView(R.id.gift_layout)
    GiftLayout giftLayout;

    @BindView(R.id.common_drama_tips_layout)
    CommonDramaTipsLayout commonDramaTipsLayout;

    @BindView(R.id.layoutToast)
    LayoutToast layoutToast;


    private CommonConfirmDialog chatLoader;
    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * The list is wrapped as synchronized. Loops below still read it by index, one get at a time.
     */
    private final List<PrivateChatItemBean> chatItems = Collections.synchronizedList(new ArrayList<>());

    /**
     * Set for five seconds after a 160011 reply. While it is set, image items are marked with the
     * rate message.
     */
    private boolean hasPendingLoad;
    private boolean autoScroll = true;

    /**
     * Holds ids of messages sent from this screen. onResult3 compares them with the reply's getS()
     * read as a long.
     */
    private final List<Long> sentMessageIds = new ArrayList<>();

    String draftText = "";

    private boolean backgroundSet = false;

    private double lastMs;


    /**
     * Returns null until the background has been set, so callers must handle null.
     */
    public View getBackgroundView() {
        if (!backgroundSet) {
            return null;
        }
        return ivBg;
    }


    /**
     * Besides the parent's pause handling, this shows the block confirmation. Only the left button
     * blocks the user; the close and right buttons just dismiss.
     */
    @Override
    public void onChatPause() {
        super.onChatPause();
        commonDramaTipsLayout.setListener(new CommonDramaTipsLayout.ActionListener() {
            @Override
            public void onClose() {
                commonDramaTipsLayout.dismiss();
            }

            @Override
            public void onWarning(String text) {

            }

            @Override
            public void onLeftClick() {
                blockUser();
                commonDramaTipsLayout.dismiss();
            }

            @Override
            public void onRightClick() {
                commonDramaTipsLayout.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        CommonDramaTipsBean b = CommonDramaTipsBean.build("加入黑名单", "确定将TA加入黑名单吗？", "加入黑名单", "我再想想");
        b.setLeftPadding(30);
        commonDramaTipsLayout.show(b);
    }


    public int getChatType() {
        return privateChatBean.getType();
    }

    /**
     * Same rule as getBackgroundView: null until the background is set.
     */
    public View getBackgroundMaskView() {
        if (!backgroundSet) {
            return null;
        }
        return ivBgMask;
    }

    /**
     * Delegates to the adapter, so the adapter must already exist.
     */
    public MediaPlayer getMediaPlayer() {
        return chatAdapter.getPlayer();
    }


    public MoreOperationLayout getMoreOperationLayout() {
        return moreOperationLayout;
    }

    public View getOperationView() {
        return viewOperation;
    }

    public void startVoiceChat() {
        if (privateChatBean.getType() == 3) {
            Analytics.trackEvent("Free_26");
        }
        // chatId 0 means no chat exists yet. The chat is created first, with the current time as
        // its key, and the cover overlay and loading are shown until the AddChatBean reply hides
        // them. No voice request is sent on this path.
        if (chatId == 0) {
            if (presenter != null) {
                ChatRoomPresenter chatRoomPresenter = ((ChatRoomPresenter) presenter);
                chatRoomPresenter.addChat(userId, privateChatBean.getType(), System.currentTimeMillis(), guandianId, privateChatBean.getDramaContent()
                        , guandianContent, draftText, threadContentType, contentVoiceUrl);
            }
            flFuGai.setVisibility(View.VISIBLE);
            showLoading();
        } else {
            if (!LoginChecker.isLoggedIn(this)) {
                LoginChecker.startLogin(this);
                return;
            }
            // Both preference flags block a new request: one while a live broadcast runs, one
            // while a voice link is already active.
            if (SpUtils.getBoolean4("is_voice_zhibo_key", false)) {
                layoutToast.show("现在正在直播中，不可重复点击");
                return;
            }
            if (!SpUtils.getBoolean4("is_live_lianmai_key", false)) {
                String chatType;
                // Only types 1, 3 and 4 map to a chat type name. Any other type sends an empty
                // string.
                switch (privateChatBean.getType()) {
                    case 1:
                        chatType = "chat";
                        break;
                    case 3:
                        chatType = "free";
                        break;
                    case 4:
                        chatType = "official";
                        break;
                    default:
                        chatType = "";
                        break;
                }
                // 发送连麦请求
                LianMaiRequestManager.getInstance().sendLianMaiRequest(
                        String.valueOf(userId),
                        String.valueOf(chatId),
                        chatType,
                        new LianMaiRequestManager.LianMaiCallback() {
                            @Override
                            public void onSuccess() {
                                // Reads the outer field again when the callback arrives and stops
                                // if it is null by then.
                                PrivateChatBean privateChatBean = ChatActivity.this.privateChatBean;
                                if (privateChatBean == null) {
                                    return;
                                }


                                ArtInfo artInfo = privateChatBean.getArtInfo();
                                String maleAvatar = UserManager.getInstance().getHeadUrl();
                                String femaleImg = ChatActivity.this.privateChatBean.getUser_img();
                                String femaleTitle = ChatActivity.this.privateChatBean.getUsername();

                                if (artInfo != null) {
                                    ArtInfo.ArtInfoBean[] beans = artInfo.getArtInfoBeans();
                                    // Only an art info with exactly two entries overrides the
                                    // defaults. The first gives the other side's image and title,
                                    // the second replaces the user's own avatar. A null entry
                                    // leaves its defaults in place.
                                    if (beans != null && beans.length == 2) {
                                        ArtInfo.ArtInfoBean bean1 = beans[0];
                                        ArtInfo.ArtInfoBean bean2 = beans[1];
                                        if (bean1 != null) {
                                            femaleImg = bean1.getImg();
                                            femaleTitle = bean1.getTitle();
                                        }
                                        if (bean2 != null) {
                                            maleAvatar = bean2.getImg();

                                        }
                                    }
                                }


                                VoiceChatViewActivity.startWithSource(ChatActivity.this.context, "faqi",
                                        femaleImg, maleAvatar, femaleTitle,
                                        ChatActivity.this.userId + "",
                                        ChatActivity.this.chatId + "",
                                        chatType);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                if (layoutToast == null) {
                                    return;
                                }
                                // The message is shown through post so it runs on the view's
                                // thread. layoutToast is checked both before posting and when the
                                // posted code runs.
                                layoutToast.post(() -> {
                                    if (layoutToast != null) {
                                        layoutToast.show(errorMessage);
                                    }
                                });
                            }
                        }
                );
            } else {
                layoutToast.show("现在正在连麦中，不可重复点击");
            }
        }

    }

    /**
     * startVoiceChat runs only when the checks succeed. On error nothing happens here.
     */
    public void requestVoiceChat() {
        checkBeforeVoiceChat(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                startVoiceChat();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }


    /**
     * Does nothing when no view has focus. HIDE_NOT_ALWAYS leaves a keyboard open if it was forced
     * open.
     */
    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void onResult3(ResultBean body, int code) {
        dismissLoading();
        // No toast for code 305 or for codes 160018, 160006, 160011 and 160017. Code 305 is
        // handled by its own branch below, and the others put their text into the matching message
        // item instead.
        if (body.androidType.equals(ResultBean.TYPE_SHOW) && code != 305 && !body.androidcode.equals("160018") && !body.androidcode.equals("160006") &&
                !body.androidcode.equals("160011") && !"160017".equals(body.androidcode)) {
            layoutToast.show(body.desc);
        }
        if (code == 999999) {
            if (body instanceof SendPrivateMesBean) {
                SendPrivateMesBean sendPrivateMesBean = (SendPrivateMesBean) body;

                // Analytics record result 0 only for sends whose id was stored in sentMessageIds.
                // The event name depends on the chat kind.
                if (sentMessageIds.contains(NumberUtils.toLong(sendPrivateMesBean.getS()))) {
                    if (privateChatBean.isCustomDramaChatType()) {
                        Analytics.trackEventWithParams("Free_101", JsonUtils.createJsonWith("result", 0));
                    } else if (privateChatBean.isOfficialDramaChatType()) {
                        Analytics.trackEventWithParams("official_58", JsonUtils.createJsonWith("result", 0));
                    } else {
                        Analytics.trackEventWithParams("message_46", JsonUtils.createJsonWith("result", 0));
                    }
                }
                if ((sendPrivateMesBean.getCode() + "").equals("160006")) {
                    // A sent item is matched by its local time as a string against getS(). The
                    // scan runs from the end and stops at the first match, so the most recently
                    // added item wins. If nothing matches, nothing changes.
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(chatItems.get(i).getTime() + "", sendPrivateMesBean.getS())) {
                            chatItems.get(i).setSelfStatus(2);
                            chatItems.get(i).setBackRunning(false);
                            chatItems.get(i).setTm(sendPrivateMesBean.getMessage());
                            chatAdapter.notifyItemChanged(i);
                            if (isAtBottom()) {
                                scrollToBottom2();
                            }
                            break;
                        }

                    }
                } else if (sendPrivateMesBean.getCode() == 160018) {
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(chatItems.get(i).getTime() + "", sendPrivateMesBean.getS())) {
                            chatItems.get(i).setSelfStatus(2);
                            chatItems.get(i).setBackRunning(false);
                            chatItems.get(i).setTm(sendPrivateMesBean.getMessage());
                            // Same as 160006, but the code is also stored on the item.
                            chatItems.get(i).setCode(160018);
                            chatAdapter.notifyItemChanged(i);
                            if (isAtBottom()) {
                                scrollToBottom2();
                            }
                            break;
                        }

                    }
                } else if ((sendPrivateMesBean.getCode() + "").equals("160011")) {
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(chatItems.get(i).getTime() + "", sendPrivateMesBean.getS())) {
                            chatItems.get(i).setSelfStatus(2);
                            chatItems.get(i).setBackRunning(false);
                            chatItems.get(i).setHideContent(true);
                            // hasPendingLoad is set only when a matching item is found, and the
                            // scheduled task clears it 5000 ms later.
                            hasPendingLoad = true;
                            chatItems.get(i).setTm(sendPrivateMesBean.getMessage());
                            chatAdapter.notifyItemChanged(i);
                            if (isAtBottom()) {
                                scrollToBottom2();
                            }

                            // the rate-limit flag is cleared again after five seconds
                            new DelayedTimer().scheduleOnce(5000, integer -> {
                                hasPendingLoad = false;
                            });
                            break;
                        } else {
                            LogUtil.log("-----------111111111111");
                        }
                    }
                    // Runs on every 160011 reply. While hasPendingLoad is set, including from an
                    // earlier 160011 within five seconds, every image item (mt 2) in the list is
                    // marked failed and hidden with the rate message, whatever its status.
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (hasPendingLoad && chatItems.get(i).getMt() == 2) {
                            LogUtil.log("-----------图片发送频率过快");
                            chatItems.get(i).setSelfStatus(2);
                            chatItems.get(i).setBackRunning(false);
                            chatItems.get(i).setHideContent(true);
                            chatItems.get(i).setTm("消息发送频率过快。");
                            chatAdapter.notifyItemChanged(i);
                            if (isAtBottom()) {
                                scrollToBottom2();
                            }

                        }
                    }
                } else if (sendPrivateMesBean.getCode() == 140015) {
                    // Jinbibuzu
                    if (presenter != null) {
                        ChatRoomPresenter chatRoomPresenter = ((ChatRoomPresenter) presenter);
                        chatRoomPresenter.showJinBiBuZu(context);
                    }
                    // The item goes back to status 2 but keeps its text, unlike the other failure
                    // branches.
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(chatItems.get(i).getTime() + "", sendPrivateMesBean.getS())) {
                            chatItems.get(i).setSelfStatus(2);
                            chatItems.get(i).setBackRunning(false);
                            chatAdapter.notifyItemChanged(i);
                            if (isAtBottom()) {
                                scrollToBottom2();
                            }
                            break;
                        }

                    }

                } else {
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(chatItems.get(i).getTime() + "", sendPrivateMesBean.getS())) {
                            chatItems.get(i).setSelfStatus(2);
                            chatItems.get(i).setBackRunning(false);
                            chatItems.get(i).setTm(sendPrivateMesBean.getMessage());
                            chatAdapter.notifyItemChanged(i);
                            if (isAtBottom()) {
                                scrollToBottom2();
                            }
                            break;
                        }
                    }
                }

                if (sendPrivateMesBean.getData() != null) {
                    if (chatId == sendPrivateMesBean.getData().getSi()) {
                        if (sendPrivateMesBean.getCode() == 160006) {
                            for (int i = chatItems.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(chatItems.get(i).getTime() + "", sendPrivateMesBean.getS())) {
                                    chatItems.get(i).setSelfStatus(2);
                                    chatItems.get(i).setBackRunning(false);
                                    chatItems.get(i).setTm(sendPrivateMesBean.getMessage());
                                    chatAdapter.notifyItemChanged(i);
                                    if (isAtBottom()) {
                                        scrollToBottom2();
                                    }
                                    break;
                                }

                            }
                            for (PrivateChatItemBean privateChatItemBean : chatItems) {
                                if (privateChatItemBean.getSelfStatus() == 1) {
                                    sendChatItem(privateChatItemBean);
                                    break;
                                }
                            }
                        } else if (sendPrivateMesBean.getCode() == 160007) {
                            boolean finded = false;
                            for (int i = chatItems.size() - 1; i >= 0; i--) {
                                if (chatItems.get(i).getSelfStatus() == 1 && sendPrivateMesBean.getS().equals(chatItems.get(i).getTime() + "")) {
                                    // The item is removed before notifyItemRemoved with the same
                                    // index, so the adapter and the list stay in step.
                                    chatItems.remove(i);
                                    chatAdapter.notifyItemRemoved(i);
                                    finded = true;
                                    break;
                                }
                            }
                            // The key was not found among pending items in the list, so it is
                            // passed to chatHandler.remove.
                            if (!finded) {
                                chatHandler.remove(sendPrivateMesBean.getS());
                            }
                            onMessageRemoved();
                        } else {
                            for (int i = chatItems.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(chatItems.get(i).getTime() + "", sendPrivateMesBean.getS())) {
                                    chatItems.get(i).setSelfStatus(2);
                                    chatItems.get(i).setBackRunning(false);
                                    chatAdapter.notifyItemChanged(i);
                                    break;
                                }

                            }
                        }
                    }
                }
            } else if (body instanceof AddChatBean) {
                // Hides the cover shown by startVoiceChat, whatever the reply code.
                flFuGai.setVisibility(View.GONE);
                AddChatBean addChatBean = (AddChatBean) body;
                if (addChatBean.getCode() == 160006) {
                    AddChatBean.DataBean dataBean = addChatBean.getData();
                    if (dataBean != null) {
                        // The balances returned with the reply are written to preferences under
                        // "all_jinbi" and "all_zuanshi" before the gift panel refreshes.
                        SpUtils.putInt3("all_jinbi", dataBean.getGold());
                        SpUtils.putInt3("all_zuanshi", dataBean.getJewel());
                    }
                    giftLayout.refreshBalance();
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(chatItems.get(i).getTime() + "", addChatBean.getS())) {
                            // Status 3 is set only on this success path. Other paths here use
                            // status 2.
                            chatItems.get(i).setSelfStatus(3);
                            chatItems.get(i).setBackRunning(false);
                            chatItems.get(i).setTm(addChatBean.getMessage());
                            chatAdapter.notifyItemChanged(i);
                            if (isAtBottom()) {
                                scrollToBottom2();
                            }
                            break;
                        }

                    }
                } else if (addChatBean.getCode() == 140015) {
                    // Jinbibuzu
                    if (presenter != null) {
                        ChatRoomPresenter chatRoomPresenter = ((ChatRoomPresenter) presenter);
                        chatRoomPresenter.showJinBiBuZu(context);
                    }
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(chatItems.get(i).getTime() + "", addChatBean.getS())) {
                            chatItems.get(i).setSelfStatus(2);
                            chatItems.get(i).setBackRunning(false);
                            chatAdapter.notifyItemChanged(i);
                            if (isAtBottom()) {
                                scrollToBottom2();
                            }
                            break;
                        }

                    }

                } else {
                    AddChatBean.DataBean dataBean = addChatBean.getData();
                    if (dataBean != null) {
                        SpUtils.putInt3("all_jinbi", dataBean.getGold());
                        SpUtils.putInt3("all_zuanshi", dataBean.getJewel());
                    }
                    giftLayout.refreshBalance();
                }
                // Called for every AddChatBean reply, success or not.
                onChatAdded();
            } else if (body instanceof PrivateChatListBean) {
                handleChatList(body);
            }
        } else if (code == 501) {
            // No break: every pending image item goes to status 2, not just one.
            for (int i = chatItems.size() - 1; i >= 0; i--) {
                if (chatItems.get(i).getSelfStatus() == 1 && chatItems.get(i).getMt() == 2) {
                    chatItems.get(i).setSelfStatus(2);
                    chatItems.get(i).setBackRunning(false);
                    chatAdapter.notifyItemChanged(i);
                }
            }
        } else if (code == 302) {
            if (TextUtils.equals(body.androidcode, "150000")) {
                // 1 marks the user as blocked on both title layouts. Code 303 with 150001 sets 0.
                titleLayout.setBlockState(1);
                chatTitleLayout.setBlockState(1);
            }
        } else if (code == 303) {
            if (TextUtils.equals(body.androidcode, "150001")) {
                titleLayout.setBlockState(0);
                chatTitleLayout.setBlockState(0);
            }
        } else if (code == 305) {
            if (TextUtils.equals(body.androidcode, "150003")) {
                // A second dialog is not opened while one is still showing.
                if (chatLoader == null || !chatLoader.isShowing()) {
                    chatLoader = DialogFactory.createConfirmDialog(context)
                            .setTexts("提示", body.desc
                                    , "放弃机会", "去升级")
                            .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                                @Override
                                public void onOk() {
                                    // Confirming opens the VIP page. Cancelling only closes the
                                    // dialog.
                                    MyVipActivity.start5(context);
                                }

                                @Override
                                public void onCancel() {

                                }
                            })
                            .setupWindow();
                    chatLoader.show();
                }
            } else {
                layoutToast.show(body.desc);
            }
        } else if (code == 502) {
            for (int i = chatItems.size() - 1; i >= 0; i--) {
                // Upload replies are matched by local file path (c1), not by time.
                if (chatItems.get(i).getSelfStatus() == 1 && body.localPath.equals(chatItems.get(i).getC1())) {
                    chatItems.get(i).setSelfStatus(2);
                    chatItems.get(i).setBackRunning(false);
                    chatAdapter.notifyItemChanged(i);
                    break;
                }
            }
            // The first loop has already moved the newest match to status 2, so this finds an
            // older pending item with the same local path, if any, and sends it again.
            for (int i = chatItems.size() - 1; i >= 0; i--) {
                if (chatItems.get(i).getSelfStatus() == 1 && body.localPath.equals(chatItems.get(i).getC1())) {
                    sendChatItem(chatItems.get(i));
                    break;
                }
            }
        } else if (code == 1024) {

            handleChatList(body);

            // Called only after handleChatList has applied the loaded list.
            chatHandler.onChatListLoaded();
        } else if (code == 1000) {
            layoutToast.show(body.desc);
        }
    }


}
