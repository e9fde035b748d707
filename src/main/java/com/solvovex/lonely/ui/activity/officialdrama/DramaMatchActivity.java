/*
 * Entry screen for official drama matching, where the user picks a class and the screen waits for
 * the result. start sends the user to an active matching screen, an active chat, or a toast
 * instead when such a state exists. A ViewModel reloads the remaining match count on every resume;
 * tapping the root view shows either a limit dialog or the class picker, and picking a class calls
 * tryStartMatch with type 3. OfficialDramaManager callbacks then either report failure, open the
 * matching screen for the stored class, or open the read screen and close this one.
 */
package com.solvovex.lonely.ui.activity.officialdrama;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.DramaClassBean;
import com.solvovex.lonely.bean.MatchInfoBean;
import com.solvovex.lonely.bean.MatchNoticeRespBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.drama.DramaMatchingManager;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.drama.MatchInfoViewModel;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.data.chat.LianMaiRequestManager;
import com.solvovex.lonely.databinding.ActivityDramaMatchBinding;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.dialog.home.DramaClassDialog;
import com.solvovex.lonely.ui.dialog.home.ToastDialog;
import com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.ShareDialog;

import java.util.List;

public class DramaMatchActivity extends BaseViewBindActivity<ActivityDramaMatchBinding> {
    private MatchInfoViewModel matchViewModel;
    private DramaClassDialog classDialog;
    private ToastDialog toastDialog;
    /**
     * Set when a class is picked and read later in onMatchNoData, so that callback relies on a
     * pick having come first.
     */
    private DramaClassBean.ListBean selectedClass;
    ShareDialog shareDialog;
    private MatchInfoBean matchInfo;

    /**
     * Starts at 0 and is overwritten by each load; before any load the tap handler still shows the
     * class picker, because matchInfo is null and there is no toast.
     */
    private int remainTimes = 0;

    /**
     * Checked in order: an active DramaMatchingManager match opens that screen, a running
     * countdown only shows a toast, and an active LianMai connection with messages opens a chat on
     * the first message. The null context check guards only the final launch.
     */
    public static void start(Context context) {
        if (DramaMatchingManager.getInstance().isMatching()) {
            DramaMatchingActivity.start(context);
            return;
        }
        // 匹配倒计时中
        if (MatchCountdownManager.getInstance().isMatching()) {
            ToastUtils.postToast(App.getInstance().getString(R.string.matching_tips));
            return;
        }

        if (LianMaiRequestManager.getInstance().isConnecting()) {
            List<MessageFragmentInnerBean> messageList = LianMaiRequestManager.getInstance().getMessageList();
            if (!ListUtils.isNullOrEmpty(messageList)) {
                ChatActivity.startChatWithSendFlag(context, ListUtils.getOrNull(messageList, 0));
                return;
            }
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DramaMatchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityDramaMatchBinding createBinding(LayoutInflater inflater) {
        return ActivityDramaMatchBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Analytics.trackEvent("official_1");
        matchViewModel = ViewModelUtils.createViewModel(this, MatchInfoViewModel.class);
        // Each load refreshes the remaining count, the stored info, the label and the drama
        // manager's copy of that info.
        matchViewModel.getData().observe(this, bean -> {
            remainTimes = bean.getMatch_remain_times();
            matchInfo = bean;

            binding.secondText.setText(getString(R.string.official_drama_match_lave_count, bean.getMatch_remain_times()));

            OfficialDramaManager.getInstance().setMatchInfo(bean);
        });

        // Load errors show their message and dismiss any loading shown for a match attempt.
        matchViewModel.getState().observe(this, error -> {
            ToastUtils.showText(error.getMessage());
            dismissLoading();
        });

        binding.rootLayout.setOnClickListener(v -> {
            Analytics.trackEvent("official_4");
            MatchInfoBean.Toast toast = matchInfo == null ? null : matchInfo.getToast();

            // The limit dialog appears only when no matches remain and the server toast exists
            // with is_show "yes"; every other case opens the class picker.
            if (remainTimes <= 0 && toast != null && TextUtils.equals(toast.getIs_show(), "yes")) {
                toastDialog = new ToastDialog(this, toast);
                toastDialog.show(getSupportFragmentManager(), "");
            } else {
                classDialog = new DramaClassDialog(this);
                classDialog.setClassSelectListener(bean -> {
                    selectedClass = bean;
                    showLoading();

                    // Loading stays visible while waiting on the manager callbacks; a false return
                    // means the attempt did not start, so the toast shows and loading is dismissed
                    // here.
                    if (!OfficialDramaManager.getInstance().tryStartMatch(3, bean.getCid())) {
                        binding.toast.show("匹配失败，请稍后重试!");
                        dismissLoading();
                    }
                });
                classDialog.show(getSupportFragmentManager(), "");
            }
        });

        binding.firstText.setOnClickListener(v -> {
            String gotoUrl = WebUrls.getShareUrl() + App.getInstance().shareSuffix;
            // The share dialog is built once and reused on later taps.
            if (shareDialog == null) {
                shareDialog = DialogFactory.createShareDialog(this)
                        .setShareListener(new DramaMatchCallback(this, gotoUrl))
                        .applyWindowLayout();
            }
            shareDialog.show();
        });

        binding.titleBar.setRightText("故事征集");
        binding.titleBar.setListener(new OfficialDramaTitleBarLayout.TitleBarListener() {
            @Override
            public void onRightTextClick() {
                Analytics.trackEvent("official_5");
                WebViewActivity.startForShowUrl(DramaMatchActivity.this, "", WebUrls.getDraftUrl());
            }

            @Override
            public boolean onBackClick() {
                Analytics.trackEvent("official_3");
                return false;
            }
        });

        OfficialDramaManager.getInstance().addBoundTo(this, new OfficialDramaManager.DramaListener() {
            @Override
            public void onMatchFailed(int matchType, String errMsg) {
                super.onMatchFailed(matchType, errMsg);

                // Type 3 is the one this screen passes to tryStartMatch; callbacks for other match
                // types are ignored.
                if (matchType != 3) {
                    return;
                }

                DialogFactory.showMessageDialog(DramaMatchActivity.this, errMsg);
                dismissLoading();
            }

            @Override
            public void onMatchNoData(int matchType) {
                super.onMatchNoData(matchType);
                if (matchType != 3) {
                    return;
                }

                dismissLoading();
                DramaMatchingActivity.launchMatching(DramaMatchActivity.this, selectedClass.getCid(), selectedClass);
            }

            @Override
            public void onMatchSuccess(MatchNoticeRespBean matchNoticeRespBean, int matchType) {
                super.onMatchSuccess(matchNoticeRespBean, matchType);
                if (matchType != 3) {
                    return;
                }

                // Skips the hand-off while the activity is finishing.
                if (!isFinishing()) {
                    dismissLoading();
                    // 匹配成功
                    DramaReadActivity.start(DramaMatchActivity.this, matchNoticeRespBean);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.trackEvent("official_3");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the remaining count current after returning from other
        // screens; the null check covers resumes that come before initView.
        if (matchViewModel != null) {
            matchViewModel.load();
        }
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
    public void logLeftActivity() {
        super.logLeftActivity();
        // The leave event depends on which dialog is attached: the class picker first, then the
        // limit dialog, otherwise official_2.
        if (classDialog != null && classDialog.isAdded()) {
            Analytics.trackEvent("official_43");
        } else if (toastDialog != null && toastDialog.isAdded()) {
            Analytics.trackEvent("official_64");
        } else {
            Analytics.trackEvent("official_2");
        }
    }
}
