/*
 * Runs the app's main screen: a five-page ViewPager with a bottom tab bar, plus overlays for gift
 * and horn broadcasts, call invitations, ads and first-run guides. It also drives a one-at-a-time
 * queue of outgoing private chat messages held in ChatCacheManager. Images and voice clips are
 * uploaded through the presenter first, and every step continues from onResult2 (success) or
 * onResult3 (failure), matched on the request code. Theme posts follow the same path, with videos
 * uploaded before the publish call. EventBus subscribers feed in socket status, login changes,
 * broadcasts and call invitations, and the ObjectBox chat box records each message's final send
 * state.
 */
package com.solvovex.lonely;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.umeng.socialize.UMShareAPI;
import com.solvovex.lonely.Receivers.ScreenStatusReceiver;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.SuccessCallback;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ActivityAllClose;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.BindPhoneWindowBean;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.bean.ConfigBean;
import com.solvovex.lonely.bean.FlowerSocket100Bean;
import com.solvovex.lonely.bean.FlowerSocket100LaBaBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.JoinPrivateBus;
import com.solvovex.lonely.bean.LayoutToastBean;
import com.solvovex.lonely.bean.LianMaiSuPeiOtherAgreeTcpBus;
import com.solvovex.lonely.bean.LianMaiYaoQingSuPeiTcpBus;
import com.solvovex.lonely.bean.LianMaiYaoQingTcpBus;
import com.solvovex.lonely.bean.LianMaiYuEBuZuTcpBus;
import com.solvovex.lonely.bean.LoginBus;
import com.solvovex.lonely.bean.MessageClickTwo;
import com.solvovex.lonely.bean.NavigatorBus;
import com.solvovex.lonely.bean.OneLoginBus;
import com.solvovex.lonely.bean.PrivateBackRunBus;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateChatItemBean_;
import com.solvovex.lonely.bean.PublishThemeBean;
import com.solvovex.lonely.bean.RecreateBus;
import com.solvovex.lonely.bean.RenWuZhanBean;
import com.solvovex.lonely.bean.ReportToWebBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.bean.SendPrivateMesBean;
import com.solvovex.lonely.bean.SendToServerIsSuccessBean;
import com.solvovex.lonely.bean.SocketStatusBus;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.bean.VideoInfoPackage;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.ChatCacheManager;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.n.animation.TabAnimator;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.drama.FloatMatchManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.location.LocationManager;
import com.solvovex.lonely.n.login.LoginManager;
import com.solvovex.lonely.data.script.ScriptWaitFetcher;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.ui.activity.BindPhoneWindowActivity;
import com.solvovex.lonely.ui.activity.LianMaiWindowActivity;
import com.solvovex.lonely.ui.activity.LoginNewActivity;
import com.solvovex.lonely.ui.activity.LoginNewTwoActivity;
import com.solvovex.lonely.ui.activity.ShengHuoJiFaBuActivity;
import com.solvovex.lonely.ui.activity.SplashActivity;
import com.solvovex.lonely.ui.activity.TeenagerActivity;
import com.solvovex.lonely.ui.activity.VoiceChatViewActivity;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.FragmentListAdapter;
import com.solvovex.lonely.ui.adapter.GuidePagerAdapter;
import com.solvovex.lonely.ui.fragment.DynamicFragment;
import com.solvovex.lonely.ui.fragment.MessageFragment;
import com.solvovex.lonely.ui.fragment.MineFragment;
import com.solvovex.lonely.ui.fragment.home.HomeFragment;
import com.solvovex.lonely.ui.fragment.home.HomeFragment3;
import com.solvovex.lonely.ui.fragment.personal.UserProfileFragment2;
import com.solvovex.lonely.ui.fragment.theme.DramaListFragment;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.CustomViewPager;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.MessageOperateLayout;
import com.solvovex.lonely.ui.views.guide.MainGuideLayout;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.BitmapCompressor;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.net.RxSchedulers;
import com.solvovex.lonely.util.SameDayUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.StickyEventBus;
import com.solvovex.lonely.util.TimeUtils;
import com.solvovex.lonely.util.ToastManager;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.dialog.ConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.TeenagerModeDialog;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity with BroadcastPresenter as its presenter. It is also the presenter's view contract, so
 * every network and socket reply comes back through onResult2, onResult3, showLoading and
 * hideLoading.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity<BroadcastPresenter> implements Contract.ContractPresenter {
    /**
     * currentTab holds the index of the highlighted page. It is static, selectTab writes it, and
     * logLeftActivity and onPageSelected read it.
     */
    public static int currentTab = 0, savedTabIndex, pendingCount;
    /**
     * Messages per page of a chat list; ChatActivity derives the oldest loaded chat id from it.
     */
    public static final int pageSize = 20;
    public static String defaultFlag = "1";
    public static String defaultMode = "1";
    public static String defaultState = "1";
    public static final int REQUEST_CODE_289 = 289;
    /**
     * Estimate of how many items fit on screen. It is recomputed from the screen height shortly
     * after initView runs.
     */
    public static int maxVisibleItems = 7;
    /**
     * Static handle returned by getInstance. initView sets it, and onRestoreInstanceState sets it
     * again only when it is still null.
     */
    private static MainActivity instance;
    /**
     * Marker for the presenter's loading calls. showLoading and hideLoading react only to this
     * type and ignore every other value.
     */
    public static int loadingTag = 123456;
    public static final String ADD_BUTTON_TAG = "addbutton";
    /**
     * Window, in uptime milliseconds, within which handleButtonClick treats a tap as the second
     * tap of a double tap.
     */
    private static final long CLICK_INTERVAL_MS = 300L;
    private static long lastClickTime;
    /**
     * Message code for each one-second tick of the call-invitation countdown in
     * SupeiTimeoutHandler.
     */
    public static final int WHAT_COUNTDOWN = 1001;
    /**
     * Set by the first back press and cleared two seconds later from a Timer thread. A second
     * press while it is set exits the process.
     */
    private static Boolean exitPending = Boolean.FALSE;

    @BindView(R.id.viewpager_main)
    ViewPager viewpagerMain;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.image_dynamic)
    ImageView imageDynamic;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rbtn_main_1)
    ImageView rbtnMain1;
    @BindView(R.id.rbtn_main_2)
    ImageView rbtnMain2;
    @BindView(R.id.rbtn_main_3)
    ImageView rbtnMain3;
    @BindView(R.id.rbtn_main_4)
    ImageView rbtnMain4;
    @BindView(R.id.rbtn_main_tv_1)
    TextView rbtnMainTv1;
    @BindView(R.id.rbtn_main_tv_2)
    TextView rbtnMainTv2;
    @BindView(R.id.rbtn_main_tv_3)
    TextView rbtnMainTv3;
    @BindView(R.id.rbtn_main_tv_4)
    TextView rbtnMainTv4;
    @BindView(R.id.iv_home_new_1)
    ImageView ivHomeNew1;
    @BindView(R.id.iv_home_new_2)
    ImageView ivHomeNew2;
    @BindView(R.id.iv_home_new_3)
    ImageView ivHomeNew3;
    @BindView(R.id.iv_home_new_4)
    ImageView ivHomeNew4;
    @BindView(R.id.rl_all_gonggao)
    RelativeLayout rl_all_gonggao;
    @BindView(R.id.ll_gonggao)
    LinearLayout ll_gonggao;
    @BindView(R.id.tv_send_name)
    TextView tv_send_name;
    @BindView(R.id.tv_receive_name)
    TextView tv_receive_name;
    @BindView(R.id.tv_guangbo_liwu)
    TextView tv_guangbo_liwu;
    @BindView(R.id.iv_guangbo_liwu)
    ImageView iv_guangbo_liwu;
    @BindView(R.id.rl_all_gonggao_laba)
    HorizontalScrollView rl_all_gonggao_laba;
    @BindView(R.id.ll_gonggao_dalaba)
    LinearLayout ll_gonggao_dalaba;
    @BindView(R.id.iv_guangbo_laba_iv01)
    ImageView iv_guangbo_laba_iv01;
    @BindView(R.id.iv_guangbo_laba_iv02)
    CircleImageView iv_guangbo_laba_iv02;
    @BindView(R.id.gonggao_laba_tv_name)
    TextView gonggao_laba_tv_name;
    @BindView(R.id.gonggao_laba_tv_content)
    TextView gonggao_laba_tv_content;
    @BindView(R.id.ll_other_all)
    LinearLayout ll_other_all;
    @BindView(R.id.iv_guangbo_laba_iv_other)
    CircleImageView iv_guangbo_laba_iv_other;
    @BindView(R.id.gonggao_laba_tv_name_other)
    TextView gonggao_laba_tv_name_other;
    @BindView(R.id.tv_guangbo_num)
    TextView tv_guangbo_num;
    @BindView(R.id.rl_fabu_new)
    RelativeLayout rl_fabu_new;

    @BindView(R.id.rl_supei)
    RelativeLayout rl_supei;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_hulue)
    ImageView btn_hulue;
    @BindView(R.id.btn_jietong)
    ImageView btn_jietong;
    @BindView(R.id.fl_custom_ad)
    FrameLayout fl_custom_ad;
    @BindView(R.id.iv_custom_ad)
    ImageView iv_custom_ad;

    /**
     * The theme currently being published. The video branch keeps it so that the 502 upload result
     * can finish the publish through publishVideoTheme.
     */
    private InnerThemeListBean pendingTheme;
    /**
     * Request codes used to route presenter replies. Several methods also pass the same values as
     * literals (10001, 501, 502, 503, 3500), so a changed value has to be changed in both places.
     */
    private final int bindPhoneRequestCode = 10001;
    private final int publishRequestCode = 313;
    private final int videoPublishRequestCode = 320;
    /**
     * Socket state mirrored from App and updated by SocketStatusBus. Queued chat messages are sent
     * only while it equals 2; in any other state they are marked failed instead.
     */
    private int socketStatus;
    private final int txlRequestCode = 33333;
    private final int giftRequestCode = 3500;
    private final int uploadImageRequestCode = 501;
    private final int uploadVideoRequestCode = 502;
    private final int uploadVoiceRequestCode = 503;
    private FragmentListAdapter pagerAdapter;
    private MessageFragment messageFragment;

    /**
     * Current user id from preferences, reloaded in onStart. A value of 0 sends the user to login.
     */
    private int myUserId;
    /**
     * Stops routeToLoginOrSplash from starting a second redirect. Only the OneLoginBus handler
     * clears it.
     */
    private boolean loginRedirecting;
    TeenagerModeDialog teenagerDialog;
    ConfirmDialog mediaUploader;
    /**
     * Countdown tick length in milliseconds. With countdownRemaining at 10, the invitation panel
     * hides after about ten seconds.
     */
    int countdownDelayMs = 1000;
    @BindView(R.id.ll_tab)
    public LinearLayout llTab;
    ConfigBean.SettingBean.MatchingBean matchingConfig;
    int countdownRemaining = 10;
    @BindView(R.id.message_operate_layout)
    MessageOperateLayout messageOperateLayout;

    /**
     * Tracks taps on each tab. isRapidClick(index) decides whether a tap refreshes the current
     * page or switches to another one.
     */
    private TabAnimator featureGate;

    @BindView(R.id.ll_four_child)
    LinearLayout llFourChild;

    @BindView(R.id.viewPager_guide)
    CustomViewPager mViewPagerGuide;

    @BindView(R.id.commonDramaTipsLayout)
    CommonDramaTipsLayout commonDramaTipsLayout;
    /**
     * True between ON_RESUME and ON_PAUSE. The script-wait listener checks it so it shows its
     * floating view only while this screen is in front.
     */
    private boolean isResumed = false;
    private final List<MainGuideLayout> guideLayouts = new ArrayList<>();

    @BindView(R.id.layout_toast)
    LayoutToast mLayoutToast;

    private ScreenStatusReceiver screenReceiver;
    /**
     * One handler instance per activity. It posts the countdown ticks, and onDestroy clears its
     * queue.
     */
    private final SupeiTimeoutHandler countdownHandler = new SupeiTimeoutHandler(this);
    /**
     * ObjectBox box of chat items. updateChatItemStatus opens it on first use.
     */
    private Box<PrivateChatItemBean> chatItemBox;
    /**
     * Becomes true once any private message has been queued. After that, onResult3 handles a
     * failed 501 upload by failing the item and moving the queue on.
     */
    private boolean hasPendingSend;
    /**
     * The last invitation whose action was "matching". It is saved with instance state and read
     * when the other side's agreement arrives on request code 999999.
     */
    LianMaiYaoQingSuPeiTcpBus supeiBus;

    private void showScriptWait(ScriptWaitBean.DataBean dataBean) {
        // A null entry is ignored. Otherwise a floating view opens under this class's simple name,
        // and the lifecycle observers use the same tag to dismiss or update it.
        if (dataBean == null) {
            return;
        }

        FloatMatchManager.getInstance().showFloat(this, dataBean, MainActivity.class.getSimpleName());
    }

    private void handleButtonClick() {
        // Only taps that fall outside the window update lastClickTime. For taps at 1000, 1200 and
        // 1250 ms, both later taps are measured from 1000 (gaps of 200 and 250), so both post
        // MessageClickTwo; a tap at 1400 (gap 400) is stored as the new start.
        long currentTime = SystemClock.uptimeMillis();
        if (currentTime - lastClickTime < CLICK_INTERVAL_MS) {
            EventBus.getDefault().post(new MessageClickTwo());
        } else {
            lastClickTime = currentTime;
            Log.d("btn listener:", "btn is clicked!");
        }
    }

    /**
     * Every upload made here uses request code 501, so the result arrives in onResult2 case 501.
     * There, fileName becomes localPath, the key that maps to the uploaded URL.
     */
    private void uploadFile(File file, String fileName , long indexFromUtc) {
        presenter.uploadOneReal(file, fileName, indexFromUtc, 501);
    }

    /**
     * Returns true when the video already has a webUrl in the cache, so the caller can publish at
     * once. Otherwise it creates the cache entry if needed, starts a 502 upload and returns false.
     * The 502 result then fills webUrl and publishes pendingTheme.
     */
    private boolean uploadVideoIfNeeded(String videoPath, String coverPath, long indexFromUtc, int duration) {
        boolean cached = true;
        VideoInfoPackage pack = ChatCacheManager.getInstance().getVideoPackage(videoPath);
        if(pack == null){
            pack = new VideoInfoPackage(2 ,videoPath,coverPath,duration);
            ChatCacheManager.getInstance().putVideoPackage(videoPath , pack);
        }
        if(TextUtils.isEmpty(pack.webUrl)) {
            cached = false;
            File file = new File(videoPath);
            presenter.uploadVoiceOneReal(file, videoPath, indexFromUtc, duration, 502);
        }
        return cached;
    }

    /**
     * Same pattern as the video path, but it uses ChatCacheManager's separate cached-package map
     * and request code 503. A false return means resendChatMessage stops here, and the 503 result
     * calls it again once the URL is stored.
     */
    private boolean uploadVoiceIfNeeded(String voicePath, int duration, long indexFromUtc) {
        boolean cached = true;
        VideoInfoPackage pack = ChatCacheManager.getInstance().getCachedVideoPackage(voicePath);
        if(pack == null){
            pack = new VideoInfoPackage(2 ,voicePath,null,duration);
            ChatCacheManager.getInstance().putCachedVideoPackage(voicePath , pack);
        }
        if(TextUtils.isEmpty(pack.webUrl)) {
            cached = false;
            File file = new File(voicePath);
            presenter.uploadVoiceOneRealChat(file, voicePath, indexFromUtc, duration, 503);
        }
        return cached;
    }

    private void selectTab(int index) {
        // Hides the top spacer only on the profile page (index 4) and records the index in
        // currentTab before redrawing the bar.
        viewTop.setVisibility(index == 4 ? View.GONE : View.VISIBLE);
        currentTab = index;
        rbtnMain1.setSelected(false);
        rbtnMain2.setSelected(false);
        rbtnMain3.setSelected(false);
        rbtnMain4.setSelected(false);
        imageDynamic.setSelected(false);
        llFourChild.setBackground(null);

        // Every tab is first reset to unselected. The "yejianmoshi" preference, when non-empty and
        // not "NO", picks the gray and violet colours; otherwise the black and global colours are
        // used.
        if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
            rbtnMainTv1.setTextColor(getResources().getColor(R.color.color_gray_78718C));
            rbtnMainTv2.setTextColor(getResources().getColor(R.color.color_gray_78718C));
            rbtnMainTv3.setTextColor(getResources().getColor(R.color.color_gray_78718C));
            rbtnMainTv4.setTextColor(getResources().getColor(R.color.color_gray_78718C));
        } else {
            rbtnMainTv1.setTextColor(getResources().getColor(R.color.color_black_999999));
            rbtnMainTv2.setTextColor(getResources().getColor(R.color.color_black_999999));
            rbtnMainTv3.setTextColor(getResources().getColor(R.color.color_black_999999));
            rbtnMainTv4.setTextColor(getResources().getColor(R.color.color_black_999999));
        }
        if (index == 0) {
            rbtnMain1.setSelected(true);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                rbtnMainTv1.setTextColor(getResources().getColor(R.color.color_violet_7C52FF));
            } else {
                rbtnMainTv1.setTextColor(getResources().getColor(R.color.global_color));
            }
        } else if (index == 1) {
            rbtnMain2.setSelected(true);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                rbtnMainTv2.setTextColor(getResources().getColor(R.color.color_violet_7C52FF));
            } else {
                rbtnMainTv2.setTextColor(getResources().getColor(R.color.global_color));
            }
        } else if (index == 2) {
            imageDynamic.setSelected(true);
        } else if (index == 3) {
            rbtnMain3.setSelected(true);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                rbtnMainTv3.setTextColor(getResources().getColor(R.color.color_violet_7C52FF));
            } else {
                rbtnMainTv3.setTextColor(getResources().getColor(R.color.global_color));
            }
        } else if (index == 4) {
            llFourChild.setBackgroundResource(R.mipmap.bg_tab_mine);
            rbtnMain4.setSelected(true);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                rbtnMainTv4.setTextColor(getResources().getColor(R.color.color_violet_7C52FF));
            } else {
                rbtnMainTv4.setTextColor(getResources().getColor(R.color.global_color));
            }
        }
    }

    /**
     * Finds the stored chat item by chat id and send time, then applies a status. Status 1 means
     * sent, status 0 means failed and status 2 means the socket accepted the message. If no item
     * matches, or the status is any other value, nothing changes.
     */
    private void updateChatItemStatus(int id, long time, int status, String tm) {
        if (chatItemBox == null) {
            chatItemBox = App.application.getBoxStore().boxFor(PrivateChatItemBean.class);
        }
        QueryBuilder<PrivateChatItemBean> builder = chatItemBox.query();
        PrivateChatItemBean chatItemBean = builder.equal(PrivateChatItemBean_.chatId, id).equal(PrivateChatItemBean_.time, time).build().findFirst();
        if (chatItemBean != null) {
            if (status == 1) {
                builder = chatItemBox.query();
                // For a successful send, the user's item with mt 400100 in the same chat takes the
                // server id from tm. The local pending copy is then removed.
                PrivateChatItemBean mChatItemBean = builder.equal(PrivateChatItemBean_.uid_android, myUserId).equal(PrivateChatItemBean_.chatId, id).equal(PrivateChatItemBean_.mt, 400100L).build().findFirst();
                if (mChatItemBean != null) {
                    mChatItemBean.setId(tm);
                    chatItemBox.put(mChatItemBean);
                }
                chatItemBox.remove(chatItemBean);
            } else if (status == 0) {
                // For a failure, a PrivateBackRunBus is posted and the item is marked with status
                // 2 and no longer running. A non-empty tm, such as the server's message text for
                // code 160006, is stored on the item.
                EventBus.getDefault().post(new PrivateBackRunBus(0, id, time, tm));
                chatItemBean.setSelfStatus(2);
                chatItemBean.setBackRunning(false);
                if (!TextUtils.isEmpty(tm)) {
                    chatItemBean.setTm(tm);
                }
                chatItemBox.put(chatItemBean);
            } else if (status == 2) {
                chatItemBean.setHasRunSend(true);
                chatItemBox.put(chatItemBean);
            }
        }
    }

    /**
     * Returns true when the string cache already holds a URL for path. Otherwise it starts the
     * compress-and-upload chain and returns false, and the 501 result later re-checks the path and
     * resends.
     */
    private boolean ensureVoiceUploaded(String path, long time) {
        boolean cached = true;
        if (TextUtils.isEmpty(ChatCacheManager.getInstance().getString(path))) {
            cached = false;
            uploadThemeImage(path, time);
        }
        return cached;
    }

    private boolean ensureImageUploaded(String path, long time) {
        boolean cached = true;
        if (TextUtils.isEmpty(ChatCacheManager.getInstance().getString(path))) {
            cached = false;
            uploadThemeImage(path, time);
        }
        return cached;
    }

    /**
     * Compresses the picture into theme.jpg in the external cache directory on the RxSchedulers
     * threads, falling back to the original file if compression fails. The original path is still
     * used as the upload key, so the cache maps the user's path to the URL and not the temporary
     * file. The subscription is added to disposables.
     */
    private void uploadThemeImage(String path, long indexFromUtc) {
        disposables.add(Observable.just(path).map(new Function<String, File>() {
            @Override
            @io.reactivex.annotations.NonNull
            public File apply(@io.reactivex.annotations.NonNull String path) throws Exception {
                File compressFile = new File(getExternalCacheDir(), "theme.jpg");
                boolean compressed = BitmapCompressor.compressBitmapToFile(getHostActivity(), path, compressFile);
                return compressed ? compressFile : new File(path);
            }

        }).compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<File>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull File file) throws Exception {
                uploadFile(file, path, indexFromUtc);
            }
        }));
    }

    /**
     * Starts this screen from any Context without extra flags.
     */
    public static void launch(Context context) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        context.startActivity(mainIntent);
    }

    private void handleBackPress() {
        // The first press shows a centered toast and arms exitPending for 2000 ms. A second press
        // inside that window posts ActivityAllClose(false) and then ends the process with
        // System.exit(0).
        if (!exitPending) {
            exitPending = Boolean.TRUE;
            Toast toast = Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    exitPending = Boolean.FALSE;
                }
            }, 2000);
        } else {
            EventBus.getDefault().post(new ActivityAllClose(false));
            System.exit(0);
        }
    }

    /**
     * Returns the fragment for the pager's current index. It returns null when the pager or
     * adapter is missing, or when the index lies outside the adapter's list.
     */
    private Fragment getCurrentFragment() {
        if (viewpagerMain != null && pagerAdapter != null) {
            int index = viewpagerMain.getCurrentItem();
            List<Fragment> fragments = pagerAdapter.getFragments();
            return ListUtils.getOrNull(fragments, index);
        }
        return null;
    }

    public static MainActivity getInstance() {
        return instance;
    }

    private void showGuideIfFirstRun() {
        // The "isFirstInitMain" preference defaults to true, so the guide appears until the user
        // taps through its last page.
        Boolean isFirst = SpUtils.getBoolean("isFirstInitMain", true);
        if (isFirst) {
            addGuideLayouts();
            mViewPagerGuide.setCanScroll(false);
            mViewPagerGuide.setVisibility(View.VISIBLE);
            GuidePagerAdapter adapter = new GuidePagerAdapter(guideLayouts, this);
            mViewPagerGuide.setAdapter(adapter);
            adapter.setListener(position -> {
                Analytics.trackEvent("home_21");
                // 判断：如果点击的是最后一页，则隐藏引导页面
                if (position + 1 == adapter.getCount()) {
                    mViewPagerGuide.setVisibility(View.GONE);
                    SpUtils.putBoolean("isFirstInitMain", false);
                } else {
                    mViewPagerGuide.setCurrentItem(position + 1);
                }
            });
        }
    }

    /**
     * Clears "report_key" first so that onStart does not raise the same dialog again. A new dialog
     * is built only when none is showing, and confirming opens android_url with ACTION_VIEW only
     * when that URL is non-empty.
     */
    public void showReportDialog(ReportToWebBean bean) {
        SpUtils.putBoolean("report_key", false);
        if (mediaUploader == null || !mediaUploader.isShowing()) {
            mediaUploader = DialogFactory.createConfirmDialog(context)
                    .setTexts("温馨提示", bean.getPop_up().getCopy_writer(), bean.getPop_up().getButton_text())
                    .setOnConfirmListener(() -> {
                        if (!TextUtils.isEmpty(bean.getPop_up().getAndroid_url())) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(bean.getPop_up().getAndroid_url());
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    })
                    .configure();
            mediaUploader.show();
        }
    }

    /**
     * A fresh dialog is built whenever none is showing, but it is shown only if the user has not
     * chosen never to be reminded and teenager mode is off. TEENAGER_TIME is written on confirm;
     * when it is 0 the dialog shows, otherwise it shows only if that time falls on a different day
     * from now, so it appears at most once per calendar day.
     */
    private void showTeenagerDialog() {
        if (teenagerDialog == null || !teenagerDialog.isShowing()) {
            teenagerDialog = DialogFactory.createTeenagerModeDialog(this).setListener(new TeenagerModeDialog.TeenagerModeListener() {
                @Override
                public void onConfirm() {
                    SpUtils.putLong("TEENAGER_TIME", System.currentTimeMillis());
                }

                @Override
                public void onNoHint() {
                    SpUtils.putBoolean("IS_PERPETUAL_NO_HINT", true);
                }

                @Override
                public void onLookTeenager() {
                    startActivity(new Intent(MainActivity.this, TeenagerActivity.class));
                }
            }).applyLayout();
            Boolean isPerpetualNoHint = SpUtils.getBoolean("IS_PERPETUAL_NO_HINT", false);
            Boolean isOpenTeenager = SpUtils.getBoolean("IS_OPEN_Teenager", false);
            if (!isPerpetualNoHint && !isOpenTeenager) {
                long teenagerTime = SpUtils.getLong("TEENAGER_TIME", 0L);
                long cTime = System.currentTimeMillis();
                if (teenagerTime > 0) {
                    Boolean isShow = !SameDayUtils.isSameDay(cTime, teenagerTime);
                    if (isShow) {
                        teenagerDialog.show();
                    }
                } else {
                    teenagerDialog.show();
                }
            }
        }
    }

    /**
     * Appends the two guide pages to guideLayouts. It runs only on the first-run path, so the list
     * holds just these two pages.
     */
    private void addGuideLayouts() {
        MainGuideLayout layout1 = new MainGuideLayout(this, null);
        layout1.setImageInfo(0, R.mipmap.image_main_guide_1, 0.05f);
        MainGuideLayout layout2 = new MainGuideLayout(this, null);
        layout2.setImageInfo(1, R.mipmap.image_main_guide_2, 0.05f);

        guideLayouts.add(layout1);
        guideLayouts.add(layout2);
    }

    @Override
    protected BroadcastPresenter createPresenter() {
        Log.e("AA", "creatPresenter: -----------------------------");
        return new BroadcastPresenter(this, this, "");
    }

    public void dismissDramaTips() {
        if(commonDramaTipsLayout == null){
            return;
        }
        commonDramaTipsLayout.dismiss();
    }

    /**
     * Returns the base class's shared CompositeDisposable, which can be null before the base class
     * sets it.
     */
    public CompositeDisposable getDisposable() {
        return disposables != null ? disposables : null;
    }

    /**
     * Chooses the GIF loader when the picture URL ends in ".gif" and the default loader otherwise,
     * then shows the ad frame 600 ms later. Tapping the picture hides the frame and opens the ad
     * URL in WebViewActivity. The bean must carry a non-null system and ad result.
     */
    public void showCustomAd(ThemeListBean bean) {
        if (bean.getSystem().getAd_result().getAd_custom_pic() != null
                && bean.getSystem().getAd_result().getAd_custom_pic().endsWith(".gif")) {
            ImageLoader.loadGifUrl(context, iv_custom_ad, bean.getSystem().getAd_result().getAd_custom_pic());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fl_custom_ad.setVisibility(View.VISIBLE);
                }
            }, 600);
        } else {
            ImageLoader.loadDefault(iv_custom_ad, bean.getSystem().getAd_result().getAd_custom_pic());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fl_custom_ad.setVisibility(View.VISIBLE);
                }
            }, 600);
        }
        iv_custom_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fl_custom_ad.setVisibility(View.GONE);
                WebViewActivity.startForShowUrl(context, "", bean.getSystem().getAd_result().getAd_custom_url());
            }
        });
    }

    /**
     * Posts to the tab bar so the callback runs after layout, when the height is known. The value
     * reported is height plus bottom margin: a 150 px bar with a 30 px margin reports 180.
     */
    public void getTabHeight(SuccessCallback<Integer> successCallback) {
        if (llTab == null || successCallback == null) {
            return;
        }
        llTab.post(() -> {
            if (llTab == null) {
                return;
            }
            successCallback.onSuccess(llTab.getHeight() + ((ViewGroup.MarginLayoutParams) llTab.getLayoutParams()).bottomMargin);
        });
    }

    /**
     * True only when the given fragment is the adapter item at the pager's current index, compared
     * by reference.
     */
    public boolean isCurrentFragment(BaseFragment<?> baseFragment) {
        boolean isCurrent = false;
        if (baseFragment != null && pagerAdapter != null && viewpagerMain != null) {
            int index = viewpagerMain.getCurrentItem();
            isCurrent = pagerAdapter.getItem(index) == baseFragment;
        }
        return isCurrent;
    }

    /**
     * Same check as isCurrentFragment, but it also returns false while the activity is not
     * resumed, so a background page never counts as visible.
     */
    public boolean isCurrentFragmentVisible(BaseFragment<?> baseFragment) {
        boolean isCurrent = false;
        if (baseFragment != null && pagerAdapter != null && viewpagerMain != null) {
            if (!isActivityResumed()) {
                return false;
            }
            int index = viewpagerMain.getCurrentItem();
            isCurrent = pagerAdapter.getItem(index) == baseFragment;
        }
        return isCurrent;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        featureGate = new TabAnimator(this);
        ChatCacheManager.getInstance().addListener(this, new ChatCacheManager.Listener() {
            @Override
            public void onChatChanged(PrivateChatItemBean item, int eventType) {
                if (eventType != 1) {
                    return;
                }
                onPrivateMessageReceived(item);
            }
        });
    }

    /**
     * Stores the item under its send time, turns on hasPendingSend and starts sending if the cache
     * holds any items. When a send is already in progress, sendNextPendingMessage starts again
     * from the first entry in the map.
     */
    private void onPrivateMessageReceived(PrivateChatItemBean item) {
        hasPendingSend = true;
        ChatCacheManager.getInstance().putChatItem(item.getTime(), item);
        if (ChatCacheManager.getInstance().hasChatItems()) {
            sendNextPendingMessage();
        }
    }

    private void routeToLoginOrSplash() {
        // Runs at most once until OneLoginBus clears the guard. When LoginManager reports
        // verification enabled the user goes to the splash screen, otherwise to
        // LoginNewTwoActivity, and this activity finishes in both cases.
        if (loginRedirecting) {
            return;
        }
        loginRedirecting = true;
        if (LoginManager.getInstance().isVerifyEnabled(this)) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            LoginNewTwoActivity.start(this);
            finish();
        }
    }
    /**
     * Builds the local copy of a text theme. App.netStatus 2 marks it failed (self status 2) and
     * any other value marks it sending (1). terminal_id is the time in whole seconds, so 5432 ms
     * becomes 5. The tempId passed by sendTheme ends up as content2.
     */
    private InnerThemeListBean buildSelfTheme(String content, String content2, int enableType, int enableDay) {
        InnerThemeListBean bean = new InnerThemeListBean(0);
        bean.setSelf(true);
        if (App.netStatus == 2) {
            bean.setSelfStatus(2);
        } else {
            bean.setSelfStatus(1);
        }
        bean.setTopic_id(0);
        bean.setAuthor_userid(SpUtils.getInt("userid", 0));
        bean.setAuthor_username(SpUtils.getString("name", ""));
        bean.setPortrait_thumb(SpUtils.getString("userhead", ""));
        bean.setCreated_at2(TimeUtils.formatFullDateTime("" + System.currentTimeMillis() / 1000));
        bean.setContent(content);
        bean.setTerminal_id(System.currentTimeMillis() / 1000);
        bean.setThumb(new ArrayList<>());
        bean.setWebPhotos(new ArrayList<>());
        bean.setContent2(content2);
        bean.setThumb2(new ArrayList<>());
        bean.setWebPhotos2(new ArrayList<>());
        bean.setEnable_day(enableDay);
        bean.setEnable_type(enableType);
        return bean;
    }

    /**
     * sendTheme and publishThemeInner pass tempId as videoPath, photos as thumb and photos2 as
     * thumb2. The main attachment is always a type 2 video with no cover, and webPhotos stays
     * empty until the upload result fills it.
     */
    private InnerThemeListBean buildVideoTheme(String videoPath, int duration, int contentType, String content, ArrayList<String> thumb, ArrayList<String> thumb2, int duration2, int enableType, int enableDay) {
        InnerThemeListBean bean = new InnerThemeListBean(0);
        bean.setSelf(true);
        if (App.netStatus == 2) {
            bean.setSelfStatus(2);
        } else {
            bean.setSelfStatus(1);
        }
        bean.setContent(content);
        bean.setContent_type(contentType);
        bean.setTopic_id(0);
        bean.setAuthor_userid(SpUtils.getInt("userid", 0));
        bean.setAuthor_username(SpUtils.getString("name", ""));
        bean.setPortrait_thumb(SpUtils.getString("userhead", ""));
        bean.setCreated_at2(TimeUtils.formatFullDateTime("" + System.currentTimeMillis() / 1000));
        bean.setTerminal_id(System.currentTimeMillis() / 1000);
        bean.setVideoType(2);
        bean.setVideoPath(videoPath);
        bean.setCoverPath(null);
        bean.setDuration(duration);
        bean.setWebPhotos(new ArrayList<>());
        bean.setThumb2(new ArrayList<>());
        bean.setWebPhotos2(new ArrayList<>());


        // A non-empty thumb2 makes the second attachment a type 2 video, using its first entry as
        // both path and cover.
        if (thumb2.size() > 0) {
            bean.setVideoType2(2);
            bean.setVideoPath2(thumb2.get(0));
            bean.setCoverPath2(thumb2.get(0));
            bean.setDuration2(duration2);
        }
        // When thumb has more than one entry it is copied into thumb2 and its first "addbutton"
        // placeholder is removed, which sets type 1 and overrides the video choice above. For
        // example, ["a.jpg", "addbutton"] becomes ["a.jpg"].
        if (thumb.size() > 1) {
            bean.getThumb2().addAll(thumb);
            bean.getThumb2().remove("addbutton");
            bean.setVideoType2(1);
        }
        bean.setContent2("");
        bean.setEnable_day(enableDay);
        bean.setEnable_type(enableType);
        return bean;
    }

    /**
     * pendingTheme and bean are the same object, so the author, status, city and time set here
     * travel with the publish. A video theme publishes now only if its upload is already cached;
     * otherwise the 502 result publishes it. Any other theme publishes at once with no first photo
     * list and code 313.
     */
    private void publishPreparedTheme(InnerThemeListBean bean) {
        if (bean.getVideoType() == 2) {
            pendingTheme = bean;
            InnerThemeListBean.Author author = new InnerThemeListBean.Author();
            author.setName("我");
            author.setSex(SpUtils.getString("user_sex", ""));
            author.setPortrait_thumb(SpUtils.getString("userhead", ""));
            author.setOnline("1");
            pendingTheme.setAuthor(author);
            pendingTheme.setSelfStatus(1);
            pendingTheme.setCity(AppConstants.sCityName);
            pendingTheme.setLast_at2(TimeUtils.formatFullDateTime("" + System.currentTimeMillis() / 1000));
            pendingTheme.setAuthor_userid(myUserId);
            pendingTheme.setData_type(1);
            pendingTheme.setSelf(true);
            if (uploadVideoIfNeeded(bean.getVideoPath(), bean.getCoverPath(), System.currentTimeMillis(), bean.getDuration())) {
                publishVideoTheme(bean);
            }
        } else {
            pendingTheme = bean;
            InnerThemeListBean.Author author = new InnerThemeListBean.Author();
            author.setName("我");
            author.setSex(SpUtils.getString("user_sex", ""));
            author.setPortrait_thumb(SpUtils.getString("userhead", ""));
            author.setOnline("1");
            pendingTheme.setAuthor(author);
            pendingTheme.setSelfStatus(1);
            pendingTheme.setCity(AppConstants.sCityName);
            pendingTheme.setLast_at2(TimeUtils.formatFullDateTime("" + System.currentTimeMillis() / 1000));
            pendingTheme.setAuthor_userid(myUserId);
            pendingTheme.setData_type(1);
            pendingTheme.setSelf(true);
            publishTheme2(bean.getContent(), bean.getContent_type(), null, bean.getTerminal_id() + "", bean.getContent2(), bean.getContent_type2(), bean.getWebPhotos2(), bean.getEnable_type(), bean.getEnable_day(), publishRequestCode);
        }
    }

    /**
     * Handles the queue head according to mt. If the send cannot go out because the socket is not
     * in state 2, the item is stored as failed, dropped from the queue and the next item is tried.
     * An mt other than 1, 2 or 6 is left in the queue untouched.
     */
    private void resendChatMessage(PrivateChatItemBean chatItemBean) {
        int mt = chatItemBean.getMt();
        if (mt == 1) {
            if (socketStatus == 2) {
                // Backslashes are doubled first so that the escapes added next are not doubled as
                // well. A real newline in "a<newline>b" therefore becomes backslash-n, and a
                // backslash that was already there becomes two.
                String chatContent = chatItemBean.getC1().replace("\\", "\\\\")
                        .replace("\n", "\\n")
                        .replace("\b", "\\b")
                        .replace("\f", "\\f")
                        .replace("\r", "\\r")
                        .replace("\t", "\\t");
                if (presenter != null) {
                    presenter.sendRealMes(chatItemBean.getChatId(), 1, chatContent, chatItemBean.getTime(), chatItemBean.isHasRunSend());
                }
            } else {
                updateChatItemStatus(chatItemBean.getChatId(), chatItemBean.getTime(), 0, null);
                ChatCacheManager.getInstance().removeChat(chatItemBean.getTime());
                sendNextPendingMessage();
            }
        } else if (mt == 2) {
            // For mt 2, a false return means an image upload has started. The 501 result calls
            // this method again once the URL has been cached under c1.
            if (ensureImageUploaded(chatItemBean.getC1(), chatItemBean.getTime())) {
                String src = ChatCacheManager.getInstance().getString(chatItemBean.getC1());
                chatItemBean.setWebPic(src);
                if (socketStatus == 2) {
                    presenter.sendRealMes(chatItemBean.getChatId(), 2, chatItemBean.getWebPic(), chatItemBean.getTime(), chatItemBean.isHasRunSend());
                } else {
                    updateChatItemStatus(chatItemBean.getChatId(), chatItemBean.getTime(), 0, null);
                    ChatCacheManager.getInstance().removeChat(chatItemBean.getTime());
                    sendNextPendingMessage();
                }
            }
        } else if (mt == 6) {
            // For mt 6, the voice webUrl takes the form "src;duration" as written by the 503
            // result, and it is sent next to c2.
            if (uploadVoiceIfNeeded(chatItemBean.getC1(), chatItemBean.getDuration(), chatItemBean.getTime())) {
                VideoInfoPackage pack = ChatCacheManager.getInstance().getCachedVideoPackage(chatItemBean.getC1());
                chatItemBean.setWebPic(pack == null ? "" : pack.webUrl);
                if (socketStatus == 2) {
                    presenter.sendRealMesVoice(chatItemBean.getChatId(), 6, chatItemBean.getC2(), chatItemBean.getWebPic(), chatItemBean.getTime(), chatItemBean.isHasRunSend());
                } else {
                    updateChatItemStatus(chatItemBean.getChatId(), chatItemBean.getTime(), 0, null);
                    ChatCacheManager.getInstance().removeChat(chatItemBean.getTime());
                    sendNextPendingMessage();
                }
            }
        }
    }

    /**
     * Replaces webPhotos with the single uploaded video URL, or "" if the cache has no package,
     * and clears webPhotos2 before publishing with the video request code 320.
     */
    private void publishVideoTheme(InnerThemeListBean bean) {
        bean.getWebPhotos().clear();
        VideoInfoPackage pack = ChatCacheManager.getInstance().getVideoPackage(bean.getVideoPath());
        bean.getWebPhotos().add(pack == null ? "" : pack.webUrl);
        bean.getWebPhotos2().clear();
        publishTheme2(bean.getContent(), bean.getContent_type(), bean.getWebPhotos(), bean.getTerminal_id() + "", bean.getContent2(), bean.getContent_type2(), bean.getWebPhotos2(), bean.getEnable_type(), bean.getEnable_day(), videoPublishRequestCode);
    }

    /**
     * Returns quietly when there is no presenter. The result comes back under the passed request
     * code, 313 or 320.
     */
    private void publishTheme2(String content, int contentType, List<String> photos, String id, String content2, int contentType2, List<String> photos2, int enableType, int enableDay, int publishRequestCode) {
        if (presenter == null) {
            return;
        }
        presenter.publishTheme("", content, contentType, photos, id, content2, contentType2, photos2, enableType, enableDay, publishRequestCode);
    }

    /**
     * Listens for screen on and off broadcasts. onDestroy removes the receiver.
     */
    private void registerScreenReceiver() {
        screenReceiver = new ScreenStatusReceiver();
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, screenFilter);
    }

    /**
     * Calls onSetInvisible on the page now showing. A rapid repeat tap on a tab uses it instead of
     * switching pages.
     */
    private void refreshCurrentFragment() {
        if (viewpagerMain != null && pagerAdapter != null) {
            int index = viewpagerMain.getCurrentItem();
            List<Fragment> fragments = pagerAdapter.getFragments();
            if (ListUtils.isNullOrEmpty(fragments)) return;
            Fragment fragment = ListUtils.getOrNull(fragments, index);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment<?>) fragment).onSetInvisible();
            }
        }
    }

    // Only the first pending message is sent; the next one follows once its result arrives.
    private void sendNextPendingMessage() {
        // Any exception is printed and swallowed, so the result handlers that call this always
        // return normally, even if the queue is in a bad state.
        try {
            Map<String, PrivateChatItemBean> chatItems = ChatCacheManager.getInstance().getChatItems();
            Iterator<Map.Entry<String, PrivateChatItemBean>> iter = chatItems.entrySet().iterator();
            Map.Entry<String, PrivateChatItemBean> entry;
            while (iter.hasNext()) {
                entry = iter.next();
                resendChatMessage(entry.getValue());
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMessageOperate(String topText, MessageOperateLayout.IListener listener) {
        if (messageOperateLayout == null) {
            return;
        }
        messageOperateLayout.show(topText, listener);
    }

    // Counts down the match invitation and hides it when the time is up.
    public static class SupeiTimeoutHandler extends Handler {
        /**
         * The handler outlives its delayed messages, so it holds the activity only weakly. Once
         * the activity has been collected, ticks do nothing.
         */
        private final WeakReference<MainActivity> activityRef;

        public SupeiTimeoutHandler(MainActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainActivity activity = activityRef.get();
            if (activity == null) return;

            // Each tick decrements the counter. At 10 with a 1000 ms delay, ticks run at 1 s
            // through 10 s: after 10→9 another tick is scheduled, and after 1→0 the queue is
            // cleared, the counter is reset and the panel hides.
            if (msg.what == WHAT_COUNTDOWN) {
                activity.countdownRemaining--;
                if (activity.countdownRemaining >= 1) {
                    activity.countdownHandler.removeMessages(WHAT_COUNTDOWN);
                    activity.countdownHandler.sendEmptyMessageDelayed(WHAT_COUNTDOWN, activity.countdownDelayMs);
                } else {
                    activity.countdownHandler.removeMessages(WHAT_COUNTDOWN);
                    // The counter is reset here when the time runs out, and again for each new invitation.
                    activity.countdownRemaining = 10;
                    activity.rl_supei.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Dismisses the loading view only for loadingTag, even while the activity is finishing.
     */
    @Override
    public void hideLoading(int type) {
        Log.e("AA", "hideLoading" + type + "    " + Thread.currentThread().getName());
        if (isFinishing()) {
            Log.e("AA", "hideLoading       isFinishing");
        }
        if (type == loadingTag) {
            dismissLoading();
        }
    }

    @Override
    public void showLoading(int type) {
        Log.e("AA", "showLoading" + type + "    " + Thread.currentThread().getName());
        if (type == loadingTag) {
            showLoading();
        }
    }

    @Override
    public void onStatusChanged(int old, int status) {

    }

    public void onVisibilityChanged(boolean isVisibleToUser) {
    }

    /**
     * Runs when the screen is left and acts on the page in currentTab. Pages 0 and 4 log analytics
     * events. Pages 1 to 4 call onDataRefresh, but only when the current fragment is of the type
     * expected for that page.
     */
    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        switch (currentTab) {
            case 0:
                Analytics.trackEvent("home_2");
                break;
            case 1:
                Fragment dramaTab = getCurrentFragment();
                if (dramaTab instanceof DramaListFragment) {
                    ((DramaListFragment) dramaTab).onDataRefresh();
                }
                break;
            case 2:
                Fragment dynamicTab = getCurrentFragment();
                if (dynamicTab instanceof DynamicFragment) {
                    ((DynamicFragment) dynamicTab).onDataRefresh();
                }
                break;
            case 3:
                Fragment messageTab = getCurrentFragment();
                if (messageTab instanceof MessageFragment) {
                    ((MessageFragment) messageTab).onDataRefresh();
                }
                break;
            case 4:
                Analytics.trackEvent("me_2");
                Fragment profileTab = getCurrentFragment();
                if (profileTab instanceof UserProfileFragment2) {
                    ((UserProfileFragment2) profileTab).onDataRefresh();
                }
                break;
        }
    }

    /**
     * Caches the uploaded thumbnail URLs and video packages before anything else, so the upload
     * checks further on can find them. Text and the whole theme are then sent through
     * buildSelfTheme and publishPreparedTheme.
     */
    public void sendTheme(String contents, String tempId, ArrayList<String> photos, ArrayList<String> photos2, HashMap<String, String> thumbPairs, HashMap<String, VideoInfoPackage> videoInfoPackages, int enableType, int enableDay) {
        ChatCacheManager.getInstance().setStringMap(thumbPairs);
        ChatCacheManager.getInstance().setVideoPackages(videoInfoPackages);
        // Counts as empty when there is no text, at most one photo entry (which can be just the
        // add placeholder) and no second photo list, for example "", ["addbutton"], []. A toast is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(contents) && photos.size() <= 1 && photos2.size() <= 0) {
            ToastUtils.showText("请输入观点");
            return;
        }
        dismissLoading();
        // When the network is down, only a local failed entry (self status 2) is stored in
        // pendingTheme, and no publish request is made.
        if (App.netStatus == 2) {
            ToastUtils.showText("发送失败");
            pendingTheme = new InnerThemeListBean();
            InnerThemeListBean.Author author = new InnerThemeListBean.Author();
            author.setName("我");
            author.setSex(SpUtils.getString("user_sex", ""));
            author.setPortrait_thumb(SpUtils.getString("userhead", ""));
            author.setOnline("1");
            pendingTheme.setAuthor(author);
            pendingTheme.setSelfStatus(2);
            pendingTheme.setCity(AppConstants.sCityName);
            pendingTheme.setLast_at2(TimeUtils.formatFullDateTime("" + System.currentTimeMillis() / 1000));
            pendingTheme.setAuthor_userid(myUserId);
            pendingTheme.setData_type(1);
            pendingTheme.setContent(contents);
            pendingTheme.setSelf(true);
        } else {
            InnerThemeListBean bean = buildSelfTheme(contents, tempId, enableType, enableDay);
            publishPreparedTheme(bean);
        }
    }

    /**
     * Builds the video theme first, then either stores an offline failed entry with a toast or
     * passes the built bean on to publishPreparedTheme.
     */
    public void publishThemeInner(String contents, String tempId, int duration, int contentType, ArrayList<String> photos, ArrayList<String> photos2, int duration2, int enableType, int enableDay) {
        InnerThemeListBean bean = buildVideoTheme(tempId, duration, contentType, contents, photos, photos2, duration2, enableType, enableDay);
        if (App.netStatus == 2) {
            dismissLoading();
            ToastUtils.showText("发送失败");
            pendingTheme = new InnerThemeListBean();
            InnerThemeListBean.Author author = new InnerThemeListBean.Author();
            author.setName("我");
            author.setSex(SpUtils.getString("user_sex", ""));
            author.setPortrait_thumb(SpUtils.getString("userhead", ""));
            author.setOnline("1");
            pendingTheme.setAuthor(author);
            pendingTheme.setSelfStatus(2);
            pendingTheme.setCity(AppConstants.sCityName);
            pendingTheme.setLast_at2(TimeUtils.formatFullDateTime("" + System.currentTimeMillis() / 1000));
            pendingTheme.setAuthor_userid(myUserId);
            pendingTheme.setData_type(1);
            pendingTheme.setContent(contents);
            pendingTheme.setSelf(true);
        } else {
            publishPreparedTheme(bean);
        }
    }

    /**
     * Does nothing when the bean or the tips view is missing. Otherwise the listener is attached
     * before the tips are shown.
     */
    public void showDramaTips(CommonDramaTipsBean bean, CommonDramaTipsLayout.ActionListener listener) {
        if (bean == null || commonDramaTipsLayout == null) {
            return;
        }
        commonDramaTipsLayout.setListener(listener);
        commonDramaTipsLayout.show(bean);
    }

    /**
     * Types 0 to 3 toggle the four new-item dots in order. Any other type is ignored.
     */
    public void setTabNewDot(int type, Boolean isShow) {
        switch (type) {
            case 0:
                if (isShow) {
                    ivHomeNew1.setVisibility(View.VISIBLE);
                } else {
                    ivHomeNew1.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (isShow) {
                    ivHomeNew2.setVisibility(View.VISIBLE);
                } else {
                    ivHomeNew2.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (isShow) {
                    ivHomeNew3.setVisibility(View.VISIBLE);
                } else {
                    ivHomeNew3.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (isShow) {
                    ivHomeNew4.setVisibility(View.VISIBLE);
                } else {
                    ivHomeNew4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Logs the analytics event for a page that has been shown. Page 2 has no event.
     */
    private void trackTabClick(int position) {
        switch (position) {
            case 0:
                Analytics.trackEvent("home_1");
                break;
            case 1:
                Analytics.trackEvent("Free_12");
                break;
            case 2:
                break;
            case 3:
                Analytics.trackEvent("message_1");
                break;
            case 4:
                Analytics.trackEvent("me_1");
                break;
        }
    }

    @OnClick({2131231218, 2131231232, 2131231075, 2131231198, 2131230888, 2131230889, 2131232246, 2131230952,
            2131230951, 2131230885, 2131230887, 2131231191, 2131230876, 2131231182, 2131231387})
    public void onViewClicked(View view) {
        // For gated tabs, a rapid repeat tap refreshes the current page. Otherwise the bar
        // animates only when the page actually changes, the pager jumps without smooth scrolling,
        // and selectTab redraws the bar. The index given to isRapidClick matches the page index.
        switch (view.getId()) {
            case R.id.fl_add:
            case R.id.iv_add:
                boolean quickClick_add = featureGate.isRapidClick(2);
                if (quickClick_add) {
                    refreshCurrentFragment();
                } else {
                    if (viewpagerMain.getCurrentItem() != 2) {
                        presenter.animTabLayoutBottom(imageDynamic);
                    }
                    viewpagerMain.setCurrentItem(2, false);
                    selectTab(2);
                }
                break;
            case R.id.fl_one:
                boolean quickClick_one = featureGate.isRapidClick(0);
                if (quickClick_one) {
                    refreshCurrentFragment();
                } else {
                    if (viewpagerMain.getCurrentItem() != 0) {
                        presenter.animTabLayoutBottom(rbtnMain1);
                    }
                    viewpagerMain.setCurrentItem(0, false);
                    selectTab(0);
                }

                break;
            case R.id.fl_two:
                boolean quickClick_two = featureGate.isRapidClick(1);
                if (quickClick_two) {
                    refreshCurrentFragment();
                } else {
                    if (viewpagerMain.getCurrentItem() != 1) {
                        presenter.animTabLayoutBottom(rbtnMain2);
                    }
                    viewpagerMain.setCurrentItem(1, false);
                    selectTab(1);
                }
                break;
            // Tab 3 has no gate. A repeat tap on it goes through handleButtonClick, so a quick
            // second tap posts MessageClickTwo.
            case R.id.cl_three:
                if (viewpagerMain.getCurrentItem() != 3) {
                    presenter.animTabLayoutBottom(rbtnMain3);
                } else {
                    handleButtonClick();
                }
                viewpagerMain.setCurrentItem(3, false);
                selectTab(3);
                break;
            case R.id.fl_four:
                boolean quickClick_four = featureGate.isRapidClick(4);
                if (quickClick_four) {
                    refreshCurrentFragment();
                } else {
                    if (viewpagerMain.getCurrentItem() != 4) {
                        presenter.animTabLayoutBottom(rbtnMain4);
                    }
                    viewpagerMain.setCurrentItem(4, false);
                    selectTab(4);
                }
                break;
            case R.id.btn_fabu_close:
            case R.id.rl_fabu_new:
                rl_fabu_new.setVisibility(View.GONE);
                break;
            // Opens the publish screen.
            case R.id.btn_dongtai:
                ShengHuoJiFaBuActivity.start(context);
                break;
            case R.id.btn_custom_ad_close:
            case R.id.fl_custom_ad:
                fl_custom_ad.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fetches config and shows the first-run guide before the status bar is styled. The spacer
        // view is then sized to the status bar height.
        ConfigManager.getInstance().fetchConfig();
        showGuideIfFirstRun();
        setImmersiveStatusBar(R.color.transparent);
        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.transparent), true);
        setStatusBarStyle(MainActivity.this, false);

        ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        viewTop.setLayoutParams(layoutParams);
        // Takes the socket state once from App. From here on, SocketStatusBus events keep it up to
        // date.
        socketStatus = App.getInstance().socketStatus;
        instance = this;
        myUserId = SpUtils.getInt("userid", 0);
        // The order of pages matters: indices 0 to 4 here are the indices used by selectTab,
        // trackTabClick, logLeftActivity and the tab click handler. The message page is also kept
        // in messageFragment.
        List<Fragment> list = new ArrayList<>();
        // The same isAlternateHome flag also suppresses the script-wait floating view in the
        // listener further down.
        if (App.getInstance().isAlternateHome()) {
            list.add(HomeFragment.newInstance());
        } else {
            list.add(new HomeFragment3());
        }
        list.add(new DramaListFragment());
        list.add(new DynamicFragment());
        list.add(messageFragment = new MessageFragment());
        list.add(new MineFragment());

        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), list);
        viewpagerMain.setAdapter(pagerAdapter);
        viewpagerMain.setCurrentItem(0);
        currentTab = 0;
        trackTabClick(currentTab);
        rbtnMain1.setSelected(true);
        selectTab(currentTab);
        if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
            rbtnMainTv1.setTextColor(getResources().getColor(R.color.color_violet_7C52FF));
        } else {
            rbtnMainTv1.setTextColor(getResources().getColor(R.color.global_color));
        }
        // A limit of 6 on each side is more than the five pages, so every fragment stays attached
        // while the user switches tabs.
        viewpagerMain.setOffscreenPageLimit(6);
        viewpagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                try {
                    trackTabClick(i);
                    int previousTab = currentTab;
                    selectTab(i);
                    List<Fragment> fragments = pagerAdapter.getFragments();
                    if (ListUtils.isNullOrEmpty(fragments)) {
                        return;
                    }
                    for (int j = 0; j < fragments.size(); j++) {
                        Fragment fragment = fragments.get(j);
                        if (j == previousTab && fragment instanceof BaseFragment<?>) {
                            ((BaseFragment<?>) fragment).onDataReload();
                        } else if (j == i && fragment instanceof BaseFragment<?>) {
                            ((BaseFragment<?>) fragment).onSetVisible();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        registerScreenReceiver();

        // Location, the item-count estimate and the gift list are loaded 100 ms later on the main
        // handler. An exception from any of them finishes the activity.
        new Handler().postDelayed(() -> {
            try {
                LocationManager.getInstance().checkAndLocate(this);
                // Screen height minus 132 dp, divided by 120 dp, in whole pixels. At density 3 on
                // a 2000 px screen this is (2000 - 396) / 360 = 4 after integer division.
                maxVisibleItems = (me.iwf.photopicker.utils.ScreenUtils.getScreenHeight(context) - ScreenUtils.dp2px(context, 132.0F)) / ScreenUtils.dp2px(context, 120.0F);
                GiftManager.getInstance().loadGiftsAsync();
            } catch (Exception e) {
                finish();
            }
        }, 100);
        OfficialDramaManager.getInstance().loadMatchInfo();

        showTeenagerDialog();
        // A sticky event on "CHANGE_FREE_TAB" always moves the pager to page 1, while the
        // highlighted tab follows the event's integer.
        StickyEventBus.INSTANCE.getChannel("CHANGE_FREE_TAB").observeSticky(this, true, (event) -> {
            int index = (Integer) event;
            if (viewpagerMain.getCurrentItem() != 1) {
                presenter.animTabLayoutBottom(rbtnMain2);
            }
            viewpagerMain.setCurrentItem(1, false);
            selectTab(index);
        });
        loadTabIcon(UserManager.getInstance().getHeadUrl());

        // Dismisses this screen's floating view once the lifecycle has ended, so it does not
        // outlive the activity.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (LifecycleUtils.isLifecycleEnded(source, event)) {
                com.lzf.easyfloat.EasyFloat.dismiss(MainActivity.class.getSimpleName());
            }
        });

        // On the default home, an empty waiting list dismisses the floating view. A non-empty list
        // shows its first entry, but only while the screen is resumed; otherwise the ON_RESUME
        // observer below shows it later.
        ScriptWaitManager.getInstance().addListener(this, new ScriptWaitManager.ScriptWaitListener() {
            @Override
            public void onWaitingList(List<ScriptWaitBean.DataBean> list) {
                super.onWaitingList(list);
                if (App.getInstance().isAlternateHome()) {
                    return;
                }
                if (ListUtils.isNullOrEmpty(list)) {
                    com.lzf.easyfloat.EasyFloat.dismiss(MainActivity.class.getSimpleName());
                } else {
                    AppLog.debug(MainActivity.class.getSimpleName(), "onMyScriptListChange mIsResumed=" + isResumed);
                    if (!isResumed) {
                        return;
                    }
                    ScriptWaitBean.DataBean dataBean = ListUtils.getOrNull(list, 0);
                    showScriptWait(dataBean);
                }
            }
        });

        // Keeps isResumed in step with the lifecycle. On resume, when no floating view is showing,
        // the first waiting entry is shown, which covers list updates that arrived while the
        // screen was paused.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (Lifecycle.Event.ON_PAUSE.equals(event)) {
                isResumed = false;
            }
            if (Lifecycle.Event.ON_RESUME.equals(event)) {
                isResumed = true;
                if (!com.lzf.easyfloat.EasyFloat.isShow(MainActivity.class.getSimpleName())) {
                    List<ScriptWaitBean.DataBean> waitingList = ScriptWaitManager.getInstance().getWaitingList();
                    if (!ListUtils.isNullOrEmpty(waitingList)) {
                        ScriptWaitBean.DataBean dataBean = ListUtils.getOrNull(waitingList, 0);
                        showScriptWait(dataBean);
                    }
                }
            }
        });
    }

    /**
     * Loads the user's head picture into the profile tab icon at 24 dp.
     */
    public void loadTabIcon(String url) {
        ImageLoader.loadHeadWithSize(rbtnMain4, url, ScreenUtils.dp2px(this, 24.0F));
    }

    /**
     * Saves the pending "matching" invitation so that an agreement arriving after recreation can
     * still start the call. Any failure while saving it is ignored.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putSerializable("lianMaiYaoQingSuPeiTcpBuss", supeiBus);
        } catch (Exception e) {
        }
    }

    /**
     * Restores the static instance only if it is empty, and then the saved invitation. A read
     * failure leaves supeiBus as it was.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (instance == null) {
            instance = this;
        }
        try {
            supeiBus = (LianMaiYaoQingSuPeiTcpBus) savedInstanceState.getSerializable("lianMaiYaoQingSuPeiTcpBuss");
        } catch (Exception e) {
        }
    }

    /**
     * Moves an open floating view to the stored rawX and rawY. Until "first_easy_float" becomes
     * false, it goes to 9999, 1500 instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppLog.debug(ScriptWaitFetcher.class.getSimpleName(), "onResume");
        OfficialDramaManager.getInstance().handlerDramaReadTask(this);
        try {
            if (com.lzf.easyfloat.EasyFloat.isShow(MainActivity.class.getSimpleName())) {
                com.lzf.easyfloat.EasyFloat.updateFloat(MainActivity.class.getSimpleName(),
                        KvStore.getInstance().getBoolean("first_easy_float", true) ? 9999
                                : KvStore.getInstance().getInt("rawX"),
                        KvStore.getInstance().getBoolean("first_easy_float", true) ? 1500
                                : KvStore.getInstance().getInt("rawY"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The receiver is unregistered first, and the IllegalArgumentException thrown when it was
     * never registered is ignored. Clearing the pager makes the fragment lookups return early, and
     * clearing the handler stops countdown ticks from touching views after destroy.
     */
    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(screenReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        viewpagerMain = null;
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    /**
     * A successful login is ignored. Any other LoginBus sends the user to login or splash, once
     * per redirect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBus bus) {
        AppLog.debug(MainActivity.class.getSimpleName(), "onEventMainThread bus:" + myUserId);
        if (bus.isLoginSuccess) {
            return;
        }
        routeToLoginOrSplash();
    }

    /**
     * Every back key goes through the double-press exit check. The method returns false whatever
     * the base class returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LayoutToastBean bus) {
        mLayoutToast.show(bus.getContent());
    }

    /**
     * Clears the redirect guard. Type 1 finishes this screen, type 2 opens the login screen with
     * its state reset, and any other type only clears the guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OneLoginBus bus) {
        loginRedirecting = false;
        if (bus.getType() == 1) {
            finish();
        } else if (bus.getType() == 2) {
            LoginNewActivity.launchAndResetLogin(this, "main");
        }
    }

    /**
     * Hides the dot for positions 0 to 2 directly. Position 3's dot is hidden only once all four
     * tip preferences are false, so it stays while any of those tips is still pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUnreadNew(NavigatorBus bean) {
        switch (bean.position) {
            case 0:
                ivHomeNew1.setVisibility(View.GONE);
                break;
            case 1:
                ivHomeNew2.setVisibility(View.GONE);
                break;
            case 2:
                ivHomeNew3.setVisibility(View.GONE);
                break;
            case 3:
                if (!SpUtils.getBoolean("newFansTip", false) &&
                        !SpUtils.getBoolean("newZanTip", false) &&
                        !SpUtils.getBoolean("newLookTip", false) &&
                        !SpUtils.getBoolean("newShouYiTip", false)) {
                    ivHomeNew4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Asks the presenter for the bind-phone popup under code 10001, which onResult2 handles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUnreadNew(BindPhoneWindowBean bean) {
        presenter.bindPhoneWindow("a", 10001);
    }

    /**
     * Without a saved phone number, the bind-phone event is posted first, but the chat still opens
     * straight after.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JoinPrivateBus bus) {
        if (TextUtils.isEmpty(SpUtils.getString("userphone", ""))) {
            EventBus.getDefault().post(new BindPhoneWindowBean());
        }
        joinPrivate(bus.listBeans, bus.position);
    }

    /**
     * Opens a chat from the theme at position, which must be a valid index into listBeans.
     */
    public void joinPrivate(List<InnerThemeListBean> listBeans, int position) {
        ChatActivity.startChatFromTheme(this, listBeans.get(position), 3);
    }

    /**
     * Each socket status event replaces the local state, which decides whether queued messages are
     * sent or failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketStatusBus status) {
        socketStatus = status.status;
    }

    /**
     * Starts the gift broadcast banner only when App has queued entries. An empty list leaves the
     * banner as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlowerSocket100Bean status) {
        if (App.getInstance().giftBroadcastList.size() > 0) {
            presenter.setGongGao(context, rl_all_gonggao, ll_gonggao, tv_send_name, tv_receive_name, tv_guangbo_liwu, iv_guangbo_liwu);
        }
    }

    /**
     * Same rule for the horn broadcast banner, which uses its own list in App.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlowerSocket100LaBaBean status) {
        if (App.getInstance().hornBroadcastList.size() > 0) {
            presenter.setGongGaoLaBa(context, rl_all_gonggao_laba, ll_gonggao_dalaba, iv_guangbo_laba_iv01, iv_guangbo_laba_iv02, gonggao_laba_tv_name, gonggao_laba_tv_content, ll_other_all, iv_guangbo_laba_iv_other, gonggao_laba_tv_name_other, tv_guangbo_num);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RecreateBus bean) {
        recreate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportToWebBean bus) {
        showReportDialog(bus);
    }

    /**
     * Stores a non-empty voice token and hides the invitation panel. When art info holds exactly
     * two entries, entry 0 supplies the other party's picture and name and entry 1 replaces the
     * user's own picture; then the call screen opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LianMaiYaoQingTcpBus bus) {
        if (!TextUtils.isEmpty(bus.getVoice_token())) {
            SpUtils.putString("lianmai_token_key", bus.getVoice_token());
        }
        rl_supei.setVisibility(View.GONE);
        ArtInfo artInfo = bus.getArt_info();
        String portraitSelf = UserManager.getInstance().getHeadUrl();
        LianMaiYaoQingTcpBus.SourceUserInfoBean source_user_info = bus.getSource_user_info();
        String portraitOther = source_user_info == null ? "" : source_user_info.getPortrait();
        String nameOther = source_user_info == null ? "" : source_user_info.getName();
        if (artInfo != null) {
            ArtInfo.ArtInfoBean[] artInfoBeans = artInfo.getArtInfoBeans();
            if (artInfoBeans != null && artInfoBeans.length == 2) {
                ArtInfo.ArtInfoBean artInfoBeanSelf = artInfoBeans[0];
                ArtInfo.ArtInfoBean artInfoBeanOther = artInfoBeans[1];
                if (artInfoBeanSelf != null) {
                    portraitOther = artInfoBeanSelf.getImg();
                    nameOther = artInfoBeanSelf.getTitle();
                }
                if (artInfoBeanOther != null) {
                    portraitSelf = artInfoBeanOther.getImg();
                }
            }
        }
        VoiceChatViewActivity.startWithCallType(context, "jietong", portraitOther, portraitSelf, nameOther, "" + bus.getSource_user_id(), bus.getSession_id(), bus.getType());
    }

    /**
     * An invitation with action "matching" shows the panel and restarts the countdown at 10.
     * Ignoring it sends the 312 message; accepting sends the 311 message unless the user is
     * already in a call. Any other action opens the call screen directly. Both paths need source
     * user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LianMaiYaoQingSuPeiTcpBus bus) {
        if (!TextUtils.isEmpty(bus.getVoice_token())) {
            SpUtils.putString("lianmai_token_key", bus.getVoice_token());
        }
        if (!TextUtils.isEmpty(bus.getAction()) && bus.getAction().equals("matching")) {
            supeiBus = bus;
            rl_supei.setVisibility(View.VISIBLE);
            countdownHandler.removeMessages(WHAT_COUNTDOWN);
            countdownRemaining = 10;
            countdownHandler.sendEmptyMessageDelayed(WHAT_COUNTDOWN, countdownDelayMs);
            ImageLoader.loadHead(iv_head, bus.getSource_user_info().getPortrait());
            tv_name.setText(bus.getSource_user_info().getName());
            btn_hulue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rl_supei.setVisibility(View.GONE);
                    countdownHandler.removeMessages(WHAT_COUNTDOWN);
                    App.getInstance().sendSocketMessage(JsonRequests.buildCode312(bus.getSession_id()));
                }
            });
            btn_jietong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rl_supei.setVisibility(View.GONE);
                    countdownHandler.removeMessages(WHAT_COUNTDOWN);
                    if (SpUtils.getBoolean("is_live_lianmai_key", false)) {
                        ToastUtils.showText("您正在通话中");
                    } else {
                        App.getInstance().sendSocketMessage(JsonRequests.buildCode311(bus.getSession_id()));
                    }
                }
            });
        } else {
            rl_supei.setVisibility(View.GONE);
            VoiceChatViewActivity.startWithType(context, "jietong", bus.getSource_user_info().getPortrait(), bus.getSource_user_info().getName(), "" + bus.getSource_user_id(), bus.getSession_id(), 1);
        }
    }

    /**
     * Opens the window activity with the server's message from this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LianMaiYuEBuZuTcpBus bus) {
        LianMaiWindowActivity.start(context, "", bus.getMessage());
    }

    /**
     * Requests the full gift list under code 3500, and onResult2 saves the result through
     * GiftManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AllGiftsBean bean) {
        presenter.getAllGift(3500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConfigBean.SettingBean.MatchingBean bean) {
        matchingConfig = bean;
    }

    /**
     * Brings this activity's task to the front through ActivityManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RenWuZhanBean bean) {
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).moveTaskToFront(getTaskId(), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Tells the current page to reload its data whenever the activity pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (viewpagerMain != null && pagerAdapter != null) {
            int index = viewpagerMain.getCurrentItem();
            Fragment fragment = ListUtils.getOrNull(pagerAdapter.getFragments(), index);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment<?>) fragment).onDataReload();
            }
        }

    }

    /**
     * Reconnects the socket whenever its state is not 2. It shows the report dialog only when
     * "report_key" is set and App holds pop-up text. A missing user id starts the login redirect.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (App.getInstance().socketStatus != 2) {
            AppLog.debug("==============", MainActivity.class.getSimpleName() + " socketStatus!=2");
            App.getInstance().resetSocket();
            App.getInstance().connectSocket();
        }
        if (SpUtils.getBoolean("report_key", false)) {
            if (App.getInstance().reportToWebBean != null && App.getInstance().reportToWebBean.getPop_up() != null && !TextUtils.isEmpty(App.getInstance().reportToWebBean.getPop_up().getCopy_writer())) {
                showReportDialog(App.getInstance().reportToWebBean);
            }
        }
        myUserId = SpUtils.getInt("userid", 0);
        if (myUserId == 0) {
            routeToLoginOrSplash();
        }
    }

    /**
     * Success handler, dispatched on request code. Each case returns, so only one branch runs.
     */
    @Override
    public void onResult2(ResultBean res, int type) {
        switch (type) {
            // A successful publish saves the user's gold with putInt3 and stores request_at when
            // it is non-empty.
            case publishRequestCode:
                ToastManager.getInstance().showTypedToast(context, "发布成功", 1);
                if (res instanceof PublishThemeBean) {
                    PublishThemeBean bean = (PublishThemeBean) res;
                    SpUtils.putInt3("all_jinbi", bean.getUser().getGold());
                    if (!TextUtils.isEmpty(bean.getRequest_at())) {
                        SpUtils.putString("request_at", bean.getRequest_at());
                    }
                }
                return;
            case videoPublishRequestCode:
                ToastManager.getInstance().showTypedToast(context, "发布成功", 1);
                if (res instanceof PublishThemeBean) {
                    PublishThemeBean bean = (PublishThemeBean) res;
                    bean.getData().get(0).getVideoPath();
                    SpUtils.putInt3("all_jinbi", bean.getUser().getGold());
                    if (!TextUtils.isEmpty(bean.getRequest_at())) {
                        SpUtils.putString("request_at", bean.getRequest_at());
                    }
                }
                return;
            case txlRequestCode:
                SpUtils.putBoolean("isAppTxl", true);
                return;
            // Ignored while the bind-phone activity is on top. The popup opens only when the
            // server's force value is non-empty.
            case 10001:
                if (isBindingPhoneActivityOnTop(context)) {
                    return;
                }
                BindPhoneWindowBean bindPhoneWindowBean = (BindPhoneWindowBean) res;
                if (!TextUtils.isEmpty(bindPhoneWindowBean.getExt().getForce())) {
                    BindPhoneWindowActivity.launch(context, bindPhoneWindowBean.getExt().getForce(), bindPhoneWindowBean.getExt().getTitle(), bindPhoneWindowBean.getExt().getContent());
                }
                return;
            case 3500:
                GiftManager.getInstance().saveGifts((AllGiftsBean) res);
                return;
            // Socket replies. Acknowledgements and call agreement run on the UI thread. An
            // acknowledgement with a == 4 and status 1 marks the message as sent, and the queue
            // waits for SendPrivateMesBean; any other status fails it and moves on. An agreement
            // uses the stored invitation's user with the new session and token.
            case 999999:
                runOnUiThread(() -> {
                    if (res instanceof SendToServerIsSuccessBean) {
                        SendToServerIsSuccessBean bean = (SendToServerIsSuccessBean) res;
                        if (bean.getA() == 4) {
                            PrivateChatItemBean chatItemBean = ChatCacheManager.getInstance().getChatItem(bean.getKey());
                            if (chatItemBean != null) {
                                if (bean.getStatus() == 1) {
                                    chatItemBean.setHasRunSend(true);
                                    updateChatItemStatus(chatItemBean.getChatId(), chatItemBean.getTime(), 2, null);
                                } else {
                                    updateChatItemStatus(chatItemBean.getChatId(), chatItemBean.getTime(), 0, "");
                                    ChatCacheManager.getInstance().removeChat(chatItemBean.getTime());
                                    sendNextPendingMessage();
                                }
                            }
                        }
                    } else if (res instanceof LianMaiSuPeiOtherAgreeTcpBus) {
                        try {
                            LianMaiSuPeiOtherAgreeTcpBus bus = (LianMaiSuPeiOtherAgreeTcpBus) res;
                            if(supeiBus == null){
                                return;
                            }
                            VoiceChatViewActivity.startWithVoiceToken(context, "supei_jietong", supeiBus.getSource_user_info().getPortrait(), supeiBus.getSource_user_info().getName(), "" + supeiBus.getSource_user_info().getUser_id(), bus.getData().getData().getSession_id(), bus.getData().getData().getVoice_token());
                        } catch (Exception e) {

                        }
                    }
                });
                // This check runs outside runOnUiThread, on the calling thread. When the server
                // sends back the key, the message is stored as sent with the server id if data is
                // present, removed from the queue, and the next message starts.
                if (res instanceof SendPrivateMesBean) {
                    SendPrivateMesBean bean = (SendPrivateMesBean) res;
                    PrivateChatItemBean chatItemBean = ChatCacheManager.getInstance().getChatItem(bean.getS());
                    if (chatItemBean != null) {
                        SendPrivateMesBean.DataBean data = bean.getData();
                        if(data != null) {
                            updateChatItemStatus(chatItemBean.getChatId(), chatItemBean.getTime(), 1, data.getId());
                        }
                        ChatCacheManager.getInstance().removeChatById(bean.getS());
                        sendNextPendingMessage();
                    }
                }
                return;
            // Image upload finished: the original path is mapped to the server src. The chat item
            // keyed by res.key (a send time, e.g. "12345" → 12345L) then passes the cache check
            // and is resent.
            case 501:
                if (res instanceof UploadBean) {
                    UploadBean bean = (UploadBean) res;
                    ChatCacheManager.getInstance().putString(res.localPath, bean.getSrc());
                    PrivateChatItemBean chatItem = ChatCacheManager.getInstance().getChatItem(res.key);
                    if(chatItem != null && ensureVoiceUploaded(chatItem.getC1(), Long.parseLong(res.key))){
                        resendChatMessage(chatItem);
                    }
                }
                return;
            // Video upload finished: webUrl becomes "s;" + src + ";" + duration, for example
            // "s;v.mp4;15", and then pendingTheme is published.
            case 502:
                if (res instanceof UploadBean) {
                    UploadBean bean = (UploadBean) res;
                    VideoInfoPackage data = ChatCacheManager.getInstance().getVideoPackage(res.localPath);
                    if (data != null) {
                        data.webUrl = "s;" + bean.getSrc() + ";" + res.duration;
                        ChatCacheManager.getInstance().putVideoPackage(res.localPath, data);
                        publishVideoTheme(pendingTheme);
                    }
                }
                return;
            // Voice upload finished: webUrl becomes "src;duration", for example "a.amr;8". The
            // item is resent, or if it is gone its key is dropped and the queue moves on.
            case 503:
                if (res instanceof UploadBean) {
                    UploadBean bean = (UploadBean) res;
                    PrivateChatItemBean chatItem = ChatCacheManager.getInstance().getChatItem(bean.key);
                    VideoInfoPackage data = ChatCacheManager.getInstance().getCachedVideoPackage(bean.localPath);
                    if (data != null) {
                        data.webUrl = "" + bean.getSrc() + ";" + bean.duration;
                        ChatCacheManager.getInstance().putCachedVideoPackage(bean.localPath, data);
                    }
                    if (chatItem != null) {
                        resendChatMessage(chatItem);
                    } else {
                        ChatCacheManager.getInstance().removeChatById(bean.key);
                        sendNextPendingMessage();
                    }
                }
                return;
        }
    }

    /**
     * Failure handler. The first switch covers publish errors, showing the server desc or a
     * generic failure toast, and voice upload errors, which fail the item and move the queue on.
     */
    @Override
    public void onResult3(ResultBean result, int requestCode) {
        switch (requestCode) {
            case publishRequestCode:
            case videoPublishRequestCode:
                if (!TextUtils.isEmpty(result.desc)) {
                    ToastUtils.showText(result.desc);
                } else {
                    ToastManager.getInstance().showTypedToast(context, "发布失败", 2);
                }
                break;
            case 503:
                PrivateChatItemBean itemBean = ChatCacheManager.getInstance().getChatItem(result.key);
                if (itemBean != null) {
                    updateChatItemStatus(itemBean.getChatId(), itemBean.getTime(), 0, null);
                }
                ChatCacheManager.getInstance().removeChatById(result.key);
                sendNextPendingMessage();
                break;
        }
        // A separate switch. Send failures by server code: 160006 fails the item with the server's
        // message as tm, 160007 stores it as sent with the returned id, and any other code fails
        // it. All three remove the key and move the queue on.
        switch (requestCode) {
            case 999999:
                if (result instanceof SendPrivateMesBean) {
                    SendPrivateMesBean bean = (SendPrivateMesBean) result;
                    if (bean.getCode() == 160006) {
                        PrivateChatItemBean chatItemBean = ChatCacheManager.getInstance().getChatItem(bean.getS());
                        if (chatItemBean != null) {
                            updateChatItemStatus(chatItemBean.getChatId(), chatItemBean.getTime(), 0, bean.getMessage());
                            ChatCacheManager.getInstance().removeChatById(bean.getS());
                        }
                        sendNextPendingMessage();
                    } else if (bean.getCode() == 160007) {
                        PrivateChatItemBean chatItemBean = ChatCacheManager.getInstance().getChatItem(bean.getS());
                        if (chatItemBean != null) {
                            updateChatItemStatus(chatItemBean.getChatId(), chatItemBean.getTime(), 1, bean.getData().getId());
                            ChatCacheManager.getInstance().removeChatById(bean.getS());
                        }
                        sendNextPendingMessage();
                    } else {
                        PrivateChatItemBean chatItemBean = ChatCacheManager.getInstance().getChatItem(bean.getS());
                        if (chatItemBean != null) {
                            updateChatItemStatus(chatItemBean.getChatId(), chatItemBean.getTime(), 0, null);
                            ChatCacheManager.getInstance().removeChatById(bean.getS());
                        }
                        sendNextPendingMessage();
                    }
                } else if (result instanceof LianMaiSuPeiOtherAgreeTcpBus) {
                    if (!TextUtils.isEmpty(result.desc)) {
                        ToastUtils.showText(result.desc);
                    }
                }
                break;
            case 501:
                // An image upload failure affects the queue only after a private message has been
                // queued. Before that it is ignored.
                if(hasPendingSend){
                    PrivateChatItemBean chatItemBean = ChatCacheManager.getInstance().getChatItem(result.key);
                    if (chatItemBean != null) {
                        updateChatItemStatus(chatItemBean.getChatId(), chatItemBean.getTime(), 0, null);
                        ChatCacheManager.getInstance().removeChatById(result.key);
                    }
                    sendNextPendingMessage();
                }
                break;
        }
    }
}
