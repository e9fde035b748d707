/*
 * Screen for waiting on an invited partner before a drama reading starts, opened through start
 * with the target's id, head image and a match source. It follows the shared
 * MatchCountdownManager: when the countdown has already ended it opens on the chatRootLayout view,
 * and otherwise it starts a match if none is running and shows the remaining seconds. Listener
 * callbacks move the screen between the chatRootLayout and matchingLayout views or close it. Back,
 * the title bar and the tips dialog all go through confirmExit, which closes directly from the
 * chatRootLayout view and asks for confirmation otherwise.
 */
package com.solvovex.lonely.ui.activity.officialdrama;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.githang.statusbar.StatusBarCompat;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.databinding.ActivityDramaChatMatchingBinding;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.ShareDialog;

/**
 * 匹配对方进行演绎
 */
public class DramaChatMatchingActivity extends BaseViewBindActivity<ActivityDramaChatMatchingBinding> {
    /**
     * Intent extra keys, written by start and read back in initView.
     */
    private static final String EXTRA_TARGET_USER_ID = "target_user_id";
    private static final String EXTRA_USER_IMG = "user_img";
    private static final String EXTRA_MATCH_FROM = "match_from";
    /**
     * Built anew on every share tap, so each tap replaces the previous dialog.
     */
    ShareDialog shareDialog;
    private int targetUserId;
    /**
     * Match source from the intent, default 1; passed to setMatchId, startMatch and startMatching.
     */
    private int matchFrom;

