/*
 * Runs a party voice room screen. It enters a room either from join data carried in the intent or
 * by sending a join request, then joins the RTC channel through the application's voice worker and
 * sends a heartbeat over the app socket every ten seconds. Presenter replies come back through
 * onResult2 and onResult3, keyed by request tag. Live room pushes arrive under tag 999999 and are
 * split by bean type on the UI thread, and chat, members, rankings, gifts, games, mic state and
 * background music all hang off that dispatch. memberList and memberPositionMap are rebuilt
 * together on each update. Exits run through leaveRoom, onDestroy and a floating window.
 */
package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.A320JoinRoomBean;
import com.solvovex.lonely.bean.A323GiftRoomBean;
import com.solvovex.lonely.bean.CardInfoBean;
import com.solvovex.lonely.bean.GameVoiceBean;
import com.solvovex.lonely.bean.HuanFangJianBean;
import com.solvovex.lonely.bean.MusicBackGroundBean;
import com.solvovex.lonely.bean.PaiDuiGetRoomInfoBean;
import com.solvovex.lonely.bean.PaiDuiLeaveEvenBusBean;
import com.solvovex.lonely.bean.PaiDuiListCreateBean;
import com.solvovex.lonely.bean.PaiDuiListJoinBean;
import com.solvovex.lonely.bean.PaiDuiListShuaXinEvenBusBean;
import com.solvovex.lonely.bean.PaiDuiListVoiceBean;
import com.solvovex.lonely.bean.PaiDuiMemBerListEvenBusBean;
import com.solvovex.lonely.bean.PrivateIsShowLianMaiBean;
import com.solvovex.lonely.bean.QunZhuZhiNanBean;
import com.solvovex.lonely.bean.RenWuZhanBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.VoiceRoomA40Bean;
import com.solvovex.lonely.bean.VoiceRoomA41Bean;
import com.solvovex.lonely.dialog.action.ChatMenuPopup;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.KickConfirmDialog;
import com.solvovex.lonely.dialog.MessageDialog;
import com.solvovex.lonely.dialog.MoreDialog;
import com.solvovex.lonely.dialog.NoticeDialog;
import com.solvovex.lonely.dialog.OwnerSettingDialog;
import com.solvovex.lonely.dialog.PaidManagerDialog;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PartyPresenter;
import com.solvovex.lonely.ui.adapter.MusicAdapter;
import com.solvovex.lonely.ui.adapter.VoiceRoomMessageAdapter;
import com.solvovex.lonely.ui.adapter.VoiceRoomUserAdapter;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.LiWuViews;
import com.solvovex.lonely.ui.views.MsgEditText;
import com.solvovex.lonely.ui.views.VoiceRecycleView;
import com.solvovex.lonely.ui.views.VoiceRelativeLayout;
import com.solvovex.lonely.ui.views.YaoQingViews;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.LoginChecker;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.common.ActionCallback;
import com.solvovex.lonely.emoji.EmojiPanel;

import io.agora.rtc.IRtcEngineEventHandler;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter callbacks land in onResult2, onResult3 and the empty status overrides. dispatchEvent
 * receives voice-engine events once initView has added this activity to the worker's event
 * handler. createPresenter supplies the PartyPresenter bound to this activity.
 */
public class VoiceZhiBoActivity extends BaseActivity<PartyPresenter> implements Contract.ContractPresenter, ActionCallback {
    /**
     * Screen coordinates of the latest touch, written by dispatchTouchEvent before any child
     * handles the event. The long-press chat menu is placed at this point, so the values belong to
     * the press that triggered the long click.
     */
    private int touchRawX;
    private int touchRawY;
    /**
     * Position in chatMessages of the message whose follow button was last tapped. onFollowClick
     * sets it, and the REQUEST_FOLLOW_OWNER and REQUEST_UNFOLLOW_OWNER replies flip that item's
     * follow flag and redraw the row. Only one index is kept, so it tracks the most recent tap.
     */
    int chatItemIndex;
    /**
     * The one confirm dialog this screen keeps. Quit and disband open theirs only when none is
     * showing. showInviteDialog instead dismisses a showing one and replaces it, so a newer invite
     * or mic application takes the place of an older prompt.
     */
    CommonConfirmDialog currentDialog;
    private View popupView;
    /**
     * Set by leaveRoom just before finish(), so onStop, which also runs while the activity is
     * closing, does not raise the floating window. initView and onNewIntent reset it to false when
     * a room is entered.
     */
    Boolean isExiting = false;
    @BindView(R.id.ll_bjyy_bottom)
    LinearLayout ll_bjyy_bottom;
    @BindView(R.id.ll_bjyy_all)
    LinearLayout ll_bjyy_all;
    @BindView(R.id.tv_bjyy_title)
    TextView tv_bjyy_title;
    @BindView(R.id.tv_bjyy_author)
    TextView tv_bjyy_author;
    @BindView(R.id.btn_bjyy_bofang)
    ImageView btn_bjyy_bofang;
    @BindView(R.id.bgMusicRecycleView)
    CXRecyclerView bgMusicRecycleView;
    @BindView(R.id.btn_biaoqing)
    FrameLayout btn_biaoqing;
    @BindView(R.id.btn_youxi)
    FrameLayout btn_youxi;
    @BindView(R.id.ll_emoji)
    LinearLayout ll_emoji;
    @BindView(R.id.ll_youxi)
    LinearLayout ll_youxi;
    @BindView(R.id.btn_huanpaidui)
    TextView btn_huanpaidui;//换派对
    @BindView(R.id.llayout_txt)
    LinearLayout llayout_txt; //文字
    @BindView(R.id.liWuViews)
    LiWuViews liWuViews;//礼物布局
    @BindView(R.id.yaoQingViews)
    YaoQingViews yaoQingViews; //邀请布局
    @BindView(R.id.fl_all_yaoqing)
    FrameLayout fl_all_yaoqing;
    @BindView(R.id.editContent)
    MsgEditText editContent;//输入框
    @BindView(R.id.tv_maikefeng)
    ImageView tv_maikefeng;//麦克风
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;//表情vp
    @BindView(R.id.ll_dot)
    LinearLayout llDot;//表情
    @BindView(R.id.iv_texiao_zhong)
    ImageView ivTexiaoZhong;//特效。。。
    @BindView(R.id.iv_texiao_bg)
    ImageView ivTexiaoBg;//特效。。。
    @BindView(R.id.rl_texiao_all)
    RelativeLayout rlTexiaoAll;//特效。。。
    @BindView(R.id.fl_rank_one)
    FrameLayout fl_rank_one;//排名1
    @BindView(R.id.iv_img_rank_one)
    CircleImageView iv_img_rank_one;//排名1
    @BindView(R.id.fl_rank_two)
    FrameLayout fl_rank_two;//排名2
    @BindView(R.id.iv_img_rank_two)
    CircleImageView iv_img_rank_two;
    @BindView(R.id.fl_rank_three)
    FrameLayout fl_rank_three;//排名3
    @BindView(R.id.iv_img_rank_three)
    CircleImageView iv_img_rank_three;
    @BindView(R.id.recycle_chatting)
    VoiceRecycleView recycleChatting;//消息列表
    VoiceRoomMessageAdapter chatAdapter;
    private LinearLayoutManager chatLayoutManager;
    /**
     * Backing list shared with chatAdapter by reference, so messages are appended here and the
     * adapter is then notified. It is cleared right before each new adapter is built in initView
     * and onNewIntent.
     */
    List<VoiceRoomA40Bean> chatMessages = new ArrayList<>();// 消息列表
    @BindView(R.id.vr_voiceRelativeLayout)
    VoiceRelativeLayout vr_voiceRelativeLayout;//布局
    @BindView(R.id.txt_chat_unread_down)
    TextView txtChatUnreadDown; //直播室-无法滑动时-显示有多少条新消息
    @BindView(R.id.seekBar_chatting_item)
    SeekBar seekBar_chatting_item;
    @BindView(R.id.ll_all_caozuo)
    LinearLayout ll_all_caozuo;
    @BindView(R.id.ll_all_liwu)
    LinearLayout ll_all_liwu;//底部礼物布局
    @BindView(R.id.iv_emoji_delete)
    ImageView ivEmojiDelete;//删除表情
    @BindView(R.id.tv_liwu_donghua_num)
    TextView tv_liwu_donghua_num;//x连击数字
    @BindView(R.id.flayout_chat_unread_down)
    FrameLayout flayoutChatUnreadDown; //直播室-无法滑动时-显示有多少条新消息--整体
    @BindView(R.id.flayout_chat_emoji)
    FrameLayout flayoutChatEmoji; //聊天-显示表情切换
    @BindView(R.id.iv_chat_emoji)
    ImageView ivChatEmoji;
    @BindView(R.id.llayout_chat_emoji_root)
    LinearLayout llayoutChatEmojiRoot;//整个表情布局
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;//在线
    @BindView(R.id.recycle_user_list)
    RecyclerView recycle_user_list;//在线成员
    VoiceRoomUserAdapter memberAdapter;
    /**
     * memberIndex and cardMember are set together by the seat tap and the chat user-name tap, just
     * before a REQUEST_CARD_INFO request. The card dialog built in onResult2 reads cardMember.
     */
    private int memberIndex; //点击成员的位置
    private VoiceRoomA41Bean.MemberListBean cardMember; //点击的成员
    @BindView(R.id.bar_txt_title)
    TextView bar_txt_title;
    MusicAdapter musicAdapter;
    /**
     * Gift-target list handed to liWuViews.bindData. The REQUEST_VOICE_LIST_GIFT reply replaces
     * the reference with the reply's list. The REQUEST_VOICE_LIST reply clears and refills
     * whatever list is current, but while the gift panel is open it only fills an empty one. The
     * gift button uses the size to pick which request to send.
     */
    List<PaiDuiListVoiceBean.DataBean> voiceList = new ArrayList<>();//送礼列表数据
    /**
     * Party id sent with most presenter requests, the heartbeat, the chat and gift socket messages
     * and the ranking page. It is empty until initView or onNewIntent reads the live_id extra.
     */
    String liveId = "";
    /**
     * Join reply passed in from the previous screen under join_data. When it is present, the join
     * request is skipped and its voice token and current_auth are used directly to enter the
     * channel.
     */
    PaiDuiListJoinBean joinData; //传过来的加入房间的完整信息
    /**
     * The local user's sender data, used for messages echoed into the chat before or instead of a
     * server relay. It stays null until a live message names this user as sender or receiver, or a
     * member update lists them. Until then each echo builds a sender from the stored userid, name
     * and userhead.
     */
    VoiceRoomA40Bean.FromBean selfFromBean;
    /**
     * Last live message that carried a non-empty ranking list. Each later member update uses its
     * ranking_list and ranking_coin_list to write charm and consume positions into the matching
     * member entries.
     */
    VoiceRoomA40Bean rankingData; //房间排行信息
    List<String> labelList;
    /**
     * Room members as drawn by memberAdapter, which holds this same list. memberPositionMap must
     * mirror it, mapping user id to list index. Every replacement clears both and refills the map
     * from the list; a user id that appears twice maps to its last index. Volume updates, chat
     * user taps, ranking marks and leaveRoom all find members through the map.
     */
    private List<VoiceRoomA41Bean.MemberListBean> memberList = new ArrayList<>();//成员列表
    private HashMap<Integer, Integer> memberPositionMap = new HashMap<>();//成员id -> 列表位置
    private List<MusicBackGroundBean.DataBean> musicList = new ArrayList<>();
    /**
     * Role from current_auth of the join data or join reply. Live manage_join and manage_leave
     * events for the local user move it to 1 or 2. Role 3 enters as a speaker without the
     * switch-party button, and role 0 makes the more button do nothing. The value is saved to
     * SpUtils on restart and on destroy.
     */
    int myRole = 0;//0-未加入 1-管理 2-成员 3-群主
    String roomNotice = "";
    /**
     * Channel name passed to joinChannel and to leaveChannel. It must still name the joined
     * channel when onDestroy or the switch-party path leaves it.
     */
    String roomVoiceId;//声网频道
    String roomName; // 房间名称
    String roomLabel; //房间标签
    /**
     * Seconds left before the switch-party button accepts taps. Trace: it starts at 15, and each
     * MSG_SWITCH_COUNTDOWN tick lowers it and shows 14s, 13s and so on down to 1s. The tick that
     * finds 1 restores 15 and the plain label, so the button works again 15 seconds after the
     * countdown starts.
     */
    int switchCountdown = 15;//换派对时间
    /**
     * Static, so one timestamp is shared by both game buttons and by every instance of this
     * activity. Tapping rock-paper-scissors at 0 ms and dice at 600 ms drops the dice tap, because
     * less than 1000 ms has passed.
     */
    private static long lastClickTime;
    /**
     * Target room from the REQUEST_SWITCH_ROOM reply. It is kept until the
     * REQUEST_LEAVE_ROOM_SWITCH reply confirms leaving, and then the new room is launched from it.
     */
    HuanFangJianBean switchRoomData;
    int ownerId;
    String guideText;//群主指南
    /**
     * Seconds in the mic-application cooldown; the value 15 means no application is pending.
     * Tapping apply starts MSG_MIC_COUNTDOWN, which lowers the value once a second until it
     * reaches 1 and then restores 15. A voice_join or voice_leave for this user also restores it
     * at once.
     */
    int micCountdown = 15;//申请上麦时间
    int musicPage = 1;
    /**
     * Role constants matching myRole's values; the branches in this class compare against the
     * literal numbers instead.
     */
    public static final int ROLE_MANAGER = 1;
    public static final int ROLE_MEMBER = 2;
    public static final int ROLE_OWNER = 3;
    /**
     * What codes for mainHandler. The default branch of handleMessage also receives member
     * positions as what codes, for the volume reset. These values therefore stay apart from
     * positions as long as the member list holds fewer than 1000 entries.
     */
    public static final int MSG_HEARTBEAT = 1000; //发送心跳的
    public static final int MSG_SWITCH_COUNTDOWN = 1001; //倒计时
    public static final int MSG_MIC_COUNTDOWN = 1002; //上麦申请倒计时
    private static final int CLICK_INTERVAL = 1000;
    private static final int COUNTDOWN_INTERVAL = 1000;
    /**
     * Request tags. Each is passed with a presenter call and comes back as requestTag in onResult2
     * or onResult3, where the switch chooses the handling. Live room pushes use the separate
     * literal 999999.
     */
    private static final int REQUEST_CARD_INFO = 6000;
    private static final int REQUEST_JOIN_ROOM = 7053;
    private static final int REQUEST_LEAVE_ROOM = 7054;
    private static final int REQUEST_LEAVE_ROOM_SWITCH = 70541;
    private static final int REQUEST_VOICE_LIST = 7055;
    private static final int REQUEST_VOICE_LIST_GIFT = 70551;
    private static final int REQUEST_INVITE_ACTION = 7056;
    private static final int REQUEST_AGREE_INVITE = 7057;
    private static final int REQUEST_APPLY_MIC = 70571;
    private static final int REQUEST_FOLLOW = 7058;
    private static final int REQUEST_UNFOLLOW = 7059;
    private static final int REQUEST_DOWN_MIC_INVITE = 7060;
    private static final int REQUEST_KICK_MEMBER = 7061;
    private static final int REQUEST_OPEN_MIC = 7062;
    private static final int REQUEST_CLOSE_MIC = 7063;
    private static final int REQUEST_SWITCH_ROOM = 7064;
    private static final int REQUEST_SET_NOTICE = 7065;
    private static final int REQUEST_FOLLOW_OWNER = 7066;
    private static final int REQUEST_UNFOLLOW_OWNER = 7067;
    private static final int REQUEST_GUIDE = 7068;
    private static final int REQUEST_BG_MUSIC = 7069;
    private static final int REQUEST_RPS_GAME = 7070;
    private static final int REQUEST_DICE_GAME = 7071;
    private static final int REQUEST_ROOM_INFO = 7072;

