package com.solvovex.lonely.ui.activity.chat;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.MainToastEvent;
import com.solvovex.lonely.bean.MusicInfo;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.bean.VideoInfoPackage;
import com.solvovex.lonely.chat.dialog.DialogParam;
import com.solvovex.lonely.chat.dialog.ScoreDialog;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.ChatCacheManager;
import com.solvovex.lonely.data.chat.ChatBitmapCache;
import com.solvovex.lonely.data.chat.ChatView;
import com.solvovex.lonely.privatechat.PrivateChatPresenter;
import com.solvovex.lonely.drama.MusicPlayerManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.data.toast.ToastEventHolder;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.chat.ChatVoiceRecordLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.customdaram.CustomDramaUnlockLayout;
import com.solvovex.lonely.ui.views.officialdrama.MusicPlayLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.GiftLayout;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.PrivateChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.emoji.ChatEmojiLayout;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.GenderUtils;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import org.json.JSONObject;

@SuppressLint({"NonConstantResourceId"})
public class ChatActivity extends BaseChatActivity implements ContractPresenter {

    private SoftKeyboardWatcher chatPopup;

    private ScoreDialog exitDialog;

    @BindView(R.id.iv_chat_record)
    ImageView iv_chat_record;
    @BindView(R.id.chat_view_top)
    View chatViewTop;

    @BindView(R.id.chat_input_layout)
    ChatInputLayout chatInputLayout;

    @BindView(R.id.recycle_chatting)
    OutlineRecyclerView recycleChatting;
    @BindView(R.id.private_chat_top_layout)
    PrivateChatTopLayout privateChatTopLayout;
    @BindView(R.id.chat_top_layout_custom)
    CustomDramaChatTopLayout chatTopLayoutCustom;
    @BindView(R.id.chat_top_layout_official)
    OfficialDramaChatTopLayout chatTopLayoutOfficial;
    @BindView(R.id.chatrootview)
    ChattingRootView chatRootView;

    @BindView(R.id.music_play_layout)
    MusicPlayLayout musicPlayLayout;

    @BindView(R.id.chat_emoji_layout)
    ChatEmojiLayout chatEmojiLayout;
    @BindView(R.id.gift_layout)
    GiftLayout giftLayout;

    @BindView(R.id.chat_voice_record_layout)
    ChatVoiceRecordLayout chatVoiceRecordLayout;
    @BindView(R.id.layout_bottom_operate)
    LinearLayout layoutBottomOperate;

    @BindView(R.id.title_layout)
    CustomDramaChatTitleLayout titleLayout;

    @BindView(R.id.layout_toast)
    LayoutToast layoutToast;
    private int chatIdOffset;
    String draftText = "";
    private int pendingTimerSeconds;
    private int pendingCount;
    private int selectedPosition;
    private boolean hasPendingSelect;
    private int lastItemCount;
    private boolean hasEndMessage;
    private boolean dramaExited;
    private int lastTopHeight;
    private int officialTopMargin = 0;
    private ChatAdapter chatAdapter;
    private final ChatHandler handler = new ChatHandler(this);
    private final ArrayList<String> imageThumbs = new ArrayList<>();

    private ChatBitmapCache audioHelper;

    @BindView(R.id.custom_drama_unlock_layout)
    CustomDramaUnlockLayout customDramaUnlockLayout;

    // The keyboard is hidden before the dialog opens, and any previous dialog is dismissed so only
    // one score dialog exists at a time.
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
                // The match request is sent whether or not the submit succeeded. Its last flag is
                // true only for version 2 chats whose drama has ended or been exited.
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
                // The match screen opens on cancel only when the chat has received its end
                // message.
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
                // Any type other than 1 is reported as 2. The event name depends on the user's
                // gender.
                JsonUtils.putValue(object, "type", type == 1 ? 1 : 2);
                JSONObject object1 = new JSONObject();
                JsonUtils.putValue(object1, "zan", hasDramaGood ? 1 : 0);
                JsonUtils.putValue(object1, "drama", storyQuality ? 1 : 0);
                JsonUtils.putValue(object1, "advice", hasSuggestion ? 1 : 0);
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

    @Override
    protected ChatView createChatHandler(BaseChatActivity chatActivity) {
        return new PrivateChatPresenter(chatActivity);
    }

    @Override
    protected EditText getInputEditText() {
        // Returns null before the input layout is bound.
        return chatInputLayout == null ? null : chatInputLayout.getShowEditText();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycleChatting;
    }

    public ChatAdapter getMessageAdapter() {
        return chatAdapter;
    }

    // Hides the gift panel and the keyboard, then after 50 ms shows the emoji panel over a
    // snapshot background. Scrolling to the bottom runs twice: at 100 ms and again after the panel
    // shows.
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

