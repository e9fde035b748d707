/*
 * Shows the script of a matched drama for the user to read before the chat opens, then moves them
 * into ChatActivity. start() launches the screen with a serialized match notice and records the
 * session id so the same session is not launched twice. initView reads that notice, loads the
 * drama info through DramaViewModel, and fills the text, music toggle and countdown from it. When
 * the opener layout is visible, submitOpener sends the opener as a chat, whose result triggers a
 * room action. Otherwise the room action is sent at once, and onEntrySuccess from
 * OfficialDramaManager finally calls enterChat.
 */
package com.solvovex.lonely.ui.activity.officialdrama;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.bean.ExitDramaBean;
import com.solvovex.lonely.bean.MatchNoticeRespBean;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.OtherEntryDramaBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.ScriptReadStatusBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.SettingsManager;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.audio.SoundEffectPlayer;
import com.solvovex.lonely.drama.DramaMatchingManager;
import com.solvovex.lonely.drama.DramaViewModel;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.message.MessageManager;
import com.solvovex.lonely.databinding.ActivityDramaReadBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.GenderUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.util.WordCountHelper;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.CountTimeLayout;
import com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout;

import org.json.JSONObject;

/**
 * The view binding comes from createBinding and is used as `binding` by every method here, so all
 * of them run only after the base class has inflated it.
 */
public class DramaReadActivity extends BaseViewBindActivity<ActivityDramaReadBinding> {

    /**
     * The same key is written by start() and read back in initView, from either a saved bundle or
     * the intent extras.
     */
    private static final String MATCH_NOTICE_KEY = "match_notice";
    /**
     * Set in initView, which finishes the activity before registering any listener when the notice
     * is missing, so the handlers below read it without a null check.
     */
    private MatchNoticeRespBean matchNotice;
    /**
     * Stays null until the first drama info load, so the readers showLeaveDialog and submitOpener
     * fall back when it is null.
     */
    private OfficialDramaInfoBean dramaInfo;
    /**
     * Starts true, is forced false when the drama has no music, and is flipped by either music
     * toggle; enterChat passes it on and saves it.
     */
    private boolean playMusic = true;
    /**
     * Becomes true only when the other side enters the same session, and is handed to the chat
     * screen as-is.
     */
    private boolean canSend;
    private DramaViewModel viewModel;
    /**
     * Holds the result of the opener chat; its id becomes the chat id in enterChat, or 0 when no
     * result arrived.
     */
    private AddChatBean.DataBean addChatData;
    // 内容行底部距离顶部的距离
    private int lineBottom;

    // 演绎开始前的离开确认
    private void showLeaveDialog() {
        // The stop reasons become the selectable labels of the dialog. The selected label index,
        // not its text, is later sent as the exit reason.
        CommonDramaTipsBean info = CommonDramaTipsBean.build(
                "离开",
                "演绎对话还没开始，确定要离开吗？",
                "离开",
                "继续演绎",
                "告诉我们离开的原因吧～",
                dramaInfo == null ? null : dramaInfo.getStop_reasons()
        );

        binding.dramaTipsLayout.setListener(new CommonDramaTipsLayout.ActionListener() {
            @Override
            public void onClose() {
                binding.dramaTipsLayout.dismiss();
                // Closing and the right button both log type 2 and only dismiss, so the user stays
                // on the reading page.
                Analytics.trackEventWithParams("official_16", JsonUtils.createJsonWith("type", 2));
            }

            @Override
            public void onWarning(String msg) {
                binding.layoutToast.show(msg);
            }

            @Override
            public void onLeftClick() {
                // The type 1 event is logged before the label check, so it fires even when the
                // user has not picked a reason.
                Analytics.trackEventWithParams("official_16", JsonUtils.createJsonWith("type", 1));
                final int index = binding.dramaTipsLayout.getSelectedLabel();
                // With no reason selected (-1), the dialog stays open and nothing is sent, so
                // leaving requires a choice.
                if (index == -1) {
                    return;
                }
                // The exit request is fired and the activity finishes immediately, without waiting
                // for the exit result.
                viewModel.exitDrama(String.valueOf(index), matchNotice.getScript_id2(), matchNotice.getSession_id());
                finish();
            }

            @Override
            public void onRightClick() {
                binding.dramaTipsLayout.dismiss();
                Analytics.trackEventWithParams("official_16", JsonUtils.createJsonWith("type", 2));
            }

            @Override
            public void onDismiss() {

            }
        });
        binding.dramaTipsLayout.show(info);
    }

