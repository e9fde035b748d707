/*
 * Runs the official drama matching screen. Static launchers set up DramaMatchingManager and then
 * start this activity. initView registers a manager listener and either starts matching or shows
 * the clDramaRoot panel at once. The listener callbacks switch between clContent and clDramaRoot
 * or close the screen. The flags matching and matchStarted are shared between those callbacks and
 * the exit path: they decide whether leaving asks for confirmation and which analytics events are
 * sent.
 */
package com.solvovex.lonely.ui.activity.officialdrama;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.githang.statusbar.StatusBarCompat;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.bean.DramaClassBean;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.drama.DramaMatchingManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.databinding.ActivityDramaMatchingBinding;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.util.ActivityManager2;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout;

public class DramaMatchingActivity extends BaseViewBindActivity<ActivityDramaMatchingBinding> {

    private static final String fromKey = "from";

    private static final String matchResultKey = "match_result";

    public static final String matchSource = "match";

    /**
     * True while clDramaRoot is shown after startMatchingAnimation, and cleared by
     * stopMatchingAnimation. While it is true, back or the title bar back button cancels matching
     * and finishes without asking.
     */
    private boolean matching = false;

    /**
     * Set the first time startMatchingAnimation runs and never cleared in this class, so it
     * records whether clDramaRoot has ever appeared. It picks official_9 over official_8 for the
     * exit-dialog events.
     */
    private boolean matchStarted = false;

    /**
     * Sets the match type and class on the shared manager before starting this activity, so that
     * initView reads the new state, then closes the caller. Does nothing if the caller is null or
     * already finishing.
     */
    public static void launchMatching(Activity context, int matchType, DramaClassBean.ListBean item) {
        if (null != context && !context.isFinishing()) {
            DramaMatchingManager.getInstance().setMatchType(matchType);
            DramaMatchingManager.getInstance().startWithClass(item);
            startWithFrom(context, matchSource, false);
            context.finish();
        }
    }


    public static void start(Context context) {
        startWithFrom(context, matchSource, false);
    }

