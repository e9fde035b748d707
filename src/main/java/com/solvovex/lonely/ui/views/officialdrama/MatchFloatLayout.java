/*
 * Floating badge that mirrors drama matching progress and routes the user onward when tapped. It
 * listens to two singleton managers. Both show the countdown or a message in the label, and hide
 * the bottom divider when the match count is 0. A tap, or a match start from the countdown
 * manager, goes through startMatchingOrChat, which chooses a screen from the first waiting-list
 * entry. Listeners are bound to the context's lifecycle when it is a LifecycleOwner, added again
 * on attach and removed on detach. The registered flag stops them from being added twice.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.drama.DramaMatchingManager;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.databinding.MatchFloatBinding;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchingActivity;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;
import java.util.Locale;

public class MatchFloatLayout extends FrameLayout {

    private final MatchFloatBinding binding;

    /**
     * This listener's onStart always opens the matching screen directly, without checking the
     * waiting list.
     */
    private final DramaMatchingManager.DramaMatchingListener matchListener =
            new DramaMatchingManager.DramaMatchingListener() {
                @Override
                public void onStart() {
                    super.onStart();
                    DramaMatchingActivity.start(getContext());
                }

                @Override
                public void onRemaining(int matchCount) {
                    super.onRemaining(matchCount);
                    binding.dividerBottom.setVisibility(matchCount == 0 ? GONE : VISIBLE);
                }

                @Override
                public void onTick(int countDown) {
                    super.onTick(countDown);
                    // Shows the remaining seconds, for example countDown 12 gives "匹配中 12s".
                    binding.label.setText(
                            String.format(Locale.getDefault(), "匹配中 %ds", countDown));
                }

                @Override
                public void onWaitingShown(String error) {
                    super.onWaitingShown(error);
                    // The message passed in replaces the countdown text.
                    binding.label.setText(error);
                }
            };

    /**
     * Here a match start goes through the waiting-list routing instead of always opening the
     * matching screen.
     */
    private final MatchCountdownManager.MatchCountdownListener dramaListener
            = new MatchCountdownManager.MatchCountdownListener() {
        @Override
        public void onMatchStart() {
            super.onMatchStart();
            startMatchingOrChat();
        }

        public void onMatchCountChanged(int matchCount) {
            binding.dividerBottom.setVisibility(matchCount == 0 ? GONE : VISIBLE);
        }

        @Override
        public void onTick(int countDown) {
            super.onTick(countDown);
            binding.label.setText(
                    String.format(Locale.getDefault(), "匹配中 %ds", countDown));
        }

        @Override
        public void onSuggest(String error) {
            super.onSuggest(error);
            binding.label.setText(error);
        }
    };

    /**
     * True while both listeners are added; reset on detach so the next attach adds them again.
     */
    private boolean registered;

    public MatchFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public MatchFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MatchFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = MatchFloatBinding.inflateAttach(
                LayoutInflater.from(context), this, true);
        // Done here and again on attach; if the context is not a LifecycleOwner nothing is added
        // and the flag stays false.
        registerListeners();
        setOnClickListener(view -> {
            Tracker.onClick(view);
            Analytics.trackEvent("official_31");
            startMatchingOrChat();
        });
    }

    private void registerListeners() {
        if (registered) return;
        Context context = getContext();
        // Both managers receive the context as the lifecycle owner the listeners are bound to.
        if (context instanceof LifecycleOwner) {
            DramaMatchingManager.getInstance().addBoundTo((LifecycleOwner) context, matchListener);
            MatchCountdownManager.getInstance().addBoundTo((LifecycleOwner) context, dramaListener);
            registered = true;
        }
    }

    /**
     * Only the first waiting entry counts, and a null or empty list does nothing. A chat jump
     * takes priority over an invite, and an invite over plain matching. An invite with no user
     * info passes id 0 and an empty portrait, and the match id comes from the countdown manager.
     */
    private void startMatchingOrChat() {
        List<ScriptWaitBean.DataBean> list = ScriptWaitManager.getInstance().getWaitingList();
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }

        ScriptWaitBean.DataBean data = ListUtils.getOrNull(list, 0);
        if (data == null) return;

        if (data.canJumpChat()) {
            ChatActivity.startChatWithSendFlag(getContext(), data.getJumpBean());
        } else if (data.isInvite()) {
            ScriptWaitBean.DataBean.UserInfo user = data.getUserInfo();
            DramaChatMatchingActivity.start(getContext(),
                    user == null ? 0 : user.getId(),
                    user == null ? "" : user.getPortrait_thumb(),
                    MatchCountdownManager.getInstance().getMatchId());
        } else {
            DramaMatchingActivity.start(getContext());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerListeners();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is cleared before the listeners are removed, so a later attach can add them
        // again.
        registered = false;
        DramaMatchingManager.getInstance().removeWeak(matchListener);
        MatchCountdownManager.getInstance().removeWeak(dramaListener);
    }

    /**
     * Besides the text, it loads the current user's head image as a 54dp square.
     */
    public void setMessage(String text) {
        binding.label.setText(text);
        ImageLoader.loadSquareHead(binding.avatar, UserManager.getInstance().getHeadUrl(),
                ScreenUtils.dp2px(getContext(), 54.0F));
    }
}
