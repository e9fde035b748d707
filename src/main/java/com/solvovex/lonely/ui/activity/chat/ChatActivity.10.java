package com.solvovex.lonely.ui.activity.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.chat.ChatBitmapCache;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.ui.views.MsgEditText;
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher;
import com.solvovex.lonely.ui.views.chat.AddMsgLayout;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.chat.ChatVoiceRecordLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.PrivateChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.emoji.ChatEmojiLayout;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ToastUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat screen that wires the text input, emoji panel, voice-record panel and add-message panel,
 * and reports the chat type in analytics events.
 */
@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements Contract.ContractPresenter {
        @BindView(R.id.iv_emoji)
        ImageView ivEmoji;
        @BindView(R.id.iv_chat_record)
        ImageView iv_chat_record;
        @BindView(R.id.recycle_chatting)
        OutlineRecyclerView recycleChatting;
        @BindView(R.id.cl_input)
        ConstraintLayout clInput;
        @BindView(R.id.chat_emoji_layout)
        ChatEmojiLayout chatEmojiLayout;
        @BindView(R.id.chat_input_layout)
        ChatInputLayout chatInputLayout;
        @BindView(R.id.chat_top_layout_official)
        OfficialDramaChatTopLayout chatTopLayoutOfficial;
        @BindView(R.id.private_chat_top_layout)
        PrivateChatTopLayout privateChatTopLayout;
        @BindView(R.id.add_msg_layout)
        AddMsgLayout addMsgLayout;
        @BindView(R.id.lottie_animation_view_fail)
        LottieAnimationView lottieAnimationViewFail;
        @BindView(R.id.chat_voice_record_layout)
        ChatVoiceRecordLayout chatVoiceRecordLayout;
        private SoftKeyboardWatcher chatPopup;
        /**
         * Time of the last restart of the handler tick and poll timer; while text is non-empty
         * they restart at most once every 3000 ms.
         */
        private long lastTypingTime;
        private int pendingCount;
        private boolean hasPendingInput;
        private PrivateChatItemBean pendingChatItem;
        private ChatBitmapCache audioHelper;
        private final ChatHandler handler = new ChatHandler(this);
        /**
         * When this is 0, afterTextChanged skips all typing-timer logic, including the reset for
         * empty input.
         */
        private int sendIntervalSeconds = 1;
        /**
         * Appended only when sendMessage returns a non-null item.
         */
        private final List<Long> sentMessageIds = new ArrayList<>(); // 已发送消息的时间
        /**
         * Passed as the content argument to addChat when a message is sent from the add-message
         * panel with chatId 0.
         */
        String draftText = "";

        /**
         * chatPopup is only created partway through this method, so the listeners set before that
         * point null-check it.
         */
        @SuppressLint("ClickableViewAccessibility")
        protected void initChatInput() {
                chatInputLayout.setEditMode(!privateChatBean.isPrivateChat());
                chatEmojiLayout.setEditText(chatInputLayout.getShowEditText());
                chatInputLayout.setListener(new ChatInputLayout.ChatInputListener() {
                        @Override
                        public void onHeightChanged(int height) {
                                // The list follows the input's height change only when it was
                                // already at the bottom, so a user reading older messages is not
                                // moved.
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
                                // Send mode means the soft keyboard is visible; false until
                                // chatPopup exists.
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
                                // The text is sent only after checkBeforeSend succeeds; onError
                                // does nothing, so a failed check discards the text without
                                // feedback.
                                checkBeforeSend(new ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                                pendingChatItem = sendMessage(30, "", text, 0);
                                                if (pendingChatItem != null) {
                                                        sentMessageIds.add(pendingChatItem.getTime());
                                                }
                                                // With chatId 0, the presenter's addChat is called
                                                // with the current timestamp and the thread fields,
                                                // and pendingChatItem is not sent on this path.
                                                if (chatId == 0) {
                                                        ((ChatRoomPresenter) presenter).addChat(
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
                                // Event names follow the chat type, checked in this order: custom
                                // drama first, then official drama, then all other chats.
                                if (privateChatBean.isCustomDramaChatType()) {
                                        Analytics.trackEvent("Free_97");
                                } else if (privateChatBean.isOfficialDramaChatType()) {
                                        Analytics.trackEvent("official_53");
                                } else {
                                        Analytics.trackEvent("message_42");
                                }
                                // After the brackets are inserted, the emoji toggle is reset and
                                // its panel hidden so the icon matches the panel state.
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
                                // Only types 0 and 1 are tracked; any other value is ignored.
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
                                // The keyboard reopens 50 ms after the dialog closes; the null
                                // check covers the delayed callback running after the bound view
                                // has been cleared.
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
                // Non-private chats get a transparent input bar. Private chats get the background
                // image, a 4dp top margin, the C2 record-panel color and a reset add panel.
                if (!privateChatBean.isPrivateChat()) {
                        clInput.setBackgroundColor(Color.TRANSPARENT);
                } else {
                        clInput.setBackgroundResource(R.mipmap.icon_im_background);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) clInput.getLayoutParams();
                        // Density-dependent, e.g. 4dp is 12px at density 3.0.
                        params.topMargin = ScreenUtils.dp2px(this, 4.0F);
                        clInput.setLayoutParams(params);
                        chatVoiceRecordLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.C2));
                        addMsgLayout.resetViews();
                }
                chatInputLayout.initEdit((v, event) -> {
                        // Reacts only to ACTION_UP. It returns false so the edit text still
                        // handles the touch itself (cursor, focus), and an expanded official top
                        // layout is collapsed.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                                onInputTouchUp();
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
                                        // For userId 19461 all keyboard visibility changes are
                                        // ignored, and a null privateChatTopLayout stops handling
                                        // as well.
                                        if (userId == 19461)
                                                return;
                                        if (privateChatTopLayout == null)
                                                return;
                                        // On hide, input focus is dropped and the official top is
                                        // refreshed. On show, the emoji and voice panels are
                                        // closed so only one input surface is open.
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
                // Read once at setup, so changing the setting later has no effect on this screen
                // until it is set up again. Returning true keeps Enter from inserting a newline.
                if (App.getInstance().isEnterSendEnabled()) {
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
                                // Only pure insertions are checked; deletions and replacements
                                // return early.
                                if (before != 0 ) return;
                                if (s.toString().length() > 0 ){
                                        // Only the last character is tested, and only for type 2.
                                        // Typing "hi@" shows the toast; pasting "@x" does not,
                                        // because the last character is "x".
                                        if (s.toString().substring(s.length() - 1).equals("@") && privateChatBean.getType() == 2){
                                                ToastUtils.showText("输入了@符号");
                                        }
                                }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                                if (chatInputLayout == null)
                                        return;
                                // The send icon follows the raw text, so whitespace-only input
                                // counts as non-empty here even though the trimmed check below
                                // treats it as empty.
                                chatInputLayout.setSendIcon(TextUtils.isEmpty(s));
                                EditText editText = chatInputLayout.getShowEditText();
                                // Any change marks one pending input; it is reset only when the
                                // trimmed text is empty.
                                pendingCount = 1;
                                if (sendIntervalSeconds != 0) {
                                        if (editText.getEditableText().toString().trim().length() == 0) {
                                                pendingCount = 0;
                                                hasPendingInput = false;
                                                // Queued messages 100 and 101 are cancelled so
                                                // pending ticks do not fire for input that has been
                                                // cleared.
                                                handler.removeMessages(100);
                                                handler.removeMessages(101);
                                        } else {
                                                // Throttle: with lastTypingTime starting at 0, the
                                                // first keystroke always restarts the timers.
                                                // Keystrokes at 0, 1200 and 3100 ms restart them at
                                                // 0 and 3100 only.
                                                if (System.currentTimeMillis() - lastTypingTime >= 3000) {
                                                        lastTypingTime = System.currentTimeMillis();
                                                        restartHandlerTick();
                                                        restartPollTimer();
                                                }
                                        }
                                }
                                // Runs on every change, including when the text becomes empty, so
                                // the layout can shrink back.
                                chatInputLayout.notifyHeightChanged();
                        }
                });
                lottieAnimationViewFail.g(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The failure animation hides itself when it finishes, so each
                                // play leaves it gone.
                                lottieAnimationViewFail.setVisibility(View.GONE);
                        }
                });
        }

 
        public boolean isSpecialChatType() {
                // True only for type 4.
                return privateChatBean.getType() == 4;
        }

}
