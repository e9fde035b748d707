/*
 * Drives the title bar of a one-to-one chat screen: a back button, a more button, a follow button
 * (titleText) and a subtitle line that shows the chat title or a typing indicator. Follow and
 * block state arrive as int flags, where 1 means on, from bindUserDetail or updateFollowState, and
 * refreshFollowButton restyles the follow button from them. Until bindUserDetail has run, the more
 * button sends a one-shot follow request to the listener; after that it opens an action menu built
 * from the current flags. Report, block, unblock and follow actions go to the ChatActivity passed
 * to attachActivity, which is held weakly and cleared when its lifecycle ends.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleEventObserver;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.bean.FollowUiBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.databinding.LayoutChatTitleBinding;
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

public class ChatTitleLayout extends FrameLayout {

    private final LayoutChatTitleBinding binding;
    /**
     * Weak so this view does not keep the activity alive. It is read through
     * getPrivateChatActivity, which yields null before attachActivity and after the lifecycle
     * clear.
     */
    private WeakReference<ChatActivity> activityRef;
    private ChatTitleListener listener;
    /**
     * Compared against 1 in this class: 1 means the current user follows the chat partner, and any
     * other value means not.
     */
    private int myFollowHim;
    private int himFollowMy;
    private int isBlock;
    private int chatUserId;
    private boolean hideFollow;
    /**
     * False until bindUserDetail runs. It decides whether the more button sends a follow request
     * or opens the menu.
     */
    private boolean hasDetail;

    private String originTitle;

    // 是否处于“输入中”状态
    private boolean inputting;
    // 动画是否正在运行（避免重复启动定时器）
    private boolean inputAnimating;
    // 点的数量（1,2,3 循环）
    private int dotCount = 1;
    // 防重复点击，收到用户详情后复位
    private boolean followPending = false;

    /**
     * Advances the dot count once a second while typing is shown, because setInputTitle reposts
     * this runnable after each update. Once inputting is false, the next tick resets the count,
     * clears inputAnimating and does not repost, which ends the loop. The last dotted text stays
     * in the subtitle until setTitle or resetOriginTitle replaces it.
     */
    private final Runnable dotsTicker = new Runnable() {
        @Override
        public void run() {
            dotCount++;
            // For example, a count of 3 becomes 4 above and wraps back to 1 here.
            if (dotCount > 3) {
                dotCount = 1;
            }
            // Checked after the count advances, so a stop always leaves the count at 1 for the
            // next start.
            if (!inputting) {
                dotCount = 1;
                inputAnimating = false;
                return;
            }
            setInputTitle(dotCount);
        }
    };

    public ChatTitleLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ChatTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = LayoutChatTitleBinding.inflateViewInGroup(LayoutInflater.from(context), this, true);
        bindClicks();
    }

    private void bindClicks() {
        binding.backImage.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onBackClick();
            }
        });
        binding.moreImage.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Before user detail arrives, the button acts as a follow request. followPending
            // blocks repeat taps until bindUserDetail clears it, so if detail never arrives, later
            // taps do nothing.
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
        binding.titleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            ChatActivity activity = activityRef == null ? null : activityRef.get();
            if (activity == null) {
                return;
            }
            // Toggles through the activity: followUser(-1) when already following, followUser(1)
            // otherwise. The local flags stay unchanged until a caller updates them.
            if (myFollowHim == 1) {
                activity.followUser(-1);
            } else {
                activity.followUser(1);
            }
        });
    }

    /**
     * Calls showInputKeyboard on the activity, then builds menu items keyed by type. Type 1 is
     * report, type 2 is block or unblock depending on isBlock, and type 3 is unfollow, offered
     * only while following and not blocked. For chatUserId 19461 no menu is shown.
     */
    private void showMoreMenu() {
        ChatActivity activity = getPrivateChatActivity();
        if (activity == null) {
            return;
        }
        activity.showInputKeyboard();
        List<DramaChatBean> items = new ArrayList<>();
        if (chatUserId != 19461) {
            items.add(DramaChatBean.buildDramaChatBean("举报", 1));
            items.add(DramaChatBean.buildDramaChatBean(isBlock == 1 ? "解除拉黑" : "拉黑", 2));
            if (myFollowHim == 1 && isBlock != 1) {
                items.add(DramaChatBean.buildDramaChatBean("取消关注", 3));
            }
            MoreOperationLayout moreOperationLayout = activity.getMoreOperationLayout();
            // The listener reads the activity again at tap time, because the weak reference can be
            // cleared between showing the menu and the tap.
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
            moreOperationLayout.show(binding.moreImage, items);
            activity.getOperationView().setVisibility(VISIBLE);
        }
    }

    /**
     * Restyles the follow button from the FollowUiFactory result for the current pair of flags.
     * The bold style gets 8 dp horizontal padding and the follow icon at the start; the plain
     * style gets 14 dp and no icon. Top and bottom padding are kept. With hideFollow set, the
     * method only hides the button.
     */
    private void refreshFollowButton() {
        if (hideFollow) {
            binding.titleText.setVisibility(View.GONE);
            return;
        }

        binding.titleText.setVisibility(View.VISIBLE);

        FollowUiBean followUiBean = FollowUiFactory.getSmallFollowUi(myFollowHim, himFollowMy);
        binding.titleText.setBackgroundResource(followUiBean.getBackground());
        binding.titleText.setText(followUiBean.getText());
        binding.titleText.setTextColor(ContextCompat.getColor(getContext(), followUiBean.getTextColor()));
        binding.titleText.getPaint().setFakeBoldText(followUiBean.isShowBold());

        // 设置内边距和图标
        int paddingHorizontal = ScreenUtils.dp2px(getContext(), followUiBean.isShowBold() ? 8.0F : 14.0F);
        binding.titleText.setPadding(
                paddingHorizontal,
                binding.titleText.getPaddingTop(),
                paddingHorizontal, binding.titleText.getPaddingBottom()
        );

        Drawable drawable = followUiBean.isShowBold() ? ContextCompat.getDrawable(getContext(), R.mipmap.icon_follow) : null;
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public void hideMoreButton() {
        binding.moreImage.setVisibility(View.GONE);
    }

    public void hideFollowButton() {
        binding.titleText.setVisibility(View.GONE);
    }

    public interface ChatTitleListener {

        void onBackClick();

        void onFollowClick();
    }

    public ChatActivity getPrivateChatActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    public void stopInputIndicator() {
        inputting = false;
    }

    public void setBlockState(int state) {
        isBlock = state;
    }

    /**
     * Hides the button at once. Passing false does not show it again; it reappears only on the
     * next refreshFollowButton.
     */
    public void setHideFollow(boolean hideFollow) {
        this.hideFollow = hideFollow;
        binding.titleText.setVisibility(GONE);
    }

    public void setListener(ChatTitleListener listener) {
        this.listener = listener;
    }

    public void setTypingEnabled(boolean enabled) {
    }

    public void setOriginTitle(String originTitle) {
        this.originTitle = originTitle;
    }

    /**
     * Restores the title saved by setOriginTitle, for example after the typing indicator stops. If
     * none was saved, null is passed to setText.
     */
    public void resetOriginTitle() {
        setTitle(originTitle);
    }

    public void setTitle(String title) {
        binding.subtitleText.setText(title);
    }

    /**
     * For user 19461 the more button is hidden, and showMoreMenu builds no menu for that id
     * either.
     */
    public void setUserid(int userId) {
        chatUserId = userId;
        if (userId == 19461) {
            binding.moreImage.setVisibility(GONE);
        }
    }

    private void setInputTitle(int count) {
        String title;
        switch (count) {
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
        // Removing before posting keeps at most one ticker pending, whichever path posted last.
        removeCallbacks(dotsTicker);
        postDelayed(dotsTicker, 1000);
    }

    /**
     * Repeated calls while a tick is still pending only set inputting back to true. As a result, a
     * stop followed quickly by a start keeps the existing loop instead of starting a second one.
     */
    public void startInputIndicator() {
        inputting = true;
        if (inputAnimating) {
            return;
        }
        inputAnimating = true;
        dotCount = 1;
        setInputTitle(dotCount);
        removeCallbacks(dotsTicker);
        postDelayed(dotsTicker, 1000);
    }

    /**
     * Flips only the local flag: 1 becomes 0 and any other value becomes 1. Returns whether the
     * new state is following, after restyling the button.
     */
    public boolean toggleMyFollow() {
        AppLog.debug(ChatTitleLayout.class.getSimpleName(), "updateMyFollowHim myFollowHim1=" + myFollowHim);
        myFollowHim = myFollowHim == 1 ? 0 : 1;
        AppLog.debug(ChatTitleLayout.class.getSimpleName(), "updateMyFollowHim myFollowHim2=" + myFollowHim);
        refreshFollowButton();
        return myFollowHim == 1;
    }

    public void attachActivity(ChatActivity activity) {
        activityRef = new WeakReference<>(activity);
        // Clears the weak reference when LifecycleUtils reports that the activity's lifecycle has
        // ended. Later clicks then find no activity and return early.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (LifecycleUtils.isLifecycleEnded(activity, event)) {
                if (null != activityRef) {
                    activityRef.clear();
                }
            }
        });
    }

    /**
     * Ignores a null bean. Otherwise it stores the flags, marks detail as present (which switches
     * the more button to the menu) and re-enables follow requests.
     */
    public void bindUserDetail(PrivateUserDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }

        isBlock = detailBean.getIsblock();
        myFollowHim = detailBean.getMy_follow_him();
        himFollowMy = detailBean.getHim_follow_my();
        hasDetail = true;
        followPending = false;
        refreshFollowButton();
    }

    /**
     * Updates the flags without touching hasDetail or followPending, so the more button keeps its
     * current mode.
     */
    public void updateFollowState(PrivateUserDetailBean bean) {
        isBlock = bean.getIsblock();
        myFollowHim = bean.getMy_follow_him();
        himFollowMy = bean.getHim_follow_my();
        AppLog.debug(ChatTitleLayout.class.getSimpleName(), "updateUserAttach myFollowHim=" + myFollowHim);
        // The visibility and text set here are overwritten by refreshFollowButton below, which
        // applies hideFollow and the factory style. The final state therefore comes from that
        // call.
        if (chatUserId != 19461 && !hideFollow) {
            binding.titleText.setVisibility(myFollowHim == 1 ? GONE : VISIBLE);
            binding.titleText.setText("关注");
        } else {
            binding.titleText.setVisibility(GONE);
        }

        refreshFollowButton();
    }

    // 聊天页面的居中标题样式
    public void centerTitle() {
        // 调整布局参数，让标题居中
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.subtitleText.getLayoutParams();
        // The cast above requires subtitleText's layout params to be ConstraintLayout params;
        // otherwise it throws ClassCastException.
        layoutParams.leftToLeft = 0; // 约束到父布局
        layoutParams.rightToRight = 0; // 约束到父布局
        layoutParams.leftToRight = -1; // 取消约束
        layoutParams.rightToLeft = -1; // 取消约束
        binding.subtitleText.setLayoutParams(layoutParams);
        binding.subtitleText.setGravity(android.view.Gravity.CENTER); // 设置居中
    }
}
