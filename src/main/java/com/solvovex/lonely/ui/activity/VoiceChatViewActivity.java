/*
 * Runs a one-to-one voice call screen: the launch extra fromType picks one of four named flows,
 * server replies with request code 999999 arrive through onResult2 and onResult3, and an RtcEngine
 * carries the audio on a channel named by sessionId. initView sets the starting layout, ring tone
 * and callState and may send the opening TCP request; onResult2 stores the voice token, switches
 * to the in-call layout and starts the heartbeat and call timer. CallHandler runs three
 * self-rescheduling message loops over shared fields (elapsedSeconds, countdown, callState), so
 * each loop has to be removed for it to stop. hangUp plays the end tone once, guarded by
 * callEnded, and finishes three seconds later, while onDestroy reports callState to the server and
 * tears down the engine, float window and handler. Leaving the screen while a call is live shows a
 * floating window that brings the call back.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.LianMaiDuanKaiTcpBus;
import com.solvovex.lonely.bean.LianMaiFaQiTcpBus;
import com.solvovex.lonely.bean.LianMaiGuanBiTcpBus;
import com.solvovex.lonely.bean.LianMaiJiaRu302TcpBus;
import com.solvovex.lonely.bean.LianMaiJiaRuTcpBus;
import com.solvovex.lonely.bean.LianMaiSuPeiFaQiTcpBus;
import com.solvovex.lonely.bean.LianMaiYuEBuZuNumTcpBus;
import com.solvovex.lonely.bean.LianMaiYuEBuZuTcpBus;
import com.solvovex.lonely.bean.PrivateIsShowLianMaiBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.drama.MusicPlayerManager;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.VipRechargePresenter;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.LoginChecker;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.dialog.DialogFactory;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音通话
 */
