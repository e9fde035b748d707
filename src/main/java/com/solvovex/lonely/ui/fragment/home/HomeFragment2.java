/*
 * Runs a home screen whose scrolling list has one large header above a paged list of waiting
 * users. The header holds a matching card, a theme banner, a grid of waiting scripts and up to
 * three classic cases. initData wires everything once: initViews3 builds the header, adapters and
 * listeners, and the listen* methods then observe HomeViewModel and FindWindowListController
 * LiveData. Singleton managers (OfficialDramaManager, ScriptWaitManager, ThemeListManager,
 * AudioPlayerHelper) push their results through listeners bound to this fragment. Pull-to-refresh
 * reloads every source with pageIndex reset to 1, load-more appends later pages, and the scroll
 * offset decides whether the in-page bar or the parent's header is shown. Upgrade and bind-phone
 * checks go through a BroadcastPresenter whose answers arrive in onResult2 and onResult3.
 */
package com.solvovex.lonely.ui.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.base.BaseVBFragment;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.BindPhoneWindowBean;
import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.bean.ClassicCaseFollow;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.bean.FindWindowListBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.LocationEvent;
import com.solvovex.lonely.bean.NoticeChangeBean;
import com.solvovex.lonely.bean.Progress;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.bean.UpgradeBean;
import com.solvovex.lonely.bean.UpgradeEvent;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.data.viewmodel.HomeViewModel;
import com.solvovex.lonely.databinding.HomeHeadViewBinding;
import com.solvovex.lonely.databinding.HomeNewFragmentBinding;
import com.solvovex.lonely.dialog.HomeSelectDialog;
import com.solvovex.lonely.drama.DramaMatchingManager;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.http.retrofit.response.HomeTopResponse;
import com.solvovex.lonely.http.retrofit.response.HomeWaitResponse;
import com.solvovex.lonely.location.LocationManager;
import com.solvovex.lonely.data.chat.LianMaiRequestManager;
import com.solvovex.lonely.ui.activity.BindPhoneWindowActivity;
import com.solvovex.lonely.ui.activity.BindingPhoneActivity;
import com.solvovex.lonely.ui.activity.ClassicCaseInfoActivity;
import com.solvovex.lonely.ui.activity.ClassicCaseListActivity;
import com.solvovex.lonely.ui.activity.ContributeActivity;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastHelper;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.activity.broadcast.FloatValueListener;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchingActivity;
import com.solvovex.lonely.ui.activity.wait.WaitListActivity;
import com.solvovex.lonely.ui.adapter.ClassicCaseAdapter;
import com.solvovex.lonely.ui.adapter.MineBottomAdapter;
import com.solvovex.lonely.ui.adapter.ThemeBannerAdapter;
import com.solvovex.lonely.ui.adapter.home.HomeWaitAdapter;
import com.solvovex.lonely.ui.views.AnimLayout;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.CommonNumberView;
import com.solvovex.lonely.ui.views.SwitchButton;
import com.solvovex.lonely.ui.views.home.RefreshTextLayout;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.ClickThrottle;
import com.solvovex.lonely.util.EmptyUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.RootProxyUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.StickyEventBus;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.UiHelper;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.util.upgrade.UpgradeManager;
import com.solvovex.lonely.viewmodel.FindWindowListController;
import com.solvovex.lonely.viewmodel.ThemeListManager;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment2 extends BaseVBFragment<HomeNewFragmentBinding> implements HomeSelectDialog.SelectCallback, Contract.ContractPresenter, FloatValueListener, BroadcastHelper, View.OnClickListener {

    public static final int FRAGMENT_ID = 289;
    private BannerViewPager<InnerThemeListBean> bannerView;
    private CircleImageView headImage;
    private TextView titleText;
    private TextView subtitleText;
    private SwitchButton matchSwitch;

    /**
     * Theme banner items, null until the first theme list arrives. The field is replaced inside
     * the same posted runnable that calls refreshData, so a page-click position always indexes the
     * list the banner is showing.
     */
    private List<InnerThemeListBean> list;

    private ImageView contentImage;
    private TextView titleTwoText;
    private TextView subtitleTwoText;
    private LottieAnimationView lottieView;
    private HomeViewModel homeViewModel;
    private FindWindowListController dramaViewModel;
    private TextView selectView;
    /**
     * Current user id from the preferences key "userid", or 0 if absent. It is reloaded in
     * refreshLocationAndUser and compared with a theme's author id so that a user cannot start a
     * chat on their own theme.
     */
    private int userId;
    private CommonNumberView userNumberView;
    private CommonNumberView numberView;
    private MineBottomAdapter waitListAdapter;
    private AnimLayout animLayout;
    private HomeSelectDialog selectPopup;
    private FindWindowListBean findWindowBean;
    private BroadcastPresenter upgradeHelper;
    /**
     * Request code for upgrade checks. onResult2 and onResult3 match on it, and the literal 2
     * passed in onActivityCreated has the same value.
     */
    private final int UPGRADE_CODE = 2;
    /**
     * Request code for the bind-phone window request; onResult2 routes answers carrying it to the
     * bind-phone branch.
     */
    private final int BIND_PHONE_CODE = 10001;
    /**
     * Filter value last picked in the select dialog, passed as the first argument of every
     * loadHomeWait call. It is empty until onSelected runs.
     */
    private String city = "";
    /**
     * One-based page of the waiting-user list. Refresh, location events, filter changes and the
     * refresh button reset it to 1; only load-more increments it. listenHomeWaitResult reads it
     * when a result arrives to decide between replacing and appending.
     */
    private int pageIndex = 1;

    /**
     * Last known matching state. bindTopInfo sets it from the server value, and the error observer
     * and the home_8 analytics event read it.
     */
    public boolean matchingOn;
    private ClassicCaseAdapter classicCaseAdapter;
    HomeHeadViewBinding headerBinding;
    /**
     * Reused buffer: extractAvatarUrls clears and refills this same instance and hands it to
     * animLayout each time.
     */
    List<String> avatarUrls = new ArrayList<>();
    /**
     * True while the list cannot scroll further up; the scroll listener updates it on every
     * scroll. It gates the re-positioning after page 1 loads and the scroll back to the top in
     * onSetInvisible.
     */
    private boolean isAtTop = true;
    /**
     * One instance reused for every submit; saveMatchingSwitch overwrites all four fields before
     * each send.
     */
    private final SetShowPositionBean.MatchingBean matchingSettings = new SetShowPositionBean.MatchingBean();
    /**
     * Last banner page that was reported to analytics. It starts at 0, so settling on the first
     * page logs nothing.
     */
    private int lastPagePosition = 0;
    /**
     * Holds at most three cases. It is cleared and refilled on each classic-case result and then
     * given to classicCaseAdapter.
     */
    private List<ClassicCaseBean.DataBeanX.DataBean> classicCases = new ArrayList<>();
    /**
     * True only until the first pull-to-refresh, which passes it to fetchThemeList as the isFirst
     * flag.
     */
    private boolean firstLoad = true;
    /**
     * One-shot latch. The first time the header has scrolled 455 px or more, loadClassicCases(1)
     * fires and this flag stays false for the rest of the fragment's life.
     */
    private boolean shouldSetCeiling = true;
    /**
     * False until the first onResume, which only sets it; later resumes also refresh the
     * waiting-script list.
     */
    private boolean resumeHandled;
    private LinearLayoutManager layoutManager;
    /**
     * Header scroll extent in pixels. While it is 0, updateCeilingState returns at once.
     * getScrollYDistance returns it when the header view is not attached.
     */
    int maxScrollY;
    /**
     * Assigned only when an upgrade answer reports a newer version; Progress events are ignored
     * until then.
     */
    private UpgradeManager upgradeManager;
    public MainActivity mainActivity;

    @Override
    protected void initData() {
        super.initData();
        mainActivity = (MainActivity) getActivity();
        // initViews3 must run first: it creates dramaViewModel, waitListAdapter, headerBinding and
        // layoutManager, which the calls below dereference.
        initViews3();

        bindClickListeners();
        initVoicePlayer();
        listenHomeTopResult();
        listenHomeError();
        listenHomeWaitResult();
        listenMatchingError();
        listenDramaViewModel();
    }

    /**
     * Every new data set for the select dialog rebuilds selectPopup, so tv_select always opens a
     * dialog with the latest data. Until the first result arrives, selectPopup is null and taps on
     * tv_select do nothing. Load errors are only shown as a toast.
     */
    private void listenDramaViewModel() {
        dramaViewModel.getData().observe(this, findWindowBean -> {
            this.findWindowBean = findWindowBean;
            createSelectPopup();
        });
        dramaViewModel.getState().observe(this, error -> ToastUtils.showText(error.getMessage()));
    }

    /**
     * When a matching submit fails, the switch and the parent's switch text are set to
     * !matchingOn. matchingOn itself is not changed here.
     */
    private void listenMatchingError() {
        homeViewModel.getMatchingError().observe(this, errorMessage -> {
            ToastUtils.showText(errorMessage);
            matchSwitch.setChecked(!matchingOn);
            notifyParentMatching(!matchingOn);
        });
    }

    /**
     * For page 1 (a refresh), all refresh spinners and the pull-refresh are stopped, then the rows
     * are replaced. An empty or missing page 1 hides the includedBinding bar and keeps the old
     * rows. For later pages, rows are appended, and an empty page ends load-more for good with "no
     * more data".
     */
    private void listenHomeWaitResult() {
        homeViewModel.getHomeWaitResult().observe(this, homeWaitResponse -> {
            if (pageIndex == 1) {
                headerBinding.refreshTextSecond.stopRotation();
                binding.refreshText.stopRotation();
                binding.refreshLayout.finishRefresh();
                // Either the response wrapper or its inner list may be null; both cases count as
                // empty.
                List<HomeWaitResponse.DataBeanX.DataBean> dataBeans = homeWaitResponse.getData() == null ? null
                        : homeWaitResponse.getData().getData();
                if (ListUtils.isNullOrEmpty(dataBeans)) {
                    binding.includedBinding.getRoot().setVisibility(View.GONE);
                    return;
                }
                waitListAdapter.setNewData(homeWaitResponse.getData().getData());
                binding.refreshLayout.setEnableLoadMore(true);
                // Recomputes the bar state against the new rows without waiting for a scroll
                // event.
                updateCeilingState();
                if (isAtTop || binding == null) {
                    return;
                }
                // Only when the header has already scrolled completely out of view (first visible
                // position above 0) is the list moved, so that position 1, the first row after the
                // header, sits 450 px below the top.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    layoutManager.scrollToPositionWithOffset(1, 450);
                }
            } else {
                List<HomeWaitResponse.DataBeanX.DataBean> dataBeans = homeWaitResponse.getData() == null ? null
                        : homeWaitResponse.getData().getData();
                if (!ListUtils.isNullOrEmpty(dataBeans)) {
                    waitListAdapter.addData(dataBeans);
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    /**
     * Any home request failure ends both the refresh and load-more indicators so neither keeps
     * spinning; no message is shown.
     */
    private void listenHomeError() {
        homeViewModel.getErrorLiveData().observe(this, throwable -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
    }

    /**
     * The top result ends the pull-refresh even when it is empty; a non-empty response is bound
     * into the header.
     */
    private void listenHomeTopResult() {
        homeViewModel.getHomeTopResult().observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (EmptyUtils.isEmpty(response))
                return;
            bindTopInfo(response.getData());
        });
    }

    /**
     * Runs on every scroll and after page 1 loads. distance is how far the header has scrolled;
     * switchDistance is maxScrollY minus 100 dp. Example: with maxScrollY 1500 px at density 3,
     * switchDistance is 1500 − 300 = 1200. From 1200 px of scroll, the in-page bar and container
     * show and the parent header hides; below that, the reverse. Separately, the first time
     * distance reaches 455 px, one classic-case load is fired.
     */
    private void updateCeilingState() {
        if (maxScrollY == 0)
            return;
        int distance = getScrollYDistance(layoutManager);
        double switchDistance = maxScrollY - ScreenUtils.dp2px(getContext(), 100);
        boolean isTop = true;
        if (distance >= 455) {
            if (shouldSetCeiling) {
                AppLog.debug(HomeFragment2.class.getSimpleName(), "setCeiling=====");
                shouldSetCeiling = false;
                homeViewModel.loadClassicCases(1);
            }
        }
        if (distance >= switchDistance) {
            binding.includedBinding.getRoot().setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.VISIBLE);
            isTop = false;
        } else {
            binding.container.setVisibility(View.GONE);
            binding.includedBinding.getRoot().setVisibility(View.GONE);
        }
        // The parent is told on every call, even when the visibility did not change.
        HomeFragment parent = getParentHomeFragment();
        if (parent != null) {
            parent.setHeaderVisible(isTop);
        }
    }

    /**
     * data.getTips() must be non-null. Matching is on only for the exact string "on"; any other
     * value, null included, turns it off. The switch, the parent's text and the animation are all
     * driven by that one value.
     */
    private void bindTopInfo(HomeTopResponse.DataBean data) {
        if (EmptyUtils.isEmpty(data))
            return;
        binding.includedBinding.firstNumberView.setText(data.getUsernum());
        binding.includedBinding.secondNumberView.setText(data.getScriptnum());
        userNumberView.setText(data.getUsernum());
        String userhead = SpUtils.getString("userhead", "");
        ImageLoader.loadSquareHead(headImage, userhead, ScreenUtils.dp2px(getContext(), 69));

        numberView.setText(data.getScriptnum());
        titleText.setText(data.getTips().getTitle());
        titleTwoText.setText(data.getTips().getTitle2());
        subtitleText.setText(data.getTips().getSubtitle());
        subtitleTwoText.setText(data.getTips().getSubtitle2());
        String matching = data.getMatching();
        matchingOn = TextUtils.equals("on", matching);
        matchSwitch.setChecked(matchingOn);
        notifyParentMatching(matchingOn);
        updateMatchingView(matchingOn);
        // data.getUsers() must be non-null, because extractAvatarUrls iterates it directly.
        List<HomeTopResponse.DataBean.UsersBean> avatarList = data.getUsers();
        List<String> uris = extractAvatarUrls(avatarList);
        animLayout.setData(uris);
    }

    /**
     * Called when OfficialDramaManager reports that entry is needed. It does nothing if the host
     * is not a MainActivity or is finishing. The right button shows the loading dialog,
     * re-requests the matching script for the manager's current session and script ids with the
     * flag true, and closes the tips. That loading dialog is later dismissed by onSessionReady,
     * onError or onCancel.
     */
    private void showMatchPrompt() {
        Activity activity = getActivity();
        if (activity instanceof MainActivity && !activity.isFinishing()) {
            CommonDramaTipsBean commonDramaTips = CommonDramaTipsBean.build("提示", "小缘缘检测到您有正在等待的房间哦～", "我再等等",
                    "我要加入");
            commonDramaTips.setLeftPadding(37);
            ((MainActivity) activity).showDramaTips(commonDramaTips, new CommonDramaTipsLayout.ActionListener() {
                @Override
                public void onWarning(String message) {

                }

                @Override
                public void onClose() {
                    ((MainActivity) activity).dismissDramaTips();
                }

                @Override
                public void onLeftClick() {
                    ((MainActivity) activity).dismissDramaTips();
                }

                @Override
                public void onRightClick() {
                    showDialog();
                    OfficialDramaManager.getInstance().requestMatchingScript(OfficialDramaManager.getInstance().getSessionId(),
                            OfficialDramaManager.getInstance().getScriptId(), true);
                    ((MainActivity) activity).dismissDramaTips();
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    private void showMainTabs() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).onVisibilityChanged(true);
        }
    }

    /**
     * Returns null when this fragment is not hosted inside a HomeFragment. Every caller checks for
     * null, so parent updates are simply skipped in that case.
     */
    private HomeFragment getParentHomeFragment() {
        Fragment parent = getParentFragment();
        return parent instanceof HomeFragment ? (HomeFragment) parent : null;
    }

    /**
     * Does nothing when the adapter is missing, the position is out of range (getOrNull), or the
     * user id converts to 0. openInvitationDialog is true only when the call comes from the invite
     * button.
     */
    private void openUserProfile(int position, boolean openInvitationDialog) {
        if (waitListAdapter == null) {
            return;
        }
        HomeWaitResponse.DataBeanX.DataBean currentData = ListUtils
                .getOrNull(waitListAdapter.getData(), position);
        if (currentData == null) {
            return;
        }
        int targetUserId = NumberUtils.toInt(currentData.getUser_id());
        if (targetUserId == 0) {
            return;
        }
        OtherPersonalActivity.startWithInvite(getContext(), targetUserId, openInvitationDialog);
    }

    private void bindClickListeners() {
        binding.text1.setOnClickListener(this);
        binding.refreshText.setOnClickListener(this);
        binding.includedBinding.firstLayout.setOnClickListener(this);
        binding.includedBinding.secondLayout.setOnClickListener(this);
    }

    /**
     * Also starts the first dramaViewModel load, whose result builds selectPopup. The playback
     * listener maps each audio event to the row with the same path: "prepared" marks it playing,
     * while completion, error and stop all mark it stopped.
     */
    private void initVoicePlayer() {
        dramaViewModel.load();
        AudioPlayerHelper.getInstance().addBoundTo(this, new AudioPlayerHelper.PlaybackListener() {
            @Override
            public void onPrepared(String path) {
                super.onPrepared(path);
                AppLog.debug(HomeFragment2.class.getSimpleName(), "onStartPlay path=" + path);
                if (waitListAdapter == null) {
                    return;
                }
                waitListAdapter.updatePlayState(path, true);
            }

            @Override
            public void onCompletion(String path) {
                super.onCompletion(path);
                AppLog.debug(HomeFragment2.class.getSimpleName(), "onPlayComplete path=" + path);
                if (waitListAdapter == null) {
                    return;
                }
                waitListAdapter.updatePlayState(path, false);
            }

            @Override
            public void onError(String path, String message) {
                super.onError(path, message);
                AppLog.debug(HomeFragment2.class.getSimpleName(), "onPlayFail path=" + path);
                if (waitListAdapter == null) {
                    return;
                }
                waitListAdapter.updatePlayState(path, false);
            }

            @Override
            public void onStop(String path) {
                super.onStop(path);
                AppLog.debug(HomeFragment2.class.getSimpleName(), "onStopPlay path=" + path);
                if (waitListAdapter == null) {
                    return;
                }
                waitListAdapter.updatePlayState(path, false);
            }
        });
    }

    /**
     * data must be non-null; an empty list leaves the animation with no avatars. The return value
     * is the shared avatarUrls instance, refilled in place.
     */
    private List<String> extractAvatarUrls(List<HomeTopResponse.DataBean.UsersBean> data) {
        avatarUrls.clear();
        for (int i = 0; i < data.size(); i++) {
            avatarUrls.add(data.get(i).getUrl());
        }
        return avatarUrls;
    }

    @SuppressLint("NonConstantResourceId")
    private void initViews3() {
        // Each terminal callback (session ready, error, cancel) dismisses the loading dialog.
        // Ready and error also stop the waiting-script spinner, and an error message is shown as
        // the parent's toolbar title. A needed entry opens the match prompt.
        OfficialDramaManager.getInstance().addBoundTo(this, new OfficialDramaManager.DramaListener() {
            @Override
            public void onSessionReady(String sessionId) {
                super.onSessionReady(sessionId);
                dismissDialog();
                headerBinding.refreshTextFirst.stopRotation();
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                dismissDialog();
                headerBinding.refreshTextFirst.stopRotation();
                HomeFragment parent = getParentHomeFragment();
                if (parent != null) {
                    parent.setToolbarTitle(errorMessage);
                }
            }

            @Override
            public void onEnterNeeded() {
                super.onEnterNeeded();
                showMatchPrompt();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dismissDialog();
            }
        });
        UiHelper.configureRefresh(binding.refreshLayout);
        binding.refreshLayout.setEnableLoadMore(true);
        userId = SpUtils.getInt("userid", 0);
        dramaViewModel = ViewModelUtils.createViewModel(this, FindWindowListController.class);
        waitListAdapter = new MineBottomAdapter(new ArrayList<>());
        // Inflated without a parent; it is attached only later, through addHeaderView.
        HomeHeadViewBinding headBinding = HomeHeadViewBinding.inflateView(getLayoutInflater(), null, false);
        View view = headBinding.getRoot();
        headerBinding = headBinding;
        // The recycler must already have a LinearLayoutManager; the cast throws ClassCastException
        // for any other type, and a null manager leaves layoutManager null.
        layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        titleText = view.findViewById(R.id.tv_title);
        subtitleText = view.findViewById(R.id.tv_subtitle);
        headImage = view.findViewById(R.id.iv_circel_head);
        Button startMatchButton = view.findViewById(R.id.btn_right_now_matching);
        userNumberView = view.findViewById(R.id.number_view);
        matchSwitch = view.findViewById(R.id.sw_btn);
        animLayout = view.findViewById(R.id.anim_layout);
        titleTwoText = view.findViewById(R.id.tv_title_two);
        subtitleTwoText = view.findViewById(R.id.tv_subtitle_two);
        bannerView = view.findViewById(R.id.banner);
        numberView = view.findViewById(R.id.tv_number);
        RelativeLayout enterLayout = view.findViewById(R.id.rl_come_in);
        ViewGroup.LayoutParams bannerLayoutParams = bannerView.getLayoutParams();
        // The banner height is 0.83 × screen width × 3/4. For a 1080 px screen: 1080 × 0.83 =
        // 896.4, × 3 / 4 = 672.3, truncated to 672 px.
        bannerLayoutParams.height = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.83f * 3 / 4);
        bannerView.setLayoutParams(bannerLayoutParams);
        lottieView = view.findViewById(R.id.lottie_animation_view);
        contentImage = view.findViewById(R.id.iv_content);

        // The animation's width is known only after layout, so sizing waits for the first global
        // layout pass. All sizes scale from that width against a base of 304. Example: width 608
        // px gives height 608 × 131 / 304 = 262, a head left margin of 62 and a head size of 138.
        lottieView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器以防止多次触发
                lottieView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 获取 LottieAnimationView 的宽度，按 304:131 的比例设置其高度
                int width = lottieView.getWidth();
                ViewGroup.LayoutParams params = lottieView.getLayoutParams();
                params.height = (int) (width * 131F / 304);
                lottieView.setLayoutParams(params);

                // headImage's parent must supply MarginLayoutParams, or this cast throws.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) headImage
                        .getLayoutParams();
                marginLayoutParams.leftMargin = (int) (width * 31F / 304);
                marginLayoutParams.width = marginLayoutParams.height = (int) (width * 69F / 304);
                headImage.setLayoutParams(marginLayoutParams);
            }
        });

        enterLayout.setOnClickListener(this);
        // Waiting scripts appear in a three-column grid inside the header.
        headerBinding.recyclerSecond.setLayoutManager(new GridLayoutManager(getContext(), 3));
        HomeWaitAdapter adapter2 = new HomeWaitAdapter(null);
        adapter2.setListener(waitScript -> {
            if (waitScript == null)
                return;
            // Maps the script status to the analytics type: status 2 → 3, status 0 → 1, any other
            // status → 2.
            int type = waitScript.getStatus() == 2 ? 3 : waitScript.getStatus() == 0 ? 1 : 2;
            JSONObject object = new JSONObject();
            JsonUtils.putValue(object, "type", type);
            Analytics.trackEventWithParams("home_23", object);
            // Status 2 opens the chat when canJumpChat allows it. Otherwise only a toolbar message
            // is shown, chosen by checking in order: a match in progress, a connection being made,
            // or neither.
            if (waitScript.getStatus() == 2) {
                if (waitScript.canJumpChat()) {
                    ChatActivity.startChatWithSendFlag(getContext(), waitScript.getJumpBean());
                } else {
                    if (DramaMatchingManager.getInstance().isMatching()) {
                        HomeFragment parent = getParentHomeFragment();
                        if (parent != null) {
                            parent.setToolbarTitle("马上就匹配成功啦，再等一下下吧～");
                        }
                    } else if (LianMaiRequestManager.getInstance().isConnecting()) {
                        HomeFragment parent = getParentHomeFragment();
                        if (parent != null) {
                            parent.setToolbarTitle("正在演绎中，不要三心二意哦～");
                        }
                    } else {
                        HomeFragment parent = getParentHomeFragment();
                        if (parent != null) {
                            parent.setToolbarTitle("与其苦苦等待，不如自己来一局");
                        }
                    }
                }
                return;
            }
            // Status 0 with an invite opens the chat-matching screen with the inviter's id and
            // thumbnail (0 and an empty string when userInfo is missing) plus the countdown
            // manager's current match id. Without an invite, status 0 opens the plain matching
            // screen.
            if (waitScript.getStatus() == 0) {
                if (waitScript.isInvite()) {
                    ScriptWaitBean.DataBean.UserInfo userInfo = waitScript.getUserInfo();
                    DramaChatMatchingActivity.start(getContext(), userInfo == null ? 0 : userInfo.getId(), userInfo == null ? "" : userInfo.getPortrait_thumb(),
                            MatchCountdownManager.getInstance().getMatchId());
                } else {
                    DramaMatchingActivity.start(getContext());
                }
                return;
            }
            // Any other status hands the script to OfficialDramaManager first and then requests
            // that room's script. The outcome returns through the DramaListener bound above.
            OfficialDramaManager.getInstance().prepareWaitEntry(waitScript);
            OfficialDramaManager.getInstance().requestScript(waitScript.getRoom_id(), waitScript.getScript_id2());
        });
        headerBinding.recyclerSecond.setAdapter(adapter2);
        // Every list change or error stops the refresh spinner, but only source 1 replaces the
        // grid's data; other sources leave the grid as it is.
        ScriptWaitManager.getInstance().addBoundTo(this, new ScriptWaitManager.ScriptWaitListener() {
            @Override
            public void onListChanged(int source, List<ScriptWaitBean.DataBean> data) {
                super.onListChanged(source, data);
                headerBinding.refreshTextFirst.stopRotation();
                if (source != 1)
                    return;
                adapter2.replaceData(data);
            }

            @Override
            public void onError() {
                super.onError();
                headerBinding.refreshTextFirst.stopRotation();
            }
        });
        headerBinding.refreshTextFirst.setTextViewPaddingTopAndBottom(ScreenUtils.dp2px(getContext(), 2));
        // The spinner started here is stopped by the ScriptWaitManager listener's list-change or
        // error callback.
        headerBinding.refreshTextFirst.setOnClickListener(v -> {
            Tracker.onClick(v);
            headerBinding.refreshTextFirst.startRotation();
            Analytics.trackEvent("home_25");
            ScriptWaitManager.getInstance().refresh();
        });
        headerBinding.ivSecond.setOnClickListener(v -> {
            Tracker.onClick(v);
            Analytics.trackEvent("home_24");
            WaitListActivity.Companion.start(v.getContext());
        });
        selectView = view.findViewById(R.id.tv_select);
        selectView.setOnClickListener(this);
        view.findViewById(R.id.tv_refresh).setOnClickListener(this);
        RecyclerView rv_classic_case = view.findViewById(R.id.recycle_classic_case);
        RelativeLayout rl_contribute = view.findViewById(R.id.layout_btn_classic_case);
        view.findViewById(R.id.text_btn_contribute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Analytics.trackEvent("home_19");
                startActivity(new Intent(mainActivity, ContributeActivity.class));
            }
        });
        rl_contribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Analytics.trackEvent("home_18");
                startActivity(new Intent(mainActivity, ClassicCaseListActivity.class));
            }
        });
        rv_classic_case.setLayoutManager(new LinearLayoutManager(mainActivity));
        classicCaseAdapter = new ClassicCaseAdapter();
        rv_classic_case.setAdapter(classicCaseAdapter);
        // Tapping a case opens its detail screen, passing the whole case bean as the Serializable
        // extra "caseBean".
        classicCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Analytics.trackEvent("home_20");
                ClassicCaseBean.DataBeanX.DataBean dataBean = (ClassicCaseBean.DataBeanX.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("caseBean", dataBean);
                startActivity(new Intent(mainActivity, ClassicCaseInfoActivity.class).putExtras(bundle));
            }
        });
        classicCaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the author area (layout_user or text_user) reacts; it opens the author's
                // profile without the invitation dialog.
                if (view.getId() == R.id.layout_user || view.getId() == R.id.text_user) {
                    ClassicCaseBean.DataBeanX.DataBean item = classicCaseAdapter
                            .getData().get(position);
                    OtherPersonalActivity.startWithInvite(getContext(), item.getAuthor().getId(), false);
                }

            }
        });

        // Each matching submit result logs home_8, with type 1 when matchingOn is true and 0
        // otherwise.
        homeViewModel.getMatchingResult().observe(this, result -> {
            try {
                JSONObject object = new JSONObject();
                object.put("type", matchingOn ? 1 : 0);
                Analytics.trackEventWithParams("home_8", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Shows the classic-case section and keeps at most the first three cases. Example: five
        // cases keep the first three; two keep both; a null list leaves the section shown but
        // empty. A HomeHeaderMeasureTask is then posted on llSecond so it runs on a later pass of
        // the main loop; inside this lambda, this is the fragment.
        homeViewModel.getClassicCaseResult().observe(this, result -> {

            view.findViewById(R.id.rl_classic_case).setVisibility(View.VISIBLE);
            ClassicCaseBean.DataBeanX data = result.getData();
            List<ClassicCaseBean.DataBeanX.DataBean> dataList = data.getData();
            classicCases.clear();
            // Show at most three cases
            if (data.getData() != null && data.getData().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    classicCases.add(data.getData().get(i));
                }
            } else if (dataList != null) {
                classicCases.addAll(dataList);
            }
            classicCaseAdapter.setNewData(classicCases);
            classicCaseAdapter.notifyDataSetChanged();
            headerBinding.llSecond.post(new HomeHeaderMeasureTask(this));
        });

        startMatchButton.setOnClickListener(this);
        waitListAdapter.addHeaderView(view);
        // Turning change animations off lets item-change updates redraw rows in place, without the
        // default cross-fade.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setAdapter(waitListAdapter);
        matchSwitch.setOnCheckedChangeListener((switchView, isChecked) -> {
            if ("1".equals(isChecked)) {
                matchingOn = true;
                saveMatchingSwitch(1);
            } else if ("0".equals(isChecked)) {
                matchingOn = false;
                saveMatchingSwitch(2);
            }
            updateMatchingView(matchingOn);
        });
        // A theme authored by the current user only shows a toast. Any other theme logs home_9 and
        // opens a chat from that theme with the value 3.
        bannerView.setOnPageClickListener((pageView, position) -> {
            if (userId == list.get(position).getAuthor_userid()) {
                ToastUtils.showText("不能向自己发起演绎哦～");
                return;
            }
            Analytics.trackEvent("home_9");
            ChatActivity.startChatFromTheme(getContext(), list.get(position), 3);
        });
        // The banner starts empty, with no autoplay and no indicator; its data arrives later
        // through refreshData in listenThemeListResult.
        bannerView.setLifecycleRegistry(getLifecycle()).setRevealWidth(0, 20).setAdapter(new ThemeBannerAdapter()).setAutoPlay(false)
                .setIndicatorVisibility(View.GONE).create(new ArrayList<>());
        bannerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Re-selecting the page already reported is ignored, so each distinct page change
                // logs home_11 once.
                if (lastPagePosition == position)
                    return;
                lastPagePosition = position;
                Analytics.trackEvent("home_11");
            }
        });

        listenThemeListResult();
        // Pull-to-refresh waits 10 ms, then resets paging and reloads every source: top info, page
        // 1 of waiting users, classic cases, waiting scripts and themes. Only the first refresh
        // passes isFirst = true to fetchThemeList.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.refreshLayout.postDelayed(() -> {
                pageIndex = 1;
                homeViewModel.loadHomeTop();
                homeViewModel.loadHomeWait(city, pageIndex, "transverse");
                homeViewModel.loadClassicCases(1);
                ScriptWaitManager.getInstance().refresh();
                boolean isFirst = firstLoad;
                if (firstLoad) {
                    firstLoad = false;
                }
                String distrest = "";
                ThemeListManager.getInstance().fetchThemeList(userId + "", isFirst, distrest, 0);
            }, 10);
        });

        // When App.appMode is 2, load-more ends at once without a request. Otherwise the next page
        // is requested, and listenHomeWaitResult appends it.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (App.appMode == 2) {
                binding.refreshLayout.finishLoadMore();
            } else {
                pageIndex++;
                Analytics.trackEvent("home_17");
                homeViewModel.loadHomeWait(city, pageIndex, "transverse");
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is false only when the list is already at its top edge.
                isAtTop = !binding.recyclerView.canScrollVertically(-1);
                updateCeilingState();
            }
        });
        // For a waiting-user row, the voice area toggles playback of that user's voice intro,
        // disabling the tapped view first; a row with no voice path does nothing. Tapping the row
        // opens the profile, and the invite button opens it with the invitation dialog.
        waitListAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            int id = childView.getId();
            if (id == R.id.edit_voice_sign_layout) {
                String path = null;
                HomeWaitResponse.DataBeanX.DataBean waitUser = ListUtils
                        .getOrNull(waitListAdapter == null ? null : waitListAdapter.getData(), position);
                path = waitUser == null ? null : waitUser.getVoice_introduce();
                if (!TextUtils.isEmpty(path)) {
                    childView.setEnabled(false);
                    if (AudioPlayerHelper.getInstance().isPlayingPath(path)) {
                        AudioPlayerHelper.getInstance().stop();
                    } else {
                        AudioPlayerHelper.getInstance().play(path);
                    }
                }
            } else if (id == R.id.rl_item) {
                Analytics.trackEvent("home_15");
                openUserProfile(position, false);
            } else if (id == R.id.btn_invite) {
                Analytics.trackEvent("home_16");
                openUserProfile(position, true);
            }
        });
    }

    /**
     * Results are dropped when the parent HomeFragment is missing or reports the activity as no
     * longer alive; a null theme list is ignored too. The list field and the banner are updated
     * inside one runnable posted to the banner, which keeps them in step.
     */
    private void listenThemeListResult() {
        ThemeListManager.getInstance().addBoundTo(this, new ThemeListManager.ThemeListCallback() {
            @Override
            public void onThemeList(ThemeListBean themeList) {
                super.onThemeList(themeList);
                HomeFragment parent = getParentHomeFragment();
                if (parent == null || !parent.isMainActivityAlive(HomeFragment2.this))
                    return;
                if (themeList == null)
                    return;
                bannerView.post(() -> {
                    list = themeList.getData();
                    if (bannerView != null) {
                        bannerView.refreshData(list);
                    }
                });
            }

            @Override
            public void onError(ApiError apiError) {
                super.onError(apiError);
                AppLog.debug(HomeFragment2.class.getSimpleName(), "onRequestFailDramaList =" + apiError.getMessage());
                HomeFragment parent = getParentHomeFragment();
                if (parent == null || !parent.isMainActivityAlive(HomeFragment2.this))
                    return;
                // A failed theme load only ends the pull-refresh; the banner keeps its current
                // pages.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void createSelectPopup() {
        // Uses the base class's context field. It runs on every data result and replaces any
        // earlier dialog.
        selectPopup = new HomeSelectDialog(context, findWindowBean, this);
    }

    @Override
    protected HomeNewFragmentBinding createBinding(LayoutInflater layoutInflater) {
        return HomeNewFragmentBinding.inflate(layoutInflater);
    }

    /**
     * Looks at the top activity of the most recent task through getRunningTasks(1). Returns true
     * only when that activity belongs to this app's package and is BindingPhoneActivity. A null
     * context falls back to the App instance, and any exception, such as an empty task list,
     * yields false.
     */
    protected boolean isBindingPhoneTop(Context context) {
        try {
            boolean result = false;
            String packageName = App.getInstance().getPackageName();
            if (context != null) {
                // 获取最近运行的任务
                List<ActivityManager.RunningTaskInfo> taskInfos = ((ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
                ComponentName componentName = taskInfos.get(0).topActivity;
                String currentPackageName = componentName.getPackageName();
                String cls = componentName.getClassName();

                if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(packageName)) {
                    if (cls.equals(BindingPhoneActivity.class.getName())) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
            } else {
                // 获取最近运行的任务
                List<ActivityManager.RunningTaskInfo> taskInfos = ((ActivityManager) App.getInstance()
                        .getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
                ComponentName componentName = taskInfos.get(0).topActivity;
                String currentPackageName = componentName.getPackageName();
                String cls = componentName.getClassName();

                if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(packageName)) {
                    if (cls.equals(BindingPhoneActivity.class.getName())) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates upgradeHelper if needed and runs the first upgrade check. Its answer is handled by
     * the upgrade branch of onResult2.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (upgradeHelper == null)
            upgradeHelper = new BroadcastPresenter(this, this);
        upgradeHelper.upgradeCheck(2);
    }

    @Override
    public void onFinish(float duration) {}

    @Override
    public void onProgress2(float currentDuration) {}

    @Override
    public void onStatusChanged(int option, int status) {}

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Taps that ClickThrottle reports as too fast are dropped before any action or analytics
        // event.
        if (!ClickThrottle.isOneSecondPassed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_right_now_matching:
                Analytics.trackEvent("home_7");
                DramaMatchActivity.start(getActivity());
                break;
            case R.id.rl_left:
                DramaMatchActivity.start(getContext());
                break;
            // Logs home_10 and then falls through, so rl_come_in and rl_right both post the sticky
            // value 1 on the CHANGE_FREE_TAB channel.
            case R.id.rl_come_in:
                Analytics.trackEvent("home_10");
                // fall through
            case R.id.rl_right:
                StickyEventBus.INSTANCE.getChannel("CHANGE_FREE_TAB").setStickyValue(1);
                break;
            case R.id.tv_select:
            case R.id.tv_ceiling_select:
                // Stays a no-op until the first dramaViewModel result has created selectPopup.
                if (selectPopup != null) {
                    Analytics.trackEvent("home_13");
                    selectPopup.show();
                }
                break;
            case R.id.tv_refresh:
            case R.id.tv_ceiling_refresh:
                // Restarts the waiting-user list from page 1. The tapped view spins only if it is
                // a RefreshTextLayout, and the page-1 result stops the refresh spinners.
                if (v instanceof RefreshTextLayout) {
                    RefreshTextLayout textLayout = (RefreshTextLayout) v;
                    textLayout.startRotation();
                }
                pageIndex = 1;
                Analytics.trackEvent("home_12");
                homeViewModel.loadHomeWait(city, pageIndex, "transverse");
                break;
        }
    }

    /**
     * switchValue 1 is sent for on and 2 for off; disturb is always 2 and both times are empty.
     * The outcome returns through getMatchingResult (analytics) or getMatchingError (switch
     * revert).
     */
    public void saveMatchingSwitch(int switchValue) {
        matchingSettings.setSwitchX(switchValue);
        matchingSettings.setDisturb(2);
        matchingSettings.setBegin_time("");
        matchingSettings.setEnd_time("");
        homeViewModel.submitMatching(matchingSettings);
    }

    /**
     * Returns early while lottieView is null, that is, before initViews3 has run. When on, the
     * animation plays and replaces the static image, and animLayout begins. When off, the
     * animation is hidden with INVISIBLE so it keeps its space, it is paused, the image returns
     * and animLayout's flags are reset.
     */
    public void updateMatchingView(boolean isMatching) {
        if (lottieView == null) {
            return;
        }
        lottieView.clearAnimation();
        animLayout.setOpen(isMatching);
        if (isMatching) {
            lottieView.setVisibility(View.VISIBLE);
            lottieView.playAnimation();
            contentImage.setVisibility(View.GONE);
            animLayout.begin(true);
        } else {
            lottieView.setVisibility(View.INVISIBLE);
            lottieView.pauseAnimation();
            contentImage.setVisibility(View.VISIBLE);
            animLayout.resetFlags();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // homeViewModel is set before the base class's view creation runs, because initViews3 and
        // the listen* methods dereference it.
        homeViewModel = ViewModelUtils.createViewModel(this, HomeViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Each refresh spinner's animator is released. Any exception is only logged, so
        // super.onDestroy always runs.
        try {
            if (headerBinding != null) {
                headerBinding.refreshTextSecond.releaseAnimator();
                headerBinding.refreshTextFirst.releaseAnimator();
            }
            if (binding != null) {
                binding.refreshText.releaseAnimator();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLocation(LocationEvent event) {
        // Reloads page 1 using the stored city value, not a value from the event.
        pageIndex = 1;
        homeViewModel.loadHomeWait(city, 1, "transverse");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassicCaseFollow follow) {
        // A follow change on any case reloads the first page of classic cases.
        homeViewModel.loadClassicCases(1);
    }

    /**
     * Type 28 triggers an upgrade check, skipped while upgradeHelper is null. Type 33 requests the
     * bind-phone window for target_id, whose answer comes back in the BIND_PHONE_CODE branch of
     * onResult2. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeChangeBean.DataBean bean) {
        if (bean.getTypeX() == 28) {
            if (upgradeHelper == null)
                return;
            upgradeHelper.upgradeCheck(UPGRADE_CODE);
        } else if (bean.getTypeX() == 33) {
            // Bind phone notification
            upgradeHelper.bindPhoneWindow(bean.getTarget_id() + "", BIND_PHONE_CODE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any voice playback and the avatar animation; onResume and
        // onSetVisible restart the animation only if it is open.
        AudioPlayerHelper.getInstance().stop();
        if (animLayout != null) {
            animLayout.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animLayout != null) {
            animLayout.startIfOpen();
        }
        // The first resume only restarts the animation and sets the flag; each later resume also
        // refreshes the waiting-script list.
        if (!resumeHandled) {
            resumeHandled = true;
            return;
        }
        ScriptWaitManager.getInstance().refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpgradeEvent(UpgradeEvent event) {
        if (upgradeHelper == null)
            return;
        upgradeHelper.upgradeCheck(UPGRADE_CODE);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Creates upgradeHelper only when it is still null; an existing one is kept.
        if (upgradeHelper == null)
            upgradeHelper = new BroadcastPresenter(this, this);
    }

    @Override
    public void onDataRefresh() {
        super.onDataRefresh();
        // A data refresh stops any voice playback.
        AudioPlayerHelper.getInstance().stop();
    }

    @Override
    protected void onResumeVisible() {
        refreshLocationAndUser();
    }

    public void refreshLocationAndUser() {
        // Updates the App-wide proxy and root flags and reloads userId from preferences, so the
        // banner's own-theme check uses the current user.
        App.getInstance().isAgent = RootProxyUtils.isProxyEnabled(getActivity());
        App.getInstance().isRoot = RootProxyUtils.isRooted();
        userId = SpUtils.getInt("userid", 0);
        Log.e("用户id", "" + userId);
    }

    @Override
    public void onDataReload() {
        super.onDataReload();
        AudioPlayerHelper.getInstance().stop();
        if (animLayout != null) {
            animLayout.stop();
        }
    }

    @Override
    @SuppressLint({ "UseCompatLoadingForDrawables", "NewApi" })
    public void onSelected(String item) {
        city = item;
        if (item.length() == 0 || "unsex".equals(item)) {
            Drawable drawable = getResources().getDrawable(R.drawable.home_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            selectView.setCompoundDrawables(drawable, null, null, null);
            selectView.setTextColor(mainActivity.getResources().getColor(R.color.C3));
            if (binding != null) {
                binding.text1.setCompoundDrawables(drawable, null, null, null);
                binding.text1.setTextColor(mainActivity.getResources().getColor(R.color.C3));
            }
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.home_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            selectView.setCompoundDrawables(drawable, null, null, null);
            selectView.setCompoundDrawables(drawable, null, null, null);
            selectView.setTextColor(mainActivity.getResources().getColor(R.color.color_yellow_FCE500));
            if (binding != null) {
                binding.text1.setCompoundDrawables(drawable, null, null, null);
                binding.text1.setTextColor(mainActivity.getResources().getColor(R.color.color_yellow_FCE500));
            }
        }
        pageIndex = 1;
        // Only the "city" option reloads here, and it waits for a location fix first when none
        // exists. Other options only store city and reset pageIndex, so they take effect on the
        // next load.
        if (TextUtils.equals("city", item)) {
            if (LocationManager.getInstance().isHasLocated()) {
                homeViewModel.loadHomeWait(item, pageIndex, "transverse");
            } else {
                LocationManager.getInstance().requestLocation(getActivity(), location -> {
                    homeViewModel.loadHomeWait(item, pageIndex, "transverse");
                });
            }
        }
    }

    @Override
    public void onResult2(ResultBean data, int requestCode) {
        if (requestCode == UPGRADE_CODE) {
            UpgradeBean bean = (UpgradeBean) data;
            UpgradeBean.Info info = bean.getInfo();
            if (info == null)
                return;
            // The version must parse as an int; a non-numeric value makes Integer.parseInt throw
            // NumberFormatException. Example: version "120" with app version code 118 goes on to
            // the upgrade check, while 118 or lower does nothing.
            if (Integer.parseInt(info.getVersion()) > AppUtil.getVersionCode()) {
                // A forced upgrade also starts MainActivity before the upgrade dialog check.
                if (info.isUpgrade()) {
                    startActivity(new Intent(getHostActivity(), MainActivity.class));
                }
                upgradeManager = UpgradeManager.getInstance(getHostActivity());
                // checkUpgrade runs only when isNewVersion() returns true.
                if (!upgradeManager.isNewVersion())
                    return;
                upgradeManager.checkUpgrade(bean, 1);
            }
        } else if (requestCode == BIND_PHONE_CODE) {
            BindPhoneWindowBean bindPhoneWindowBean = (BindPhoneWindowBean) data;
            if (!isBindingPhoneTop(context)) {
                // getExt() must be non-null, and the window is launched only when force is
                // non-empty.
                if (!TextUtils.isEmpty(bindPhoneWindowBean.getExt().getForce())) {
                    BindPhoneWindowActivity.launch(context, bindPhoneWindowBean.getExt().getForce(),
                            bindPhoneWindowBean.getExt().getTitle(), bindPhoneWindowBean.getExt().getContent());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Progress progress) {
        // Download progress is forwarded only when upgradeManager exists and progress.where is 1,
        // the same value passed to checkUpgrade.
        if (upgradeManager != null && progress.where == 1) {
            upgradeManager.onProgress(progress);

        }
    }

    @Override
    public void onResult3(ResultBean data, int requestCode) {
        super.onResult3(data, requestCode);
        // Upgrade answers and code 999999 are skipped; any other answer with a non-empty desc is
        // shown as a toast.
        if (requestCode == UPGRADE_CODE || requestCode == 999999) {
            return;
        }
        if (!TextUtils.isEmpty(data.desc)) {
            ToastUtils.showText(data.desc);
        }
    }

    /**
     * Does nothing when there is no parent HomeFragment.
     */
    public void notifyParentMatching(boolean isOn) {
        HomeFragment parent = getParentHomeFragment();
        if (parent != null) {
            parent.updateSwitchText(isOn);
        }
    }

    @Override
    public void onSetInvisible() {
        super.onSetInvisible();
        if (!isAtTop) {
            if (binding != null) {
                // When more than ten rows are below the top, the list first jumps to position 10,
                // so the smooth scroll to 0 covers at most ten items.
                int lastPosition = layoutManager == null ? 0 : layoutManager.findLastVisibleItemPosition();
                if (lastPosition > 10) {
                    binding.recyclerView.scrollToPosition(10);
                }
                binding.recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onSetVisible() {
        super.onSetVisible();
        // Becoming visible restarts the avatar animation if it is open and refreshes the
        // waiting-script list.
        if (animLayout != null) {
            animLayout.startIfOpen();
        }
        ScriptWaitManager.getInstance().refresh();
    }

    /**
     * Position 0 is the header. Its top is negative once scrolled, so the absolute value is the
     * scrolled distance: a top of −600 gives 600. When the header is not attached, maxScrollY is
     * returned, so updateCeilingState then treats the header as fully scrolled.
     */
    public int getScrollYDistance(LinearLayoutManager layoutManager) {
        View firstVisibleView = layoutManager.findViewByPosition(0);
        if (firstVisibleView == null) {
            AppLog.debug(HomeFragment2.class.getSimpleName(), "getScrollYDistance firstView is null");
            return maxScrollY;
        }
        return Math.abs(firstVisibleView.getTop());
    }
}
