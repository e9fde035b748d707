/*
 * Runs one chat screen for a private chat (type 1), a custom drama chat (type 3) or an official
 * drama chat (type 4), all shown from the synchronized chatItems list that ChatAdapter renders.
 * initView wires the views, loads stored history, builds the list and then calls
 * handleSocketState. That call asks chatHandler for the "index" page or, when chatId is 0, creates
 * the chat through presenter.addChat. Presenter replies reach onResult2 and onResult3, and page
 * replies go to onChatListResult, which merges "index", "next" and "prev" pages. Outgoing items
 * are added with selfStatus 1 and sent by sendChatItem; replies are matched back to them by their
 * time string, which sets status 3 on success or 2 on failure.
 */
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
import com.solvovex.lonely.audio.AudioPlayerHelper;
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
import io.reactivex.Flowable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import android.content.Context;
import android.content.Intent;
import com.solvovex.lonely.bean.CategoryInfo;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.ToastUtils;
import android.view.ViewGroup;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.MatchInfoBean;
import com.solvovex.lonely.bean.MusicInfo;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.drama.MusicPlayerManager;
import com.solvovex.lonely.message.MessageManager;
import java.util.Iterator;
import java.util.Locale;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.chat.cache.PrivateChatPresenter;
import com.solvovex.lonely.dialog.action.ChatMenuPopup2;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.CommonUtils;
import com.solvovex.lonely.ui.activity.image.LargeImageChatActivity;
import android.view.ViewTreeObserver;
import com.solvovex.lonely.chat.cache.ChatCache;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.bean.VideoInfoPackage;
import com.solvovex.lonely.drama.FloatMatchManager;
import com.solvovex.lonely.ui.activity.officialdrama.OfficialDramaTaskFailActivity;
import com.solvovex.lonely.ui.activity.officialdrama.OfficialDramaUnlockActivity;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.LogUtil;
import androidx.appcompat.app.AppCompatActivity;
import com.solvovex.lonely.bean.MainToastEvent;
import com.solvovex.lonely.chat.dialog.DialogParam;
import com.solvovex.lonely.data.chat.ChatView;
import com.solvovex.lonely.data.toast.ToastEventHolder;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.util.GenderUtils;
import com.solvovex.lonely.util.ScreenUtils;
import org.json.JSONObject;
import android.media.MediaPlayer;
import android.view.inputmethod.InputMethodManager;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.bean.SendPrivateMesBean;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.data.chat.LianMaiRequestManager;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.util.DelayedTimer;
import com.solvovex.lonely.util.LoginChecker;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.ui.activity.VoiceChatViewActivity;
import com.solvovex.lonely.base.BasePresenter;
import com.solvovex.lonely.bean.A3guanzhuBean;
import com.solvovex.lonely.bean.AddOfficialTimeBean;
import com.solvovex.lonely.bean.BothInChatBean;
import com.solvovex.lonely.bean.ChatInputtingBean;
import com.solvovex.lonely.bean.ExtendTimeBean;
import com.solvovex.lonely.bean.MesInfoChangeBean;
import com.solvovex.lonely.bean.MutualRelationBean;
import com.solvovex.lonely.bean.PrivateMesChangedBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.bean.SendToServerIsSuccessBean;
import com.solvovex.lonely.bean.UploadBean;
import java.util.Arrays;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import androidx.core.content.ContextCompat;
import com.solvovex.lonely.ui.views.MsgEditText;
import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleEventObserver;
import com.githang.statusbar.StatusBarCompat;
import com.lzf.easyfloat.EasyFloat;
import com.solvovex.lonely.bean.ExitDramaBean;
import com.solvovex.lonely.bean.OfficialUnlockResultBean;
import com.solvovex.lonely.bean.OtherEntryDramaBean;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.bean.GroupChatResetUnreadBus;
import com.solvovex.lonely.bean.SocketStatusBus;
import com.solvovex.lonely.ui.activity.customdrama.MyDramaListActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.Manifest;
import android.os.Handler;
import android.os.Message;
import butterknife.OnClick;
import com.solvovex.lonely.bean.NoticeChangeBean;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.drama.EventDispatcher;
import com.solvovex.lonely.util.BitmapFileUtils;
import com.solvovex.lonely.util.PermissionUtils;
import java.lang.ref.WeakReference;

/**
 * Presenter results arrive through the onResult2 and onResult3 overrides. ChatHandler, nested at
 * the end of the class, drives the typing-report timers through messages 100, 101 and 102.
 */
