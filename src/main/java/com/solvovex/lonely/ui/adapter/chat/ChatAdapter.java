/*
 * Backs a RecyclerView chat list with a List of PrivateChatItemBean owned by the caller. It picks
 * one of four row kinds for each message and hands each row to its holder, together with the
 * previous message, the current user id and the chat type. Holders read shared state back through
 * the adapter: art images, scene and story data, the audio URL, read ids, the single MediaPlayer
 * and the ChatEventListener. Voice playback state lives here too; playingPosition marks the row
 * whose message animator is on, and stopPlayback, switchAudioUrl and the player's error listener
 * clear it and redraw that row. ChattingRootView drives a loading placeholder at the top through
 * onTopReached and removeLoadingItem.
 */
package com.solvovex.lonely.ui.adapter.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.base.BaseViewHolder2;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.databinding.ItemChattingLoadingBinding;
import com.solvovex.lonely.databinding.ItemCustomDramaChatBinding;
import com.solvovex.lonely.databinding.ItemCustomDramaChatSelfBinding;
import com.solvovex.lonely.databinding.ItemCustomDramaChatSystemBinding;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.Utils2;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<BaseViewHolder2> implements ChattingRootView.ChattingLoadListener {
    protected final MediaPlayer player = new MediaPlayer();
    protected boolean playing = false;
    /**
     * Adapter position of the message whose voice animation is showing, or -1 when none; it is
     * used to redraw that row when playback stops, switches or fails.
     */
    protected int playingPosition = -1;
    protected boolean paused;
    protected boolean stopped;
    protected Thread playThread;
    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that builds
     * the adapter.
     */
    protected final Handler handler = new Handler();
    protected AnimationDrawable playingAnimation;
    protected int sideMargin;
    protected final int bubbleMaxWidth;
    protected int screenWidth;
    protected int contentWidth;
    protected int charsPerLine;
    /**
     * The most recently bound loading row, kept so removeLoadingItem can stop its animation.
     */
    private LoadingHolder loadingHolder;
    /**
     * The current user's id from SpUtils "userid" (0 when unset); messages whose su equals it get
     * the self layout.
     */
    private final int userId;
    private final int chatType;
    private final List<PrivateChatItemBean> messages;
    private boolean voiceEnabled;
    private String currentAudioUrl;
    /**
     * Ids passed to markRead, each kept once; isMarkedRead queries this list.
     */
    private final List<String> readStatusIds = new ArrayList<>();
    private final List<Integer> otherUserIds = new ArrayList<>();
    private String leftImage;
    private String rightImage;
    protected PrivateUserDetailBean.TargetUserBean targetUser;
    private String sceneName;
    private boolean showCover;
    private List<OfficialDramaInfoBean.Story> storyList;
    private String sceneUrl;
    private String sceneImage;
    private int storyIndex;
    private boolean showTimestamp;
    protected ChatEventListener listener;

    /**
     * context must be an Activity, because it is cast to read the display metrics. isTip becomes
     * showTimestamp, which is passed to PrivateChatHolder.bind.
     */
    public ChatAdapter(Context context, List<PrivateChatItemBean> messageList, int type,boolean isTip) {
        this.chatType = type;
        bubbleMaxWidth = Utils2.dp2px(context, 180);
        screenWidth = KeyboardUtils2.getScreenWidth(); // 设备宽度
        sideMargin = KeyboardUtils2.dpToPx(80);
        contentWidth = screenWidth - KeyboardUtils2.dpToPx(150);
        // Integer division: with a screenWidth of 1080, a sideMargin of 240 and a contentWidth of
        // 630, charsPerLine is (630 − 240) / 60 = 6.
        charsPerLine = (contentWidth - sideMargin) / 60;

        this.messages = messageList;
        userId = SpUtils.getInt("userid", 0);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        showTimestamp = isTip;
        // On a playback error the animation is dropped, the playing row is redrawn, a toast is
        // shown and the listener gets the URL set at that moment. Returning false lets MediaPlayer
        // also call its completion listener, if one is set.
        player.setOnErrorListener((mediaPlayer, i, i1) -> {
            if (null != playingAnimation) {
                playingAnimation.stop();
                playingAnimation = null;
            }
            if (playingPosition >= 0) notifyItemChanged(playingPosition);
            ToastUtils.showText("播放失败");
            if (null != listener) {
                listener.onAudioError(currentAudioUrl);
            }
            return false;
        });
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, @SuppressLint("RecyclerView") int position) {
        // Saved on the holder so resetLastItemState can match a visible child to the last message.
        holder.itemPosition = position;
        boolean isLast = getItemCount() - 1 == position;
        PrivateChatItemBean model = messages.get(position);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Recycled views keep their old margins, so in chat type 4 the top margin is set on every
        // bind: 6dp for the first row and 0 for the rest.
        if (chatType == 4 && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            if (position == 0) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ScreenUtils.dp2px(holder.getItemContext(), 6);
            } else {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ScreenUtils.dp2px(holder.getItemContext(), 0);
            }
            holder.itemView.setLayoutParams(layoutParams);
        }

        // The holder class follows getItemViewType. Message holders also get the message before
        // their own (position - 1, which is -1 for the first row).
        if (holder instanceof LoadingHolder) {
            loadingHolder = (LoadingHolder) holder;
            ((AnimationDrawable)(loadingHolder.binding.loadingImage).getDrawable()).start();
        } else if (holder instanceof UserCardHolder) {
            UserCardHolder userCardHolder = (UserCardHolder) holder;
            userCardHolder.bind(model, targetUser);
        } else if (holder instanceof PrivateChatViewHolder) {
            PrivateChatViewHolder chatViewHolder = (PrivateChatViewHolder) holder;
            chatViewHolder.bindMessage(position, model, getMessageAt(position - 1), userId, chatType);
            // Only the last row passes true; resetLastItemState later turns the flag off on that
            // row's holder.
            chatViewHolder.setContentVisible(isLast);
        } else if (holder instanceof PrivateChatHolder) {
            PrivateChatHolder chatHolder = (PrivateChatHolder) holder;
            chatHolder.bind(position, model, getMessageAt(position - 1), userId, chatType, showTimestamp);
            chatHolder.setCheckVisible(isLast);
            chatHolder.setStatusColor(showCover);

        }
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // -1 is the loading placeholder, 0 another user's message and 1 the current user's
        // message; any other value, which in practice is 2, becomes a UserCardHolder.
        if (viewType == -1) {
            return new LoadingHolder(ItemChattingLoadingBinding.inflateViewWithRoot(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 0) {
            return new PrivateChatViewHolder(ItemCustomDramaChatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
        } else if (viewType == 1) {
            return new PrivateChatHolder(ItemCustomDramaChatSelfBinding.inflateBindingWithParent(LayoutInflater.from(parent.getContext()), parent, false), this);
        } else {
            return new UserCardHolder(ItemCustomDramaChatSystemBinding.inflateViewInGroup(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * The player is final, so once released it can't be used again by this adapter; exceptions are
     * only printed.
     */
    public void releasePlayer() {
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeMessage(PrivateChatItemBean message) {
        // Removal is by equals and shifts every later position, hence the full refresh.
        messages.remove(message);
        notifyDataSetChanged();
    }

    public void setVoiceEnabled(boolean enabled) {
        voiceEnabled = enabled;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setShowCover(boolean tip) {
        showCover = tip;
        notifyDataSetChanged();
    }

    public interface ChatEventListener {
        void onMessageLongClick(int position);
        void onResendClick(int position);
        void onOptionClick(View view, int position, String content);
        void onLoadError(String msg);
        void onLinkClick(int position);
        void onAvatarClick(int position);
        void onVoiceClick(int position);
        void onPictureClick(int position);
        void onBubbleAction(String action, int position);
        void onPendantClick(int position);
        void onGiftClick(int position);
        void onStoryClick(int position);
        void onAudioError(String message);

        void onScrollToBottom();

        void onPlayStateChanged(boolean playing);
    }

    public void setSceneUrl(String url) {
        this.sceneUrl = url;
    }

    public void setListener(ChatEventListener listener) {
        this.listener = listener;
    }

    public void setSceneImage(String url) {
        this.sceneImage = url;
    }

    public void setStoryIndex(int position) {
        this.storyIndex = position;
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setTargetUser(PrivateUserDetailBean.TargetUserBean targetUserBean) {
        this.targetUser = targetUserBean;
        notifyDataSetChanged();
    }

    public void setCurrentAudioUrl(String url) {
        this.currentAudioUrl = url;
    }

    /**
     * Only a two-element array is used: element 1 gives leftImage and element 0 gives rightImage.
     * Other lengths leave both as they were. An exception, such as one from a null element, is
     * printed and may leave only leftImage updated.
     */
    public void setArtImages(ArtInfo.ArtInfoBean[] artInfoBeans) {
        try {
            if (null != artInfoBeans && artInfoBeans.length == 2) {
                leftImage = artInfoBeans[1].getImg();
                rightImage = artInfoBeans[0].getImg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setStoryList(List<OfficialDramaInfoBean.Story> story) {
        AppLog.debug(ChatActivity.class.getSimpleName(), "onNotifyScriptInfo setStory story="+story);
        // A null or empty list is ignored, and the previous storyList is kept.
        if (ListUtils.isNullOrEmpty(story)) {
            return;
        }
        storyList = story;
        notifyItemRangeChanged(0, messages.size());
    }

    public void setSceneName(String joinScene) {
        this.sceneName = joinScene;
    }

    /**
     * The message's animator flag is cleared and its row redrawn only when an animation was
     * running; playingPosition is reset either way.
     */
    public void stopPlayback() {
        stopped = true;
        if (player.isPlaying()) {
            player.stop();
        }
        if (null != playingAnimation) {
            playingAnimation.stop();
            playingAnimation = null;
            if (playingPosition >= 0) {
                messages.get(this.playingPosition).setAnimator(0);
                notifyItemChanged(playingPosition);
            }
        }

        playingPosition = -1;
    }

    /**
     * Unlike stopPlayback, this leaves the player alone. It clears the old row's animator through
     * the null-safe getMessageAt, redraws that row and records the new URL.
     */
    public void switchAudioUrl(String url) {
        if (playingPosition != -1) {
            PrivateChatItemBean messageAt = getMessageAt(playingPosition);
            if (null != messageAt) {
                messageAt.setAnimator(0);
            }
            notifyItemChanged(playingPosition);
        }
        this.currentAudioUrl = url;
        this.playingPosition = -1;
    }

    @Override
    public void onTopReached() {
        // Adds the type -1 placeholder only when more than one message exists and the top row
        // isn't already a placeholder, so repeated calls add at most one.
        if (messages.size() > 1 && messages.get(0).getType() != -1) {
            messages.add(0, new PrivateChatItemBean(-1));
            notifyItemInserted(0);
        }
    }

    /**
     * Returns the same list the adapter renders, so changes made through it send no notifications.
     */
    public List<PrivateChatItemBean> getData() {
        return messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (messages != null) {
            PrivateChatItemBean message = messages.get(position);
            // Checks run in order: the placeholder first, then the listed mt values, which give a
            // card row even for the current user's own messages, then the sender.
            if (message.getType() == -1) {
                return message.getType();
            } else if (message.getMt() == 53 || message.getMt() == 54 || message.getMt() == 55 || message.getMt() == 56 || message.getMt() == 57 || message.getMt() == 58 || message.getMt() == 59 || message.getMt() == 160017 || message.getMt() == 10) {
                return 2;
            } else if (message.getSu() == userId) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void removeLoadingItem() {
        // The animation is stopped on the last bound loading holder, but index 0 is removed only
        // if it really is the placeholder.
        if (messages.size() > 1) {
            if (null != loadingHolder) {
                ((AnimationDrawable)(loadingHolder.binding.loadingImage).getDrawable()).stop();
            }
            PrivateChatItemBean message = messages.get(0);
            if (message.getType() == -1) {
                messages.remove(0);
                notifyItemRemoved(0);
            }
        }
    }

    /**
     * Appends the message at the end; a null message is ignored.
     */
    public void addMessage(PrivateChatItemBean data) {
        if (null == data) {
            return;
        }
        messages.add(data);
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * Registers a chat member other than the one whose label titles the chat; each id is kept once.
     */
    public void addOtherUserId(int userId) {
        if (!otherUserIds.contains(userId)) {
            otherUserIds.add(userId);
        }
    }

    public void markRead(String targetUserId) {
        // Null or empty ids and ids already present are skipped.
        if (!readStatusIds.contains(targetUserId) && !TextUtils.isEmpty(targetUserId)) {
            readStatusIds.add(targetUserId);
            AppLog.debug(ChatAdapter.class.getSimpleName(), "addReadStatusId id="+targetUserId);
        }
    }

    /**
     * Scans the visible children from the bottom up, matching on the holder stored as the view's
     * tag and on an itemPosition equal to the index of the last message at call time. The first
     * match has its last-row flag cleared and the scan stops; exceptions are printed.
     */
    public void resetLastItemState(RecyclerView chat) {
        if (null == chat) {
            return;
        }
        try {
            int lastIndex = messages.size() - 1;
            int childCount = chat.getChildCount();

            for (int i = childCount - 1; i >= 0; i--) {
                View child = chat.getChildAt(i);
                if (null != child && child.getTag() != null) {
                    Object childTag = child.getTag();
                    if (childTag instanceof PrivateChatViewHolder && ((PrivateChatViewHolder) childTag).itemPosition == lastIndex) {
                        ((PrivateChatViewHolder) childTag).setContentVisible(false);
                        break;
                    }
                    if (childTag instanceof PrivateChatHolder && ((PrivateChatHolder) childTag).itemPosition == lastIndex) {
                        ((PrivateChatHolder) childTag).setCheckVisible(false);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to ListUtils.getOrNull; onBindViewHolder passes -1 here for the first row.
     */
    public PrivateChatItemBean getMessageAt(int position) {
        return ListUtils.getOrNull(messages, position);
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public String getLeftImage() {
        return leftImage;
    }

    public String getSceneUrl() {
        return sceneUrl;
    }

    public String getRightImage() {
        return rightImage;
    }

    public String getSceneImage() {
        return sceneImage;
    }

    public int getStoryIndex() {
        return storyIndex;
    }

    public String getCurrentAudioUrl() {
        return currentAudioUrl;
    }

    public List<OfficialDramaInfoBean.Story> getStoryList() {
        return storyList;
    }

    public String getSceneName() {
        return sceneName;
    }

    /**
     * Returns the shared player to its idle state so a new source can be set.
     */
    public void resetPlayer() {
        player.reset();
    }

    public boolean isVoiceEnabled() {
        return voiceEnabled;
    }

    /**
     * A null or empty id always gives false.
     */
    public boolean isMarkedRead(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return false;
        }
        return readStatusIds.contains(targetId);
    }

}