public class VoiceChatViewActivity extends BaseActivity<VipRechargePresenter> implements Contract.ContractPresenter {
    private final static String TAG = VoiceChatViewActivity.class.getSimpleName();
    /**
     * Only permission results carrying this code are acted on in onRequestPermissionsResult; any
     * other code is ignored there.
     */
    private static final int REQUEST_CODE_RECORD_AUDIO = 22;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head_send)
    CircleImageView ivHeadSend;
    @BindView(R.id.tv_send_nickname)
    TextView tvSendNickname;
    @BindView(R.id.iv_blurry)
    ImageView ivBlurry;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.ll_calling)
    LinearLayout llCalling;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_head_right)
    RoundImageView ivHeadRight;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.cl_const)
    ConstraintLayout clConst;
    @BindView(R.id.iv_head_right_hang_up)
    CircleImageView iv_head_right_hang_up;
    @BindView(R.id.cl_gang_up)
    ConstraintLayout clGangUp;
    @BindView(R.id.cl_send)
    ConstraintLayout clSend;
    @BindView(R.id.btn_mianti)
    ImageView btnMianti;
    @BindView(R.id.btn_jingyin)
    ImageView btnJingyin;
    @BindView(R.id.btn_guaduan)
    ImageView btnGuaduan;
    @BindView(R.id.btn_jietong)
    ImageView btnJietong;
    /**
     * Peer avatar URL, used for the blurred background, the peer heads and the float window
     * avatar; read from the "headImg" extra in initView.
     */
    String headImg;
    String userName;
    String targetId;
    /**
     * Doubles as the RTC channel name in joinVoiceChannel and as the id reported in onDestroy;
     * match replies in onResult2 and onResult3 can replace it.
     */
    String sessionId;
    /**
     * The value "official", like callType 4, makes every avatar a bundled default image instead of
     * a loaded URL.
     */
    private String source;
    /**
     * Read from the "type" extra with a default of 1; only the value 4 is checked.
     */
    private int callType;
    /**
     * Engine callbacks for the RtcEngine built in initRtcEngine; both hop to the UI thread with
     * runOnUiThread before touching views or handler state.
     */
    private final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserOffline(final int uid, final int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onUserLeft(uid, reason);
                    // When the peer leaves, the float window is removed (only for a logged-in
                    // user) and callEnded is set, so a later hangUp skips its end tone and toast
                    // and onStop shows no float window; the screen finishes after 3000 ms, but
                    // only when layoutToast is bound.
                    if (LoginChecker.check(VoiceChatViewActivity.this) && FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                        FloatWindow.destroy();
                    }
                    callEnded = true;
                    if (null != layoutToast){
                        layoutToast.show("通话结束");
                        layoutToast.postDelayed(() -> finish(), 3000);
                    }
                }
            });
        }

        @Override
        public void onUserMuteAudio(final int uid, final boolean muted) {
            // Any mute or unmute from the peer cancels the ring timeout,
            // just as being answered does.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //移除断开通信定时器
                    handler.removeMessages(MSG_RING_TIMEOUT);
                    // Resetting to 30 gives any later ring-timeout loop a full 30 ticks again.
                    countdown = 30;
                }
            });
        }
    };
    /**
     * Selects the startup branch in initView; an empty value means the plain in-call layout, and
     * "supei_faqi" also changes the float window label.
     */
    String fromType;
    /**
     * Sent to the server with the session id by buildSessionOperated in onDestroy and on cancel;
     * this class sets 3 for outgoing starts, 2 for an incoming start or a denied permission, 1
     * once connected and 4 when the ring countdown runs out.
     */
    int callState = 3;
    /**
     * Holds one tone at a time (outgoing ring, incoming ring or end tone); stop calls on it are
     * wrapped in try/catch so a player in the wrong state does not crash teardown.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Once true, hangUp skips the end tone and toast and onStop no longer shows the float window;
     * initView resets it to false.
     */
    Boolean callEnded = false;
    @BindView(R.id.layout_toast)
    LayoutToast layoutToast;
    /**
     * Own avatar for the left head; falls back to UserManager's head URL when the extra is
     * missing.
     */
    String myHeadImg;
    private int pendingState;
    /**
     * 音频代理(AgoraVoice)
     */
    private RtcEngine rtcEngine;
    /**
     * Float window contents, inflated again in onStop and minimizeToFloatWindow; floatTimeView is
     * also written by every timer tick while it is non-null.
     */
    private View floatView;
    private TextView floatTimeView;
    private CircleImageView floatHeadView;
    /**
     * MSG_HEARTBEAT repeats every timeoutDelay, MSG_TIMER_TICK and MSG_RING_TIMEOUT every
     * tickDelay; each case except a finished ring countdown queues its own next message, so a loop
     * stops only when its messages are removed.
     */
    public static final int MSG_HEARTBEAT = 1000;
    public static final int MSG_TIMER_TICK = 1001;
    public static final int MSG_RING_TIMEOUT = 1002;
    /**
     * Holds the activity through a WeakReference so queued delayed messages do not keep a finished
     * screen in memory; once the activity is collected, incoming messages are dropped.
     */
    public static class CallHandler extends Handler {
        private WeakReference<VoiceChatViewActivity> activityRef;
        public CallHandler(VoiceChatViewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VoiceChatViewActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_HEARTBEAT:
                    // Sends the code-301 TCP message and queues the next one, so the heartbeat
                    // repeats every 10 s until onDestroy clears the handler.
                    App.getInstance().sendTcpMessage(JsonRequests.buildCode301());
                    activity.handler.sendEmptyMessageDelayed(MSG_HEARTBEAT, activity.timeoutDelay);
                    break;
                case MSG_TIMER_TICK:
                    // elapsedSeconds counts call seconds and presenter.getFen formats them for the
                    // screen and the float window; when presenter is null the count still advances
                    // but nothing is shown.
                    activity.elapsedSeconds++;
                    if (activity.presenter != null){
                        activity.tv_time.setText(activity.presenter.getFen(activity.elapsedSeconds));
                        if (activity.floatTimeView != null){
                            activity.floatTimeView.setText(activity.presenter.getFen(activity.elapsedSeconds));
                        }
                    }
                    // Removing before re-sending collapses duplicate tick chains: if two starts
                    // queued ticks, the first one to run deletes the other, so seconds are not
                    // counted twice.
                    activity.handler.removeMessages(MSG_TIMER_TICK);
                    activity.handler.sendEmptyMessageDelayed(MSG_TIMER_TICK, activity.tickDelay);
                    break;
                case MSG_RING_TIMEOUT:
                    // Each tick lowers countdown from 30; after the 30th tick, about 30 s in, it
                    // reaches 0 and the call is hung up with callState 4. The same happens earlier
                    // if the call timer has reached 3 seconds while this loop is still running;
                    // otherwise exactly one next tick is queued.
                    --activity.countdown;
                    if (activity.countdown < 1 || activity.elapsedSeconds >= 3) {
                        activity.handler.removeMessages(MSG_RING_TIMEOUT);
                        activity.countdown = 30;
                        activity.callState = 4;
                        activity.hangUp();
                    } else {
                        activity.handler.removeMessages(MSG_RING_TIMEOUT);
                        activity.handler.sendEmptyMessageDelayed(MSG_RING_TIMEOUT, activity.tickDelay);
                    }
                    break;
            }
            // Stamps the time of the last handled message, whatever its kind.
            activity.lastActiveTime = System.currentTimeMillis();
        }
    }
    /**
     * Built during field initialization, so initView can queue messages on it straight away.
     */
    CallHandler handler = new CallHandler(this);
    /**
     * 1000 ms drives both the call timer and the ring countdown; timeoutDelay, 10 000 ms, spaces
     * the heartbeats.
     */
    int tickDelay = 1000;
    int timeoutDelay = 1000 * 10;
    long lastActiveTime = 0;
    int elapsedSeconds = 0;
    /**
     * Ring ticks remaining; every place that stops the ring loop also puts it back to 30.
     */
    int countdown = 30;
    /**
     * Starts the screen with no extras, as the float window click does; on a new instance fromType
     * is then empty, so initView shows the in-call layout and asks for audio again. The context
     * must be an Activity because of the cast for the fade transition.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VoiceChatViewActivity.class);
        context.startActivity(intent);
        ActivityTransitions.fadeTransition((Activity)context);
    }

    /**
     * Extra keys here must match those read in initView; a type of 4 selects the default-avatar
     * mode just like source "official".
     */
    public static void startWithType(Context context,String fromType,String headImg,String userName,
                                     String targetId,String sessionId,int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VoiceChatViewActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("headImg", headImg);
        intent.putExtra("userName", userName);
        intent.putExtra("target_id", targetId);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("type", type);
        context.startActivity(intent);
        ActivityTransitions.fadeTransition((Activity)context);
    }

    /**
     * Carries the voice token that the "supei_jietong" branch requires; without it that branch
     * hangs up at once.
     */
    public static void startWithVoiceToken(Context context,String fromType,String headImg,String userName,
                                     String targetId,String sessionId,String voiceToken) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VoiceChatViewActivity.class);
        intent.putExtra("fromType",fromType);
        intent.putExtra("headImg",headImg);
        intent.putExtra("userName",userName);
        intent.putExtra("target_id",targetId);
        intent.putExtra("session_id",sessionId);
        intent.putExtra("voice_token",voiceToken);
        context.startActivity(intent);
        ActivityTransitions.fadeTransition((Activity)context);
    }

    /**
     * Passes source but no type, so callType falls back to 1 and only source "official" can select
     * the default avatars.
     */
    public static void startWithSource(Context context,String fromType,String headImg,String myHeadImg, String userName,
                                     String targetId,String sessionId,String source) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VoiceChatViewActivity.class);
        intent.putExtra("fromType",fromType);
        intent.putExtra("headImg",headImg);
        intent.putExtra("my_head_img",myHeadImg);
        intent.putExtra("userName",userName);
        intent.putExtra("target_id",targetId);
        intent.putExtra("session_id",sessionId);
        intent.putExtra("source",source);
        context.startActivity(intent);
        ActivityTransitions.fadeTransition((Activity)context);
    }

    /**
     * Same effect as the ignore button: vibrate unless disabled, then hang up.
     */
    private void vibrateAndHangUp() {
        vibrateDevice();
        hangUp();
    }
    @SuppressLint("CheckResult")
    private void requestRecordAudio() {
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // 授予了 RECORD_AUDIO 权限
                        new Handler().postDelayed(new VoiceChatRefreshTask(this), 500);
                    } else {
                        // 权限被拒绝
                        DialogFactory.createPermissionTipDialog2(context).setMessageByCode(5).setListener(
                                new VoiceChatRecordDeniedTask(this)
                        ).setupWindow().show();
                    }
                });
    }


    /**
     * Any failure creating or configuring the engine is logged and rethrown as a RuntimeException,
     * so the screen crashes rather than running a call without audio; rtcEventHandler receives the
     * peer offline and mute events.
     */
    final void initRtcEngine() {
        try {
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), rtcEventHandler);
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    // 加入频道
    final void joinVoiceChannel() {
        // The token comes from the preference written by onResult2 or the "supei_jietong" branch;
        // an empty value, or one equal to the literal on the next line, is passed to joinChannel
        // as null.
        String accessToken = SpUtils.getString("lianmai_token_key", "");
        if (TextUtils.equals(accessToken, "") || TextUtils.equals(accessToken, "#YOUR ACCESS TOKEN#")) {
            accessToken = null;
        }

        // Returns without joining when no engine exists; the token lookup above has no side
        // effects.
        if (rtcEngine == null) return;
        int userid = SpUtils.getInt("userid",0);
        // sessionId is the channel name and the stored "userid" (0 when absent) is the uid, so
        // clients joining with the same session id share one channel.
        rtcEngine.joinChannel(accessToken, sessionId, "Extra Optional Data",userid);
        // Speakerphone is switched on right after joining and the hands-free button is marked
        // selected to match, so its first tap turns the speaker off.
        if (btnMianti != null){
            btnMianti.setSelected(true);
        }
        rtcEngine.setEnableSpeakerphone(true);
        rtcEngine.enableWebSdkInteroperability(true);
    }

    /**
     * Like startWithType but also passes my_head_img, which otherwise falls back to the current
     * user's head URL.
     */
    public static void startWithCallType(Context context,String fromType,String headImg,String myHeadImg,String userName,
                                     String targetId,String sessionId,int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VoiceChatViewActivity.class);
        intent.putExtra("fromType",fromType);
        intent.putExtra("headImg",headImg);
        intent.putExtra("userName",userName);
        intent.putExtra("target_id",targetId);
        intent.putExtra("session_id",sessionId);
        intent.putExtra("my_head_img",myHeadImg);
        intent.putExtra("type",type);
        context.startActivity(intent);
        ActivityTransitions.fadeTransition((Activity)context);
    }

    /**
     * Does nothing when no engine exists; onDestroy calls it before RtcEngine.destroy.
     */
    private void leaveVoiceChannel() {
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    private void onUserLeft(int uid, int reason) {

    }

    private void showMuteStatus(final int peerId, final boolean muted) {

        // Masking with 0xFFFFFFFFL prints the uid as unsigned: an id of -1 shows as 4294967295.
        showToast(String.format(Locale.US, "user %d muted or unmuted %b", (peerId & 0xFFFFFFFFL), muted));

    }

    @SuppressLint("CheckResult")
    private void answerCall() {
        // Requires a logged-in user, otherwise starts the login request; with RECORD_AUDIO granted
        // it schedules VoiceChatHideViewsTask after 500 ms, and on denial shows tip dialog code 5
        // wired to VoiceChatAnswerDeniedTask.
        if (LoginChecker.check(this)) {
            new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // 授予了 RECORD_AUDIO 权限
                            new Handler().postDelayed(new VoiceChatHideViewsTask(this), 500);
                        } else {
                            // 权限被拒绝
                            DialogFactory.createPermissionTipDialog2(context).setMessageByCode(5).setListener(
                                    new VoiceChatAnswerDeniedTask(this)
                            ).setupWindow().show();
                        }
                    });
        } else {
            LoginChecker.request(this);
        }
    }

    private void vibrateDevice() {
        // Vibration is skipped only when the "zhendong" preference is exactly "NO"; an empty or
        // any other value vibrates.
        if (!TextUtils.isEmpty(SpUtils.getString("zhendong",""))
                && SpUtils.getString("zhendong","").equals("NO")){
        } else {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 200 milliseconds
            vibrator.vibrate(200);
        }
    }

    @Override
    protected VipRechargePresenter createPresenter() {
        return new VipRechargePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_chat_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Background music paused here is resumed at the end of onDestroy, so the two calls must
        // stay paired.
        MusicPlayerManager.getInstance().pause();
        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.topic_black),false);
        Window window = this.getWindow();
        // 设置透明状态栏,这样才能让 ContentView 向上
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The layout extends under the status bar, which is drawn transparent, so the blurred
        // background fills the whole screen.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);
        callEnded = false;
        // The live-call flag stays true for the screen's lifetime and is cleared in onDestroy.
        SpUtils.putBoolean("is_live_lianmai_key", true);
        countdown = 30;
        // Begins with the outgoing ring; the "jietong" branch releases it and loads the incoming
        // ring instead.
        mediaPlayer = MediaPlayer.create(context, R.raw.voip_outgoing_ring);
        // Extras are read only when fromType is non-empty; a start without extras leaves fromType,
        // headImg, sessionId and the other fields unset on a new instance.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("fromType"))){
            fromType = getIntent().getStringExtra("fromType");
            headImg = getIntent().getStringExtra("headImg");
            userName = getIntent().getStringExtra("userName");
            targetId = getIntent().getStringExtra("target_id");
            sessionId = getIntent().getStringExtra("session_id");
            source = getIntent().getStringExtra("source");
            callType = getIntent().getIntExtra("type",1);
            myHeadImg = getIntent().getStringExtra("my_head_img");
            if (TextUtils.isEmpty(myHeadImg)){
                myHeadImg = UserManager.getInstance().getHeadUrl();
            }
            // Official or type-4 calls show bundled avatars: boy on the left, girl on the right,
            // and the ringing-screen avatar takes the gender opposite to the current user's.
            if (TextUtils.equals(source, "official") || callType == 4){
                ivHead.setImageResource(R.mipmap.icon_default_boy);
                ivHeadRight.setImageResource(R.mipmap.icon_default_girl);
                iv_head_right_hang_up.setImageResource(UserManager.getInstance().isCurrentUserMale() ?
                        R.mipmap.icon_default_girl : R.mipmap.icon_default_boy);
            } else {
                // Otherwise the peer avatar is blurred with radius 25 as the background, own and
                // peer heads load at 110 dp, and the peer name is shown.
                ImageLoader.loadFullScreenBlurImage(ivBlurry, headImg, 25);
                ImageLoader.loadHeadTransformed(ivHead, myHeadImg, ScreenUtils.dp2px(this, 110));
                ImageLoader.loadHeadTransformed(ivHeadRight, headImg, ScreenUtils.dp2px(this, 110));
                ImageLoader.loadHead(iv_head_right_hang_up, headImg);
                tvName.setText(userName);
            }
        }
        // No flow given: the in-call layout is shown without the answer button and the audio
        // permission flow starts directly.
        if (TextUtils.isEmpty(fromType)) {
            clGangUp.setVisibility(View.GONE);
            clConst.setVisibility(View.VISIBLE);
            llLayout.setVisibility(View.VISIBLE);
            btnJietong.setVisibility(View.GONE);
            requestRecordAudio();
        } else {
        switch (fromType) {
            // Outgoing call: callState 3, the target and session request is sent over TCP, the
            // 30-tick ring timeout starts, and the ringing layout plays the outgoing tone.
            case "faqi":
                // 呼叫请求
                callState = 3;
                App.getInstance().sendTcpMessage(JsonRequests.buildTargetSession(targetId, sessionId, source));
                handler.sendEmptyMessageDelayed(MSG_RING_TIMEOUT, tickDelay);
                tvContent.setText("正在呼叫,等待对方接听");
                clGangUp.setVisibility(View.VISIBLE);
                clConst.setVisibility(View.GONE);
                llLayout.setVisibility(View.GONE);
                btnJietong.setVisibility(View.GONE);
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    // After the first play completes the tone is restarted and set to loop, so it
                    // repeats until something stops it; the listener reads the field because
                    // hangUp may have replaced the player.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                                mediaPlayer.setLooping(true);
                            }
                        }
                    });
                }
                break;
            // Incoming call: the ring timeout runs here too, the outgoing player is released and
            // replaced by the incoming ring, callState becomes 2, and the answer panel clSend
            // shows a 150 dp avatar.
            case "jietong":
                // 呼叫回复
                handler.sendEmptyMessageDelayed(MSG_RING_TIMEOUT, tickDelay);
                tvContent.setText("邀请你语音通话");
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(context, R.raw.laidian);
                callState = 2;
                clGangUp.setVisibility(View.GONE);
                clConst.setVisibility(View.GONE);
                llLayout.setVisibility(View.GONE);
                clSend.setVisibility(View.VISIBLE);
                // 150 dp converted to pixels and used for both width and height of the caller
                // avatar.
                int size = ScreenUtils.dp2px(this, 150);
                if (TextUtils.equals(source, "official") || callType == 4){
                    tvSendNickname.setVisibility(View.INVISIBLE);
                    ivHeadSend.setImageResource(UserManager.getInstance().isCurrentUserMale() ?
                            R.mipmap.icon_default_girl : R.mipmap.icon_default_boy);
                } else {
                    ImageLoader.loadSized(ivHeadSend, headImg, size, size);
                    tvSendNickname.setText(userName);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                                mediaPlayer.setLooping(true);
                            }
                        }
                    });
                }
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                                mediaPlayer.setLooping(true);
                            }
                        }
                    });
                }
                break;
            // Sends the code-310 TCP request and shows the in-call layout with a waiting text
            // while the ring timeout runs; onResult2 takes the session id and token from a
            // LianMaiSuPeiFaQiTcpBus.
            case "supei_faqi":
                // 速配请求
                callState = 3;
                App.getInstance().sendTcpMessage(JsonRequests.buildCode310());
                handler.sendEmptyMessageDelayed(MSG_RING_TIMEOUT, tickDelay);
                tvContent.setText("正在为您寻找有缘人，请耐心等待…");
                clGangUp.setVisibility(View.GONE);
                clConst.setVisibility(View.VISIBLE);
                llLayout.setVisibility(View.VISIBLE);
                btnJietong.setVisibility(View.GONE);
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                                mediaPlayer.setLooping(true);
                            }
                        }
                    });
                }
                break;
            case "supei_jietong":
                // 呼叫回复
                String voice_token = getIntent().getStringExtra("voice_token");
                if (voice_token != null) {
                    SpUtils.putString("lianmai_token_key", getIntent().getStringExtra("voice_token"));
                } else {
                    hangUp();
                    return;
                }
                // Starts already connected: callState 1, audio permission requested, ring stopped,
                // heartbeat after 10 s and the call timer from 0; no ring timeout is queued in
                // this branch.
                callState = 1;
                tvContent.setText("");
                clGangUp.setVisibility(View.VISIBLE);
                clConst.setVisibility(View.GONE);
                llLayout.setVisibility(View.GONE);
                btnJietong.setVisibility(View.VISIBLE);
                requestRecordAudio();
                try {
                    if (mediaPlayer != null){
                        mediaPlayer.stop();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                handler.sendEmptyMessageDelayed(MSG_HEARTBEAT, timeoutDelay);
                elapsedSeconds = 0;
                handler.sendEmptyMessageDelayed(MSG_TIMER_TICK, tickDelay);
                break;
            // Any unrecognised fromType is handled like an empty one.
            default:
                clGangUp.setVisibility(View.GONE);
                clConst.setVisibility(View.VISIBLE);
                llLayout.setVisibility(View.VISIBLE);
                btnJietong.setVisibility(View.GONE);
                requestRecordAudio();
                break;
        }
        }
    }

    /**
     * May run several times from buttons, the ring timeout and server messages: the end tone and
     * toast happen only on the first call because callEnded guards them, while every call
     * schedules finish 3000 ms later through tv_hint, or finishes at once when tv_hint is not
     * bound.
     */
    public void hangUp() {
        try {
            // Stops and releases whatever is playing first; exceptions from the player are printed
            // and ignored so the hang-up continues.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!callEnded){
            callEnded = true;
            try {
                // The end tone gets a fresh player, which onDestroy later stops and releases.
                mediaPlayer = MediaPlayer.create(context, R.raw.guaduan);
                if (mediaPlayer != null){
                    mediaPlayer.start();
                }
                tv_hint.setVisibility(View.GONE);
                layoutToast.show("通话结束");
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        if (tv_hint != null){
            tv_hint.postDelayed(()->finish(),3000);
        } else {
            finish();
        }
    }

    @Override
    public void showLoading(int index) {

    }

    @Override
    public void hideLoading(int index) {

    }

    @Override
    public void onStatusChanged(int status, int result) {

    }

    @Override
    public void onResult3(ResultBean result, int requestCode) {
        // Only request code 999999 is handled: the reply's desc is shown if present, a match
        // reply's session id is kept so onDestroy reports on it, and the call is hung up 1000 ms
        // later.
        if (requestCode == 999999) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(result.desc)) {
                        if (layoutToast != null) {
                            layoutToast.show(result.desc);
                        }
                    }
                    if (result instanceof LianMaiSuPeiFaQiTcpBus) {
                        sessionId = ((LianMaiSuPeiFaQiTcpBus) result).getData().getData().getSession_id();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hangUp();
                        }
                    }, 1000);
                }
            });
        }
    }

    @Override
    public void onResult2(ResultBean result, int requestCode) {
        // Dispatches server messages for request code 999999 by their class on the UI thread;
        // classes not listed below are ignored.
        if (requestCode == 999999) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The reply's voice token is stored for joinVoiceChannel and the audio
                    // permission flow starts again.
                    if (result instanceof LianMaiFaQiTcpBus) {
                        SpUtils.putString("lianmai_token_key", ((LianMaiFaQiTcpBus) result).getData().getData().getVoice_token());
                        requestRecordAudio();
                    } else if (result instanceof LianMaiSuPeiFaQiTcpBus) {
                        sessionId = ((LianMaiSuPeiFaQiTcpBus) result).getData().getData().getSession_id();
                        SpUtils.putString("lianmai_token_key", ((LianMaiSuPeiFaQiTcpBus) result).getData().getData().getVoice_token());
                        requestRecordAudio();
                    } else if (result instanceof LianMaiJiaRu302TcpBus) {
                        vibrateDevice();
                        LianMaiJiaRu302TcpBus mLianMaiJiaRu302TcpBus = ((LianMaiJiaRu302TcpBus) result);
                        if (mLianMaiJiaRu302TcpBus.getData() != null && mLianMaiJiaRu302TcpBus.getData().getData() != null && !TextUtils.isEmpty(mLianMaiJiaRu302TcpBus.getData().getData().getVoice_token())) {
                        SpUtils.putString("lianmai_token_key", mLianMaiJiaRu302TcpBus.getData().getData().getVoice_token());
                        // Switches to connected: the in-call layout (skipped when the views are
                        // not bound), the audio request, ring stop, heartbeat after 10 s and the
                        // call timer from 0.
                        callState = 1;
                        //切换到通话中界面
                        if (tvContent != null) {
                            tvContent.setText("");
                            clGangUp.setVisibility(View.GONE);
                            clConst.setVisibility(View.VISIBLE);
                            llLayout.setVisibility(View.VISIBLE);
                            btnJietong.setVisibility(View.GONE);
                        }
                        requestRecordAudio();
                        try {
                            if (mediaPlayer != null){
                                mediaPlayer.stop();
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        handler.sendEmptyMessageDelayed(MSG_HEARTBEAT, timeoutDelay);
                        elapsedSeconds = 0;
                        handler.sendEmptyMessageDelayed(MSG_TIMER_TICK, tickDelay);
                    }
                    } else if (result instanceof LianMaiJiaRuTcpBus) {
                        // The peer joined: the ring timeout is cancelled and countdown reset
                        // before connecting, so that loop can no longer hang the call up.
                        vibrateDevice();
                        //移除断开通信定时器
                        handler.removeMessages(MSG_RING_TIMEOUT);
                        countdown = 30;
                        callState = 1;
                        LianMaiJiaRuTcpBus mLianMaiJiaRuTcpBus = (LianMaiJiaRuTcpBus) result;
                        if (TextUtils.equals(source, "official") || callType == 4){
                            if (ivHead != null) {
                                ivHead.setImageResource(R.mipmap.icon_default_boy);
                                ivHeadRight.setImageResource(R.mipmap.icon_default_girl);
                                iv_head_right_hang_up.setImageResource(UserManager.getInstance().isCurrentUserMale() ?
                                        R.mipmap.icon_default_girl : R.mipmap.icon_default_boy);
                            }
                        } else {
                            // Avatars default to the current user's head on the right and the
                            // sender portrait on the left; when art_info holds exactly two
                            // entries, entry 0 replaces the left, hang-up and background image and
                            // entry 1 the right, while one or three entries leave the defaults.
                            String accompanyImg = UserManager.getInstance().getHeadUrl();
                            String t = "";
                            if (mLianMaiJiaRuTcpBus.getSource_user_info() == null){
                                t = "";
                            } else {
                                t = mLianMaiJiaRuTcpBus.getSource_user_info().getPortrait();
                            }
                            ArtInfo artInfo = mLianMaiJiaRuTcpBus.getArt_info();
                            if (artInfo != null){
                                ArtInfo.ArtInfoBean[] artInfoBeans = artInfo.getArtInfoBeans();
                                if (artInfoBeans != null && artInfoBeans.length == 2){
                                    ArtInfo.ArtInfoBean man = artInfoBeans[0];
                                    ArtInfo.ArtInfoBean women = artInfoBeans[1];
                                    if (man != null){
                                        t = man.getImg();
                                    }
                                    if (women != null){
                                        accompanyImg = women.getImg();
                                    }
                                }
                            }
                            ImageLoader.loadHead(ivHeadRight, accompanyImg);
                            ImageLoader.loadHead(ivHead, t);
                            ImageLoader.loadHead(iv_head_right_hang_up, t);
                            ImageLoader.loadFullScreenBlurImage(ivBlurry, t, 25);
                        }
                        if (tvContent != null) {
                            tvContent.setText("");
                            clConst.setVisibility(View.VISIBLE);
                            clGangUp.setVisibility(View.GONE);
                            llLayout.setVisibility(View.VISIBLE);
                        }
                        try {
                            if (mediaPlayer != null){
                                mediaPlayer.stop();
                                mediaPlayer.release();
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        // The peer name is shown only when source_user_info is present; the
                        // heartbeat and timer below start either way.
                        if (tvName != null && mLianMaiJiaRuTcpBus.getSource_user_info() != null){
                            tvName.setText(mLianMaiJiaRuTcpBus.getSource_user_info().getName());
                            tvContent.setText("");
                        }
                        // 启动心跳
                        handler.sendEmptyMessageDelayed(MSG_HEARTBEAT, timeoutDelay);

                        // 启动计时
                        handler.sendEmptyMessageDelayed(MSG_TIMER_TICK, tickDelay);
                    } else if (result instanceof LianMaiGuanBiTcpBus) {
                        // The session was closed: the float window is removed and the call hangs
                        // up.
                        if (LoginChecker.check(VoiceChatViewActivity.this) && FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                            FloatWindow.destroy();
                        }
                        hangUp();
                    } else if (result instanceof LianMaiYuEBuZuNumTcpBus) {
                        // Opens LianMaiWindowActivity from MainActivity's instance with the server
                        // message; the call itself is not ended in this branch.
                        String message = ((LianMaiYuEBuZuNumTcpBus) result).getMessage();
                        LianMaiWindowActivity.start(MainActivity.getInstance(), "", message);
                    } else if (result instanceof LianMaiYuEBuZuTcpBus) {
                        // Forwards the event on EventBus, then removes the float window and hangs
                        // up.
                        EventBus.getDefault().post((LianMaiYuEBuZuTcpBus) result);
                        if (LoginChecker.check(VoiceChatViewActivity.this) && FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                            FloatWindow.destroy();
                        }
                        hangUp();
                    } else if (result instanceof LianMaiDuanKaiTcpBus) {
                        // Stores the gold and jewel balances from the nested data when present,
                        // then forwards the event on EventBus; the call is not ended here.
                        LianMaiDuanKaiTcpBus.DataBeanX.DataBean data = ((LianMaiDuanKaiTcpBus) result).getData() == null ? null : ((LianMaiDuanKaiTcpBus) result).getData().getData();
                        if (data != null) {
                            SpUtils.putInt("all_jinbi", data.getGold());
                            SpUtils.putInt("all_zuanshi", data.getJewel());
                        }
                        EventBus.getDefault().post((LianMaiDuanKaiTcpBus) result);
                    }
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        // Reports the final callState for the session before anything else; skipped when no
        // session id is known.
        if (!TextUtils.isEmpty(sessionId)) {
            App.getInstance().sendTcpMessage(JsonRequests.buildSessionOperated(sessionId,callState));
        }
        SpUtils.putBoolean("is_live_lianmai_key", false);
        // Leaves the channel before destroying the engine, then clears the field so later clicks
        // find no engine.
        leaveVoiceChannel();
        RtcEngine.destroy();
        rtcEngine = null;
        if (LoginChecker.check(this) && FloatWindow.get() != null && FloatWindow.get().isShowing()) {
            FloatWindow.destroy();
        }
        // Posts true, the counterpart of the false posted in onStart.
        EventBus.getDefault().post(new PrivateIsShowLianMaiBean(true));
        try {
            if (mediaPlayer != null){
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // The removeCallbacksAndMessages(null) call below clears every pending message and
        // callback, so no heartbeat, tick or ring timeout runs after the screen is gone.
        handler.removeMessages(MSG_RING_TIMEOUT);
        countdown = 30;
        handler.removeMessages(MSG_HEARTBEAT);
        // 清除所有信息
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Resumes the music paused in initView.
        MusicPlayerManager.getInstance().resume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监控/拦截/屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is routed to minimizeToFloatWindow and never passed to super.
            minimizeToFloatWindow();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + grantResults[0] + " " + requestCode);
        // Only code 22 is handled: a grant runs requestRecordAudio again, a denial shows a toast,
        // sets callState 2 and hangs up.
        switch (requestCode) {
            case REQUEST_CODE_RECORD_AUDIO: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestRecordAudio();
                } else {
                    showToast("请在设置中打开录音权限！");
                    callState = 2;
                    hangUp();
                    return;
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming back to the screen removes the float window and posts false to
        // PrivateIsShowLianMaiBean listeners.
        if (LoginChecker.check(this) && FloatWindow.get() != null && FloatWindow.get().isShowing()) {
            FloatWindow.destroy();
        }
        EventBus.getDefault().post(new PrivateIsShowLianMaiBean(false));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // No float window once the call has ended; otherwise a logged-in user gets the existing
        // window shown or a new one built.
        if (callEnded){
            return;
        }
        if (LoginChecker.check(this)) {
            if (FloatWindow.get() != null) {
                FloatWindow.get().show();
            } else {
                floatView = LayoutInflater.from(this).inflate(R.layout.xuanfu_view, null);
                floatTimeView = floatView.findViewById(R.id.tv_time_window);
                floatHeadView = floatView.findViewById(R.id.iv_float_head);
                ImageLoader.loadHeadWithSize(floatHeadView, headImg, ScreenUtils.dp2px(this,32));
                floatView.setOnClickListener(
                        new View.OnClickListener() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onClick(View v) {
                                com.bytedance.applog.tracker.Tracker.onClick(v);
                                FloatWindow.get().hide();
                                FloatWindow.destroy();
                                // Scans up to 100 running tasks for one whose top activity is in
                                // this package and moves it to the front, then starts this screen
                                // again from MainActivity's instance.
                                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                                List<ActivityManager.RunningTaskInfo> taskslist = am.getRunningTasks(100);
                                for (ActivityManager.RunningTaskInfo task : taskslist) {
                                    if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                                        String pkString = task.topActivity.getPackageName();
                                        //表示此次启动的就是本应用程序，然后使用moveTaskToFront方法即可：
                                        am.moveTaskToFront(task.id, 0);
                                        break;
                                    }
                                }
                                VoiceChatViewActivity.start(MainActivity.getInstance());
                            }
                        });
                // The 100 dp window sits flush right: x is the fraction (screenWidth -
                // windowWidth) / screenWidth, so a 1080 px screen with a 300 px window gives 780 /
                // 1080, about 0.72; y is fixed at 0.6.
                int windowWidth = ScreenUtils.dp2px(context,100);
                int screenWidth = ScreenUtils.getScreenWidth(this);
                FloatWindow.with(getApplicationContext()).setView(floatView)
                        .setWidth(ScreenUtils.dp2px(context,100))
                        .setHeight(ScreenUtils.dp2px(context,100))
                        .setX(0, (screenWidth-windowWidth)*1.0f/screenWidth)
                        .setY(1, 0.6f).setDesktopShow(true).build();
                FloatWindow.get().show();
            }
        }
    }


    @OnClick({R.id.btn_mianti, R.id.btn_jingyin, R.id.tv_cencle, R.id.tv_ignore,
            R.id.tv_answer, R.id.btn_guaduan, R.id.btn_jietong, R.id.btn_zuixiaohua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_mianti:
                // Toggles the hands-free button and applies the new selection to the speakerphone;
                // view is btnMianti in this case, so both read the same state.
                if (btnMianti.isSelected()){
                    btnMianti.setSelected(false);
                } else {
                    btnMianti.setSelected(true);
                }
                if (rtcEngine != null) {
                    rtcEngine.setEnableSpeakerphone(view.isSelected());
                }
                break;
            case R.id.btn_jingyin:
                // The toast appears only when muting; muteLocalAudioStream follows the button's
                // new state in both directions.
                if (btnJingyin.isSelected()){
                    btnJingyin.setSelected(false);
                } else {
                    layoutToast.show("静音已开启");
                    btnJingyin.setSelected(true);
                }
                if (rtcEngine != null) {
                    rtcEngine.muteLocalAudioStream(btnJingyin.isSelected());
                }
                break;
            case R.id.tv_cencle:
                // Reports the session with the current callState and finishes; the ring is stopped
                // in the same pass because finish takes effect only after this handler returns.
                App.getInstance().sendTcpMessage(JsonRequests.buildSessionOperated(sessionId, callState));
                finish();
                try {
                    if (mediaPlayer != null){
                        mediaPlayer.stop();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.tv_ignore:
                // Ignoring an incoming call ends it the same way as the hang-up button.
                vibrateDevice();
                hangUp();
                break;
            case R.id.tv_answer:
            case R.id.btn_jietong:
                answerCall();
                break;
            case R.id.btn_guaduan:
                vibrateAndHangUp();
                break;
            case R.id.btn_zuixiaohua:
                minimizeToFloatWindow();
                break;
            default:
                break;
        }
    }

    public final void showToast(final String message) {
        // Posts to the UI thread so callers on other threads can use it; the toast uses the
        // application context and a long duration.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }
    public void minimizeToFloatWindow() {
        // Requires login, otherwise requests it. The whole task moves to the back, then a float
        // view is prepared with a label chosen by fromType ("速配中" only for "supei_faqi") and the
        // peer avatar.
        if (LoginChecker.check(this)) {
            moveTaskToBack(true);
            floatView = LayoutInflater.from(this).inflate(R.layout.xuanfu_view, null);
            floatTimeView = floatView.findViewById(R.id.tv_time_window);
            floatHeadView = floatView.findViewById(R.id.iv_float_head);
            if (TextUtils.isEmpty(fromType) || !fromType.equals("supei_faqi")){
                floatTimeView.setText("连麦中");
            } else {
                floatTimeView.setText("速配中");
            }
            ImageLoader.loadHeadWithSize(floatHeadView, headImg, ScreenUtils.dp2px(this,32));
            floatView.setOnClickListener(
                    new View.OnClickListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onClick(View v) {
                            com.bytedance.applog.tracker.Tracker.onClick(v);
                            FloatWindow.get().hide();
                            FloatWindow.destroy();
                            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            List<ActivityManager.RunningTaskInfo> taskslist = am.getRunningTasks(100);
                            for (ActivityManager.RunningTaskInfo task : taskslist) {
                                if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                                    String pkString = task.topActivity.getPackageName();
                                    //表示此次启动的就是本应用程序，然后使用moveTaskToFront方法即可：
                                    am.moveTaskToFront(task.id, 0);
                                    break;
                                }
                            }
                            VoiceChatViewActivity.start(MainActivity.getInstance());
                        }
                    });
            // A new window is built only when none exists, with the same size and position as in
            // onStop; otherwise the existing one is shown.
            if (FloatWindow.get() == null) {
                int windowWidth = ScreenUtils.dp2px(context,100);
                int screenWidth = ScreenUtils.getScreenWidth(this);
                FloatWindow.with(getApplicationContext()).setView(floatView)
                        .setWidth(windowWidth)
                        .setHeight(ScreenUtils.dp2px(context,100))
                        .setX(0, (screenWidth-windowWidth)*1.0f/screenWidth)
                        .setY(1, 0.6f).setDesktopShow(true)
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onFail() {
                            }
                            @Override
                            public void onSuccess() {
                            }
                        }).build();
            } else {
                FloatWindow.get().show();
            }
        } else {
            LoginChecker.request(this);
        }
    }

}