@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements Contract.ContractPresenter {
    /**
     * REQUEST_CODE evaluates to 101 and REQUEST_CODE_TERTIARY to 102, both as offsets from
     * REQUEST_CODE_BASE.
     */
    public static final int REQUEST_CODE_BASE = 100;
    public static final int REQUEST_CODE = REQUEST_CODE_BASE + 1;
    public static final int REQUEST_CODE_TERTIARY = REQUEST_CODE_BASE + 2;
    /**
     * These private codes evaluate to 501 and 502, the same numbers that upload results carry into
     * onResult2 and onResult3.
     */
    private static final int REQUEST_CODE_PRIMARY = 500 + 1;
    private static final int REQUEST_CODE_SECONDARY = 500 + 2;
    // Used to ignore repeated launches within one second
    private static long lastStartTime;
    private static final int DELAY_MS = 500 * 2;
    /**
     * Pull-down container around the list. Its load callbacks, set in setupChatList, start
     * loadPreviousMessages. It is told to finish or stop refreshing once a "prev" page or a
     * failure arrives.
     */
    @BindView(R.id.chatrootview)
    ChattingRootView chatRootView;
    // Message list
    @BindView(R.id.recycle_chatting)
    OutlineRecyclerView recycleChatting;
    /**
     * Connection banner. It shows "Connecting..." whenever the socket status is not 2, and
     * handleSocketState or the SocketStatusBus event hides it again on reconnection.
     */
    @BindView(R.id.txt_chat_socketview)
    TextView txtChatSocketView;
    @BindView(R.id.llayout_txt)
    LinearLayout lLayoutText;
    /**
     * Its selected state marks the emoji panel as opened from this button. The keyboard watcher,
     * the pull-down and the add-message actions reset it together with its icon.
     */
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.btn_lianmai_pic)
    ImageView btnLianMaiPic;
    /**
     * Gift panel. sendChatItem reads its selected type and count for gift items, and its balance
     * is refreshed after chat-creation and send replies.
     */
    @BindView(R.id.gift_layout)
    GiftLayout giftLayout;
    @BindView(R.id.chat_emoji_layout)
    ChatEmojiLayout chatEmojiLayout;
    /**
     * Placeholder that updateEmptyLayout shows when no item has one of the listed displayable
     * message types.
     */
    @BindView(R.id.llayout_empty)
    LinearLayout lLayoutEmpty;
    /**
     * Failure animation for an ended official drama. onDramaEnded returns early while it is
     * visible, and the listener added in initChatInput hides it when the animation ends.
     */
    @BindView(R.id.lottie_animation_view_fail)
    LottieAnimationView lottieAnimationViewFail;
    /**
     * Voice-record toggle; selected means the record panel is open. The keyboard watcher and the
     * emoji button reset it to unselected with the plain voice icon.
     */
    @BindView(R.id.iv_chat_record)
    ImageView iv_chat_record;
    @BindView(R.id.txt_chat_unread_up)
    TextView txtChatUnreadUp;
    /**
     * Banner for messages that arrived while the list was not at the bottom. Tapping it or
     * scrolling to the last row hides it.
     */
    @BindView(R.id.txt_chat_unread_down)
    TextView txtChatUnreadDown;
    @BindView(R.id.flayout_chat_unread_up)
    FrameLayout fLayoutChatUnreadUp;
    @BindView(R.id.flayout_chat_unread_down)
    FrameLayout fLayoutChatUnreadDown;
    /**
     * Top header for custom drama chats; initLayoutByType makes it visible only for type 3.
     */
    @BindView(R.id.chat_top_layout_custom)
    CustomDramaChatTopLayout chatTopLayoutCustom;
    /**
     * Spacer whose height observeViewHeight keeps equal to the visible top layout. The keyboard
     * and emoji adjusters hide it while their panel is up.
     */
    @BindView(R.id.chat_view_top)
    View chatViewTop;
    /**
     * Official drama header holding the countdown, the expand state and the script info. Its
     * expanded and collapsed heights drive the list clip in updateRecycleClip.
     */
    @BindView(R.id.chat_top_layout_official)
    OfficialDramaChatTopLayout chatTopLayoutOfficial;
    @BindView(R.id.chat_input_layout)
    ChatInputLayout chatInputLayout;
    /**
     * Menu container. A global layout listener in initView redoes the official clip when its
     * height drops to 0.
     */
    @BindView(R.id.fllayout_chatmenu)
    FrameLayout flLayoutChatMenu;
    @BindView(R.id.cl_input)
    ConstraintLayout clInput;
    /**
     * Add-time button. onCountdownWarning shows it, and it is hidden again once time is added or
     * the drama ends.
     */
    @BindView(R.id.iv_add_time)
    ImageView ivAddTime;
    @BindView(R.id.custom_drama_unlock_layout)
    CustomDramaUnlockLayout customDramaUnlockLayout;
    /**
     * Voice record panel. The record button binds a fresh ChatVoiceRecordCallback to it each time
     * it opens, and onPause cancels recording when finishing.
     */
    @BindView(R.id.chat_voice_record_layout)
    ChatVoiceRecordLayout chatVoiceRecordLayout;
    /**
     * Background music panel for official dramas. onMoreClick aligns its triangle under the tapped
     * button before showing it.
     */
    @BindView(R.id.music_play_layout)
    MusicPlayLayout musicPlayLayout;
    @BindView(R.id.drama_invite_layout)
    DramaInviteLayout dramaInviteLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.layout_bottom_operate)
    LinearLayout layoutBottomOperate;
    /**
     * Shade shown over the scene background once applyArtInfo finds a background URL.
     * getBackgroundMaskView returns it only after the bitmap is set.
     */
    @BindView(R.id.iv_bg_mask)
    ImageView ivBgMask;
    /**
     * While this popup is visible, onBackPressed ignores the back key.
     */
    @BindView(R.id.drama_end_tips_layout)
    DramaTipsEndLayout dramaTipsEndLayout;
    @BindView(R.id.title_layout)
    CustomDramaChatTitleLayout titleLayout;
    @BindView(R.id.chat_title_layout)
    ChatTitleLayout chatTitleLayout;
    @BindView(R.id.view_bg)
    View viewBg;
    /**
     * Scene background image. setBackgroundBitmap fills it with a bitmap scaled to its own
     * measured size.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.more_operation_layout)
    MoreOperationLayout moreOperationLayout;
    /**
     * Bottom bar used only when viewing an official drama record. Its measured height becomes the
     * root view's bottom padding.
     */
    @BindView(R.id.ll_official_bottom)
    LinearLayout llOfficialBottom;
    /**
     * In-screen toast used for most user messages. initView places it below the status bar.
     */
    @BindView(R.id.layout_toast)
    LayoutToast layoutToast;
    /**
     * Opens the score dialog from onViewClicked. It is hidden when the record is already scored
     * and after a successful submit.
     */
    @BindView(R.id.fl_goto_chat)
    FrameLayout flGotoChat;
    @BindView(R.id.tv_goto_chat)
    TextView tvGotoChat;
    @BindView(R.id.view_operation)
    View viewOperation;
    @BindView(R.id.common_drama_tips_layout)
    CommonDramaTipsLayout commonDramaTipsLayout;
    /**
     * Rule button. It is shown for version 2 official stories and hidden in record mode, and its
     * click shows the configured script description.
     */
    @BindView(R.id.image_question)
    ImageView mImageQuestion;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.private_chat_top_layout)
    PrivateChatTopLayout privateChatTopLayout;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    /**
     * Popup shown when a send reply carries a pop flag of 1. When that reply's force flag is 1 the
     * close button is hidden, and the send button then leaves the popup open.
     */
    @BindView(R.id.ll_all_liwu_tishi)
    LinearLayout llAllLiWuTiShi;
    @BindView(R.id.btn_liwu_tishi_close)
    ImageView btnLiWuTiShiClose;
    /**
     * Overlay made visible while a chat is being created (chatId 0) and hidden when an AddChatBean
     * reply arrives. Tapping it only shows a please-wait toast.
     */
    @BindView(R.id.fl_fugai)
    FrameLayout flFuGai;
    /**
     * Animation played when an official unlock fails for this chat.
     */
    @BindView(R.id.video_anim_view)
    VideoAnimView videoAnimView;
    /**
     * Panel for the add-message flow (mt 30 items). It is expanded once a chat id exists and
     * hidden when an official drama ends.
     */
    @BindView(R.id.add_msg_layout)
    AddMsgLayout addMsgLayout;
    /**
     * Each single call on this list is synchronized. The index loops in this class do not hold its
     * lock.
     * The list is wrapped as synchronized. Loops below still read it by index, one get at a time.
     */
    // Synchronized because it is also touched from background callbacks
    private final List<PrivateChatItemBean> chatItems = Collections.synchronizedList(new ArrayList<>());
    /**
     * Bitmap helper. setBackgroundBitmap uses it to scale the loaded scene bitmap to ivBg's size,
     * and it supplies the top snapshot that the emoji, voice and input panels use as background.
     */
    private ChatBitmapCache audioHelper;
    /**
     * Created in setupChatList over chatItems. Each list change in this class is followed by a
     * matching notify call on it.
     */
    private ChatAdapter chatAdapter;
    /**
     * Vertical layout manager read by isAtBottom and isNearBottom; it is null until setupChatList
     * runs.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Keyboard watcher created in initChatInput. Its visibility and height drive the top and
     * bottom margins in adjustTopViewForKeyboard.
     */
    private SoftKeyboardWatcher chatPopup;
    /**
     * scoreDialog serves the record screen's go-to-chat button, and exitDialog is the rating
     * dialog built by showExitDialog. Each is dismissed before it is replaced.
     */
    private ScoreDialog scoreDialog;
    private ScoreDialog exitDialog;
    /**
     * Upgrade prompt for result code 305 with 150003. A new one is built only when none is
     * showing.
     */
    private CommonConfirmDialog chatLoader;
    /**
     * Rule popup, created on the first tap of the rule button and reused afterwards.
     */
    private DramaRulePopup ruleDialog;
    /**
     * Counts incoming "next" items that arrived while the list was not at the bottom, skipping
     * those whose otherIgnoreMessage is true. The unread banner resets it to 0.
     */
    private int unreadCount;
    /**
     * Last height seen for flLayoutChatMenu, so the layout listener reacts only to changes.
     */
    private int lastMenuHeight;
    /**
     * False until the first connected handleSocketState call. That call loads the "index" page or
     * creates the chat, and every later connected call asks for the "next" page instead.
     */
    private boolean indexRequested;
    /**
     * Copy of the app's socket status. sendChatItem and loadPreviousMessages proceed only when it
     * is 2; other values make them fail sending items or stop loading.
     */
    private int appFlag;
    /**
     * Typing state reported by ChatHandler message 100. afterTextChanged sets 1, or 0 for blank
     * text, and each new message resets it to 0.
     */
    private int pendingCount;
    /**
     * While true, the list's touch listener consumes all touches.
     */
    private boolean touchBlocked;
    /**
     * Time of the last typing-timer restart. afterTextChanged restarts the timers at most once per
     * 3000 ms.
     */
    private long lastTypingTime;
    /**
     * The ms value of the newest known message. It is passed to the item builders, so each new
     * item records the message it followed.
     */
    private double lastMs;
    /**
     * Latest mt 30 item from the add-message panel. When it was created before the chat existed,
     * the AddChatBean reply sends it.
     */
    private PrivateChatItemBean pendingChatItem;
    /**
     * Holds ivBg's measured height, read together with pendingTimerSeconds for the width, and is
     * passed as the target height to scaleAsync.
     */
    private int pendingRequestCode;
    /**
     * Holds the last packed message for a chat that does not exist yet. Each send with chatId 0
     * overwrites it.
     * The text sent with chat creation. Retries reuse it.
     * Passed as the content argument to addChat when a message is sent from the add-message
     * panel with chatId 0.
     */
    String draftText = "";


    /**
     * Returns true when ChatCacheManager already maps this local path to a non-empty uploaded URL.
     * Otherwise it starts uploadPicOne and returns false. The 501 success in onResult2 stores the
     * URL and calls this again; that call returns true and lets sendChatItem send the item.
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
     * Reacts to the current socket status. On status 2, the first call loads the "index" page, or
     * creates the chat when chatId is 0 and sending is allowed, and later calls fetch the "next"
     * page to catch up. Any other status shows the banner and marks sending items as failed.
     */
    private void handleSocketState() {
        appFlag = App.getInstance().socketStatus;
        if (appFlag == 2) {
            txtChatSocketView.setVisibility(View.GONE);
            if (!indexRequested) {
                indexRequested = true;
                if (chatId != 0) {
                    sendIndexRequest();
                } else {
                    // Creating a chat here needs either a stored record for this guandianId or a
                    // bean that may already send. Otherwise creation is left to other addChat
                    // callers, such as the room check at the end of initView.
                    boolean canSendChatMessage = hasGuandianRecord() || privateChatBean.isCanSend();
                    if (canSendChatMessage) {
                        if (presenter != null) {
                            presenter.addChat(userId, privateChatBean.getType(), System.currentTimeMillis(),
                                    guandianId, privateChatBean.getDramaContent(), guandianContent, draftText
                                    , threadContentType, contentVoiceUrl);
                        }
                        // The overlay blocks input until the AddChatBean reply hides it.
                        flFuGai.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // On reconnection, asks for the messages after the ones already shown.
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
        // Both branches drop the adapter's loading row and refresh the root view, so a pending
        // pull-down does not stay open.
        chatAdapter.removeLoadingItem();
        chatRootView.refresh();
    }

    /**
     * Marks every item still sending (status 1) as failed (status 2) and clears its
     * background-running flag. sendChatItem calls this instead of sending while disconnected, so
     * the item waits for a manual resend from its menu.
     */
    private void resetSendingItems() {
        for (int i = 0; i < chatItems.size(); i++) {
            if (chatItems.get(i).getSelfStatus() == 1) {
                chatItems.get(i).setSelfStatus(2);
                chatItems.get(i).setBackRunning(false);
                chatAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * True when the last visible row is within two rows of the end. With 20 rows, a last visible
     * position of 18 passes (18 <= 18) and 17 fails. isAtBottom is the exact variant.
     */
    private boolean isNearBottom() {
        return layoutManager.getItemCount() - 2
                <= layoutManager.findLastVisibleItemPosition();
    }

    /**
     * Compresses the picked image and uploads it with request code 501. onResult2 handles success
     * by caching the URL and sending the item. onResult3 handles code 501 by failing every image
     * item that is still sending.
     */
    private void uploadPicOne(final String localPath, final long terminalId) {
        AppLog.debug(ChatActivity.class.getSimpleName(), "uploadPicOneReal localPath=" + localPath + ",terminal_id=" + terminalId);
        // Each call compresses into its own file in the external cache directory, named after the
        // terminal id. When compression returns false or fails, the original file at the local
        // path is uploaded instead.
        disposables.add(
                Flowable.just(localPath)
                        .map(upLocalPicUrl -> {
                            // For terminal id 42 the file is theme_42.jpg, so reusing an id
                            // overwrites the same file.
                            File cacheFile = new File(getExternalCacheDir(), "theme_" + terminalId + ".jpg");
                            if (BitmapCompressor.compressBitmapToFile(getHostActivity(), upLocalPicUrl, cacheFile)) {
                                return cacheFile;
                            }
                            return new File(upLocalPicUrl);
                        })
                        .onErrorReturnItem(new File(localPath))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(file -> uploadOneFile(file, localPath, terminalId),
                                throwable -> AppLog.debug(ChatActivity.class.getSimpleName(), "uploadPicOne error=" + throwable))
        );
    }

    /**
     * Clips the list below the expanded official header. With an expanded height of 600 and a
     * collapsed height of 200, the clip starts 400 px down; left, right and bottom come from the
     * list's original rect. Collapsing removes the clip.
     */
    private void updateRecycleClip(boolean expanded) {
        if (recycleChatting == null) {
            return;
        }
        //展开 对recyclerview进行蒙层高度重算
        if (expanded) {
            Rect clipRect = new Rect();
            Rect originRect = recycleChatting.getOriginRect();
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

    /**
     * Top margin of the official header after initView adds the status bar height. The keyboard
     * and emoji adjusters subtract it when their panel opens and put it back when it closes.
     */
    private int officialTopMargin = 0;

    /**
     * Room check for user actions. It works like checkRoomReady with send true, so a failed check
     * also shows the prompt toast and may send the room message.
     */
    private void checkDramaReady(ResultCallback<Boolean> resultCallback) {
        checkRoomReady(resultCallback, true);
    }

    /**
     * Only official chats (type 4) that may not send yet need the server check; every other case
     * reports success(true) at once. An empty room id reports onError("") on the UI thread. On
     * success canSend becomes true before the callback runs, so later calls skip the check.
     */
    private void checkRoomReady(ResultCallback<Boolean> resultCallback, boolean send) {
        if (privateChatBean.getType() == 4
                && !privateChatBean.isCanSend()) {
            if (TextUtils.isEmpty(privateChatBean.getRoomId())) {
                runOnUiThread(() -> {
                    if (resultCallback != null) {
                        resultCallback.onError("");
                    }
                });
                return;
            }
            // Server check for the room. Errors are forwarded as they arrive, while success is
            // posted to the UI thread.
            OfficialDramaManager.getInstance().checkRoomOfficial(privateChatBean.getRoomId(), new ResultCallback<Boolean>() {
                @Override
                public void onError(String msg) {
                    if (resultCallback != null) {
                        resultCallback.onError(msg);
                    }
                    // Only user-triggered checks prompt the other side. isToPoke and addToPoke
                    // limit the room message to once per room, while the toast shows on every
                    // failed attempt.
                    if (send) {
                        layoutToast.show("对方已收到催促提醒，马上进入演绎");
                        if (!OfficialDramaManager.getInstance().isToPoke(privateChatBean.getRoomId())) {
                            OfficialDramaManager.getInstance().sendRoomMessage(privateChatBean.getRoomId());
                            OfficialDramaManager.getInstance().addToPoke(privateChatBean.getRoomId());
                        }
                    }
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    runOnUiThread(() -> {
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

    /**
     * Closes the gift and emoji panels and opens the keyboard on the input. It scrolls to the end
     * 200 ms later, once the keyboard has had time to resize the layout.
     */
    private void showKeyboardPanel() {
        if (giftLayout == null) {
            return;
        }
        giftLayout.setVisibility(View.GONE);
        chatEmojiLayout.hide();
        KeyboardUtils2.showSoftInput(context, chatInputLayout.getShowEditText());
        handler.postDelayed(() -> scrollToBottom(), 200);
    }

    /**
     * Mirror of showKeyboardPanel: closes the panels and the keyboard, then scrolls to the end 200
     * ms later.
     */
    private void hideKeyboardPanel() {
        if (giftLayout == null) {
            return;
        }
        giftLayout.setVisibility(View.GONE);
        chatEmojiLayout.hide();
        KeyboardUtils2.hideSoftInput(context, chatInputLayout.getShowEditText());
        handler.postDelayed(() -> scrollToBottom(), 200);
    }

    /**
     * Resends one unfinished item: chatHandler.newItem() if it returns one, otherwise the first
     * item in chatItems whose needResend() is true. Only a single item is sent per call; the
     * AddChatBean reply calls it after a chat is created.
     */
    private void resendPendingItem() {
        PrivateChatItemBean unfinishedInsertItem = chatHandler.newItem();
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

    /**
     * Official chats use the drama thumbnail, or "" when no drama info exists. Other chats use the
     * art image of the first scene, and "" when the art info, scene or image is missing.
     * applyArtInfo skips loading on "".
     */
    private String getBackgroundImageUrl(ArtInfo bean) {
        if (privateChatBean.isOfficialDramaChatType()) {
            OfficialDramaInfoBean dramaInfoBean = privateChatBean.getOfficialDramaInfoBean();
            if (dramaInfoBean != null) {
                return dramaInfoBean.getThumb_url();
            }
            return "";
        }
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

    /**
     * ChatHandler keeps only a weak reference, so messages handled after the activity is gone are
     * ignored. onDestroy clears all queued messages when chatId is non-zero.
     */
    private final ChatHandler handler = new ChatHandler(this);
    /**
     * Chat id one page before the first loaded message. An "index" page whose first chat_id is 100
     * gives 100 - pageSize - 1, which is 79 with a page size of 20. Each "prev" page lowers it by
     * its size, and an empty one sets it to 0.
     */
    private int chatIdOffset;
    /**
     * The signed-in user's id, read from SpUtils "userid". Items whose su equals it are this
     * user's own messages, and it keys the stored history and drafts.
     */
    private int userId2;
    // 发送状态标识
    private boolean hasPendingInput;
    /**
     * Set when a script is picked (request 1000). onResume or the AddChatBean reply then sends an
     * mt 17 item carrying greetingId and clears the flag.
     */
    private boolean hasPendingSelect;
    /**
     * Script id read from "select_bean_id" in onActivityResult.
     */
    private int greetingId;
    /**
     * Text from a type 2 match push that arrived while chatId was 0. The AddChatBean reply sends
     * it as mt 18 and clears it.
     */
    private String pendingDramaText;
    /**
     * True once the scaled scene bitmap is on ivBg. Until then getBackgroundView and
     * getBackgroundMaskView return null.
     */
    private boolean backgroundSet;
    /**
     * Set by a 160011 send reply and cleared 5000 ms later. The item builders receive it, and
     * while it is true, creating an item does not clear the input text.
     */
    private boolean hasPendingLoad;
    /**
     * Holds ivBg's measured width. A value of 0 means not yet measured, and applyArtInfo then
     * reads both sizes after layout.
     */
    private int pendingTimerSeconds;
    /**
     * Default until a BothInChatBean arrives. Its ii value then replaces it.
     * When this is 0, afterTextChanged skips all typing-timer logic, including the reset for
     * empty input.
     */
    private int sendIntervalSeconds = 1;
    /**
     * Interval used by restartPollTimer, which multiplies it by 1000. The starting value of 3000
     * gives a delay of 3,000,000 ms until a BothInChatBean supplies its ic value.
     */
    private int pollIntervalSeconds = 1000 * 3;
    /**
     * Rebuilt on each picture click from the other side's non-GIF image items. imageThumbs keeps
     * the matching c2 values in the same order.
     */
    private final ArrayList<String> imageUrls = new ArrayList<>();
    private final ArrayList<String> imageThumbs = new ArrayList<>();
    /**
     * Set when the other side exits a version 2 drama. It feeds the flag that the exit dialog
     * passes to sendMatchRequest.
     */
    private boolean dramaExited;
    /**
     * Within this class it is read only by ChatHandler message 100, where a pendingCount of 2
     * keeps the report repeating while this is false.
     */
    private boolean autoScroll = true;
    /**
     * Holds ids of messages sent from this screen. onResult3 compares them with the reply's getS()
     * read as a long.
     * Holds send keys as numbers. Only keys found here trigger the send-result event on
     * confirmation.
     * Appended only when sendMessage returns a non-null item.
     */
    private final List<Long> sentMessageIds = new ArrayList<>();
    /**
     * True once an item with an end message is shown in an official chat. Later "next" items are
     * dropped, input and timers are shut down, and the exit dialog receives the flag.
     */
    private boolean hasEndMessage;
    /**
     * Unique tag for this activity's floating wait window, built from the class name and the start
     * time. The float is dismissed by this tag when the lifecycle ends or the wait list becomes
     * empty.
     */
    private String floatWindowTag;
    /**
     * Last height applied to chatViewTop by observeViewHeight. An equal height returns early, so
     * layout passes without a change do nothing.
     */
    private int lastTopHeight;

    /**
     * Every page request goes through chatHandler.addMessage with the action "index", "next" or
     * "prev". For "prev" it also carries the id of the oldest loaded message from the other side.
     */
    private void sendSocketRequest(int chatId, String extra, String action, long timestamp) {
        chatHandler.addMessage(chatId, extra, action, timestamp);
    }

    /**
     * Synchronized, like sendNextRequest, on the activity, so the two requests are queued one at a
     * time.
     */
    private synchronized void sendIndexRequest() {
        sendSocketRequest(chatId, "", "index", System.currentTimeMillis());
    }

    private synchronized void sendNextRequest() {
        sendSocketRequest(chatId, "", "next", System.currentTimeMillis());
    }

    /**
     * Opens a chat from a theme list entry, with chatId taken from the session id and nt set to 0.
     * getAuthor() must be non-null, because its getters are called without a check. The thread
     * content type is "10" without a voice URL and "5" with one.
     */
    public static void startChatFromTheme(Context context, InnerThemeListBean innerThemeListBean, int type) {
        if (context == null) {
            return;
        }

        if (innerThemeListBean == null) {
            return;
        }
        // Shares lastStartTime with startChat. A launch 800 ms after the previous one is dropped,
        // since 800 <= 1000.
        if (System.currentTimeMillis() - lastStartTime <= 1000) return;
        lastStartTime = System.currentTimeMillis();
        InnerThemeListBean.Author author = innerThemeListBean.getAuthor();

        InnerThemeListBean.Author.PendantBean pendant = author.getPendant();
        int pendantId = pendant == null ? 0 : pendant.getPendant_id();

        CategoryInfo categoryInfo = ListUtils.getOrNull(innerThemeListBean.getCategory_ids_infos(), 0);
        String themeName = categoryInfo == null ? "" : categoryInfo.getName();

        Intent intent = new Intent(context, ChatActivity.class);

        PrivateChatBean privateChatBean = new PrivateChatBean();
        privateChatBean.setType(type);
        privateChatBean.setUserid(innerThemeListBean.getAuthor_userid());
        privateChatBean.setUsername(innerThemeListBean.getAuthor_username());
        privateChatBean.setChatid(innerThemeListBean.getSession_id());
        privateChatBean.setNt(0);
        privateChatBean.setThemeName(themeName);
        privateChatBean.setGuandianId(innerThemeListBean.getId());
        privateChatBean.setDramaContent(innerThemeListBean.getContent());
        privateChatBean.setGuandianContent(innerThemeListBean.getContent2());
        privateChatBean.setSex(author.getSex());
        privateChatBean.setUser_img(author.getPortrait_thumb());
        if (TextUtils.isEmpty(innerThemeListBean.getVoiceUrl())) {
            privateChatBean.setThread_content_type("10");
        } else {
            privateChatBean.setThread_content_type("5");
        }
        privateChatBean.setArtInfo(innerThemeListBean.getArt_info());
        privateChatBean.setContentVoiceUrl(innerThemeListBean.getVoiceUrl());
        privateChatBean.setContentVoiceTime(AppUtils.getQueryTime(innerThemeListBean.getVoiceUrl()));
        privateChatBean.setOnline(author.getOnline());
        privateChatBean.setCharm_rank(innerThemeListBean.getCharm_rank());
        privateChatBean.setConsume_rank(innerThemeListBean.getConsume_rank());
        privateChatBean.setPopularity_rank(innerThemeListBean.getPopularity_rank());
        privateChatBean.setVip(author.getVip());
        privateChatBean.setIs_vip(author.getIs_vip());
        privateChatBean.setPendant_id(pendantId);
        privateChatBean.setUser_age(author.getAge());
        intent.putExtra("private_chat_bean", privateChatBean);
        context.startActivity(intent);
    }

    /**
     * Requests the page before the oldest loaded message from the other side, skipping tip rows
     * (mt 160017), items of type -1 and own messages. When disconnected, the refresh stops with a
     * "Request failed" toast. When no such item exists, it stops with a "No more" toast.
     */
    private synchronized void loadPreviousMessages() {
        int appFlag = this.appFlag;
        if (appFlag != 2) {
            chatAdapter.removeLoadingItem();
            chatRootView.stopRefreshing();
            layoutToast.show("请求失败");
            return;
        }
        // Find the first message that came from the other side
        String lastMsgId = "";
        for (PrivateChatItemBean itemBean : chatItems) {
            if (itemBean.getMt() == 160017) {
                continue;
            }
            if (itemBean.getType() == -1) {
                continue;
            }
            if (itemBean.isSelf()) {
                continue;
            }
            lastMsgId = itemBean.getId();
            break;
        }
        if (!TextUtils.isEmpty(lastMsgId)) {
            sendSocketRequest(chatId, lastMsgId, "prev", System.currentTimeMillis());
        } else {
            chatAdapter.removeLoadingItem();
            chatRootView.stopRefreshing();
            ToastUtils.showText("没有更多了");
        }
    }

    /**
     * isNewSession maps to nt 1, otherwise 0. The launch goes through the same one-second guard as
     * startChat.
     */
    public static void startChatFromMessage(Context context, MessageFragmentInnerBean messageBean,
                                            boolean isNewSession) {
        if (context == null || messageBean == null) return;
        PrivateChatBean privateChatBean = buildChatBean(messageBean, isNewSession);
        startChat(context, privateChatBean);
    }

    /**
     * Copies a conversation list row into a PrivateChatBean. An adapter type of 6 marks the
     * official drama as ended. A script id or room id is copied only when set, and the first tag,
     * when present, fills the thread fields.
     */
    private static PrivateChatBean buildChatBean(MessageFragmentInnerBean messageBean, boolean isNewSession) {
        PrivateChatBean privateChatBean = new PrivateChatBean();
        privateChatBean.setNt(isNewSession ? 1 : 0);

        int adapterType = messageBean.getAdapterType();

        privateChatBean.setOfficialEnd(adapterType == 6);

        privateChatBean.setType(messageBean.getType());
        privateChatBean.setUserid(messageBean.getTid());
        privateChatBean.setUsername(messageBean.getLabel());
        privateChatBean.setSex(messageBean.getSex());
        privateChatBean.setOnline(messageBean.getOnline());
        privateChatBean.setUser_img(messageBean.getImg());
        privateChatBean.setArtInfo(messageBean.getArt_info());

        if (messageBean.getScript_id() != 0) {
            privateChatBean.setGuandianId(messageBean.getScript_id());
        }

        if (!TextUtils.isEmpty(messageBean.getRoom_id())) {
            privateChatBean.setRoomId(messageBean.getRoom_id());
        }

        List<MessageFragmentInnerBean.TagBean> tag = messageBean.getTag();
        if (tag != null && tag.size() > 0) {
            privateChatBean.setThreadChat(true);
            MessageFragmentInnerBean.TagBean tagItem = tag.get(0);
            MessageFragmentInnerBean.TagBean.CreatorBean creator = tagItem.getCreator();
            privateChatBean.setTag_user_pic(creator == null ? "" : creator.getPortrait_thumb());
            privateChatBean.setTag_user_name(creator == null ? "" : creator.getName());
            MessageFragmentInnerBean.TagBean.ThreadBean thread = tagItem.getThread();
            // The content type picks the preview: 10 uses the thread text, while 1, 3, 4 and 5 use
            // fixed labels. Any other value leaves the preview null; a null thread gives type 0
            // and so also null.
            int contentType = thread == null ? 0 : thread.getContent_type();
            String threadContent = null;
            if (contentType == 10) {
                threadContent = thread.getContent();
            } else if (contentType == 1) {
                threadContent = "[图片]";
            } else if (contentType == 3) {
                threadContent = "[视频]";
            } else if (contentType == 4 || contentType == 5) {
                threadContent = "[语音]";
            }
            MessageFragmentInnerBean.TagBean.TopicBean topic = tagItem.getTopic();
            privateChatBean.setTag_thread_content(threadContent);
            privateChatBean.setTag_topic_name(topic == null ? "" : topic.getName());
            privateChatBean.setTag_topic_id(topic == null ? 0 : topic.getId());
            privateChatBean.setTag_thread_id(thread == null ? 0 : thread.getId());
        }

        privateChatBean.setChatid(messageBean.getId());

        privateChatBean.setCharm_rank(messageBean.getCharm_rank());
        privateChatBean.setConsume_rank(messageBean.getConsume_rank());
        privateChatBean.setPopularity_rank(messageBean.getPopularity_rank());
        privateChatBean.setVip(messageBean.getVip());
        privateChatBean.setIs_vip(messageBean.getIs_vip());
        privateChatBean.setPendant_id(messageBean.getPendant_id());
        return privateChatBean;
    }

    /**
     * Launches are dropped when 1000 ms or less have passed since the previous launch through
     * startChat or startChatFromTheme.
     */
    public static void startChat(Context context, PrivateChatBean chatBean) {
        if (context == null || chatBean == null) return;

        if (System.currentTimeMillis() - lastStartTime <= 1000) return;
        lastStartTime = System.currentTimeMillis();

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("private_chat_bean", chatBean);
        context.startActivity(intent);
    }

    /**
     * Same as startChatFromMessage with nt 0, but it carries the row's canSend flag, so an
     * official chat that can already send skips the room check.
     */
    public static void startChatWithSendFlag(Context context, MessageFragmentInnerBean messageInnerBean) {
        if (context != null && messageInnerBean != null) {
            PrivateChatBean privateChatBean = buildChatBean(messageInnerBean, false);
            privateChatBean.setCanSend(messageInnerBean.isCanSend());

            startChat(context, privateChatBean);
        }
    }

    /**
     * Stops when initGifts() returns false. Otherwise it resets the record button, hides the
     * keyboard, flips the gift panel's visibility, hides the emoji panel and refreshes the
     * balance.
     */
    private void toggleGiftLayout() {
        if (!giftLayout.initGifts()) {
            return;
        }
        if (iv_chat_record == null) return;
        iv_chat_record.setSelected(false);
        chatInputLayout.getShowEditText().setVisibility(View.VISIBLE);
        KeyboardUtils2.hideSoftInput(context, chatInputLayout.getShowEditText());
        if (giftLayout.getVisibility() == View.VISIBLE) {
            giftLayout.setVisibility(View.GONE);
        } else {
            giftLayout.setVisibility(View.VISIBLE);
        }
        chatEmojiLayout.hide();
        giftLayout.refreshBalance();
    }
    String lastText = "";

    /**
     * Merges one page reply into the screen. It first applies users, art info and, for official
     * chats, the thread info, which may end the drama, unlock it or close the screen before any
     * merge. It then places the items by page type: "index" replaces the list, "next" appends or
     * replaces, and "prev" prepends.
     */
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
            chatTopLayoutOfficial.bindScriptInfo(data.getScript_infos());
        }
        List<PrivateChatListBean.DataBean.UserBean> users = data.getUser();
        // For userId 19461, the matching user's label becomes both titles; when no user matches,
        // the block is left and no title is set. Otherwise the signed-in user's label goes to
        // chatHandler, and every other user id is registered with the adapter. The user list must
        // be non-null.
        findTitle: {
            if (userId == 19461) {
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
                // The user matching userId2 supplies the label for chatHandler. Every other
                // user id is registered with the adapter.
                for (PrivateChatListBean.DataBean.UserBean user : users) {
                    if (user.getId() == userId2) {
                        chatHandler.setTitle(user.getLabel());
                        continue;
                    }
                    chatAdapter.addOtherUserId(user.getId());
                }
            }
        }
        ArtInfo artInfo = listBean.getData().getArt_info();
        if (artInfo != null) {
            privateChatBean.setArtInfo(artInfo);
            // For custom drama chats, each role's art title is routed: owner 1 sets the scene
            // image and every other role sets the scene URL, so with several non-owner roles the
            // last one wins.
            if (privateChatBean.isCustomDramaChatType()) {
                List<ArtInfo.RoleBean> roles = artInfo.getRole();
                if (!ListUtils.isNullOrEmpty(roles)) {
                    for (ArtInfo.RoleBean role : roles) {
                        ArtInfo.ArtInfoBean roleArtInfo = role.getArt_info();
                        if (role.getOwner() == 1) {
                            chatAdapter.setSceneImage(roleArtInfo == null ? null : roleArtInfo.getTitle());
                            continue;
                        }
                        chatAdapter.setSceneUrl(roleArtInfo == null ? null : roleArtInfo.getTitle());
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
            // An unlock value of 1 marks the record task as achieved in both the bean and the
            // header.
            if (info.getUnLock() == 1) {
                privateChatBean.setRecordSuccess(true);
                chatTopLayoutOfficial.setTaskSuccess(true);
            }
            // For version 1 official dramas outside record mode, status 6 opens the unlock screen,
            // status 7 ends the drama, and an expire time of 0 or less shows a toast and closes
            // the screen; each returns before the items are merged. For other versions only status
            // 7 ends the drama, and the merge continues.
            if (privateChatBean.getType() == 4) {
                if (!privateChatBean.isQueryRecord()) {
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
                // Voice is enabled only while the status is neither 6 nor 7.
                chatAdapter.setVoiceEnabled(info.getStatus() != 6 && info.getStatus() != 7);
                // The header and the music manager work from this bean, so it is rebuilt from the
                // thread info on every page that carries one.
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
                // An ended flag that is already set, such as one taken from the conversation row,
                // is not cleared by a later page.
                if (!privateChatBean.isOfficialEnd()) {
                    privateChatBean.setOfficialEnd(info.isEnd());
                }
                privateChatBean.setUnLock(info.getUnLock() == 1);
                MatchInfoBean matchInfo = OfficialDramaManager.getInstance().getMatchInfo();
                dramaInfo.setStop_reasons(matchInfo != null ? matchInfo.getStop_reasons() : null);
                chatTopLayoutOfficial.bind(privateChatBean, getSupportFragmentManager());
                MusicPlayerManager.getInstance().setMusicList(dramaInfo.getMusic());
                if (!ListUtils.isNullOrEmpty(dramaInfo.getMusic()) && !privateChatBean.isQueryRecord()
                        && !privateChatBean.isOfficialEnd()) {
                    titleLayout.showTypingView();
                }
                applyArtInfo(artInfo);
                // Runs only when the expire time is not a multiple of 10, the chat may not send
                // yet and the thread has not ended. For 125 the remainder 5 passes; for 120 it
                // does not. The check uses send false, so it does not prompt the other side.
                if (info.getExpire_time() % 10 != 0 && !privateChatBean.isCanSend() && !info.isEnd()) {
                    PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo finalInfo = info;
                    checkRoomReady(new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean started) {
                            if (started) {
                                OfficialDramaManager.getInstance().addToast(ChatActivity.this.chatId);
                                if (ChatActivity.this.chatTopLayoutOfficial.getCountTimeMinute() > 0
                                        && !ChatActivity.this.privateChatBean.isQueryRecord()) {
                                    Analytics.trackEvent("official_19");
                                    if (!OfficialDramaManager.getInstance().isToast(ChatActivity.this.chatId)) {
                                        ChatActivity.this.layoutToast.show("\u6f14\u7ece\u5f00\u59cb\uff5e\u65f6\u95f4\u9650\u5236\u4e3a"
                                                + ChatActivity.this.chatTopLayoutOfficial.getCountTimeMinute()
                                                + "\u5206\u949f\uff0c\u5012\u8ba1\u65f6\u7ed3\u675f\u6ca1\u6709\u5b8c\u6210\u4efb\u52a1\uff0c\u5c06\u65e0\u6cd5\u7ee7\u7eed\u804a\u5929\u54e6\uff5e");
                                    }
                                    MusicInfo firstMusic = MusicPlayerManager.getInstance().getFirstMusic();
                                    if (firstMusic != null) {
                                        ChatActivity.this.musicPlayLayout.setMusicInfo(firstMusic);
                                    }
                                    boolean chatAutoPlay = OfficialDramaManager.getInstance()
                                            .isBgmEnabled(ChatActivity.this.privateChatBean.getChatid());
                                    boolean sessionAutoPlay = OfficialDramaManager.getInstance()
                                            .isBgmEnabledForRoom(finalInfo.getSession_id());
                                    if (chatAutoPlay || sessionAutoPlay) {
                                        ChatActivity.this.musicPlayLayout.startPlay();
                                        ChatActivity.this.titleLayout.startTypingView();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {}
                    }, false);
                }
                // The countdown is stopped and reloaded with the page's expire time. It is
                // restarted below only when sending is allowed outside record mode.
                chatTopLayoutOfficial.stopCountdown();
                if (!privateChatBean.isQueryRecord() && !privateChatBean.isOfficialEnd()) {
                    chatTopLayoutOfficial.setCountTime(info.getExpire_time());
                }
                handlePrivateChatList(info);
                // Resumes music in step with the player manager. A URL that is already playing
                // only updates the button. A saved BGM choice without a forced pause starts
                // playback, and a forced pause keeps the player paused.
                if (privateChatBean.isCanSend() && !privateChatBean.isQueryRecord() && !info.isEnd()) {
                    chatTopLayoutOfficial.startCountdown();
                    MusicInfo currentMusic = MusicPlayerManager.getInstance().getCurrentMusic();
                    if (currentMusic != null) {
                        if (MusicPlayerManager.getInstance().isPlayingUrl(currentMusic.getMusic_url())) {
                            musicPlayLayout.updatePlayButton();
                            titleLayout.startTypingView();
                        }
                        musicPlayLayout.setMusicInfo(currentMusic);
                        if (OfficialDramaManager.getInstance().isBgmEnabled(privateChatBean.getChatid())
                                && !MusicPlayerManager.getInstance().isForcePause()) {
                            musicPlayLayout.startPlay();
                            titleLayout.startTypingView();
                        } else if (MusicPlayerManager.getInstance().isForcePause()) {
                            musicPlayLayout.setPauseMusic(true);
                            MusicPlayerManager.getInstance().pause();
                            titleLayout.stopTypingView();
                        }
                    }
                }
            } else if (privateChatBean.getType() == 3) {
                // Custom drama chats take the theme name from the first category and refresh the
                // custom header.
                CategoryInfo category = ListUtils.getOrNull(info.getCategory_ids_infos(), 0);
                privateChatBean.setThemeName(category == null ? "" : category.getName());
                privateChatBean.setDramaContent(info.getContent());
                privateChatBean.setGuandianContent(info.getContent2());
                chatTopLayoutCustom.setChatType(privateChatBean);
            }
        }
        // Only "index" pages that contain items reset chatIdOffset.
        if (data.getList().size() > 0 && "index".equals(data.getType())) {
            chatIdOffset = data.getList().get(0).getChat_id() - MainActivity.pageSize - 1;
        }
        chatHandler.showChatList(listBean);
        if (TextUtils.equals(data.getType(), "index")) {
            // An "index" page marks this chat as current and hides the list. The scroll runs 50 ms
            // later and the list reappears at 100 ms, after the scroll.
            MessageManager.getInstance().setCurrentChatId(chatId);
            recycleChatting.setVisibility(View.INVISIBLE);
            // 保留本地已有消息的骰子结果
            for (int i = 0; i < data.getList().size(); i++) {
                // Each incoming item with the same id as a local item takes over the local shaiZi
                // value before the list is cleared.
                for (int j = 0; j < chatItems.size(); j++) {
                    if (data.getList().get(i).getId().equals(chatItems.get(j).getId())) {
                        data.getList().get(i).setShaiZi(chatItems.get(j).getShaiZi());
                    }
                }
            }
            for (int i = data.getList().size() - 1; i > 0 && (data.getList().get(i).getMt()
                    != 8 || data.getList().get(i).getS1() != 1
                    || data.getList().get(i).getSu() == userId2); i--) {}
            // The list is cleared and the page is handed to chatHandler before anything is shown
            // again.
            chatItems.clear();
            chatHandler.appendItems(listBean.getData().getList());
            if (data.getList() != null && data.getList().size() > 0) {
                chatHandler.showError(data.getCurrent());
                List<PrivateChatItemBean> shownItems = new ArrayList<>();
                // Official chats show items only up to and including the first end message: [a,
                // end, b] shows [a, end] and sets hasEndMessage.
                if (privateChatBean.isOfficialDramaChatType()) {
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
                // lastMs comes from the last shown item, so items after an end message do not
                // advance it.
                lastMs = shownItems.get(shownItems.size() - 1).getMs();
                chatItems.addAll(shownItems);
                chatAdapter.notifyDataSetChanged();
                recycleChatting.postDelayed(() -> {
                    if (recycleChatting != null) {
                        scrollToBottom();
                    }
                }, 50L);
                recycleChatting.postDelayed(() -> {
                    ViewGroup recycleChatting = this.recycleChatting;
                    if (recycleChatting != null) {
                        recycleChatting.setVisibility(View.VISIBLE);
                    }
                }, 100L);
            } else {
                recycleChatting.setVisibility(View.VISIBLE);
                chatAdapter.notifyDataSetChanged();
                chatAdapter.removeLoadingItem();
                chatRootView.finishRefresh();
            }
        } else if (TextUtils.equals(data.getType(), "next")) {
            // A non-empty "next" page clears the typing indicator at once through message 102.
            chatHandler.showError(data.getCurrent());
            if (!ListUtils.isNullOrEmpty(data.getList())) {
                handler.removeMessages(102);
                handler.sendEmptyMessage(102);
            }
            if (data.getList() != null && data.getList().size() > 0 && !hasEndMessage) {
                lastMs = data.getList().get(data.getList().size() - 1).getMs();
                // checkRange bounds the duplicate scan. With 30 local items and 5 incoming at the
                // start, it is 24, and the scan covers indexes 29 down to 6, skipping incoming
                // items already present from the other side.
                int checkRange = chatItems.size() - data.getList().size() - 1;
                int needEnd = 0;
                items: for (PrivateChatItemBean item : data.getList()) {
                    // mt 67 marks the drama unlocked. mt 71 makes the page end the drama after the
                    // loop.
                    if (item.getMt() == 67) {
                        privateChatBean.setUnLock(true);
                    }
                    if (item.getMt() == 71) {
                        needEnd = 1;
                    }
                    // An unread flag (s1 of 1) becomes 2 when the adapter already holds the id as
                    // read from an earlier MesInfoChangeBean.
                    if (item.getS1() == 1) {
                        item.setS1(chatAdapter.isMarkedRead(item.getId()) ? 2 : 1);
                    }
                    // 跳过已收到过的他人消息
                    if (chatItems.size() > 0) {
                        for (int i = chatItems.size() - 1 - 0; i >= chatItems.size() - checkRange - 0; i--) {
                            if (i >= 0 && !chatItems.get(i).isSelf() && TextUtils.equals(chatItems.get(i).getId(), item.getId())) {
                                continue items;
                            }
                        }
                    }
                    if (hasEndMessage) {
                        continue;
                    }
                    // Own messages are matched to the local copy whose time string equals the
                    // item's s. A match in the last row is replaced in place. A match further up
                    // is removed, passes its time and read flag to the server item, and the server
                    // item is appended at the end; with no match the item is simply appended.
                    if (item.getSu() == userId2) {
                        // 用服务端消息替换本地发送的同一条消息
                        int i = chatItems.size() - 1;
                        int replaced;
                        while (true) {
                            if (i >= 0) {
                                if (!TextUtils.equals(item.getS(), "" + chatItems.get(i).getTime())) {
                                    i--;
                                    continue;
                                }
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
                            chatAdapter.resetLastItemState(recycleChatting);
                            chatItems.add(item);
                            chatAdapter.notifyItemInserted(chatItems.size() - 1);
                            scrollToBottom();
                        }
                    } else {
                        // Messages from the other side are appended. If the user has scrolled up,
                        // countable ones raise unreadCount and the banner shows the count.
                        chatAdapter.resetLastItemState(recycleChatting);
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
                            if (unreadCount > 0) {
                                txtChatUnreadDown.setText(String.format(Locale.getDefault(),
                                        "%d\u4e2a\u65b0\u6d88\u606f", Integer.valueOf(unreadCount)));
                                fLayoutChatUnreadDown.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    if (item.hasEndMsg()) {
                        hasEndMessage = true;
                    }
                }
                // Ending runs once, after all of the page's items have been merged.
                if (needEnd != 0) {
                    onDramaEnded(false);
                }
            }
        } else if (TextUtils.equals(data.getType(), "prev")) {
            // A "prev" page removes the tip row (mt 160017) at the top, if any, and prepends its
            // items. chatItems must be non-empty here, since both branches read the first row.
            chatHandler.appendItems(data.getList());
            if (data.getList() != null && data.getList().size() > 0) {
                if (chatItems.get(0).getMt() == 160017) {
                    chatItems.remove(0);
                    chatAdapter.notifyItemRemoved(0);
                }
                chatAdapter.removeLoadingItem();
                chatItems.addAll(0, data.getList());
                chatAdapter.notifyItemRangeInserted(0, data.getList().size());
                chatRootView.finishRefresh();
                chatIdOffset -= data.getList().size();
            } else {
                if (chatItems.get(0).getMt() == 160017) {
                    chatItems.remove(0);
                    chatAdapter.notifyItemRemoved(0);
                }
                chatAdapter.removeLoadingItem();
                chatRootView.finishRefresh();
                // An empty page means there are no older messages: the offset drops to 0 and a
                // toast says so.
                chatIdOffset = 0;
                ToastUtils.showText("\u6ca1\u6709\u66f4\u591a\u4e86");
            }
            noOp();
        }
        // Once an end message is shown, the input, the add-time button, the typing view and the
        // music are shut down, and MessageManager is cleared.
        if (hasEndMessage) {
            addMsgLayout.setVisibility(View.GONE);
            MessageManager.getInstance().clearMessages();
            chatTopLayoutOfficial.stopCountdown();
            ivAddTime.setVisibility(View.GONE);
            lLayoutText.setVisibility(View.GONE);
            titleLayout.stopTypingView();
            titleLayout.hideTypingView();
            if (musicPlayLayout.isPlaying()) {
                MusicPlayerManager.getInstance().stop();
                MusicPlayerManager.getInstance().stopPlayer();
            }
        }
        updateEmptyLayout();
        // The official header clip is redone for every page type except "prev".
        if (!TextUtils.equals(data.getType(), "prev")) {
            updateOfficialDramaTop();
        }
    }

    /**
     * Stops the loading state. For code 160017 it shows the reply's message as a tip row at the
     * top: an existing tip row is replaced and reported as changed, otherwise the tip is inserted.
     */
    private void onChatListFailed(ResultBean result) {
        chatAdapter.removeLoadingItem();
        chatRootView.finishRefresh();
        if (!(result instanceof PrivateChatListBean)) {
            return;
        }
        BaseSocketBean socketBean = (PrivateChatListBean) result;
        if (socketBean.getCode() == 160017) {
            boolean hadTip = !chatItems.isEmpty() && chatItems.get(0).getMt() == 160017;
            if (hadTip) {
                chatItems.remove(0);
            }
            PrivateChatItemBean tipItem = new PrivateChatItemBean();
            tipItem.setMt(160017);
            tipItem.setC1(socketBean.getMessage());
            chatItems.add(0, tipItem);
            if (hadTip) {
                chatAdapter.notifyItemChanged(0);
            } else {
                chatAdapter.notifyItemInserted(0);
            }
        }
    }
    /**
     * Handler message that cancels the pending typing report (message 100).
     */
    private static final int MSG_POLL = 101;
    private int counter = 0;

    /**
     * Scales the loaded bitmap to ivBg's stored width and height and posts the result to ivBg.
     * backgroundSet becomes true only when a scaled bitmap is actually set.
     */
    private void setBackgroundBitmap(Bitmap bitmap) {
        AppLog.debug(ChatActivity.class.getSimpleName(), "setResource width=" + bitmap.getWidth() + ",height=" + bitmap.getHeight()
                + ",viewWidth=" + pendingTimerSeconds + ",viewHeight=" + pendingRequestCode);
        audioHelper.scaleAsync(bitmap, pendingTimerSeconds, pendingRequestCode,
                bitmap2 -> {
                    if (ivBg == null) {
                        return;
                    }
                    ivBg.post(() -> {
                        if (ivBg != null && bitmap2 != null) {
                            ivBg.setImageBitmap(bitmap2);
                            backgroundSet = true;
                        }
                    });
                });
    }

    /**
     * 本地是否存有该用户与该 guandianId 的消息记录
     */
    private Boolean hasGuandianRecord() {
        // Queries the local box store for rows whose uid_android is the signed-in user and whose
        // id is this bean's guandianId. Any match counts as an existing record.
        List<MessageFragmentInnerBean> list = App.getInstance().getBoxStore().boxFor(MessageFragmentInnerBean.class).query()
                .equal(MessageFragmentInnerBean_.uid_android, userId2)
                .equal(MessageFragmentInnerBean_.id, privateChatBean.getGuandianId())
                .build()
                .find();
        return list.size() > 0;
    }

    /**
     * Skips private chats. Otherwise it passes the role images to the adapter (index 0 as the own
     * scene image, index 1 as the scene URL, only when there are exactly two) and loads the scene
     * background. The cover and mask are shown, and the loading view stays up until the bitmap
     * arrives or fails.
     */
    private void applyArtInfo(ArtInfo artInfo) {
        if (privateChatBean.isPrivateChat()) {
            // 私聊的时候
            return;
        }
        if (null != chatAdapter && null != artInfo) {
            ArtInfo.ArtInfoBean[] artInfoBeans = artInfo.getArtInfoBeans();
            chatAdapter.setArtImages(artInfoBeans);

            if (null != artInfoBeans && artInfoBeans.length == 2) {
                ArtInfo.ArtInfoBean selfBean = artInfoBeans[0];
                ArtInfo.ArtInfoBean otherBean = artInfoBeans[1];

                chatAdapter.setSceneUrl(null == otherBean ? null : otherBean.getTitle());

                chatAdapter.setSceneImage(null == selfBean ? null : selfBean.getTitle());
            }
        }
        String sceneUrl = getBackgroundImageUrl(artInfo);
        if (TextUtils.isEmpty(sceneUrl)) {
            return;
        }
        if (chatAdapter != null) {
            chatAdapter.setShowCover(true);
        }
        ivBgMask.setVisibility(View.VISIBLE);
        loadingLayout.show();
        ImageLoader.loadBitmapWithCallback(ivBg, sceneUrl, new ImageViewTarget<Bitmap>(ivBg) {
            @Override
            public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (loadingLayout == null) {
                    return;
                }
                loadingLayout.hide();
            }

            @Override
            protected void setResource(@androidx.annotation.Nullable Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }
                if (audioHelper == null) {
                    return;
                }
                if (ivBg == null) {
                    return;
                }
                if (loadingLayout == null) {
                    return;
                }
                loadingLayout.hide();
                // 视图尚未测量时，等布局完成后再取宽高
                if (pendingTimerSeconds == 0 || pendingRequestCode == 0) {
                    ivBg.post(() -> {
                        if (ivBg == null) {
                            return;
                        }
                        pendingTimerSeconds = ivBg.getWidth();
                        pendingRequestCode = ivBg.getHeight();
                        setBackgroundBitmap(bitmap);
                    });
                } else {
                    setBackgroundBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Restarts message 101, which cancels typing reports; with pollIntervalSeconds at 3 the delay
     * is 3000 ms. Each restart pushes the timer back, so it fires only after the restarts stop.
     */
    private void restartPollTimer() {
        handler.removeMessages(MSG_POLL);
        handler.sendEmptyMessageDelayed(MSG_POLL, pollIntervalSeconds * 1000L);
    }

    /**
     * Creates the adapter over chatItems, passes the role images, attaches the list and installs
     * the pull-down, touch and item callbacks. loadChatHistory must run first, because the custom
     * drama fix-up below checks the loaded items.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupChatList() {
        chatAdapter = new ChatAdapter(getHostActivity(), chatItems, privateChatBean.getType(), !privateChatBean.isQueryRecord());
        chatAdapter.setSceneName(privateChatBean.getUser_img());
        ArtInfo artInfo = privateChatBean.getArtInfo();

        if (null != artInfo && null != chatAdapter) {
            ArtInfo.ArtInfoBean[] artInfoBeans = artInfo.getArtInfoBeans();
            chatAdapter.setArtImages(artInfoBeans);

            if (null != artInfoBeans && artInfoBeans.length == 2) {
                ArtInfo.ArtInfoBean selfBean = artInfoBeans[0];
                ArtInfo.ArtInfoBean otherBean = artInfoBeans[1];

                chatAdapter.setSceneUrl(null == otherBean ? null : otherBean.getTitle());

                chatAdapter.setSceneImage(null == selfBean ? null : selfBean.getTitle());
            }
        }
        recycleChatting.setAdapter(chatAdapter);
        recycleChatting.setItemAnimator(null);
        RecyclerView.ItemAnimator itemAnimator = recycleChatting.getItemAnimator();
        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        chatRootView.setAdatperLoading(chatAdapter);
        layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        recycleChatting.setLayoutManager(layoutManager);
        // Returning true consumes the touch, so the list ignores touches while touchBlocked is
        // true. onLoadStart clears it again 300 ms later.
        recycleChatting.setOnTouchListener((v, event) -> touchBlocked);

        // First scroll to the bottom, 50 ms after the adapter is attached.
        handler.postDelayed(this::scrollToBottom, 50);

        // For custom drama chats with loaded items, 2000 ms later every item whose
        // isCustom_drama_input_ing is true is replaced by the item built from the chat bean.
        if ((getChatType() == 3) && (chatItems.size() >= 1)) {
            handler.postDelayed(() -> {
                if (chatItems.isEmpty()) {
                    return;
                }
                for (int index = 0; index < chatItems.size(); index++) {
                    PrivateChatItemBean item = chatItems.get(index);
                    if (item.isCustom_drama_input_ing()) {
                        item = chatHandler.convertToItem(privateChatBean);
                        chatItems.set(index, item);
                        chatAdapter.notifyItemChanged(index);
                    }
                }
            }, 2000);
        }


        chatRootView.setOnLoadingLisening(new ChattingRootView.LoadingListener() {
            @Override
            public void onLoadStart() {
                // List touches are blocked only when the keyboard is open at the moment the pull
                // starts.
                boolean isShowKeyboard = chatPopup != null && chatPopup.isKeyboardVisible();
                if (isShowKeyboard) {
                    touchBlocked = true;
                }
                // Touches are allowed again 300 ms after a load starts. The 50 ms task then closes
                // the keyboard, the gift, emoji and voice panels and resets their icons.
                handler.postDelayed(() -> touchBlocked = false, 300);
                handler.postDelayed(() -> {
                    if (chatInputLayout == null) {
                        return;
                    }
                    EditText editText = chatInputLayout.getShowEditText();
                    KeyboardUtils2.hideKeyboard(context, editText);
                    if (null != editText) {
                        editText.clearFocus();
                    }
                    try {
                        giftLayout.setVisibility(View.GONE);
                        chatEmojiLayout.hide();
                    } catch (Exception ignore) {

                    }
                    if (null != chatVoiceRecordLayout && chatVoiceRecordLayout.getVisibility() == View.VISIBLE) {
                        iv_chat_record.setImageResource(R.mipmap.icon_im_voice);
                        iv_chat_record.setSelected(false);
                        chatVoiceRecordLayout.setVisibility(View.GONE);
                    }
                    if (ivEmoji.isSelected()) {
                        ivEmoji.setSelected(false);
                        ivEmoji.setImageResource(R.mipmap.icon_im_expression);
                        chatEmojiLayout.hide();
                    }
                }, 50);
            }

            @Override
            public void onLoadEnd() {
                // When the pull finishes, older messages are requested, but only while a presenter
                // exists.
                if (null != presenter) {
                    loadPreviousMessages();
                }
            }
        });

        chatAdapter.setListener(new ChatAdapter.ChatEventListener() {
            @Override
            public void onAvatarClick(int position) {

            }

            @Override
            public void onMessageLongClick(int position) {
                // Long press shows the item's text in the in-screen toast. A null item or empty
                // text does nothing.
                PrivateChatItemBean item = ListUtils.getOrNull(chatItems, position);
                String text = chatHandler.getItemText(item);
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                layoutToast.show(text);
            }

            @Override
            public void onResendClick(int position) {
                // Resend menu. The report action marks the item as sending again and resends it,
                // and delete removes the row. Both use the position captured when the menu opened,
                // so the delete action first checks that it is still in range.
                ChatMenuPopup2 chatMenuPopup2 = new ChatMenuPopup2(getHostActivity());
                chatMenuPopup2.setListener(new ChatMenuPopup2.ChatMenuListener() {
                    @Override
                    public void onReport() {
                        try {
                            chatItems.get(position).setSelfStatus(1);
                            chatAdapter.notifyItemChanged(position);
                            sendChatItem(chatItems.get(position));
                        } catch (Exception ignore) {

                        }
                    }

                    @Override
                    public void onDelete() {
                        if (position >= chatItems.size() || position < 0) {
                            return;
                        }
                        chatItems.remove(position);
                        chatAdapter.notifyItemRemoved(position);
                        refreshRootViewDelayed();
                    }

                    @Override
                    public void dismiss() {

                    }
                });
                chatMenuPopup2.show();
            }

            @Override
            public void onLinkClick(int position) {

            }

            @Override
            public void onGiftClick(int position) {
                // A gift row whose s1 is 2 is ignored. Otherwise operation 13 is sent for its id.
                if (chatItems.get(position).getS1() == 2) {
                    return;
                }
                if (null == presenter) {
                    return;
                }
                presenter.operateMes(13, chatId, chatItems.get(position).getId());
            }

            @Override
            public void onPictureClick(int position) {
                // Collects the other side's image items (mt 2) whose c1 does not end in gif. If
                // they sit at rows 3, 7 and 9 and row 7 is tapped, the viewer opens at index 1. A
                // tapped row that was not collected opens at 0.
                imageUrls.clear();
                imageThumbs.clear();
                int imageCount = 0;
                int currentPosition = 0;
                for (int i = 0; i < chatItems.size(); i++) {
                    PrivateChatItemBean item = chatItems.get(i);
                    String c1 = item.getC1();
                    boolean isGifPhoto = false;
                    if (!TextUtils.isEmpty(c1) && c1.endsWith("gif")) {
                        isGifPhoto = true;
                    }
                    if (!item.isSelf() && item.getMt() == 2 && !isGifPhoto) {
                        imageCount++;
                        imageUrls.add(chatItems.get(i).getC1());
                        imageThumbs.add(chatItems.get(i).getC2());
                        if (i == position) {
                            currentPosition = imageCount - 1;
                        }
                    }
                }
                LargeImageChatActivity.start(ChatActivity.this, imageUrls, imageThumbs, currentPosition);
            }


            @Override
            public void onVoiceClick(int position) {
                // A voice tap in the list only toggles the gift panel.
                toggleGiftLayout();
            }

            @Override
            public void onOptionClick(View v, int position, String url) {
                PrivateChatItemBean item = chatItems.get(position);
                // Item options need a created chat and a server id on the item.
                if (chatId == 0 || TextUtils.isEmpty(item.getId())) {
                    return;
                }
                chatHandler.showItemMenu(v, position, item, url, new PrivateChatPresenter.ItemActionListener() {
                    @Override
                    public void onRetract(PrivateChatItemBean item) {
                        // Recall sends operation 11 only while CommonUtils.isRecent accepts the
                        // item's ms. Otherwise a "recall time exceeded" toast shows.
                        boolean recent = CommonUtils.isRecent(item.getMs());
                        if (recent) {
                            if (null != presenter) {
                                presenter.operateMes(11, chatId, item.getId());
                            }
                        } else {
                            layoutToast.show("超出撤回时间");
                        }
                    }

                    @Override
                    public void onDelete(PrivateChatItemBean item) {
                        // Before deleting, the newest other-side item's id is passed to
                        // chatHandler.showError. Operation 12 then removes the item on the server.
                        for (int index = chatItems.size() - 1; index >= 0; index--) {
                            PrivateChatItemBean bean = chatItems.get(index);
                            if (!bean.isSelf()) {
                                chatHandler.showError(chatItems.get(index).getId());
                                break;
                            }
                        }
                        if (null != presenter) {
                            presenter.operateMes(12, chatId, item.getId());
                        }
                    }
                });
            }

            @Override
            public void onPendantClick(int position) {

            }

            @Override
            public void onStoryClick(int position) {
                if (privateChatBean.isQueryRecord()) {
                    return;
                }
                requestVoiceChat();
            }

            @Override
            public void onAudioError(String audioId) {
                privateChatTopLayout.onVoicePlaybackStopped(audioId);
            }

            @Override
            public void onScrollToBottom() {
                // Skips when chatHandler reports it is already at the bottom. Otherwise it
                // smooth-scrolls only when the list is within two rows of the end.
                if (chatHandler.isAtBottom()) {
                    return;
                }
                if (isNearBottom()) {
                    scrollToBottom2();
                }
            }

            @Override
            public void onPlayStateChanged(boolean isPlaying) {
                // The condition reduces to an official chat that is not a scored record. Those
                // open the rating dialog after tracking play or stop, and everything else closes
                // the screen.
                if (privateChatBean.isOfficialDramaChatType() && (!privateChatBean.isQueryRecord() || (privateChatBean.isQueryRecord() && !privateChatBean.isScore()))) {
                    if (isPlaying) {
                        Analytics.trackEvent("official_95");
                    } else {
                        Analytics.trackEvent("official_97");
                    }
                    showExitDialog();
                } else {
                    finish();
                }
            }

            @Override
            public void onLoadError(String url) {
                layoutToast.show(url);
            }

            @Override
            public void onBubbleAction(String code, int position) {
                if (null == presenter) {
                    return;
                }
                presenter.operateMes(1004, chatId, code, position);
            }
        });

        // A new official chat outside record mode binds the adapter to chatHandler at once.
        if ((chatId == 0) && privateChatBean.isOfficialDramaChatType() && !privateChatBean.isQueryRecord()) {
            chatHandler.bindAdapter(chatAdapter);
        }
        updateEmptyLayout();
    }

    /**
     * Builds a gift item from the gift panel, using the position as the type, the gift type as s1,
     * and the count and price as the extra values. Returns null when the adapter or input is
     * missing, and sendChatItem ignores null. The input is cleared unless hasPendingLoad is set,
     * and the typing state resets.
     */
    private PrivateChatItemBean appendMessage(int type, int s1, int c2, int c3) {
        if (null == chatAdapter || null == chatInputLayout) {
            return null;
        }
        PrivateChatItemBean newItem = chatHandler.buildItem(
                hasPendingLoad, s1, type, lastMs, 0, c2, c3);
        if (!hasPendingLoad) {
            EditText editText = chatInputLayout.getShowEditText();
            editText.setText("");
        }
        chatAdapter.resetLastItemState(recycleChatting);
        chatItems.add(newItem);
        chatAdapter.notifyItemInserted(chatItems.size() - 1);
        updateEmptyLayout();
        scrollToBottom();
        hasPendingInput = false;
        pendingCount = 0;
        return newItem;
    }

    /**
     * Fills chatItems from stored history before the adapter exists. Empty history shows a single
     * intro item built from the chat bean. A saved draft is restored into the input afterwards.
     */
    private void loadChatHistory() {
        List<PrivateChatItemBean> items = chatHandler.getItemsInRange(userId2, chatId);
        if (items != null) {
            if (items.size() > 0) {

                // Items at status 1 stay sending only when ChatCache already holds this chat id;
                // otherwise they are marked failed. The id is added after the loop, so a later
                // load keeps them.
                boolean isFirst = ChatCache.getInstance().contains(chatId);
                for (PrivateChatItemBean item : items) {
                    if (!isFirst && item.getSelfStatus() == 1) {
                        item.setSelfStatus(2);
                        item.setBackRunning(false);
                    }
                    // Items without a server id that were sending or failed are not listed. Those
                    // with a non-zero lastms are also deleted from storage.
                    if (TextUtils.isEmpty(item.getId()) && (item.getSelfStatus() == 1 || item.getSelfStatus() == 2)) {
                        if (item.getLastms() != 0) {
                            chatHandler.removeItem(item);
                        }
                        continue;
                    }
                    if (item.getSelfStatus() != 3) {
                        // An mt 400100 item is not listed. Its id goes to chatHandler.showError
                        // and its lastms becomes lastMs. Items at status 3 are not listed either.
                        if (item.getMt() == 400100) {
                            chatHandler.showError(item.getId());
                            lastMs = item.getLastms();
                        } else {
                            chatItems.add(item);
                        }

                    }

                }
            } else {
                // 没有历史记录
                PrivateChatItemBean privateChatItemBean = chatHandler.convertToItem(privateChatBean);
                if (privateChatItemBean != null) {
                    chatItems.add(privateChatItemBean);
                }
            }

            // When chatHandler has no draft text, the newest item from the other side that has an
            // id sets showError and lastMs.
            if (TextUtils.isEmpty(chatHandler.getDraftText())) {
                // 取最后一条对方发来的消息作为最后消息
                for (int i = chatItems.size() - 1; i >= 0; i--) {
                    PrivateChatItemBean item = chatItems.get(i);
                    if (!item.isSelf() && !TextUtils.isEmpty(item.getId())) {
                        chatHandler.showError(item.getId());
                        lastMs = item.getMs();
                        break;
                    }
                }
            }


            ChatCache.getInstance().add(chatId);

            updateEmptyLayout();
        }

        // 聊天草稿
        String draft = chatHandler.formatTime(userId2, chatId);
        // The draft from chatHandler.formatTime is restored 300 ms later as rich text, with focus
        // and the keyboard, except in record mode.
        if (!TextUtils.isEmpty(draft)) {
            chatInputLayout.postDelayed(() -> {
                if (chatInputLayout != null && !privateChatBean.isQueryRecord()) {
                    chatInputLayout.getShowEditText().setUploadText(draft);
                    chatInputLayout.getShowEditText().setText(RichTextHelper.buildRichText(context, draft, false, chatInputLayout.getShowEditText()));
                    chatInputLayout.getShowEditText().requestFocus();
                    KeyboardUtils2.showKeyboard(context, chatInputLayout.getShowEditText());
                }
            }, 300);
        }
    }

    /**
     * 创建一条消息并加入列表
     */
    final PrivateChatItemBean sendMessage(int msgType, String path, String mid, int status) {
        // Builds a local item through chatHandler.createItem, appends it, and scrolls twice: at
        // once and after 200 ms. Returns null when the adapter or list is missing; callers pass
        // the result straight to sendChatItem, which ignores null.
        if (chatAdapter == null || recycleChatting == null) {
            return null;
        }
        PrivateChatItemBean createBean = chatHandler.createItem(hasPendingLoad, mid, path, msgType, lastMs, status);
        if (!hasPendingLoad) {
            chatInputLayout.getShowEditText().setText("");
        }
        chatAdapter.resetLastItemState(recycleChatting);
        chatItems.add(createBean);
        chatAdapter.notifyItemInserted(chatItems.size() - 1);
        updateEmptyLayout();
        scrollToBottom();
        recycleChatting.postDelayed(() -> scrollToBottom(), 200);
        hasPendingInput = false;
        pendingCount = 0;
        return createBean;
    }

    /**
     * Applies the per-type layout: titles and follow buttons, header visibility, the record-mode
     * bottom bar, and the official header and music listeners. An official drama with a time
     * length of 0 or less outside record mode closes the screen and returns before the later
     * listeners are set.
     */
    private void initLayoutByType() {
        int mType = privateChatBean.getType();

        switch (mType) {
            //私聊
            case 1:
                Analytics.trackEvent("message_22");
                break;
            case 3:
                Analytics.trackEvent("Free_20");
                break;
            case 4:
                Analytics.trackEvent("official_17");
                break;
        }

        if (mType == 1) {
            titleLayout.showFollowButton();
            titleLayout.setTitle(privateChatBean.getUsername());
            chatTitleLayout.setOriginTitle(privateChatBean.getUsername());
            chatTitleLayout.setTitle(privateChatBean.getUsername());
            // For userId 19461, the add-message panel, the more button and the follow button are
            // hidden, and further down the top margin is removed.
            addMsgLayout.setVisibility(userId == 19461 ? View.GONE : View.VISIBLE);
            if (userId == 19461) {
                chatTitleLayout.hideMoreButton();
                chatTitleLayout.setHideFollow(true);
                chatTitleLayout.hideFollowButton();
            }
        } else if (mType == 3) {
            titleLayout.showFollowButton();
            ArtInfo artInfo = privateChatBean.getArtInfo();
            if (artInfo != null) {
                privateChatBean.setArtInfo(artInfo);
            }
            // The add-message panel is expanded only once a chat id exists. The AddChatBean reply
            // expands it after creation.
            addMsgLayout.setExpanded(chatId != 0);
        } else if (mType == 4) {
            chatTitleLayout.setVisibility(View.GONE);
            addMsgLayout.setVisibility(privateChatBean.isQueryRecord() ? View.GONE : View.VISIBLE);
            addMsgLayout.setExpanded(chatId != 0);
        }
        if (userId == 19461) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) rlAll.getLayoutParams();
            marginLayoutParams.topMargin = 0;
            rlAll.setLayoutParams(marginLayoutParams);
        }
        chatTopLayoutCustom.setChatType(privateChatBean);
        applyArtInfo(privateChatBean.getArtInfo());
        if (mType == 3) {
            titleLayout.showFollowButton();
            chatTopLayoutCustom.setListener(new CustomDramaChatTopLayout.ChatTopListener() {
                @Override
                public void onTextLayoutChanged() {
                    observeViewHeight(chatTopLayoutCustom);
                }

                @Override
                public void onMoreClicked() {
                    followUser(1);
                }
            });
        }
        chatTopLayoutOfficial.bind(privateChatBean, getSupportFragmentManager());
        if (mType == 4) {
            if (privateChatBean.isQueryRecord()) {
                mImageQuestion.setVisibility(View.GONE);
                musicPlayLayout.setVisibility(View.GONE);
                lLayoutText.setVisibility(View.GONE);
                chatTopLayoutOfficial.setIsRecord(true);
                titleLayout.hideMoreButton();
                titleLayout.hideTypingView();
                llOfficialBottom.setVisibility(View.VISIBLE);
                //隐藏前去聊天
                if (privateChatBean.isScore()) {
                    flGotoChat.setVisibility(View.GONE);
                }
                // 按底部栏高度给聊天区留出底部内边距
                llOfficialBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        llOfficialBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int height = llOfficialBottom.getHeight();
                        chatRootView.setPadding(chatRootView.getPaddingLeft(), chatRootView.getPaddingTop(), chatRootView.getPaddingRight(), height);
                    }
                });
            } else {
                titleLayout.setOfficial(true);
                titleLayout.showAvatarButton();
            }
            OfficialDramaInfoBean officialDramaInfoBean = privateChatBean.getOfficialDramaInfoBean();
            if (officialDramaInfoBean != null && officialDramaInfoBean.getTimelength() <= 0 && !privateChatBean.isQueryRecord()) {
                finish();
                return;
            }
            chatTopLayoutOfficial.setListener(new OfficialDramaChatTopLayout.TopLayoutListener() {
                @Override
                public void onLayoutReady() {
                    if (chatTopLayoutOfficial != null && recycleChatting != null) {
                        observeViewHeight(chatTopLayoutOfficial);
                        recycleChatting.resetClip();
                    }
                }

                @Override
                public void showToast(String tips) {
                    layoutToast.show(tips);
                }

                // The countdown reaching zero ends the drama and sends the end item.
                @Override
                public void onCountdownFinished() {
                    ChatActivity.this.onDramaEnded(true);
                }

                @Override
                public void onExpandChanged(boolean expanded) {
                    updateRecycleClip(expanded);
                }

                @Override
                public void onCountdownWarning() {
                    Analytics.trackEventWithParams("official_20", JsonUtils.createJsonWith("type", 4));
                    ivAddTime.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStoryLoaded(OfficialDramaInfoBean officialDramaInfoBean) {
                    if (chatAdapter == null || officialDramaInfoBean == null) {
                        return;
                    }
                    chatAdapter.setStoryList(officialDramaInfoBean.getStory());
                    // Only version 2 stories show the rule button.
                    if (officialDramaInfoBean.getVersion() == 2) {
                        mImageQuestion.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onDataBound(OfficialDramaInfoBean officialDramaInfoBean) {
                    privateChatBean.setOfficialDramaInfoBean(officialDramaInfoBean);
                    // Rebinding the drama info reloads the background, since applyArtInfo(null)
                    // falls back to the drama's thumbnail in official chats.
                    applyArtInfo(null);
                }

            });
            musicPlayLayout.setListener(new MusicPlayLayout.MusicPlayListener() {
                @Override
                public void onPlayStarted() {
                    if (titleLayout != null) {
                        titleLayout.startTypingView();
                    }
                    // Starting playback saves BGM as enabled for this chat id. The play toggle
                    // saves it for both the chat and the room, and both values are read when the
                    // drama starts.
                    OfficialDramaManager.getInstance().saveBgmEnabled(privateChatBean.getChatid(), true);
                }

                @Override
                public void onMessage(String msg) {
                    if (layoutToast != null) {
                        layoutToast.show(msg);
                    }
                }

                @Override
                public void onPlayStopped() {
                    if (titleLayout != null) {
                        titleLayout.stopTypingView();
                    }
                }

                @Override
                public void onPlayingChanged(boolean playBgm) {
                    OfficialDramaManager.getInstance().saveBgmEnabled(privateChatBean.getChatid(), playBgm);
                    OfficialDramaManager.getInstance().saveBgmEnabledForRoom(privateChatBean.getRoomId(), playBgm);
                }
            });
        }
        if (mType == 1) {
            privateChatTopLayout.setListener(() -> observeViewHeight(privateChatTopLayout));
        }
        chatTopLayoutCustom.setVisibility(mType == 3 ? View.VISIBLE : View.GONE);
        chatTopLayoutOfficial.setVisibility(mType == 4 ? View.VISIBLE : View.GONE);
        privateChatTopLayout.setVisibility(mType == 1 && userId != 19461 ? View.VISIBLE : View.GONE);
        privateChatTopLayout.bindActivity(this);
        // Height observation is attached to the private top layout for every type.
        // observeViewHeight returns at once when the view is not visible.
        observeViewHeight(privateChatTopLayout);
    }

    /**
     * Adds one image item per path, with status 1 and the path as both c1 and c2, and returns only
     * the first item. data must be non-empty, since its first element is returned.
     */
    private PrivateChatItemBean addPicMessages(List<String> data) {
        if (chatAdapter == null || recycleChatting == null) {
            return null;
        }
        List<PrivateChatItemBean> chatItemBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PrivateChatItemBean item = new PrivateChatItemBean(1);
            item.setSelf(true);
            item.setChatId(chatId);
            item.setSelfStatus(1);
            item.setSu(SpUtils.getInt("userid", 0));
            item.setImg(SpUtils.getString("userhead", ""));
            item.setMt(2);
            item.setC1(data.get(i));
            item.setC2(data.get(i));
            long currentTimeMillis = System.currentTimeMillis();
            // The index is added as a millisecond offset so items sent together get distinct,
            // ordered times. For example, at 5000 ms, path i = 2 gets time 5002 and ms 5002 /
            // 1000.0 = 5.002.
            long offset = i;
            item.setMs((currentTimeMillis + offset) / 1000.0);
            // The time comes from a second clock call, so it can differ slightly from the ms
            // value. It is the key that send and upload replies match against.
            item.setTime(System.currentTimeMillis() + offset);
            item.setLastms(lastMs);
            chatItemBeans.add(item);
            AppLog.debug(ChatActivity.class.getSimpleName(), "readyPublishPics ms=" + item.getMs() + ",c1=" + item.getC1() + ",c2=" + item.getC2());
        }
        chatAdapter.resetLastItemState(recycleChatting);
        chatItems.addAll(chatItemBeans);
        chatAdapter.notifyItemRangeInserted(chatItems.size() - chatItemBeans.size(), chatItemBeans.size());
        updateEmptyLayout();
        scrollToBottom();
        recycleChatting.postDelayed(() -> scrollToBottom(), 200);
        return chatItemBeans.get(0);
    }

    /**
     * 精品顾问结束提示
     */
    private void initDramaTipsListener() {
        dramaTipsEndLayout.setListener(new DramaTipsEndLayout.TipsEndListener() {
            @Override
            public void onClose() {
                dramaTipsEndLayout.hide();
                Analytics.trackEventWithParams("official_20", JsonUtils.createJsonWith("type", 3));
            }

            @Override
            public void onCancel() {
                if (dramaTipsEndLayout != null) {
                    dramaTipsEndLayout.hide();
                }
                Analytics.trackEventWithParams("official_20", JsonUtils.createJsonWith("type", 2));
            }

            @Override
            public void onConfirm() {
                Analytics.trackEventWithParams("official_20", JsonUtils.createJsonWith("type", 1));
                if (presenter != null) {
                    ((ChatRoomPresenter) presenter).addTime(privateChatBean.getGuandianId(), String.valueOf(chatId), privateChatBean.getRoomId(), 1000);
                }
                dramaTipsEndLayout.hide();
            }
        });
    }
    private static long lastClickTime;

    /**
     * Sends one item according to its mt. When appFlag is not 2, only resetSendingItems() runs and the
     * item is dropped; nothing in this method resends it. With chatId 0, the packed message goes
     * to addChat instead of a send call. privateChatBean must be non-null, because it is read on
     * every path.
     */
    final void sendChatItem(PrivateChatItemBean bean) {
        if (bean == null) {
            return;
        }
        int mt = bean.getMt();
        // Text-like items (mt 1, 7 and 13). The escaping doubles backslashes first, so the escapes
        // added afterwards stay single; a line break becomes a backslash followed by n.
        if (mt == 1 || mt == 7 || mt == 13) {
            if (appFlag != 2) {
                resetSendingItems();
            } else {
                // Items with hidden content, set by a 160011 reply, and a missing presenter only
                // log a line here.
                if (presenter != null&&!bean.isHideContent()) {
                    String content = bean.getC1().replace("\\", "\\\\")
                            .replace("\n", "\\n")
                            .replace("\b", "\\b")
                            .replace("\f", "\\f")
                            .replace("\r", "\\r")
                            .replace("\t", "\\t");
                    if (chatId != 0) {
                        presenter.sendRealMes(chatId, mt, content, bean.getTime(), bean.isHasRunSend());
                    } else {
                        // Before the chat exists, the packed message is kept in draftText, so
                        // later addChat retries resend it.
                        draftText = JsonRequests.buildMessageWithGift(mt, content, "", bean.getTime(), giftLayout.getGiftType(), giftLayout.getGiftNum());
                        presenter.addChat(userId, privateChatBean.getType(), bean.getTime(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
                        flFuGai.setVisibility(View.VISIBLE);
                    }
                }else {
                    LogUtil.log( "-------------文本发送频率过快");
                }
            }
        } else if (mt == 8 || mt == 9) {
            if (appFlag != 2) {
                resetSendingItems();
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
                resetSendingItems();
            } else {
                if (presenter != null&&!bean.isHideContent()) {
                    String content = bean.getC1().replace("\\", "\\\\")
                            .replace("\n", "\\n")
                            .replace("\b", "\\b")
                            .replace("\f", "\\f")
                            .replace("\r", "\\r")
                            .replace("\t", "\\t");
                    if (chatId != 0) {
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
            if (!TextUtils.isEmpty(c1) && c1.startsWith("http")) {
                if (appFlag != 2) {
                    AppLog.debug(ChatActivity.class.getSimpleName(), "realPublish updatePicMapReal333  =======");
                    resetSendingItems();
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
            } else if(checkPicCached(bean.getC1(), bean.getTime())) {
                bean.setWebPic(ChatCacheManager.getInstance().getString(bean.getC1()));
                if (appFlag != 2) {
                    AppLog.debug(ChatActivity.class.getSimpleName(), "realPublish updatePicMapReal  =======");
                    resetSendingItems();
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
                AppLog.debug(ChatActivity.class.getSimpleName(), "realPublish updatePicMapReal  22222=======");
            }
        } else if (mt == 6) {
            if(uploadVoiceIfNeeded(2, bean.getC1(), bean.getTime(), bean.getDuration())) {
                VideoInfoPackage videoInfo = ChatCacheManager.getInstance().getCachedVideoPackage(bean.getC1());
                bean.setWebPic(videoInfo == null ? "" : videoInfo.webUrl);
                if (appFlag != 2) {
                    resetSendingItems();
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
                    resetSendingItems();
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
            if (appFlag != 2) {
                resetSendingItems();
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
                resetSendingItems();
            } else {
                if (presenter != null&&!bean.isHideContent()) {
                    String content = bean.getC1().replace("\\", "\\\\")
                            .replace("\n", "\\n")
                            .replace("\b", "\\b")
                            .replace("\f", "\\f")
                            .replace("\r", "\\r")
                            .replace("\t", "\\t");
                    if (chatId != 0) {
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
                resetSendingItems();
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

        // This runs for every mt except 70 and 71, including items that resetSendingItems() skipped above.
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
     * Refreshes the root layout 50 ms later, after a removal has been applied to the list.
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

    /**
     * Official chats only. A collapsed header removes the clip. While the keyboard is hidden, the
     * list's original rect is reloaded and the clip is reapplied if the header is still expanded
     * by then.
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
                if (chatTopLayoutOfficial == null || !chatTopLayoutOfficial.isExpanded()) {
                    return;
                }
                updateRecycleClip(chatTopLayoutOfficial.isExpanded());
            });
        }
    }

    /**
     * 滚动到列表底部
     */
    private void scrollToBottom() {
        // Jumps without animation to the adapter's last position, whose count may include the
        // loading row. An empty adapter is left alone, and errors are only printed.
        try {
            if (chatAdapter != null && recycleChatting != null) {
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

    /**
     * Exact check: the last visible row must be the final row. It decides whether new or updated
     * items pull the list down.
     */
    private boolean isAtBottom() {
        return layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1);
    }

    // 处理输入框的消息发送
    private void sendTextFromInput() {
        // The room check runs first. On success the record panel is closed, and the trimmed web
        // text is sent as mt 1 when it has 1 to 1000 characters. 1001 characters shows the
        // too-long toast, and empty text only closes the panels.
        checkDramaReady(new ResultCallback<Boolean>() {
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
     * Official chats only. Hides the keyboard, stops the music and clears MessageManager. Version
     * 1 opens the task-fail screen. Other versions hide the input and, unless the fail animation
     * is already showing, optionally send the end item (mt 71 when ended or unlocked, else mt 70)
     * and play the animation.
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
            if (lottieAnimationViewFail.getVisibility() == View.VISIBLE) {
                return;
            }
            if (shouldPush) {
                PrivateChatItemBean chatItem  = new PrivateChatItemBean();
                chatItem.setC1(
                        privateChatBean.isOfficialEnd() || privateChatBean.isUnLock() ? "Showtime已结束，前往私聊深入了解一下吧～" : "演绎时间已结束"
                );
                chatItem.setMt(privateChatBean.isOfficialEnd() || privateChatBean.isUnLock() ? 71 : 70);
                chatItem.setTime(System.currentTimeMillis());
                sendChatItem(chatItem);
            }
            lottieAnimationViewFail.setVisibility(View.VISIBLE);
            lottieAnimationViewFail.playAnimation();
        }
    }

    /**
     * At startup, official chats that may already send start the countdown.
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
     * Stops the music, MessageManager and the countdown. Only version 1 opens the unlock screen.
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

    /**
     * Hides the placeholder as soon as one item has a listed message type. A list with only other
     * types, or an empty list, shows it. Called after inserts and after the list is cleared.
     */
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

        lLayoutEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the floating wait window for one waiting entry under this activity's tag. A null entry
     * does nothing.
     */
    private void showScriptWaitDialog(ScriptWaitBean.DataBean data){
        if(null==data){
            return;
        }
        FloatMatchManager.getInstance().showFloat(this,data,floatWindowTag);
    }

    private boolean isFirstLoad;
    private final ArrayList<String> uploadPaths = new ArrayList<>();
    private int selectedPosition;
    private int lastItemCount;

    /**
     * Builds a fresh rating dialog, dismissing any previous one. Its result always sends a match
     * request with story id -1, flagged when a version 2 drama ended or was exited. Cancelling
     * while an end message is shown opens the match screen.
     */
    private void showExitDialog() {
        KeyboardUtils2.hideKeyboard(context, chatInputLayout.getShowEditText());
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        //弹出评分对话框
        DialogParam param = DialogParam.buildExitParam(privateChatBean.getGuandianId(), privateChatBean.getUserid(), privateChatBean.getRoomId(), hasEndMessage);
        exitDialog = ScoreDialog.newInstance(param);
        exitDialog.show(getSupportFragmentManager(), "");
        exitDialog.setCallback(new ScoreDialog.ScoreDialogCallback() {

            @Override
            public void showMessage(String msg) {
                layoutToast.show(msg);
            }

            @Override
            public void onResult(boolean success) {
                if (success) {
                    ToastEventHolder.getInstance().setToastEvent(new MainToastEvent("提交成功"));
                }
                int storyId = -1;
                OfficialDramaManager.getInstance().sendMatchRequest(privateChatBean.getRoomId(), privateChatBean.getGuandianId(), storyId,
                        privateChatBean.getVersion() == 2
                                && (privateChatBean.isOfficialEnd() || dramaExited));
            }

            @Override
            public AppCompatActivity getCurrentActivity() {
                return ChatActivity.this;
            }

            @Override
            public void onClose() {

            }

            @Override
            public void onCancel() {
                if (hasEndMessage) {
                    DramaMatchActivity.start(ChatActivity.this);
                }
                if (exitDialog != null) {
                    exitDialog.dismiss();
                }
            }

            @Override
            public void onHidden() {
            }
        });
        exitDialog.setListener(new ScoreDialog.ScoreDialogListener() {
            @Override
            public void onSubmit(int type, boolean hasDramaGood, boolean storyQuality, boolean hasSuggestion) {
                JSONObject object = new JSONObject();
                JsonUtils.putValue(object, "type", type == 1 ? 1 : 2);
                JSONObject object1 = new JSONObject();
                JsonUtils.putValue(object1, "zan", hasDramaGood ? 1 : 0);
                JsonUtils.putValue(object1, "drama", storyQuality ? 1 : 0);
                JsonUtils.putValue(object1, "advice", hasSuggestion ? 1 : 0);
                // The type value is 1 or 2, and it is tracked under separate events for female and
                // other users.
                if (GenderUtils.isFemale()) {
                    Analytics.trackEventWithParams("official_22", object);
                } else {
                    Analytics.trackEventWithParams("official_23", object);
                }
            }

            @Override
            public void onRatingChanged() {
                Analytics.trackEvent("official_74");
            }

            @Override
            public void onAnonymousToggled() {
                Analytics.trackEvent("official_73");
            }

            @Override
            public void onInputFocused() {
                Analytics.trackEvent("official_72");
            }
        });

    }

    /**
     * The chat view handed to the base class is a PrivateChatPresenter for this activity.
     */
    @Override
    protected ChatView createChatHandler(BaseChatActivity chatActivity) {
        return new PrivateChatPresenter(chatActivity);
    }

    /**
     * Returns null until the input layout is bound.
     */
    @Override
    protected EditText getInputEditText() {
        return chatInputLayout == null ? null : chatInputLayout.getShowEditText();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycleChatting;
    }

    public ChatAdapter getMessageAdapter() {
        return chatAdapter;
    }

    /**
     * Hides the gift panel and the keyboard, then 50 ms later opens the emoji panel over the top
     * snapshot and scrolls again. The emoji button calls this when opening the emoji panel.
     */
    private void hideGiftLayout() {
        if (giftLayout == null) return;
        giftLayout.setVisibility(View.GONE);
        chatEmojiLayout.hide();
        handler.postDelayed(this::scrollToBottom, 100L);
        KeyboardUtils2.hideKeyboard(context, chatInputLayout.getShowEditText());

        handler.postDelayed(() -> {

            if (chatEmojiLayout == null) {
                return;
            }
            giftLayout.setVisibility(View.GONE);
            chatEmojiLayout.setLayoutBackground(audioHelper.getTopSnapshot());
            chatEmojiLayout.show();

            handler.postDelayed(this::scrollToBottom, 50L);
        }, 50L);
    }

    /**
     * Closes the keyboard, then 50 ms later closes the emoji and gift panels and scrolls to the
     * end.
     */
    private void hideEmojiLayout() {
        if (chatInputLayout == null) {
            return;
        }
        KeyboardUtils2.hideKeyboard(context, chatInputLayout.getShowEditText());
        handler.postDelayed(() -> {
            if (chatEmojiLayout == null) {
                return;
            }
            chatEmojiLayout.hide();
            giftLayout.setVisibility(View.GONE);
            handler.postDelayed(this::scrollToBottom, 50L);
        }, 50L);
    }

    /**
     * Moves the top header and the bottom bar with the keyboard. After 200 ms, if focus is gone or
     * the keyboard is visible, it applies the margins; otherwise it runs again with the input's
     * current focus, every 200 ms while the input is focused without a keyboard. A keyboard of 800
     * with an official offset of 60 gives a top margin of -860; closed gives 60.
     */
    private void adjustTopViewForKeyboard(boolean hasFocus) {
        if (hasFocus && chatVoiceRecordLayout != null && chatVoiceRecordLayout.getVisibility() == View.VISIBLE) {
            if (!App.getInstance().isVoiceRecording()) {
                iv_chat_record.setImageResource(R.mipmap.icon_im_voice);
                iv_chat_record.setSelected(false);
                chatVoiceRecordLayout.setVisibility(View.GONE);
            }
        }
        if (chatInputLayout == null) {
            return;
        }
        chatInputLayout.postDelayed(() -> {

            if (chatInputLayout == null) {
                return;
            }
            AppLog.debug(ChatActivity.class.getSimpleName(), "showOrHideTopView keyboardVisible=" + chatPopup.isKeyboardVisible() + ",softKeyBoardHeight=" + chatPopup.getSoftKeyboardHeight() + ",hasFocus=" + hasFocus);
            if (!hasFocus || chatPopup.isKeyboardVisible()) {
                View view = null;
                int offset = 0;
                if (privateChatBean.isPrivateChat()) {
                    view = privateChatTopLayout;
                } else if (privateChatBean.isCustomDramaChatType()) {
                    view = chatTopLayoutCustom;
                } else if (privateChatBean.isOfficialDramaChatType()) {
                    view = chatTopLayoutOfficial;
                    offset = officialTopMargin;
                }
                if (view != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    int topMargin = (chatPopup.isKeyboardVisible()) ? -chatPopup.getSoftKeyboardHeight() : 0;
                    params.topMargin = topMargin + (chatPopup.isKeyboardVisible() ? -offset : offset);
                    view.setLayoutParams(params);
                    chatViewTop.setVisibility(chatPopup.isKeyboardVisible() ? View.GONE : View.VISIBLE);
                }
                if (layoutBottomOperate != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutBottomOperate.getLayoutParams();
                    int bottomOffset = (chatPopup.isKeyboardVisible()) ? chatPopup.getSoftKeyboardHeight() : 0;
                    params.bottomMargin = bottomOffset;
                    layoutBottomOperate.setLayoutParams(params);
                }

                scrollToBottom();

                updateOfficialDramaTop();
            } else {
                // keyboard not shown yet: check again with the input's current focus
                adjustTopViewForKeyboard(chatInputLayout.hasInputFocus());
            }
        }, 200L);
    }

    /**
     * Same shift for the emoji panel, using the panel's height. An open 600 px panel with an
     * official offset of 60 gives a top margin of -660, and closing gives 60.
     */
    private void adjustTopViewForEmoji(boolean hasFocus) {

        if (hasFocus && chatVoiceRecordLayout != null && chatVoiceRecordLayout.getVisibility() == View.VISIBLE) {

            iv_chat_record.setImageResource(R.mipmap.icon_im_voice);
            iv_chat_record.setSelected(false);
            chatVoiceRecordLayout.setVisibility(View.GONE);
        }
        chatEmojiLayout.postDelayed(() -> {
            if (chatEmojiLayout == null) {
                return;
            }
            View view = null;
            int offset = 0;
            if (privateChatBean.isPrivateChat()) {
                view = privateChatTopLayout;
            } else if (privateChatBean.isCustomDramaChatType()) {
                view = chatTopLayoutCustom;
            } else if (privateChatBean.isOfficialDramaChatType()) {
                view = chatTopLayoutOfficial;
                offset = officialTopMargin;
            }
            int topMargin;
            if (!hasFocus) {
                topMargin = 0;
            } else {
                topMargin = -chatEmojiLayout.getHeight();
            }
            if (view != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.topMargin = topMargin + (hasFocus ? -offset : offset);
                view.setLayoutParams(params);
                chatViewTop.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            }
            scrollToBottom();
        }, 200L);
    }

    /**
     * Animated variant of scrollToBottom, used when a row changes near the end of the list.
     */
    private void scrollToBottom2() {
        try {
            if (chatAdapter == null || recycleChatting == null) {
                return;
            }
            int itemCount = chatAdapter.getItemCount();
            int position = itemCount - 1;
            if (position < 0) {
                return;
            }
            recycleChatting.smoothScrollToPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the base listeners, then shows the unlock panel for custom drama chats only. Unlocking
     * moves the user to a private chat through onChatResume. The MutualRelationBean reply calls
     * this again once both users appear.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        if (privateChatBean.getType() != 3) {
            return;
        }
        Analytics.trackEvent("Free_28");
        customDramaUnlockLayout.setListener(new CustomDramaUnlockLayout.UnlockListener() {
            @Override
            public void onUnlock() {
                Analytics.trackEventWithParams("Free_29", JsonUtils.createJsonWith("type", 1));
                onChatResume();
            }

            @Override
            public void onClose() {
                Analytics.trackEventWithParams("Free_29", JsonUtils.createJsonWith("type", 3));
                customDramaUnlockLayout.hide();
            }

            @Override
            public void onDetails() {
                Analytics.trackEventWithParams("Free_29", JsonUtils.createJsonWith("type", 2));
                customDramaUnlockLayout.hide();
            }
        });
        customDramaUnlockLayout.show();
    }

    /**
     * Starts the official drama once sending is allowed. The first time per chat it shows the
     * start toast and starts any saved music. While sending is not allowed, it checks the room
     * quietly and runs again 200 ms after success, when canSend is already true. Ended threads are
     * skipped.
     */
    private void handlePrivateChatList(PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo info) {

        if (info == null) return;
        if (chatTopLayoutOfficial == null) return;
        if (info.isEnd()) {
            return;
        }
        boolean toasted = OfficialDramaManager.getInstance().isToast(chatId);
        if (!toasted && privateChatBean.isCanSend()) {
            OfficialDramaManager.getInstance().addToast(chatId);
            if (chatTopLayoutOfficial.getCountTimeMinute() > 0 && !privateChatBean.isQueryRecord()) {
                Analytics.trackEvent("official_19");
                layoutToast.show("演绎开始～时间限制为" + chatTopLayoutOfficial.getCountTimeMinute() + "分钟，倒计时结束没有完成任务，将无法继续聊天哦～");
            }

            if (!privateChatBean.isQueryRecord()) {
                MusicInfo info2 = MusicPlayerManager.getInstance().getFirstMusic();

                if (info2 != null) {
                    musicPlayLayout.setMusicInfo(info2);
                }
                final boolean isPlayBGM = OfficialDramaManager.getInstance().isBgmEnabled(privateChatBean.getChatid());
                final boolean isPlayThreadBGM = OfficialDramaManager.getInstance().isBgmEnabledForRoom(info.getSession_id());
                AppLog.debug(ChatActivity.class.getSimpleName(), "handlerPrivateChatList isToasted isPlayerBGM=" + isPlayBGM);
                if (isPlayBGM || isPlayThreadBGM) {
                    musicPlayLayout.startPlay();
                    titleLayout.startTypingView();
                }
            }
        }

        if (privateChatBean.isCanSend()) {
            chatTopLayoutOfficial.startCountdown();
        }

        if (!privateChatBean.isCanSend()) {
            checkRoomReady(new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (!result) {
                        return;
                    }
                    if (recycleChatting != null)
                        recycleChatting.postDelayed(() -> handlePrivateChatList(info), 200L);
                }

                @Override
                public void onError(String message) {
                }
            }, false);
        }

    }

    /**
     * Sends message 100 at once, dropping any queued one, so the typing report restarts
     * immediately.
     */
    private void restartHandlerTick() {
        handler.removeMessages(100);
        handler.sendEmptyMessage(100);
    }

    /**
     * Uploads with code 501. Without a presenter nothing is uploaded and the item stays sending.
     */
    private void uploadOneFile(File file, String webPath, long time) {
        if (presenter != null) {
            presenter.uploadOneReal(file, webPath, time, 501);
        }
    }

    /**
     * Returns true only when the cached package for the path already has a web URL. Otherwise it
     * caches a new package, starts an upload with code 502 and returns false. The 502 success
     * stores src and duration as the URL (a.aac and 12 give a.aac;12) and then resends the item.
     */
    private boolean uploadVoiceIfNeeded(int num, String voicePath, long videoDuration, int picType) {

        boolean hasSuccess = false;
        VideoInfoPackage videoInfoPackage = ChatCacheManager.getInstance().getCachedVideoPackage(voicePath);
        if (videoInfoPackage == null) {
            videoInfoPackage = new VideoInfoPackage(num, voicePath, null, picType);
            ChatCacheManager.getInstance().putCachedVideoPackage(voicePath, videoInfoPackage);
        }
        if (TextUtils.isEmpty(videoInfoPackage.webUrl)) {
            if (presenter != null) {
                File file = new File(voicePath);
                presenter.uploadVoiceOneReal(file, voicePath, videoDuration, picType, 502);
            } else {
                hasSuccess = false;
            }
        } else {
            hasSuccess = true;
        }
        return hasSuccess;
    }

    /**
     * Keeps chatViewTop as tall as the given top view. The listener stays registered, except for
     * the official header in legacy layout, which removes it on the first pass. For the official
     * header 6 dp are subtracted, so 300 px at a density of 3 gives 282. The list scrolls again 50
     * ms later if it was at the bottom.
     */
    private void observeViewHeight(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {

                    if (view == chatTopLayoutOfficial && chatTopLayoutOfficial.isLegacyLayout()) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    int h = view.getHeight();
                    if (lastTopHeight == h) {
                        return;
                    }

                    lastTopHeight = h;
                    if (chatViewTop == null || chatRootView == null) {
                        return;
                    }

                    int height2 = h;
                    ViewGroup.LayoutParams params = chatViewTop.getLayoutParams();
                    height2 -= (chatTopLayoutOfficial == view) ? ScreenUtils.dp2px(ChatActivity.this, 6f) : 0;
                    params.height = height2;
                    chatViewTop.setLayoutParams(params);
                    if (isAtBottom()) {
                        if (recycleChatting == null) return;
                        recycleChatting.postDelayed(() -> scrollToBottom(), 50);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces this screen with a new private chat (type 1, chatId 0) with the same user, copying
     * the rank, VIP and pendant fields. The launch goes through startChat's one-second guard.
     */
    @Override
    public void onChatResume() {
        super.onChatResume();
        PrivateChatBean bean = new PrivateChatBean();
        bean.setType(1);
        bean.setUserid(privateChatBean.getUserid());
        bean.setUsername(privateChatBean.getUsername());
        bean.setSex(privateChatBean.getSex());
        bean.setUser_img(privateChatBean.getUser_img());
        bean.setChatid(0);
        bean.setCharm_rank(privateChatBean.getCharm_rank());
        bean.setConsume_rank(privateChatBean.getConsume_rank());
        bean.setPopularity_rank(privateChatBean.getPopularity_rank());
        bean.setVip(privateChatBean.getVip());
        bean.setIs_vip(privateChatBean.getIs_vip());
        bean.setPendant_id(privateChatBean.getPendant_id());
        startChat(this, bean);
        finish();
    }


    /**
     * Returns null until the scaled scene bitmap has been set.
     */
    public View getBackgroundView() {
        if (!backgroundSet) {
            return null;
        }
        return ivBg;
    }


    /**
     * Shows the blacklist confirmation. The left button blocks the user, and every button closes
     * the popup.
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

    public View getBackgroundMaskView() {
        if (!backgroundSet) {
            return null;
        }
        return ivBgMask;
    }

    public MediaPlayer getMediaPlayer() {
        return chatAdapter.getPlayer();
    }


    public MoreOperationLayout getMoreOperationLayout() {
        return moreOperationLayout;
    }

    public View getOperationView() {
        return viewOperation;
    }

    /**
     * Starts voice chat. Without a chat id, it first creates the chat and shows the loading view.
     * Otherwise it requires login, refuses while either stored live flag is set, maps the type to
     * "chat", "free" or "official", and opens the voice screen on success.
     */
    public void startVoiceChat() {
        if (privateChatBean.getType() == 3) {
            Analytics.trackEvent("Free_26");
        }
        if (chatId == 0) {
            if (presenter != null) {
                presenter.addChat(userId, privateChatBean.getType(), System.currentTimeMillis(), guandianId, privateChatBean.getDramaContent()
                        , guandianContent, draftText, threadContentType, contentVoiceUrl);
            }
            flFuGai.setVisibility(View.VISIBLE);
            showLoading();
        } else {
            if (!LoginChecker.isLoggedIn(this)) {
                LoginChecker.startLogin(this);
                return;
            }
            if (SpUtils.getBoolean("is_voice_zhibo_key", false)) {
                layoutToast.show("现在正在直播中，不可重复点击");
                return;
            }
            if (!SpUtils.getBoolean("is_live_lianmai_key", false)) {
                String chatType;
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
                                PrivateChatBean privateChatBean = ChatActivity.this.privateChatBean;
                                if (privateChatBean == null) {
                                    return;
                                }


                                ArtInfo artInfo = privateChatBean.getArtInfo();
                                String maleAvatar = UserManager.getInstance().getHeadUrl();
                                String femaleImg = ChatActivity.this.privateChatBean.getUser_img();
                                String femaleTitle = ChatActivity.this.privateChatBean.getUsername();

                                // Art info overrides the defaults only when there are exactly two
                                // entries: entry 0 supplies femaleImg and femaleTitle, and entry 1
                                // supplies maleAvatar, each only when present.
                                if (artInfo != null) {
                                    ArtInfo.ArtInfoBean[] beans = artInfo.getArtInfoBeans();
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
                                // Failures are shown by posting to the toast view, so this
                                // callback does not depend on running on the UI thread.
                                if (layoutToast == null) {
                                    return;
                                }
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
     * Runs the room check first, so an official drama that has not started does not open voice
     * chat.
     */
    public void requestVoiceChat() {
        checkDramaReady(new ResultCallback<Boolean>() {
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
     * Hides the keyboard for whatever view has focus. With no focused view there is nothing to
     * hide.
     */
    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Handles replies that carry error codes. It shows the description for display-type replies,
     * except for the few codes handled below. Code 999999 resolves send and chat-creation replies
     * by matching an item's time string to the reply's s; 501 and 502 fail uploads; 302, 303 and
     * 305 handle block and follow; 1024 merges a page.
     */
    @Override
    public void onResult3(ResultBean body, int code) {
        dismissLoading();
        if (body.androidType.equals(ResultBean.TYPE_SHOW) && code != 305 && !body.androidcode.equals("160018") && !body.androidcode.equals("160006") &&
                !body.androidcode.equals("160011") && !"160017".equals(body.androidcode)) {
            layoutToast.show(body.desc);
        }
        if (code == 999999) {
            if (body instanceof SendPrivateMesBean) {
                SendPrivateMesBean sendPrivateMesBean = (SendPrivateMesBean) body;

                // Failure analytics (result 0) are tracked only for sends started from the
                // add-message panel, whose times are in sentMessageIds.
                if (sentMessageIds.contains(NumberUtils.toLong(sendPrivateMesBean.getS()))) {
                    if (privateChatBean.isCustomDramaChatType()) {
                        Analytics.trackEventWithParams("Free_101", JsonUtils.createJsonWith("result", 0));
                    } else if (privateChatBean.isOfficialDramaChatType()) {
                        Analytics.trackEventWithParams("official_58", JsonUtils.createJsonWith("result", 0));
                    } else {
                        Analytics.trackEventWithParams("message_46", JsonUtils.createJsonWith("result", 0));
                    }
                }
                // Each error code marks the newest item with the matching time as failed (status
                // 2) and shows the message on it. 160018 also stores the code on the item.
                if ((sendPrivateMesBean.getCode() + "").equals("160006")) {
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
                            chatItems.get(i).setCode(160018);
                            chatAdapter.notifyItemChanged(i);
                            if (isAtBottom()) {
                                scrollToBottom2();
                            }
                            break;
                        }

                    }
                } else if ((sendPrivateMesBean.getCode() + "").equals("160011")) {
                    // 160011: the matching item is hidden and failed, and hasPendingLoad is set
                    // for 5000 ms. While it is set, the second loop also fails every image item
                    // (mt 2) with a too-fast note.
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(chatItems.get(i).getTime() + "", sendPrivateMesBean.getS())) {
                            chatItems.get(i).setSelfStatus(2);
                            chatItems.get(i).setBackRunning(false);
                            chatItems.get(i).setHideContent(true);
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
                        // Shows the presenter's dialog for this code, then fails the matching
                        // item.
                        ChatRoomPresenter chatRoomPresenter = ((ChatRoomPresenter) presenter);
                        chatRoomPresenter.showJinBiBuZu(context);
                    }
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

                // Second pass for replies about this chat. 160006 fails the item and resends the
                // first item still sending. 160007 removes a matching item that is still sending,
                // or passes s to showHint when none is found. Other codes only fail the item.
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
                                    chatItems.remove(i);
                                    chatAdapter.notifyItemRemoved(i);
                                    finded = true;
                                    break;
                                }
                            }
                            if (!finded) {
                                chatHandler.showHint(sendPrivateMesBean.getS());
                            }
                            noOp();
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
                // Creation replies hide the overlay. 160006 stores the balances and marks the
                // matching item status 3 with the message. 140015 shows the presenter dialog and
                // fails the item. Other codes only store the balances.
                flFuGai.setVisibility(View.GONE);
                AddChatBean addChatBean = (AddChatBean) body;
                if (addChatBean.getCode() == 160006) {
                    AddChatBean.DataBean dataBean = addChatBean.getData();
                    if (dataBean != null) {
                        SpUtils.putInt3("all_jinbi", dataBean.getGold());
                        SpUtils.putInt3("all_zuanshi", dataBean.getJewel());
                    }
                    giftLayout.refreshBalance();
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(chatItems.get(i).getTime() + "", addChatBean.getS())) {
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
                noOp();
            } else if (body instanceof PrivateChatListBean) {
                onChatListResult(body);
            }
        } else if (code == 501) {
            // Failed image upload. The reply is not matched to a single item, so every image item
            // still sending is failed.
            for (int i = chatItems.size() - 1; i >= 0; i--) {
                if (chatItems.get(i).getSelfStatus() == 1 && chatItems.get(i).getMt() == 2) {
                    chatItems.get(i).setSelfStatus(2);
                    chatItems.get(i).setBackRunning(false);
                    chatAdapter.notifyItemChanged(i);
                }
            }
        } else if (code == 302) {
            // Code 150000 confirms a block and 150001 an unblock; both title bars take the new
            // state.
            if (TextUtils.equals(body.androidcode, "150000")) {
                titleLayout.setBlockState(1);
                chatTitleLayout.setBlockState(1);
            }
        } else if (code == 303) {
            if (TextUtils.equals(body.androidcode, "150001")) {
                titleLayout.setBlockState(0);
                chatTitleLayout.setBlockState(0);
            }
        } else if (code == 305) {
            // Code 150003 shows an upgrade prompt whose confirm opens MyVipActivity. Other 305
            // replies show their description.
            if (TextUtils.equals(body.androidcode, "150003")) {
                if (chatLoader == null || !chatLoader.isShowing()) {
                    chatLoader = DialogFactory.createCommonConfirmDialog(context)
                            .setTexts("提示", body.desc
                                    , "放弃机会", "去升级")
                            .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                                @Override
                                public void onOk() {
                                    MyVipActivity.start(context);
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
            // Failed voice or video upload. The newest sending item with this local path fails,
            // and the second loop resends another still-sending item with the same path, if one
            // remains.
            for (int i = chatItems.size() - 1; i >= 0; i--) {
                if (chatItems.get(i).getSelfStatus() == 1 && body.localPath.equals(chatItems.get(i).getC1())) {
                    chatItems.get(i).setSelfStatus(2);
                    chatItems.get(i).setBackRunning(false);
                    chatAdapter.notifyItemChanged(i);
                    break;
                }
            }
            for (int i = chatItems.size() - 1; i >= 0; i--) {
                if (chatItems.get(i).getSelfStatus() == 1 && body.localPath.equals(chatItems.get(i).getC1())) {
                    sendChatItem(chatItems.get(i));
                    break;
                }
            }
        } else if (code == 1024) {

            // Page replies with code 1024 merge like successful ones and then scroll to the
            // bottom.
            onChatListResult(body);

            chatHandler.scrollToBottom();
        } else if (code == 1000) {
            layoutToast.show(body.desc);
        }
    }
    private boolean isLoading;
    private int pageIndex;


    /**
     * Handles successful replies by code: uploads (501, 502), block changes (302, 303), clearing
     * (304), follow toggles (305), added time (1000), pages (1024), socket pushes (999999) and
     * user details (300).
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResult2(ResultBean resultBean, int code) {
        dismissLoading();
        switch (code) {
            case 501:
                AppLog.debug(ChatActivity.class.getSimpleName(), "showSuccess uploadPicOneRealSendTAG");
                if (resultBean instanceof UploadBean) {
                    UploadBean uploadBean = (UploadBean) resultBean;
                    AppLog.debug(ChatActivity.class.getSimpleName(), "showSuccess uploadPicOneRealSendTAG bean=" + uploadBean + ",key=" + resultBean.key + ",localPath=" + resultBean.localPath);
                    // Caches the uploaded URL under the local path, then sends the sending item
                    // whose time equals the reply key; checkPicCached now returns true for it.
                    ChatCacheManager.getInstance().putString(resultBean.localPath, uploadBean.getSrc());
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        PrivateChatItemBean privateChatItemBean = chatItems.get(i);
                        AppLog.debug(ChatActivity.class.getSimpleName(), "showSuccess uploadPicOneRealSendTAG privateChatItemBean=" + privateChatItemBean);
                        if (chatItems.get(i).getSelfStatus() == 1 && resultBean.key.equals("" + chatItems.get(i).getTime())) {
                            if (checkPicCached(chatItems.get(i).getC1(), Long.parseLong(resultBean.key)))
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
                        // The URL is stored as src and duration joined by a semicolon, and
                        // sendChatItem then reads it as webPic.
                        cachedVideoPackage.webUrl = uploadBean.getSrc() + ";" + uploadBean.duration;
                        ChatCacheManager.getInstance().putCachedVideoPackage(uploadBean.localPath, cachedVideoPackage);
                    }
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        if (chatItems.get(i).getSelfStatus() == 1 && uploadBean.localPath.equals(chatItems.get(i).getC1())) {
                            sendChatItem(chatItems.get(i));
                            break;
                        }
                    }
                }
                break;


            case 302:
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
            // Clearing deletes the stored messages through chatHandler and empties the list.
            case 304:
                chatHandler.clearMessages();
                chatItems.clear();
                chatAdapter.notifyDataSetChanged();
                updateEmptyLayout();
                refreshRootViewDelayed();
                break;
            case 305: {
                // Follow toggles flip every header, and the main title's new state picks the toast
                // text.
                privateChatTopLayout.toggleFollow();
                chatTopLayoutCustom.toggleFollow();
                boolean isFollow = titleLayout.toggleMyFollow();
                chatTitleLayout.toggleMyFollow();
                layoutToast.show(isFollow ? "\u5173\u6ce8\u6210\u529f" : "\u53d6\u6d88\u5173\u6ce8\u6210\u529f");
                break;
            }


            case 1000:
                if (resultBean instanceof ExtendTimeBean) {
                    dramaTipsEndLayout.release();
                }
                break;
            case 1024:
                onChatListResult(resultBean);
                chatHandler.scrollToBottom();
                break;


            case 999999:
                // Socket confirmations are handled on the UI thread. The checks after this posted
                // block run on the calling thread.
                runOnUiThread(() -> {
                    if (resultBean instanceof SendToServerIsSuccessBean) {
                        SendToServerIsSuccessBean serverBean = (SendToServerIsSuccessBean) resultBean;
                        // While the chat is still being created (chatId 0 and a reply chatId of
                        // -1), a failed action 10 retries addChat after 3000 ms with the same
                        // draftText.
                        if (serverBean.getChatId() == -1 && chatId == 0) {
                            // Retry creating the chat a few seconds later
                            if (serverBean.getA() == 10 && serverBean.getStatus() != 1) {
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
                        if (serverBean.getChatId() != chatId) {
                            return;
                        }
                        // Action 4: a failure marks the matching item as failed, and a success
                        // sets hasRunSend, which later sends pass to the presenter.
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
                        // Action 9: a failure resets the last item state and the root layout.
                        if (serverBean.getA() == 9) {
                            if (serverBean.getStatus() == 1) {
                                return;
                            }
                            runOnUiThread(() -> {
                                ChatAdapter adapter = chatAdapter;
                                if (adapter != null) {
                                    adapter.resetLastItemState(recycleChatting);
                                }
                                ChattingRootView rootView = chatRootView;
                                if (rootView != null) {
                                    rootView.resetLayout();
                                }
                            });
                        }
                    }
                });
                // Sets sendIntervalSeconds from ii and pollIntervalSeconds from ic. An ii of 0
                // turns off the typing timers in afterTextChanged.
                if (resultBean instanceof BothInChatBean) {
                    BothInChatBean bean = (BothInChatBean) resultBean;
                    sendIntervalSeconds = bean.getIi();
                    pollIntervalSeconds = bean.getIc();
                }
                if (resultBean instanceof ChatInputtingBean) {
                    ChatInputtingBean inputtingBean = (ChatInputtingBean) resultBean;
                    // For this chat, shows the typing indicator and clears it after the pushed
                    // time: 5 gives 5000 ms until message 102.
                    if (chatId == inputtingBean.getSi()) {
                        handler.post(() -> {
                            titleLayout.startInputIndicator();
                            chatTitleLayout.startInputIndicator();
                        });
                        handler.removeMessages(102);
                        handler.sendEmptyMessageDelayed(102, inputtingBean.getTime() * 1000L);
                    }
                }
                if (resultBean instanceof MesInfoChangeBean) {
                    MesInfoChangeBean changeBean = (MesInfoChangeBean) resultBean;
                    if (changeBean.getSi() == chatId) {
                        // Applies a change to each listed id: type 4 makes the item mt 54 with new
                        // text, 3 removes it, 5 makes it mt 5 with ut and ud, 1 and 2 mark it read
                        // (s1 of 2), and 6 sets rn. For read changes, ids not yet in the list are
                        // stored with the adapter, so later pages show them as read.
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
                                            chatItems.get(i).setMt(5);
                                            chatItems.get(i).setC1(changeBean.getC());
                                            chatItems.get(i).setUt(changeBean.getUt());
                                            chatItems.get(i).setUd(changeBean.getUd());
                                            chatAdapter.notifyItemChanged(i);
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
                                    break;
                                }
                            }
                        }
                        if (changeBean.getTypeX() == 1 || changeBean.getTypeX() == 2) {
                            if (!unmatchIds.isEmpty()) {
                                for (String unmatchId : unmatchIds) {
                                    chatAdapter.markRead(unmatchId);
                                }
                            }
                        }
                    }
                } else if (resultBean instanceof AddChatBean) {
                    // Creation reply, ignored once a chat id exists. It stores the balances and
                    // free time and adopts the new chat id. It then sends whatever was waiting:
                    // the pending add-message item, one resend, the picked script after 20 ms, and
                    // any pushed drama text.
                    if (chatId != 0) return;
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
                    chatId = data.getId();
                    privateChatBean.setChatid(chatId);
                    chatHandler.updateItemRange(chatId, userId2);
                    chatHandler.setAdapterListener(chatAdapter);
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
                    resendPendingItem();
                    if (privateChatBean.getType() == 3) Analytics.trackEvent("Free_23");
                    if (hasPendingSelect) {
                        recycleChatting.postDelayed(() -> sendChatItem(sendMessage(17, String.valueOf(greetingId), "", 0)), 20L);
                        hasPendingSelect = false;
                    }
                    if (!TextUtils.isEmpty(pendingDramaText)) {
                        sendChatItem(sendMessage(18, pendingDramaText, "", 0));
                        pendingDramaText = "";
                    }
                } else if (resultBean instanceof SendPrivateMesBean) {
                    SendPrivateMesBean mesBean = (SendPrivateMesBean) resultBean;
                    SendPrivateMesBean.DataBean dataBean = mesBean.getData();
                    if (dataBean != null) {
                        SendPrivateMesBean.DataBean.PopBean popBean = dataBean.getPop();
                        // A pop flag of 1 shows the gift tip if it is hidden, and a force flag of
                        // 1 hides its close button.
                        if (popBean != null && popBean.getIs_pop() == 1) {
                            if (llAllLiWuTiShi.getVisibility() == View.GONE) {
                                if (presenter != null) {
                                    presenter.windowLiwuIn(llAllLiWuTiShi);
                                }
                            }
                            if (popBean.getIs_force() == 1) {
                                btnLiWuTiShiClose.setVisibility(View.GONE);
                            } else {
                                btnLiWuTiShiClose.setVisibility(View.VISIBLE);
                            }
                        }
                        boolean hasMsg = false;
                        // For this chat, the sending item whose time equals s becomes status 3
                        // with the server id. When none matches, s goes to chatHandler.showHint.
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
                            if (!hasMsg) {
                                chatHandler.showHint(mesBean.getS());
                            }
                            if (sentMessageIds.contains(NumberUtils.toLong(mesBean.getS()))) {
                                if (privateChatBean.isCustomDramaChatType()) {
                                    Analytics.trackEventWithParams("Free_101", JsonUtils.createJsonWith("result", 1));
                                } else if (privateChatBean.isOfficialDramaChatType()) {
                                    Analytics.trackEventWithParams("official_58", JsonUtils.createJsonWith("result", 1));
                                } else {
                                    Analytics.trackEventWithParams("message_46", JsonUtils.createJsonWith("result", 1));
                                }
                            }
                            noOp();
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
                    giftLayout.refreshBalance();
                } else if (resultBean instanceof PrivateMesChangedBean) {
                    // A change in this chat fetches the next page. With no chat yet, the room
                    // check runs and the chat is created.
                    int changedChatId = ((PrivateMesChangedBean) resultBean).getSi();
                    if (changedChatId == chatId) {
                        sendNextRequest();
                    } else if (chatId == 0) {
                        checkDramaReady(new ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                if (presenter != null) {
                                    presenter.addChat(userId,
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
                    onChatListResult(resultBean);
                    chatHandler.scrollToBottom();
                } else if (resultBean instanceof A3guanzhuBean) {
                    String source_id = ((A3guanzhuBean) resultBean).getSource_id();
                    int target_id = ((A3guanzhuBean) resultBean).getTarget_id();
                    // The toast shows only for custom drama chats, when the follow involves this
                    // partner and the user does not follow back yet.
                    if ((target_id == userId || TextUtils.equals(source_id, String.valueOf(userId))) && !titleLayout.isFollowing() && privateChatBean.getType() == 3) {
                        layoutToast.show("\u5bf9\u65b9\u5173\u6ce8\u4f60\u4e86\uff0c\u5feb\u53bb\u56de\u5173\u89e3\u9501\u4efb\u52a1\u5427\uff5e");
                    }
                } else if (resultBean instanceof MutualRelationBean) {
                    // Counts ids equal to the signed-in user or the partner. Reaching 2, as with
                    // [7, 9] for users 7 and 9, runs initListeners and stops the loop.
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
                    // Adds the granted time to the remaining countdown, restarts it and hides the
                    // add-time button.
                    chatTopLayoutOfficial.setCountTime(bean.getTime() + chatTopLayoutOfficial.getCountTime());
                    AppLog.debug(ChatActivity.class.getSimpleName(), "AddOfficialTimeBean");
                    chatTopLayoutOfficial.startCountdown();
                    ivAddTime.setVisibility(View.GONE);
                }
                break;

            case 300:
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
                        // When the bean carries a target user and no chat exists, a matching chat
                        // is created with a packed mt 10 message, and the overlay blocks input.
                        if (privateChatBean.getTargetUserBean() != null && chatId == 0) {
                            showLoading();
                            draftText = JsonRequests.buildMessageWithGift(10, "1", "",
                                    System.currentTimeMillis(), 0, 1);
                            if (presenter != null) {
                                presenter.addChatPiPei(userId,
                                        System.currentTimeMillis(),
                                        draftText);
                            }
                            flFuGai.setVisibility(View.VISIBLE);
                        }
                        chatAdapter.setTargetUser(bean.getTarget_user());
                        chatTitleLayout.bindUserDetail(bean);
                        chatTitleLayout.updateFollowState(bean);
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

        /**
         * Wires the input, the add-message panel, the keyboard watcher, the Enter key and the text
         * watcher. initView calls it before the per-type layout. chatPopup is created here and
         * read by the keyboard adjusters.
         */
        @SuppressLint("ClickableViewAccessibility")
        protected void initChatInput() {
                chatInputLayout.setEditMode(!privateChatBean.isPrivateChat());
                chatEmojiLayout.setEditText(chatInputLayout.getShowEditText());
                chatInputLayout.setListener(new ChatInputLayout.ChatInputListener() {
                        @Override
                        public void onHeightChanged(int height) {
                                if (isAtBottom()) {
                                        scrollToBottom2();
                                }
                        }

                        @Override
                        public void onSendClick() {
                                sendTextFromInput();
                        }

                        @Override
                        public android.graphics.Bitmap getSnapshot() {
                                return audioHelper.getTopSnapshot();
                        }

                        @Override
                        public boolean isSendMode() {
                                return chatPopup != null && chatPopup.isKeyboardVisible();
                        }

                        @Override
                        public void onFocusChanged(boolean hasFocus) {
                                adjustTopViewForKeyboard(hasFocus);
                        }
                });
                addMsgLayout.setListener(new AddMsgLayout.AddMsgListener() {
                        @Override
                        public void onTextSubmit(String text) {
                                // The add-message text becomes an mt 30 item, and its time is
                                // recorded for send analytics. Without a chat id, addChat is
                                // issued and the AddChatBean reply sends the item; otherwise it is
                                // sent at once.
                                checkDramaReady(new ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                                pendingChatItem = sendMessage(30, "", text, 0);
                                                if (pendingChatItem != null) {
                                                        sentMessageIds.add(pendingChatItem.getTime());
                                                }
                                                if (chatId == 0) {
                                                        presenter.addChat(
                                                                        userId,
                                                                        privateChatBean.getType(),
                                                                        System.currentTimeMillis(),
                                                                        guandianId, privateChatBean.getDramaContent(),
                                                                        guandianContent, draftText,
                                                                        threadContentType,
                                                                        contentVoiceUrl);
                                                } else {
                                                        sendChatItem(pendingChatItem);
                                                }
                                        }

                                        @Override
                                        public void onError(String errorMessage) {

                                        }
                                });
                        }

                        @Override
                        public void onLeftClick() {
                                if (privateChatBean.isCustomDramaChatType()) {
                                        Analytics.trackEvent("Free_97");
                                } else if (privateChatBean.isOfficialDramaChatType()) {
                                        Analytics.trackEvent("official_53");
                                } else {
                                        Analytics.trackEvent("message_42");
                                }
                                // Inserts brackets into the input and closes the emoji panel,
                                // resetting its button.
                                chatInputLayout.insertBrackets();
                                ivEmoji.setSelected(false);
                                ivEmoji.setImageResource(R.mipmap.icon_im_expression);
                                chatEmojiLayout.hide();
                        }

                        @Override
                        public void onRightClick() {
                                if (privateChatBean.isCustomDramaChatType()) {
                                        Analytics.trackEvent("Free_98");
                                } else if (privateChatBean.isOfficialDramaChatType()) {
                                        Analytics.trackEvent("official_54");
                                } else {
                                        Analytics.trackEvent("message_43");
                                }
                                ivEmoji.setSelected(false);
                                ivEmoji.setImageResource(R.mipmap.icon_im_expression);
                                chatEmojiLayout.hide();
                        }

                        @Override
                        public void onProgress(int type) {
                                // Progress types 0 and 1 are tracked per chat type; other values
                                // are ignored.
                                switch (type) {
                                        case 0:
                                                if (privateChatBean.isCustomDramaChatType()) {
                                                        Analytics.trackEvent("Free_100");
                                                } else if (privateChatBean.isOfficialDramaChatType()) {
                                                        Analytics.trackEvent("official_57");
                                                } else {
                                                        Analytics.trackEvent("message_45");
                                                }
                                                break;
                                        case 1:

                                                if (privateChatBean.isCustomDramaChatType()) {
                                                        Analytics.trackEvent("Free_102");
                                                } else if (privateChatBean.isOfficialDramaChatType()) {
                                                        Analytics.trackEvent("official_59");
                                                } else {
                                                        Analytics.trackEvent("message_46");
                                                }
                                                break;
                                }
                        }

                        @Override
                        public void onDialogShown() {
                                if (privateChatBean.isCustomDramaChatType()) {
                                        Analytics.trackEvent("Free_99");
                                } else if (privateChatBean.isOfficialDramaChatType()) {
                                        Analytics.trackEvent("official_55");
                                } else {
                                        Analytics.trackEvent("message_44");
                                }
                        }

                        @Override
                        public void onDismiss() {
                                // Reopens the keyboard 50 ms after the panel's dialog closes.
                                recycleChatting.postDelayed(() -> {
                                        if (chatInputLayout == null)
                                                return;
                                        MsgEditText showEditText = chatInputLayout.getShowEditText();
                                        KeyboardUtils2.showSoftInput(context, showEditText);
                                }, 50);
                        }

                        @Override
                        public void onPhotoClick() {
                                chatInputLayout.clearInputFocus();
                        }

                        @Override
                        public Bitmap getSnapshot() {
                                return audioHelper.getTopSnapshot();
                        }

                        @Override
                        public boolean isSendMode() {
                                return chatPopup != null && chatPopup.isKeyboardVisible();
                        }
                });
                // Drama chats get a transparent input area. Private chats get the image
                // background, a 4 dp top margin, a colored record panel and reset panel views.
                if (!privateChatBean.isPrivateChat()) {
                        clInput.setBackgroundColor(Color.TRANSPARENT);
                } else {
                        clInput.setBackgroundResource(R.mipmap.icon_im_background);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) clInput.getLayoutParams();
                        params.topMargin = ScreenUtils.dp2px(this, 4.0F);
                        clInput.setLayoutParams(params);
                        chatVoiceRecordLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.C2));
                        addMsgLayout.resetViews();
                }
                chatInputLayout.initEdit((v, event) -> {
                        // Returns false so the edit text still handles the touch. Only ACTION_UP
                        // opens the keyboard panel and collapses an expanded official header.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                                showKeyboardPanel();
                                AppLog.debug(ChatActivity.class.getSimpleName(),
                                                "isExpanded ACTION_UP");
                                if (chatTopLayoutOfficial.isExpanded()) {
                                        chatTopLayoutOfficial.toggleExpand();
                                }
                        }
                        return false;
                });
                chatPopup = new SoftKeyboardWatcher();
                chatPopup.bindActivity(this)
                                .setListener(keyboardVisible -> {
                                        AppLog.debug(ChatActivity.class.getSimpleName(),
                                                        "setmVisibilityListener keyboardVisible=" + keyboardVisible
                                                                        + ",softKeyHeight"
                                                                        + chatPopup.getSoftKeyboardHeight());
                                        // The keyboard watcher does nothing for userId 19461 or
                                        // before the private top layout is bound. Closing the
                                        // keyboard clears focus and redoes the official clip;
                                        // opening it closes the emoji and record panels.
                                        if (userId == 19461)
                                                return;
                                        if (privateChatTopLayout == null)
                                                return;
                                        if (!keyboardVisible) {
                                                chatInputLayout.clearInputFocus();
                                                updateOfficialDramaTop();
                                        } else {
                                                if (ivEmoji.isSelected()) {
                                                        ivEmoji.setSelected(false);
                                                        ivEmoji.setImageResource(R.mipmap.icon_im_expression);
                                                        chatEmojiLayout.hide();
                                                }
                                                if (iv_chat_record.isSelected()) {
                                                        iv_chat_record.setSelected(false);
                                                        iv_chat_record.setImageResource(
                                                                        R.mipmap.icon_im_voice);
                                                        chatVoiceRecordLayout.setVisibility(View.GONE);
                                                }
                                        }
                                });
                if (App.getInstance().isEnterSendEnabled()) {
                        // With Enter-to-send enabled, Enter triggers a send instead of inserting a
                        // line, and the key is consumed.
                        chatInputLayout.setEditOnKeyListener((v, keyCode, event) -> {
                                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                        chatInputLayout.triggerSend();
                                        return true;
                                }
                                return false;
                        });
                }
                chatInputLayout.addTextWatcher(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                // 内容变化前回调
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Only pure insertions are checked. An @ typed at the end shows a
                                // toast in type 2 chats.
                                if (before != 0 ) return;
                                if (s.toString().length() > 0 ){
                                        if (s.toString().substring(s.length() - 1).equals("@") && privateChatBean.getType() == 2){
                                                ToastUtils.showText("输入了@符号");
                                        }
                                }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                                if (chatInputLayout == null)
                                        return;
                                // The send icon follows whether the text is empty. Non-blank text
                                // restarts the report and stop timers at most once per 3000 ms:
                                // edits at 0, 1000 and 3500 ms restart them at 0 and 3500. Blank
                                // text cancels both timers.
                                chatInputLayout.setSendIcon(TextUtils.isEmpty(s));
                                EditText editText = chatInputLayout.getShowEditText();
                                pendingCount = 1;
                                if (sendIntervalSeconds != 0) {
                                        if (editText.getEditableText().toString().trim().length() == 0) {
                                                pendingCount = 0;
                                                hasPendingInput = false;
                                                handler.removeMessages(100);
                                                handler.removeMessages(101);
                                        } else {
                                                if (System.currentTimeMillis() - lastTypingTime >= 3000) {
                                                        lastTypingTime = System.currentTimeMillis();
                                                        restartHandlerTick();
                                                        restartPollTimer();
                                                }
                                        }
                                }
                                chatInputLayout.notifyHeightChanged();
                        }
                });
                // Hides the failure animation when it finishes, which lets onDramaEnded play it
                // again later.
                lottieAnimationViewFail.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                lottieAnimationViewFail.setVisibility(View.GONE);
                        }
                });
        }

 
        /**
         * True only for official drama chats (type 4).
         */
        public boolean isSpecialChatType() {
                return privateChatBean.getType() == 4;
        }

    /**
     * Sets up the whole screen and returns early when no chat bean was passed. Margins come first,
     * then the listeners. userId2 is read before chatHandler and the history use it, history loads
     * before setupChatList, and handleSocketState runs after the adapter exists because it calls
     * the adapter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (privateChatBean == null) {
            return;
        }
        //设置沉浸式
        setImmersiveStatusBar(R.color.transparent);
        StatusBarCompat.setStatusBarColor((Activity) context, ContextCompat.getColor(this, R.color.transparent), true);

        setStatusBarStyle(this, false);


        ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
        // Title bars sit exactly below the status bar, while the official header and the music
        // panel add the status bar height to their layout margins.
        topLayoutParams.topMargin = getStatusBarHeight();
        titleLayout.setLayoutParams(topLayoutParams);

        topLayoutParams = (ViewGroup.MarginLayoutParams) chatTitleLayout.getLayoutParams();
        topLayoutParams.topMargin = getStatusBarHeight();
        chatTitleLayout.setLayoutParams(topLayoutParams);

        ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) chatTopLayoutOfficial.getLayoutParams();
        AppLog.debug(ChatActivity.class.getSimpleName(), "initData topMargin=" + frameLayoutParams.topMargin + ",statusHeight=" + getStatusBarHeight());
        frameLayoutParams.topMargin += getStatusBarHeight();
        // Saved for the keyboard and emoji adjusters, which restore it when their panels close.
        officialTopMargin = frameLayoutParams.topMargin;
        chatTopLayoutOfficial.setLayoutParams(frameLayoutParams);


        frameLayoutParams = (ViewGroup.MarginLayoutParams) layoutToast.getLayoutParams();
        frameLayoutParams.topMargin = getStatusBarHeight();
        layoutToast.setLayoutParams(frameLayoutParams);

        frameLayoutParams = (ViewGroup.MarginLayoutParams) musicPlayLayout.getLayoutParams();
        frameLayoutParams.topMargin += getStatusBarHeight();
        musicPlayLayout.setLayoutParams(frameLayoutParams);


        audioHelper = new ChatBitmapCache(this);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Audio mode is set to normal here and again in onDestroy.
        audioManager.setMode(AudioManager.MODE_NORMAL);


        giftLayout.setListener(new GiftLayout.GiftSendListener() {
            @Override
            public void onGiftSent(int position, int giftPrice) {
                // A gift send builds the item from the panel's type, count and the price, then
                // sends it.
                sendChatItem(appendMessage(position, giftLayout.getGiftType(), giftLayout.getGiftNum(), giftPrice));
            }

            @Override
            public void onGiftSend(int position) {

            }

            @Override
            public void onSpecialGiftSend(int position) {

            }
        });
        //表情监听器
        chatEmojiLayout.setChatEmojiListener(new ChatEmojiLayout.ChatEmojiListener() {
            @Override
            public void onEmojiSent(String emoji) {

                // An emoji is sent as a one-path image item after the room check.
                checkDramaReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        Analytics.trackEvent("message_29");
                        List<String> pickedList = new ArrayList<>();
                        pickedList.add(emoji);
                        sendChatItem(addPicMessages(pickedList));

                    }

                    @Override
                    public void onError(String message) {

                    }
                });

            }

            @Override
            public void onSend() {
                // The send and hide actions create mt 13 and mt 7 items only while chatHandler
                // reports the input as visible.
                if (chatHandler.isInputVisible()) {
                    sendChatItem(sendMessage(13, "", "", 0));
                }

            }

            @Override
            public void onPanelVisibilityChanged(boolean isEmojiShow) {
                adjustTopViewForEmoji(isEmojiShow);
            }

            @Override
            public void onDeleteClicked() {

                // Delete emulates a hardware delete key press and release on the input.
                KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);

                chatInputLayout.getShowEditText().onKeyDown(KeyEvent.KEYCODE_DEL, down);
                chatInputLayout.getShowEditText().onKeyUp(KeyEvent.KEYCODE_DEL, up);


            }

            @Override
            public void onHide() {
                if (chatHandler.isInputVisible()) {
                    sendChatItem(sendMessage(7, "", "", 0));
                }

            }
        });

        // Tapping the shade closes the more-operations panel.
        viewOperation.setOnClickListener(view -> {
            com.bytedance.applog.tracker.Tracker.onClick(view);
            moreOperationLayout.setVisibility(View.GONE);
            viewOperation.setVisibility(View.GONE);
        });
        titleLayout.setListener(new CustomDramaChatTitleLayout.CustomDramaChatTitleListener() {
            @Override
            public void onAvatarClick() {
                showExitDialog();

            }

            @Override
            public void onBackClick() {


                // Back presses in custom drama chats are tracked before the screen closes.
                if (privateChatBean.getType() == 3) {
                    Analytics.trackEvent("Free_21");
                }
                finish();

            }

            @Override
            public void onFollowClick() {
                loadUserInfo();

            }

            @Override
            public void onMoreClick(View view) {
                // Aligns the music panel's triangle under the tapped button. A screen of 1080, a
                // button left of 900, a width of 100, a panel right margin of 20 and 3 dp of 9 px
                // give 1080 - 1000 - 20 + 9 = 69.
                if (view != null) {
                    if (musicPlayLayout != null) {
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        int width = view.getWidth();
                        AppLog.debug(ChatActivity.class.getSimpleName(), "onMusicClick1 left=" + location[0] + ",top=" + location[1] + ",width=" + width);
                        int screenWidth = ScreenUtils.getScreenWidth(view.getContext());
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) musicPlayLayout.getLayoutParams();

                        int marginRight = screenWidth - (location[0] + width) - layoutParams.rightMargin + ScreenUtils.dp2px(view.getContext(), 3.0F);
                        AppLog.debug(ChatActivity.class.getSimpleName(), "onMusicClick2 left=" + location[0] + ",top=" + location[1] + ",width=" + width + ",marginRight=" + marginRight + ",rightMargin=" + layoutParams.rightMargin);

                        musicPlayLayout.setTriangleMarginRight(marginRight);

                    }

                }
                Analytics.trackEvent("official_33");

                musicPlayLayout.updatePlayButton();
                musicPlayLayout.setVisibility(View.VISIBLE);
                viewBg.setVisibility(View.VISIBLE);
            }

        });
        titleLayout.attachActivity(this);
        titleLayout.setUserid(privateChatBean.getUserid());

        chatTitleLayout.setListener(new ChatTitleLayout.ChatTitleListener() {
            @Override
            public void onBackClick() {
                finish();

            }

            @Override
            public void onFollowClick() {
                loadUserInfo();

            }
        });
        chatTitleLayout.attachActivity(this);

        chatTitleLayout.setUserid(privateChatBean.getUserid());

        // Only height changes count. A menu collapsing to 0 redoes the official clip.
        flLayoutChatMenu.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (flLayoutChatMenu == null) {
                return;
            }
            int menuHeight = flLayoutChatMenu.getHeight();
            if (lastMenuHeight == menuHeight) {
                return;
            }
            lastMenuHeight = menuHeight;
            if (menuHeight == 0) {
                updateOfficialDramaTop();
            }
        });


        recycleChatting.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reaching the last row hides the unread banner.
                if (null != fLayoutChatUnreadDown && null != layoutManager) {
                    boolean isMostBottom = layoutManager.getItemCount() - 1 == layoutManager.findLastVisibleItemPosition();
                    if (null != fLayoutChatUnreadDown && isMostBottom) {
                        if (fLayoutChatUnreadDown.getVisibility() == View.VISIBLE) {
                            fLayoutChatUnreadDown.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是从下面滑到上面,dy为负数
                AppLog.debug(ChatActivity.class.getSimpleName(), "onScrolled dy=" + dy);
                if (chatHandler == null) {
                    return;
                }
                // Upward scrolls (dy below 0) are reported to chatHandler as loading.
                chatHandler.setLoading(dy < 0);
            }
        });

        // Private chats use chatTitleLayout; other types keep the drama title bar.
        if (getChatType() == 1) {
            titleLayout.setVisibility(View.INVISIBLE);
            chatTitleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            chatTitleLayout.setVisibility(View.GONE);
        }

        userId2 = SpUtils.getInt("userid", 0);

        appFlag = App.getInstance().socketStatus;


        chatHandler.updateItemRange(chatId, userId2);

        // User details load early. Their reply (code 300) can also create a matched chat.
        loadUserInfo();

        initChatInput();


        initLayoutByType();
        initDramaTipsListener();
        loadChatHistory();

        setupChatList();
        refreshAdapter();

        // the first connected call: loads the open chat's messages, or creates the chat
        handleSocketState();
        updateSendButton();
        // Drama events for this activity. Each handler checks that the event belongs to this chat,
        // room or type before acting.
        OfficialDramaManager.getInstance().addBoundTo(this, new OfficialDramaManager.DramaListener() {

            @Override
            public void onUnlockSuccess(OfficialUnlockResultBean info) {
                super.onUnlockSuccess(info);
                if (info == null) {
                    return;
                }
                // Unlock results count only when their si equals this chat id.
                if (info.getSi() != chatId) {
                    return;
                }

                handleDramaUnlock();
            }

            @Override
            public void onUnlockFailed(OfficialUnlockResultBean info) {
                super.onUnlockFailed(info);
                if (info == null) {
                    return;
                }
                if (info.getSi() != chatId) {
                    return;
                }
                KeyboardUtils2.hideKeyboard(ChatActivity.this, getInputEditText());
                // A failed unlock hides the keyboard and plays the video animation.
                videoAnimView.startPlayback();


            }

            @Override
            public void onError(String s) {
                super.onError(s);
                layoutToast.show(s);
            }

            @Override
            public void onExitFailed(String s) {
                super.onExitFailed(s);

                if (privateChatBean.getType() != 4) {
                    return;
                }
                ToastUtils.postToast(s);

            }

            @Override
            public void onExitSuccess() {
                super.onExitSuccess();
                if (privateChatBean.getType() != 4) {
                    return;
                }
                MusicPlayerManager.getInstance().stop();
                MusicPlayerManager.getInstance().stopPlayer();
                finish();

            }

            @Override
            public void onOtherEntry(OtherEntryDramaBean otherEntryDramaBean) {
                super.onOtherEntry(otherEntryDramaBean);

                if (privateChatBean.getType() != 4) {
                    return;
                }

                if (otherEntryDramaBean == null) {
                    return;
                }
                // Only an entry into this room counts. It allows sending, shows the start toast
                // and loads music the first time per chat, then always starts the countdown and
                // creates the chat if none exists.
                if (!TextUtils.equals(otherEntryDramaBean.getSession_id(), privateChatBean.getRoomId())) {
                    return;
                }

                privateChatBean.setCanSend(true);

                if (!OfficialDramaManager.getInstance().isToast(chatId) && privateChatBean.isCanSend()) {
                    OfficialDramaManager.getInstance().addToast(chatId);

                    if (chatTopLayoutOfficial.getCountTimeMinute() > 0 && !privateChatBean.isQueryRecord()) {
                        Analytics.trackEvent("official_19");
                        layoutToast.show("演绎开始～时间限制为" + chatTopLayoutOfficial.getCountTimeMinute() + "分钟，倒计时结束没有完成任务，将无法继续聊天哦～");

                        OfficialDramaInfoBean officialDramaInfoBean = privateChatBean.getOfficialDramaInfoBean();
                        AppLog.debug(ChatActivity.class.getSimpleName(), "onOtherEntryDrama officialDramaInfoBean =" + officialDramaInfoBean);
                        if (officialDramaInfoBean != null) {
                            MusicPlayerManager.getInstance().setMusicList(officialDramaInfoBean.getMusic());
                            if (!ListUtils.isNullOrEmpty(officialDramaInfoBean.getMusic())) {
                                titleLayout.showTypingView();
                            }

                            MusicInfo musicInfo = MusicPlayerManager.getInstance().getFirstMusic();
                            AppLog.debug(ChatActivity.class.getSimpleName(), "onOtherEntryDrama musicInfo =" + musicInfo);
                            if (musicInfo != null) {
                                musicPlayLayout.setMusicInfo(musicInfo);
                                AppLog.debug(ChatActivity.class.getSimpleName(), "onOtherEntryDrama chatId=" + privateChatBean.getChatid() + " isPlayerBGM=" + privateChatBean.isPlayMusic() + ",isPlayerBGM=" + OfficialDramaManager.getInstance().isBgmEnabled(privateChatBean.getChatid()));
                                // With a chat id, the saved per-chat BGM choice decides. Without
                                // one, the bean's play-music flag decides.
                                if (privateChatBean.getChatid() != 0 && OfficialDramaManager.getInstance().isBgmEnabled(privateChatBean.getChatid())) {
                                    musicPlayLayout.startPlay();
                                    titleLayout.startTypingView();
                                } else if (privateChatBean.getChatid() == 0) {
                                    if (privateChatBean.isPlayMusic()) {
                                        musicPlayLayout.startPlay();
                                        titleLayout.startTypingView();
                                    }
                                }
                            }
                        }
                    }
                }

                AppLog.debug(ChatActivity.class.getSimpleName(), "onOtherEntryDrama");

                chatTopLayoutOfficial.startCountdown();

                if (chatId == 0) {
                    if (presenter != null) {
                        presenter.addChat(userId, privateChatBean.getType(), System.currentTimeMillis(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
                    }
                }

            }

            @Override
            public void onExit(ExitDramaBean exitDramaBean) {
                super.onExit(exitDramaBean);

                if (!privateChatBean.isOfficialDramaChatType()) {
                    return;
                }


                int guandianId = privateChatBean.getGuandianId();


                String sessionId = privateChatBean.getRoomId();
                // Exit events must match both the script id and the room id. Version 2 ends the
                // drama and hides the input; other versions update the stored status through
                // chatHandler.
                if (guandianId != exitDramaBean.getScript_id()) {
                    return;
                }
                if (!TextUtils.equals(exitDramaBean.getSession_id(), sessionId)) {
                    return;
                }
                MusicPlayerManager.getInstance().stop();
                MusicPlayerManager.getInstance().stopPlayer();

                AppLog.debug(ChatActivity.class.getSimpleName(), "onOtherExitDrama exitDramaBean=" + exitDramaBean);
                if (privateChatBean.getVersion() == 2) {
                    dramaExited = true;
                    onDramaEnded(false);
                    lLayoutText.setVisibility(View.GONE);
                    addMsgLayout.setVisibility(View.GONE);

                } else {
                    chatHandler.updateStatus(privateChatBean.getGuandianId(), privateChatBean.getRoomId(), privateChatBean.getUserid(), false);

                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (privateChatBean.getType() != 4) {
                    return;
                }
                AppLog.debug(ChatActivity.class.getSimpleName(), "onReadExit");
                chatHandler.updateStatus(privateChatBean.getGuandianId(), privateChatBean.getRoomId(), privateChatBean.getUserid(), true);
            }

            @Override
            public void onMatchPush(String content, int type) {
                super.onMatchPush(content, type);
                // Only type 2 pushes count. Before the chat exists, the text waits in
                // pendingDramaText.
                if (type != 2) {
                    return;
                }

                if (chatId == 0) {
                    pendingDramaText = content;
                } else {
                    sendChatItem(sendMessage(18, content, "", 0));
                }

            }

        });


        floatWindowTag = ChatActivity.class.getSimpleName() + "_" + System.currentTimeMillis();


        LianMaiRequestManager.getInstance().addBoundTo(this, new LianMaiRequestManager.MessageListListener() {
            @Override
            public void onMessagesChanged(List<MessageFragmentInnerBean> officialMessageList) {
                super.onMessagesChanged(officialMessageList);

                AppLog.debug(ChatActivity.class.getSimpleName(), "onOfficialMessageListChange officialMessageList is Empty");
                // Message list changes recheck the room for live official chats, and a room status
                // of 2 calls chatHandler.updateStatus with false.
                if (!privateChatBean.isOfficialDramaChatType()) {
                    return;
                }
                if (privateChatBean.isQueryRecord()) {
                    return;
                }
                OfficialDramaManager.getInstance().checkRoomStatus(privateChatBean.getRoomId(), new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer status) {

                        if (status == 2) {
                            chatHandler.updateStatus(privateChatBean.getGuandianId(), privateChatBean.getRoomId(), privateChatBean.getUserid(), false);
                        }

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });


            }
        });

        // The floating wait window is dismissed by its tag when the lifecycle ends.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {

            if (LifecycleUtils.isLifecycleEnded(source, event)) {
                EasyFloat.dismiss(floatWindowTag);
            }

        });


        ScriptWaitManager.getInstance().addBoundTo(this, new ScriptWaitManager.ScriptWaitListener() {


            @Override
            public void onWaitingList(List<ScriptWaitBean.DataBean> waitList) {
                super.onWaitingList(waitList);
                // Ignored in the background and in official chats. An empty list dismisses the
                // float; otherwise the first entry is shown.
                if (App.getInstance().isInBackground()) {
                    return;
                }

                if (privateChatBean.isOfficialDramaChatType()) {
                    return;
                }
                if (ListUtils.isNullOrEmpty(waitList)) {
                    EasyFloat.dismiss(floatWindowTag);
                } else {
                    ScriptWaitBean.DataBean dataBean = ListUtils.getOrNull(waitList, 0);
                    showScriptWaitDialog(dataBean);
                }
            }


        });

        mImageQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                LogUtil.e("规则:" + ConfigManager.getInstance().getConfig().getScript_desc());
                // The rule popup is created once and reused, always with the current config
                // description.
                if (ruleDialog == null) {
                    ruleDialog = new DramaRulePopup(mImageQuestion.getContext());
                }
                ruleDialog.show(mImageQuestion, ConfigManager.getInstance().getConfig().getScript_desc());
            }
        });

        // A chat that cannot send yet and has no id checks the room quietly and creates the chat
        // on success. Non-official chats pass the check at once.
        if (!privateChatBean.isCanSend() && privateChatBean.getChatid() == 0) {
            checkRoomReady(new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (presenter != null) {
                        presenter.addChat(userId, privateChatBean.getType(), System.currentTimeMillis(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
                    }
                }

                @Override
                public void onError(String msg) {

                }
            }, false);
        }


    }
	private int currentIndex;
	private int extraState;
	
	/**
	 * Shows the invite panel. Decline shows a same-sex toast or opens matching. The detail action
	 * opens the drama list with request 1000, whose result onActivityResult stores as a pending
	 * script.
	 */
	public void setupDramaInvite(boolean isSameSex) {
		dramaInviteLayout.setListener(new DramaInviteLayout.DramaInviteListener() {

			@Override
			public void onDecline() {
				Analytics.trackEvent("message_11");
				if (isSameSex) {
					layoutToast.show("暂不支持同性演绎哦～");
				} else {
					DramaChatMatchingActivity.start(ChatActivity.this, privateChatBean.getUserid(), privateChatBean.getUser_img(), 2);
				}
				dramaInviteLayout.hide();
			}

			@Override
			public void onAccept() {
				dramaInviteLayout.hide();
			}

			@Override
			public void onDismiss() {
			}

			@Override
			public void onDetail() {
				Analytics.trackEvent("message_12");
				MyDramaListActivity.start(ChatActivity.this, 1000);
				dramaInviteLayout.hide();
			}
		});
		dramaInviteLayout.show(privateChatBean.getUsername());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Codes PhotoPicker.REQUEST_CODE and 666 both return picked photos; 1000 matches the request started from the
		// invite layout's detail action.
		if (requestCode == me.iwf.photopicker.PhotoPicker.REQUEST_CODE || requestCode == 666) {
			//选择照片的回调
			if (resultCode == Activity.RESULT_OK && data != null) {
				// Selected photos become image items, and only the first is passed to
				// sendChatItem.
				ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
				if(photos!=null && photos.size()>0) {
					sendChatItem(addPicMessages(photos));
				}
			}
		}
		else if (requestCode == 1000) {
			//选择剧本的回调
			if (resultCode == Activity.RESULT_OK && data != null) {
				// The picked script id is stored, and onResume sends it as an mt 17 item.
				greetingId = data.getIntExtra("select_bean_id", 0);
				hasPendingSelect = true;
				AppLog.debug(ChatActivity.class.getSimpleName(), "onActivityResult");
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while the end tips are visible.
		if (dramaTipsEndLayout.getVisibility() == View.VISIBLE) {
			return;
		}
		super.onBackPressed();

		if (privateChatBean.getType() == 3) {
			Analytics.trackEvent("Free_21");
		}
	}

	/**
	 * For a created chat, it resets the MainActivity counters, passes the input to chatHandler and
	 * drops queued handler messages. Items still sending are handed to the background through
	 * ChatCacheManager, and the list and lastMs go to chatHandler. Players are released in every
	 * case.
	 */
	@Override
	protected void onDestroy() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setMode(AudioManager.MODE_NORMAL);
		if(chatId!=0) {
			MainActivity.pendingCount=0;

			chatHandler.bindInput(chatInputLayout.getShowEditText());

			MainActivity.savedTabIndex = 0;

			handler.removeCallbacksAndMessages(null);

			// Messages still sending are handed over to run in the background
			for (PrivateChatItemBean itemBean : chatItems) {
				if (itemBean.getChatId() != 0) {
					if (itemBean.getSelfStatus() == 1) {
						itemBean.setBackRunning(true);
						ChatCacheManager.getInstance().notifyChatChanged(itemBean, 1);
					}
				}
			}

			chatHandler.showPreviewItems(chatItems, lastMs, llAllLiWuTiShi);
		}
		if (chatAdapter != null) {
			chatAdapter.releasePlayer();
		}
		AudioPlayerHelper.getInstance().release();

		super.onDestroy();
	}

	/**
	 * Socket status events: status 2 runs handleSocketState again, and any other status shows the
	 * banner and fails sending items. Ignored once the views are unbound.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(SocketStatusBus bus) {
		if(txtChatSocketView!=null) {
			if (bus.status == 2) {
				appFlag = 2;
				
				txtChatSocketView.setVisibility(View.GONE);

				handleSocketState();
			} else {
				txtChatSocketView.setText("连接中...");
				txtChatSocketView.setVisibility(View.VISIBLE);

				// Messages that were sending are marked as failed
				for (int i = 0; i < chatItems.size(); i++) {
					if (chatItems.get(i).getSelfStatus() == 1) {
						chatItems.get(i).setSelfStatus(2);
						chatItems.get(i).setBackRunning(false);
						chatAdapter.notifyItemChanged(i);
					}
				}
			}
		}
	}
	 	
	/**
	 * Hides the keyboard and collapses the official header. When finishing, it also releases the
	 * music, cancels recording and clears the panel bitmaps.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		
		if(chatInputLayout!=null) {
			KeyboardUtils2.hideKeyboard(context, chatInputLayout.getShowEditText());
		}
		AppLog.debug(ChatActivity.class.getSimpleName(), "isExpanded onPause");
		if (chatTopLayoutOfficial.isExpanded()) {
			chatTopLayoutOfficial.toggleExpand();
		}
		if (isFinishing()) {
			if (musicPlayLayout != null) {
				musicPlayLayout.destroy();
			}
			if (chatVoiceRecordLayout != null) {
				chatVoiceRecordLayout.cancelRecord();
			}
			if (chatInputLayout != null) {
				chatInputLayout.clearBitmaps();
			}
			if (addMsgLayout != null) {
				addMsgLayout.clearBitmaps();
			}
		}
	}

	/**
	 * Marks this chat as current in MainActivity and handles a pending script pick. It shows a
	 * waiting-script float for non-official chats, and for an official chat without an id it
	 * creates the chat once the room check passes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		AppLog.debug(ChatActivity.class.getSimpleName(), "onResume");
		MainActivity.savedTabIndex = chatId;
		
		// Without a chat id, the pick waits for the AddChatBean reply, which sends it. With one,
		// it is sent 20 ms later and the flag is cleared.
		if(hasPendingSelect) {
			if(chatId==0) {
				if(presenter!=null) {
					presenter.addChat(userId, privateChatBean.getType(), System.currentTimeMillis(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
				}
			}
			else {
				recycleChatting.postDelayed(() -> {
					sendChatItem(sendMessage(17, String.valueOf(greetingId), "", 0));
				},20);
				hasPendingSelect=false;
			}
		}
		
		
		if (privateChatBean == null) {
			return;
		}
		
		List<ScriptWaitBean.DataBean> list = ScriptWaitManager.getInstance().getWaitingList();
		if (!ListUtils.isNullOrEmpty(list) && !privateChatBean.isOfficialDramaChatType()) {
			showScriptWaitDialog(ListUtils.getOrNull(list, 0));
		}

		if(chatId==0 && privateChatBean.getType()==4) {
			if(TextUtils.isEmpty(privateChatBean.getRoomId())) {
				return;
			}
			OfficialDramaManager.getInstance().checkRoomOfficial(privateChatBean.getRoomId(), new ResultCallback<Boolean>() {
				@Override
				public void onSuccess(Boolean response) {
					if(chatId==0 && presenter!=null) {
						presenter.addChat(userId, privateChatBean.getType(), System.currentTimeMillis(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
					}
				}

				@Override
				public void onError(String msg) {
				}
			});
		}
	}
	
	/**
	 * Stops adapter playback. Group chats (type 2) also post an unread reset for this chat.
	 */
	@Override
	protected void onStop() {
		chatAdapter.stopPlayback();
	    super.onStop();
	    
		if (privateChatBean.getType() == 2) {
			EventBus.getDefault().post(new GroupChatResetUnreadBus(chatId));
		}
	}

    /**
     * Click dispatch for the bound buttons. Most panel buttons run the room check first, so an
     * official drama that has not started only prompts the other side.
     */
    @OnClick({R.id.iv_add_time, R.id.fl_fugai, R.id.fl_goto_chat, R.id.btn_liwu_tishi_close, R.id.btn_liwu_tishi_song, R.id.view_bg,
            R.id.flayout_chat_unread_down, R.id.iv_emoji, R.id.btn_pchat_pic,R.id.btn_lianmai_pic,R.id.iv_chat_record,R.id.fl_share})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_lianmai_pic:
                requestVoiceChat();
                break;
            case R.id.iv_chat_record:
                // Opening the record panel needs the audio and storage permissions. It closes the
                // keyboard and emoji panel and binds a fresh record callback each time.
                checkDramaReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        hideKeyboardPanel();
                        if (iv_chat_record.isSelected()) {
                            iv_chat_record.setImageResource(R.mipmap.icon_im_voice);
                            iv_chat_record.setSelected(false);
                            chatVoiceRecordLayout.setVisibility(View.GONE);
                        } else {
                            PermissionUtils.requestPermissions(ChatActivity.this, hasPermission -> {
                                if (hasPermission) {
                                    hideKeyboard();
                                    ivEmoji.setSelected(false);
                                    ivEmoji.setImageResource(R.mipmap.icon_im_expression);
                                    chatEmojiLayout.hide();
                                    iv_chat_record.setImageResource(R.mipmap.icon_im_voice_selected);
                                    iv_chat_record.setSelected(true);
                                    chatVoiceRecordLayout.setLayoutBackground(audioHelper.getTopSnapshot());
                                    chatVoiceRecordLayout.setVisibility(View.VISIBLE);
                                    chatVoiceRecordLayout.bindListeners();
                                    chatVoiceRecordLayout.setListener(new ChatVoiceRecordCallback(ChatActivity.this));
                                    handler.postDelayed(() -> {
                                        scrollToBottom();
                                    }, 50);
                                } else {
                                    layoutToast.show("请开启录音权限和读写内存卡权限");
                                }
                            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
                break;
            case R.id.iv_add_time:
                // Adding time is tracked by version, then requested with 1000.
                if (privateChatBean.getVersion() == 1) {
                    Analytics.trackEventWithParams("official_20", JsonUtils.createJsonWith("type", 1));
                } else {
                    Analytics.trackEventWithParams("official_101", JsonUtils.createJsonWith("success", privateChatBean.isRecordSuccess() ? 2 : 1));
                }
                if (presenter != null) {
                    ((ChatRoomPresenter) presenter).addTime(privateChatBean.getGuandianId(), String.valueOf(chatId), privateChatBean.getRoomId(), 1000);
                }
                dramaTipsEndLayout.hide();
                break;
            case R.id.btn_liwu_tishi_close:
                checkDramaReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        if (ChatActivity.this.presenter == null) {
                            return;
                        }
                        ChatActivity.this.presenter.windowLiwuOut(llAllLiWuTiShi);
                    }
                    @Override
                    public void onError(String error) {
                    }
                });
                break;
            case R.id.btn_liwu_tishi_song:
                checkDramaReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        // A closable tip is hidden before the gift panel opens, while a forced tip
                        // stays.
                        if (btnLiWuTiShiClose.getVisibility() == View.VISIBLE) {
                            llAllLiWuTiShi.setVisibility(View.GONE);
                        }
                        toggleGiftLayout();
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
                break;
            case R.id.view_bg:
                musicPlayLayout.setVisibility(View.GONE);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.fl_fugai:
                layoutToast.show("等待创建会话完毕，请稍后！");
                break;
            case R.id.fl_goto_chat:
                // Creates a fresh score dialog each time. A successful submit hides the go-to-chat
                // button and dispatches this chat id.
                if (scoreDialog != null) {
                    scoreDialog.dismiss();
                }
                scoreDialog = ScoreDialog.newInstance(DialogParam.buildScoreParam(
                        privateChatBean.getGuandianId(),
                        privateChatBean.getUserid(),
                        privateChatBean.getRoomId()

                ));
                scoreDialog.setCallback(new ScoreDialog.ScoreDialogCallback() {
                    @Override
                    public void showMessage(String message) {
                        if (scoreDialog != null) {
                            scoreDialog.dismiss();
                        }
                        if (layoutToast != null) {
                            layoutToast.show(message);
                        }
                    }

                    @Override
                    public void onResult(boolean success) {
                        if (scoreDialog != null) {
                            scoreDialog.dismiss();
                        }
                        if (success) {
                            layoutToast.show("提交成功");
                            flGotoChat.setVisibility(View.GONE);
                            EventDispatcher.getInstance().dispatchEvent(privateChatBean.getChatid());
                        }
                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onHidden() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public AppCompatActivity getCurrentActivity() {
                        return ChatActivity.this;
                    }
                });
                scoreDialog.setListener(new ScoreDialog.ScoreDialogListener() {
                    @Override
                    public void onSubmit(int submitFrom, boolean zan, boolean drama, boolean advice) {
                        if (submitFrom == 0) {
                            Analytics.trackEventWithParams("official_82", new JSONObject() {{
                                JsonUtils.putValue(this, "zan", zan ? 1 : 0);
                                JsonUtils.putValue(this, "drama", drama ? 1 : 0);
                                JsonUtils.putValue(this, "advice", advice ? 1 : 0);
                            }});
                        } else if (submitFrom == 1) {
                            Analytics.trackEventWithParams("official_86", new JSONObject() {{
                                JsonUtils.putValue(this, "zan", zan ? 1 : 0);
                                JsonUtils.putValue(this, "drama", drama ? 1 : 0);
                                JsonUtils.putValue(this, "advice", advice ? 1 : 0);
                            }});
                        }
                    }

                    @Override
                    public void onInputFocused() {
                        Analytics.trackEvent("official_85");
                    }

                    @Override
                    public void onRatingChanged() {
                        Analytics.trackEvent("official_84");
                    }

                    @Override
                    public void onAnonymousToggled() {
                        Analytics.trackEvent("official_83");
                    }
                });
                Analytics.trackEvent("official_81");
                scoreDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.flayout_chat_unread_down:
                // Resets the unread count and jumps to the end.
                unreadCount = 0;
                scrollToBottom();
                fLayoutChatUnreadDown.setVisibility(View.GONE);
                break;
            case R.id.btn_pchat_pic :
                checkDramaReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        // Opens the picker for up to 9 photos, with camera, preview and GIFs. The
                        // results come back in onActivityResult.
                        me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(9).setShowCamera(true).setPreviewEnabled(true).setShowGif(true).start(getHostActivity(), me.iwf.photopicker.PhotoPicker.REQUEST_CODE);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
                break;
            case R.id.iv_emoji:
                checkDramaReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        if (ivEmoji == null) {
                            return;
                        }
                        // Toggles the emoji panel; opening it closes the record panel first.
                        if (ivEmoji.isSelected()) {
                            ivEmoji.setSelected(false);
                            ivEmoji.setImageResource(R.mipmap.icon_im_expression);
                            chatEmojiLayout.hide();
                        } else {
                            iv_chat_record.setImageResource(R.mipmap.icon_im_voice);
                            iv_chat_record.setSelected(false);
                            chatVoiceRecordLayout.setVisibility(View.GONE);
                            ivEmoji.setSelected(true);

                            ivEmoji.setImageResource(R.mipmap.icon_im_expression_selected);
                            chatInputLayout.getShowEditText().setVisibility(View.VISIBLE);
                            hideGiftLayout();
                        }

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
                break;
            case R.id.fl_share:
                Analytics.trackEvent("me_15");
                // Captures the list as a bitmap and saves it on a worker once the storage
                // permissions are granted. A null capture shows the share-failure toast.
                Bitmap fullBitmap = BitmapFileUtils.captureView(recycleChatting);
                if (fullBitmap == null){
                    layoutToast.show("分享失败，请稍后重试");
                    return;
                }

                PermissionUtils.requestPermissions(ChatActivity.this,
                        result -> {
                            if (result) {
                                ThreadManager.getInstance().executeTask(new SaveBitmapTask(ChatActivity.this, fullBitmap));
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * Tracks leaving by state: nothing while the invite panel shows, the panel event while the
     * add-message dialog shows, and otherwise the per-type leave event.
     */
    @Override
    public void logLeftActivity() {
        super.logLeftActivity();

        if (dramaInviteLayout.isShowing()) {
            return;
        }
        if (addMsgLayout.isDialogShowing()) {
            if (privateChatBean.isCustomDramaChatType()) {
                Analytics.trackEvent("Free_102");
            } else if (privateChatBean.isOfficialDramaChatType()) {
                Analytics.trackEvent("official_59");
            }  else {
                Analytics.trackEvent("message_47");
            }
            return;
        }
        switch (privateChatBean.getType()) {
            case 1:
                Analytics.trackEvent("message_23");
                break;
            case 3:
                Analytics.trackEvent("Free_22");
                break;
            case 4:
                Analytics.trackEvent("official_18");
                break;
        }
    }

    /**
     * Notice type 31 reloads the user details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeChangeBean.DataBean dataBean) {
        if (dataBean.getTypeX() == 31) {
            if (presenter != null) {
                loadUserInfo();
            }
        }
    }

    private void noOp() {}

    public void onValuesChanged(int first, int second) {}

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Message 100 reports typing and reschedules itself, 101 cancels the reports, and 102 clears
     * the typing indicator and restores the title.
     */
    public static class ChatHandler extends Handler {
        private final WeakReference<ChatActivity> activityRef;
        public ChatHandler(ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (message.what) {
                // Reports only with a chat id and a non-zero state. It repeats every
                // sendIntervalSeconds (2 gives 2000 ms) while the state is 1 and chatHandler
                // accepts the input.
                case 100:
                    // 上报输入状态，条件满足时按间隔继续上报
                    if (activity.chatId != 0 && activity.pendingCount != 0) {
                        if (activity.presenter != null) {
                            activity.presenter.sendInputType(activity.chatId, activity.pendingCount);
                        }
                    }
                    if (activity.sendIntervalSeconds != 0) {
                        EditText editText = activity.getInputEditText();
                        if (activity.pendingCount == 1 && activity.chatHandler != null && activity.chatHandler.checkInputValid(editText == null ? null : editText.getEditableText())) {
                            sendEmptyMessageDelayed(100, activity.sendIntervalSeconds * 1000L);
                        } else if (activity.pendingCount == 2 && !activity.autoScroll) {
                            sendEmptyMessageDelayed(100, activity.sendIntervalSeconds * 1000L);
                        }
                    }
                    break;
                // Cancels the next report. afterTextChanged restarts both timers when typing
                // continues.
                case 101:
                    removeMessages(100);
                    activity.hasPendingInput = false;
                    break;
                // Clears the main title text and stops both typing indicators. chatTitleLayout
                // returns to its original title.
                case 102:
                    activity.runOnUiThread(() -> {
                        if (activity.titleLayout != null && activity.chatTitleLayout != null) {
                            activity.titleLayout.setTitle("");
                            activity.titleLayout.stopInputIndicator();
                            activity.chatTitleLayout.stopInputIndicator();
                            activity.chatTitleLayout.resetOriginTitle();
                        }
                    });
                    break;
            }

        }
    }
}
