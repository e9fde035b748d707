package com.solvovex.lonely.ui.activity.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.NoticeChangeBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.data.chat.ChatBitmapCache;
import com.solvovex.lonely.drama.EventDispatcher;
import com.solvovex.lonely.mvp.contract.chat.IChatView;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.util.BitmapFileUtils;
import com.solvovex.lonely.util.JsonPutter;
import com.solvovex.lonely.util.PermissionUtils;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.chat.dialog.DialogParam;
import com.solvovex.lonely.chat.dialog.ScoreDialog;
import com.solvovex.lonely.ui.views.DramaInviteLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.chat.AddMsgLayout;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.chat.ChatVoiceRecordLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.officialdrama.MusicPlayLayout;
import com.solvovex.lonely.ui.views.privatechat.ChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.DramaTipsEndLayout;
import com.solvovex.lonely.ui.views.privatechat.emoji.ChatEmojiLayout;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements IChatView {

    private final ChatHandler handler = new ChatHandler(this);
    private int sendIntervalSeconds = 1;
    private CommonConfirmDialog chatLoader;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.recycle_chatting)
    OutlineRecyclerView recycleChatting;
    @BindView(R.id.music_play_layout)
    MusicPlayLayout musicPlayLayout;
    @BindView(R.id.iv_chat_record)
    ImageView iv_chat_record;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.flayout_chat_unread_down)
    FrameLayout fLayoutChatUnreadDown;
    @BindView(R.id.title_layout)
    CustomDramaChatTitleLayout titleLayout;
    @BindView(R.id.chat_title_layout)
    ChatTitleLayout chatTitleLayout;
    @BindView(R.id.drama_end_tips_layout)
    DramaTipsEndLayout dramaTipsEndLayout;
    @BindView(R.id.drama_invite_layout)
    DramaInviteLayout dramaInviteLayout;
    @BindView(R.id.chat_voice_record_layout)
    ChatVoiceRecordLayout chatVoiceRecordLayout;
    @BindView(2131231852)
    LayoutToast layoutToast;
    @BindView(R.id.fl_goto_chat)
    FrameLayout flGotoChat;
    @BindView(R.id.btn_liwu_tishi_close)
    ImageView btnLiWuTiShiClose;
    @BindView(R.id.ll_all_liwu_tishi)
    LinearLayout llAllLiWuTiShi;
    @BindView(R.id.chat_emoji_layout)
    ChatEmojiLayout chatEmojiLayout;
    @BindView(R.id.chat_input_layout)
    ChatInputLayout chatInputLayout;
    @BindView(R.id.add_msg_layout)
    AddMsgLayout addMsgLayout;
    private boolean autoScroll = true;
    // 发送状态标识
    private boolean hasPendingInput;
    private static final int REQUEST_CODE_PRIMARY = 501;
    private static final int REQUEST_CODE_SECONDARY = 502;
    String draftText = "";
    private int unreadCount;
    private int pendingCount;
    private int lastTopHeight;
    private ChatBitmapCache audioHelper;
    private ScoreDialog scoreDialog;

    @OnClick({R.id.iv_add_time, R.id.fl_fugai, R.id.fl_goto_chat, R.id.btn_liwu_tishi_close, R.id.btn_liwu_tishi_song, R.id.view_bg,
            R.id.flayout_chat_unread_down, R.id.iv_emoji, R.id.btn_pchat_pic,R.id.btn_lianmai_pic,R.id.iv_chat_record,R.id.fl_share})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_lianmai_pic:
                requestVoiceChat();
                break;
            case R.id.iv_chat_record:
                // Each panel action runs only once the session is ready; onError is empty, so a
                // tap before that does nothing.
                checkSessionReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        resetInputPanel();
                        // The record button toggles: when it is already selected, this branch
                        // closes the voice panel without asking for permissions.
                        if (iv_chat_record.isSelected()) {
                            iv_chat_record.setImageResource(R.mipmap.icon_im_voice);
                            iv_chat_record.setSelected(false);
                            chatVoiceRecordLayout.setVisibility(View.GONE);
                        } else {
                            // The voice panel needs audio recording and storage access; on denial
                            // only a toast is shown and the panel stays hidden.
                            PermissionUtils.requestPermissions(ChatActivity.this, hasPermission -> {
                                if (hasPermission) {
                                    // The keyboard and emoji panel are closed first, so only one
                                    // input panel is open at a time.
                                    hideKeyboard();
                                    ivEmoji.setSelected(false);
                                    ivEmoji.setImageResource(R.mipmap.icon_im_expression);
                                    chatEmojiLayout.hide();
                                    iv_chat_record.setImageResource(R.mipmap.icon_im_voice_selected);
                                    iv_chat_record.setSelected(true);
                                    chatVoiceRecordLayout.setLayoutBackground(audioHelper.getTopSnapshot());
                                    chatVoiceRecordLayout.setVisibility(View.VISIBLE);
                                    chatVoiceRecordLayout.bindListeners();
                                    chatVoiceRecordLayout.setListener(new ChatVoiceRecordCallback(this));
                                    // The scroll to the newest message is delayed 50 ms and posted
                                    // through the same handler, after the panel is made visible.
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
                // The event name depends on the chat version; the success value is 2 when
                // recording succeeded and 1 otherwise.
                if (privateChatBean.getVersion() == 1) {
                    Analytics.trackEventWithParams("official_20", JsonPutter.createJsonWith("type", 1));
                } else {
                    Analytics.trackEventWithParams("official_101", JsonPutter.createJsonWith("success", privateChatBean.isRecordSuccess() ? 2 : 1));
                }
                // Without a presenter no time is added, but the end tips are still hidden.
                if (presenter != null) {
                    ((ChatRoomPresenter) presenter).addTime(privateChatBean.getGuandianId(), String.valueOf(chatId), privateChatBean.getRoomId(), 1000);
                }
                dramaTipsEndLayout.hide();
                break;
            case R.id.btn_liwu_tishi_close:
                checkSessionReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        if (ChatActivity.this.presenter == null) {
                            return;
                        }
                        ((ChatRoomPresenter) ChatActivity.this.presenter).windowLiwuOut(llAllLiWuTiShi);
                    }
                    @Override
                    public void onError(String error) {
                    }
                });
                break;
            case R.id.btn_liwu_tishi_song:
                checkSessionReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        // The gift tips are hidden only while their close button is visible,
                        // before the gift layout is toggled.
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
                // Tapping the background closes the music player together with the background
                // itself.
                musicPlayLayout.setVisibility(View.GONE);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.fl_fugai:
                // This overlay only tells the user to wait until the session has been created.
                layoutToast.show("等待创建会话完毕，请稍后！");
                break;
            case R.id.fl_goto_chat:
                // Any previous score dialog is dismissed before a new one replaces it, so two
                // never stack.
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
                        // The dialog is closed before the message is shown; both references are
                        // null-checked.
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
                        // Only a successful submit hides the entry point and dispatches the chat
                        // id; a failed one just closes the dialog.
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
                        // Submit events are logged only for sources 0 and 1; any other value logs
                        // nothing.
                        if (submitFrom == 0) {
                            Analytics.trackEventWithParams("official_82", new JSONObject() {{
                                JsonPutter.putValue(this, "zan", zan ? 1 : 0);
                                JsonPutter.putValue(this, "drama", drama ? 1 : 0);
                                JsonPutter.putValue(this, "advice", advice ? 1 : 0);
                            }});
                        } else if (submitFrom == 1) {
                            Analytics.trackEventWithParams("official_86", new JSONObject() {{
                                JsonPutter.putValue(this, "zan", zan ? 1 : 0);
                                JsonPutter.putValue(this, "drama", drama ? 1 : 0);
                                JsonPutter.putValue(this, "advice", advice ? 1 : 0);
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
                // The unread counter is reset before the jump to the bottom, and the unread badge
                // is hidden.
                unreadCount = 0;
                scrollToBottom();
                fLayoutChatUnreadDown.setVisibility(View.GONE);
                break;
            case R.id.btn_pchat_pic :
                checkSessionReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        me.iwf.photopicker.b.a().c(9).f(true).d(true).h(true).j(getHostActivity(), 0x00e9);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
                break;
            case R.id.iv_emoji:
                checkSessionReady(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        if (ivEmoji == null) {
                            return;
                        }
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
                Bitmap fullBitmap = BitmapFileUtils.getViewBitmap(recycleChatting);
                // A null snapshot of the message list ends sharing here, before any permission
                // request.
                if (fullBitmap == null){
                    layoutToast.show("分享失败，请稍后重试");
                    return;
                }

                PermissionUtils.requestPermissions(ChatActivity.this,
                        result -> {
                            // Saving runs on a background task only when storage permission is
                            // granted; denial is silent.
                            if (result) {
                                ThreadManager.getInstance().executeTask(new SaveBitmapTask(ChatActivity.this, fullBitmap));
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();

        // No leave event is logged while the invite layout is showing.
        if (dramaInviteLayout.isShowing()) {
            return;
        }
        // While the add-message dialog is open, a single event chosen by chat kind is logged
        // instead of the per-type one.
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
        // Only types 1, 3 and 4 log a leave event; other types log nothing.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeChangeBean.DataBean dataBean) {
        // Only notices of type 31 reload user info, and only while a presenter exists.
        if (dataBean.getTypeX() == 31) {
            if (presenter != null) {
                loadUserInfo();
            }
        }
    }

    private void noOp() {}

    @Override
    public void onValuesChanged(int first, int second) {}

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Static nested handler holding the activity through a WeakReference, so delayed messages
     * still queued after the activity is gone do not keep it in memory; each message is dropped
     * once the reference is cleared.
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
                // Typing-status loop: reports the input state, then reposts itself while the
                // conditions below still hold.
                case 100:
                    // 上报输入状态，条件满足时按间隔继续上报
                    if (activity.chatId != 0 && activity.pendingCount != 0) {
                        if (activity.presenter != null) {
                            ((ChatRoomPresenter) activity.presenter).sendInputType(activity.chatId, activity.pendingCount);
                        }
                    }
                    // An interval of 0 stops the loop after this report. The delay is computed in
                    // long milliseconds, so the default of 1 second gives 1000 ms.
                    if (activity.sendIntervalSeconds != 0) {
                        EditText editText = activity.getInputEditText();
                        // Repost for state 1 only while the input text passes checkInputValid, and
                        // for state 2 only while autoScroll is off; any other state ends the loop.
                        if (activity.pendingCount == 1 && activity.chatHandler != null && activity.chatHandler.checkInputValid(editText == null ? null : editText.getEditableText())) {
                            sendEmptyMessageDelayed(100, activity.sendIntervalSeconds * 1000L);
                        } else if (activity.pendingCount == 2 && !activity.autoScroll) {
                            sendEmptyMessageDelayed(100, activity.sendIntervalSeconds * 1000L);
                        }
                    }
                    break;
                case 101:
                    // Drops the queued report so the loop started by message 100 ends here.
                    removeMessages(100);
                    activity.hasPendingInput = false;
                    break;
                case 102:
                    // Clears the typing indicator and restores the original titles; skipped unless
                    // both title views are non-null.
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
