package com.solvovex.lonely.ui.activity.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import com.solvovex.lonely.bean.CategoryInfo;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.KeyboardUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.privatechat.GiftLayout;
import com.solvovex.lonely.ui.views.privatechat.emoji.ChatEmojiLayout;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements ContractPresenter {

    private final List<PrivateChatItemBean> chatItems = Collections.synchronizedList(new ArrayList<>());

    // Used to ignore repeated launches within one second
    private static long lastStartTime;

    public static void startChatFromTheme(Context context, InnerThemeListBean innerThemeListBean, int type) {
        if (context == null) {
            return;
        }

        if (innerThemeListBean == null) {
            return;
        }
        // lastStartTime is shared with startChat, so a launch from any entry point within 1000 ms
        // (inclusive) of the previous one is dropped silently. For example, after a launch at
        // t=5000, a call at t=6000 is ignored and one at t=6001 goes through.
        if (System.currentTimeMillis() - lastStartTime <= 1000) return;
        lastStartTime = System.currentTimeMillis();
        InnerThemeListBean.Author author = innerThemeListBean.getAuthor();

        InnerThemeListBean.Author.PendantBean pendant = author.getPendant();
        // A missing pendant is sent as id 0.
        int pendantId = pendant == null ? 0 : pendant.getPendant_id();

        // Only the first category names the theme. When no first entry is returned, the theme name
        // is empty.
        CategoryInfo categoryInfo = ListUtils.getOrNull(innerThemeListBean.getCategory_ids_infos(), 0);
        String themeName = categoryInfo == null ? "" : categoryInfo.getName();

        Intent intent = new Intent(context, ChatActivity.class);

        PrivateChatBean privateChatBean = new PrivateChatBean();
        privateChatBean.setType(type);
        privateChatBean.setUserid(innerThemeListBean.getAuthor_userid());
        privateChatBean.setUsername(innerThemeListBean.getAuthor_username());
        privateChatBean.setChatid(innerThemeListBean.getSession_id());
        // A chat opened from a theme is never flagged as a new session. Compare buildChatBean,
        // which sets 1 for a new session.
        privateChatBean.setNt(0);
        privateChatBean.setThemeName(themeName);
        privateChatBean.setGuandianId(innerThemeListBean.getId());
        privateChatBean.setDramaContent(innerThemeListBean.getContent());
        privateChatBean.setGuandianContent(innerThemeListBean.getContent2());
        privateChatBean.setSex(author.getSex());
        privateChatBean.setUser_img(author.getPortrait_thumb());
        // "10" and "5" are the thread content types that buildChatBean shows as text and as voice.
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

    private int appFlag;

    /**
     * Synchronized so that two pull-to-load requests cannot pick an anchor at the same time.
     * appFlag is read once into a local.
     */
    private synchronized void loadPreviousMessages() {
        int appFlag = this.appFlag;
        // Any state other than 2 ends the load at once. Both the adapter's load-more and the root
        // view's refresh must be stopped, or their indicators keep running.
        if (appFlag != 2) {
            chatAdapter.finishLoadMore();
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
        // An empty id counts the same as no anchor found, and is reported as nothing more to load.
        if (!TextUtils.isEmpty(lastMsgId)) {
            loadMessages(chatType, lastMsgId, "prev", System.currentTimeMillis());
        } else {
            chatAdapter.finishLoadMore();
            chatRootView.stopRefreshing();
            ToastUtils.show("没有更多了");
        }
    }

    private ChatAdapter chatAdapter;

    @BindView(com.solvovex.lonely.R.id.chatrootview)
    ChattingRootView chatRootView;
    @BindView(com.solvovex.lonely.R.id.chat_emoji_layout)
    ChatEmojiLayout chatEmojiLayout;
    @BindView(com.solvovex.lonely.R.id.chat_input_layout)
    ChatInputLayout chatInputLayout;
    @BindView(com.solvovex.lonely.R.id.gift_layout)
    GiftLayout giftLayout;
    @BindView(com.solvovex.lonely.R.id.iv_chat_record)
    ImageView iv_chat_record;
    @BindView(com.solvovex.lonely.R.id.layout_toast)
    LayoutToast layoutToast;

    public static void startChatFromMessage(Context context, MessageFragmentInnerBean messageBean,
                                            boolean isNewSession) {
        if (context == null || messageBean == null) return;
        PrivateChatBean privateChatBean = buildChatBean(messageBean, isNewSession);
        startChat(context, privateChatBean);
    }

    private static PrivateChatBean buildChatBean(MessageFragmentInnerBean messageBean, boolean isNewSession) {
        PrivateChatBean privateChatBean = new PrivateChatBean();
        // nt is 1 only for a new session.
        privateChatBean.setNt(isNewSession ? 1 : 0);

        int adapterType = messageBean.getAdapterType();

        // Only adapter type 6 marks the chat as officially ended.
        privateChatBean.setOfficialEnd(adapterType == 6);

        privateChatBean.setType(messageBean.getType());
        privateChatBean.setUserid(messageBean.getTid());
        privateChatBean.setUsername(messageBean.getLabel());
        privateChatBean.setSex(messageBean.getSex());
        privateChatBean.setOnline(messageBean.getOnline());
        privateChatBean.setUser_img(messageBean.getImg());
        privateChatBean.setArtInfo(messageBean.getArt_info());

        // A script id of 0 means none, so guandianId keeps the bean's default.
        if (messageBean.getScript_id() != 0) {
            privateChatBean.setGuandianId(messageBean.getScript_id());
        }

        if (!TextUtils.isEmpty(messageBean.getRoom_id())) {
            privateChatBean.setRoomId(messageBean.getRoom_id());
        }

        List<MessageFragmentInnerBean.TagBean> tag = messageBean.getTag();
        // Only the first tag is used. The chat is marked as a thread chat only when at least one
        // tag exists.
        if (tag != null && tag.size() > 0) {
            privateChatBean.setThreadChat(true);
            MessageFragmentInnerBean.TagBean tagItem = tag.get(0);
            MessageFragmentInnerBean.TagBean.CreatorBean creator = tagItem.getCreator();
            privateChatBean.setTag_user_pic(creator == null ? "" : creator.getPortrait_thumb());
            privateChatBean.setTag_user_name(creator == null ? "" : creator.getName());
            MessageFragmentInnerBean.TagBean.ThreadBean thread = tagItem.getThread();
            // A missing thread gives type 0, so threadContent stays null. Types not listed below
            // also leave it null.
            int contentType = thread == null ? 0 : thread.getContent_type();
            String threadContent = null;
            if (contentType == 10) {
                // Type 10 can only come from a non-null thread, so thread cannot be null here.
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

    public static void startChat(Context context, PrivateChatBean chatBean) {
        if (context == null || chatBean == null) return;

        // Same 1000 ms guard as startChatFromTheme, shared through the static field.
        if (System.currentTimeMillis() - lastStartTime <= 1000) return;
        lastStartTime = System.currentTimeMillis();

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("private_chat_bean", chatBean);
        context.startActivity(intent);
    }

    public static void startChatWithSendFlag(Context context, MessageFragmentInnerBean messageInnerBean) {
        if (context != null && messageInnerBean != null) {
            PrivateChatBean privateChatBean = buildChatBean(messageInnerBean, false);
            // Only this entry point copies the send flag. The others leave it at the bean's
            // default.
            privateChatBean.setCanSend(messageInnerBean.isCanSend());

            startChat(context, privateChatBean);
        }
    }

    private void toggleGiftLayout() {
        // When the gifts cannot be initialised, the panel is not toggled and the keyboard is left
        // as is.
        if (!giftLayout.initGifts()) {
            return;
        }
        // If the record button is not bound, everything below is skipped, including the toggle.
        if (iv_chat_record == null) return;
        iv_chat_record.setSelected(false);
        chatInputLayout.getShowEditText().setVisibility(View.VISIBLE);
        // The keyboard is hidden on both opening and closing the panel.
        KeyboardUtils.hideSoftInput(context, chatInputLayout.getShowEditText());
        if (giftLayout.getVisibility() == View.VISIBLE) {
            giftLayout.setVisibility(View.GONE);
        } else {
            giftLayout.setVisibility(View.VISIBLE);
        }
        // The emoji panel is always hidden, so it never shows together with the gift panel.
        chatEmojiLayout.hide();
        // The balance is refreshed even when the panel is being hidden.
        giftLayout.refreshBalance();
    }

}