    /**
     * Skips the launch when the context is an Activity that is finishing. A non-Activity context
     * gets FLAG_ACTIVITY_NEW_TASK, which Android requires for startActivity from outside an
     * Activity.
     */
    public static void startWithFrom(Context context, String from, boolean matchResult) {
        if (null != context) {
            boolean isActivity = context instanceof Activity;
            if (!isActivity || !((Activity) context).isFinishing()) {
                Intent intent = new Intent(context, DramaMatchingActivity.class);
                intent.putExtra(fromKey, from);
                intent.putExtra(matchResultKey, matchResult);
                if (!isActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }

        }
    }

    /**
     * Has two exit paths. While matching is true, it cancels and finishes at once with no prompt.
     * Otherwise it installs a listener on tipsLayout and shows a confirmation: the left button
     * leaves, while the right button or close only dismisses the layout.
     */
    private void showExitTips() {
        if (matching) {
            Analytics.trackEvent("official_68");
            ScriptWaitManager.getInstance().refresh();
            DramaMatchingManager.getInstance().cancelMatching();
            finish();
            return;
        }
        binding.tipsLayout.setListener(new CommonDramaTipsLayout.ActionListener() {
            @Override
            public void onWarning(String warningMsg) {

            }

            @Override
            public void onLeftClick() {
                if (matchStarted) {
                    Analytics.trackEventWithParams("official_9", JsonUtils.createJsonWith("type", 1));
                } else {
                    Analytics.trackEventWithParams("official_8", JsonUtils.createJsonWith("type", 1));
                }
                // Unlike the right button and close, leaving also refreshes the wait manager,
                // cancels matching and sends an exit notice before closing the screen.
                ScriptWaitManager.getInstance().refresh();
                DramaMatchingManager.getInstance().cancelMatching();
                OfficialDramaManager.getInstance().sendExit();
                finish();
            }

            @Override
            public void onRightClick() {
                if (matchStarted) {
                    Analytics.trackEventWithParams("official_9", JsonUtils.createJsonWith("type", 2));
                } else {
                    Analytics.trackEventWithParams("official_8", JsonUtils.createJsonWith("type", 2));
                }
                binding.tipsLayout.dismiss();
            }

            @Override
            public void onClose() {
                if (matchStarted) {
                    Analytics.trackEventWithParams("official_9", JsonUtils.createJsonWith("type", 2));
                } else {
                    Analytics.trackEventWithParams("official_8", JsonUtils.createJsonWith("type", 2));
                }
                binding.tipsLayout.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        binding.tipsLayout.show(CommonDramaTipsBean.build("离开", "马上就匹配到啦，确定离开吗？离开将会立即结束匹配哦～", "离开", "继续匹配"));
    }

    @Override
    public Boolean isThemeEnabled() {
        return false;
    }

    @Override
    protected ActivityDramaMatchingBinding createBinding(LayoutInflater inflater) {
        return ActivityDramaMatchingBinding.inflate(inflater);
    }

    @Override
    protected boolean useBackgroundColor() {
        return false;
    }

    @Override
    public void onBackPressed() {
        showExitTips();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle(DramaMatchingActivity.this, false);
        setImmersiveStatusBar(R.color.transparent);
        // The helper calls and StatusBarCompat together make the status bar transparent; initView
        // then pushes the title bar below it.
        StatusBarCompat.setStatusBarColor(((Activity) context), getResources().getColor(R.color.transparent), false);
        Analytics.trackEvent("official_6");
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit transition on every finish, including the ones triggered
        // by manager callbacks.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this instance is reused for a new launch, the whole setup runs again with the new
        // extras. That registers another manager listener and may call startMatching again.
        initView(intent.getExtras());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Offsets the title bar by the status bar height and gives viewBottom the same height,
        // because the transparent status bar lets content draw underneath it.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.titleBarLayout.getLayoutParams();
        marginLayoutParams.topMargin = getStatusBarHeight();
        binding.titleBarLayout.setLayoutParams(marginLayoutParams);
        ViewGroup.LayoutParams params = binding.viewBottom.getLayoutParams();
        params.height = getStatusBarHeight();
        binding.viewBottom.setLayoutParams(params);
        ImageLoader.loadResource(binding.ivLeftIcon, R.mipmap.bg_drama_matching_read);
        String url = SpUtils.getString("userhead", "");
        int size = ScreenUtils.dp2px(this, 110.0F);
        ImageLoader.loadHeadTransformed(binding.civAvatarLeft, url, size);
        // Maps manager events to screen changes: finished or error shows clDramaRoot, mismatch
        // returns to clContent, and matched, started or denied closes the screen. Each tick
        // updates the countdown display.
        DramaMatchingManager.getInstance().addListener(this, new DramaMatchingManager.DramaMatchingListener() {
            @Override
            public void onFinished() {
                super.onFinished();
                startMatchingAnimation();
            }

            @Override
            public void onTick(int seconds) {
                super.onTick(seconds);
                binding.matchCountTimeLayout.setTime(seconds);
            }

            @Override
            public void onMatched() {
                super.onMatched();
                finish();
            }

            @Override
            public void onStart() {
                super.onStart();
                finish();
            }

            @Override
            public void onError() {
                super.onError();
                startMatchingAnimation();
            }

            @Override
            public void onDenied() {
                super.onDenied();
                finish();
            }

            @Override
            public void onMismatch() {
                super.onMismatch();
                stopMatchingAnimation();
            }
        });
        // If the manager has already finished, the screen goes straight to clDramaRoot. Otherwise
        // it starts matching and shows the current remaining seconds right away instead of waiting
        // for the first tick.
        if (DramaMatchingManager.getInstance().isFinished()) {
            startMatchingAnimation();
        } else {
            DramaMatchingManager.getInstance().startMatching();
            binding.matchCountTimeLayout.setTime(DramaMatchingManager.getInstance().getRemainingSeconds());
        }
        binding.tvTip.setOnClickListener(v -> {
            Tracker.onClick(v);
            rematch();
        });
        binding.titleBarLayout.setListener(new OfficialDramaTitleBarLayout.TitleBarListener() {
            @Override
            public boolean onBackClick() {
                showExitTips();
                return true;
            }

            @Override
            public void onRightTextClick() {

            }
        });
        binding.tvNameLeft.setOnClickListener(v -> {
            Tracker.onClick(v);
            Analytics.trackEvent("official_30");
            // Starts the manager countdown. Unless the app is set to keep the read page, it asks
            // ActivityManager2 to finish DramaReadActivity instances before leaving this screen.
            DramaMatchingManager.getInstance().startCountdown();
            if (!App.getInstance().shouldKeepReadPage()) {
                ActivityManager2.getInstance().finishActivitiesOf(DramaReadActivity.class);
            }
            finish();
        });
        binding.tvNameRight.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The share link is the share base URL with the user id appended. The dialog is shown
            // only while this screen is not finishing and the dialog is not already showing.
            String shareUrl = WebUrls.getShareUrl() + App.getInstance().userid;
            matchDialog = DialogFactory.createShareDialog(this).setShareListener(new DramaMatchingCallback(DramaMatchingActivity.this, shareUrl)).applyWindowLayout();
            if (!isFinishing() && null != matchDialog && !matchDialog.isShowing()) {
                matchDialog.show();
            }
        });
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // Reports official_70 if the user leaves while clDramaRoot is visible, otherwise
        // official_7. Binding is checked for null first.
        if (null != binding && binding.clDramaRoot.getVisibility() == View.VISIBLE) {
            Analytics.trackEvent("official_70");
        } else {
            Analytics.trackEvent("official_7");
        }
    }

    /**
     * Shows clDramaRoot in place of clContent, pauses both Lottie views at progress zero, and sets
     * both flags. official_67 is sent only when the panel was GONE before, not when this runs
     * again while it is already visible.
     */
    private void startMatchingAnimation() {
        if (binding.clDramaRoot.getVisibility() == View.GONE) {
            Analytics.trackEvent("official_67");
        }
        matchStarted = true;
        matching = true;
        binding.lottieMatching.pauseAnimation();
        binding.lottieMatching.setProgress(0);
        binding.lottieVs.pauseAnimation();
        binding.lottieVs.setProgress(0);
        binding.clContent.setVisibility(View.GONE);
        binding.clDramaRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes startMatchingAnimation: it replays both Lottie views and brings clContent back. Only
     * matching is cleared; matchStarted stays true.
     */
    private void stopMatchingAnimation() {
        matching = false;
        binding.lottieMatching.clearAnimation();
        binding.lottieMatching.playAnimation();
        binding.lottieVs.clearAnimation();
        binding.lottieVs.playAnimation();
        binding.clContent.setVisibility(View.VISIBLE);
        binding.clDramaRoot.setVisibility(View.GONE);
    }

    /**
     * Holds the most recent share dialog built by the tvNameRight click handler; each tap replaces
     * it with a new one.
     */
    ShareDialog matchDialog;

    /**
     * Asks OfficialDramaManager to start a match using the stored match type, then restarts
     * DramaMatchingManager matching. What follows is handled by the listener registered in
     * initView.
     */
    private void rematch() {
        Analytics.trackEvent("official_69");
        OfficialDramaManager.getInstance().tryStartMatch(4, DramaMatchingManager.getInstance().getMatchType());
        DramaMatchingManager.getInstance().startMatching();
    }

}
