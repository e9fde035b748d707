/*
 * Shows a user profile page, either the signed-in user's own or another user's, chosen by
 * comparing the argument id with the id held by UserManager. initView wires the header, title bar,
 * sticky tab bar and click handlers, then asks the presenter for data. Each reply returns through
 * onRequestSuccess with its request code, which stores userInfo or userDetail, redraws the header
 * and pushes the data into the tab fragments. The fields followState, blackState, selectedBeanId
 * and pendingMessage carry state from menu clicks, activity results and match pushes to later
 * replies, so a chat invite runs as a chain: create a session if none exists, send the message,
 * then open the chat.
 */
package com.solvovex.lonely.ui.fragment.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.bean.FollowUiBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SendPrivateMesBean;
import com.solvovex.lonely.bean.UserContentBean;
import com.solvovex.lonely.bean.UserDetailBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.databinding.FragmentPersonalBinding;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.share.ShareHelper;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PrivateChatPresenter;
import com.solvovex.lonely.ui.activity.SettingActivity;
import com.solvovex.lonely.ui.activity.ToReportActivity;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.customdrama.DramaPublishFirstActivity;
import com.solvovex.lonely.ui.activity.customdrama.MyDramaListActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.activity.personal.EditUserInfoActivity;
import com.solvovex.lonely.ui.views.DramaInviteLayout;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.ScreenUtils3;
import com.solvovex.lonely.util.FollowUiFactory;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.StickyEventBus;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the view for PrivateChatPresenter: the presenter reports each request through
 * onRequestSuccess or onRequestError with the code it was given, and this class branches on that
 * code to decide what to update.
 */
public class UserProfileFragment2 extends BaseFragment<PrivateChatPresenter> implements Contract.IView {

    /**
     * Set in onCreateView; every view access in this class goes through it, so nothing here may
     * touch views before inflation.
     */
    FragmentPersonalBinding binding;

    /**
     * Request codes handed to the presenter and echoed back in the callbacks. REQUEST_ADD_CHAT and
     * REQUEST_SEND_MESSAGE are matched only in onRequestError here; successful add-chat and
     * send-message replies are matched under 999999 instead.
     */
    private static final int REQUEST_USER_DETAIL = 300;
    private static final int REQUEST_USER_CONTENT = 110;
    private static final int REQUEST_ADD_CHAT = 307;
    private static final int REQUEST_SEND_MESSAGE = 308;
    private static final int REQUEST_FOLLOW = 309;
    private static final int REQUEST_BLOCK = 310;
    private static final int REQUEST_UNBLOCK = 311;
    /**
     * Passed to MyDramaListActivity.startForFragment and matched again in onActivityResult to read
     * the chosen drama.
     */
    private static final int REQUEST_SELECT_DRAMA = 1000;

    private static final int REQUEST_USER_INFO = 109;

    private static final String ARG_USER_ID = "user_id";

    /**
     * Static, so it holds the value from the most recent newInstance call for the whole class
     * rather than per instance; initView reads it once to pick the starting ViewPager page.
     */
    private static int initialTab;

    /**
     * userInfo belongs to the own-profile mode and userDetail to the other-user mode; each stays
     * null until its reply arrives (userInfo may also come back from saved state), and most
     * other-user actions return early while userDetail or its user is null.
     */
    private UserInfoBean userInfo;
    private UserDetailBean userDetail;

    private ShareDialog shareDialog;

    /**
     * Created in initView; the reply handlers and loadBackground dereference headerHolder without
     * a null check.
     */
    private ProfileAdapter.ProfileHeaderHolder headerHolder;
    private ProfileAdapter.TabsViewHolder tabsHolder;

    /**
     * After initView this is never 0 unless UserManager itself reports 0, because a missing
     * argument falls back to the signed-in user's id.
     */
    int userId;

    /**
     * Ensures the invite panel opens by itself at most once per fragment instance, however many
     * detail replies arrive.
     */
    private boolean autoInviteShown;

    /**
     * Text of a match push that arrived while no chat session existed; it is sent once the
     * add-chat reply supplies a session id.
     */
    private String pendingMessage;

    /**
     * Drama chosen in MyDramaListActivity. A nonzero selectedBeanId makes the next add-chat reply
     * send a drama invite (type 0x11) instead of pendingMessage, and a matching send reply opens
     * the chat and resets it to 0.
     */
    private int selectedBeanId;
    private String selectedContent2Id;

    /**
     * Scroll distance in pixels (200dp) after which the title bar turns opaque and shows its extra
     * buttons; set in initView.
     */
    private int scrollThreshold;

    /**
     * 1 means following or blocked; these decide which entries the right-hand menu offers and
     * which request its clicks send.
     */
    int followState;
    private int blackState;

    /**
     * The user id travels in the arguments Bundle, while the tab index goes into the static
     * initialTab; passing 0 as userId shows the signed-in user's own profile.
     */
    public static UserProfileFragment2 newInstance(int userId, int initialTab) {
        UserProfileFragment2 fragment = new UserProfileFragment2();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ID, userId);
        fragment.setArguments(args);
        UserProfileFragment2.initialTab = initialTab;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected PrivateChatPresenter createPresenter() {
        return new PrivateChatPresenter(this);
    }

    /**
     * Returns whatever the latest detail reply stored, or null before it arrives.
     */
    public UserDetailBean getUserDetail() {
        return userDetail;
    }

