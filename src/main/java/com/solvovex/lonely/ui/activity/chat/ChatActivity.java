package com.solvovex.lonely.ui.activity.chat;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.data.ChatCacheManager;
import com.solvovex.lonely.data.chat.ChatBitmapCache;
import com.solvovex.lonely.chat.dialog.ScoreDialog;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.action.DramaRulePopup;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.BitmapCompressor;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.net.RxSchedulers;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.DramaInviteLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.MoreOperationLayout;
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher;
import com.solvovex.lonely.ui.views.anim.VideoAnimView;
import com.solvovex.lonely.ui.views.chat.AddMsgLayout;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.chat.ChatVoiceRecordLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.customdaram.CustomDramaUnlockLayout;
import com.solvovex.lonely.ui.views.loading.LoadingLayout;
import com.solvovex.lonely.ui.views.officialdrama.MusicPlayLayout;
import com.solvovex.lonely.ui.views.privatechat.ChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.DramaTipsEndLayout;
import com.solvovex.lonely.ui.views.privatechat.GiftLayout;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.PrivateChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.emoji.ChatEmojiLayout;

import g.a.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements Contract.ContractPresenter {
    public static final int REQUEST_CODE_BASE = 100;
    /**
     * These resolve to 101 and 102. The private codes below are 501 and 502, so the two groups
     * never collide.
     */
    public static final int REQUEST_CODE = REQUEST_CODE_BASE + 1;
    public static final int REQUEST_CODE_TERTIARY = REQUEST_CODE_BASE + 2;
    private static final int REQUEST_CODE_PRIMARY = 500 + 1;
    private static final int REQUEST_CODE_SECONDARY = 500 + 2;
    private static long lastStartTime;
    /**
     * This resolves to 1000 ms, the same as DELAY_MS_ALT.
     */
    private static final int DELAY_MS = 500 * 2;
    @BindView(R.id.chatrootview)
    ChattingRootView chatRootView;
    @BindView(R.id.recycle_chatting)
    OutlineRecyclerView recycleChatting;
    @BindView(R.id.txt_chat_socketview)
    TextView txtChatSocketView;
    @BindView(R.id.llayout_txt)
    LinearLayout lLayoutText;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.btn_lianmai_pic)
    ImageView btnLianMaiPic;
    @BindView(R.id.gift_layout)
    GiftLayout giftLayout;
    @BindView(R.id.chat_emoji_layout)
    ChatEmojiLayout chatEmojiLayout;
    @BindView(R.id.llayout_empty)
    LinearLayout lLayoutEmpty;
    @BindView(R.id.lottie_animation_view_fail)
    LottieAnimationView lottieAnimationViewFail;
    @BindView(R.id.iv_chat_record)
    ImageView iv_chat_record;
    @BindView(R.id.txt_chat_unread_up)
    TextView txtChatUnreadUp;
    @BindView(R.id.txt_chat_unread_down)
    TextView txtChatUnreadDown;
    @BindView(R.id.flayout_chat_unread_up)
    FrameLayout fLayoutChatUnreadUp;
    @BindView(R.id.flayout_chat_unread_down)
    FrameLayout fLayoutChatUnreadDown;
    @BindView(R.id.chat_top_layout_custom)
    CustomDramaChatTopLayout chatTopLayoutCustom;
    @BindView(R.id.chat_view_top)
    View chatViewTop;
    @BindView(R.id.chat_top_layout_official)
    OfficialDramaChatTopLayout chatTopLayoutOfficial;
    @BindView(R.id.chat_input_layout)
    ChatInputLayout chatInputLayout;
    @BindView(R.id.fllayout_chatmenu)
    FrameLayout flLayoutChatMenu;
    @BindView(R.id.cl_input)
    ConstraintLayout clInput;
    @BindView(R.id.iv_add_time)
    ImageView ivAddTime;
    @BindView(R.id.custom_drama_unlock_layout)
    CustomDramaUnlockLayout customDramaUnlockLayout;
    @BindView(R.id.chat_voice_record_layout)
    ChatVoiceRecordLayout chatVoiceRecordLayout;
    @BindView(R.id.music_play_layout)
    MusicPlayLayout musicPlayLayout;
    @BindView(R.id.drama_invite_layout)
    DramaInviteLayout dramaInviteLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.layout_bottom_operate)
    LinearLayout layoutBottomOperate;
    @BindView(R.id.iv_bg_mask)
    ImageView ivBgMask;
    @BindView(R.id.drama_end_tips_layout)
    DramaTipsEndLayout dramaTipsEndLayout;
    @BindView(R.id.title_layout)
    CustomDramaChatTitleLayout titleLayout;
    @BindView(R.id.chat_title_layout)
    ChatTitleLayout chatTitleLayout;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.more_operation_layout)
    MoreOperationLayout moreOperationLayout;
    @BindView(R.id.ll_official_bottom)
    LinearLayout llOfficialBottom;
    @BindView(R.id.layout_toast)
    LayoutToast layoutToast;
    @BindView(R.id.fl_goto_chat)
    FrameLayout flGotoChat;
    @BindView(R.id.tv_goto_chat)
    TextView tvGotoChat;
    @BindView(R.id.view_operation)
    View viewOperation;
    @BindView(R.id.layout_common_tips)
    CommonDramaTipsLayout commonDramaTipsLayout;
    @BindView(R.id.image_question)
    ImageView mImageQuestion;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.private_chat_top_layout)
    PrivateChatTopLayout privateChatTopLayout;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.ll_all_liwu_tishi)
    LinearLayout llAllLiWuTiShi;
    @BindView(R.id.btn_liwu_tishi_close)
    ImageView btnLiWuTiShiClose;
    @BindView(R.id.fl_fugai)
    FrameLayout flFuGai;
    @BindView(R.id.video_anim_view)
    VideoAnimView videoAnimView;
    @BindView(R.id.add_msg_layout)
    AddMsgLayout addMsgLayout;
    private final List<PrivateChatItemBean> chatItems = Collections.synchronizedList(new ArrayList<>());
    private ChatBitmapCache audioHelper;
    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    private SoftKeyboardWatcher chatPopup;
    private ScoreDialog scoreDialog;
    private ScoreDialog exitDialog;
    private CommonConfirmDialog chatLoader;
    private DramaRulePopup ruleDialog;
    private int unreadCount;
    private int lastMenuHeight;
    private boolean indexRequested;
    private int appFlag;
    private int pendingCount;
    private boolean touchBlocked;
    private long lastTypingTime;
    private double lastMs;
    private PrivateChatItemBean pendingChatItem;
    private int pendingRequestCode;
    /**
     * The draft is sent as the first message content when a new chat is created.
     */
    String draftText = "";


    /**
     * An empty cached string counts as not cached. In that case an upload starts and false is
     * returned, so callers must not assume the path is usable yet.
     */
    private boolean checkPicCached(String localPath, long terminalId) {
        AppLog.debug(ChatActivity.class.getSimpleName(), "updatePicMapReal upList=" + localPath + ",terminal_id=" + terminalId);
        if (TextUtils.isEmpty(ChatCacheManager.getInstance().getString(localPath))) {
            uploadPicOne(localPath, terminalId);
            return false;
        } else {
            return true;
        }
    }

    /**
     * The socket state 2 is the only state treated as connected. Any other value shows the
     * connecting banner and marks in-flight messages as failed.
     */
    private void handleSocketState() {
        appFlag = App.getInstance().socketState;
        if (appFlag == 2) {
            txtChatSocketView.setVisibility(View.GONE);
            // The index request goes out only on the first connected call. Every later call, such
            // as after a reconnect, sends "next" instead, and indexRequested is never cleared
            // here.
            if (!indexRequested) {
                indexRequested = true;
                // A chatId of 0 means no chat exists yet. In that case a chat is created instead
                // of requesting the index, and only when a guandian record exists or the bean
                // allows sending.
                if (chatId != 0) {
                    sendIndexRequest();
                } else {
                    boolean canSendChatMessage = hasGuandianRecord() || privateChatBean.isCanSend();
                    if (canSendChatMessage) {
                        if (presenter != null) {
                            ((ChatRoomPresenter) presenter).addChat(userId, privateChatBean.getType(), System.currentTimeMillis(),
                                    guandianId, privateChatBean.getDramaContent(), guandianContent, draftText
                                    , threadContentType, contentVoiceUrl);
                        }
                        // The overlay is shown whenever sending is allowed, even if the presenter
                        // is null and no chat was created.
                        flFuGai.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                sendNextRequest();
            }
        } else {
            txtChatSocketView.setText("连接中...");
            txtChatSocketView.setVisibility(View.VISIBLE);
            // 未连接时，把状态为 1 的消息改为 2，并停止后台运行
            for (int i = 0; i < chatItems.size(); i++) {
                if (chatItems.get(i).getSelfStatus() == 1) {
                    chatItems.get(i).setSelfStatus(2);
                    chatItems.get(i).setBackRunning(false);
                    chatAdapter.notifyItemChanged(i);
                }
            }
        }
        // This runs in both branches, so the loading row is removed and the root view refreshed
        // whatever the socket state.
        chatAdapter.removeLoadingItem();
        chatRootView.refresh();
    }

    private void resetSendingItems() {
        for (int i = 0; i < chatItems.size(); i++) {
            if (chatItems.get(i).getSelfStatus() == 1) {
                chatItems.get(i).setSelfStatus(2);
                chatItems.get(i).setBackRunning(false);
                chatAdapter.notifyItemChanged(i);
            }
        }
    }

    private boolean isNearBottom() {
        // This is true when the last visible row is one of the final two. For example, with 20
        // items it is true for position 18 or 19 and false for 17. An empty list gives -2 <= -1
        // and counts as near the bottom.
        return layoutManager.getItemCount() - 2
                <= layoutManager.findLastVisibleItemPosition();
    }

    private void uploadPicOne(final String localPath, final long terminalId) {
        AppLog.debug(ChatActivity.class.getSimpleName(), "uploadPicOneReal localPath=" + localPath + ",terminal_id=" + terminalId);
        // Every call compresses into the same file, theme.jpg in the external cache directory, so
        // each upload replaces the previous compressed copy. When compression returns false, the
        // original file at the local path is uploaded instead.
        disposables.b(
                k_2.Q2(localPath)
                        .e3(upLocalPicUrl -> {
                            File cacheFile = new File(getExternalCacheDir(), "theme.jpg");
                            if (BitmapCompressor.compressBitmapToFile(getHostActivity(), upLocalPicUrl, cacheFile)) {
                                return cacheFile;
                            }
                            return new File(upLocalPicUrl);
                        })
                        .o0(RxSchedulers.applySchedulers())
                        .x5(file -> uploadOneFile(file, localPath, terminalId))
        );
    }

    private void updateRecycleClip(boolean expanded) {
        // This is called from layout callbacks, so it must tolerate the list view not being bound.
        if (recycleChatting == null) {
            return;
        }
        //展开 对recyclerview进行蒙层高度重算
        if (expanded) {
            Rect clipRect = new Rect();
            Rect originRect = recycleChatting.getOriginRect();
            // The clip starts below the extra height the expanded header adds. For example, 600
            // expanded minus 200 unexpanded puts the top at 400 px. The other edges keep the
            // list's original rect.
            clipRect.top = chatTopLayoutOfficial.getExpandedHeight() - chatTopLayoutOfficial.getUnexpandedHeight();
            AppLog.debug(ChatActivity.class.getSimpleName(), "onExpanded expanded=" + chatTopLayoutOfficial.getExpandedHeight() + ",unexpanded=" + chatTopLayoutOfficial.getUnexpandedHeight());
            clipRect.left = originRect.left;
            clipRect.right = originRect.right;
            clipRect.bottom = originRect.bottom;
            recycleChatting.showClip(clipRect);
        } else {
            recycleChatting.resetClip();
        }
    }

    private static final int DELAY_MS_ALT = 1000;

    private int officialTopMargin = 0;

    /**
     * This passes send=true, so a failed check also shows the toast and pokes the room.
     */
    private void checkDramaReady(ResultCallback<Boolean> resultCallback) {
        checkRoomReady(resultCallback, true);
    }

    /**
     * Only type 4 chats that cannot send yet need the room check. Every other case reports success
     * with true at once, on the calling thread.
     */
    private void checkRoomReady(ResultCallback<Boolean> resultCallback, boolean send) {
        if (privateChatBean.getType() == 4
                && !privateChatBean.isCanSend()) {
            // With no room id there is nothing to check. The callback gets an empty error message,
            // posted to the UI thread.
            if (TextUtils.isEmpty(privateChatBean.getRoomId())) {
                runOnUiThread(() -> {
                    if (resultCallback != null) {
                        resultCallback.onError("");
                    }
                });
                return;
            }
            OfficialDramaManager.getInstance().checkRoomOfficial(privateChatBean.getRoomId(), new ResultCallback<Boolean>() {
                @Override
                public void onError(String msg) {
                    // Unlike onSuccess, this error path is not moved to the UI thread. It runs on
                    // whatever thread the manager calls back on, including the toast below.
                    if (resultCallback != null) {
                        resultCallback.onError(msg);
                    }
                    if (send) {
                        layoutToast.show("对方已收到催促提醒，马上进入演绎");
                        // The room message is sent at most once per room id. After addToPoke,
                        // later failures still show the toast but send nothing.
                        if (!OfficialDramaManager.getInstance().isToPoke(privateChatBean.getRoomId())) {
                            OfficialDramaManager.getInstance().sendRoomMessage(privateChatBean.getRoomId());
                            OfficialDramaManager.getInstance().addToPoke(privateChatBean.getRoomId());
                        }
                    }
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    runOnUiThread(() -> {
                        // Setting canSend makes every later check skip the room lookup for this
                        // chat.
                        privateChatBean.setCanSend(true);
                        if (resultCallback != null) {
                            resultCallback.onSuccess(aBoolean);
                        }
                    });
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onSuccess(true);
            }
        }
    }

    private void showKeyboardPanel() {
        // This guards against calls made before the views are bound.
        if (giftLayout == null) {
            return;
        }
        giftLayout.setVisibility(View.GONE);
        chatEmojiLayout.hide();
        KeyboardUtils2.showSoftInput(context, chatInputLayout.getShowEditText());
        // The scroll is posted with a 200 ms delay, so it runs after the panel and keyboard
        // changes above.
        handler.postDelayed(() -> scrollToBottom(), 200);
    }

    private void hideKeyboardPanel() {
        if (giftLayout == null) {
            return;
        }
        giftLayout.setVisibility(View.GONE);
        chatEmojiLayout.hide();
        KeyboardUtils2.hideSoftInput(context, chatInputLayout.getShowEditText());
        handler.postDelayed(() -> scrollToBottom(), 200);
    }

    private void resendPendingItem() {
        // The handler's unfinished item takes priority. Otherwise the first item in list order
        // needing a resend is used, and at most one item is resent per call.
        PrivateChatItemBean unfinishedInsertItem = chatHandler.getUnfinishedItem();
        if (unfinishedInsertItem == null) {
            for (PrivateChatItemBean chat : chatItems) {
                if (chat.needResend()) {
                    unfinishedInsertItem = chat;
                    AppLog.debug(ChatActivity.class.getSimpleName(), chat.toString());
                    break;
                }
            }
        }
        if (unfinishedInsertItem != null) {
            sendChatItem(unfinishedInsertItem);
        }
    }

    private String getBackgroundImageUrl(ArtInfo bean) {
        // Official drama chats always use the drama thumbnail, or "" when there is no drama info.
        // The scene art is never consulted for them.
        if (privateChatBean.isOfficialDramaChatType()) {
            OfficialDramaInfoBean dramaInfoBean = privateChatBean.getOfficialDramaInfoBean();
            if (dramaInfoBean != null) {
                return dramaInfoBean.getThumb_url();
            }
            return "";
        }
        // Only the first scene is used. A null bean, empty scene list, missing art info or empty
        // image all give "".
        ArtInfo.SceneBean sceneBean = ListUtils.getOrNull(bean != null ? bean.getScene() : null, 0);
        if (sceneBean == null) {
            return "";
        }
        ArtInfo.ArtInfoBean artInfoBean = sceneBean.getArt_info();
        if (artInfoBean != null && !TextUtils.isEmpty(artInfoBean.getImg())) {
            return artInfoBean.getImg();
        }
        return "";
    }

    private final ChatHandler handler = new ChatHandler(this);
    private int chatIdOffset;
    private int userId2;
    private boolean hasPendingInput;
    private boolean hasPendingSelect;
    private int greetingId;
    private String pendingDramaText;
    private boolean backgroundSet;
    private boolean hasPendingLoad;
    private int pendingTimerSeconds;
    private int sendIntervalSeconds = 1;
    private int pollIntervalSeconds = 1000 * 3;
    private final ArrayList<String> imageUrls = new ArrayList<>();
    private final ArrayList<String> imageThumbs = new ArrayList<>();
    private boolean dramaExited;
    private boolean autoScroll = true;
    private final List<Long> sentMessageIds = new ArrayList<>();
    private boolean hasEndMessage;
    private String floatWindowTag;
    private int lastTopHeight;

    private void sendSocketRequest(int chatId, String extra, String action, long timestamp) {
        chatHandler.sendRequest(chatId, extra, action, timestamp);
    }

    /**
     * This is synchronized on the activity, like sendNextRequest, so index and next requests are
     * issued one at a time. Each carries the current time as its timestamp.
     */
    private synchronized void sendIndexRequest() {
        sendSocketRequest(chatId, "", "index", System.currentTimeMillis());
    }

    private synchronized void sendNextRequest() {
        sendSocketRequest(chatId, "", "next", System.currentTimeMillis());
    }
}
