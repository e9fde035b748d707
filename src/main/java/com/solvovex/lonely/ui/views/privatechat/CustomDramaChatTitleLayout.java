/*
 * Drives a chat title bar that adds an avatar control and a typing animation view to the back
 * button, more button (arrowImage), follow button (titleText) and subtitle line. Follow and block
 * state arrive as int flags, where 1 means on, from bindUserDetail or updateFollowState.
 * refreshFollowButton restyles the follow button only after showFollowButton has enabled it. Until
 * bindUserDetail runs, arrowImage sends a one-shot follow request; after that it opens an action
 * menu. Back, follow-request, avatar and typing-view taps go to the listener, while menu and
 * titleText actions go to a weakly held ChatActivity set by attachActivity.
 */
package com.solvovex.lonely.ui.views.privatechat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleEventObserver;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.bean.FollowUiBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.databinding.CustomDramaChatTitleBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.FollowUiFactory;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.activity.ToReportActivity;
import com.solvovex.lonely.ui.activity.chat.BaseChatActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.views.MoreOperationLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CustomDramaChatTitleLayout extends FrameLayout {

    private final CustomDramaChatTitleBinding binding;
    /**
     * Weak so the view does not keep the activity alive. It is null before attachActivity and
     * after the lifecycle clear.
     */
    private WeakReference<ChatActivity> activityRef;
    private CustomDramaChatTitleListener listener;
    private int myFollowHim;
    private int himFollowMy;
    private int isBlock;
    private int chatUserId;
    /**
     * When true, the menu leaves out the unfollow item.
     */
    private boolean official;
    private boolean hasDetail;
    /**
     * Starts false, so every refresh keeps the follow button hidden until showFollowButton sets
     * it.
     */
    private boolean followVisible = false;

    // 是否处于“输入中”状态
    private boolean inputting;
    // 动画是否正在运行（避免重复启动定时器）
    private boolean inputAnimating;
    // 点的数量（1,2,3 循环）
    private int dotCount = 1;
    // 防重复点击，收到用户详情后复位
    private boolean followPending = false;

    /**
     * Runs once a second while the typing indicator is on, because setInputTitle reposts it after
     * each update. For example, the count goes 1, 2, 3, then 4 wraps to 1. When the loop stops,
     * the last dotted title stays until setTitle replaces it.
     */
    private final Runnable dotsTicker = new Runnable() {
        @Override
        public void run() {
            // 正常输入过程中，循环 1 -> 2 -> 3 -> 1
            dotCount++;
            if (dotCount > 3) {
                dotCount = 1;
            }

            if (!inputting) { // inputting：是否处于输入中。
                // 停止输入后，复位到第 1 个点，停止动画
                dotCount = 1;
                inputAnimating = false;
                return;
            }

            setInputTitle(dotCount);
        }
    };

    public CustomDramaChatTitleLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomDramaChatTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDramaChatTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomDramaChatTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = CustomDramaChatTitleBinding.inflateViewInGroup(LayoutInflater.from(context), this, true);
        bindClicks();
    }

    private void bindClicks() {
        // backgroundImage acts as the back control and forwards to onBackClick.
        binding.backgroundImage.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onBackClick();
            }
        });
        // arrowImage works as a follow request before detail arrives. followPending ignores
        // further taps until bindUserDetail clears it.
        binding.arrowImage.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!hasDetail) {
                if (followPending) {
                    return;
                }
                followPending = true;
                if (listener != null) {
                    listener.onFollowClick();
                }
            } else {
                showMoreMenu();
            }
        });
        binding.shadowImage.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onAvatarClick();
            }
        });
        // Taps on the typing animation view go to onMoreClick, with the tapped view passed along.
        binding.animationView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onMoreClick(v);
            }
        });
        // Uses the activity rather than the listener: followUser(-1) when already following,
        // followUser(1) otherwise. The local flags change only when a caller updates them.
        binding.titleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            ChatActivity activity = getPrivateChatActivity();
            if (activity == null) {
                return;
            }
            if (myFollowHim == 1) {
                activity.followUser(-1);
            } else {
                activity.followUser(1);
            }
        });
    }

    /**
     * Maps 1, 2 and any other value to one, two and three trailing dots, then shows the text.
     * Before scheduling the next tick in 1000 ms it removes any pending one, so at most one ticker
     * is queued.
     */
    private void setInputTitle(int index) {
        String title;
        switch (index) {
            case 1:
                title = "对方输入中";
                title += ".";
                break;
            case 2:
                title = "对方输入中";
                title += "..";
                break;
            default:
                title = "对方输入中";
                title += "...";
        }
        setTitle(title);
        removeCallbacks(dotsTicker);
        postDelayed(dotsTicker, 1000);
    }

    /**
     * Menu types: 1 is report, 2 is block or unblock depending on isBlock, and 3 is unfollow, only
     * for non-official chats that are followed and not blocked. For example, with official set,
     * following and not blocked, only items 1 and 2 appear. Nothing opens for chatUserId 19461.
     */
    private void showMoreMenu() {
        ChatActivity chatActivity = getPrivateChatActivity();
        if (chatActivity == null) {
            return;
        }
        List<DramaChatBean> items = new ArrayList<>();
        if (chatUserId != 19461) {
            items.add(DramaChatBean.buildDramaChatBean("举报", 1));
            items.add(DramaChatBean.buildDramaChatBean(isBlock == 1 ? "解除拉黑" : "拉黑", 2));
            if (!official && myFollowHim == 1 && isBlock != 1) {
                items.add(DramaChatBean.buildDramaChatBean("取消关注", 3));
            }
            MoreOperationLayout moreOperationLayout = chatActivity.getMoreOperationLayout();
            // The listener reads the activity again when an item is tapped, because the weak
            // reference can be cleared between showing the menu and the tap.
            moreOperationLayout.setClickListener(view -> {
                switch (view.getType()) {
                    case 1:
                        ToReportActivity.startReportPageWithType(getContext(), 1, chatUserId);
                        break;
                    case 2: {
                        ChatActivity privateChatActivity = getPrivateChatActivity();
                        if (privateChatActivity == null) {
                            return;
                        }
                        if (isBlock == 1) {
                            privateChatActivity.unblockUser();
                        } else {
                            // When the user is not blocked, this item calls onChatPause on the
                            // activity.
                            privateChatActivity.onChatPause();
                        }
                    }
                    break;
                    case 3: {
                        BaseChatActivity privateChatActivity = getPrivateChatActivity();
                        if (privateChatActivity == null) {
                            return;
                        }
                        if (myFollowHim == 1) {
                            privateChatActivity.followUser(-1);
                        } else {
                            privateChatActivity.followUser(1);
                        }
                    }
                    break;
                    default:
                        break;
                }
            });
            moreOperationLayout.show(binding.arrowImage, items);
            chatActivity.getOperationView().setVisibility(VISIBLE);
        }
    }

    /**
     * Only hides the button until showFollowButton has set followVisible. After that it restyles
     * from FollowUiFactory: the bold style gets 8 dp horizontal padding and the follow icon at the
     * start, and the plain style gets 14 dp and no icon. Vertical padding is kept.
     */
    private void refreshFollowButton() {
        if (!followVisible) {
            binding.titleText.setVisibility(View.GONE);
            return;
        }
        binding.titleText.setVisibility(View.VISIBLE);

        FollowUiBean followUiBean = FollowUiFactory.getSmallFollowUi(myFollowHim, himFollowMy);
        binding.titleText.setBackgroundResource(followUiBean.getBackground());
        binding.titleText.setText(followUiBean.getText());
        binding.titleText.setTextColor(ContextCompat.getColor(getContext(), followUiBean.getTextColor()));
        binding.titleText.getPaint().setFakeBoldText(followUiBean.isShowBold());

        int paddingHorizontal = ScreenUtils.dp2px(getContext(), followUiBean.isShowBold() ? 8.0F : 14.0F);
        binding.titleText.setPadding(
                paddingHorizontal,
                binding.titleText.getPaddingTop(),
                paddingHorizontal, binding.titleText.getPaddingBottom()
        );

        Drawable drawable = followUiBean.isShowBold() ? ContextCompat.getDrawable(getContext(), R.mipmap.icon_follow) : null;
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Flips only the local flag: 1 becomes 0 and any other value becomes 1. Returns true when the
     * result is following.
     */
    public boolean toggleMyFollow() {
        AppLog.debug(CustomDramaChatTitleLayout.class.getSimpleName(), "updateMyFollowHim myFollowHim1=" + myFollowHim);
        myFollowHim = myFollowHim == 1 ? 0 : 1;
        AppLog.debug(CustomDramaChatTitleLayout.class.getSimpleName(), "updateMyFollowHim myFollowHim2=" + myFollowHim);
        refreshFollowButton();
        return myFollowHim == 1;
    }

    /**
     * Refreshes the flags and the button but leaves hasDetail and followPending as they are, so
     * arrowImage keeps its current mode.
     */
    public void updateFollowState(PrivateUserDetailBean detailBean) {
        isBlock = detailBean.getIsblock();
        myFollowHim = detailBean.getMy_follow_him();
        himFollowMy = detailBean.getHim_follow_my();
        AppLog.debug(CustomDramaChatTitleLayout.class.getSimpleName(), "updateUserAttach myFollowHim=" + myFollowHim);
        refreshFollowButton();
    }

    /**
     * Clears the weak reference once LifecycleUtils reports that the activity's lifecycle has
     * ended. Clicks after that find no activity and return early.
     */
    public void attachActivity(ChatActivity activity) {
        activityRef = new WeakReference<>(activity);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (LifecycleUtils.isLifecycleEnded(activity, event)) {
                if (null != activityRef) {
                    activityRef.clear();
                }
            }
        });
    }

    /**
     * Reads the bean directly, so callers must pass a non-null one. Marking detail as present
     * switches arrowImage from follow request to menu and re-enables follow requests.
     */
    public void bindUserDetail(PrivateUserDetailBean detailBean) {
        isBlock = detailBean.getIsblock();
        myFollowHim = detailBean.getMy_follow_him();
        himFollowMy = detailBean.getHim_follow_my();
        hasDetail = true;
        followPending = false;
        refreshFollowButton();
    }

    /**
     * Hides the avatar and the typing animation view, stopping that animation first.
     */
    public void hideTitleActions() {
        binding.shadowImage.setVisibility(GONE);
        stopTypingView();
        binding.animationView.setVisibility(GONE);
    }

    public void hideFollowButton() {
        binding.titleText.setVisibility(View.GONE);
    }

    public void hideMoreButton() {
        binding.arrowImage.setVisibility(View.GONE);
    }

    public void hideTypingView() {
        binding.animationView.setVisibility(GONE);
    }

    public interface CustomDramaChatTitleListener {

        void onBackClick();

        void onFollowClick();

        void onAvatarClick();

        void onMoreClick(View view);
    }

    public ChatActivity getPrivateChatActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    /**
     * True only for a flag value of exactly 1.
     */
    public boolean isFollowing() {
        return myFollowHim == 1;
    }

    /**
     * Repeated calls while a tick is pending only set inputting. Because the loop checks that
     * flag, a quick stop followed by a start keeps the existing loop running.
     */
    public void startInputIndicator() {
        inputting = true;
        // 如果已经在动了，就不重复启动
        if (inputAnimating) {
            return;
        }
        inputAnimating = true;
        dotCount = 1;
        setInputTitle(dotCount);
        removeCallbacks(dotsTicker);
        postDelayed(dotsTicker, 1000);
    }

    public void showAvatarButton() {
        binding.shadowImage.setVisibility(VISIBLE);
    }

    /**
     * Shows the button immediately with whatever style it last had, and the flag lets later
     * refreshes keep it visible.
     */
    public void showFollowButton() {
        followVisible = true;
        binding.titleText.setVisibility(VISIBLE);
    }

    public void stopInputIndicator() {
        inputting = false;
    }

    public void setBlockState(int state) {
        isBlock = state;
    }

    public void setListener(CustomDramaChatTitleListener listener) {
        this.listener = listener;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public void setTitle(String title) {
        binding.subtitleText.setText(title);
    }

    /**
     * For user 19461 arrowImage is hidden, and showMoreMenu opens nothing for that id.
     */
    public void setUserid(int userId) {
        chatUserId = userId;
        if (userId == 19461) {
            binding.arrowImage.setVisibility(GONE);
        }
    }

    public void showTypingView() {
        binding.animationView.setVisibility(VISIBLE);
    }

    /**
     * Pauses and clears any current animation before playAnimation, so each call starts playback
     * from a stopped state.
     */
    public void startTypingView() {
        binding.animationView.setVisibility(VISIBLE);
        binding.animationView.pauseAnimation();
        binding.animationView.clearAnimation();
        binding.animationView.playAnimation();
    }

    /**
     * Leaves the view visible; callers hide it with hideTypingView or hideTitleActions.
     */
    public void stopTypingView() {
        binding.animationView.pauseAnimation();
        binding.animationView.clearAnimation();
    }
}
