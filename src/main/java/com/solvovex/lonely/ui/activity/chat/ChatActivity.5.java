package com.solvovex.lonely.ui.activity.chat;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.chat.cache.ChatCache;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.mvp.contract.chat.ChatContractView;
import com.solvovex.lonely.mvp.presenter.ChatPresenter;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.chat.AddMsgLayout;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.officialdrama.MusicPlayLayout;
import com.solvovex.lonely.ui.views.privatechat.ChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.DramaTipsEndLayout;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.PrivateChatTopLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天详情
 */
@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements ChatContractView {

    public static final int REQUEST_CODE = 101;
    @BindView(R.id.add_msg_layout)
    AddMsgLayout addMsgLayout;
    @BindView(R.id.chat_top_layout_custom)
    CustomDramaChatTopLayout chatTopLayoutCustom;
    @BindView(R.id.chat_top_layout_official)
    OfficialDramaChatTopLayout chatTopLayoutOfficial;
    @BindView(R.id.private_chat_top_layout)
    PrivateChatTopLayout privateChatTopLayout;
    @BindView(R.id.drama_end_tips_layout)
    DramaTipsEndLayout dramaTipsEndLayout;
    @BindView(R.id.music_play_layout)
    MusicPlayLayout musicPlayLayout;
    @BindView(R.id.title_layout)
    CustomDramaChatTitleLayout titleLayout;
    @BindView(R.id.ll_official_bottom)
    LinearLayout llOfficialBottom;
    @BindView(R.id.chatrootview)
    ChattingRootView chatRootView;
    @BindView(R.id.chat_input_layout)
    ChatInputLayout chatInputLayout;
    @BindView(R.id.image_question)
    ImageView mImageQuestion;
    @BindView(R.id.llayout_txt)
    LinearLayout lLayoutText;
    @BindView(2131231852)
    LayoutToast layoutToast;
    @BindView(R.id.recycle_chatting)
    OutlineRecyclerView recycleChatting;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;


    @BindView(R.id.iv_add_time)
    ImageView ivAddTime;
    @BindView(R.id.fl_goto_chat)
    FrameLayout flGotoChat;
    @BindView(R.id.chat_title_layout)
    ChatTitleLayout chatTitleLayout;

    private final List<PrivateChatItemBean> chatItems = Collections.synchronizedList(new ArrayList<>());
    private double lastMs;
    private int userId2;
    private ChatAdapter chatAdapter;
    private boolean hasPendingInput;
    private boolean hasPendingLoad;
    private int pendingCount;
    String draftText = "";

    /**
     * Fills chatItems from stored messages for userId2 and chatId, picks the last message id and
     * lastMs used by later sends, and records chatId in ChatCache. If queryMessages returns null
     * the list is left untouched, but the saved draft is still restored below.
     */
    private void loadChatHistory() {
        List<PrivateChatItemBean> items = chatHandler.queryMessages(userId2, chatId);
        if (items != null) {
            if (items.size() > 0) {

                // chatId is added to ChatCache only after this loop. So on the first load, items
                // still at status 1 move to status 2 and lose their background flag; on later
                // loads they keep status 1.
                boolean isFirst = ChatCache.getInstance().contains(chatId);
                for (PrivateChatItemBean item : items) {
                    if (!isFirst && item.getSelfStatus() == 1) {
                        item.setSelfStatus(2);
                        item.setBackRunning(false);
                    }
                    // Items with no id and status 1 or 2 never enter the list. They are resent
                    // only when lastms is non-zero, otherwise they are just left out.
                    if (TextUtils.isEmpty(item.getId()) && (item.getSelfStatus() == 1 || item.getSelfStatus() == 2)) {
                        if (item.getLastms() != 0) {
                            chatHandler.resendMessage(item);
                        }
                        continue;
                    }
                    // Status 3 items are dropped. Type 400100 items are never shown; they only
                    // move the last message id and lastMs forward.
                    if (item.getSelfStatus() != 3) {
                        if (item.getMt() == 400100) {
                            chatHandler.setLastMessageId(item.getId());
                            lastMs = item.getLastms();
                        } else {
                            chatItems.add(item);
                        }

                    }

                }
            } else {
                // 没有历史记录
                PrivateChatItemBean privateChatItemBean = chatHandler.getCachedMessage(privateChatBean);
                // With an empty history, a cached message for privateChatBean is shown instead, if
                // there is one.
                if (privateChatItemBean != null) {
                    chatItems.add(privateChatItemBean);
                }
            }

            // Runs only when no type 400100 item set the id. It takes the newest message from the
            // other side that has an id, and takes lastMs from its ms rather than its lastms.
            if (TextUtils.isEmpty(chatHandler.getLastMessageId())) {
                // 取最后一条对方发来的消息作为最后消息
                for (int i = chatItems.size() - 1; i >= 0; i--) {
                    PrivateChatItemBean item = chatItems.get(i);
                    if (!item.isSelf() && !TextUtils.isEmpty(item.getId())) {
                        chatHandler.setLastMessageId(item.getId());
                        lastMs = item.getMs();
                        break;
                    }
                }
            }


            // Must stay after the loop, or the status 1 to 2 change above would never run.
            ChatCache.getInstance().add(chatId);

            updateEmptyLayout();
        }

        // 聊天草稿
        String draft = chatHandler.getDraft(userId2, chatId);
        if (!TextUtils.isEmpty(draft)) {
            // The draft is applied after 300 ms. The task re-checks the view and skips
            // record-query mode, since state can change before it runs.
            chatInputLayout.postDelayed(() -> {
                if (chatInputLayout != null && !privateChatBean.isQueryRecord()) {
                    chatInputLayout.getShowEditText().setUploadText(draft);
                    chatInputLayout.getShowEditText().setText(RichTextHelper.format(getContext(), draft, false, chatInputLayout.getShowEditText()));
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
        // Returns null and creates nothing until the adapter and list exist, so callers must
        // handle null.
        if (chatAdapter == null || recycleChatting == null) {
            return null;
        }
        PrivateChatItemBean createBean = chatHandler.createMessage(hasPendingLoad, mid, path, msgType, lastMs, status);
        // The input box is cleared only when there is no pending load. hasPendingLoad is also
        // passed into createMessage.
        if (!hasPendingLoad) {
            chatInputLayout.getShowEditText().setText("");
        }
        chatAdapter.attachRecyclerView(recycleChatting);
        chatItems.add(createBean);
        // The new item was appended, so its position is size - 1.
        chatAdapter.notifyItemInserted(chatItems.size() - 1);
        updateEmptyLayout();
        scrollToBottom();
        // The second scroll after 200 ms keeps the bottom in view once the new row has been laid
        // out.
        recycleChatting.postDelayed(() -> scrollToBottom(), 200);
        // Pending flags are reset only after a message was actually created.
        hasPendingInput = false;
        pendingCount = 0;
        return createBean;
    }

    /**
     * Types 1, 3 and 4 each set up their own header. Any other type gets only the shared steps
     * below.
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
            titleLayout.showCustomTitle();
            titleLayout.setTitle(privateChatBean.getUsername());
            chatTitleLayout.setOriginTitle(privateChatBean.getUsername());
            chatTitleLayout.setTitle(privateChatBean.getUsername());
            chatTitleLayout.setMoreVisible(userId != 19461);
            addMsgLayout.setVisibility(userId == 19461 ? View.GONE : View.VISIBLE);
            if (userId == 19461) {
                chatTitleLayout.setHideFollow(true);
                chatTitleLayout.refreshFollowState();
            }
        } else if (mType == 3) {
            titleLayout.showCustomTitle();
            ArtInfo artInfo = privateChatBean.getArtInfo();
            if (artInfo != null) {
                privateChatBean.setArtInfo(artInfo);
            }
            addMsgLayout.setCanAdd(chatId != 0);
        } else if (mType == 4) {
            chatTitleLayout.hide();
            addMsgLayout.setVisibility(privateChatBean.isQueryRecord() ? View.GONE : View.VISIBLE);
            addMsgLayout.setCanAdd(chatId != 0);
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
            titleLayout.showCustomTitle();
            chatTopLayoutCustom.setListener(new CustomDramaChatTopLayout.OnActionListener() {
                @Override
                public void onLayoutChanged() {
                    observeViewHeight(chatTopLayoutCustom);
                }

                @Override
                public void onFollowClick() {
                    followUser(1);
                }
            });
        }
        chatTopLayoutOfficial.bind(privateChatBean, getLifecycleOwner());
        if (mType == 4) {
            if (privateChatBean.isQueryRecord()) {
                mImageQuestion.setVisibility(View.GONE);
                musicPlayLayout.setVisibility(View.GONE);
                lLayoutText.setVisibility(View.GONE);
                chatTopLayoutOfficial.setIsRecord(true);
                titleLayout.hideRightMenu();
                titleLayout.hideMusicIcon();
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
                titleLayout.showOfficialTitle();
            }
            OfficialDramaInfoBean officialDramaInfoBean = privateChatBean.getOfficialDramaInfoBean();
            if (officialDramaInfoBean != null && officialDramaInfoBean.getTimelength() <= 0 && !privateChatBean.isQueryRecord()) {
                // finish() does not end this method. The return skips listener setup for a chat
                // that is being closed.
                finish();
                return;
            }
            chatTopLayoutOfficial.setListener(new OfficialDramaChatTopLayout.OnActionListener() {
                @Override
                public void onLayoutChanged() {
                    if (chatTopLayoutOfficial != null && recycleChatting != null) {
                        observeViewHeight(chatTopLayoutOfficial);
                        // The outline is cleared after the header height is observed again.
                        recycleChatting.setOutline(null);
                    }
                }

                @Override
                public void onShowToast(String tips) {
                    layoutToast.show(tips);
                }

                @Override
                public void onDramaEnd() {
                    // Qualified call, because inside the anonymous listener the plain name would
                    // resolve to its own onDramaEnd-style members first.
                    ChatActivity.this.onDramaEnded(true);
                }

                @Override
                public void onPlayStateChanged(boolean playBgm) {
                    switchPlayState(playBgm);
                }

                @Override
                public void onShowAddTime() {
                    // type 4 here. The end-tips buttons below use 1 to 3 with the same event name.
                    Analytics.trackEventWithParams("official_20", JsonUtils.createJsonWith("type", 4));
                    ivAddTime.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStoryChanged(OfficialDramaInfoBean officialDramaInfoBean) {
                    if (chatAdapter == null || officialDramaInfoBean == null) {
                        return;
                    }
                    chatAdapter.setStoryList(officialDramaInfoBean.getStory());
                    if (officialDramaInfoBean.getVersion() == 2) {
                        mImageQuestion.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onDramaInfoChanged(OfficialDramaInfoBean officialDramaInfoBean) {
                    privateChatBean.setOfficialDramaInfoBean(officialDramaInfoBean);
                    applyArtInfo(null);
                }

            });
            musicPlayLayout.setListener(new MusicPlayLayout.OnPlayListener() {
                @Override
                public void onPlay() {
                    if (titleLayout != null) {
                        titleLayout.startMusicAnim();
                    }
                    OfficialDramaManager.getInstance().saveBgmEnabled(privateChatBean.getChatid(), true);
                }

                @Override
                public void onShowToast(String msg) {
                    if (layoutToast != null) {
                        layoutToast.show(msg);
                    }
                }

                @Override
                public void onPause() {
                    if (titleLayout != null) {
                        titleLayout.stopMusicAnim();
                    }
                }

                @Override
                public void onBgmSwitch(boolean playBgm) {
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
        // The private header is shown only for type 1 and not for userId 19461. It is still bound
        // and measured for every type.
        privateChatTopLayout.setVisibility(mType == 1 && userId != 19461 ? View.VISIBLE : View.GONE);
        privateChatTopLayout.bind(this);
        observeViewHeight(privateChatTopLayout);
    }

    /**
     * Builds one self-sent status 1 image message (mt 2) per path, in input order, with the path
     * in both c1 and c2.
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
            item.setSu(SpUtils.getInt4("userid", 0));
            item.setImg(SpUtils.getString4("userhead", ""));
            item.setMt(2);
            item.setC1(data.get(i));
            item.setC2(data.get(i));
            long currentTimeMillis = System.currentTimeMillis();
            // The index is added as a millisecond offset so items sent together get distinct,
            // ordered times. For example, at 5000 ms, path i = 2 gets time 5002 and ms 5002 /
            // 1000.0F = 5.002.
            long offset = i;
            item.setMs((currentTimeMillis + offset) / 1000.0F);
            item.setTime(System.currentTimeMillis() + offset);
            item.setLastms(lastMs);
            chatItemBeans.add(item);
            AppLog.debug(ChatActivity.class.getSimpleName(), "readyPublishPics ms=" + item.getMs() + ",c1=" + item.getC1() + ",c2=" + item.getC2());
        }
        chatAdapter.attachRecyclerView(recycleChatting);
        chatItems.addAll(chatItemBeans);
        // Start index is the new size minus the added count. For example, 10 existing plus 3 new
        // gives an insert at 10 with count 3.
        chatAdapter.notifyItemRangeInserted(chatItems.size() - chatItemBeans.size(), chatItemBeans.size());
        updateEmptyLayout();
        scrollToBottom();
        recycleChatting.postDelayed(() -> scrollToBottom(), 200);
        // Returns the first of the new messages.
        return chatItemBeans.get(0);
    }

    /**
     * 精品顾问结束提示
     */
    private void initDramaTipsListener() {
        // Every button hides the layout and logs official_20 with its own type: close is 3, back
        // is 2, add time is 1.
        dramaTipsEndLayout.setListener(new DramaTipsEndLayout.OnActionListener() {
            @Override
            public void onCloseClick() {
                dramaTipsEndLayout.hide();
                Analytics.trackEventWithParams("official_20", JsonUtils.createJsonWith("type", 3));
            }

            @Override
            public void onBackClick() {
                if (dramaTipsEndLayout != null) {
                    dramaTipsEndLayout.hide();
                }
                Analytics.trackEventWithParams("official_20", JsonUtils.createJsonWith("type", 2));
            }

            @Override
            public void onAddTimeClick() {
                Analytics.trackEventWithParams("official_20", JsonUtils.createJsonWith("type", 1));
                // The add-time request is sent only with a presenter, but the layout is hidden
                // either way.
                if (presenter != null) {
                    ((ChatPresenter) presenter).addTime(privateChatBean.getGuandianId(), String.valueOf(chatId), privateChatBean.getRoomId(), 1000);
                }
                dramaTipsEndLayout.hide();
            }
        });
    }

}
