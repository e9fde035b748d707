package com.solvovex.lonely.ui.activity.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.githang.statusbar.StatusBarCompat;
import com.lzf.easyfloat.EasyFloat;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ExitDramaBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MusicInfo;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.OfficialUnlockResultBean;
import com.solvovex.lonely.bean.OtherEntryDramaBean;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.chat.ChatBitmapCache;
import com.solvovex.lonely.data.chat.LianMaiRequestManager;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.drama.MusicPlayerManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.action.DramaRulePopup;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.Logger;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.MoreOperationLayout;
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher;
import com.solvovex.lonely.ui.views.anim.VideoAnimView;
import com.solvovex.lonely.ui.views.chat.AddMsgLayout;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.officialdrama.MusicPlayLayout;
import com.solvovex.lonely.ui.views.privatechat.ChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.GiftLayout;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.emoji.ChatEmojiLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * 私聊聊天室
 */

@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements ContractPresenter {

    public static final int REQUEST_CODE = 101;

    @BindView(R.id.video_anim_view)
    VideoAnimView videoAnimView;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.music_play_layout)
    MusicPlayLayout musicPlayLayout;
    @BindView(R.id.title_layout)
    CustomDramaChatTitleLayout titleLayout;
    @BindView(R.id.image_question)
    ImageView mImageQuestion;

    @BindView(R.id.chat_top_layout_official)
    OfficialDramaChatTopLayout chatTopLayoutOfficial;

    @BindView(R.id.gift_layout)
    GiftLayout giftLayout;

    @BindView(R.id.chat_title_layout)
    ChatTitleLayout chatTitleLayout;

    @BindView(R.id.recycle_chatting)
    OutlineRecyclerView recycleChatting;

    @BindView(R.id.flayout_chat_unread_down)
    FrameLayout fLayoutChatUnreadDown;
    @BindView(R.id.llayout_txt)
    LinearLayout lLayoutText;

    @BindView(R.id.add_msg_layout)
    AddMsgLayout addMsgLayout;

    @BindView(R.id.chat_emoji_layout)
    ChatEmojiLayout chatEmojiLayout;

    @BindView(R.id.layout_toast)
    LayoutToast layoutToast;
    @BindView(R.id.more_operation_layout)
    MoreOperationLayout moreOperationLayout;

    @BindView(R.id.view_operation)
    View viewOperation;

    @BindView(R.id.fllayout_chatmenu)
    FrameLayout flLayoutChatMenu;

    private int lastMenuHeight;

    @BindView(R.id.chat_input_layout)
    ChatInputLayout chatInputLayout;

    private SoftKeyboardWatcher chatPopup;


    private int pendingCount;
    private String pendingDramaText;
    private int officialTopMargin = 0;
    private ChatBitmapCache audioHelper;

    String draftText = "";

    private DramaRulePopup ruleDialog;

    private CommonConfirmDialog chatLoader;
    private boolean dramaExited;
    private int userId2;

    private int chatIdOffset;

    private LinearLayoutManager layoutManager;


    private String floatWindowTag;

    private int appFlag;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without chat data, none of the views, listeners or the history load below are set up.
        if (privateChatBean == null) {
            return;
        }
        //设置沉浸式
        setImmersiveStatusBar(R.color.transparent);
        StatusBarCompat.setStatusBarColor((Activity) context, ContextCompat.getColor(this, R.color.transparent), true);

        setStatusBarStyle(this, false);


        ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
        topLayoutParams.topMargin = getStatusBarHeight();
        titleLayout.setLayoutParams(topLayoutParams);

        topLayoutParams = (ViewGroup.MarginLayoutParams) chatTitleLayout.getLayoutParams();
        topLayoutParams.topMargin = getStatusBarHeight();
        chatTitleLayout.setLayoutParams(topLayoutParams);

        ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) chatTopLayoutOfficial.getLayoutParams();
        AppLog.debug(ChatActivity.class.getSimpleName(), "initData topMargin=" + frameLayoutParams.topMargin + ",statusHeight=" + getStatusBarHeight());
        // This adds the status bar height to the margin from the layout instead of replacing it,
        // unlike the title layouts above. For example, 20px plus 60px gives 70... no, 20px plus
        // 60px gives 80px. The summed value is kept in officialTopMargin.
        frameLayoutParams.topMargin += getStatusBarHeight();
        officialTopMargin = frameLayoutParams.topMargin;
        chatTopLayoutOfficial.setLayoutParams(frameLayoutParams);


        frameLayoutParams = (ViewGroup.MarginLayoutParams) layoutToast.getLayoutParams();
        frameLayoutParams.topMargin = getStatusBarHeight();
        layoutToast.setLayoutParams(frameLayoutParams);

        frameLayoutParams = (ViewGroup.MarginLayoutParams) musicPlayLayout.getLayoutParams();
        // This is also added, not assigned, so the music panel keeps its own margin below the
        // status bar.
        frameLayoutParams.topMargin += getStatusBarHeight();
        musicPlayLayout.setLayoutParams(frameLayoutParams);


        audioHelper = new ChatBitmapCache(this);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Forces normal audio mode when the screen opens.
        audioManager.setMode(AudioManager.MODE_NORMAL);


        giftLayout.setListener(new GiftLayout.GiftSendListener() {
            @Override
            public void onSendGift(int position, int giftPrice) {
                sendChatItem(appendMessage(position, giftLayout.getGiftType(), giftLayout.getGiftNum(), giftPrice));
            }

            @Override
            public void onGiftSelected(int position) {

            }

            @Override
            public void onGiftUnselected(int position) {

            }
        });
        //表情监听器
        chatEmojiLayout.setChatEmojiListener(new ChatEmojiLayout.ChatEmojiListener() {
            @Override
            public void onEmojiClick(String emoji) {

                // Plain emoji go through the pre-send check first, and a failed check drops the
                // emoji without feedback. The magic and interaction emoji below only check
                // isSendEnabled.
                checkBeforeSend(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        Analytics.onEvent("message_29");
                        List<String> pickedList = new ArrayList<>();
                        pickedList.add(emoji);
                        sendChatItem(addPicMessages(pickedList));

                    }

                    @Override
                    public void onFail(String message) {

                    }
                });

            }

            @Override
            public void onMagicEmojiClick() {
                if (chatHandler.isSendEnabled()) {
                    sendChatItem(sendMessage(13, "", "", 0));
                }

            }

            @Override
            public void onEmojiPanelToggle(boolean isEmojiShow) {
                adjustTopViewForEmoji(isEmojiShow);
            }

            @Override
            public void onDeleteClick() {

                // Sending a DEL down/up pair lets the input field delete exactly as a hardware
                // backspace would, including deleting a selection.
                KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);

                chatInputLayout.sendKeyDown(KeyEvent.KEYCODE_DEL, down);
                chatInputLayout.sendKeyUp(KeyEvent.KEYCODE_DEL, up);


            }

            @Override
            public void onInteractEmojiClick() {
                if (chatHandler.isSendEnabled()) {
                    sendChatItem(sendMessage(7, "", "", 0));
                }

            }
        });

        viewOperation.setOnClickListener(view -> {
            com.bytedance.applog.x.c_2.n(view);
            moreOperationLayout.setVisibility(View.GONE);
            viewOperation.setVisibility(View.GONE);
        });
        titleLayout.setListener(new CustomDramaChatTitleLayout.CustomDramaChatTitleListener() {
            @Override
            public void onExitClick() {
                showExitDialog();

            }

            @Override
            public void onBackClick() {


                if (privateChatBean.getType() == 3) {
                    Analytics.onEvent("Free_21");
                }
                finish();

            }

            @Override
            public void onUserInfoClick() {
                loadUserInfo();

            }

            @Override
            public void onMusicClick(View view) {
                // The arrow position is only recomputed when a view is passed. Otherwise the
                // previous triangle margin stays.
                if (view != null) {
                    if (musicPlayLayout != null) {
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        int width = view.getWidth();
                        AppLog.debug(ChatActivity.class.getSimpleName(), "onMusicClick1 left=" + location[0] + ",top=" + location[1] + ",width=" + width);
                        int screenWidth = ScreenUtils.getScreenWidth(view.getContext());
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) musicPlayLayout.getLayoutParams();

                        // Arrow offset from the right edge of the music layout: screen width,
                        // minus the button's right edge, minus the layout's own right margin, plus
                        // 3dp. For example, with a 1080px screen, a button at x=900 that is 80px
                        // wide, a 30px right margin and 3dp = 9px, the offset is 1080 - 980 - 30 +
                        // 9 = 79px.
                        int marginRight = screenWidth - (location[0] + width) - layoutParams.rightMargin + ScreenUtils.dp2px(view.getContext(), 3.0F);
                        AppLog.debug(ChatActivity.class.getSimpleName(), "onMusicClick2 left=" + location[0] + ",top=" + location[1] + ",width=" + width + ",marginRight=" + marginRight + ",rightMargin=" + layoutParams.rightMargin);

                        musicPlayLayout.setTriangleMarginRight(marginRight);

                    }

                }
                Analytics.onEvent("official_33");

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
            public void onUserInfoClick() {
                loadUserInfo();

            }
        });
        chatTitleLayout.attachActivity(this);

        chatTitleLayout.setUserid(privateChatBean.getUserid());

        // This fires on every layout pass, so lastMenuHeight filters out passes where the height
        // did not change. Only a change to height 0 refreshes the official drama top. Because
        // lastMenuHeight starts at 0, a menu that is 0 high at first does nothing until it has
        // grown once.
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

                if (null != fLayoutChatUnreadDown && null != layoutManager) {
                    // The list counts as at the bottom when the last visible position is the last
                    // index. With an empty list both sides are -1, so the unread-down button is
                    // hidden there too.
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
                // Scrolling up, which gives a negative dy, sets loading on. Any downward or zero
                // scroll clears it.
                chatHandler.setLoading(dy < 0);
            }
        });

        // For chat type 1, the drama title stays INVISIBLE rather than GONE, so it still takes up
        // its space in the layout.
        if (getChatType() == 1) {
            titleLayout.setVisibility(View.INVISIBLE);
            chatTitleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            chatTitleLayout.setVisibility(View.GONE);
        }

        // Falls back to 0 when no user id is stored.
        userId2 = SpUtils.getInt("userid", 0);

        appFlag = App.getInstance().appFlag;


        // This needs the user id read just above, so it must stay after it.
        chatHandler.updateItemRange(chatId, userId2);

        loadUserInfo();

        initChatInput();


        initLayoutByType();
        initDramaTipsListener();
        loadChatHistory();

        setupChatList();
        refreshAdapter();

        initOtherViews();
        updateSendButton();
        OfficialDramaManager.getInstance().addListener(this, new OfficialDramaManager.DramaListener() {

            @Override
            public void onUnlockSuccess(OfficialUnlockResultBean info) {
                super.onUnlockSuccess(info);
                if (info == null) {
                    return;
                }
                // Unlock events arrive for every drama, so only those whose si equals this chat's
                // id are handled.
                if (info.getSi() != chatId) {
                    return;
                }

                handleDramaUnlock();
            }

            @Override
            public void onUnlockAnim(OfficialUnlockResultBean info) {
                super.onUnlockAnim(info);
                if (info == null) {
                    return;
                }
                // The same chat filter as for unlock. The keyboard is hidden before the animation
                // starts.
                if (info.getSi() != chatId) {
                    return;
                }
                KeyboardUtils2.hideKeyboard(ChatActivity.this, getInputEditText());
                videoAnimView.startPlayback();


            }

            @Override
            public void onToast(String s) {
                super.onToast(s);
                layoutToast.show(s);
            }

            @Override
            public void onTipMessage(String s) {
                super.onTipMessage(s);

                // Tip messages are shown only in type 4 chats.
                if (privateChatBean.getType() != 4) {
                    return;
                }
                ToastUtils.postToast(s);

            }

            @Override
            public void onDramaClosed() {
                super.onDramaClosed();
                // Closing the drama stops the music and leaves the screen, but only for type 4
                // chats.
                if (privateChatBean.getType() != 4) {
                    return;
                }
                MusicPlayerManager.getInstance().stop();
                MusicPlayerManager.getInstance().stopPlayer();
                finish();

            }

            @Override
            public void onOtherEntryDrama(OtherEntryDramaBean otherEntryDramaBean) {
                super.onOtherEntryDrama(otherEntryDramaBean);

                if (privateChatBean.getType() != 4) {
                    return;
                }

                if (otherEntryDramaBean == null) {
                    return;
                }
                if (!TextUtils.equals(otherEntryDramaBean.getSession_id(), privateChatBean.getRoomId())) {
                    return;
                }

                privateChatBean.setCanSend(true);

                // The start toast and music setup run once per chatId. addToast marks the chat, so
                // later entry events for the same chat skip this block but still restart the
                // countdown below.
                if (!OfficialDramaManager.getInstance().isToast(chatId) && privateChatBean.isCanSend()) {
                    OfficialDramaManager.getInstance().addToast(chatId);

                    // The start toast and music are shown only with a positive time limit, and
                    // never when viewing a record.
                    if (chatTopLayoutOfficial.getCountTimeMinute() > 0 && !privateChatBean.isQueryRecord()) {
                        Analytics.onEvent("official_19");
                        layoutToast.show("演绎开始～时间限制为" + chatTopLayoutOfficial.getCountTimeMinute() + "分钟，倒计时结束没有完成任务，将无法继续聊天哦～");

                        OfficialDramaInfoBean officialDramaInfoBean = privateChatBean.getOfficialDramaInfoBean();
                        AppLog.debug(ChatActivity.class.getSimpleName(), "onOtherEntryDrama officialDramaInfoBean =" + officialDramaInfoBean);
                        if (officialDramaInfoBean != null) {
                            MusicPlayerManager.getInstance().setMusicList(officialDramaInfoBean.getMusic());
                            if (!ListUtils.isEmpty(officialDramaInfoBean.getMusic())) {
                                titleLayout.showTypingView();
                            }

                            MusicInfo musicInfo = MusicPlayerManager.getInstance().getFirstMusic();
                            AppLog.debug(ChatActivity.class.getSimpleName(), "onOtherEntryDrama musicInfo =" + musicInfo);
                            if (musicInfo != null) {
                                musicPlayLayout.setMusicInfo(musicInfo);
                                AppLog.debug(ChatActivity.class.getSimpleName(), "onOtherEntryDrama chatId=" + privateChatBean.getChatid() + " isPlayerBGM=" + privateChatBean.isPlayMusic() + ",isPlayerBGM=" + OfficialDramaManager.getInstance().isBgmEnabled(privateChatBean.getChatid()));
                                // With a saved chat id, the per-chat BGM setting decides. With
                                // chat id 0, the flag on privateChatBean decides instead. In both
                                // cases playback and the typing view start together.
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

                // The countdown starts on every matching entry event, whether or not the toast was
                // shown.
                chatTopLayoutOfficial.startCountdown();

                // With no chat id yet, the chat is added through the presenter, using the current
                // draft and drama content.
                if (chatId == 0) {
                    if (presenter != null) {
                        ((ChatRoomPresenter) presenter).addChat(userId, privateChatBean.getType(), System.currentTimeMillis(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
                    }
                }

            }

            @Override
            public void onOtherExitDrama(ExitDramaBean exitDramaBean) {
                super.onOtherExitDrama(exitDramaBean);

                if (!privateChatBean.isOfficialDramaChatType()) {
                    return;
                }


                int guandianId = privateChatBean.getGuandianId();


                String sessionId = privateChatBean.getRoomId();
                // An exit event must match both the script id and the session id, or it is
                // ignored.
                if (guandianId != exitDramaBean.getScript_id()) {
                    return;
                }
                if (!TextUtils.equals(exitDramaBean.getSession_id(), sessionId)) {
                    return;
                }
                MusicPlayerManager.getInstance().stop();
                MusicPlayerManager.getInstance().stopPlayer();

                AppLog.debug(ChatActivity.class.getSimpleName(), "onOtherExitDrama exitDramaBean=" + exitDramaBean);
                // Version 2 ends the drama locally and hides both input areas. Other versions only
                // mark the status through updateStatus with false.
                if (privateChatBean.getVersion() == 2) {
                    dramaExited = true;
                    endDrama();
                    lLayoutText.setVisibility(View.GONE);
                    addMsgLayout.setVisibility(View.GONE);

                } else {
                    chatHandler.updateStatus(privateChatBean.getGuandianId(), privateChatBean.getRoomId(), privateChatBean.getUserid(), false);

                }
            }

            @Override
            public void onReadExit() {
                super.onReadExit();
                if (privateChatBean.getType() != 4) {
                    return;
                }
                AppLog.debug(ChatActivity.class.getSimpleName(), "onReadExit");
                // A read-exit passes true here, while an exit by the other side passes false.
                chatHandler.updateStatus(privateChatBean.getGuandianId(), privateChatBean.getRoomId(), privateChatBean.getUserid(), true);
            }

            @Override
            public void onScriptMessage(String content, int type) {
                super.onScriptMessage(content, type);
                // Only type 2 script messages are handled. Until a chat id exists, the text is
                // held in pendingDramaText, and a newer message overwrites an older one. Otherwise
                // it is sent as a type 18 message.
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


        // The timestamp makes the tag unique per activity instance, so dismissing by tag on
        // destroy or on an empty wait list only closes this screen's float window.
        floatWindowTag = ChatActivity.class.getSimpleName() + "_" + System.currentTimeMillis();


        LianMaiRequestManager.getInstance().addListener(this, new LianMaiRequestManager.MessageListListener() {
            @Override
            public void onOfficialMessageListChange(List<MessageFragmentInnerBean> officialMessageList) {
                super.onOfficialMessageListChange(officialMessageList);

                AppLog.debug(ChatActivity.class.getSimpleName(), "onOfficialMessageListChange officialMessageList is Empty");
                if (!privateChatBean.isOfficialDramaChatType()) {
                    return;
                }
                if (privateChatBean.isQueryRecord()) {
                    return;
                }
                OfficialDramaManager.getInstance().checkRoomStatus(privateChatBean.getRoomId(), new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer status) {

                        // Only room status 2 updates the chat status. Other values and failures
                        // are ignored.
                        if (status == 2) {
                            chatHandler.updateStatus(privateChatBean.getGuandianId(), privateChatBean.getRoomId(), privateChatBean.getUserid(), false);
                        }

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });


            }
        });

        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {

            if (LifecycleUtils.isDestroyed(source, event)) {
                EasyFloat.dismiss(floatWindowTag);
            }

        });


        ScriptWaitManager.getInstance().addListener(this, new ScriptWaitManager.ScriptWaitListener() {


            @Override
            public void onWaitListChange(List<ScriptWaitBean.DataBean> waitList) {
                super.onWaitListChange(waitList);
                // Wait-list updates are ignored while the app is in the background and in official
                // drama chats. Only the first waiting entry is shown.
                if (App.getInstance().isInBackground()) {
                    return;
                }

                if (privateChatBean.isOfficialDramaChatType()) {
                    return;
                }
                if (ListUtils.isEmpty(waitList)) {
                    EasyFloat.dismiss(floatWindowTag);
                } else {
                    ScriptWaitBean.DataBean dataBean = ListUtils.get(waitList, 0);
                    showScriptWaitDialog(dataBean);
                }
            }


        });

        mImageQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.x.c_2.n(v);
                Logger.e("规则:" + ConfigManager.getInstance().getConfig().getScript_desc());
                // The rule popup is created on first use and then reused.
                if (ruleDialog == null) {
                    ruleDialog = new DramaRulePopup(mImageQuestion.getContext());
                }
                ruleDialog.show(mImageQuestion, ConfigManager.getInstance().getConfig().getScript_desc());
            }
        });

        // Only when sending is not yet allowed and no chat id exists: the chat is entered first
        // and added only on success. A failure leaves the screen as it is.
        if (!privateChatBean.isCanSend() && privateChatBean.getChatid() == 0) {
            enterChat(new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (presenter != null) {
                        ((ChatRoomPresenter) presenter).addChat(userId, privateChatBean.getType(), System.currentTimeMillis(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            }, false);
        }


    }

}