    /**
     * Milliseconds between heartbeats. The first heartbeat is scheduled this long after joining,
     * and each heartbeat then schedules the next.
     */
    int heartbeatInterval=10000;//心跳间隔
    /**
     * Carries the heartbeat, both countdowns and the per-member volume resets; onDestroy clears
     * every pending message on it.
     */
    private ActivityHandler mainHandler = new ActivityHandler(this);
    /**
     * Holds the activity through a WeakReference, so queued delayed messages do not keep a
     * finished activity alive. A message that arrives after the activity was collected is dropped.
     */
    public static class ActivityHandler extends Handler {
        private WeakReference<VoiceZhiBoActivity> activityRef;

        public ActivityHandler(VoiceZhiBoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VoiceZhiBoActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    // Sends the party heartbeat for liveId through the app socket, then queues the
                    // next one. The loop therefore runs until something removes MSG_HEARTBEAT, as
                    // onDestroy and the switch-party path do.
                    case MSG_HEARTBEAT:
                        App.getInstance().sendMessage(JsonRequests.buildPartyRequest(activity.liveId));
                        activity.mainHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, activity.heartbeatInterval);//10秒调一次
                        break;
                    // Ticks once per second while switchCountdown is above 1, writing the
                    // remaining seconds into the button. The button compares its text with the
                    // restored label before switching, so a tap only works after the final tick.
                    case MSG_SWITCH_COUNTDOWN: //换派对倒计时
                        if (activity.switchCountdown > 1) {
                            activity.switchCountdown--;
                            activity.btn_huanpaidui.setText(activity.switchCountdown + "s");
                            activity.mainHandler.sendEmptyMessageDelayed(MSG_SWITCH_COUNTDOWN, 1000);
                        } else {
                            activity.switchCountdown = 15;
                            activity.btn_huanpaidui.setText("换派对");
                        }
                        break;
                    // Same one-second countdown as above, but with no visible text. The mic button
                    // checks for micCountdown == 15 to tell whether a cooldown is still running.
                    case MSG_MIC_COUNTDOWN: //上麦倒计时
                        if (activity.micCountdown > 1) {
                            activity.micCountdown--;
                            activity.mainHandler.sendEmptyMessageDelayed(MSG_MIC_COUNTDOWN, 1000);
                        } else {
                            activity.micCountdown = 15;
                        }
                        break;
                    // Any other what code is a member position, posted by the volume handler 500
                    // ms after that member's last report. It zeroes the member's volume and
                    // redraws the seat. Positions past the end are ignored, because the list may
                    // have been replaced with a shorter one in the meantime.
                    default: //说话用户音量归零
                        if (msg.what < activity.memberList.size()) {
                            activity.memberList.get(msg.what).setVolume(0);
                            activity.memberAdapter.notifyItemChanged(msg.what);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Starts this screen with no room extras and slides it in from the bottom; the floating window
     * uses it to return. If the intent is delivered to onNewIntent, the missing room_voice leaves
     * the current room untouched. Exceptions, including a non-Activity context failing the cast,
     * are caught and ignored.
     */
    public static void launch(Context context) {
        try {
            context.startActivity(new Intent(context, VoiceZhiBoActivity.class));
            ActivityTransitions.slideInFromBottom((Activity) context);
        } catch (Exception e) {
        }
    }

    /**
     * Packs the room fields under the extra keys that initView and onNewIntent read. A non-null
     * joinData makes the receiver join the channel at once. The switch-party path passes null, so
     * the receiver sends its own join request. The context must be an Activity for the slide
     * transition.
     */
    public static void launchWithJoinData(Context context, String roomVoiceId, String liveId, String roomName, String roomLabel, String roomNotice, String guideText, int ownerId, PaiDuiListJoinBean joinData) {
        Intent intent = new Intent(context, VoiceZhiBoActivity.class);
        intent.putExtra("room_voice", roomVoiceId);
        intent.putExtra("live_id", liveId);
        intent.putExtra("room_name", roomName);
        intent.putExtra("room_lab", roomLabel);
        intent.putExtra("room_noice", roomNotice);
        intent.putExtra("guide", guideText);
        intent.putExtra("fangzhuId", ownerId);//群主id
        Bundle bundle = new Bundle();
        bundle.putSerializable("join_data", joinData);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ActivityTransitions.slideInFromBottom((Activity) context);
    }

    /**
     * Like launchWithJoinData, plus the current member list and the room's labels. memberList must
     * be serializable to travel in the Bundle, and labelList must be an ArrayList, since both are
     * cast. initView fills the seats from member_list before any live update arrives.
     */
    public static void launchWithMembers(Context context, String roomVoiceId, String liveId, String roomName, String roomLabel, String roomNotice, String guideText, int ownerId, PaiDuiListJoinBean joinData, List<VoiceRoomA41Bean.MemberListBean> memberList, List<String> labelList) {
        Intent intent = new Intent(context, VoiceZhiBoActivity.class);
        intent.putExtra("room_voice", roomVoiceId);
        intent.putExtra("live_id", liveId);
        intent.putExtra("room_name", roomName);
        intent.putExtra("room_lab", roomLabel);
        intent.putExtra("room_noice", roomNotice);
        intent.putExtra("guide", guideText);
        intent.putExtra("fangzhuId", ownerId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("join_data", joinData);
        bundle.putSerializable("member_list", (Serializable) memberList);
        intent.putExtras(bundle);
        intent.putStringArrayListExtra("labelList", (ArrayList<String>) labelList);
        context.startActivity(intent);
        ActivityTransitions.slideInFromBottom((Activity) context);
    }

    /**
     * Opens the room with no join data, guide or owner id, so the receiver sends a join request
     * and ownerId reads as 0. labelList must be an ArrayList for the cast.
     */
    public static void launchWithLabels(Context context, String roomVoiceId, String liveId, String roomName, String roomLabel, String roomNotice, List<String> labelList) {
        Intent intent = new Intent(context, VoiceZhiBoActivity.class);
        intent.putExtra("room_voice", roomVoiceId);
        intent.putExtra("live_id", liveId);
        intent.putExtra("room_name", roomName);
        intent.putExtra("room_lab", roomLabel);
        intent.putExtra("room_noice", roomNotice);
        intent.putStringArrayListExtra("labelList", (ArrayList<String>) labelList);
        context.startActivity(intent);
        ActivityTransitions.slideInFromBottom((Activity) context);
    }


    /**
     * Passes a role to the voice worker. Callers use 1 when the user speaks (the owner, or after
     * voice_join) and 2 when they only listen.
     */
    private void setVoiceState(int type) {
        ((App) getApplication()).getVoiceWorker().setRole(type);
    }

    /**
     * Handles engine events forwarded by dispatchEvent on the UI thread. Only event 8, the speaker
     * volume report, changes anything: each reported uid is matched to a member row, the row shows
     * the volume and a reset is scheduled. The other cases only unpack their arguments.
     */
    private void handleEngineEvent(int event, Object... args) {
        switch (event) {
            case 7:
                int localUid = (int) args[0];
                boolean localMuted = (boolean) args[1];
                break;
            case 8:
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers = (IRtcEngineEventHandler.AudioVolumeInfo[]) args[0];
                // An empty report has no speakers to update.
                if (speakers.length == 0)
                    break;
                StringBuilder volume = new StringBuilder();
                int volumeValue = 0;
                for (IRtcEngineEventHandler.AudioVolumeInfo each : speakers) {
                    int uid = each.uid;
                    volumeValue = each.volume;
                    // The engine reports the local user as uid 0, so it is replaced by the stored
                    // userid before the member lookup.
                    if (uid == 0) {
                        uid = SpUtils.getInt("userid", 0);
                    }
                    // Masking with 0xFFFFFFFFL prints the uid as an unsigned 32-bit number in the
                    // log text, so large ids do not appear negative.
                    volume.append("volume: ").append(uid & 0xFFFFFFFFL).append(" ").append(volumeValue).append("\n");
                    Log.e("volume:", "" + uid);
                    Log.e("volume:", "" + volumeValue);
                    Log.e("volume:", "" + volume.toString());

                    // Trace: the member at position 3 reports volume 120, so row 3 shows 120, any
                    // queued reset with what 3 is removed and a new one is posted for 500 ms
                    // later. While the member keeps talking, each report pushes the reset back.
                    // Once reports stop, the default branch of ActivityHandler sets the row to 0.
                    // speakingPosition keeps the last matched row.
                    if (memberPositionMap!=null&&memberPositionMap.containsKey(uid)) {
                        speakingPosition = memberPositionMap.get(uid);
                        memberList.get(speakingPosition).setVolume(volumeValue);
                        memberAdapter.notifyItemChanged(speakingPosition);
                        mainHandler.removeMessages(speakingPosition);
                        mainHandler.sendEmptyMessageDelayed(speakingPosition, 500);
                    }
                }
                if (volume.length() > 0) {
                    volume.substring(0, volume.length() - 1);
                }
                break;
            case 10:
                int firstRemoteVideoDecoded = (int) args[0];
                int uidRemoved = (int) args[1];
                short widthD = (short) args[2];
                short heightD = (short) args[3];

                break;
            case 9:
                int uidD = (int) args[0];
                String errdesc = (String) args[1];
                break;
            case 13:
                int errorCode = (int) args[0];
                break;
        }
    }

    /**
     * Switches the input area between the soft keyboard and the emoji panel. Closing the panel
     * shows the keyboard and scrolls to the newest message after 10 ms. Opening it hides the
     * keyboard first and waits 50 ms before showing the panel on its emoji tab, then scrolls after
     * another 50 ms. The delays let the keyboard change settle before the panel appears and before
     * the list scrolls.
     */
    private void toggleEmojiPanel() {
        if (ivChatEmoji.isSelected()) {
            ivChatEmoji.setSelected(false);
            llayoutChatEmojiRoot.setVisibility(View.GONE);
            KeyboardUtils2.showKeyboard(context, editContent);
            emojiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }, 10);
        } else {
            KeyboardUtils2.hideKeyboard(context, editContent);
            emojiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivChatEmoji.setSelected(true);
                    llayoutChatEmojiRoot.setVisibility(View.VISIBLE);
                    ll_emoji.setVisibility(View.VISIBLE);
                    ll_youxi.setVisibility(View.GONE);
                    btn_biaoqing.setSelected(true);
                    btn_youxi.setSelected(false);
                    emojiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    }, 50);
                }
            }, 50);
        }

    }

    /**
     * Row of the member whose volume was matched most recently in handleEngineEvent.
     */
    public int speakingPosition;

    /**
     * Second reply channel. Each call dismisses the loading view and toasts a non-empty desc, then
     * the tag decides what follows. Replies for leaving, for joining and a live A320JoinRoomBean
     * end in leaveRoom, which closes the screen.
     */
    @Override
    public void onResult3(ResultBean bean, int requestTag) {
        dismissLoading();
        if (!TextUtils.isEmpty(bean.desc)) {
            ToastUtils.showText(bean.desc);
        }
        switch (requestTag) {
            case REQUEST_LEAVE_ROOM:
                // The list refresh event is posted before leaveRoom, so subscribers to
                // PaiDuiListShuaXinEvenBusBean can reload their room list.
                EventBus.getDefault().post(new PaiDuiListShuaXinEvenBusBean());
                leaveRoom();
                break;
            // Only the pull-refresh and load-more spinners are stopped;
            // musicList and musicPage stay unchanged.
            case REQUEST_BG_MUSIC: //请求音乐
                dismissLoading();
                bgMusicRecycleView.refreshComplete();
                bgMusicRecycleView.loadMoreComplete();
                break;
            // The body runs through runOnUiThread, so the view work happens on the UI thread
            // whatever thread delivered the push. Only an A320JoinRoomBean closes the room here.
            case 999999:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean instanceof A320JoinRoomBean) {
                            EventBus.getDefault().post(new PaiDuiListShuaXinEvenBusBean());
                            leaveRoom();
                        }
                    }
                });
                break;
            // A join reply routed here closes the screen through leaveRoom, without posting the
            // list refresh event that the leave cases post.
            case REQUEST_JOIN_ROOM:
                leaveRoom();
                break;
        }
    }

    // 记录触摸坐标，用于弹出消息菜单
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        touchRawX = (int) event.getRawX(); //store coordinates on touch
        touchRawY = (int) event.getRawY();
        return super.dispatchTouchEvent(event);
    }

    /**
     * Main reply channel for presenter requests and, under tag 999999, for live room pushes.
     * Unlike onResult3, it does not dismiss loading up front; the cases dismiss it themselves
     * where a request showed it.
     */
    @Override
    public void onResult2(ResultBean bean, int requestTag) {
        switch (requestTag) {
            case REQUEST_AGREE_INVITE:
                dismissLoading();
                break;
            case REQUEST_APPLY_MIC:
                dismissLoading();
                ToastUtils.showText("申请发送成功");//申请上麦
                break;
            case REQUEST_FOLLOW:
                dismissLoading();
                ToastUtils.showText("关注成功！");//关注用户
                break;
            case REQUEST_UNFOLLOW:
                dismissLoading();
                ToastUtils.showText("取消关注成功！");//取消关注
                break;
            // No dismissLoading here: the card-dialog actions that use this tag, and the mic
            // removal using REQUEST_DOWN_MIC_INVITE, start their requests without showLoading.
            case REQUEST_INVITE_ACTION:
                ToastUtils.showText("邀请发送成功");//邀请
                break;
            case REQUEST_DOWN_MIC_INVITE:
                ToastUtils.showText("操作成功");//下麦邀请
                break;
            case REQUEST_KICK_MEMBER:
                dismissLoading();
                ToastUtils.showText("操作成功！");//踢人
                break;
            // Stores the guide text, which the more dialog later receives as guideText, and builds
            // a message dialog for it with an empty confirm action.
            case REQUEST_GUIDE:
                dismissLoading();
                QunZhuZhiNanBean qunZhuZhiNanBean = (QunZhuZhiNanBean) bean;
                guideText = qunZhuZhiNanBean.getGuide();
                new MessageDialog(context, guideText, "群主须知", new MessageDialog.MessageDialogListener() {
                    @Override
                    public void onConfirm() {
                    }
                });
                break;
            // Builds the card dialog for cardMember with this card data and myRole. Its callbacks
            // send mic, manager, follow and kick requests, prefill an @-mention, or open the gift
            // panel aimed at this member.
            case REQUEST_CARD_INFO:
                dismissLoading();
                CardInfoBean cardInfoBean = (CardInfoBean) bean;
                if (cardInfoBean != null) {
                    // cardMember was kept when the card was requested, so the dialog shows that
                    // member even if memberList changed since.
                    new PaidManagerDialog(context, cardMember, cardInfoBean, myRole, new PaidManagerDialog.OnCardActionListener() {
                        // Mic invites, manager invites and manager removal all use
                        // REQUEST_INVITE_ACTION, so their replies share one toast. Removal from
                        // the mic uses REQUEST_DOWN_MIC_INVITE.
                        @Override
                        public void onInviteToMic(String memberId) {
                            presenter.partyMangeShangMaiYaoQing(liveId, memberId, REQUEST_INVITE_ACTION);
                        }

                        @Override
                        public void onRemoveFromMic(String memberId) {
                            presenter.partyMangeXiaMaiYaoQing(liveId, memberId, REQUEST_DOWN_MIC_INVITE);
                        }

                        @Override
                        public void onInviteManager(String memberId) {
                            presenter.partyMangeGuanLiYaoQing(liveId, memberId, REQUEST_INVITE_ACTION);
                        }

                        @Override
                        public void onRemoveManager(String memberId) {
                            presenter.partyMangeGuanLiJieChu(liveId, memberId, REQUEST_INVITE_ACTION);
                        }

                        // Inserts an @-mention for the member followed by a space, so typing
                        // starts after it, then swaps the bottom bar to the text input.
                        @Override
                        public void onRemind(int userId, String name) {
                            editContent.insertMention("@", name, userId, false);
                            editContent.getText().insert(editContent.getText().length(), " ");
                            llayout_txt.setVisibility(View.VISIBLE);
                            ll_all_caozuo.setVisibility(View.GONE);
                            ll_all_liwu.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFollow(String memberId) {
                            showLoading();
                            presenter.followAction(memberId, REQUEST_FOLLOW);
                        }

                        @Override
                        public void onUnfollow(String memberId) {
                            showLoading();
                            presenter.cancelfFollowAction(memberId, REQUEST_UNFOLLOW);
                        }

                        // Asks for confirmation before kicking. Only the confirmed callback shows
                        // loading and sends the kick request, with the user id the dialog returns.
                        @Override
                        public void onMore(String memberId) {
                            new KickConfirmDialog(context, memberId, new KickConfirmDialog.OnKickListener() {
                                @Override
                                public void onKick(String userId) {
                                    showLoading();
                                    presenter.partyMangeTiChu(liveId, userId, REQUEST_KICK_MEMBER);
                                }
                            });
                        }

                        // Opens the gift panel aimed at the card's member. After 10 ms the chat
                        // jumps to the newest message and the unread badge is cleared, so the
                        // scroll runs after the panel switch.
                        @Override
                        public void onSongClick(CardInfoBean cardInfoBean) {
                            llayout_txt.setVisibility(View.GONE);
                            ll_all_caozuo.setVisibility(View.GONE);
                            ll_all_liwu.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                                        unreadCount = 0;//未读消息
                                        txtChatUnreadDown.setText(unreadCount + "条新消息");
                                        flayoutChatUnreadDown.setVisibility(View.GONE);
                                    } catch (Exception e) {

                                    }
                                }
                            }, 10);
                            // Checks the cached balance before sending. giftShow 2 means diamonds
                            // and anything else means gold; the sign of the price is dropped.
                            // Trace: price -30 and 3 gifts give 90, and with 80 gold cached the
                            // recharge prompt opens and nothing is sent. The cached balances are
                            // the all_jinbi and all_zuanshi values that A323GiftRoomBean pushes
                            // update.
                            liWuViews.bindData(context, cardInfoBean, voiceList, (giftType, giftShow, giftId, uidString, toNameString, giftNumber, giftprices) -> {
                                int isprice = Math.abs(giftprices);
                                if (giftShow != 2) {// 1 金币   2 钻石
                                    int sumtotal = isprice * giftNumber;//总金币
                                    int jinbi = SpUtils.getInt4("all_jinbi", 0);
                                    if (sumtotal > jinbi) {
                                        presenter.showJinBiBuZu(context);
                                        return;
                                    }
                                } else {
                                    int sumtotal = isprice * giftNumber;//总钻石
                                    int zuanshi = SpUtils.getInt4("all_zuanshi", 0);
                                    if (sumtotal > zuanshi) {
                                        presenter.showZuanShiBuZu(context);
                                        return;
                                    }
                                }
                                // In this path the gift goes out on the socket before the local
                                // echo; the REQUEST_VOICE_LIST_GIFT path sends it after the echo.
                                // Either way it is sent once per pick, with all recipients in
                                // uidString.
                                App.getInstance().sendMessage(JsonRequests.buildGiftSend(liveId, giftId, giftType + "", uidString, giftNumber));
                                // uidString and toNameString are comma-joined in the same order,
                                // and one echo message is added per recipient. Trace: "12,34" with
                                // "A,B" adds two gift lines, one to 12 named A and one to 34 named
                                // B. Each id must parse as an int, and there must be at least as
                                // many names as ids.
                                List<String> userIds = Arrays.asList(uidString.split(","));
                                List<String> userNames = Arrays.asList(toNameString.split(","));
                                for (int i = 0; i < userIds.size(); i++) {
                                    VoiceRoomA40Bean messageItem = new VoiceRoomA40Bean();
                                    // Before any live data has filled selfFromBean, the echo's
                                    // sender is built from the stored userid, name and userhead.
                                    if (selfFromBean == null) {
                                        VoiceRoomA40Bean.FromBean fromBean = new VoiceRoomA40Bean.FromBean();
                                        fromBean.setUser_id(SpUtils.getInt("userid", 0));
                                        fromBean.setName(SpUtils.getString("name", ""));
                                        fromBean.setPortrait_thumb(SpUtils.getString("userhead", ""));
                                        messageItem.setFrom(fromBean);
                                    } else {
                                        messageItem.setFrom(selfFromBean);
                                    }


                                    VoiceRoomA40Bean.FromBean toBean = new VoiceRoomA40Bean.FromBean();
                                    toBean.setUser_id(Integer.parseInt(userIds.get(i)));
                                    toBean.setName(userNames.get(i));
                                    messageItem.setTo(toBean);
                                    messageItem.setGift_id(Integer.parseInt(giftId));
                                    messageItem.setGift_type(giftType);
                                    messageItem.setNum(giftNumber);
                                    messageItem.setContent("");
                                    messageItem.setAction("gift");
                                    chatMessages.add(messageItem);
                                    chatAdapter.notifyDataSetChanged();
                                    try {
                                        recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                                        unreadCount = 0;//未读消息
                                        txtChatUnreadDown.setText(unreadCount + "条新消息");
                                        flayoutChatUnreadDown.setVisibility(View.GONE);
                                    } catch (Exception e) {

                                    }
                                }
                                // The gift animation plays once per send, not once per recipient.
                                if (userIds.size() > 0) {
                                    presenter.texiaoFangDaNewNum(context, Integer.parseInt(giftId), ivTexiaoZhong, ivTexiaoBg, rlTexiaoAll, tv_liwu_donghua_num);
                                }
                            });
                        }

                        @Override
                        public void onInsufficientBalance() {
                            //调出充值dialog
                            presenter.showJinBiBuZu(context);
                        }
                    });
                }
                break;
            // Reached from the gift button when voiceList already has entries. It opens the gift
            // panel with no fixed target and scrolls the chat to the end after 10 ms. It then
            // replaces voiceList with the fresh reply before binding the panel to it.
            case REQUEST_VOICE_LIST_GIFT:
                dismissLoading();
                llayout_txt.setVisibility(View.GONE);
                ll_all_caozuo.setVisibility(View.GONE);
                ll_all_liwu.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                            unreadCount = 0;//未读消息
                            txtChatUnreadDown.setText(unreadCount + "条新消息");
                            flayoutChatUnreadDown.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                }, 10);

                // This replaces the field's reference, so later REQUEST_VOICE_LIST replies clear
                // and refill this new list.
                voiceList = ((PaiDuiListVoiceBean) bean).getData();
                liWuViews.bindData(context, null, voiceList, (giftType, giftShow, giftId, uidString, toNameString, giftNumber,giftprices) -> {
                    int isprice = Math.abs(giftprices);
                    if (giftShow != 2) {// 1 金币   2 钻石
                        int sumtotal = isprice * giftNumber;//总金币
                        int jinbi = SpUtils.getInt4("all_jinbi", 0);
                        if (sumtotal > jinbi) {
                            presenter.showJinBiBuZu(context);
                            return;
                        }
                    } else {
                        int sumtotal = isprice * giftNumber;//总钻石
                        int zuanshi = SpUtils.getInt4("all_zuanshi", 0);
                        if (sumtotal > zuanshi) {
                            presenter.showZuanShiBuZu(context);
                            return;
                        }
                    }
                    List<String> userIds = Arrays.asList(uidString.split(","));
                    List<String> userNames = Arrays.asList(toNameString.split(","));
                    for (int i = 0; i < userIds.size(); i++) {
                        VoiceRoomA40Bean messageItem = new VoiceRoomA40Bean();
                        if (selfFromBean == null) {
                            VoiceRoomA40Bean.FromBean fromBean = new VoiceRoomA40Bean.FromBean();
                            fromBean.setUser_id(SpUtils.getInt("userid", 0));
                            fromBean.setName(SpUtils.getString("name", ""));
                            fromBean.setPortrait_thumb(SpUtils.getString("userhead", ""));
                            messageItem.setFrom(fromBean);
                        } else {
                            messageItem.setFrom(selfFromBean);
                        }
                        VoiceRoomA40Bean.FromBean toBean = new VoiceRoomA40Bean.FromBean();
                        toBean.setUser_id(Integer.parseInt(userIds.get(i)));
                        toBean.setName(userNames.get(i));
                        messageItem.setTo(toBean);
                        messageItem.setGift_id(Integer.parseInt(giftId));
                        messageItem.setGift_type(giftType);
                        messageItem.setNum(giftNumber);
                        messageItem.setContent("");
                        messageItem.setAction("gift");
                        chatMessages.add(messageItem);
                        chatAdapter.notifyDataSetChanged();
                        try {
                            recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                            unreadCount = 0;//未读消息
                            txtChatUnreadDown.setText(unreadCount + "条新消息");
                            flayoutChatUnreadDown.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                    if (userIds.size() > 0) {
                        presenter.texiaoFangDaNewNum(context, Integer.parseInt(giftId), ivTexiaoZhong, ivTexiaoBg, rlTexiaoAll, tv_liwu_donghua_num);
                    }
                    App.getInstance().sendMessage(JsonRequests.buildGiftSend(liveId, giftId, giftType + "", uidString, giftNumber));
                });
                break;
            // Background music page reply. Trace: onRefresh sets musicPage to 1, so the list is
            // cleared and replaced. onLoadMore raises it to 2, so the reply is appended after page
            // 1.
            case REQUEST_BG_MUSIC:
                dismissLoading();
                bgMusicRecycleView.refreshComplete();
                bgMusicRecycleView.loadMoreComplete();
                MusicBackGroundBean bgrbean = (MusicBackGroundBean) bean;
                if (musicPage == 1) {
                    musicList.clear();
                }
                musicList.addAll(bgrbean.getData());
                musicAdapter.notifyDataSetChanged();
                break;
            // Live room pushes. A VoiceRoomA40Bean carries chat, gifts, games, notices and
            // rankings. A VoiceRoomA41Bean carries member events and the full member list. An
            // A323GiftRoomBean carries new balances. Other bean types are ignored.
            case 999999: //房间实时消息
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean instanceof VoiceRoomA40Bean) {
                            VoiceRoomA40Bean voiceBean = (VoiceRoomA40Bean) bean;
                            // Shows up to three top-ranked avatars. A shorter list leaves the
                            // remaining slots as they were, since nothing here hides them again.
                            if (voiceBean.getRanking_list() != null && voiceBean.getRanking_list().size() > 0) {
                                rankingData = (VoiceRoomA40Bean) bean;
                                if (rankingData.getRanking_list().size() > 0) {
                                    fl_rank_one.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(rankingData.getRanking_list().get(0).getPortrait_thumb()).into(iv_img_rank_one);//房间排行信息
                                }
                                if (rankingData.getRanking_list().size() > 1) {
                                    fl_rank_two.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(rankingData.getRanking_list().get(1).getPortrait_thumb()).into(iv_img_rank_two);
                                }
                                if (rankingData.getRanking_list().size() > 2) {
                                    fl_rank_three.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(rankingData.getRanking_list().get(2).getPortrait_thumb()).into(iv_img_rank_three);
                                }
                            }
                            // Only a non-empty member list replaces the current one here, unlike
                            // the member events below, which replace it on every event.
                            if (voiceBean.getMember_list() != null && voiceBean.getMember_list().size() > 0) {
                                //成员列表
                                memberList.clear();
                                memberList.addAll(voiceBean.getMember_list());
                                memberPositionMap.clear();
                                for (int i = 0; i < memberList.size(); i++) {
                                    memberPositionMap.put(memberList.get(i).getUser_id(), i);
                                }
                                memberAdapter.notifyDataSetChanged();//成员列表
                                tv_num_all.setText("共" + memberList.size() + "人");
                            }

                            // Keeps the local user's sender data from any message that names them
                            // as sender or receiver. An id of 0 is skipped, so an empty sender
                            // does not match a stored default of 0.
                            if (voiceBean.getFrom() != null && voiceBean.getFrom().getUser_id() != 0 && voiceBean.getFrom().getUser_id() == SpUtils.getInt("userid", 0)) {
                                selfFromBean = voiceBean.getFrom();
                            } else if (voiceBean.getTo() != null && voiceBean.getTo().getUser_id() != 0 && voiceBean.getTo().getUser_id() == SpUtils.getInt("userid", 0)) {
                                selfFromBean = voiceBean.getTo();
                            }


                            // The gift animation runs only for gifts sent by someone else to this
                            // user; own gifts are animated when sent. Both branches make the same
                            // call.
                            if (voiceBean.getAction().equals("gift")&&voiceBean.getFrom().getUser_id()!=SpUtils.getInt("userid", 0) && voiceBean.getTo() != null && voiceBean.getTo().getUser_id() == SpUtils.getInt("userid", 0)) {
                                if (voiceBean.getGift_type() == 2) {
                                    presenter.texiaoFangDaNew(context, voiceBean.getGift_id(), ivTexiaoZhong, ivTexiaoBg, rlTexiaoAll, tv_liwu_donghua_num);
                                } else {
                                    presenter.texiaoFangDaNew(context, voiceBean.getGift_id(), ivTexiaoZhong, ivTexiaoBg, rlTexiaoAll, tv_liwu_donghua_num);
                                }
                            }
                            // A party notice replaces the stored notice text; a reset_name notice
                            // renames the room and updates the title bar.
                            if (voiceBean.getAction().equals("notice") && voiceBean.getSub_type().equals("party")) {
                                roomNotice = voiceBean.getOri_content();
                            }
                            if (voiceBean.getAction().equals("notice") && voiceBean.getSub_type().equals("reset_name")) {
                                roomName = voiceBean.getOri_content();
                                bar_txt_title.setText(roomName);
                            }
                            // Messages from others are appended. Own chat, gift, dice and cycles
                            // messages are skipped, because the sender already echoed them
                            // locally. Scroll rule: with 40 items and the last visible at 30, 40 −
                            // 5 = 35 ≥ 30, so the view stays put, unreadCount rises and the badge
                            // shows, capped as 99+. With the last visible at 37, the list jumps to
                            // the end and the badge clears. The first message in an empty list
                            // scrolls.
                            if (voiceBean.getAction().equals("chat") || voiceBean.getAction().equals("gift") ||
                                    voiceBean.getAction().equals("dice") || voiceBean.getAction().equals("cycles")) {
                                if (voiceBean.getFrom().getUser_id() != SpUtils.getInt("userid", 0)) {
                                    try {
                                        if (chatMessages.size() != 0 && (chatLayoutManager.getItemCount() - 5 >= chatLayoutManager.findLastVisibleItemPosition())) {
                                            chatMessages.add(voiceBean);
                                            chatAdapter.notifyItemInserted(chatMessages.size() - 1);
                                            unreadCount++;//未读消息
                                            txtChatUnreadDown.setText(unreadCount <= 99 ? unreadCount + "条新消息" : "99+条新消息");
                                            int itemCount = chatLayoutManager.getItemCount();
                                            int lastVisibleItemPosition = chatLayoutManager.findLastVisibleItemPosition();
                                            flayoutChatUnreadDown.setVisibility(View.VISIBLE);
                                        } else {
                                            chatMessages.add(voiceBean);
                                            chatAdapter.notifyItemInserted(chatMessages.size() - 1);
                                            recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                                            unreadCount = 0;//未读消息
                                            txtChatUnreadDown.setText(unreadCount + "条新消息");
                                            flayoutChatUnreadDown.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            } else if (voiceBean.getAction().equals("follow")) {
                                // Follow notices from others use the same scroll rule; a follow by
                                // this user is not shown.
                                if (voiceBean.getFrom().getUser_id() != SpUtils.getInt("userid", 0)) {
                                    try {

                                        if (chatMessages.size() != 0 && (chatLayoutManager.getItemCount() - 5 >= chatLayoutManager.findLastVisibleItemPosition())) {
                                            chatMessages.add(voiceBean);
                                            chatAdapter.notifyItemInserted(chatMessages.size() - 1);
                                            unreadCount++;//未读消息
                                            txtChatUnreadDown.setText(unreadCount <= 99 ? unreadCount + "条新消息" : "99+条新消息");
                                            int itemCount = chatLayoutManager.getItemCount();
                                            int lastVisibleItemPosition = chatLayoutManager.findLastVisibleItemPosition();
                                            flayoutChatUnreadDown.setVisibility(View.VISIBLE);
                                        } else {
                                            chatMessages.add(voiceBean);
                                            chatAdapter.notifyItemInserted(chatMessages.size() - 1);
                                            recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                                            unreadCount = 0;//未读消息
                                            txtChatUnreadDown.setText(unreadCount + "条新消息");
                                            flayoutChatUnreadDown.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            } else {
                                // Every other action, notices included, is appended whoever sent
                                // it, with the same scroll rule.
                                try {
                                    chatLayoutManager.getItemCount();
                                    chatLayoutManager.findLastVisibleItemPosition();
                                    if (chatMessages.size() != 0 && (chatLayoutManager.getItemCount() - 5 >= chatLayoutManager.findLastVisibleItemPosition())) {
                                        chatMessages.add(voiceBean);
                                        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
                                        unreadCount++;//未读消息
                                        String threadId = android.os.Process.myTid() + "";
                                        chatLayoutManager.getItemCount();
                                        chatLayoutManager.findLastVisibleItemPosition();
                                        txtChatUnreadDown.setText(unreadCount <= 99 ? unreadCount + "条新消息" : "99+条新消息");
                                        flayoutChatUnreadDown.setVisibility(View.VISIBLE);
                                    } else {
                                        chatMessages.add(voiceBean);
                                        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
                                        recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                                        unreadCount = 0;//未读消息
                                        txtChatUnreadDown.setText(unreadCount + "条新消息");
                                        flayoutChatUnreadDown.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        } else if (bean instanceof VoiceRoomA41Bean) {
                            // Member events. Invitations and mic applications open a confirm
                            // dialog. Manager changes and mic joins or leaves for this user update
                            // myRole or the mic state. Being kicked, or the room being dissolved,
                            // closes the screen. After the event, the member list, the ranking
                            // marks and selfFromBean are refreshed from the message.
                            VoiceRoomA41Bean mmemberBean = (VoiceRoomA41Bean) bean;
                            if (mmemberBean.getAction().equals("voice_invite")) {
                                //邀请上麦
                                showInviteDialog(mmemberBean.getAction(), mmemberBean.getUser().getUser_id(), "你被 " + mmemberBean.getFrom().getName() + " 邀请连麦", "取消", "同意上麦");
                            } else if (mmemberBean.getAction().equals("manage_invite")) {
                                showInviteDialog(mmemberBean.getAction(), mmemberBean.getUser().getUser_id(), "你被 " + mmemberBean.getFrom().getName() + " 邀请成为管理员", "取消", "同意");
                            } else if (mmemberBean.getAction().equals("manage_join")) {
                                //成为管理员
                                if (mmemberBean.getUser().getUser_id() == SpUtils.getInt("userid", 0)) {
                                    // Only events about this user change myRole.
                                    myRole = 1;
                                }
                            } else if (mmemberBean.getAction().equals("manage_leave")) {
                                //取消管理员
                                if (mmemberBean.getUser().getUser_id() == SpUtils.getInt("userid", 0)) {
                                    myRole = 2;
                                }
                            } else if (mmemberBean.getAction().equals("voice_apply")) {//申请上麦
                                showInviteDialog(mmemberBean.getAction(), mmemberBean.getUser().getUser_id(), mmemberBean.getFrom().getName() + "申请上麦", "取消", "同意上麦");
                            } else if (mmemberBean.getAction().equals("black_join")) {//被踢出房间
                                // A kick aimed at another member needs no action here beyond the
                                // member list refresh below.
                                if (mmemberBean.getUser().getUser_id() == SpUtils.getInt("userid", 0)) {
                                    ToastUtils.showText("您已被踢出房间");
                                    EventBus.getDefault().post(new PaiDuiListShuaXinEvenBusBean());//自己已被T
                                    leaveRoom();
                                }
                            } else if (mmemberBean.getAction().equals("dissolve_party")) {
                                //群主解散了 群聊
                                ToastUtils.showText("房间已被解散");//派对 解散
                                // Dissolving closes the room without checking who the event names.
                                EventBus.getDefault().post(new PaiDuiListShuaXinEvenBusBean());
                                leaveRoom();
                            } else if (mmemberBean.getAction().equals("voice_join")) {//上麦
                                // On joining the mic, this user becomes a speaker and the mic
                                // button shows the open icon, whose tag makes the next tap close
                                // the mic. Any pending application cooldown ends. The gift-target
                                // list is refreshed whichever member joined.
                                if (mmemberBean.getUser().getUser_id() == SpUtils.getInt("userid", 0)) {
                                    setVoiceState(1);//上麦
                                    tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_voice_shangmai));
                                    tv_maikefeng.setTag("icon_voice_shangmai");
                                    mainHandler.removeMessages(MSG_MIC_COUNTDOWN);
                                    micCountdown = 15;
                                }
                                presenter.getPaiDuiVoiceList(liveId, REQUEST_VOICE_LIST);//麦上礼物--礼物根据上下麦刷新列表
                            } else if (mmemberBean.getAction().equals("voice_leave")) {//下麦
                                if (mmemberBean.getUser().getUser_id() == SpUtils.getInt("userid", 0)) {
                                    setVoiceState(2);//我变为群众
                                    //自己下麦了
                                    tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_paidui_maikefeng));
                                    tv_maikefeng.setTag("icon_paidui_maikefeng");

                                    mainHandler.removeMessages(MSG_MIC_COUNTDOWN);
                                    micCountdown = 15;
                                }
                                // 7055 is the value of REQUEST_VOICE_LIST, so this reply takes the
                                // same path.
                                presenter.getPaiDuiVoiceList(liveId, 7055);//麦上礼物
                            } else if (mmemberBean.getAction().equals("voice_switch_join")) {//切换麦位置
                                //切换--上麦动作
                                if (mmemberBean.getUser().getUser_id() == SpUtils.getInt("userid", 0)) {
                                    //自己切换了麦的状态
                                    tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_voice_shangmai));
                                    // Switching seats only swaps the icon; the engine role and the
                                    // gift list stay as they are. The join half shows the open
                                    // icon, and the leave half below shows the closed one, which
                                    // makes the next tap reopen the mic.
                                    tv_maikefeng.setTag("icon_voice_shangmai");
                                }
                            } else if (mmemberBean.getAction().equals("voice_switch_leave")) {//切换麦位置
                                //切换--下麦动作
                                if (mmemberBean.getUser().getUser_id() == SpUtils.getInt("userid", 0)) {
                                    //自己切换了麦的状态
                                    tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_voice_guanbimai));
                                    tv_maikefeng.setTag("icon_voice_guanbimai");
                                }
                            } else {
                                // Every other member event refreshes the gift-target list.
                                presenter.getPaiDuiVoiceList(liveId, REQUEST_VOICE_LIST);//麦上礼物 其他情况刷新礼物列表

                            }
                            // The member list is replaced from every member event, even an empty
                            // one, so getMember_list() must not be null here. The map is rebuilt
                            // in the same step.
                            memberList.clear();
                            memberList.addAll(mmemberBean.getMember_list());//在线
                            memberPositionMap.clear();
                            for (int i = 0; i < memberList.size(); i++) {
                                memberPositionMap.put(memberList.get(i).getUser_id(), i);
                            }
                            memberAdapter.notifyDataSetChanged();//在线列表
                            tv_num_all.setText("共" + memberList.size() + "人");
                            // current_auth is set to the local role before posting, so EventBus
                            // subscribers see this user's role alongside the member change.
                            mmemberBean.setCurrent_auth(myRole);
                            EventBus.getDefault().post(mmemberBean);//通知成员变化
                            // Writes rank positions from the last ranking push into member
                            // entries. Trace: ranking_list [u7, u9] gives u7 charm 1 and u9 charm
                            // 2, and ranking_coin_list feeds consume the same way. Ranked users
                            // not in the room are skipped. A member with no rank object gets a new
                            // one holding only that value, and user_info must be present for each
                            // ranked member.
                            if (rankingData != null) {
                                if (rankingData.getRanking_list() != null && rankingData.getRanking_list().size() > 0) {
                                    for (int i = 0; i < rankingData.getRanking_list().size(); i++) {
                                        if (memberPositionMap != null && memberPositionMap.containsKey(rankingData.getRanking_list().get(i).getUser_id())) {
                                            int memberPosition = memberPositionMap.get(rankingData.getRanking_list().get(i).getUser_id());
                                            if (memberList.get(memberPosition).getUser_info().getRank() != null) {
                                                memberList.get(memberPosition).getUser_info().getRank().setCharm(i + 1);
                                            } else {
                                                VoiceRoomA41Bean.MemberListBean.UserInfoBean.RankBean rank = new VoiceRoomA41Bean.MemberListBean.UserInfoBean.RankBean();
                                                rank.setCharm(i + 1);
                                                memberList.get(memberPosition).getUser_info().setRank(rank);
                                            }
                                            memberAdapter.notifyItemChanged(memberPosition);//在线列表
                                        }
                                    }
                                }
                                if (rankingData.getRanking_coin_list() != null && rankingData.getRanking_coin_list().size() > 0) {
                                    for (int i = 0; i < rankingData.getRanking_coin_list().size(); i++) {
                                        if (memberPositionMap != null && memberPositionMap.containsKey(rankingData.getRanking_coin_list().get(i).getUser_id())) {
                                            int memberPosition = memberPositionMap.get(rankingData.getRanking_coin_list().get(i).getUser_id());
                                            if (memberList.get(memberPosition).getUser_info().getRank() != null) {
                                                memberList.get(memberPosition).getUser_info().getRank().setConsume(i + 1);
                                            } else {
                                                VoiceRoomA41Bean.MemberListBean.UserInfoBean.RankBean rank = new VoiceRoomA41Bean.MemberListBean.UserInfoBean.RankBean();
                                                rank.setConsume(i + 1);
                                                memberList.get(memberPosition).getUser_info().setRank(rank);
                                            }
                                            memberAdapter.notifyItemChanged(memberPosition);//在线列表
                                        }
                                    }
                                }
                            }
                            // Refreshes the user's own sender data from their member entry. That
                            // entry's user_info needs a non-null getPendant(), since it is read
                            // without a check; a missing rank leaves the rank values empty.
                            if (selfFromBean == null) {
                                selfFromBean = new VoiceRoomA40Bean.FromBean();
                            }
                            // Only the first entry whose id matches the stored userid is copied.
                            // The sender id is taken from storage, not from the entry.
                            for (int i = 0; i < memberList.size(); i++) {
                                if (memberList.get(i).getUser_id() == SpUtils.getInt("userid", 0)) {
                                    selfFromBean.setName(memberList.get(i).getUser_info().getName());
                                    selfFromBean.setVip_ident(memberList.get(i).getUser_info().getVip_ident());
                                    selfFromBean.setVip(memberList.get(i).getUser_info().getVip());
                                    selfFromBean.setIs_vip(memberList.get(i).getUser_info().getIs_vip());
                                    selfFromBean.setUser_id(SpUtils.getInt("userid", 0));
                                    selfFromBean.setPortrait(memberList.get(i).getUser_info().getPortrait());
                                    selfFromBean.setPortrait_thumb(memberList.get(i).getUser_info().getPortrait_thumb());
                                    VoiceRoomA40Bean.FromBean.RankBean rankBean = new VoiceRoomA40Bean.FromBean.RankBean();
                                    if (memberList.get(i).getUser_info().getRank() != null) {
                                        rankBean.setCharm(memberList.get(i).getUser_info().getRank().getCharm());
                                        rankBean.setConsume(memberList.get(i).getUser_info().getRank().getConsume());
                                    }
                                    selfFromBean.setRank(rankBean);
                                    VoiceRoomA40Bean.FromBean.PendantBean pendantBean = new VoiceRoomA40Bean.FromBean.PendantBean();
                                    pendantBean.setPendant_id(memberList.get(i).getUser_info().getPendant().getPendant_id());
                                    pendantBean.setPortrait(memberList.get(i).getUser_info().getPendant().getPortrait());
                                    pendantBean.setPortrait_thumb(memberList.get(i).getUser_info().getPendant().getPortrait_thumb());
                                    pendantBean.setText(memberList.get(i).getUser_info().getPendant().getText());
                                    pendantBean.setUser_id(memberList.get(i).getUser_info().getPendant().getUser_id());
                                    selfFromBean.setPendant(pendantBean);
                                    break;
                                }
                            }
                        } else if (bean instanceof A323GiftRoomBean) {//更新金币、钻石余额
                            // -1 in either field leaves that cached balance unchanged; the gift
                            // panel then redraws its balance from the cache.
                            A323GiftRoomBean cashBean = (A323GiftRoomBean) bean;
                            if (cashBean == null) return;
                            if (cashBean.getData().getData().getGold() != -1) {
                                SpUtils.putInt3("all_jinbi", cashBean.getData().getData().getGold());
                            }
                            if (cashBean.getData().getData().getJewel() != -1) {
                                SpUtils.putInt3("all_zuanshi", cashBean.getData().getData().getJewel());
                            }
                            liWuViews.updateJinbiNum();
                        }
                    }
                });
                break;
            // Join reply to presenter.joinPaiDuiList. It repeats the join-data path of initView:
            // role, gift list, switch countdown, joinChannel with the voice token, heartbeat and
            // role-based mic state. It then fills the members from the reply.
            case REQUEST_JOIN_ROOM:
                dismissLoading();
                PaiDuiListJoinBean joinBean = (PaiDuiListJoinBean) bean;
                myRole = joinBean.getCurrent_auth();
                presenter.getPaiDuiVoiceList(liveId, REQUEST_VOICE_LIST);//麦上礼物
                switchCountdown = 15;
                ((App) getApplication()).getVoiceWorker().joinChannel(joinBean.getVoice_token(), roomVoiceId, SpUtils.getInt("userid", 0));
                // The owner starts as a speaker with the open mic icon and no switch button.
                // Anyone else starts as a listener with the apply icon, and the switch button
                // becomes usable once its countdown ends.
                if (myRole == 3) {
                    mainHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
                    setVoiceState(1);
                    btn_huanpaidui.setVisibility(View.GONE);
                    tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_voice_shangmai));
                    tv_maikefeng.setTag("icon_voice_shangmai");
                } else {
                    mainHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
                    setVoiceState(2);
                    btn_huanpaidui.setVisibility(View.VISIBLE);
                    tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_paidui_maikefeng));
                    tv_maikefeng.setTag("icon_paidui_maikefeng");
                    mainHandler.sendEmptyMessageDelayed(MSG_SWITCH_COUNTDOWN, 1000);
                }
                ((App) getApplication()).getVoiceWorker().getRtcEngine().enableWebSdkInteroperability(true);
                // The reply's member_list must not be null; memberList is replaced and the map
                // rebuilt from it.
                List<VoiceRoomA41Bean.MemberListBean> voiceRoomA41Bean = joinBean.getMember_list();
                //成员列表
                memberList.clear();
                memberList.addAll(voiceRoomA41Bean);
                memberPositionMap.clear();
                for (int i = 0; i < memberList.size(); i++) {
                    memberPositionMap.put(memberList.get(i).getUser_id(), i);
                }
                memberAdapter.notifyDataSetChanged();//成员列表
                tv_num_all.setText("共" + memberList.size() + "人");

                break;
            case REQUEST_LEAVE_ROOM:
                dismissLoading();
                EventBus.getDefault().post(new PaiDuiListShuaXinEvenBusBean());
                leaveRoom();
                break;
            case REQUEST_LEAVE_ROOM_SWITCH: //换派对
                //先退出当前房间，再进入新房间
                mainHandler.removeMessages(MSG_HEARTBEAT);
                // Leaves in order: stop the timers, leave the RTC channel, unregister from engine
                // events, then launch the new room. No join data is passed, so the new room is
                // joined by request. The current notice and owner id go with it and the guide text
                // is empty. This activity is not finished here.
                mainHandler.removeMessages(MSG_SWITCH_COUNTDOWN);
                mainHandler.removeMessages(MSG_MIC_COUNTDOWN);
                ((App) getApplication()).getVoiceWorker().leaveChannel(roomVoiceId);
                ((App) getApplication()).getVoiceWorker().eventHandler().removeEventHandler(this);
                dismissLoading();
                launchWithJoinData(context, switchRoomData.getData().getRoom_voice(), switchRoomData.getData().getParty_id() + "", switchRoomData.getData().getName(), switchRoomData.getData().getLabel(),
                         roomNotice, "", ownerId, null);
                break;
            // First step of switching. A tap on the switch button sends huanFangJian, this reply
            // stores the target room, and a leave request with REQUEST_LEAVE_ROOM_SWITCH follows;
            // its reply opens the new room. A null reply stops the chain.
            case REQUEST_SWITCH_ROOM: //换派对
                dismissLoading();
                switchRoomData = (HuanFangJianBean) bean;
                if (switchRoomData == null) return;
                presenter.leavePaiDuiList(liveId, REQUEST_LEAVE_ROOM_SWITCH);
                break;
            // Only refreshes the stored notice, name and label; no view changes and no loading
            // dismissal.
            case REQUEST_ROOM_INFO: //请求房间信息
                PaiDuiGetRoomInfoBean roomInfoBean = (PaiDuiGetRoomInfoBean) bean;
                roomNotice = roomInfoBean.getConfig().getNotice();
                roomName = roomInfoBean.getConfig().getName();
                roomLabel = roomInfoBean.getConfig().getLabel();
                break;
            // Gift-target list. While the gift panel is hidden, the list is replaced. While the
            // panel is open, the list it shows is filled only if it is still empty, so it does not
            // change under the open panel.
            case REQUEST_VOICE_LIST: //送礼列表数据
                dismissLoading();
                PaiDuiListVoiceBean paiDuiListVoiceBean = (PaiDuiListVoiceBean) bean;
                if (ll_all_liwu.getVisibility() != View.VISIBLE) {//礼物刷新
                    voiceList.clear();
                    voiceList.addAll(paiDuiListVoiceBean.getData());
                } else {
                    if (voiceList.size() == 0) {
                        voiceList.addAll(paiDuiListVoiceBean.getData());
                    }
                }
                break;
            // chatItemIndex must still point at the tapped message; the follow flag is set and
            // that row is redrawn.
            case REQUEST_FOLLOW_OWNER: //关注用户
                dismissLoading();
                chatMessages.get(chatItemIndex).setIs_guan_zhu(true);
                chatAdapter.notifyItemChanged(chatItemIndex);
                break;
            case REQUEST_UNFOLLOW_OWNER: //取消关注用户
                dismissLoading();
                chatMessages.get(chatItemIndex).setIs_guan_zhu(false);
                chatAdapter.notifyItemChanged(chatItemIndex);
                break;
            // Applies the saved name, label and notice, retitles the screen and passes the reply
            // on through EventBus.
            case REQUEST_SET_NOTICE: //请求设置房间信息
                dismissLoading();
                PaiDuiListCreateBean paiDuiListCreateBean = (PaiDuiListCreateBean) bean;
                roomName = paiDuiListCreateBean.getData().getName();
                roomLabel = paiDuiListCreateBean.getData().getLabel();
                roomNotice = paiDuiListCreateBean.getData().getNotice();
                bar_txt_title.setText(roomName);
                EventBus.getDefault().post(paiDuiListCreateBean);
                break;
            // The game reply is echoed locally as a cycles message. Live pushes of own cycles and
            // dice messages are skipped, so this echo is how the user sees their own result.
            case REQUEST_RPS_GAME: //请求石头剪刀布
                dismissLoading();
                GameVoiceBean gameVoiceBean = (GameVoiceBean) bean;
                VoiceRoomA40Bean caiquanDiceMessage = new VoiceRoomA40Bean();
                if (selfFromBean == null) {
                    VoiceRoomA40Bean.FromBean formBeanCaiquan = new VoiceRoomA40Bean.FromBean();
                    formBeanCaiquan.setUser_id(SpUtils.getInt("userid", 0));
                    formBeanCaiquan.setName(SpUtils.getString("name", ""));
                    formBeanCaiquan.setPortrait_thumb(SpUtils.getString("userhead", ""));
                    caiquanDiceMessage.setFrom(formBeanCaiquan);
                } else {
                    caiquanDiceMessage.setFrom(selfFromBean);
                }
                caiquanDiceMessage.setContent(gameVoiceBean.getData().getContent() + "");
                caiquanDiceMessage.setAction("cycles");
                caiquanDiceMessage.setPrefix_text(gameVoiceBean.getData().getPrefix_text());
                chatMessages.add(caiquanDiceMessage);
                chatAdapter.notifyDataSetChanged();
                try {
                    recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                    unreadCount = 0;//未读消息
                    txtChatUnreadDown.setText(unreadCount + "条新消息");
                    flayoutChatUnreadDown.setVisibility(View.GONE);
                } catch (Exception e) {

                }
                break;
            // Same as rock-paper-scissors above, but the result is echoed as a dice message.
            case REQUEST_DICE_GAME: //请求骰子游戏
                dismissLoading();
                GameVoiceBean sziVoiceBean = (GameVoiceBean) bean;
                VoiceRoomA40Bean szDiceMessage = new VoiceRoomA40Bean();
                if (selfFromBean == null) {
                    VoiceRoomA40Bean.FromBean formBeanSzi = new VoiceRoomA40Bean.FromBean();
                    formBeanSzi.setUser_id(SpUtils.getInt("userid", 0));
                    formBeanSzi.setName(SpUtils.getString("name", ""));
                    formBeanSzi.setPortrait_thumb(SpUtils.getString("userhead", ""));
                    szDiceMessage.setFrom(formBeanSzi);
                } else {
                    szDiceMessage.setFrom(selfFromBean);
                }
                szDiceMessage.setContent(sziVoiceBean.getData().getContent() + "");
                szDiceMessage.setAction("dice");
                szDiceMessage.setPrefix_text(sziVoiceBean.getData().getPrefix_text());
                chatMessages.add(szDiceMessage);
                chatAdapter.notifyDataSetChanged();
                try {
                    recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                    unreadCount = 0;//未读消息
                    txtChatUnreadDown.setText(unreadCount + "条新消息");
                    flayoutChatUnreadDown.setVisibility(View.GONE);
                } catch (Exception e) {

                }
                break;
            // The icon tag decides what the next mic-button tap does: the open tag leads to a
            // close request, and the closed tag to an open request. The local stream is unmuted or
            // muted only after the server reply.
            case REQUEST_OPEN_MIC: //开麦
                tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_voice_shangmai));
                tv_maikefeng.setTag("icon_voice_shangmai");
                ((App) getApplication()).getVoiceWorker().getRtcEngine().muteLocalAudioStream(false);//取消本地静音
                dismissLoading();
                ToastUtils.showText("开麦成功！");
                break;
            case REQUEST_CLOSE_MIC: //闭麦
                tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_voice_guanbimai));
                tv_maikefeng.setTag("icon_voice_guanbimai");
                ((App) getApplication()).getVoiceWorker().getRtcEngine().muteLocalAudioStream(true);//本地静音
                dismissLoading();
                ToastUtils.showText("闭麦成功！");
                break;
        }
    }

    @Override
    public void notifyChanged(int anInt, int microDataBean) {
    }

    @Override
    public void hideLoading(int anInt) {
    }

    @Override
    public void onStatusChanged(int anInt, int netStatusCodeBean) {
    }

    @Override
    public void reportError(String message, int errorCode, int anInt) {
    }

    @Override
    public void showLoading(int anInt) {
    }

    @Override
    protected PartyPresenter createPresenter() {
        return new PartyPresenter(this);
    }

    /**
     * Engine events arrive from the voice worker. They are handed to the UI thread and dropped
     * once the activity is finishing, so no view is touched after close.
     */
    @Override
    public void dispatchEvent(int event, Object... args) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (VoiceZhiBoActivity.this.isFinishing()) return;
                handleEngineEvent(event, args);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_zhi_bo;
    }

    /**
     * Sets up the room. The voice worker is created and this activity registered for engine events
     * before any join, so volume events reach handleEngineEvent from the start. Then the extras
     * are read, the room is joined from join data or by request, and the adapters, input
     * listeners, music list and mixing volume are set up. The chat adapter is built after the join
     * branch, so it receives the role from join data, or 0 while a join request is pending.
     */
    @Override
    protected void initView(Bundle bundle) {
        ((App) getApplication()).initVoiceWorker();
        ((App) getApplication()).getVoiceWorker().eventHandler().addEventHandler(this);
        // Flag stored in SpUtils while the room screen exists; onDestroy sets it false.
        SpUtils.putBoolean("is_voice_zhibo_key", true);
        isExiting = false;
        roomVoiceId = getIntent().getStringExtra("room_voice");
        liveId = getIntent().getStringExtra("live_id");
        guideText = getIntent().getStringExtra("guide");
        roomName = getIntent().getStringExtra("room_name");
        roomLabel = getIntent().getStringExtra("room_lab");
        roomNotice = getIntent().getStringExtra("room_noice");
        ownerId = getIntent().getIntExtra("fangzhuId", 0); //群主id
        joinData = (PaiDuiListJoinBean) getIntent().getSerializableExtra("join_data");//传过来的加入房间的完整信息
        if (!TextUtils.isEmpty(roomName))
            bar_txt_title.setText(roomName);
        // Touching the chat list or the room background while the text input or gift panel is open
        // returns to the action bar and hides the keyboard.
        recycleChatting.setOnLoadingLisening(new VoiceRecycleView.RecycleLoadingListener() {
            @Override
            public void onLoading() {
                if (llayout_txt.getVisibility() == View.VISIBLE || ll_all_liwu.getVisibility() == View.VISIBLE) {
                    llayout_txt.setVisibility(View.GONE);
                    ll_all_caozuo.setVisibility(View.VISIBLE);
                    ll_all_liwu.setVisibility(View.GONE);
                    KeyboardUtils2.hideKeyboard(context, editContent);
                    if (null != editContent) {
                        editContent.clearFocus();
                    }
                }
            }
        });
        vr_voiceRelativeLayout.setOnLoadingLisening(new VoiceRelativeLayout.RelativeLoadingListener() {
            @Override
            public void onLoading() {
                if (llayout_txt.getVisibility() == View.VISIBLE || ll_all_liwu.getVisibility() == View.VISIBLE) {
                    llayout_txt.setVisibility(View.GONE);
                    ll_all_caozuo.setVisibility(View.VISIBLE);
                    ll_all_liwu.setVisibility(View.GONE);
                    KeyboardUtils2.hideKeyboard(context, editContent);
                    if (null != editContent) {
                        editContent.clearFocus();
                    }
                }
            }
        });
        EmojiPanel emojiPanel = new EmojiPanel();
        emojiPanel.setup(getApplicationContext(), vpEmoji, llDot, editContent, 0);

        //未携带加入信息时请求加入房间
        if (joinData == null) {
            // No join data: show loading and ask to join. The reply sets up role, channel and
            // heartbeat in onResult2.
            showLoading();//请求加入房间
            presenter.joinPaiDuiList(liveId, REQUEST_JOIN_ROOM);
            if (getIntent().hasExtra("labelList")) {
                labelList = getIntent().getStringArrayListExtra("labelList"); //群标签
            }
        } else { //已携带加入房间的信息
            // With join data, the room is entered at once using the data's voice token and role.
            // Both branches start the heartbeat after heartbeatInterval.
            labelList = getIntent().getStringArrayListExtra("labelList"); //群标签
            //1.更新角色显示，请求礼物列表
            PaiDuiListJoinBean joinBean = joinData;
            myRole = joinBean.getCurrent_auth();
            presenter.getPaiDuiVoiceList(liveId, REQUEST_VOICE_LIST);//麦上礼物
            switchCountdown = 15;
            //加入房间
            ((App) getApplication()).getVoiceWorker().joinChannel(joinBean.getVoice_token(), roomVoiceId, SpUtils.getInt("userid", 0));

            //2.根据状态分别处理
            //是群主 状态视为上麦
            if (myRole == 3) {
                mainHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
                //设置麦克风为打开状态
                setVoiceState(1);
                btn_huanpaidui.setVisibility(View.GONE);
                tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_voice_shangmai));
                tv_maikefeng.setTag("icon_voice_shangmai");
            } else { //不是群主 状态视为下麦
                mainHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
                setVoiceState(2);//下麦

                btn_huanpaidui.setVisibility(View.VISIBLE);
                //设置麦克风为关闭状态
                tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_paidui_maikefeng));
                tv_maikefeng.setTag("icon_paidui_maikefeng");
                //换派对倒计时
                mainHandler.sendEmptyMessageDelayed(MSG_SWITCH_COUNTDOWN, 1000);
            }
            ((App) getApplication()).getVoiceWorker().getRtcEngine().enableWebSdkInteroperability(true);
        }

        // Cleared before the adapter wraps it, so no message from an earlier setup stays.
        chatMessages.clear();
        chatAdapter = new VoiceRoomMessageAdapter(context, chatMessages, myRole, new VoiceRoomMessageAdapter.VoiceRoomActionListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Builds the long-press menu: own messages offer copy only, and others offer copy,
                // report and @. labels and actions are parallel lists, so itemPos picks the action
                // at the same index. The icons list stays empty. The menu appears at the last
                // touch position.
                VoiceRoomA40Bean messageItem = chatMessages.get(position);
                List<String> labels = new ArrayList<>();
                List<Integer> icons = new ArrayList<>();
                List<String> actions = new ArrayList<>();
                if (messageItem.getFrom().getUser_id() == SpUtils.getInt("userid", 0)) {//消息是自己的！
                    labels.add("复制");
                    actions.add("copy");
                } else {
                    labels.add("复制");
                    actions.add("copy");
                    labels.add("举报");
                    actions.add("jubao");
                    labels.add("@");
                    actions.add("@");
                }
                ChatMenuPopup.with(getHostActivity()).builder.anchor(view, position).items(labels.toArray(new String[labels.size()])).icons(icons.toArray(new Integer[icons.size()])).location(touchRawX, touchRawY).cancelable(false).textSize(11).onItemClick(new ChatMenuPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(View clickView, int clickPos, int itemPos) {
                        String action = actions.get(itemPos);
                        if (TextUtils.equals(action, "copy")) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("Label", messageItem.getContent()));
                            ToastUtils.showText("已复制");//消息列表复制
                        } else if (TextUtils.equals(action, "jubao")) {
                            // Report opens a web page for the sender's id, on the test host when
                            // App.useTestHost is set.
                            if (App.useTestHost) {
                                WebViewActivity.startForReport(context, "ToReportActivity", messageItem.getFrom().getUser_id() + "", "http://staging.example/report.html");
                            } else {
                                WebViewActivity.startForReport(context, "ToReportActivity", messageItem.getFrom().getUser_id() + "", "http://www.example/report.html");
                            }
                        } else if (TextUtils.equals(action, "@")) {
                            editContent.insertMention("@", messageItem.getFrom().getName(), messageItem.getFrom().getUser_id(), false);
                            editContent.getText().insert(editContent.getText().length(), " ");
                            llayout_txt.setVisibility(View.VISIBLE);
                            ll_all_caozuo.setVisibility(View.GONE);
                            ll_all_liwu.setVisibility(View.GONE);
                        }
                    }
                }).show();
            }

            @Override
            public void onFollowClick(int position) {
                // The message's current follow flag picks unfollow or follow of its sender, and
                // the reply updates the row at chatItemIndex.
                showLoading();
                chatItemIndex = position;
                if (chatMessages.get(position).getIs_guan_zhu()) {//取消房主关注
                    presenter.cancelfFollowActionFangZhu(chatMessages.get(position).getFrom().getUser_id() + "", REQUEST_UNFOLLOW_OWNER);
                } else {//关注房主
                    presenter.followActionFangZhu(chatMessages.get(position).getFrom().getUser_id() + "", REQUEST_FOLLOW_OWNER);
                }
            }

            @Override
            public void onUserClick(int userId) {
                // A tap on a user name in chat maps the user id to a member row. A user no longer
                // in memberPositionMap gets a toast instead of a card request.
                if (memberPositionMap != null && memberPositionMap.containsKey(userId)) {
                    VoiceZhiBoActivity.this.memberIndex = memberPositionMap.get(userId);
                    cardMember = memberList.get(memberIndex);
                    showLoading();//请求用户信息
                    presenter.getCardInfo(liveId, "" + memberList.get(memberIndex).getUser_id(), REQUEST_CARD_INFO);
                } else {
                    ToastUtils.showText("该用户已经不在房间内了！");
                }
            }
        });
        chatLayoutManager = new LinearLayoutManager(context);
        recycleChatting.setLayoutManager(chatLayoutManager);
        recycleChatting.setAdapter(chatAdapter);
        // Seat taps request the card for that member. The list is shared with memberAdapter by
        // reference, which is why every update changes memberList in place and then notifies.
        memberAdapter = new VoiceRoomUserAdapter(context, memberList, new VoiceRoomUserAdapter.OnSeatClickListener() {
            @Override
            public void onSeatClick(int position) {//点击房主或者成员列表上的用户列表
                //请求用户信息
                showLoading();
                VoiceZhiBoActivity.this.memberIndex = position;
                cardMember = memberList.get(position);
                presenter.getCardInfo(liveId, "" + memberList.get(position).getUser_id(), REQUEST_CARD_INFO);
            }
        });
        recycle_user_list.setLayoutManager(new LinearLayoutManager(context));
        recycle_user_list.setAdapter(memberAdapter);

        // 传入的成员列表
        if (getIntent().getSerializableExtra("member_list") != null) {
            // A member list passed by launchWithMembers fills the seats before the first live
            // update, and the map is rebuilt with it.
            memberList.clear();
            memberList.addAll((List<VoiceRoomA41Bean.MemberListBean>) getIntent().getSerializableExtra("member_list"));
            memberPositionMap.clear();
            for (int i = 0; i < memberList.size(); i++) {
                memberPositionMap.put(memberList.get(i).getUser_id(), i);
            }
            memberAdapter.notifyDataSetChanged();
            tv_num_all.setText("共" + memberList.size() + "人");
        }
        //关闭item变化动画
        ((SimpleItemAnimator) recycle_user_list.getItemAnimator()).setSupportsChangeAnimations(false);
        //监听
        editContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus on the input closes the emoji panel and shows the keyboard; losing
                // focus returns to the action bar.
                if (hasFocus) {//获得焦点
                    ivChatEmoji.setSelected(false);
                    llayoutChatEmojiRoot.setVisibility(View.GONE);
                    //表情消失，键盘显示
                    KeyboardUtils2.showKeyboard(context, editContent);
                } else {
                    //然后收键盘
                    llayout_txt.setVisibility(View.GONE);
                    ll_all_caozuo.setVisibility(View.VISIBLE);
                    KeyboardUtils2.hideKeyboard(context, editContent);
                    if (null != editContent) {
                        editContent.clearFocus();
                    }
                }
            }
        });
        // editContent's loading callback does the same switch from the emoji panel back to the
        // keyboard.
        editContent.setOnLoadingLisening(new VoiceRelativeLayout.RelativeLoadingListener() {
            @Override
            public void onLoading() {
                ivChatEmoji.setSelected(false);
                llayoutChatEmojiRoot.setVisibility(View.GONE);
                //表情消失，键盘显示
                KeyboardUtils2.showKeyboard(context, editContent);
            }
        });

        musicAdapter = new MusicAdapter(context, musicList, new MusicAdapter.SongClickListener() {
            // Tapping a song mixes its URL into the outgoing audio and shows its title and artist,
            // with an unknown-artist label when none is given. Per the RTC engine's
            // startAudioMixing, false, false means others hear the track mixed with the
            // microphone, and -1 repeats it without end.
            @Override
            public void onSongClick(int position) {
                ((App) getApplication()).getVoiceWorker().getRtcEngine().startAudioMixing(musicList.get(position).getMusic_url(), false, false, -1);
                tv_bjyy_title.setText(musicList.get(position).getName());
                tv_bjyy_author.setText(musicList.get(position).getArtists_name() != null ? musicList.get(position).getArtists_name() : "未知");
                tv_bjyy_title.setSelected(true);
                btn_bjyy_bofang.setSelected(true);
                ll_bjyy_bottom.setVisibility(View.VISIBLE);
            }
        });
        bgMusicRecycleView.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh resets musicPage to 1, and load-more raises it before asking. The
        // REQUEST_BG_MUSIC reply then clears or appends according to the page.
        bgMusicRecycleView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() { //上拉加载更多
                musicPage++;
                presenter.getBackGroundMusic(musicPage, REQUEST_BG_MUSIC);
            }

            @Override
            public void onRefresh() { //下拉刷新
                musicPage = 1;
                presenter.getBackGroundMusic(musicPage, REQUEST_BG_MUSIC);
            }
        });
        bgMusicRecycleView.setPullRefreshEnabled(true);
        bgMusicRecycleView.setLoadingMoreEnabled(true);
        bgMusicRecycleView.setAdapter(musicAdapter);
        // The slider runs from 0 to 60 and starts at 20, matching the adjustAudioMixingVolume(20)
        // call just below, so slider and mixing volume begin in step. Moving it sets the mixing
        // volume directly.
        seekBar_chatting_item.setMax(60);
        seekBar_chatting_item.setProgress(20);
        ((App) getApplication()).getVoiceWorker().getRtcEngine().adjustRecordingSignalVolume(100);//录音信号音量
        ((App) getApplication()).getVoiceWorker().getRtcEngine().adjustAudioMixingVolume(20);//本地音乐大小
        seekBar_chatting_item.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((App) getApplication()).getVoiceWorker().getRtcEngine().adjustAudioMixingVolume(progress);//本地音乐大小
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Loads the first music page when the room opens.
        musicPage = 1;
        presenter.getBackGroundMusic(musicPage, REQUEST_BG_MUSIC);//背景音乐
    }

    /**
     * Handles clicks on the bottom bar, the title bar and the panels. Most cases only switch which
     * of the text input, action bar and gift panel is visible, or start a presenter request whose
     * result comes back through onResult2.
     */
    @OnClick({R.id.view_all, R.id.iv_emoji_delete, R.id.btn_biaoqing, R.id.btn_youxi, R.id.bar_right_pic, R.id.btn_gonggao, R.id.bar_right_zuixiaohua, R.id.flayout_chat_emoji, R.id.tv_pchat_caiquan, R.id.tv_pchat_youyi, R.id.rl_yaoqing, R.id.btn_huanpaidui, R.id.btn_voice_apple, R.id.fl_zhibo_liwu, R.id.flayout_chat_unread_down, R.id.btn_bangdan, R.id.fl_all_yaoqing, R.id.btn_wenzi, R.id.flayout_chat_send, R.id.btn_bjyy_bofang, R.id.btn_bjyy_close, R.id.ll_bjyy_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the backdrop hides the keyboard, clears focus and returns to the action bar
            // from either the text input or the gift panel.
            case R.id.view_all:
                KeyboardUtils2.hideKeyboard(context, editContent);
                if (null != editContent) {
                    editContent.clearFocus();
                }
                llayout_txt.setVisibility(View.GONE);
                ll_all_caozuo.setVisibility(View.VISIBLE);
                ll_all_liwu.setVisibility(View.GONE);
                break;
            case R.id.fl_all_yaoqing:
                fl_all_yaoqing.setVisibility(View.GONE);
                break;
            case R.id.btn_huanpaidui://换派对
                // Only works once the countdown has restored the button's plain label; while it
                // shows seconds, taps are ignored.
                if (btn_huanpaidui.getText().toString().equals("换派对")) {
                    presenter.huanFangJian(REQUEST_SWITCH_ROOM);
                }
                break;
            case R.id.flayout_chat_send://发送
                // Nothing is sent for empty input. The text goes out on the socket and is echoed
                // into the chat at once, since live chat from this user is not shown again. The
                // input is then cleared.
                if (TextUtils.isEmpty(editContent.getText().toString())) return;
                App.getInstance().sendMessage(JsonRequests.buildPartyMessage(liveId, "0", editContent.convertWebString(editContent.getWebString().toString())));
                VoiceRoomA40Bean messageItem = new VoiceRoomA40Bean();
                if (selfFromBean == null) {
                    VoiceRoomA40Bean.FromBean fromBean = new VoiceRoomA40Bean.FromBean();
                    fromBean.setUser_id(SpUtils.getInt("userid", 0));
                    fromBean.setName(SpUtils.getString("name", ""));
                    fromBean.setPortrait_thumb(SpUtils.getString("userhead", ""));
                    messageItem.setFrom(fromBean);
                } else {
                    messageItem.setFrom(selfFromBean);
                }
                messageItem.setContent(editContent.convertWebString(editContent.getWebString().toString()));
                messageItem.setAction("chat");
                chatMessages.add(messageItem);
                chatAdapter.notifyDataSetChanged();
                try {
                    recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                    unreadCount = 0;//未读消息
                    txtChatUnreadDown.setText(unreadCount + "条新消息");
                    flayoutChatUnreadDown.setVisibility(View.GONE);
                } catch (Exception e) {

                }
                editContent.setText("");
                break;
            // Opens the text input with focus and the keyboard, then jumps to the newest message
            // after 200 ms, so the keyboard can open first.
            case R.id.btn_wenzi: //文字
                llayout_txt.setVisibility(View.VISIBLE);
                ll_all_caozuo.setVisibility(View.GONE);
                ll_all_liwu.setVisibility(View.GONE);
                //弹出键盘
                this.editContent.setFocusable(true);
                this.editContent.setFocusableInTouchMode(true);
                this.editContent.requestFocus();
                KeyboardUtils2.showKeyboard(context, editContent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                            unreadCount = 0;//未读消息
                            txtChatUnreadDown.setText(unreadCount + "条新消息");
                            flayoutChatUnreadDown.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                }, 200);
                break;
            case R.id.btn_biaoqing: //表情
                ll_emoji.setVisibility(View.VISIBLE);
                ll_youxi.setVisibility(View.GONE);
                btn_biaoqing.setSelected(true);
                btn_youxi.setSelected(false);
                break;
            case R.id.btn_youxi: //游戏
                ll_emoji.setVisibility(View.GONE);
                ll_youxi.setVisibility(View.VISIBLE);
                btn_biaoqing.setSelected(false);
                btn_youxi.setSelected(true);
                break;
            // With no gift targets loaded, the first tap only fetches them through
            // REQUEST_VOICE_LIST, which does not open the panel. A later tap uses
            // REQUEST_VOICE_LIST_GIFT, whose reply opens it.
            case R.id.fl_zhibo_liwu: //排对-礼物（送人）
                if (voiceList.size() == 0) {
                    showLoading();
                    presenter.getPaiDuiVoiceList(liveId, REQUEST_VOICE_LIST);//麦上礼物
                } else {
                    showLoading();
                    presenter.getPaiDuiVoiceList(liveId, REQUEST_VOICE_LIST_GIFT);
                }
                break;
            case R.id.flayout_chat_emoji: //聊天-表情
                toggleEmojiPanel();
                break;
            case R.id.tv_pchat_caiquan: //派对-游戏-石头剪刀布
                long currentTime = System.currentTimeMillis();
                // Allows one tap per second across both games; see lastClickTime.
                if (currentTime - lastClickTime >= 1000) {//控制1秒点击一次
                    lastClickTime = currentTime;
                    presenter.youxiCaiquanVoice(liveId, REQUEST_RPS_GAME);//石头剪刀布
                }
                break;
            case R.id.tv_pchat_youyi: //派对-游戏-骰子
                long currentTime1 = System.currentTimeMillis();
                if (currentTime1 - lastClickTime >= 1000) {
                    lastClickTime = currentTime1;
                    presenter.youxiShaziVoice(liveId, REQUEST_DICE_GAME);//骰子
                }
                break;
            case R.id.rl_yaoqing:
                //隐藏键盘
                KeyboardUtils2.hideKeyboard(context, editContent);
                //显示邀请列表
                fl_all_yaoqing.setVisibility(View.VISIBLE);
                // The invite overlay opens with tabs for this room. Its close callback hides the
                // overlay, as a tap on fl_all_yaoqing also does.
                yaoQingViews.setupTabs(context, liveId, new YaoQingViews.CloseListener() {
                    @Override //关闭列表弹窗
                    public void onClose() {
                        fl_all_yaoqing.setVisibility(View.GONE);
                    }
                });
                break;
            // Tapping the unread badge clears the count and jumps to the newest message.
            case R.id.flayout_chat_unread_down: //消息列表-----底部 新消息数量
                unreadCount = 0;//未读消息清0
                flayoutChatUnreadDown.setVisibility(View.GONE);
                try {
                    recycleChatting.scrollToPosition(chatAdapter.getItemCount() - 1);
                } catch (Exception e) {

                }
                break;

            // Opens the room's ranking web page for liveId, on the test host when App.useTestHost
            // is set.
            case R.id.btn_bangdan:
                if (App.useTestHost) {
                    WebViewActivity.startForShowUrl(context, "", "http://staging.example/partyRanking.html?party_id=" + liveId);
                } else {
                    WebViewActivity.startForShowUrl(context, "", "http://www.example/partyRanking.html?party_id=" + liveId);
                }
                break;
            case R.id.btn_gonggao://公告
                new NoticeDialog(context, myRole, roomNotice, new NoticeDialog.NoticeCallback() {
                    @Override
                    public void onSave(String notice) {
                    }
                });
                break;
            case R.id.iv_emoji_delete:
                // Sends a synthetic delete key down and up to the input, so the editor removes the
                // character or emoji before the cursor the same way a backspace key would.
                KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                editContent.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
                editContent.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);
                break;
            case R.id.btn_bjyy_bofang://播放 暂停
                // The selected state mirrors whether the mixed track is playing: when selected, a
                // tap pauses; when unselected, a tap resumes.
                if (btn_bjyy_bofang.isSelected()) {
                    ((App) getApplication()).getVoiceWorker().getRtcEngine().pauseAudioMixing();
                    btn_bjyy_bofang.setSelected(false);
                } else {
                    ((App) getApplication()).getVoiceWorker().getRtcEngine().resumeAudioMixing();
                    btn_bjyy_bofang.setSelected(true);
                }
                break;
            // Closing stops the mixing and hides both the player bar and ll_bjyy_all. The
            // ll_bjyy_view case below only hides ll_bjyy_all and leaves the track playing.
            case R.id.btn_bjyy_close://关闭
                ((App) getApplication()).getVoiceWorker().getRtcEngine().stopAudioMixing();
                btn_bjyy_bofang.setSelected(false);
                ll_bjyy_bottom.setVisibility(View.GONE);
                ll_bjyy_all.setVisibility(View.GONE);

                break;
            case R.id.ll_bjyy_view://关闭
                ll_bjyy_all.setVisibility(View.GONE);

                break;
            case R.id.btn_voice_apple: //闭麦/开麦/申请上麦
                // The mic button has three states, read from the icon tag. The open tag sends a
                // close request, the closed tag sends an open request, and any other tag means
                // listener, which sends a mic application. An application is allowed only while
                // micCountdown is 15, and starting the countdown blocks further applications for
                // 15 seconds.
                if (tv_maikefeng.getTag() != null && tv_maikefeng.getTag().equals("icon_voice_shangmai")) {
                    showLoading();//闭麦
                    presenter.partyMangeBiMai(liveId, "" + SpUtils.getInt("userid", 0), REQUEST_CLOSE_MIC);
                } else if (tv_maikefeng.getTag() != null && tv_maikefeng.getTag().equals("icon_voice_guanbimai")) {
                    showLoading();//开麦
                    presenter.partyMangekaiMai(liveId, "" + SpUtils.getInt("userid", 0), REQUEST_OPEN_MIC);
                } else { //申请上麦
                    if (micCountdown == 15) {
                        showLoading();
                        presenter.partyMangeShangMaiApply(liveId, "" + SpUtils.getInt("userid", 0), REQUEST_APPLY_MIC);//申请上麦
                        mainHandler.sendEmptyMessageDelayed(MSG_MIC_COUNTDOWN, 1000);
                    } else {
                        ToastUtils.showText("你已发送过邀请，等待群主同意...");
                    }
                }
                break;
            case R.id.bar_right_zuixiaohua:
                KeyboardUtils2.hideKeyboard(context, editContent);
                minimizeToFloat();
                break;
            case R.id.bar_right_pic://更多
                // Before a role is known, the more menu does not open.
                if (myRole == 0) return;
                // The more dialog offers report, the ll_bjyy_all panel, room settings, the guide
                // and leaving. Leaving as a member and disbanding as owner send the same leave
                // request and differ only in wording.
                new MoreDialog(context, myRole, guideText, new MoreDialog.MoreActionListener() {
                    @Override
                    public void onReport(String partyId) {//举报
                        if (App.useTestHost) {
                            String baseUrl = "http://staging.example/report.html";
                            WebViewActivity.startForTargetId(context, "paidui", liveId, ownerId, baseUrl);
                        } else {
                            String baseUrl = "http://www.example/report.html";
                            WebViewActivity.startForTargetId(context, "paidui", liveId, ownerId, baseUrl);
                        }
                    }

                    @Override
                    public void onFeatureSelected() {
                        ll_bjyy_all.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNotice() {
                        //群主设置 群标签设置、房间设置
                        OwnerSettingDialog ownerSettingDialog = new OwnerSettingDialog(context, roomName, roomNotice, labelList, roomLabel, new OwnerSettingDialog.SettingCallback() {
                            @Override
                            public void onSubmit(String name, String label, String notice) {
                                showLoading();
                                presenter.SetGongGaoPaiDuiList(liveId, name, label, notice, REQUEST_SET_NOTICE);
                            }
                        });
                    }

                    @Override//群主指南
                    public void onGuide() {
                        showLoading();
                        presenter.getZhiNan(REQUEST_GUIDE);
                    }

                    @Override
                    public void onQuit() {//普通用户离开
                        // Opens only when no confirm dialog is showing, so repeated taps do not
                        // stack dialogs.
                        if (currentDialog == null || !currentDialog.isShowing()) {
                            currentDialog = DialogFactory.createCommonConfirmDialog(context).setTexts("提示", "是否离开派对", "取消", "确定").setListener(new CommonConfirmDialog.CommonConfirmListener() {
                                @Override
                                public void onOk() {
                                    presenter.leavePaiDuiList(liveId, REQUEST_LEAVE_ROOM);
                                }

                                @Override
                                public void onCancel() {
                                }
                            }).setupWindow();
                            currentDialog.show();
                        }
                    }

                    @Override//群主离开
                    public void onDisband() {
                        if (currentDialog == null || !currentDialog.isShowing()) {
                            currentDialog = DialogFactory.createCommonConfirmDialog(context).setTexts("提示", "是否离开派对，房主离开派对，此派对将解散！", "取消", "确定").setListener(new CommonConfirmDialog.CommonConfirmListener() {
                                @Override
                                public void onOk() {
                                    presenter.leavePaiDuiList(liveId, REQUEST_LEAVE_ROOM);
                                }

                                @Override
                                public void onCancel() {
                                }
                            }).setupWindow();
                            currentDialog.show();
                        }
                    }
                });
                break;
        }
    }

    //弹出确认对话框
    public void showInviteDialog(String action, int memberUserId, String title, String oKLeft, String oKRight) {
        // Shows a confirm dialog for a live invite or mic application. A dialog already showing is
        // dismissed and the method calls itself again; that call lands in the not-showing branch
        // and builds a fresh one, and both build branches are identical. On confirm, voice_invite
        // and voice_apply send the mic agreement for memberUserId, manage_invite sends the manager
        // agreement, and any other action does nothing.
        if (null != currentDialog) {
            if (currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
                showInviteDialog(action, memberUserId, title, oKLeft, oKRight);
            } else {
                currentDialog = DialogFactory.createCommonConfirmDialog(context).setTexts("", title, oKLeft, oKRight).setListener(new CommonConfirmDialog.CommonConfirmListener() {
                    @Override
                    public void onOk() {
                        if (action.equals("voice_invite")) {
                            presenter.partyMangeShangMaiTongYi(liveId, "" + memberUserId, REQUEST_AGREE_INVITE);
                        } else if (action.equals("voice_apply")) {
                            presenter.partyMangeShangMaiTongYi(liveId, "" + memberUserId, REQUEST_AGREE_INVITE);
                        } else if (action.equals("manage_invite")) {
                            presenter.partyMangeGuanLiYaoQingTongYi(liveId, "" + memberUserId, REQUEST_AGREE_INVITE);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Dismisses whatever currentDialog holds at the moment cancel is pressed.
                        currentDialog.dismiss();
                    }
                }).setupWindow();
                currentDialog.show();
            }
        } else {
            currentDialog = DialogFactory.createCommonConfirmDialog(context).setTexts("", title, oKLeft, oKRight).setListener(new CommonConfirmDialog.CommonConfirmListener() {
                @Override
                public void onOk() {
                    if (action.equals("voice_invite")) {
                        presenter.partyMangeShangMaiTongYi(liveId, "" + memberUserId, REQUEST_AGREE_INVITE);
                    } else if (action.equals("voice_apply")) {
                        presenter.partyMangeShangMaiTongYi(liveId, "" + memberUserId, REQUEST_AGREE_INVITE);
                    } else if (action.equals("manage_invite")) {
                        presenter.partyMangeGuanLiYaoQingTongYi(liveId, "" + memberUserId, REQUEST_AGREE_INVITE);
                    }
                }

                @Override
                public void onCancel() {
                    currentDialog.dismiss();
                }
            }).setupWindow();
            currentDialog.show();
        }
    }

    /**
     * Count of messages appended while the user was scrolled up, shown on the unread badge. Every
     * jump to the newest message sets it back to 0.
     */
    private int unreadCount = 0;

    /**
     * Teardown: clears the room flag, saves the role and posts RenWuZhanBean. It then drops every
     * pending handler message, leaves the RTC channel and unregisters from engine events. Finally
     * it removes a showing floating window when LoginChecker.hasPermission allows it.
     */
    @Override
    protected void onDestroy() {
        SpUtils.putBoolean("is_voice_zhibo_key", false);
        SpUtils.putInt("voice_zhibo_my_type", myRole);
        EventBus.getDefault().post(new RenWuZhanBean());
        mainHandler.removeMessages(MSG_HEARTBEAT);
        mainHandler.removeMessages(MSG_SWITCH_COUNTDOWN);
        mainHandler.removeMessages(MSG_MIC_COUNTDOWN);
        // removeCallbacksAndMessages(null) clears everything the handler holds, including the
        // per-member volume resets whose what codes are positions.
        mainHandler.removeCallbacksAndMessages(null);
        //退出声网频道
        ((App) getApplication()).getVoiceWorker().leaveChannel(roomVoiceId);
        ((App) getApplication()).getVoiceWorker().eventHandler().removeEventHandler(this);
        if (LoginChecker.hasPermission(this)) {
            if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                FloatWindow.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed with a toast. Because super is not called, the default back
                // handling does not run, and the user must quit or minimise.
                ToastUtils.showText("无法直接退出！请点击退出房间或者最小化");
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the room extras and join_data from the new intent; join_data decides between a join
     * request and a direct join. The voice worker is initialised again and
     * this activity registered again at the end of the method.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isExiting = false;
        String newVoiceId = intent.getStringExtra("room_voice");
        //更新界面
        if (!TextUtils.isEmpty(newVoiceId)) {
            // Only an intent carrying room_voice reloads the room; one from launch() keeps the
            // current room unchanged.
            roomVoiceId = newVoiceId;
            liveId = intent.getStringExtra("live_id");
            guideText = intent.getStringExtra("guide");
            roomName = intent.getStringExtra("room_name");
            roomLabel = intent.getStringExtra("room_lab");
            roomNotice = intent.getStringExtra("room_noice");
            ownerId = intent.getIntExtra("fangzhuId", 0); //群主id
            // join_data decides between join request and direct join as in initView; labelList and
            // member_list are not read on this path.
            joinData = (PaiDuiListJoinBean) intent.getSerializableExtra("join_data");
            if (!TextUtils.isEmpty(roomName))
                bar_txt_title.setText(roomName);
            EmojiPanel emojiPanel = new EmojiPanel();
            emojiPanel.setup(getApplicationContext(), vpEmoji, llDot, editContent, 0);

            //未携带加入信息时请求加入房间
            if (joinData == null) {
                showLoading();
                presenter.joinPaiDuiList(liveId, REQUEST_JOIN_ROOM);
            } else { //已携带加入房间的信息
                //1.更新角色显示，请求礼物列表
                PaiDuiListJoinBean joinBean = joinData;
                myRole = joinBean.getCurrent_auth();
                presenter.getPaiDuiVoiceList(liveId, REQUEST_VOICE_LIST);//麦上礼物
                switchCountdown = 15;
                //加入房间
                ((App) getApplication()).getVoiceWorker().joinChannel(joinBean.getVoice_token(), roomVoiceId, SpUtils.getInt("userid", 0));
                //2.根据状态分别处理
                //是群主 状态视为上麦
                if (myRole == 3) {
                    mainHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
                    //设置麦克风为打开状态
                    setVoiceState(1);
                    btn_huanpaidui.setVisibility(View.GONE);
                    tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_voice_shangmai));
                    tv_maikefeng.setTag("icon_voice_shangmai");
                } else { //不是群主 状态视为下麦
                    mainHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
                    setVoiceState(2);
                    btn_huanpaidui.setVisibility(View.VISIBLE);
                    //设置麦克风为关闭状态
                    tv_maikefeng.setImageDrawable(getDrawable(R.drawable.icon_paidui_maikefeng));
                    tv_maikefeng.setTag("icon_paidui_maikefeng");
                    mainHandler.sendEmptyMessageDelayed(MSG_SWITCH_COUNTDOWN, 1000);
                }
                ((App) getApplication()).getVoiceWorker().getRtcEngine().enableWebSdkInteroperability(true);

            }
            // The chat adapter is rebuilt with the new role. Here a long press on an own message
            // opens no menu, and tapping a user name in chat does nothing.
            chatMessages.clear();
            chatAdapter = new VoiceRoomMessageAdapter(context, chatMessages, myRole, new VoiceRoomMessageAdapter.VoiceRoomActionListener() {
                @Override
                public void onItemLongClick(View view, int position) {
                    VoiceRoomA40Bean messageItem = chatMessages.get(position);
                    if (messageItem.getFrom().getUser_id() == SpUtils.getInt("userid", 0)) {//消息是自己的！
                        return;
                    }
                    List<String> labels = new ArrayList<>();
                    List<Integer> icons = new ArrayList<>();
                    List<String> actions = new ArrayList<>();
                    labels.add("复制");
                    actions.add("copy");
                    labels.add("举报");
                    actions.add("jubao");
                    labels.add("@");
                    actions.add("@");


                    ChatMenuPopup.with(getHostActivity()).builder.anchor(view, position).items(labels.toArray(new String[labels.size()])).icons(icons.toArray(new Integer[icons.size()])).location(touchRawX, touchRawY).cancelable(false).textSize(11).onItemClick(new ChatMenuPopup.OnItemClickListener() {
                        @Override
                        public void onItemClick(View clickView, int clickPos, int itemPos) {
                            String action = actions.get(itemPos);
                            if (TextUtils.equals(action, "copy")) {
                                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(ClipData.newPlainText("Label", messageItem.getContent()));
                                ToastUtils.showText("已复制");//消息列表复制
                            } else if (TextUtils.equals(action, "jubao")) {
                                if (App.useTestHost) {
                                    WebViewActivity.startForReport(context, "ToReportActivity", messageItem.getFrom().getUser_id() + "", "http://staging.example/report.html");
                                } else {
                                    WebViewActivity.startForReport(context, "ToReportActivity", messageItem.getFrom().getUser_id() + "", "http://www.example/report.html");
                                }
                            } else if (TextUtils.equals(action, "@")) {
                                editContent.insertMention("@", messageItem.getFrom().getName(), messageItem.getFrom().getUser_id(), false);
                                editContent.getText().insert(editContent.getText().length(), " ");
                                llayout_txt.setVisibility(View.VISIBLE);
                                ll_all_caozuo.setVisibility(View.GONE);
                                ll_all_liwu.setVisibility(View.GONE);
                            }
                        }
                    }).show();
                }

                @Override
                public void onFollowClick(int position) {
                    showLoading();
                    chatItemIndex = position;
                    if (chatMessages.get(position).getIs_guan_zhu()) {//取消房主关注
                        presenter.cancelfFollowActionFangZhu(chatMessages.get(position).getFrom().getUser_id() + "", REQUEST_UNFOLLOW_OWNER);
                    } else {//关注房主
                        presenter.followActionFangZhu(chatMessages.get(position).getFrom().getUser_id() + "", REQUEST_FOLLOW_OWNER);
                    }
                }

                @Override
                public void onUserClick(int userId) {

                }
            });
            chatLayoutManager = new LinearLayoutManager(context);
            recycleChatting.setLayoutManager(chatLayoutManager);
            recycleChatting.setAdapter(chatAdapter);
            memberAdapter = new VoiceRoomUserAdapter(context, memberList, new VoiceRoomUserAdapter.OnSeatClickListener() {
                @Override
                public void onSeatClick(int position) {//点击房主或者成员列表
                    //请求用户信息
                    showLoading();
                    memberIndex = position;
                    cardMember = memberList.get(position);
                    presenter.getCardInfo(liveId, "" + memberList.get(position).getUser_id(), REQUEST_CARD_INFO);
                }
            });
            recycle_user_list.setLayoutManager(new LinearLayoutManager(context));
            recycle_user_list.setAdapter(memberAdapter);
            //监听
            editContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Only losing focus is handled: it returns to the action bar and hides the
                    // keyboard.
                    if (!hasFocus) {
                        //然后收键盘
                        llayout_txt.setVisibility(View.GONE);
                        ll_all_caozuo.setVisibility(View.VISIBLE);
                        KeyboardUtils2.hideKeyboard(context, editContent);
                        if (null != editContent) {
                            editContent.clearFocus();
                        }
                    }
                }
            });
            ((App) getApplication()).initVoiceWorker();
            ((App) getApplication()).getVoiceWorker().eventHandler().addEventHandler(this);
        }
    }

    /**
     * A second ActivityHandler, used only to post the delayed runnables in toggleEmojiPanel.
     * Posted runnables bypass handleMessage, so its switch never sees them.
     */
    private ActivityHandler emojiHandler = new ActivityHandler(this);

    @Override
    protected void onRestart() {
        super.onRestart();

        // Saves the role whenever the activity comes back from the stopped state.
        SpUtils.putInt("voice_zhibo_my_type", myRole);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming to the foreground removes a showing floating window and posts
        // PrivateIsShowLianMaiBean(false).
        if (LoginChecker.hasPermission(this)) {
            if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                FloatWindow.destroy();
            }
        }
        EventBus.getDefault().post(new PrivateIsShowLianMaiBean(false));
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeyboardUtils2.hideKeyboard(context, editContent);
        // When the room is only hidden, not being left, a floating window lets the user return. An
        // existing window is shown again; otherwise one is built whose tap posts RenWuZhanBean and
        // relaunches this screen through MainActivity.getInstance().
        if (!isExiting) {
            if (LoginChecker.hasPermission(this)) {
                if (FloatWindow.get() != null) {
                    FloatWindow.get().show();
                } else {
                    popupView = LayoutInflater.from(this).inflate(R.layout.xuanfu_zhibo_view, null);
                    popupView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onClick(View v) {
                            // 获取ActivityManager对象
                            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            EventBus.getDefault().post(new RenWuZhanBean());
                            launch(MainActivity.getInstance());
                        }
                    });
                    // The window is 100 dp square, placed at 80% of the screen width and 70% of
                    // the screen height, and also shows on the desktop.
                    FloatWindow.with(getApplicationContext()).setView(popupView).setWidth(ScreenUtils.dp2px(context, 100)).setHeight(ScreenUtils.dp2px(context, 100)).setX(0, 0.8f).setY(1, 0.7f).setDesktopShow(true).build();
                    FloatWindow.get().show();
                }
            }
        }
    }

    public void leaveRoom() {
        //从成员列表中移除自己
        if (memberList != null) {
            // Removes this user's own row using the map's index, then posts the remaining members
            // as PaiDuiMemBerListEvenBusBean. The map is not rebuilt because the screen is
            // closing.
            if (memberPositionMap != null && memberPositionMap.containsKey(SpUtils.getInt("userid", 0))) {
                int index = memberPositionMap.get(SpUtils.getInt("userid", 0));
                memberList.remove(index);
                memberAdapter.notifyDataSetChanged();
            }
            PaiDuiMemBerListEvenBusBean memberList1 = new PaiDuiMemBerListEvenBusBean();
            memberList1.setMember_list(memberList);
            EventBus.getDefault().post(memberList1);//排队成员列表
        }
        isExiting = true;
        finish();
    }

    /**
     * Another screen can post PaiDuiLeaveEvenBusBean to close this room through leaveRoom on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaiDuiLeaveEvenBusBean eventBean) {
        leaveRoom();
    }

    /**
     * Minimises the room. With permission, the task moves to the back and a floating window is
     * shown, reusing one that already exists; without permission, the permission request starts
     * and the room stays in front. A tap on the window hides and destroys it, posts RenWuZhanBean
     * and relaunches this screen.
     */
    public void minimizeToFloat() {
        if (LoginChecker.hasPermission(this)) {
            // moveTaskToBack(true) sends the whole task back even when this activity is not the
            // task's root.
            moveTaskToBack(true);
            popupView = LayoutInflater.from(this).inflate(R.layout.xuanfu_zhibo_view, null);
            popupView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("MissingPermission")
                public void onClick(View v) {
                    FloatWindow.get().hide();
                    FloatWindow.destroy();
                    // 获取ActivityManager对象
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    EventBus.getDefault().post(new RenWuZhanBean());
                    launch(MainActivity.getInstance());
                }
            });
            // The newly inflated view is used only when no window exists yet; an existing window
            // keeps its own view.
            if (FloatWindow.get() == null) {
                FloatWindow.with(getApplicationContext()).setView(popupView).setWidth(ScreenUtils.dp2px(context, 100)).setHeight(ScreenUtils.dp2px(context, 100)).setX(0, 0.8f).setY(1, 0.7f).setDesktopShow(true).setPermissionListener(new PermissionListener() {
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
            LoginChecker.requestPermission(this);
        }

    }

}