    /**
     * A null context returns without starting anything.
     */
    public static void start(Context context, int targetUserId, String targetUserHead, int matchFrom) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DramaChatMatchingActivity.class);
        intent.putExtra(EXTRA_USER_IMG, targetUserHead);
        intent.putExtra(EXTRA_TARGET_USER_ID, targetUserId);
        intent.putExtra(EXTRA_MATCH_FROM, matchFrom);
        context.startActivity(intent);
    }

    @Override
    protected ActivityDramaChatMatchingBinding createBinding(LayoutInflater inflater) {
        return ActivityDramaChatMatchingBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Pushes the title bar down and sizes the divider by the status bar height, because
        // onCreate makes the status bar transparent and draws content under it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
        params.topMargin = getStatusBarHeight();
        binding.titleBar.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = binding.divider.getLayoutParams();
        params2.height = getStatusBarHeight();
        binding.divider.setLayoutParams(params2);

        targetUserId = getIntent().getIntExtra(EXTRA_TARGET_USER_ID, 0);
        String targetUserHead = getIntent().getStringExtra(EXTRA_USER_IMG);
        matchFrom = getIntent().getIntExtra(EXTRA_MATCH_FROM, 1);

        // Branches on the singleton countdown state rather than on the intent, so reopening the
        // screen picks up a countdown that is already running.
        if (MatchCountdownManager.getInstance().isEnded()) {
            showMatchingState();
        } else {
            // A new match request goes out only when none is in progress; startCountdown and the
            // time display run in both cases.
            if (!MatchCountdownManager.getInstance().isMatching()) {
                cancelMatch();
            }
            MatchCountdownManager.getInstance().startCountdown();
            binding.countTimeLayout.setTime(MatchCountdownManager.getInstance().getRemainingSeconds());
        }

        String userHead = SpUtils.getString("userhead", "");

        ImageLoader.loadHeadTransformed(binding.leftAvatar, userHead, ScreenUtils.dp2px(this, 110));
        ImageLoader.loadResource(binding.rightDecoration, R.mipmap.bg_drama_matching_read);
        ImageLoader.loadHeadTransformed(binding.rightAvatar, targetUserHead, ScreenUtils.dp2px(this, 54));

        // 注册监听
        MatchCountdownManager.getInstance().addBoundTo(this, new MatchCountdownManager.MatchCountdownListener() {
            @Override
            public void onTick(int seconds) {
                super.onTick(seconds);
                binding.countTimeLayout.setTime(seconds);
            }

            @Override
            public void onMatched(int matchType) {
                super.onMatched(matchType);
                finish();
            }

            @Override
            public void onMatchStart() {
                super.onMatchStart();
                showReadyState();
            }

            // The drama manager's cancel (a reader opened) closes the screen; stopMatching alone
            // does not, so the reader can still be started from here.
            @Override
            public void onConnecting() {
                super.onConnecting();
                finish();
            }

            @Override
            public void onDisconnected() {
                super.onDisconnected();
                finish();
            }

            @Override
            public void onTimeout() {
                super.onTimeout();
                Analytics.trackEvent("message_14");
                showMatchingState();
            }
        });

        // Calls cancelMatch, which replays the animation and sends a new startMatch for the same
        // target and source.
        binding.hintText.setOnClickListener(v -> {
            cancelMatch();
        });

        binding.titleBar.setListener(new OfficialDramaTitleBarLayout.TitleBarListener() {
            @Override
            public boolean onBackClick() {
                // Returns true after routing to confirmExit.
                confirmExit();
                return true;
            }

            @Override
            public void onRightTextClick() {
            }
        });

        // Hands the pending match to the countdown manager with startMatching and closes the
        // screen.
        binding.leftNameText.setOnClickListener(v -> {
            Analytics.trackEvent("message_31");
            MatchCountdownManager.getInstance().startMatching(targetUserId, matchFrom);
            finish();
        });

        binding.tipsLayout.setListener(
                new CommonDramaTipsLayout.ActionListener() {
                    @Override
                    public void onRightClick() {
                        binding.tipsLayout.dismiss();
                    }

                    // Confirmed exit: tells the drama manager to exit, stops the countdown match,
                    // refreshes the script wait list, then closes.
                    @Override
                    public void onLeftClick() {
                        Analytics.trackEvent("message_13");
                        OfficialDramaManager.getInstance().sendExit();
                        MatchCountdownManager.getInstance().stopMatching();
                        ScriptWaitManager.getInstance().refresh();
                        finish();
                    }

                    @Override
                    public void onWarning(String content) {

                    }

                    @Override
                    public void onClose() {
                        binding.tipsLayout.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });

        // 修改文案
        binding.cancelText.setText("等待演绎开场");
        binding.timeText.setText("邀请已经发送，等待对方进入");
        binding.rightNameText.setOnClickListener(v -> {
            // The share link is the share URL plus the app's share suffix, and the callback
            // receives both this activity and that link.
            String gotoUrl = WebUrls.getShareUrl() + App.getInstance().shareSuffix;
            shareDialog = DialogFactory.createShareDialog(this)
                    .setShareListener(new DramaChatMatchingCallback(this, gotoUrl))
                    .applyWindowLayout();
            shareDialog.show();
        });
    }

    private void confirmExit() {
        // From the chatRootLayout view the screen closes at once; otherwise the invite is still
        // pending, so the tips dialog asks whether to cancel it.
        if (binding.chatRootLayout.getVisibility() == View.VISIBLE) {
            Analytics.trackEvent("official_68");
            finish();
        } else {
            binding.tipsLayout.show(
                    CommonDramaTipsBean.build("取消邀请", "返回将取消本次邀请，确认返回吗？", "返回", "我再想想"));
        }
    }

    /**
     * official_67 is tracked only when chatRootLayout was hidden before, so repeated calls do not
     * track it again; the animation is also paused and reset to its first frame.
     */
    private void showMatchingState() {
        if (binding.chatRootLayout.getVisibility() == View.GONE) {
            Analytics.trackEvent("official_67");
        }
        binding.matchAnimation.pauseAnimation();
        binding.matchAnimation.setProgress(0);
        binding.chatRootLayout.setVisibility(View.VISIBLE);
        binding.matchingLayout.setVisibility(View.GONE);
    }

    private void showReadyState() {
        binding.matchingLayout.setVisibility(View.VISIBLE);
        binding.chatRootLayout.setVisibility(View.GONE);
    }

    /**
     * Tracks official_69 only from the chatRootLayout view, then replays the animation, records
     * the match id and asks the drama manager to start a match with the target.
     */
    private void cancelMatch() {
        if (binding.chatRootLayout.getVisibility() == View.VISIBLE) {
            Analytics.trackEvent("official_69");
        }
        binding.matchAnimation.playAnimation();
        MatchCountdownManager.getInstance().setMatchId(matchFrom);
        OfficialDramaManager.getInstance().startMatch(targetUserId, matchFrom);
    }

    @Override
    protected boolean useBackgroundColor() {
        return false;
    }

    @Override
    public Boolean isThemeEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle(this, false);
        setImmersiveStatusBar(R.color.transparent);
        // The cast assumes the base class's context field holds this activity.
        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.transparent), false);
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // The null check covers leaving before createBinding ran; the event then depends on which
        // view is showing.
        if (binding != null && binding.chatRootLayout.getVisibility() == View.VISIBLE) {
            Analytics.trackEvent("official_70");
        } else {
            Analytics.trackEvent("message_15");
        }
    }
}
