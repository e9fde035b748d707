/*
 * Runs the home tab: a pull-to-refresh list of waiting users whose header holds a matching on/off
 * switch with an animated avatar strip, a theme banner, a three-column waiting-room grid and up to
 * three classic cases. homeViewModel is created in onCreateView. initData then runs
 * initContentView first, because it builds the adapters and the drama list controller that
 * registerVoicePlayCallback and initCallback use. Pull-to-refresh fires the top, wait-list,
 * classic-case, script-wait and theme-list loads, and LiveData observers plus singleton listeners
 * write the results back into the views. pageIndex and cityName are shared by refresh, load-more,
 * filter selection and location events, and scrolling shows a sticky bar once the header has
 * mostly scrolled away. EventBus subscribers send upgrade and bind-phone notices to a presenter,
 * whose answers return through onResult2 and whose download progress returns through
 * event(Progress).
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
import androidx.core.content.ContextCompat;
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
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.http.retrofit.response.HomeTopResponse;
import com.solvovex.lonely.http.retrofit.response.HomeWaitResponse;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.data.chat.LianMaiRequestManager;
import com.solvovex.lonely.data.viewmodel.HomeViewModel;
import com.solvovex.lonely.viewmodel.FindWindowListController;
import com.solvovex.lonely.viewmodel.ThemeListManager;
import com.solvovex.lonely.drama.DramaMatchingManager;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.location.LocationManager;
import com.solvovex.lonely.databinding.HomeHeadViewBinding;
import com.solvovex.lonely.databinding.HomeUserFragmentBinding;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.dialog.HomeSelectDialog;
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
import com.solvovex.lonely.ui.activity.BindPhoneWindowActivity;
import com.solvovex.lonely.ui.activity.BindingPhoneActivity;
import com.solvovex.lonely.ui.activity.ClassicCaseInfoActivity;
import com.solvovex.lonely.ui.activity.ClassicCaseListActivity;
import com.solvovex.lonely.ui.activity.ContributeActivity;
import com.solvovex.lonely.ui.activity.SearchFindActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastHelper;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.activity.broadcast.FloatValueListener;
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
import com.solvovex.lonely.ui.views.home.SwitchDramaLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment3 extends BaseVBFragment<HomeUserFragmentBinding> implements HomeSelectDialog.SelectCallback
        , Contract.ContractPresenter, FloatValueListener, BroadcastHelper, View.OnClickListener {
    /**
     * 首页
     */
    public static final int HOME_ID = 289;

    /**
     * Filter value sent with every wait-list request. onSelected replaces it, and refresh,
     * load-more, location events and the refresh buttons all reuse it.
     */
    private String cityName = "";
    /**
     * A value of 1 means the next wait-list result replaces the list rather than appending to it.
     * Load-more increments it before requesting, and every reload path resets it to 1 first.
     */
    private int pageIndex = 1;
    private HomeViewModel homeViewModel;
    private MineBottomAdapter bottomAdapter;

    /**
     * Inflated in initContentView and added as the list adapter's header view, so it sits at
     * adapter position 0, which getScrollDistance depends on.
     */
    HomeHeadViewBinding headerBinding;

    private TextView titleText;
    private TextView titleTwoText;
    private TextView subtitleText;
    private TextView subtitleTwoText;
    private CommonNumberView scriptNumberView;
    private BannerViewPager<InnerThemeListBean> bannerPager;
    private LottieAnimationView lottieView;
    private ImageView contentImage;
    private CircleImageView headImage;
    private CommonNumberView numberView;
    private SwitchButton switchButton;
    private AnimLayout animLayout;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Shared buffer that collectUserUrls clears and refills on each top-data result; the same list
     * instance is handed to animLayout each time.
     */
    List<String> urlList = new ArrayList<>();
    /**
     * Updated on every scroll event: true while the list cannot scroll further up. When already at
     * the top, onSetInvisible skips its scroll-back animation and the first-page handler skips its
     * reposition.
     */
    private boolean atTop = true;
    public MainActivity mainActivity;
    private FindWindowListController dramaViewModel;
    private List<InnerThemeListBean> themeList;
    /**
     * Last known matching state. bindTopData sets it from the server's "on" flag and
     * onSwitchChanged sets it from the popup. The matching-result and matching-error observers
     * read it after a submit.
     */
    private boolean matchingOn;
    /**
     * Single request object reused by each submit; submitMatchingSetting overwrites all four of
     * its fields before sending.
     */
    private final SetShowPositionBean.MatchingBean matchingBean = new SetShowPositionBean.MatchingBean();
    /**
     * Last banner page reported to analytics, so swipes are logged only when the page actually
     * changes.
     */
    private int bannerPosition = 0;
    /**
     * Read from SpUtils "userid" with default 0. The banner uses it to block acting with one's own
     * theme, and the theme-list fetch sends it; updateAppUserInfo reloads it.
     */
    private int userId;
    private BroadcastPresenter upgradeChecker;
    private FindWindowListBean findWindowBean;
    /**
     * Stays null until the drama list controller delivers data. Until then the select and
     * ceiling-select taps do nothing.
     */
    private HomeSelectDialog themePresenter;
    /**
     * Request-type tag passed to upgradeCheck. onResult2 and onResult3 compare the callback type
     * against it to route upgrade responses.
     */
    private final int upgradeCode = 2;
    /**
     * Header scroll threshold in pixels. While it is 0, updateHeaderVisibility returns at once,
     * and getScrollDistance returns it when the header row is off screen.
     */
    int scrollRange;
    private UpgradeManager downloadManager;
    private TextView selectText;
    private ClassicCaseAdapter classicCaseAdapter;
    /**
     * Backing list for the classic-case adapter, holding at most three entries; it is cleared and
     * refilled on each classic-case result.
     */
    private List<ClassicCaseBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();

    /**
     * Request-type tag for the bind-phone window request, matched in onResult2.
     */
    private final int bindPhoneCode = 10001;

    @Override
    protected HomeUserFragmentBinding createBinding(LayoutInflater inflater) {
        return HomeUserFragmentBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        // Order matters: initContentView creates dramaViewModel and bottomAdapter, and
        // registerVoicePlayCallback and initCallback use both. Swapping these calls would
        // dereference nulls.
        super.initData();
        mainActivity = (MainActivity) getActivity();
        initContentView();
        bindClickListeners();
        registerVoicePlayCallback();
        initCallback();
    }

    private void initCallback() {
        // Every top-data response ends the pull-to-refresh spinner, including empty ones. Only a
        // non-empty response repopulates the header.
        homeViewModel.getHomeTopResult().observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (EmptyUtils.isEmpty(response)) {
                return;
            }
            bindTopData(response.getData());
        });
        // Any view-model error stops both the refresh and load-more indicators so neither spins
        // forever; no message is shown here.
        homeViewModel.getErrorLiveData().observe(this, it -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        //获取首页待匹配列表
        homeViewModel.getHomeWaitResult().observe(this, it -> {
            // A first-page result stops all refresh spinners and replaces the list. A later page
            // only appends or ends load-more.
            if (pageIndex == 1) {
                headerBinding.refreshTextSecond.stopRotation();
                binding.refreshTextLayout.stopRotation();
                binding.refreshLayout.finishRefresh();
                // An empty or missing first page hides the sticky bar and returns, leaving the
                // previous rows in the adapter untouched.
                if (ListUtils.isNullOrEmpty(it.getData() == null ? null : it.getData().getData())) {
                    binding.includedLayout.getRoot().setVisibility(View.GONE);
                    return;
                }
                bottomAdapter.setNewData(it.getData().getData());
                binding.refreshLayout.setEnableLoadMore(true);
                // Re-checks the sticky bar now that the row count changed, since the list may have
                // shifted under the header.
                updateHeaderVisibility();
                // When the user was scrolled down, this pulls the first data row (position 1, just
                // after the header) into view with a 450 px offset, because 0.75 * 600 = 450. That
                // way a refresh does not leave the view deep in stale content.
                if (!atTop && binding != null) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                        linearLayoutManager.scrollToPositionWithOffset(1, (int) (0.75 * 600));
                    }
                }
            } else {
                // Later pages: a non-empty result is appended and load-more stays enabled. An
                // empty or null one ends paging with no-more-data and disables load-more until the
                // next first-page load.
                List<HomeWaitResponse.DataBeanX.DataBean> data = it.getData() == null ? null : it.getData().getData();
                if (!ListUtils.isNullOrEmpty(data)) {
                    bottomAdapter.addData(data);
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });

        // onSwitchChanged has already stored the new state in matchingOn, so !matchingOn is the
        // state before the failed submit, and the switch and label are shown in that earlier
        // state.
        homeViewModel.getMatchingError().observe(this, it -> {
            ToastUtils.showText(it);
            //恢复当前开关状态
            switchButton.setChecked(!matchingOn);
            updateSwitchStyle(!matchingOn);
        });

        // Each drama-list result replaces findWindowBean and rebuilds the select dialog, so the
        // dialog always reflects the latest data.
        dramaViewModel.getData().observe(this, it -> {
            findWindowBean = it;
            initThemePresenter();
        });
        dramaViewModel.getState().observe(this, it -> ToastUtils.showText(it.getMessage()));
    }

    private void initThemePresenter() {
        // Built with the fragment as SelectCallback, so a choice made in the dialog arrives in
        // onSelected.
        themePresenter = new HomeSelectDialog(context, findWindowBean, this);
    }


    @Override
    public void onSetVisible() {
        super.onSetVisible();
        // Resumes the avatar animation only if the matching switch left it open; animLayout is
        // null before the header is inflated.
        if (animLayout != null) {
            animLayout.startIfOpen();
        }

        //刷新待匹配列表
        ScriptWaitManager.getInstance().refresh();
    }

    @Override
    public void onSetInvisible() {
        super.onSetInvisible();
        //执行一次滚动到顶部动画
        if (atTop || binding == null) {
            return;
        }
        int lastVisibleItemPosition = 0;
        if (linearLayoutManager != null) {
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        }
        // From far down the list it first jumps to row 10, so the smooth scroll to 0 covers at
        // most ten rows. For example, with row 40 visible it snaps to 10 and then animates up.
        if (lastVisibleItemPosition > 10) {
            binding.recyclerView.scrollToPosition(10);
        }
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void updateHeaderVisibility() {
        // Uses a threshold of 0 as "not measured yet", so no visibility change happens before the
        // header has been measured.
        if (scrollRange == 0) {
            return;
        }
        int distance = getScrollDistance(linearLayoutManager);
        // The sticky bar appears 100 dp before the header fully leaves the screen. For example,
        // with scrollRange 1200 px and a density of 3, this gives 1200 - 300 = 900 px.
        double scaleDistance = scrollRange - ScreenUtils.dp2px(getContext(), 100.0F);

        // After 455 px of scrolling, classic cases are reloaded once; hintPending makes this a
        // one-shot per fragment instance.
        if (distance >= 455) {
            if (hintPending) {
                hintPending = false;
                homeViewModel.loadClassicCases(1);
            }
        }

        // Past the threshold the sticky bar and content layout show and the top divider hides.
        // Below it, the reverse applies.
        if (distance >= scaleDistance) {
            //此时粘性布局恰好吸附在顶端
            binding.includedLayout.getRoot().setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.topDivider.setVisibility(View.GONE);
            return;
        }
        binding.topDivider.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.includedLayout.getRoot().setVisibility(View.GONE);
    }


    private void bindTopData(HomeTopResponse.DataBean data) {
        // A null or empty payload leaves the header unchanged. Otherwise both the sticky bar
        // counters and the header counters receive the same user and script counts.
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        binding.includedLayout.firstNumberView.setText(data.getUsernum());
        binding.includedLayout.secondNumberView.setText(data.getScriptnum());
        numberView.setText(data.getUsernum());
        // The avatar comes from the locally stored "userhead" value, not from the response, and is
        // loaded at 69 dp.
        String userHead = SpUtils.getString("userhead", "");
        ImageLoader.loadSquareHead(headImage, userHead, ScreenUtils.dp2px(getContext(), 69.0F));
        scriptNumberView.setText(data.getScriptnum());
        titleText.setText(data.getTips().getTitle());
        titleTwoText.setText(data.getTips().getTitle2());
        subtitleText.setText(data.getTips().getSubtitle());
        subtitleTwoText.setText(data.getTips().getSubtitle2());

        // Only the exact string "on" counts as enabled; any other value, including null, turns
        // matching off in all three places updated below.
        matchingOn = TextUtils.equals("on", data.getMatching());
        switchButton.setChecked(matchingOn);
        updateSwitchStyle(matchingOn);
        updateDramaOpenState(matchingOn);

        List<HomeTopResponse.DataBean.UsersBean> users = data.getUsers();
        // The avatar strip receives one URL per user in response order.
        animLayout.setData(collectUserUrls(users));
    }

    private void showSwitchView() {
        // Positions the switch popup so it is horizontally centred over timeText, using its window
        // coordinates and both measured widths.
        int[] location = new int[2];
        binding.timeText.getLocationInWindow(location);
        //控件 X 轴位置
        int x = location[0];
        //控件宽度
        int width = binding.timeText.getWidth();
        AppLog.debug(HomeFragment3.class.getSimpleName(), "showSwitchView left=" + x + ",width=" + width);

        int widthSwitch = binding.switchDramaLayout.getWidth();
        // For example, with timeText at x=200 and 100 px wide and the popup 300 px wide, delta is
        // (300 - 100) / 2 = 100, so the popup's left margin is 100 and its centre lines up with
        // the text's centre.
        int delta = (widthSwitch - width) / 2;
        int moveX = x - delta;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.switchDramaLayout.getLayoutParams();
        marginLayoutParams.leftMargin = moveX;
        binding.switchDramaLayout.setLayoutParams(marginLayoutParams);

        AppLog.debug(HomeFragment3.class.getSimpleName(), "showSwitchView2 widthSwitch=" + widthSwitch);
        binding.switchDramaLayout.show();
        binding.bottomDivider.setVisibility(View.VISIBLE);
        // The listener is reattached on each show; it applies the choice and hides the popup
        // again.
        binding.switchDramaLayout.setListener(switchListener);
    }

    private void enableMainPager() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).onVisibilityChanged(true);
        }
    }

    /**
     * Applies the chosen state first, then hides the popup and its divider, so the popup closes
     * after every selection even when the state is unchanged.
     */
    private final SwitchDramaLayout.SwitchListener switchListener = on -> {
        onSwitchChanged(on);
        binding.switchDramaLayout.setVisibility(View.INVISIBLE);
        binding.bottomDivider.setVisibility(View.GONE);
    };

    private void updateDramaOpenState(boolean on) {
        // Guards against calls before initContentView has looked up the header views.
        if (lottieView == null) {
            return;
        }
        // When on, the Lottie animation plays, the static image hides and the avatar strip starts.
        // When off, the animation pauses, the image returns and the strip's flags are reset.
        lottieView.clearAnimation();
        animLayout.setOpen(on);
        if (on) {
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

    private void updateSwitchStyle(boolean on) {
        // The label text and its leading icon are both chosen from the same flag, so they never
        // disagree.
        binding.timeText.setText(on ? R.string.drama_switch_open : R.string.drama_switch_close);
        Drawable switchIcon = ContextCompat.getDrawable(binding.timeText.getContext(), on ? R.drawable.icon_drama_switch_open
                : R.drawable.icon_drama_switch_close);
        binding.timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(switchIcon, null, null, null);
    }

    private void submitMatchingSetting(int on) {
        // The server takes 1 for on and 2 for off. The do-not-disturb value is fixed at 2 and both
        // time bounds are sent empty.
        matchingBean.setSwitchX(on);
        matchingBean.setDisturb(2);
        matchingBean.setBegin_time("");
        matchingBean.setEnd_time("");
        homeViewModel.submitMatching(matchingBean);
    }

    private void onSwitchChanged(boolean on) {
        // The on/off analytics event is logged on every pick, even when the state does not change.
        Analytics.trackEvent(on ? "home_26" : "home_27");
        // Picking the current state sends no request and redraws nothing.
        if (matchingOn == on) {
            return;
        }
        matchingOn = on;
        submitMatchingSetting(on ? 1 : 2);
        updateDramaOpenState(matchingOn);
        updateSwitchStyle(matchingOn);
    }

    private void openUserProfile(int position, boolean isButton) {
        if (bottomAdapter == null) {
            return;
        }
        // getOrNull guards against positions outside the adapter data, such as a stale tap after a
        // refresh.
        HomeWaitResponse.DataBeanX.DataBean bean = ListUtils.getOrNull(bottomAdapter.getData(), position);
        if (bean == null) {
            return;
        }
        String otherUserId = bean.getUser_id();
        int userId = NumberUtils.toInt(otherUserId);
        // A user id that converts to 0 stops navigation, so no profile opens for an unusable id.
        if (userId == 0) {
            return;
        }
        OtherPersonalActivity.startWithInvite(getContext(), userId, isButton);
    }

    private void bindClickListeners() {
        // All of these views are handled by onClick, which applies the one-second throttle and
        // dispatches on view id.
        binding.statusText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.refreshTextLayout.setOnClickListener(this);
        binding.includedLayout.firstLayout.setOnClickListener(this);
        binding.includedLayout.secondLayout.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.bottomDivider.setOnClickListener(this);
    }

    private void registerVoicePlayCallback() {
        // Starts the drama-list load here as well; its result flows to the observer set up in
        // initCallback.
        dramaViewModel.load();
        // Registered with the fragment as owner. Every callback maps a URL to a play state on the
        // wait-list rows: only onPrepared marks it playing, and completion, error and stop all
        // clear it.
        AudioPlayerHelper.getInstance().addListener(this, new AudioPlayerHelper.PlaybackListener() {
            @Override
            public void onCompletion(String url) {
                super.onCompletion(url);
                AppLog.debug(HomeFragment3.class.getSimpleName(), "onPlayComplete path=" + url);
                if (bottomAdapter == null) {
                    return;
                }
                bottomAdapter.updatePlayState(url, false);
            }

            @Override
            public void onError(String url, String error) {
                super.onError(url, error);
                AppLog.debug(HomeFragment3.class.getSimpleName(), "onPlayFail path=" + url);
                if (bottomAdapter == null) {
                    return;
                }
                bottomAdapter.updatePlayState(url, false);
            }

            @Override
            public void onPrepared(String url) {
                super.onPrepared(url);
                AppLog.debug(HomeFragment3.class.getSimpleName(), "onStartPlay path=" + url);
                if (bottomAdapter == null) {
                    return;
                }
                bottomAdapter.updatePlayState(url, true);
            }

            @Override
            public void onStop(String url) {
                super.onStop(url);
                AppLog.debug(HomeFragment3.class.getSimpleName(), "onStopPlay path=" + url);
                if (bottomAdapter == null) {
                    return;
                }
                bottomAdapter.updatePlayState(url, false);
            }
        });
    }

    private List<String> collectUserUrls(List<HomeTopResponse.DataBean.UsersBean> users) {
        // Clears first so the strip shows only this response's users. A null users list would
        // throw at size().
        urlList.clear();
        for (int i = 0; i < users.size(); i++) {
            HomeTopResponse.DataBean.UsersBean usersBean = users.get(i);
            urlList.add(usersBean.getUrl());
        }
        return urlList;
    }

    @SuppressLint("NonConstantResourceId")
    private void initContentView() {
        // Listener for official-drama session events. Session-ready and error both dismiss the
        // loading dialog and stop the grid's refresh spinner; an error also shows its text in the
        // in-page toast.
        OfficialDramaManager.getInstance().addListener(this, new OfficialDramaManager.DramaListener() {

            @Override
            public void onSessionReady(String channelKey) {
                super.onSessionReady(channelKey);
                dismissDialog();
                headerBinding.refreshTextFirst.stopRotation();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dismissDialog();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                dismissDialog();
                headerBinding.refreshTextFirst.stopRotation();
                binding.toastView.show(error);
            }

            @Override
            public void onEnterNeeded() {
                super.onEnterNeeded();
                Activity activity = getActivity();
                // The rejoin tip appears only while the host is an active MainActivity showing
                // this fragment; otherwise the prompt is dropped silently.
                if (!(activity instanceof MainActivity) || activity.isFinishing()) {
                    return;
                }
                MainActivity mainActivity = (MainActivity) activity;
                if (!mainActivity.isCurrentFragmentVisible(HomeFragment3.this)) {
                    return;
                }
                CommonDramaTipsBean build = CommonDramaTipsBean.build("提示", "小缘缘检测到您有正在等待的房间哦～",
                        "我再等等", "我要加入");
                build.setLeftPadding(37);
                mainActivity.showDramaTips(build, new CommonDramaTipsLayout.ActionListener() {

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
                        // Joining shows the loading dialog and requests the matching script with
                        // the session and script ids held by OfficialDramaManager. Its result
                        // comes back through onSessionReady or onError above.
                        showDialog();
                        OfficialDramaManager.getInstance().requestMatchingScript(OfficialDramaManager.getInstance().getSessionId(),
                                OfficialDramaManager.getInstance().getScriptId(), true);
                        ((MainActivity) activity).dismissDramaTips();
                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onWarning(String warning) {

                    }
                });
            }
        });
        UiHelper.configureRefresh(binding.refreshLayout);
        binding.refreshLayout.setEnableLoadMore(true);
        // Read here so the banner self-check works before updateAppUserInfo first runs.
        userId = SpUtils.getInt("userid", 0);
        dramaViewModel = ViewModelUtils.createViewModel(this, FindWindowListController.class);
        bottomAdapter = new MineBottomAdapter(new ArrayList<>());
        // Inflated without a parent because the adapter attaches it as a header view, not this
        // fragment's layout.
        headerBinding = HomeHeadViewBinding.inflateView(getLayoutInflater(), null, false);
        View headView = headerBinding.getRoot();
        // The cast relies on the layout file assigning a LinearLayoutManager; it is needed for the
        // position queries used in scroll handling.
        linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();

        titleText = headView.findViewById(R.id.tv_title);
        subtitleText = headView.findViewById(R.id.tv_subtitle);
        headImage = headView.findViewById(R.id.iv_circel_head);
        Button matchingButton = headView.findViewById(R.id.btn_right_now_matching);
        numberView = headView.findViewById(R.id.number_view);
        switchButton = headView.findViewById(R.id.sw_btn);
        animLayout = headView.findViewById(R.id.anim_layout);
        titleTwoText = headView.findViewById(R.id.tv_title_two);
        subtitleTwoText = headView.findViewById(R.id.tv_subtitle_two);
        bannerPager = headView.findViewById(R.id.banner);
        scriptNumberView = headView.findViewById(R.id.tv_number);
        RelativeLayout comeInLayout = headView.findViewById(R.id.rl_come_in);
        ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // The banner height is three quarters of 83% of the screen width. For example, a width of
        // 1080 px gives 1080 * 0.83 * 3 / 4 = 672 px.
        layoutParams.height = (int) (screenWidth * 0.83F * 3.0F / 4.0F);
        bannerPager.setLayoutParams(layoutParams);
        lottieView = headView.findViewById(R.id.lottie_animation_view);
        contentImage = headView.findViewById(R.id.iv_content);

        // Sizes the Lottie view and avatar from the view's laid-out width against a 304-unit
        // design. The listener removes itself first so this runs only once.
        lottieView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lottieView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float original = 304;//设计稿 尺寸
                float width = lottieView.getWidth();
                ViewGroup.LayoutParams param = lottieView.getLayoutParams();
                // For example, a width of 608 px gives height 608 * 131 / 304 = 262, avatar margin
                // 608 * 31 / 304 = 62, and avatar size 608 * 69 / 304 = 138.
                float height = width * 131 / original;//按比例设置高度
                param.height = (int) height;
                lottieView.setLayoutParams(param);

                ViewGroup.MarginLayoutParams headParams = (ViewGroup.MarginLayoutParams) headImage.getLayoutParams();
                float headMarginStart = width * 31 / original;
                headParams.leftMargin = (int) headMarginStart;
                float headSize = width * 69 / original;
                headParams.width = (int) headSize;
                headParams.height = (int) headSize;
                headImage.setLayoutParams(headParams);
            }
        });
        comeInLayout.setOnClickListener(this);

        //首页-待匹配
        headerBinding.recyclerSecond.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The waiting-room grid under the header is laid out three per row. Its adapter starts
        // empty and is filled by the script-wait listener.
        HomeWaitAdapter secondAdapter = new HomeWaitAdapter(null);
        secondAdapter.setListener(it -> {
            if (it == null) {
                return;
            }
            int type;
            // Analytics code per tapped room: status 2 is logged as 3, status 0 as 1, and anything
            // else as 2.
            if (it.getStatus() == 2) {
                type = 3;
            } else if (it.getStatus() == 0) {
                type = 1;
            } else {
                type = 2;
            }
            JSONObject jsonObject = new JSONObject();
            JsonUtils.putValue(jsonObject, "type", type);
            Analytics.trackEventWithParams("home_23", jsonObject);
            // For status 2, a room that can open chat goes straight to chat. Otherwise a toast
            // explains why nothing happens: a match is almost done, a session is already running,
            // or neither.
            if (it.getStatus() == 2) {
                if (it.canJumpChat()) {
                    //进入聊天页
                    ChatActivity.startChatWithSendFlag(getContext(), it.getJumpBean());
                    return;
                }
                if (DramaMatchingManager.getInstance().isMatching()) {
                    binding.toastView.show("马上就匹配成功啦，再等一下下吧～");
                    return;
                }
                if (LianMaiRequestManager.getInstance().isConnecting()) {
                    binding.toastView.show("正在演绎中，不要三心二意哦～");
                    return;
                }
                binding.toastView.show("与其苦苦等待，不如自己来一局");
                return;
            }

            // For status 0, an invite opens the chat-matching screen with the inviter's id and
            // thumbnail, falling back to 0 and "" when user info is missing. Other status-0 rooms
            // open the plain matching screen.
            if (it.getStatus() == 0) {
                if (it.isInvite()) {
                    ScriptWaitBean.DataBean.UserInfo userInfo = it.getUserInfo();
                    DramaChatMatchingActivity.start(getContext(), userInfo == null ? 0 : userInfo.getId(),
                            userInfo == null ? "" : userInfo.getPortrait_thumb(),
                            MatchCountdownManager.getInstance().getMatchId());
                    return;
                }
                DramaMatchingActivity.start(getContext());
                return;
            }
            // Any other status joins the room: its data is staged in OfficialDramaManager first,
            // then the script is requested. The result arrives through the drama listener
            // registered above.
            OfficialDramaManager.getInstance().prepareWaitEntry(it);
            OfficialDramaManager.getInstance().requestScript(it.getRoom_id(), it.getScript_id2());
        });
        headerBinding.recyclerSecond.setAdapter(secondAdapter);
        // Every list change or error stops the grid's refresh spinner, but only action 1 replaces
        // the grid's contents; other actions leave it as it is.
        ScriptWaitManager.getInstance().addListener(this, new ScriptWaitManager.ScriptWaitListener() {

            @Override
            public void onListChanged(int action, List<ScriptWaitBean.DataBean> data) {
                super.onListChanged(action, data);
                headerBinding.refreshTextFirst.stopRotation();
                if (action != 1) {
                    return;
                }
                secondAdapter.replaceData(data);
            }

            @Override
            public void onError() {
                super.onError();
                headerBinding.refreshTextFirst.stopRotation();
            }
        });
        headerBinding.refreshTextFirst.setTextViewPaddingTopAndBottom(ScreenUtils.dp2px(getContext(), 2.0F));
        // Starts the spinner and refreshes the waiting rooms; the script-wait listener stops the
        // spinner when the list changes or fails.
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

        //精致写真
        selectText = headView.findViewById(R.id.tv_select);
        // Select taps are routed to onClick, which opens the select dialog once it exists.
        selectText.setOnClickListener(this);
        View classicCaseRefreshText = headView.findViewById(R.id.tv_refresh);
        classicCaseRefreshText.setOnClickListener(this);
        RecyclerView classicCaseRecycler = headView.findViewById(R.id.recycle_classic_case);
        RelativeLayout btnClassicCase = headView.findViewById(R.id.layout_btn_classic_case);
        TextView btnContribute = headView.findViewById(R.id.text_btn_contribute);
        btnContribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                Analytics.trackEvent("home_19");
                startActivity(new Intent(mainActivity,
                        ContributeActivity.class));
            }
        });
        btnClassicCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                Analytics.trackEvent("home_18");
                startActivity(new Intent(mainActivity,
                        ClassicCaseListActivity.class));
            }
        });
        // The classic-case list is vertical and shows at most the three entries kept in dataBeans.
        classicCaseRecycler.setLayoutManager(new LinearLayoutManager(mainActivity));
        classicCaseAdapter = new ClassicCaseAdapter();
        classicCaseRecycler.setAdapter(classicCaseAdapter);
        classicCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Analytics.trackEvent("home_20");
                // The whole case object is passed as a Serializable extra under "caseBean" to the
                // detail screen.
                ClassicCaseBean.DataBeanX.DataBean item = (ClassicCaseBean.DataBeanX.DataBean) baseQuickAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("caseBean", item);
                startActivity(new Intent(mainActivity,
                        ClassicCaseInfoActivity.class).putExtras(bundle));
            }
        });
        classicCaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Both the author avatar area and the author name open that author's profile, not
                // as an invite.
                switch (view.getId()) {
                    case R.id.layout_user:
                    case R.id.text_user:
                        ClassicCaseBean.DataBeanX.DataBean itemAt = classicCaseAdapter.getData().get(position);
                        OtherPersonalActivity.startWithInvite(getContext(), itemAt.getAuthor().getId(), false);
                        break;
                }
            }
        });

        // Each successful matching submit logs the resulting state: 1 for on and 0 for off, read
        // from matchingOn.
        homeViewModel.getMatchingResult().observe(this, response -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", matchingOn ? 1 : 0);
                Analytics.trackEventWithParams("home_8", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        homeViewModel.getClassicCaseResult().observe(this, classicCaseBean -> {
            // A classic-case result makes that section visible, even when the list is empty.
            headView.findViewById(R.id.rl_classic_case).setVisibility(View.VISIBLE);

            List<ClassicCaseBean.DataBeanX.DataBean> classicCaseList = classicCaseBean.getData().getData();
            dataBeans.clear();
            // More than three cases are cut to the first three; three or fewer are copied as they
            // are.
            if (classicCaseBean.getData().getData() != null && classicCaseBean.getData().getData().size() > 3) {
                for (int j = 0; j < 3; j++) {
                    dataBeans.add(classicCaseBean.getData().getData().get(j));
                }
            } else {
                dataBeans.addAll(classicCaseList);
            }

            // A measurement task for the header is posted after the new cases, so it runs after
            // this data change has been laid out.
            classicCaseAdapter.setNewData(dataBeans);
            classicCaseAdapter.notifyDataSetChanged();

            //执行一次
            headerBinding.llSecond.post(new HeaderMeasureTask(HomeFragment3.this));
        });
        matchingButton.setOnClickListener(this);
        // The header must be added before the adapter is attached, so that it occupies position 0
        // from the first layout.
        bottomAdapter.addHeaderView(headView);
        /*
          解决recyclerView刷新时item闪烁问题
         */
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Turning off change animations makes rows rebind in place on notifyItemChanged instead of
        // cross-fading, which is what the play-state updates on rows trigger.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setAdapter(bottomAdapter);
        switchButton.setOnCheckedChangeListener((switchView, isChecked) -> {
            if ("1".equals(isChecked)) {
                matchingOn = true;
                submitMatchingSetting(1);
            } else if ("0".equals(isChecked)) {
                matchingOn = false;
                submitMatchingSetting(2);
            }
            // Runs on every toggle of the header switch, redrawing the animation from matchingOn
            // as it stands after the checks above.
            updateDramaOpenState(matchingOn);
        });
        //设置属性
        bannerPager.setOnPageClickListener((mPagerView, position) -> {
            // Tapping a banner page whose author is the current user shows a toast instead of
            // opening chat; the entry point code 3 is passed to the chat screen.
            if (userId == themeList.get(position).getAuthor_userid()) {
                ToastUtils.showText("不能向自己发起演绎哦～");
                return;
            }
            Analytics.trackEvent("home_9");
            ChatActivity.startChatFromTheme(getContext(), themeList.get(position), 3);
        });

        // Builds the banner empty with no autoplay and no indicator, tied to the fragment
        // lifecycle; theme data arrives later through refreshData.
        bannerPager.setLifecycleRegistry(getLifecycle()).setRevealWidth(0, 20).setAdapter(new ThemeBannerAdapter()).setAutoPlay(false).setIndicatorVisibility(View.GONE).create(new ArrayList<>());

        bannerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Logs only real page changes, so re-selecting the same page does not count.
                if (bannerPosition != position) {
                    bannerPosition = position;
                    Analytics.trackEvent("home_11");
                }
            }
        });

        // Theme-list results come from a shared manager; both callbacks first check that the host
        // activity is a MainActivity.
        ThemeListManager.getInstance().addListener(this, new ThemeListManager.ThemeListCallback() {
            @Override
            public void onError(ApiError apiError) {
                super.onError(apiError);
                AppLog.debug(HomeFragment3.class.getSimpleName(), "onRequestFailDramaList =" + apiError.getMessage());
                Activity activity = getActivity();
                if (!(activity instanceof MainActivity)) {
                    return;
                }
                // On failure the refresh spinner is stopped only while this fragment is visible.
                if (!((MainActivity) activity).isCurrentFragmentVisible(HomeFragment3.this)) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onThemeList(ThemeListBean themeListBean) {
                super.onThemeList(themeListBean);
                Activity activity = getActivity();
                AppLog.debug(HomeFragment3.class.getSimpleName(), "onRequestSuccessDramaList activity=" + activity);
                if (!(activity instanceof MainActivity)) {
                    return;
                }
                AppLog.debug(HomeFragment3.class.getSimpleName(), "onRequestSuccessDramaList activity=" + activity);
                // Success is applied only when this fragment is the current one in the host;
                // results arriving for another tab are dropped.
                if (!((MainActivity) activity).isCurrentFragment(HomeFragment3.this)) {
                    return;
                }
                if (themeListBean == null) {
                    return;
                }
                // The data swap is posted to the banner's queue so it happens on the UI thread
                // after any pending layout.
                bannerPager.post(() -> {
                    themeList = themeListBean.getData();
                    if (bannerPager != null) {
                        bannerPager.refreshData(themeList);
                    }
                });
            }
        });

        //首页-全部
        //下拉刷新数据
        binding.refreshLayout.setOnRefreshListener(refreshLayout ->
                binding.refreshLayout.postDelayed(() -> {
                    // Runs 10 ms after the pull: page 1 of the wait list plus the top data,
                    // classic cases, waiting rooms and themes are all reloaded together.
                    pageIndex = 1;
                    homeViewModel.loadHomeTop();
                    homeViewModel.loadHomeWait(cityName, pageIndex, "transverse");
                    homeViewModel.loadClassicCases(1);
                    ScriptWaitManager.getInstance().refresh();
                    // Only the first refresh of this fragment instance passes true to
                    // fetchThemeList; later refreshes pass false.
                    boolean isFirst = firstLoad;
                    if (firstLoad) {
                        firstLoad = false;
                    }
                    ThemeListManager.getInstance().fetchThemeList(userId + "", isFirst, "", 0);
                }, 10));
        //加载更多数据
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // With audit status 2, load-more ends at once without requesting or advancing the
            // page.
            if (App.auditStatus == 2) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            // The page advances before the request, so the observer treats any result after this
            // as an append page.
            pageIndex++;
            Analytics.trackEvent("home_17");
            homeViewModel.loadHomeWait(cityName, pageIndex, "transverse");
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is false only when nothing is left above, so atTop is
                // true exactly at the top edge.
                atTop = !binding.recyclerView.canScrollVertically(-1);
                updateHeaderVisibility();
            }
        });

        //待匹配
        bottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Wait-list row taps: the invite button opens the profile as an invite, the row body
            // opens it plainly, and the voice area toggles playback.
            int id = view.getId();
            if (id == R.id.btn_invite) {
                Analytics.trackEvent("home_16");
                openUserProfile(position, true);
            } else if (id == R.id.rl_item) {
                Analytics.trackEvent("home_15");
                openUserProfile(position, false);
            } else if (id == R.id.edit_voice_sign_layout) {
                HomeWaitResponse.DataBeanX.DataBean bean = bottomAdapter == null ? null : ListUtils.getOrNull(bottomAdapter.getData(), position);
                String path = bean == null ? null : bean.getVoice_introduce();
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                // The voice area is disabled while the player changes state, so repeat taps cannot
                // queue another toggle.
                view.setEnabled(false);
                // Tapping the sample that is already playing stops it; any other sample starts
                // playing through the shared player, whose callbacks update the row icons.
                if (AudioPlayerHelper.getInstance().isPlayingPath(path)) {
                    AudioPlayerHelper.getInstance().stop();
                } else {
                    AudioPlayerHelper.getInstance().play(path);
                }
            }
        });
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Progress progress) {
        //分发下载进度更新事件
        if (downloadManager == null || progress.where != 1) {
            return;
        }
        downloadManager.onProgress(progress);
    }

    public void updateAppUserInfo() {
        // Refreshes the app-wide proxy and root flags and re-reads the stored user id each time
        // the fragment resumes visible.
        App.getInstance().isAgent = RootProxyUtils.isProxyEnabled(getActivity());
        App.getInstance().isRoot = RootProxyUtils.isRooted();
        userId = SpUtils.getInt("userid", 0);
        Log.e("用户id", userId + "");

    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "NewApi"})
    public void onSelected(String sex) {
        // The chosen value becomes the wait-list filter. An empty value or "unsex" shows the
        // unselected icon and colour on both select labels, and anything else shows the
        // highlighted ones.
        cityName = sex;
        if (sex.length() == 0 || "unsex".equals(sex)) {
            Drawable nav_up = getResources().getDrawable(R.drawable.home_unselect);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up
                    .getMinimumHeight());
            selectText.setCompoundDrawables(nav_up, null, null, null);
            selectText.setTextColor(mainActivity.getResources().getColor(R.color.C3));
            if (binding != null) {
                binding.titleText.setCompoundDrawables(nav_up, null, null, null);
                binding.titleText.setTextColor(mainActivity.getResources().getColor(R.color.C3));
            }
        } else {
            Drawable nav_up = getResources().getDrawable(R.drawable.home_select);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up
                    .getMinimumHeight());
            selectText.setCompoundDrawables(nav_up, null, null, null);
            selectText.setCompoundDrawables(nav_up, null, null, null);
            selectText.setTextColor(mainActivity.getResources().getColor(R.color.color_yellow_FCE500));
            if (binding != null) {
                binding.titleText.setCompoundDrawables(nav_up, null, null, null);
                binding.titleText.setTextColor(mainActivity.getResources().getColor(R.color.color_yellow_FCE500));
            }
        }

        // The page is reset for any choice, but only "city" reloads here. If no location is known
        // yet, one is requested and the list loads in its callback with the same value.
        pageIndex = 1;
        if (TextUtils.equals("city", sex)) {
            if (LocationManager.getInstance().isHasLocated()) {
                homeViewModel.loadHomeWait(sex, pageIndex, "transverse");
            } else {
                LocationManager.getInstance().requestLocation(getActivity(),
                        located -> homeViewModel.loadHomeWait(sex, pageIndex, "transverse"));
            }
        }
    }

    @Override
    public void onResult3(ResultBean mResult, int type) {
        super.onResult3(mResult, type);
        // Upgrade responses and type 999999 show nothing; any other result shows its non-empty
        // desc as a toast.
        if (upgradeCode == type || type == 999999) {
            return;
        }
        if (!TextUtils.isEmpty(mResult.desc)) {
            ToastUtils.showText(mResult.desc);
        }
    }

    @Override
    public void onResult2(ResultBean mResult, int type) {
        // Routes presenter results by request type: upgradeCode handles version checks and
        // bindPhoneCode handles the bind-phone window.
        if (upgradeCode == type) {
            UpgradeBean bean = (UpgradeBean) mResult;
            UpgradeBean.Info info = bean.getInfo();
            if (info == null) {
                return;
            }
            // The server version string is parsed as an integer and compared with the installed
            // version code. For example, "105" against 104 continues, while "104" or lower stops.
            int newVer = Integer.parseInt(info.getVersion());
            int curVer = AppUtil.getVersionCode();
            if (newVer <= curVer) {
                return;
            }
            // A forced upgrade first starts MainActivity, then the download manager is set up to
            // run the upgrade.
            if (info.isUpgrade()) {
                startActivity(new Intent(getHostActivity(), MainActivity.class));
            }
            // Kept in a field so event(Progress) can forward download progress to this manager.
            downloadManager = UpgradeManager.getInstance(getHostActivity());
            downloadManager.checkUpgrade(bean, 1);
        } else if (bindPhoneCode == type) {
            // The bind-phone window is skipped while the phone-binding screen is already on top,
            // and it opens only when the force field is non-empty.
            if (!isBindPhoneOnTop(context)) {
                BindPhoneWindowBean bindPhoneWindowBean = (BindPhoneWindowBean) mResult;
                if (!TextUtils.isEmpty(bindPhoneWindowBean.getExt().getForce())) {
                    //显示
                    BindPhoneWindowActivity.launch(context, bindPhoneWindowBean.getExt().getForce(), bindPhoneWindowBean.getExt().getTitle(), bindPhoneWindowBean.getExt().getContent());
                }
            }
        }
    }

    @Override
    public void onProgress2(float mProgress) {

    }

    @Override
    public void onStatusChanged(int action_class, int reason) {

    }

    @Override
    public void onFinish(float finalProgress) {

    }

    /**
     * Measures how far the header (adapter position 0) has scrolled as the absolute value of its
     * top. For example, top = -300 gives 300.
     */
    public int getScrollDistance(LinearLayoutManager layoutManager) {
        // 获取第一个可见item的view
        View firstView = layoutManager.findViewByPosition(0);
        if (firstView != null) {
            // 获取第一个可见view的top坐标
            int top = firstView.getTop();
            return Math.abs(top);
        }
        AppLog.debug(HomeFragment3.class.getSimpleName(),"getScrollYDistance firstView is null");
        // A header that is off screen counts as fully scrolled, so returning scrollRange keeps the
        // sticky bar shown.
        return scrollRange;
    }

    /**
     * Checks whether the foreground task's top activity is this app's phone-binding screen. When
     * no context is given it uses the application context; both branches apply the same test.
     */
    protected boolean isBindPhoneOnTop(final Context context) {
        try {
            String packageName = App.getInstance().getPackageName();
            if (context != null) {
                ActivityManager activityManager = (ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE);
                android.app.ActivityManager.RunningTaskInfo task = activityManager.getRunningTasks(1).get(
                        0);
                ComponentName componentName = task.topActivity;
                String activityPackageName = componentName.getPackageName();
                String activityName = componentName.getClassName();
                if (!TextUtils.isEmpty(activityPackageName)) {
                    if (activityPackageName.equals(packageName)) {
                        if (activityName.equals(BindingPhoneActivity.class.getName())) {
                            return true;
                        }
                    }
                }
            } else {
                ActivityManager activityManager = (ActivityManager) App.getInstance()
                        .getSystemService(Context.ACTIVITY_SERVICE);
                android.app.ActivityManager.RunningTaskInfo task = activityManager.getRunningTasks(1).get(
                        0);
                ComponentName componentName = task.topActivity;
                String activityPackageName = componentName.getPackageName();
                String activityName = componentName.getClassName();
                if (!TextUtils.isEmpty(activityPackageName)) {
                    if (activityPackageName.equals(packageName)) {
                        if (activityName.equals(BindingPhoneActivity.class.getName())) {
                            return true;
                        }
                    }
                }
            }

        } catch (Exception e) {

        }
        // Any exception, such as an empty task list, falls through to false.
        return false;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created lazily in both onActivityCreated and onViewStateRestored, so the presenter
        // exists once either has run.
        if (upgradeChecker == null) {
            upgradeChecker = new BroadcastPresenter(this, this);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        Tracker.onClick(v);
        // Taps within one second of the last accepted tap are ignored for every view routed here.
        if (!ClickThrottle.isOneSecondPassed()) {
            return;
        }
        int id = v.getId();
        // This raw id branch hides the switch popup and its divider, the same as dismissing it
        // after a choice.
        if (id == 2131233069) {
            binding.switchDramaLayout.setVisibility(View.INVISIBLE);
            binding.bottomDivider.setVisibility(View.GONE);
        } else if (id == R.id.rl_left) {
            //跳转到剧本匹配页面
            DramaMatchActivity.start(getContext());
        } else if (id == R.id.tv_refresh || id == R.id.tv_ceiling_refresh) {
            // Both refresh buttons reload wait-list page 1. Only the ceiling button is a
            // RefreshTextLayout that spins, and the first-page result stops it.
            if (v instanceof RefreshTextLayout) {
                ((RefreshTextLayout) v).startRotation();
            }
            pageIndex = 1;
            Analytics.trackEvent("home_12");
            homeViewModel.loadHomeWait(cityName, pageIndex, "transverse");
        } else if (id == R.id.rl_right) {
            // Setting the sticky "CHANGE_FREE_TAB" value to 1 asks for a tab switch; "come in"
            // does the same and also logs an event.
            StickyEventBus.INSTANCE.getChannel("CHANGE_FREE_TAB").setStickyValue(1);
        } else if (id == R.id.btn_right_now_matching) {
            //跳转到剧本匹配页面
            Analytics.trackEvent("home_7");
            DramaMatchActivity.start(getActivity());
        } else if (id == R.id.tv_select || id == R.id.tv_ceiling_select) {
            // Ignored until the drama list has loaded and built the dialog.
            if (themePresenter != null) {
                Analytics.trackEvent("home_13");
                themePresenter.show();
            }
        } else if (id == R.id.tv_search) {
            startActivity(new Intent(v.getContext(), SearchFindActivity.class));
        } else if (id == R.id.tv_drama_switch) {
            showSwitchView();
        } else if (id == R.id.rl_come_in) {
            Analytics.trackEvent("home_10");
            StickyEventBus.INSTANCE.getChannel("CHANGE_FREE_TAB").setStickyValue(1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before the base view creation because initData, initContentView and the
        // observers all dereference homeViewModel.
        homeViewModel = ViewModelUtils.createViewModel(this, HomeViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Releases the three spinner animators before the base teardown. Any failure is printed so
        // that super.onDestroy still runs.
        try {
            if (headerBinding != null) {
                headerBinding.refreshTextSecond.releaseAnimator();
                headerBinding.refreshTextFirst.releaseAnimator();
            }
            if (binding != null) {
                binding.refreshTextLayout.releaseAnimator();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLocation(LocationEvent event) {
        // A location update reloads wait-list page 1 with the current filter.
        pageIndex = 1;
        homeViewModel.loadHomeWait(cityName, pageIndex, "transverse");
    }

    /**
     * Makes the scroll-triggered classic-case reload in updateHeaderVisibility happen only once.
     */
    private boolean hintPending = true;

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeChangeBean.DataBean event) {
        // Notice type 28 starts an upgrade check and is ignored while the presenter is still null;
        // type 33 requests the bind-phone window for the notice's target id.
        if (event.getTypeX() == 28) {
            if (upgradeChecker == null) {
                return;
            }
            upgradeChecker.upgradeCheck(upgradeCode);
        } else if (event.getTypeX() == 33) {
            upgradeChecker.bindPhoneWindow(event.getTarget_id() + "", bindPhoneCode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停语音播放
        AudioPlayerHelper.getInstance().stop();
        // Voice playback and the avatar animation both stop when the fragment pauses; onResume
        // restarts the animation only if matching is open.
        if (animLayout != null) {
            animLayout.stop();
        }
    }

    @Override
    public void onResume() {
        // Reads isFirstResume before super.onResume runs. The waiting rooms are refreshed on every
        // resume except the first, which the pull-to-refresh load covers.
        if (!isFirstResume) {
            //刷新待匹配列表
            ScriptWaitManager.getInstance().refresh();
        }

        super.onResume();
        if (animLayout != null) {
            animLayout.startIfOpen();
        }
    }

    /**
     * True until the first refresh runs; it is passed to the theme fetch so only that first
     * request is marked as initial.
     */
    private boolean firstLoad = true;

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpgradeEvent(UpgradeEvent event) {
        // Upgrade events that arrive before the presenter exists are dropped.
        if (upgradeChecker == null) {
            return;
        }
        upgradeChecker.upgradeCheck(upgradeCode);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Same lazy creation as in onActivityCreated, covering restores that happen before any
        // upgrade or notice event.
        if (upgradeChecker == null) {
            upgradeChecker = new BroadcastPresenter(this, this);
        }
    }

    @Override
    public void onDataRefresh() {
        super.onDataRefresh();
        // A data refresh stops any voice sample so no row is left marked as playing.
        AudioPlayerHelper.getInstance().stop();
    }

    /**
     * Each visible resume refreshes the proxy and root flags and the stored user id.
     */
    @Override
    protected void onResumeVisible() {
        //更新用户信息
        updateAppUserInfo();
    }

    @Override
    public void onDataReload() {
        super.onDataReload();
        // A reload stops voice playback and the avatar animation, like onPause does.
        AudioPlayerHelper.getInstance().stop();
        if (animLayout != null) {
            animLayout.stop();
        }
    }

    /**
     * A follow change on a classic case reloads page 1 of classic cases, which again trims the
     * list to three entries.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassicCaseFollow classicCaseFollow) {
        //更新精致写真列表
        homeViewModel.loadClassicCases(1);
    }
}