    /**
     * Returns whatever the latest own-info reply or state restore stored, or null before either.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    /**
     * Dispatches on the request code. REQUEST_USER_INFO and REQUEST_USER_CONTENT leave the switch
     * with break and reach the content handling after it; every other case returns inside the
     * switch.
     */
    @Override
    public void onRequestSuccess(ResultBean bean, int requestCode) {
        switch (requestCode) {
            case REQUEST_USER_INFO: {
                // A reply also ends any progress dialog that was shown while the own profile
                // loaded.
                dismissDialog();
                userInfo = (UserInfoBean) bean;
                headerHolder.setUserInfo(userInfo);
                UserManager.getInstance().setHeadUrl(userInfo.getPortrait_thumb());
                UserManager.getInstance().setName(userInfo.getName());
                loadBackground(userInfo.getPortrait());
                FragmentActivity activity = getActivity();
                // When hosted in MainActivity, the bottom tab icon is refreshed with the new
                // portrait thumbnail.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).loadTabIcon(userInfo.getPortrait_thumb());
                }
                // Pushes the fresh userInfo into the UserProfileFragment tabs so they match the
                // header.
                updateFragments();
                break;
            }
            // Breaks instead of returning so that the content bean is handled after the switch.
            case REQUEST_USER_CONTENT:
                break;
            case REQUEST_USER_DETAIL: {
                if (bean instanceof UserDetailBean) {
                    userDetail = (UserDetailBean) bean;
                    final UserDetailBean.UserBean userBean = userDetail.getUser();
                    // A detail without a user object is ignored entirely, so follow and block
                    // state keep their previous values.
                    if (userBean == null) return;
                    loadBackground(userBean.getPortrait());
                    followState = userBean.getIsfollow();
                    blackState = userBean.getIsblock();
                    headerHolder.setDetail(userDetail);
                    headerHolder.setFans(userBean.getFans());
                    // Once the invite has been auto-shown, later detail replies return here,
                    // refreshing the header only and skipping updateFragments.
                    if (autoInviteShown) return;
                    FragmentActivity activity = getActivity();
                    // The invite opens by itself only when the host is OtherPersonalActivity and
                    // that activity asks for it.
                    if (activity instanceof OtherPersonalActivity && ((OtherPersonalActivity) activity).isAutoShowInvite()) {
                        setupInviteLayout();
                        autoInviteShown = true;
                    }
                    updateFragments();
                }
                return;
            }
            // results of adding a chat and of sending a chat message arrive with this code
            case 999999: {
                // The new session id is written into userDetail's user first, so later match
                // pushes send straight into this session instead of creating another.
                if (bean instanceof AddChatBean) {
                    AddChatBean.DataBean data = ((AddChatBean) bean).getData();
                    if (data == null) return;
                    if (userDetail == null) return;
                    final UserDetailBean.UserBean user = userDetail.getUser();
                    if (user == null) return;
                    user.setSession_id(data.getId());
                    // Example: a match push with content "x" arrives while session_id is 0, so
                    // pendingMessage becomes "x" and addChat is called; the reply carries id 42,
                    // session_id becomes 42, and sendChatMessage(42, …, 0, 18, "x") follows
                    // because no drama was selected.
                    if (selectedBeanId == 0) {
                        if (!TextUtils.isEmpty(pendingMessage)) {
                            presenter.sendChatMessage(user.getSession_id(),
                                    user.getUser_id(), user.getPortrait_thumb(), 0, 18, pendingMessage);
                        }
                    } else {
                        presenter.sendChatMessage(data.getId(), user.getUser_id(), user.getPortrait_thumb(), selectedBeanId, 0x11,selectedContent2Id);
                    }
                    return;
                }
                // The chat opens only for a drama-invite send (selectedBeanId nonzero) whose
                // session id matches the shown user's; plain text sends from match pushes leave
                // the page as it is.
                if (bean instanceof SendPrivateMesBean) {
                    SendPrivateMesBean.DataBean data = ((SendPrivateMesBean) bean).getData();
                    UserDetailBean.UserBean user = userDetail == null ? null : userDetail.getUser();
                    if (selectedBeanId != 0 && user != null && data.getSi() == user.getSession_id()) {
                        openChat();
                        selectedBeanId = 0;
                    }
                }
                return;
            }
            // The reply flips isfollow locally (1 becomes 0, anything else becomes 1) rather than
            // reading it from the server, and followState and the header's follow button follow
            // that flipped value.
            case REQUEST_FOLLOW: {
                final UserDetailBean.UserBean item = userDetail == null ? null : userDetail.getUser();
                if (item == null) return;
                item.setIsfollow(item.getIsfollow() == 1 ? 0 : 1);
                followState = item.getIsfollow();
                headerHolder.setLiked(item.getIsfollow() == 1);
                return;
            }
            // Block and unblock replies only update blackState, so the next menu shows the
            // opposite entry, and confirm with a toast.
            case REQUEST_BLOCK:
                blackState = 1;
                binding.toast.show("加入黑名单成功");
                return;
            case REQUEST_UNBLOCK:
                blackState = 0;
                binding.toast.show("移除黑名单成功");
                return;
            default:
                return;
        }
        // Only reached through the two break cases above; a reply that is not a UserContentBean is
        // ignored here.
        if (!(bean instanceof UserContentBean)) return;
        setContentData(((UserContentBean) bean).getData());
    }

    @Override
    public void onRequestError(ResultBean bean, int requestCode) {
        // Every failed request ends the progress dialog; only the four listed codes also show the
        // server's description, and only when it is non-empty.
        dismissDialog();
        switch (requestCode) {
            case REQUEST_USER_INFO:
            case REQUEST_USER_DETAIL:
            case REQUEST_ADD_CHAT:
            case REQUEST_SEND_MESSAGE:
                dismissDialog();
                if (!TextUtils.isEmpty(bean.desc))
                    binding.toast.show(bean.desc);
                break;
        }
    }

    @Override
    protected void onPauseVisible() {

    }

    @Override
    protected void onResumeVisible() {

    }

    @Override
    public void onStatusChanged(int oldStatus, int newStatus) {

    }

    /**
     * Loads the portrait as a square as wide as the screen (a 1080-pixel-wide screen requests
     * 1080×1080), then points both blur views at that image view and invalidates them so their
     * blur is redrawn from the new picture.
     */
    private void loadBackground(String url) {
        int senW = ScreenUtils.getScreenWidth(getContext());
        ImageLoader.loadSized(binding.statsInclude.avatarView, url, senW, senW);
        headerHolder.binding.blurTop.setBlurredView(this.binding.statsInclude.avatarView);
        headerHolder.binding.blurTop.invalidate();
        headerHolder.binding.blurBottom.setBlurredView(this.binding.statsInclude.avatarView);
        headerHolder.binding.blurBottom.invalidate();
    }

    /**
     * Hands the content counts to the header; it receives whatever the bean holds, including null.
     */
    private void setContentData(UserContentBean.DataBean data) {
        headerHolder.setContentNum(data);
    }

    /**
     * Reads the user id, fires the first requests, then builds the header and tab holders and
     * attaches all listeners; the mode flags computed here are captured by the lambdas below and
     * do not change later.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A missing Bundle or key yields 0, which is then replaced by the signed-in user's id, so
        // the page shows the own profile.
        userId = args == null ? 0 : args.getInt(ARG_USER_ID);
        if (userId == 0) {
            userId = UserManager.getInstance().getUserId();
        }

        // Content counts are fetched in both modes; the own profile then loads full user info,
        // while another user's page loads the detail and logs an analytics event.
        presenter.getUserContent(REQUEST_USER_CONTENT);
        if (!isOtherUser()) {
            presenter.getUserInfo(REQUEST_USER_INFO);
        } else {
            presenter.getUserinfoList(userId, 1, REQUEST_USER_DETAIL);
            Analytics.trackEvent("he_1");
        }
        headerHolder = new ProfileAdapter.ProfileHeaderHolder(binding.statsInclude);
        headerHolder.setUserId(userId);
        final boolean isMainActivity = getActivity() instanceof MainActivity;
        final boolean isOtherUser = isOtherUser();
        // The title bar is shown for another user's page or whenever the host is not MainActivity;
        // its right-hand menu button only for another user.
        headerHolder.updateProfileMode(isOtherUser, isMainActivity);
        binding.titleBarLayout.setVisibility(isOtherUser || !isMainActivity ? View.VISIBLE : View.GONE);
        binding.titleBarLayout.getRightView().setVisibility(isOtherUser ? View.VISIBLE : View.GONE);
        // The same two bottom buttons serve both modes: on another user's page they lead to
        // private chat and to the invite, on the own page to publishing and matching.
        if (isOtherUser) {
            binding.nameText.setText("去私聊");
            binding.signText.setText("邀请演绎");
        } else {
            binding.avatarImage.setImageResource(R.mipmap.image_personal_publish_drama);
            binding.nameText.setText("发布演我想演");
            binding.signText.setText("恋爱对手戏");
        }
        tabsHolder = new ProfileAdapter.TabsViewHolder(binding.headerInclude, userId, this);
        // On the own profile the info list is pushed down by the status bar height, added to
        // whatever top margin the layout already sets.
        if (!isOtherUser) {
            ViewGroup.MarginLayoutParams listLayoutParams = (ViewGroup.MarginLayoutParams) headerHolder.binding.infoList.getLayoutParams();
            listLayoutParams.topMargin += ScreenUtils.getStatusBarHeight();
            headerHolder.binding.infoList.setLayoutParams(listLayoutParams);
            headerHolder.binding.headerLeft.setVisibility(View.VISIBLE);
        }
        headerHolder.binding.headerLeft.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Only the own profile opens the editor from this header button; on another user's
            // page the click does nothing.
            if (isOtherUser) return;
            Analytics.trackEvent("me_16");
            if (getContext() != null) {
                Intent intent = new Intent(getContext(), EditUserInfoActivity.class);
                getContext().startActivity(intent);
            }
        });
        headerHolder.binding.subtitleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Passes null and 0 while userInfo has not loaded yet; once loaded, getSettings_new()
            // is dereferenced without a null check.
            SettingActivity.startWithMatching(context,
                    userInfo == null ? null : userInfo.getSettings_new().getMatching(),
                    userInfo == null ? null : userInfo.getSettings_new().getUser_matching(),
                    userInfo == null ? 0 : userInfo.getSettings_new().getVoice());
        });
        headerHolder.binding.titleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            AppLog.debug(UserProfileFragment2.class.getSimpleName(), "initData");
            WebViewActivity.startForReport(getContext(), "FeedbackActivity", "", WebUrls.getReportUrl());
        });
        headerHolder.binding.headerBar.setOnClickListener(v -> {
            Tracker.onClick(v);
            showShareDialog();
        });
        // On another user's page this opens the invite panel, on the own page the drama matching
        // screen.
        binding.headerLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (isOtherUser) {
                setupInviteLayout();
            } else {
                DramaMatchActivity.start(getContext());
            }
        });
        // On another user's page this opens the private chat, on the own page the drama publishing
        // flow.
        binding.bottomLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (isOtherUser) {
                openChat();
            } else {
                startActivity(new Intent(getActivity(), DramaPublishFirstActivity.class));
            }
        });
        // followVal 1 means the user is already followed, so -1 (unfollow) is sent; any other
        // value sends 1 (follow). The result is applied in the REQUEST_FOLLOW case of
        // onRequestSuccess.
        headerHolder.binding.userLayout.setListener(followVal -> {
            presenter.followAction(followVal == 1 ? -1 : 1, userId, REQUEST_FOLLOW);
        });
        // The title bar grows by the status bar height and is padded by the same amount so its
        // content sits below the status bar; with a 72-pixel status bar and a 132-pixel title bar
        // dimension, the height becomes 204.
        ViewGroup.MarginLayoutParams titleBarLayoutParams = (ViewGroup.MarginLayoutParams) binding.titleBarLayout.getLayoutParams();
        titleBarLayoutParams.height = ScreenUtils.getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        binding.titleBarLayout.setLayoutParams(titleBarLayoutParams);
        binding.titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        // The toast is moved down by the status bar height so it is not drawn underneath it.
        ViewGroup.MarginLayoutParams toastLayoutParams = (ViewGroup.MarginLayoutParams) binding.toast.getLayoutParams();
        toastLayoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        binding.toast.setLayoutParams(toastLayoutParams);
        // The divider works as a full-screen dismiss layer: tapping it hides both itself and the
        // menu that onRightClick opened.
        binding.dividerView.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.dividerView.setVisibility(View.GONE);
            binding.moreOperationLayout.setVisibility(View.GONE);
        });
        // Back presses are not intercepted; onRightClick builds the other-user menu each time it
        // opens, so its entries reflect the current blackState and followState.
        binding.titleBarLayout.setListener(new ProfileActionHandler(this) {
            @Override
            public boolean onBackIntercepted() {
                return false;
            }

            @Override
            public void onRightClick() {
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) return;
                // Menu item types: 1 reports, 2 blocks or unblocks depending on blackState, and 3
                // unfollows, which is only added while followState is 1.
                List<DramaChatBean> items = new ArrayList<>();
                items.add(DramaChatBean.buildDramaChatBean("举报", 1));
                items.add(DramaChatBean.buildDramaChatBean(blackState == 1 ? "移除黑名单" : "拉黑", 2));
                if (followState == 1) {
                    items.add(DramaChatBean.buildDramaChatBean("取消关注", 3));
                }
                binding.moreOperationLayout.setClickListener(item -> {
                    switch (item.getType()) {
                        case 1:
                            ToReportActivity.startReportPageWithType(getContext(), 1, userId);
                            break;
                        case 2:
                            // Unblocking is sent at once; blocking first asks for confirmation in
                            // dramaTipsLayout, with BlockDialogListener handling the answer.
                            if (blackState == 1) {
                                presenter.actBlack(userId, -1, REQUEST_UNBLOCK);
                            } else {
                                binding.dramaTipsLayout.setListener(new BlockDialogListener(this));
                                CommonDramaTipsBean drama = CommonDramaTipsBean.build("加入黑名单", "确定将TA加入黑名单吗？", "加入黑名单", "我再想想");
                                drama.setLeftPadding(30);
                                binding.dramaTipsLayout.show(drama);
                            }
                            break;
                        case 3:
                            // followState is changed before the request is sent; when the reply
                            // arrives, the REQUEST_FOLLOW case sets it again from the flipped
                            // isfollow.
                            if (followState == 1) {
                                followState = 0;
                               presenter.followAction(-1, userId, REQUEST_FOLLOW);
                            } else {
                                followState = 1;
                                presenter.followAction(1,userId,REQUEST_FOLLOW);
                            }
                            break;
                    }
                });
                binding.dividerView.setVisibility(View.VISIBLE);
                binding.moreOperationLayout.show(binding.titleBarLayout.getRightView(), items);
            }
        });
        // Match pushes are only handled on another user's page, with this fragment registered as
        // the listener's owner.
        if (isOtherUser()) {
            OfficialDramaManager.getInstance().addBoundTo(this, new OfficialDramaManager.DramaListener() {
                @Override
                public void onMatchPush(String content, int dramaStatus) {
                    super.onMatchPush(content, dramaStatus);
                    final UserDetailBean detailBean = userDetail;
                    final UserDetailBean.UserBean user = detailBean == null ? null : detailBean.getUser();
                    if (user == null || presenter == null) return;
                    switch (dramaStatus) {
                        // Status 1 delivers the pushed content as a chat message; without a
                        // session (id 0) it is parked in pendingMessage and sent from the add-chat
                        // reply.
                        case 1:
                            if (user.getSession_id() == 0) {
                                pendingMessage = content;
                                presenter.addChat(user.getUser_id());
                            } else {
                                presenter.sendChatMessage(user.getSession_id(), user.getUser_id(), user.getPortrait_thumb(), 0, 18, content);
                            }
                            break;
                    }
                }
            });
        }
        // Profile edits made elsewhere reach the header through these channels without a new
        // request; each payload is cast to the type its setter needs, so posting another type on a
        // channel throws ClassCastException.
        StickyEventBus.INSTANCE.getChannel("CHANGE_USER_HEAD").observeSticky(this, true, v -> {
            final String url = (String) v;
            loadBackground(url);
            headerHolder.binding.userLayout.setHead(url);
        });
        StickyEventBus.INSTANCE.getChannel("CHANGE_USER_NAME").observeSticky(this, true, v -> {
            headerHolder.binding.userLayout.setName((String) v);
        });
        StickyEventBus.INSTANCE.getChannel("CHANGE_USER_INT").observeSticky(this, true, v -> {
            headerHolder.binding.userLayout.setIntroduce((String) v);
        });
        StickyEventBus.INSTANCE.getChannel("CHANGE_USER_TAG").observeSticky(this, true, v -> {
            headerHolder.binding.userLayout.setLabel((List) v);
        });
        StickyEventBus.INSTANCE.getChannel("CHANGE_USER_BIR").observeSticky(this, true, v -> {
            final String birthday = (String) v;
            // The birthday string is converted twice, into a zodiac sign and an age in whole
            // years, which the header shows together.
            final String zodiac = AppUtils.getZodiacFromTime(birthday);
            final int age = AppUtils.getYearsSince(birthday);
            headerHolder.binding.userLayout.setBirthday(age, zodiac);
        });

        // With four tabs (indexes 0 to 3), an offscreen limit of 4 keeps every tab page alive when
        // switching, so tabs are not rebuilt.
        binding.headerInclude.viewPager.setOffscreenPageLimit(4);
        binding.headerInclude.viewPager.setCurrentItem(initialTab);
        // Each sticky-bar tab moves the pager and restyles the bar itself, since the bar does not
        // follow the pager on its own.
        binding.toolbarInclude.tab0Container.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.headerInclude.viewPager.setCurrentItem(0);
            updateToolbarTabs(0);
        });
        binding.toolbarInclude.tab1Container.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.headerInclude.viewPager.setCurrentItem(1);
            updateToolbarTabs(1);
        });
        binding.toolbarInclude.tab2Container.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.headerInclude.viewPager.setCurrentItem(2);
            updateToolbarTabs(2);
        });
        binding.toolbarInclude.tab3Container.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.headerInclude.viewPager.setCurrentItem(3);
            updateToolbarTabs(3);
        });

        // Example: at a density of 3, 200dp gives a 600-pixel threshold.
        scrollThreshold = ScreenUtils.dp2px(getContext(), 200.0F);
        // The scroll behaviour is only attached outside MainActivity; inside it the title bar
        // stays as set above.
        if (!isMainActivity) {
            binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                int absOffset = Math.abs(verticalOffset);
                // verticalOffset is zero or negative as the app bar collapses, so its absolute
                // value is the distance scrolled; past the threshold the bar turns solid and gains
                // its buttons, below it they are removed and the bar turns transparent again.
                if (absOffset >= scrollThreshold) {
                    binding.titleBarLayout.setBackgroundColor(ContextCompat.getColor(appBarLayout.getContext(), R.color.C1));
                    // The secondary right button is added only on the own profile.
                    if (!isOtherUser) binding.titleBarLayout.setSecondaryRightButton(true, new TitleBackListener(this));
                    if (userDetail != null) {
                        // The small follow button is only built once the detail has loaded; its
                        // look depends on both isfollow and isfans.
                        FollowUiBean uiBean = FollowUiFactory.getSmallFollowUi(userDetail.getUser().getIsfollow(), userDetail.getUser().getIsfans());
                        binding.titleBarLayout.setRightButton(true, uiBean, new FollowClickListener(this));
                    }
                } else {
                    binding.titleBarLayout.setSecondaryRightButton(false, null);
                    binding.titleBarLayout.setRightButton(false, null, null);
                    binding.titleBarLayout.setBackgroundColor(ContextCompat.getColor(appBarLayout.getContext(), R.color.transparent));
                }
                // show the sticky tab bar once the header image has scrolled under the title bar
                if (absOffset >= headerHolder.binding.avatarView.getHeight() - ScreenUtils3.dpToPx(40.0F) - binding.titleBarLayout.getHeight()) {
                    // Example: with a 900-pixel header image, 40dp as 120 pixels and a 204-pixel
                    // title bar, the sticky bar appears once the app bar has scrolled 576 pixels.
                    binding.toolbarInclude.tabBarLayout.setVisibility(View.VISIBLE);
                    updateToolbarTabs(binding.headerInclude.viewPager.getCurrentItem());
                } else {
                    binding.toolbarInclude.tabBarLayout.setVisibility(View.GONE);
                }
            });
        }
        // The fourth tab is offered on the own profile only.
        if (!isOtherUser()) {
            binding.toolbarInclude.tab3Container.setVisibility(View.VISIBLE);
        }
        binding.toolbarInclude.tab0Title.setText(isOtherUser ? "关于TA" : "关于我");
    }

    /**
     * Opens the invite panel for the loaded user and does nothing until the detail has arrived.
     * Its callbacks end in one of three places: hiding the panel, starting drama matching, or
     * picking one of the own dramas to send as an invite.
     */
    private void setupInviteLayout() {
        final UserDetailBean.UserBean targetUser = userDetail == null ? null : userDetail.getUser();
        if (targetUser == null) return;
        binding.dramaInviteLayout.setListener(new DramaInviteLayout.DramaInviteListener() {
            @Override
            public void onAccept() {
                binding.dramaInviteLayout.hide();
            }

            @Override
            public void onDecline() {
                // Matching starts only when the stored "user_sex" preference differs from the
                // target's sex; otherwise a toast is shown instead.
                if (SpUtils.getString("user_sex", "").equals(userDetail.getUser().getSex())){
                    binding.toast.show("暂不支持同性演绎哦～");
                } else {
                    DramaChatMatchingActivity.start(getActivity(), targetUser.getUser_id(), targetUser.getPortrait_thumb(), 1);
                }
                Analytics.trackEvent("he_6");
                binding.dramaInviteLayout.hide();
            }

            @Override
            public void onDetail() {
                Analytics.trackEvent("he_7");
                // The chosen drama comes back through onActivityResult under REQUEST_SELECT_DRAMA.
                MyDramaListActivity.startForFragment(UserProfileFragment2.this, REQUEST_SELECT_DRAMA);
                binding.dramaInviteLayout.hide();
            }

            @Override
            public void onDismiss() {
            }
        });
        binding.dramaInviteLayout.show(targetUser.getName());
    }

    /**
     * Stores the chosen drama and sends it as an invite. Without a session, addChat is called
     * first and the 999999 reply sends the invite using the stored selection; with a session it is
     * sent at once, and the matching send reply opens the chat.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_DRAMA && resultCode == Activity.RESULT_OK && data != null) {
            selectedBeanId = data.getIntExtra("select_bean_id", 0);
            selectedContent2Id = data.getStringExtra("select_content2_id");
            final UserDetailBean.UserBean target = userDetail == null ? null : userDetail.getUser();
            if (target == null) return;
            if (target.getSession_id() == 0) {
                presenter.addChat(target.getUser_id());
            } else {
                presenter.sendChatMessage(target.getSession_id(), target.getUser_id(), target.getPortrait_thumb(), selectedBeanId, 0x11,selectedContent2Id);
            }
        }
    }

    /**
     * False for 0 and for the signed-in user's own id; example: with own id 7, userId 7 gives the
     * own profile and userId 9 another user's page.
     */
    private boolean isOtherUser() {
        return userId != 0 && userId != UserManager.getInstance().getUserId();
    }

    /**
     * Builds the chat target from the loaded detail and does nothing while it is missing; fields
     * the profile does not carry are set to 0 or empty strings.
     */
    private void openChat() {
        final UserDetailBean.UserBean user = userDetail == null ? null : userDetail.getUser();
        if (user == null) return;
        PrivateChatBean privateChatBean = new PrivateChatBean();
        privateChatBean.setType(PrivateChatBean.PRIVATE_CHAT_TYPE);
        privateChatBean.setUserid(user.getUser_id());
        privateChatBean.setUsername(user.getName());
        privateChatBean.setChatid(user.getSession_id());
        privateChatBean.setNt(0);
        privateChatBean.setGuandianId(0);
        privateChatBean.setGuandianContent("");
        privateChatBean.setSex(user.getSex());
        privateChatBean.setUser_img(user.getPortrait_thumb());
        privateChatBean.setThread_content_type("");
        privateChatBean.setContentVoiceUrl("");
        privateChatBean.setContentVoiceTime(0);
        privateChatBean.setOnline(user.getOnline());
        privateChatBean.setCharm_rank(user.getCharm_rank());
        privateChatBean.setConsume_rank(user.getConsume_rank());
        privateChatBean.setPopularity_rank(user.getPopularity_rank());
        privateChatBean.setVip(user.getVip());
        privateChatBean.setIs_vip(user.getIs_vip());
        privateChatBean.setPendant_id(0);
        privateChatBean.setUser_age(user.getAge());
        Analytics.trackEvent("he_4");
        ChatActivity.startChat(getContext(), privateChatBean);
    }

    /**
     * tabsHolder is null until initView has run, so an early call only runs the base behaviour;
     * afterwards the child tabs are resumed and the profile data refetched.
     */
    @Override
    public void onSetVisible() {
        super.onSetVisible();

        if (tabsHolder == null) return;
        tabsHolder.resumeFragments();
        refreshData();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPersonalBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * The first resume skips the refetch because initView has already sent the requests; later
     * resumes refetch and tell the current tab it is visible again, before the base class runs.
     */
    @Override
    public void onResume() {
        AppLog.debug(UserProfileFragment2.class.getSimpleName(), "onResume isFirstResume1=" + isFirstResume);
        if (!isFirstResume) {
            refreshData();

            BaseFragment currentFragment = tabsHolder == null ? null : tabsHolder.getCurrentFragment();
            if (currentFragment != null) {
                currentFragment.onSetVisible();
            }
        }
        super.onResume();

        AppLog.debug(UserProfileFragment2.class.getSimpleName(), "onResume isFirstResume2=" + isFirstResume);
    }

    /**
     * Only userInfo is saved, and a failure to store it is swallowed so saving state never throws
     * from here; userDetail is fetched again instead.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLog.debug(UserProfileFragment2.class.getSimpleName(), "onSaveInstanceState userDateBean=" + userDetail);
        try {
            outState.putSerializable("userInfoBean", userInfo);
        } catch (Exception e) {
        }

    }

    /**
     * Restores userInfo when the saved Bundle carries it; a cast failure is swallowed and leaves
     * the field unchanged.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        AppLog.debug(UserProfileFragment2.class.getSimpleName(), "onViewStateRestored userDateBean=" + userDetail);
        if (savedInstanceState == null) return;
        try {
            if (savedInstanceState.getSerializable("userInfoBean") != null) {
                userInfo = (UserInfoBean) savedInstanceState.getSerializable("userInfoBean");
            }
        } catch (Exception e) {
        }


    }

    /**
     * Same request split as initView, without the analytics event.
     */
    public void refreshData() {

        AppLog.debug(UserProfileFragment2.class.getSimpleName(), "refreshData");
        if (!isOtherUser()) {
            presenter.getUserInfo(REQUEST_USER_INFO);
        } else {
            presenter.getUserinfoList(userId, 1, REQUEST_USER_DETAIL);
        }
        presenter.getUserContent(REQUEST_USER_CONTENT);
    }

    /**
     * The title bar's back action: leaves the screen that hosts this page.
     */
    void goBack() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Stops any playing audio, hides the invite panel and forwards the refresh to the current tab;
     * any exception is printed and does not propagate.
     */
    @Override
    public void onDataRefresh() {
        super.onDataRefresh();
        AudioPlayerHelper.getInstance().stop();
        try {
            binding.dramaInviteLayout.hide();
            if (tabsHolder == null) return;
            BaseFragment baseFragment = tabsHolder.getCurrentFragment();
            if (baseFragment == null) return;
            baseFragment.onDataRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On reload only the audio is stopped; the tabs are not told.
     */
    @Override
    public void onDataReload() {
        super.onDataReload();
        AudioPlayerHelper.getInstance().stop();
    }

    /**
     * Pushes userInfo or userDetail, depending on the mode, into each tab that is a
     * UserProfileFragment; other tab types are skipped, and nothing happens if the holder is
     * missing or has no fragments.
     */
    private void updateFragments() {
        final List<Fragment> fragments = tabsHolder == null ? null : tabsHolder.getFragments();
        if (ListUtils.isNullOrEmpty(fragments)) return;
        for (Fragment fragment : fragments) {
            if (fragment instanceof UserProfileFragment) {
                if (!isOtherUser()) {
                    ((UserProfileFragment) fragment).setUserInfo(userInfo);
                } else {
                    ((UserProfileFragment) fragment).setUserDetail(userDetail);
                }
            }
        }
    }

    /**
     * The share link is the share base URL with the app's suffix appended. Each channel logs event
     * "me_4" with its own type string and then shares with its own ShareHelper code; the two
     * numberings differ, so keep each pair together when editing.
     */
    final void showShareDialog() {
        final String shareWebUrl = WebUrls.getShareUrl() + App.getInstance().shareSuffix;
        shareDialog = DialogFactory.createShareDialog(getContext()).setShareListener(new ShareDialog.ShareListener() {
            @Override
            public void onFriend() {
                JSONObject item = new JSONObject();
                JsonUtils.putValue(item, "type", "3");
                Analytics.trackEventWithParams("me_4", item);
                ShareHelper.getInstance().share(getActivity(), 4, shareWebUrl);
            }

            @Override
            public void onQq() {
                JSONObject item = new JSONObject();
                JsonUtils.putValue(item, "type", "2");
                Analytics.trackEventWithParams("me_4", item);
                ShareHelper.getInstance().share(getActivity(), 1, shareWebUrl);
            }

            @Override
            public void onQqZone() {
                JSONObject item = new JSONObject();
                JsonUtils.putValue(item, "type", "4");
                Analytics.trackEventWithParams("me_4", item);
                ShareHelper.getInstance().share(getActivity(), 2, shareWebUrl);
            }

            @Override
            public void onSina() {
                JSONObject item = new JSONObject();
                JsonUtils.putValue(item, "type", "5");
                Analytics.trackEventWithParams("me_4", item);
                ShareHelper.getInstance().share(getActivity(), 5, shareWebUrl);
            }

            @Override
            public void onWechat() {
                JSONObject item = new JSONObject();
                JsonUtils.putValue(item, "type", "1");
                Analytics.trackEventWithParams("me_4", item);
                ShareHelper.getInstance().share(getActivity(), 3, shareWebUrl);
            }

            @Override
            public void onCancel() {
                Analytics.trackEvent("me_5");
                // Only cancel dismisses the dialog from here; the share callbacks leave it to the
                // dialog.
                shareDialog.dismiss();
            }
        }).applyWindowLayout();
        shareDialog.show();
    }

    /**
     * Highlights the selected tab with a visible indicator and underline, 20sp bold text in C3,
     * and resets the other tabs to 16sp in C3_70; index 3 and any value outside 0 to 2 take the
     * last branch.
     */
    private void updateToolbarTabs(int index) {
        if (index == 0) {
            binding.toolbarInclude.tab0Indicator.setVisibility(View.VISIBLE);
            binding.toolbarInclude.tab0Underline.setVisibility(View.VISIBLE);
            binding.toolbarInclude.tab0Title.setTextSize(20);
            binding.toolbarInclude.tab0Title.setTypeface(null, Typeface.BOLD);
            binding.toolbarInclude.tab0Title.setTextColor(context.getResources().getColor(R.color.C3));

            binding.toolbarInclude.tab2Indicator.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab2Underline.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab2Title.setTextSize(16);
            binding.toolbarInclude.tab2Title.setTextColor(context.getResources().getColor(R.color.C3_70));

            binding.toolbarInclude.tab1Indicator.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab1Underline.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab1Title.setTextSize(16);
            binding.toolbarInclude.tab1Title.setTextColor(context.getResources().getColor(R.color.C3_70));

            binding.toolbarInclude.tab3Indicator.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab3Underline.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab3Title.setTextSize(16);
            binding.toolbarInclude.tab3Title.setTextColor(context.getResources().getColor(R.color.C3_70));
        } else if (index == 1) {
            binding.toolbarInclude.tab2Indicator.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab2Underline.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab2Title.setTextSize(16);
            binding.toolbarInclude.tab2Title.setTextColor(context.getResources().getColor(R.color.C3_70));

            binding.toolbarInclude.tab0Indicator.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab0Underline.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab0Title.setTextSize(16);
            binding.toolbarInclude.tab0Title.setTextColor(context.getResources().getColor(R.color.C3_70));

            binding.toolbarInclude.tab1Indicator.setVisibility(View.VISIBLE);
            binding.toolbarInclude.tab1Underline.setVisibility(View.VISIBLE);
            binding.toolbarInclude.tab1Title.setTextSize(20);
            binding.toolbarInclude.tab1Title.setTypeface(null, Typeface.BOLD);
            binding.toolbarInclude.tab1Title.setTextColor(context.getResources().getColor(R.color.C3));

            binding.toolbarInclude.tab3Indicator.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab3Underline.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab3Title.setTextSize(16);
            binding.toolbarInclude.tab3Title.setTextColor(context.getResources().getColor(R.color.C3_70));
        } else if (index == 2) {
            binding.toolbarInclude.tab2Indicator.setVisibility(View.VISIBLE);
            binding.toolbarInclude.tab2Underline.setVisibility(View.VISIBLE);
            binding.toolbarInclude.tab2Title.setTypeface(null, Typeface.BOLD);
            binding.toolbarInclude.tab2Title.setTextSize(20);
            binding.toolbarInclude.tab2Title.setTextColor(context.getResources().getColor(R.color.C3));

            // In this branch and the last one, tab 1's indicator and underline become GONE rather
            // than INVISIBLE, so they give up their space in the layout.
            binding.toolbarInclude.tab1Indicator.setVisibility(View.GONE);
            binding.toolbarInclude.tab1Underline.setVisibility(View.GONE);
            binding.toolbarInclude.tab1Title.setTextSize(16);
            binding.toolbarInclude.tab1Title.setTextColor(context.getResources().getColor(R.color.C3_70));

            binding.toolbarInclude.tab0Indicator.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab0Underline.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab0Title.setTextSize(16);
            binding.toolbarInclude.tab0Title.setTextColor(context.getResources().getColor(R.color.C3_70));

            binding.toolbarInclude.tab3Indicator.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab3Underline.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab3Title.setTextSize(16);
            binding.toolbarInclude.tab3Title.setTextColor(context.getResources().getColor(R.color.C3_70));
        } else {
            binding.toolbarInclude.tab2Indicator.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab2Underline.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab2Title.setTextSize(16);
            binding.toolbarInclude.tab2Title.setTextColor(context.getResources().getColor(R.color.C3_70));

            binding.toolbarInclude.tab1Indicator.setVisibility(View.GONE);
            binding.toolbarInclude.tab1Underline.setVisibility(View.GONE);
            binding.toolbarInclude.tab1Title.setTextSize(16);
            binding.toolbarInclude.tab1Title.setTextColor(context.getResources().getColor(R.color.C3_70));

            binding.toolbarInclude.tab0Indicator.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab0Underline.setVisibility(View.INVISIBLE);
            binding.toolbarInclude.tab0Title.setTextSize(16);
            binding.toolbarInclude.tab0Title.setTextColor(context.getResources().getColor(R.color.C3_70));
            // The fourth tab is highlighted only on the own profile; on another user's page this
            // branch leaves it as it was.
            if (!isOtherUser()) {
                binding.toolbarInclude.tab3Container.setVisibility(View.VISIBLE);
                binding.toolbarInclude.tab3Indicator.setVisibility(View.VISIBLE);
                binding.toolbarInclude.tab3Underline.setVisibility(View.VISIBLE);
                binding.toolbarInclude.tab3Title.setTextSize(20);
                binding.toolbarInclude.tab3Title.setTypeface(null, Typeface.BOLD);
                binding.toolbarInclude.tab3Title.setTextColor(context.getResources().getColor(R.color.C3));
            }
        }
    }
}