    @Override
    protected ActivityDramaReadBinding createBinding(LayoutInflater inflater) {
        return ActivityDramaReadBinding.inflateView(inflater);
    }

    /**
     * Asks the manager for the script read status with a false flag. A null result is treated as
     * the opponent having left, and errors are ignored, so the page stays as it is.
     */
    private void checkReadStatus() {
        OfficialDramaManager.getInstance().checkReadScriptStatus(false, new ResultCallback<ScriptReadStatusBean>() {
            @Override
            public void onSuccess(ScriptReadStatusBean data) {
                if (data == null) {
                    showOpponentLeft();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Ignores null input and any session that is already marked as in room. For example, when two
     * notices arrive for one session, the first launches and records the id, and the second
     * returns at isInRoom.
     */
    public static void start(Context context, MatchNoticeRespBean info){
        if (context == null || info == null){
            return;
        }
        final String roomId = info.getSession_id();
        OfficialDramaManager manager = OfficialDramaManager.getInstance();
        if (manager.isInRoom(roomId)) {
            return;
        }
        final Intent intent = new Intent(context, DramaReadActivity.class);
        // A finishing activity cannot host a new launch, so the call is dropped. A context that is
        // not an activity needs FLAG_ACTIVITY_NEW_TASK to start one.
        if (context instanceof Activity){
            final Activity activity = ((Activity)context);
            if (activity.isFinishing()){
                return;
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(MATCH_NOTICE_KEY, info);
        context.startActivity(intent);
        // The room id is recorded only after startActivity, so every early return above leaves the
        // session free to be launched again.
        manager.addRoomId(info.getSession_id());
    }

    /**
     * The sex value passed in is 1 when the opener layout is visible and 2 otherwise. The
     * analytics value swaps these cases: 1 becomes 2, and anything else becomes 1.
     */
    private void enterChat(int sex, int chatId) {
        MessageManager.getInstance().resetUnread();
        // 进入聊天页面
        JSONObject jsonObject = new JSONObject();
        JsonUtils.putValue(jsonObject, "lefttime", binding.countTimeLayout.getLastTime());
        // Logs 1 when the opener box holds any text, even when the countdown auto-submitted the
        // script's own opener instead.
        JsonUtils.putValue(jsonObject, "opener", TextUtils.isEmpty(binding.editText.getText().toString()) ? 0 : 1);
        JsonUtils.putValue(jsonObject, "sex", sex == 1 ? 2 : 1);
        JsonUtils.putValue(jsonObject, "bgm", playMusic ? 1 : 0);
        Analytics.trackEventWithParams("official_15", jsonObject);
        PrivateChatBean bean = new PrivateChatBean();
        bean.setChatid(chatId);
        bean.setType(4);
        MatchNoticeRespBean.SourceUserInfoBean sourceUserInfoBean = matchNotice.getSource_user_info();
        int targetId = matchNotice.getTarget_id();
        int mine = UserManager.getInstance().getUserId();
        // A target of 0 or of our own id means we are the target, so the chat goes to the source
        // user. Otherwise we are the source: the source info is our own, and the chat loads the
        // target's name itself.
        if (targetId == 0 || targetId == mine) {
            targetId = matchNotice.getSource_user_id();
        } else {
            sourceUserInfoBean = null;
        }
        bean.setUserid(targetId);
        bean.setUsername(sourceUserInfoBean == null ? "" : sourceUserInfoBean.getName());
        bean.setUser_img(sourceUserInfoBean == null ? "" : sourceUserInfoBean.getPortrait());
        bean.setSex(String.valueOf(sex));
        bean.setOfficialDramaInfoBean(dramaInfo);
        bean.setCanSend(canSend);
        bean.setGuandianId(matchNotice.getScript_id2());
        bean.setSessionId(matchNotice.getSession_id());
        bean.setRoomId(matchNotice.getSession_id());
        bean.setShowStartOfficialDramaToast(true);
        bean.setPlayMusic(playMusic);
        // The background music choice is stored under the chat id when there is one. When
        // addChatData was null, the chat id is 0, and the choice is stored under the session id
        // instead.
        if (chatId != 0){
            OfficialDramaManager.getInstance().saveBgmEnabled(chatId, playMusic);
        } else {
            OfficialDramaManager.getInstance().saveBgmEnabledForRoom(matchNotice.getSession_id(), playMusic);
        }
        // Finishing after the launch removes the reading page from the back stack, so Back in the
        // chat does not return here.
        ChatActivity.startChat(this, bean);
        finish();
    }

    /**
     * The opener is required only when the opener layout is visible. Without it, the flow jumps
     * straight to the room action. Either path ends in onEntrySuccess, which opens the chat.
     */
    private void submitOpener(boolean isAuto) {
        // 提交开场白
        int sex = binding.clMiddle.getVisibility() == View.VISIBLE ? 1 : 0;
        Analytics.trackEventWithParams("official_14", JsonUtils.createJsonWith("sex", sex == 1 ? 2 : 1));
        if (binding.clMiddle.getVisibility() == View.VISIBLE) {
            // 有开场白需要提交
            String openerText = binding.editText.getText().toString();
            // An automatic submit, from the countdown finishing or the end time passing, ignores
            // what the user typed and uses the script's start text.
            if (isAuto) {
                openerText = dramaInfo == null ? "" : dramaInfo.getStart_str();
            }
            // Empty text stops the whole flow with a toast. For an automatic submit with no drama
            // info loaded, the text is "", so nothing is sent and the page stays open.
            if (TextUtils.isEmpty(openerText)) {
                ToastUtils.showText("进入演绎需输入开场白哦～");
                return;
            }
            Analytics.trackEvent("official_12");

            int targetId = matchNotice.getTarget_id();
            int mine = UserManager.getInstance().getUserId();
            // Same target rule as in enterChat: when the target is 0 or the current user, the
            // opener goes to the source user.
            if (targetId == 0 || targetId == mine) {
                targetId = matchNotice.getSource_user_id();
            }
            // The result arrives through the add-chat observer registered in initView, which
            // stores it and then sends the room action.
            viewModel.sendChat(targetId, openerText, matchNotice.getScript_id2());
        } else {
            // 不需要开场白，直接进入
            OfficialDramaManager.getInstance().sendRoomAction(matchNotice.getSession_id(), matchNotice.getScript_id2());
        }
    }

    /**
     * Both the close and left buttons finish the page. The right button opens the match screen
     * without finishing this activity.
     */
    private void showOpponentLeft() {
        binding.dramaTipsLayout.setListener(new CommonDramaTipsLayout.ActionListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onWarning(String msg) {

            }

            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                DramaMatchActivity.start(DramaReadActivity.this);
            }

            @Override
            public void onDismiss() {

            }
        });

        CommonDramaTipsBean info = CommonDramaTipsBean.build(
                "对方离开了",
                "不知道为什么，对方离开了,",
                "离开",
                "继续匹配"
        );
        binding.dramaTipsLayout.show(info);
    }

    /**
     * Also invoked by onNewIntent with the new intent's extras as the bundle. The listener and
     * observer registrations below are guarded so they happen only once.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The unlock sound plays only while the app is in the foreground. Any pending match
        // notice, countdown and matching are then stopped, because a match has already been made.
        if (App.getInstance().isForeground()){
            SoundEffectPlayer.getInstance().playUnlockSound();
        }
        OfficialDramaManager.getInstance().notifyCancel();
        MatchCountdownManager.getInstance().stopMatching();
        DramaMatchingManager.getInstance().cancelMatching();

        Bundle resBundle = savedInstanceState;
        // A bundle without the key falls back to getIntent(), which onNewIntent does not update. A
        // new intent lacking the notice therefore reuses the original launch notice.
        if (savedInstanceState==null || !savedInstanceState.containsKey(MATCH_NOTICE_KEY)){
            resBundle = getIntent().getExtras();
        }
        matchNotice = resBundle == null ? null : (MatchNoticeRespBean) resBundle.getSerializable(MATCH_NOTICE_KEY);
        if(matchNotice==null){
            finish();
            return;
        }
        // viewModel is null only on the first call. The suspend made here is undone in onDestroy,
        // which checks the same field.
        final boolean firstInit = viewModel == null;
        if (firstInit) {
            OfficialDramaManager.getInstance().suspend();
            Analytics.trackEvent("official_11");
            viewModel = ViewModelUtils.createViewModel(this, DramaViewModel.class);
            viewModel.getData().observe(this, dramaInfo -> {
                // At most two category names are joined with "、". For example, three categories A,
                // B and C produce "A、B", because the loop breaks after index 1.
                if(dramaInfo.getScript_category()!=null && dramaInfo.getScript_category().size()>0){
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvSubtitle.setVisibility(View.VISIBLE);
                    String category = "";
                    for (int m = 0; m < dramaInfo.getScript_category().size(); m++) {
                        OfficialDramaInfoBean.ScriptCateInfo cateInfo = dramaInfo.getScript_category().get(m);
                        if(category.length()==0){
                            category = cateInfo.getName();
                        }else{
                            category = category + "、" + cateInfo.getName();
                        }
                        if(m==1){//如果超出两个则取消
                            break;
                        }
                    }
                    binding.tvTitle.setText(category);
                    binding.tvSubtitle.setText(category);
                }

                this.dramaInfo = dramaInfo;
                // Version 2 scripts with a story list use the first story's content and its first
                // job. The extra content and author views show only when there is more than one
                // story. Other versions read task and content directly.
                if(dramaInfo.getVersion()==2 && dramaInfo.getStory()!=null){
                    if(dramaInfo.getStory().size()>0){
                        OfficialDramaInfoBean.Story  storyBean = dramaInfo.getStory().get(0);
                        binding.tvText4.setText(Html.fromHtml(AppUtils.highlight(storyBean.getStory_content())));
                        binding.tvText3.setText(Html.fromHtml(AppUtils.highlight(storyBean.getStory_content())));
                        if(storyBean.getJobs()!=null){
                            if(storyBean.getJobs().size()>0){
                                OfficialDramaInfoBean.Story.JobsBean jobsBean = storyBean.getJobs().get(0);
                                if(jobsBean!=null){
                                    binding.tvText12.setText(Html.fromHtml(AppUtils.highlight(jobsBean.getContent())));
                                }
                            }
                        }
                    }
                    binding.tvContent.setVisibility(dramaInfo.getStory().size()>1?View.VISIBLE:View.GONE);
                    binding.tvAuthor.setVisibility(dramaInfo.getStory().size()>1?View.VISIBLE:View.GONE);
                }else{
                    binding.tvText12.setText(Html.fromHtml(AppUtils.highlight(dramaInfo.getTask())));
                    binding.tvText4.setText(Html.fromHtml(AppUtils.highlight(dramaInfo.getContent())));
                    binding.tvText3.setText(Html.fromHtml(AppUtils.highlight(dramaInfo.getContent())));
                }
                binding.tvText5.setText(dramaInfo.getTitle());
                binding.tvText6.setText(dramaInfo.getTitle());

                // With no music, the toggle in whichever layout is active is hidden. Otherwise, a
                // playMusic that was off, including one the user switched off, is reset to on with
                // the selected icon.
                if (ListUtils.isNullOrEmpty(dramaInfo.getMusic())) {
                    playMusic = false;
                    // 没有歌可选，直接隐藏
                    if (binding.clMiddle.getVisibility() == View.VISIBLE) {
                        binding.llContentSecond.setVisibility(View.GONE);
                    }else{
                        binding.llContentFirst.setVisibility(View.GONE);
                    }
                } else if (!playMusic) {
                    playMusic = true;
                    binding.ivCover.setImageResource(R.mipmap.icon_music_selected);
                    binding.ivIcon1.setImageResource(R.mipmap.icon_music_selected);
                    if (binding.clMiddle.getVisibility() == View.VISIBLE) {
                        binding.llContentSecond.setVisibility(View.VISIBLE);
                    }
                }

                // The end time is compared with System.currentTimeMillis(), so it is treated as
                // epoch milliseconds. A time already past submits at once and skips the thumbnail
                // load below.
                long start = matchNotice.getEndTime();
                if (start > 0) {
                    long lastTime = start - System.currentTimeMillis();
                    if (lastTime <= 0) {
                        submitOpener(true);
                        return;
                    }
                    // The remaining time is truncated to whole seconds. For example, 90,500 ms
                    // left starts the countdown at 90.
                    binding.countTimeLayout.startWithState((int)(lastTime / 1000), true, true);
                } else {
                    // Without an end time, the countdown runs for the script's own read time
                    // instead.
                    binding.countTimeLayout.start(dramaInfo.getRead_time());
                }

                String iconUrl = dramaInfo.getThumb_url();
                if (!TextUtils.isEmpty(iconUrl)) {
                    ImageLoader.loadBitmapWithCallback(binding.ivIcon2, iconUrl, new DramaReadImageTarget(DramaReadActivity.this, binding.ivIcon2));
                }
            });

            // Second step of the opener path: the sendChat result is kept for its chat id, and the
            // room action is sent, which leads to onEntrySuccess.
            viewModel.getAddChatLiveData().observe(this, addChatBean -> {
                addChatData = addChatBean.getData();
                AppLog.debug(DramaReadActivity.class.getSimpleName(), "getAddChatBeanData class=" + DramaReadActivity.class.getSimpleName()+",id="+(addChatData == null ? -1 : addChatData.getId()));
                OfficialDramaManager.getInstance().sendRoomAction(matchNotice.getSession_id(), matchNotice.getScript_id2());
            });

            viewModel.getState().observe(this, apiError -> ToastUtils.showText(apiError.getMessage()));

            // 监听开场白输入
            binding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Refreshes the counter against a limit of 15 on every edit. The initial text
                    // set further down shows 0 of 15.
                    WordCountHelper.setWordCountText(binding.tvText1, s.toString(), 15);
                }
            });

            // 监听演绎动作
            OfficialDramaManager.getInstance().addBoundTo(this, new OfficialDramaManager.DramaListener() {
                @Override
                public void onEntryFailed(String message) {
                    super.onEntryFailed(message);
                    binding.layoutToast.show(message);
                }

                @Override
                public void onOtherEntry(OtherEntryDramaBean event) {
                    super.onOtherEntry(event);
                    // Events for other sessions are ignored. A matching one shows a toast and lets
                    // the chat send immediately.
                    if (event != null && matchNotice != null) {
                        final String sessionId = matchNotice.getSession_id();
                        if (!TextUtils.equals(event.getSession_id(), sessionId)) {
                            return;
                        }
                        binding.layoutToast.show("对方已经进入演绎页面啦～");
                        canSend = true;
                    }
                }

                @Override
                public void onExit(ExitDramaBean event) {
                    super.onExit(event);
                    // 对方退出了
                    if (event != null && matchNotice != null) {
                        final int scriptId = matchNotice.getScript_id2();
                        final String sessionId = matchNotice.getSession_id();
                        // The exit counts only when both the script id and the session id match
                        // this page's notice.
                        if (scriptId == event.getScript_id() && TextUtils.equals(event.getSession_id(), sessionId)) {
                            showOpponentLeft();
                        }
                    }
                }

                @Override
                public void onExitSuccess() {
                    super.onExitSuccess();
                    // Same message as showOpponentLeft, but here the right button also finishes
                    // this page after opening matching.
                    CommonDramaTipsBean tips = CommonDramaTipsBean.build(
                            "对方离开了",
                            "不知道为什么，对方离开了",
                            "离开",
                            "继续匹配"
                    );
                    binding.dramaTipsLayout.setListener(new CommonDramaTipsLayout.ActionListener() {
                        @Override
                        public void onClose() {
                            finish();
                        }

                        @Override
                        public void onWarning(String msg) {

                        }

                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            DramaMatchActivity.start(DramaReadActivity.this);
                            finish();
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    binding.dramaTipsLayout.show(tips);
                }

                @Override
                public void onScriptStatus(ScriptReadStatusBean status) {
                    super.onScriptStatus(status);
                    // A null status means the opponent is gone, the same rule checkReadStatus
                    // uses.
                    if (status == null) {
                        showOpponentLeft();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    ToastUtils.postToast(msg);
                }

                @Override
                public void onEntrySuccess() {
                    super.onEntrySuccess();
                    // The opener layout being visible maps to 1 and hidden to 2. This is the value
                    // enterChat receives as sex.
                    int sex = binding.clMiddle.getVisibility() == View.VISIBLE ? 1 : 0;
                    enterChat(sex == 0 ? 2 : 1, addChatData != null ? addChatData.getId() : 0);
                }
            });
        }
        // Runs on every init, including new intents, so each delivery of drama info refills the
        // views and restarts the countdown.
        viewModel.loadDramaInfo(matchNotice.getScript_id2(), 0);
        // Both the tick label and the automatic submit are rebound on every init; onFinished
        // submits the script's start text.
        binding.countTimeLayout.setListener(new CountTimeLayout.TimeListener() {
            @Override
            public void onTick(String time) {
                binding.tvText2.setText(time);
            }

            @Override
            public void onFinished() {
                submitOpener(true);
            }
        });

        binding.titleBarLayout.setListener(new OfficialDramaTitleBarLayout.TitleBarListener() {
            @Override
            public boolean onBackClick() {
                showLeaveDialog();
                return true;
            }
            @Override
            public void onRightTextClick() {

            }
        });
        // Each layout has its own music toggle, and each updates only its own icon. Both flip the
        // shared playMusic flag.
        binding.llContentFirst.setOnClickListener(v -> {
            Tracker.onClick(v);
            playMusic = !playMusic;
            Analytics.trackEvent("official_32");
            binding.ivCover.setImageResource(playMusic ? R.mipmap.icon_music_selected : R.mipmap.icon_music_unselected);
        });
        binding.llContentSecond.setOnClickListener(v -> {
            Tracker.onClick(v);
            playMusic = !playMusic;
            Analytics.trackEvent("official_32");
            binding.ivIcon1.setImageResource(playMusic ? R.mipmap.icon_music_selected : R.mipmap.icon_music_unselected);
        });
        binding.scrollView.setScrollListener((x, y, oldx, oldy) -> {
            // lineBottom is 0 until the layout pass below runs, so any scroll position, including
            // 0, shows the countdown until then.
            if (y >= lineBottom) { // 滑动到内容最后一行了，此时显示倒计时
                binding.tvText2.setVisibility(View.VISIBLE);
                binding.titleBarLayout.setLeftIcon(R.mipmap.icon_drama_read_left_icon);
                binding.titleBarLayout.setLeftPadding(ScreenUtils.dp2px(this, 7.0F));
            } else {
                binding.titleBarLayout.setLeftPadding(ScreenUtils.dp2px(this, 16.0F));
                binding.tvText2.setVisibility(View.GONE);
                binding.titleBarLayout.setLeftIcon(R.mipmap.icon_back_white);
            }
        });

        binding.ivIcon4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the position is measured only once per
                // registration.
                binding.ivIcon4.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] loc = new int[2];
                binding.ivIcon4.getLocationInWindow(loc);
                // Converts the marker's window top to a scroll offset of its bottom. For example,
                // a top of 900, a status bar of 60 and a height of 40 give 880.
                lineBottom = loc[1] - getStatusBarHeight() + binding.ivIcon4.getHeight();
                AppLog.debug(DramaReadActivity.class.getSimpleName(), "onGlobalLayout height=" + binding.ivIcon4.getHeight() + ",left=" + loc[0] + ",top=" + loc[1] + ",mLineBottom=" + lineBottom);
            }
        });
        // Males get the top section, the direct enter button and the first music toggle. Others
        // get the opener input and the bottom section, which is what makes submitOpener require an
        // opener.
        boolean isMale = GenderUtils.isMale();

        binding.ivIcon3.setImageResource(isMale ? R.mipmap.icon_official_drama_marks_end_boy : R.mipmap.icon_official_drama_marks_end);
        binding.clBottom.setVisibility(isMale ? View.GONE : View.VISIBLE);
        binding.clMiddle.setVisibility(isMale ? View.GONE : View.VISIBLE);
        binding.clTop.setVisibility(isMale ? View.VISIBLE : View.GONE);
        binding.tvText7.setVisibility(isMale ? View.VISIBLE : View.GONE);
        binding.llContentFirst.setVisibility(isMale ? View.VISIBLE : View.GONE);
        binding.tvText1.setText(getString(R.string.title_content_word_count, 0, 15));
        // Both buttons submit manually, so the typed opener is used rather than the script's start
        // text.
        binding.tvText7.setOnClickListener(v -> {
            Tracker.onClick(v);
            submitOpener(false);
        });
        binding.tvText8.setOnClickListener(v -> {
            Tracker.onClick(v);
            submitOpener(false);
        });
        if (firstInit) {
        // A gap of more than 300 px between the root view and the scroll view is taken as the
        // keyboard being open. fullScroll(130), which is View.FOCUS_DOWN, then scrolls to the
        // bottom so the input stays visible.
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int windowHeight = binding.scrollView.getRootView().getHeight();
            int scrollHeight = binding.scrollView.getHeight();
            int sanitaryHeight = windowHeight - scrollHeight;
            if (sanitaryHeight > 300) { // 键盘弹出，滚动到底部
                binding.scrollView.fullScroll(130);
            }
        });

        SettingsManager.getInstance().addBoundTo(this, new SettingsManager.Listener() {
            @Override
            public void onState(boolean allow) {
                super.onState(allow);
                // The read status is checked only when the setting reports that it is allowed.
                if (!allow)return;
                checkReadStatus();
            }
        });
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware Back behaves like the title bar back button and never finishes the page
        // directly.
        showLeaveDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The resume runs only when initView reached the suspend step. A missing notice finishes
        // the activity before suspend, so nothing is resumed.
        if (viewModel != null) {
            OfficialDramaManager.getInstance().resume();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing the extras as the bundle makes initView prefer the new notice when it contains
        // the key.
        initView(intent.getExtras());
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // Adds this screen's own leave event after the base logging.
        Analytics.trackEvent("official_13");

    }
}
