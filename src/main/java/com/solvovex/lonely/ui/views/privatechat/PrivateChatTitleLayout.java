/*
 * Shows the private-chat title bar filled from a chat bean, and drives a "more" popup menu whose
 * entries depend on the partner's follow and block flags. bindActivity keeps a weak reference to
 * the host chat activity and clears it when that activity's lifecycle ends. Every action that
 * calls the activity reads that reference again first and stops if it is gone. On the first press
 * of more without user detail, the listener's onMore runs once and a pending flag blocks repeat
 * presses until bindUserDetail stores the flags and opens the menu. Follow, block, clear and
 * report work is handed to the host activity.
 */
package com.solvovex.lonely.ui.views.privatechat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.databinding.LayoutPrivateChatTitleBinding;
import com.solvovex.lonely.dialog.action.MessageMenuPopup;
import com.solvovex.lonely.dialog.action.PointPopup;
import com.solvovex.lonely.util.GenderUtils;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.ToReportActivity;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.activity.chat.BaseChatActivity;

import java.lang.ref.WeakReference;

public class PrivateChatTitleLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Inflated with attachToRoot true, so the title views become direct children of this
     * FrameLayout.
     */
    private final LayoutPrivateChatTitleBinding binding;
    //菜单弹窗
    private MessageMenuPopup menu;
    //顶部布局回调
    private TitleLayoutListener listener;
    //用户id
    private int userId;
    //是否拉黑
    private int isBlock;
    //是否关注Ta
    private int myFollowHim;
    //是否关注我
    private int himFollowMy;
    //是否已加载用户详情
    private boolean detailLoaded;
    //更多点击是否正在等待接口返回
    private boolean actionPending = false;
    /**
     * Weak so this view does not keep a finished activity alive; it is null until bindActivity
     * runs.
     */
    private WeakReference<BaseChatActivity> activityRef;

    public PrivateChatTitleLayout(@NonNull Context context) {
        this(context, null);
    }

    public PrivateChatTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivateChatTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PrivateChatTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = LayoutPrivateChatTitleBinding.inflate(LayoutInflater.from(context), this,
                true);

        bindClickListeners();
    }

    /**
     * Must run before any menu or follow action can reach the activity. Each call adds another
     * lifecycle observer, and that observer clears whatever reference activityRef holds when
     * LifecycleUtils reports the lifecycle ended.
     */
    public void bindActivity(BaseChatActivity activity) {
        activityRef = new WeakReference<>(activity);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (LifecycleUtils.isLifecycleEnded(activity, event)) {
                if (activityRef != null) {
                    activityRef.clear();
                }
            }
        });
    }

    /**
     * Only these two views get this listener; onClick tells the clicks apart by view id.
     */
    private void bindClickListeners() {
        binding.titleAvatarFirst.setOnClickListener(this);
        binding.titleIconSecond.setOnClickListener(this);
    }

    /**
     * Reads myFollowHim as already updated and does not change it: 1 hides the follow button and
     * shows one toast, and any other value shows the button and the other toast.
     */
    public void toggleFollow() {
        if (myFollowHim == 1) {
            setFollowButtonVisible(false);
            ToastUtils.showText("\u5173\u6ce8\u6210\u529f");
        } else {
            setFollowButtonVisible(true);
            ToastUtils.showText("\u53d6\u6d88\u5173\u6ce8\u6210\u529f");
        }
    }

    /**
     * Expects non-null data. It marks the detail as loaded so later more presses open the menu
     * directly. It also clears the pending flag that onClick set, then opens the menu at once, so
     * a detail response that arrives here opens the menu itself.
     */
    public void bindUserDetail(PrivateUserDetailBean data) {
        isBlock = data.getIsblock();
        myFollowHim = data.getMy_follow_him();
        himFollowMy = data.getHim_follow_my();
        detailLoaded = true;
        actionPending = false;
        showMoreMenu();
    }

    /**
     * Returns null before bindActivity, after the lifecycle observer clears the reference, or once
     * the activity is collected.
     */
    public BaseChatActivity getPrivateChatActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    /**
     * Does nothing when there is no activity. The popup is built once and reused, but its texts
     * and listener are set again on every show so they match the current isBlock and myFollowHim.
     */
    private void showMoreMenu() {
        BaseChatActivity context = getPrivateChatActivity();
        if (context == null) {
            return;
        }

        context.showInputKeyboard();

        if (menu == null) {
            menu = new MessageMenuPopup(context);
        }

        menu.setDelText("\u6e05\u7a7a");
        // For user id 19461 only the clear text is set, and the report, profile, blacklist and
        // follow texts keep whatever the popup already holds.
        if (userId != 19461) {
            menu.setReportText("\u4e3e\u62a5");
            menu.setLookText("Ta\u7684\u8be6\u7ec6\u8d44\u6599");
            // isBlock equal to 1 picks the first text and any other value picks the second;
            // onBlacklist uses the same split.
            menu.setBlacklistText(isBlock == 1 ? "\u79fb\u9664\u9ed1\u540d\u5355" : "\u52a0\u5165\u9ed1\u540d\u5355");
            menu.setGuanzhuText(myFollowHim == 1 ? "\u53d6\u6d88\u5173\u6ce8" : "\u5173\u6ce8");
        }
        // The callbacks read userId, isBlock and myFollowHim when they fire, not when the menu was
        // opened.
        menu.setListener(new MessageMenuPopup.MessageMenuListener() {
            @Override
            public void onReport() {
                ToReportActivity.startReportPage(getContext(), userId);
            }

            @Override
            public void onDel() {
                BaseChatActivity context = getPrivateChatActivity();
                if (context == null) {
                    return;
                }
                context.updateStatus();
            }

            @Override
            public void onBlacklist() {
                BaseChatActivity context = getPrivateChatActivity();
                if (context == null) {
                    return;
                }
                // Unblocking runs at once, while blocking waits for the confirm popup, where only
                // the right button calls blockUser. isBlock is not changed here; setIsBlock or
                // updateFollowState must refresh it.
                if (isBlock == 1) {//取消拉黑
                    context.unblockUser();
                } else { //拉黑
                    //展示确认弹窗
                    PointPopup popup = new PointPopup(context);
                    popup.setContent("\u60a8\u662f\u5426\u786e\u5b9a\u5c06TA\u62c9\u5165\u9ed1\u540d\u5355", null, false,
                            "\u53d6\u6d88", "\u786e\u8ba4");
                    popup.setListener(new PointPopup.PointPopupListener() {
                        @Override
                        public void onLeftButton() {
                        }

                        @Override
                        public void onRightButton() {
                            // Read again because the confirm popup can outlive the activity.
                            BaseChatActivity context = getPrivateChatActivity();
                            if (context == null) {
                                return;
                            }
                            context.blockUser();
                        }

                        @Override
                        public void onPointButtonOne() {
                        }

                        @Override
                        public void dismiss() {
                        }
                    });
                    popup.show();
                }
            }

            @Override
            public void onLook() {
                // Passes userId under "userid" and the source "private" as extras.
                Intent intent = new Intent(getContext(), UserInfoNewActivity.class);
                intent.putExtra("userid", userId);
                intent.putExtra("from", "private");
                getContext().startActivity(intent);
            }

            @Override
            public void onGuanzhu() {
                BaseChatActivity context = getPrivateChatActivity();
                if (context == null) {
                    return;
                }
                //关注/取消关注
                if (myFollowHim == 1) {
                    myFollowHim = 0;
                    context.followUser(-1);
                } else {
                    myFollowHim = 1;
                    context.followUser(1);
                }
            }

            @Override
            public void dismiss() {
            }
        });
        menu.show();
    }

    /**
     * Null data is ignored and the previous state stays. Every view below is shown or hidden
     * explicitly, so binding new data resets what the old data showed.
     */
    public void bindChatInfo(PrivateChatBean data) {
        if(data == null){
            return;
        }

        // 用户id
        userId = data.getUserid();
        // 在线状态
        String ifOnline = data.getOnline();
        // Online only when the string is exactly "1"; null, empty or any other value hides the
        // icon.
        if (!TextUtils.isEmpty(ifOnline) && ifOnline.equals("1")) {
            binding.titleIconFirst.setVisibility(View.VISIBLE);
        } else {
            binding.titleIconFirst.setVisibility(View.GONE);
        }
        // 排名
        int rankIcon = GenderUtils.getRankIcon(data.getConsume_rank(), data.getCharm_rank(),
                data.getPopularity_rank());
        // A result of 0 means no rank icon and hides the view; any other value is used as a
        // drawable resource id.
        if (rankIcon == 0) {
            binding.titleAvatarSecond.setVisibility(View.GONE);
        } else {
            binding.titleAvatarSecond.setVisibility(View.VISIBLE);
            binding.titleAvatarSecond.setImageResource(rankIcon);
        }

        // VIP "1" colors the name yellow and shows the extra text from getVip; anything else turns
        // the name white and hides that block.
        if ("1".equals(data.getIs_vip())) {
            binding.titleCountText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_yellow_FFDE71));
            binding.titleInfoLayout.setVisibility(View.VISIBLE);
            binding.titleExtraText.setText(data.getVip());
        } else {
            binding.titleCountText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.titleInfoLayout.setVisibility(View.GONE);
        }

        int userAge = data.getUser_age();
        // Sex "1" and "2" choose their own background and icon. An age of 0 falls back to a
        // one-character text, while age 23 shows "23". Any other sex value hides the badge.
        if ("1".equals(data.getSex())) {
            binding.titleIconThird.setVisibility(View.VISIBLE);
            binding.titleIconThird.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_nan_7fc1ff));
            binding.titleSexIcon.setImageResource(R.drawable.icon_nan_luo);
            if (userAge != 0) {
                binding.titleStatusText.setText(String.valueOf(userAge));
            } else {
                binding.titleStatusText.setText("\u7537");
            }
        } else if ("2".equals(data.getSex())) {
            binding.titleIconThird.setVisibility(View.VISIBLE);
            binding.titleIconThird.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_nv_ff8dba));
            binding.titleSexIcon.setImageResource(R.drawable.icon_nv_luo);
            if (userAge != 0) {
                binding.titleStatusText.setText(String.valueOf(userAge));
            } else {
                binding.titleStatusText.setText("\u5973");
            }
        } else {
            binding.titleIconThird.setVisibility(View.GONE);
        }

        binding.titleCountText.setText(data.getUsername());
        // The name is kept to one line and cut with an ellipsis at the end.
        binding.titleCountText.setMaxLines(1);
        binding.titleCountText.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * True only when himFollowMy is exactly 1, as set by bindUserDetail, updateFollowState or
     * setHimFollowMy.
     */
    public boolean isHimFollowingMe() {
        return this.himFollowMy == 1;
    }

    public void setFollowButtonVisible(boolean visible) {
        // titleNameText serves as the follow button here and in onClick.
        binding.titleNameText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    @Override
    public void onClick(View v) {
        // Every click is reported to the tracker before the view id is checked.
        Tracker.onClick(v);
        if (v.getId() == R.id.iv_back) {
            if (listener != null) {
                listener.onBack();
            }
        } else if (v.getId() == R.id.iv_right) {
            // Without detail, the first press sets pending and calls onMore. Further presses
            // return at once until bindUserDetail clears the flag.
            if (!detailLoaded) {
                if (actionPending) {
                    return;
                }
                actionPending = true;
                if (listener != null) {
                    listener.onMore();
                }
                return;
            }
            showMoreMenu();
        } else if (v.getId() == R.id.tv_follow) {
            // The button is hidden and the flag set before the activity check, so the UI shows
            // followed even when no activity is bound.
            binding.titleNameText.setVisibility(View.GONE);
            myFollowHim = 1;
            BaseChatActivity context = getPrivateChatActivity();
            if (context == null) {
                return;
            }
            context.followUser(1);
            // After 500 ms the activity is asked to reload user info. It is read again here
            // because it may have ended during the delay.
            this.postDelayed(() -> {
                BaseChatActivity context1 = getPrivateChatActivity();
                if (context1 == null) {
                    return;
                }
                context1.loadUserInfo();
            }, 500);
        }
    }

    public void setHimFollowMy(int himFollowMy) {
        this.himFollowMy = himFollowMy;
    }

    public void setMyFollowHim(int myFollowHim) {
        this.myFollowHim = myFollowHim;
    }

    public void setUsername(String username) {
        this.binding.titleCountText.setText(username);
    }

    /**
     * Stores the same flags as bindUserDetail but neither marks the detail loaded nor opens the
     * menu. It reads userId, so it belongs after bindChatInfo. The follow button shows only when
     * myFollowHim is not 1 and is always hidden for user 19461.
     */
    public void updateFollowState(PrivateUserDetailBean data) {
        isBlock = data.getIsblock();
        myFollowHim = data.getMy_follow_him();
        himFollowMy = data.getHim_follow_my();
        if (userId == 19461) {
            binding.titleNameText.setVisibility(View.GONE);
        } else {
            binding.titleNameText.setVisibility(myFollowHim == 1 ? View.GONE : View.VISIBLE);
            binding.titleNameText.setText("\u5173\u6ce8");
        }
    }

    //设置标题栏回调
    public void setListener(TitleLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * onBack is for the back press. onMore fires when more is pressed before the detail has
     * loaded, and the menu then opens once bindUserDetail receives it.
     */
    public interface TitleLayoutListener {
        void onBack();

        void onMore();
    }
}
