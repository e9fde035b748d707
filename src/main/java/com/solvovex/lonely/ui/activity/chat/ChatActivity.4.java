package com.solvovex.lonely.ui.activity.chat;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.t.m.j_2;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.chat.ChatBitmapCache;
import com.solvovex.lonely.data.chat.menu.PrivateChatPresenter;
import com.solvovex.lonely.dialog.action.ChatMenuPopup2;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.CommonUtils;
import com.solvovex.lonely.ui.activity.image.LargeImageChatActivity;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.chat.ChatVoiceRecordLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.loading.LoadingLayout;
import com.solvovex.lonely.ui.views.privatechat.GiftLayout;
import com.solvovex.lonely.ui.views.privatechat.PrivateChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.emoji.ChatEmojiLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements ContractPresenter {
    /**
     * The only message restartPollTimer queues on handler.
     */
    private static final int MSG_POLL = 101;

    private final List<PrivateChatItemBean> chatItems = Collections.synchronizedList(new ArrayList<>());
    /**
     * imageUrls and imageThumbs are parallel lists with the same index per image, rebuilt on every
     * picture tap.
     */
    private final ArrayList<String> imageUrls = new ArrayList<>();
    private final ArrayList<String> imageThumbs = new ArrayList<>();
    String draftText = "";
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.iv_chat_record)
    ImageView iv_chat_record;
    @BindView(R.id.chatrootview)
    ChattingRootView chatRootView;
    @BindView(R.id.recycle_chatting)
    OutlineRecyclerView recycleChatting;
    @BindView(R.id.chat_input_layout)
    ChatInputLayout chatInputLayout;
    @BindView(R.id.gift_layout)
    GiftLayout giftLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.private_chat_top_layout)
    PrivateChatTopLayout privateChatTopLayout;
    @BindView(R.id.chat_emoji_layout)
    ChatEmojiLayout chatEmojiLayout;
    @BindView(R.id.chat_voice_record_layout)
    ChatVoiceRecordLayout chatVoiceRecordLayout;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_bg_mask)
    ImageView ivBgMask;
    @BindView(R.id.layout_toast)
    LayoutToast layoutToast;
    private final ChatHandler handler = new ChatHandler(this);
    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    private SoftKeyboardWatcher chatPopup;
    private int pollIntervalSeconds = 3000;
    private double lastMs;
    private int userId2;
    private int counter = 0;

    private boolean touchBlocked;
    private boolean backgroundSet;

    private ChatBitmapCache audioHelper;
    private int pendingRequestCode;
    private int pendingTimerSeconds;
    private int pendingCount;

    private boolean hasPendingLoad;
    private boolean hasPendingInput;

    private void setBackgroundBitmap(Bitmap bitmap) {
        AppLog.debug(ChatActivity.class.getSimpleName(), "setResource width=" + bitmap.getWidth() + ",height=" + bitmap.getHeight()
                + ",viewWidth=" + pendingTimerSeconds + ",viewHeight=" + pendingRequestCode);
        // pendingTimerSeconds and pendingRequestCode hold the width and height of ivBg here, as
        // filled in by applyArtInfo. The scaled result is applied on the UI thread, and
        // backgroundSet only becomes true once a non-null bitmap is set.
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
        List<MessageFragmentInnerBean> list = App.boxStore.getBoxStore().c(MessageFragmentInnerBean.class).K()
                .Q(MessageFragmentInnerBean_.uid_android, userId2)
                .Q(MessageFragmentInnerBean_.id, privateChatBean.getGuandianId())
                .j()
                .u();
        return list.size() > 0;
    }

    private void applyArtInfo(ArtInfo artInfo) {
        // Private chats get no art images and no scene background.
        if (privateChatBean.isPrivateChat()) {
            // 私聊的时候
            return;
        }
        if (null != chatAdapter && null != artInfo) {
            ArtInfo.ArtInfoBean[] artInfoBeans = artInfo.getArtInfoBeans();
            chatAdapter.setArtImages(artInfoBeans);

            // Only a two-element array sets the scene. Index 1 (the other side) supplies the scene
            // URL and index 0 (self) the scene image; any other length leaves both unchanged.
            if (null != artInfoBeans && artInfoBeans.length == 2) {
                ArtInfo.ArtInfoBean selfBean = artInfoBeans[0];
                ArtInfo.ArtInfoBean otherBean = artInfoBeans[1];

                chatAdapter.setSceneUrl(null == otherBean ? null : otherBean.getTitle());

                chatAdapter.setSceneImage(null == selfBean ? null : selfBean.getTitle());
            }
        }
        String sceneUrl = getBackgroundUrl(artInfo);
        // Without a URL the mask and loading layout are never shown, so there is nothing to hide
        // later.
        if (TextUtils.isEmpty(sceneUrl)) {
            return;
        }
        if (chatAdapter != null) {
            chatAdapter.setShowCover(true);
        }
        ivBgMask.setVisibility(View.VISIBLE);
        loadingLayout.show();
        ImageLoader.loadBitmapWithCallback(ivBg, sceneUrl, new j_2<Bitmap>(ivBg) {
            @Override
            public void j(@androidx.annotation.k0 Drawable errorDrawable) {
                super.j(errorDrawable);
                if (loadingLayout == null) {
                    return;
                }
                loadingLayout.hide();
            }

            @Override
            protected void u(@androidx.annotation.k0 Bitmap bitmap) {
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

    private void restartPollTimer() {
        // Removing the queued poll first keeps at most one MSG_POLL pending, so repeated calls
        // restart the timer rather than stacking it. The long multiply keeps the millisecond delay
        // from overflowing int.
        handler.removeMessages(MSG_POLL);
        handler.sendEmptyMessageDelayed(MSG_POLL, pollIntervalSeconds * 1000L);
    }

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
        // With no item animator, notifyItemChanged redraws a row without a change animation.
        recycleChatting.setItemAnimator(null);
        RecyclerView.ItemAnimator itemAnimator = recycleChatting.getItemAnimator();
        if (itemAnimator instanceof androidx.recyclerview.widget.b0) {
            ((androidx.recyclerview.widget.b0) itemAnimator).Y(false);
        }

        chatRootView.setAdatperLoading(chatAdapter);
        layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        recycleChatting.setLayoutManager(layoutManager);
        // Returning true consumes the touch, so the list ignores touches while touchBlocked is
        // false. onLoadStart sets it back to true 300 ms later.
        recycleChatting.setOnTouchListener((v, event) -> !touchBlocked);

        // The 50 ms delay lets the first layout pass run before scrolling.
        handler.postDelayed(this::scrollToBottom, 50);

        if ((getChatType() == 3) && (chatItems.size() >= 1)) {
            // After 2 s, every item still flagged isCustom_drama_input_ing is replaced with one
            // built from privateChatBean. The list is checked again because it may have emptied in
            // the meantime.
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
                boolean isShowKeyboard = chatPopup != null && chatPopup.isKeyboardVisible();
                if (isShowKeyboard) {
                    touchBlocked = false;
                }
                // Touches are blocked again 300 ms after a load starts. The 50 ms task then closes
                // the keyboard, the gift, emoji and voice panels and resets their icons.
                handler.postDelayed(() -> touchBlocked = true, 300);
                handler.postDelayed(() -> {
                    if (chatInputLayout == null) {
                        return;
                    }
                    EditText editText = chatInputLayout.getShowEditText();
                    KeyboardUtils2.hideKeyboard(context, editText);
                    if (null != editText) {
                        editText.clearFocus();
                    }
                    // Any exception from hiding these two panels is ignored so the remaining
                    // panels still get reset.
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
                // getOrNull guards against a position outside the list. An item with empty text
                // shows nothing.
                PrivateChatItemBean item = ListUtils.getOrNull(chatItems, position);
                String text = chatHandler.getItemText(item);
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                layoutToast.show(text);
            }

            @Override
            public void onResendClick(int position) {
                ChatMenuPopup2 chatMenuPopup2 = new ChatMenuPopup2(getHostActivity());
                chatMenuPopup2.setListener(new ChatMenuPopup2.ChatMenuListener() {
                    @Override
                    public void onReport() {
                        // Marks the item with status 1 and sends it again. Any exception, such as
                        // a stale position, is swallowed and nothing is resent.
                        try {
                            chatItems.get(position).setSelfStatus(1);
                            chatAdapter.notifyItemChanged(position);
                            sendChatItem(chatItems.get(position));
                        } catch (Exception ignore) {

                        }
                    }

                    @Override
                    public void onDelete() {
                        // The position was captured when the menu opened and the list may have
                        // shrunk since, so it is checked again before removing.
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
                // Items with s1 == 2 never trigger operation 13.
                if (chatItems.get(position).getS1() == 2) {
                    return;
                }
                if (null == presenter) {
                    return;
                }
                ChatRoomPresenter chatRoomPresenter = (ChatRoomPresenter) presenter;
                chatRoomPresenter.operateMes(13, chatId, chatItems.get(position).getId());
            }

            @Override
            public void onPictureClick(int position) {
                imageUrls.clear();
                imageThumbs.clear();
                int imageCount = 0;
                int currentPosition = 0;
                for (int i = 0; i < chatItems.size(); i++) {
                    PrivateChatItemBean item = chatItems.get(i);
                    String c1 = item.getC1();
                    boolean isGifPhoto = false;
                    // Worked example: items 0 (own image), 1 (other's image), 2 (other's gif), 3
                    // (other's image); tapping 3 collects the URLs of 1 and 3 and opens at index
                    // 1. A tapped item that is filtered out leaves the viewer at index 0.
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
                toggleGiftLayout();
            }

            @Override
            public void onOptionClick(View v, int position, String url) {
                PrivateChatItemBean item = chatItems.get(position);
                // Item menus need a known chatId and an item id, so unsent items get no menu.
                if (chatId == 0 || TextUtils.isEmpty(item.getId())) {
                    return;
                }
                chatHandler.showItemMenu(v, position, item, url, new PrivateChatPresenter.ItemActionListener() {
                    @Override
                    public void onRetract(PrivateChatItemBean item) {
                        // Retraction is only requested while CommonUtils.isRecent accepts the
                        // item's time; otherwise only the toast is shown.
                        boolean recent = CommonUtils.isRecent(item.getMs());
                        if (recent) {
                            if (null != presenter) {
                                ChatRoomPresenter chatRoomPresenter = (ChatRoomPresenter) presenter;
                                chatRoomPresenter.operateMes(11, chatId, item.getId());
                            }
                        } else {
                            layoutToast.show("超出撤回时间");
                        }
                    }

                    @Override
                    public void onDelete(PrivateChatItemBean item) {
                        // Scans from the newest item backwards and calls showError only on the
                        // latest item not sent by self. Operation 12 is then sent for the chosen
                        // item, whether or not such an item was found.
                        for (int index = chatItems.size() - 1; index >= 0; index--) {
                            PrivateChatItemBean bean = chatItems.get(index);
                            if (!bean.isSelf()) {
                                chatHandler.showError(chatItems.get(index).getId());
                                break;
                            }
                        }
                        if (null != presenter) {
                            ChatRoomPresenter chatRoomPresenter = (ChatRoomPresenter) presenter;
                            chatRoomPresenter.operateMes(12, chatId, item.getId());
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
                // Only scrolls when not already at the bottom and the last item is visible, so a
                // user reading older messages is not pulled down.
                if (chatHandler.isAtBottom()) {
                    return;
                }
                if (isLastItemVisible()) {
                    scrollToBottom2();
                }
            }

            @Override
            public void onPlayStateChanged(boolean isPlaying) {
                // This reduces to an official drama chat that is either not a record query or not
                // scored, since !q || (q && !s) equals !q || !s. Every other chat finishes at once
                // instead of asking first.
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
                ChatRoomPresenter chatRoomPresenter = (ChatRoomPresenter) presenter;
                chatRoomPresenter.operateMes(1004, chatId, code, position);
            }
        });

        // Only a new official drama chat that is not a record query binds the adapter to
        // chatHandler.
        if ((chatId == 0) && privateChatBean.isOfficialDramaChatType() && !privateChatBean.isQueryRecord()) {
            chatHandler.bindAdapter(chatAdapter);
        }
        updateEmptyLayout();
    }

    private PrivateChatItemBean appendMessage(int type, int s1, int c2, int c3) {
        // Returns null when called before the views or adapter exist; callers must handle that.
        if (null == chatAdapter || null == chatInputLayout) {
            return null;
        }
        PrivateChatItemBean newItem = chatHandler.buildItem(
                hasPendingLoad, s1, type, lastMs, 0, c2, c3);
        // The input box is cleared only for typed messages; a pending load keeps the current text.
        if (!hasPendingLoad) {
            EditText editText = chatInputLayout.getShowEditText();
            editText.setText("");
        }
        // The previous last item is reset before appending, so only the new item carries the
        // last-item state.
        chatAdapter.resetLastItemState(recycleChatting);
        chatItems.add(newItem);
        // The insert position is taken after the add, so it is the new item's index.
        chatAdapter.notifyItemInserted(chatItems.size() - 1);
        updateEmptyLayout();
        scrollToBottom();
        hasPendingInput = false;
        pendingCount = 0;
        return newItem;
    }

}