    private void hideEmojiLayout() {
        if (chatInputLayout == null) {
            return;
        }
        // The keyboard is hidden first. The panels are hidden 50 ms later so the layout change
        // does not overlap the keyboard closing.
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

    private void adjustTopViewForKeyboard(boolean hasFocus) {
        if (hasFocus && chatVoiceRecordLayout != null && chatVoiceRecordLayout.getVisibility() == View.VISIBLE) {
            // The voice panel is left open while a recording is running, so focusing the text
            // input cannot hide it mid-recording.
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
            // Runs 200 ms after a focus change so the soft keyboard has time to open. If focus was
            // gained but the keyboard is still not reported visible, the else branch schedules
            // this method again with the input's current focus. It keeps checking every 200 ms
            // until the keyboard shows or focus is lost.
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
                    // The top bar is pushed up by the keyboard height, and the official-drama
                    // offset flips sign. For example, with a keyboard of 800 px and
                    // officialTopMargin of 30, the margin becomes -830 while the keyboard is open
                    // and +30 once it is hidden. Private and custom chats use an offset of 0, so
                    // they get -800 or 0.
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

    private void adjustTopViewForEmoji(boolean hasFocus) {

        // Unlike the keyboard path, this hides the voice panel even during a recording.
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
                // With the emoji panel open, the top bar moves up by the panel's measured height.
                // For example, a 600 px panel with an offset of 30 gives -630, and closing it
                // gives +30. The height is read after the 200 ms delay so the panel has been laid
                // out.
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

    private void scrollToBottom2() {
        try {
            if (chatAdapter == null || recycleChatting == null) {
                return;
            }
            int itemCount = chatAdapter.getItemCount();
            int position = itemCount - 1;
            // An empty list gives position -1, so there is nothing to scroll to.
            if (position < 0) {
                return;
            }
            recycleChatting.smoothScrollToPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The unlock panel and its analytics are set up only for type 3 chats. Other types keep
        // just the base listeners.
        if (privateChatBean.getType() != 3) {
            return;
        }
        Analytics.trackEvent("Free_28");
        customDramaUnlockLayout.setListener(new CustomDramaUnlockLayout.UnlockListener() {
            @Override
            public void onUnlock() {
                // Free_29 type values: 1 unlock, 2 details, 3 close. Only unlock reopens the chat.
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

    // Does nothing for a missing thread or one that has ended. The start toast and background
    // music run at most once per chatId, recorded through addToast. The countdown starts only
    // while sending is allowed.
    private void handlePrivateChatList(PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo info) {

        if (info == null) return;
        if (chatTopLayoutOfficial == null) return;
        if (info.isEnd()) {
            return;
        }
        boolean toasted = OfficialDramaManager.getInstance().isToast(chatId);
        if (!toasted && privateChatBean.isCanSend()) {
            OfficialDramaManager.getInstance().addToast(chatId);
            // The time-limit toast is skipped for record viewing and when the countdown has no
            // minutes.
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
                // Music starts if background music is enabled for either the chat or the thread's
                // session.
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
            // While sending is not allowed, the chat state is queried. On a true result the whole
            // method runs again 200 ms later. A false result or a failure stops the retries.
            requestChatState(new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (!result) {
                        return;
                    }
                    if (recycleChatting != null)
                        recycleChatting.postDelayed(() -> handlePrivateChatList(info), 200L);
                }

                @Override
                public void onFailure(String message) {
                }
            }, false);
        }

    }

    // Removing pending messages first keeps at most one message 100 queued, so the tick never runs
    // twice per cycle.
    private void restartHandlerTick() {
        handler.removeMessages(100);
        handler.sendEmptyMessage(100);
    }

    private void uploadOneFile(File file, String webPath, long time) {
        if (presenter != null) {
            ((ChatRoomPresenter) presenter).uploadOneReal(file, webPath, time, 501);
        }
    }

    // The package is cached by file path, so repeated calls for the same file reuse one entry.
    // Returns true only when that entry already has a web URL. Starting an upload, or having no
    // presenter, returns false.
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

    // Only views that are visible when called get the listener. It then stays attached and runs on
    // every layout pass. The one exception is the official top layout in legacy mode, which
    // removes it on the first callback.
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
                    // Setting chatViewTop's params starts another layout pass. Skipping unchanged
                    // heights stops that pass from resizing again and looping.
                    if (lastTopHeight == h) {
                        return;
                    }

                    lastTopHeight = h;
                    if (chatViewTop == null || chatRootView == null) {
                        return;
                    }

                    int height2 = h;
                    ViewGroup.LayoutParams params = chatViewTop.getLayoutParams();
                    // For the official top layout, the spacer is 6 dp shorter than the bar itself.
                    // Other top layouts match the height exactly.
                    height2 -= (chatTopLayoutOfficial == view) ? ScreenUtils.dp2px(ChatActivity.this, 6f) : 0;
                    params.height = height2;
                    chatViewTop.setLayoutParams(params);
                    // Only follow new content when already at the bottom, so a user reading older
                    // messages is not scrolled away.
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

    // The superclass hook runs before anything here. It then opens a fresh type 1 chat with chatid
    // 0, copying only the other user's profile and rank fields, and finishes this screen. Nothing
    // else from the current chat is carried over.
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

}
