/*
 * Lets the user compose a post, either as text with tappable suggested phrases or as a recorded
 * voice clip with optional text. initView picks the starting panel from the "type" extra, wires
 * the text watcher, the record button callbacks and the seek bar, and asks the presenter for
 * phrases, which come back through onResult2. A finished recording stores voicePath and
 * voiceLength, and showVoiceAfterDelay then reveals the playback controls. The voice_iv tap
 * toggles play and pause on the shared mediaPlayer, while PlaybackRunnable threads copy its
 * position into the seek bar until seekDragging is set or playback stops. Both send buttons hand
 * the content to MainActivity.getInstance() and close the screen with a slide-out.
 */
package com.solvovex.lonely.ui.activity.lk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.GetYuJuBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.VideoInfoPackage;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.activity.broadcast.FloatValueListener;
import com.solvovex.lonely.ui.adapter.YuJuListAdapter;
import com.solvovex.lonely.ui.views.MsgEditText;
import com.solvovex.lonely.ui.views.VoiceTouchButton;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 发图文动态页面
 */
public class ChattingAddNewActivity extends BaseActivity<BroadcastPresenter> implements ContractPresenter, FloatValueListener, View.OnClickListener {

    /**
     * Passed to getYuJu and checked in onResult2, so the phrase response can be told apart from
     * other results.
     */
    private static final int YUJU_REQUEST_CODE = 900;


    /**
     * 主页面
     */
    static MainActivity mainActivity;


    @BindView(R.id.flayout)
    FrameLayout flayout;
    @BindView(R.id.llayout_root)
    RelativeLayout llayoutRoot;
    @BindView(R.id.publish_left_click)
    FrameLayout publishLeftClick;
    @BindView(R.id.layout_publish_close)
    LinearLayout layoutPublishClose;
    @BindView(R.id.tv_publish_title)
    TextView tvPublishTitle;
    @BindView(R.id.iv_chat_send)
    ImageView ivChatSend;
    @BindView(R.id.flayout_chat_send)
    RelativeLayout flayoutChatSend;
    @BindView(R.id.layout_popupwindow_title)
    LinearLayout layoutPopupwindowTitle;
    /**
     * Text-post input; its getWebString, trimmed, is what gets sent, and its watcher caps it at 4
     * lines.
     */
    @BindView(R.id.edit_content)
    MsgEditText editContent;
    @BindView(R.id.publish_voice_left_click)
    FrameLayout publishVoiceLeftClick;
    @BindView(R.id.tv_publish_voice_title)
    TextView tvPublishVoiceTitle;
    @BindView(R.id.iv_voice_publish)
    ImageView ivVoicePublish;
    @BindView(R.id.iv_video_publish)
    ImageView ivVideoPublish;
    @BindView(R.id.iv_image_text_publish)
    ImageView ivImageTextPublish;
    @BindView(R.id.layout_publish_operate)
    LinearLayout layoutPublishOperate;
    @BindView(R.id.iv_publish_voice_left_pic)
    ImageView ivPublishVoiceLeftPic;
    @BindView(R.id.tv_publish_voice_countdown_tip)
    TextView tvPublishVoiceCountdownTip;
    @BindView(R.id.layout_publish_voice_head)
    RelativeLayout layoutPublishVoiceHead;
    @BindView(R.id.layout_seekBar)
    RelativeLayout layoutSeekBar;
    /**
     * Max is set to the clip duration in milliseconds in onPrepared, so its progress is in
     * milliseconds too.
     */
    @BindView(R.id.seekBar_chatting_item)
    SeekBar seekBarChattingItem;
    @BindView(R.id.voice_length_tv)
    TextView voiceLengthTv;
    @BindView(R.id.voice_iv)
    ImageView voiceIv;
    /**
     * Record button whose TouchListener callbacks (start, onError, cancel, onRecognized) move the
     * voice panel between states.
     */
    @BindView(R.id.iv_start_record)
    VoiceTouchButton ivStartRecord;
    @BindView(R.id.layout_publish_voice)
    RelativeLayout layoutPublishVoice;
    @BindView(R.id.layout_voice_publish)
    RelativeLayout layoutVoicePublish;
    @BindView(R.id.layout_video_publish)
    RelativeLayout layoutVideoPublish;
    @BindView(R.id.layout_image_text_publish)
    RelativeLayout layoutImageTextPublish;
    @BindView(R.id.layout_other_publish)
    RelativeLayout layoutOtherPublish;
    @BindView(R.id.layout_publish_viewpoint_head)
    RelativeLayout layoutPublishViewpointHead;
    @BindView(R.id.iv_publish_left_pic)
    ImageView ivPublishLeftPic;
    @BindView(R.id.layout_publish_status_operate)
    RelativeLayout layoutPublishStatusOperate;
    @BindView(R.id.layout_publish_button)
    RelativeLayout layoutPublishButton;
    @BindView(R.id.tv_publish_status)
    TextView tvPublishStatus;
    @BindView(R.id.layout_publish_viewpoint)
    RelativeLayout layoutPublishViewpoint;
    @BindView(R.id.iv_text_button)
    ImageView ivTextButton;
    @BindView(R.id.iv_reset_record)
    ImageView ivResetRecord;
    @BindView(R.id.edit_content_voice)
    MsgEditText editContentVoice;
    @BindView(R.id.tv_edit_content_voice)
    TextView tvEditContentVoice;
    @BindView(R.id.flayout_chat_send_voice)
    RelativeLayout flayoutChatSendVoice;
    @BindView(R.id.iv_chat_send_voice)
    ImageView ivChatSendVoice;
    @BindView(R.id.iv_support_tip)
    ImageView ivSupportTip;
    @BindView(R.id.iv_shadow)
    ImageView ivShadow;
    @BindView(R.id.ll_yuju_all)
    LinearLayout ll_yuju_all;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    /**
     * One player is created in the constructor, reset after each completion or record reset,
     * replaced when isPlaying throws, and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private int voiceProgress;
    /**
     * Recording path as the record button reports it; playback opens it as is, while
     * updateVoiceButtons checks for the same path with ".mp3" appended.
     */
    private String voicePath;
    /**
     * Shown as the total in the "elapsed/total" label with the seconds symbol, and sent with the
     * voice post.
     */
    private int voiceLength;

    /**
     * Shared with the adapter; onResult2 clears and refills it in place, then calls
     * notifyDataSetChanged.
     */
    List<String> yujuList = new ArrayList<>();
    YuJuListAdapter adapter;

    /**
     * Snapshot of mediaPlayer.isPlaying() taken on each voice_iv tap to choose between pause and
     * play.
     */
    private boolean voicePlaying;
    /**
     * True after pauseVoice, so the next tap resumes with start() instead of preparing the file
     * again; cleared on completion and on record reset.
     */
    private boolean voicePaused;
    /**
     * While true, any running PlaybackRunnable loop exits; set during a drag, on pause and on
     * record reset.
     */
    private boolean seekDragging;
    /**
     * A new polling thread is started on every play, resume and drag release; older ones end on
     * their own once seekDragging is set or playback stops.
     */
    private Thread progressThread;
    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<String> videoList = new ArrayList<>();
    private ArrayList<String> voiceImageList = new ArrayList<>();
    private ArrayList<String> voiceVideoList = new ArrayList<>();
    private HashMap<String, VideoInfoPackage> videoInfoMap = new HashMap<>();
    private HashMap<String, VideoInfoPackage> videoInfoCache = new HashMap<>();
    private HashMap<String, String> picPathMap = new HashMap<>();
    private HashMap<String, String> picPathCache = new HashMap<>();
    /**
     * Set by cancel and cleared by start, so a recognition result arriving after a cancel does not
     * refill the voice text.
     */
    private Boolean recordCancelled = false;
    /**
     * Passed unchanged as an argument to publishThemeInner.
     */
    private int publishLimit = 4;
    /**
     * MessageHandler keeps only a weak reference to this activity; here it is used just to post
     * delayed runnables.
     */
    private Handler handler = new MessageHandler(this);

    /**
     * Creating the player at construction means it exists before any tap and onDestroy always has
     * one to release.
     */
    public ChattingAddNewActivity() {
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Caches MainActivity.getInstance() in the static field before starting this screen. Both send
     * handlers look the live MainActivity up instead, as it may have been recreated since.
     */
    public static void launch(Context context) {
        mainActivity = MainActivity.getInstance();
        Intent intent = new Intent(context, ChattingAddNewActivity.class);
        context.startActivity(intent);
        ActivityTransitions.slideInFromBottom((Activity) context);
    }

    /**
     * A type of "yuyin" makes initView open the voice panel; any other value, or launch(), opens
     * the other panel. The context must be an Activity, since it is cast for the transition.
     */
    public static void launchWithType(Context context, String type) {
        mainActivity = MainActivity.getInstance();
        Intent intent = new Intent(context, ChattingAddNewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
        ActivityTransitions.slideInFromBottom((Activity) context);
    }


    /**
     * 录音
     */
    private void showVoiceAfterDelay(int length, String path) {
        // The countdown tip hides at once. After 500 ms, and only if the activity is neither
        // destroyed nor finishing, the label and send button are updated, the seek bar and status
        // row replace the record button, and the voice text becomes editable with the cursor at
        // its end.
        tvPublishVoiceCountdownTip.setVisibility(View.GONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ChattingAddNewActivity.this.isDestroyed() || ChattingAddNewActivity.this.isFinishing()) {
                    return;
                }
                updateVoiceButtons(length, path);
                ivStartRecord.setVisibility(View.GONE);
                layoutSeekBar.setVisibility(View.VISIBLE);
                layoutPublishStatusOperate.setVisibility(View.VISIBLE);
                editContentVoice.requestFocus();
                editContentVoice.setFocusableInTouchMode(true);
                editContentVoice.setFocusable(true);
                editContentVoice.setSelection(editContentVoice.getText().length());
            }
        }, 500);
    }

    private void pauseVoice() {
        // The seek bar stays enabled so the user can drag while paused.
        mediaPlayer.pause();
        seekBarChattingItem.setEnabled(true);
        voicePaused = true;
    }

    private void playVoice() {
        // On completion the player is reset to idle and voicePaused is cleared, so the next tap
        // takes the setDataSource and prepareAsync path again. Half a second later the play icon,
        // progress and thumb are cleared, if voiceIv is still bound.
        mediaPlayer.start();
        seekBarChattingItem.setEnabled(true);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.reset();
                seekBarChattingItem.setEnabled(false);
                voiceLengthTv.setText(voiceLength + "/" + voiceLength
                        + getString(R.string.jmui_symbol_second));
                voicePaused = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (voiceIv != null) {
                            voiceIv.setImageResource(R.drawable.icon_publish_play_start);
                            seekBarChattingItem.setProgress(0);
                            seekBarChattingItem.setThumb(null);
                        }
                    }
                }, 500);
            }
        });
    }

    private void resetVoiceUi() {
        // Returns the voice panel to its record state: record button shown, playback row hidden,
        // text cleared and made non-editable, and the status text put back.
        voiceProgress = 0;
        ivStartRecord.setVisibility(View.VISIBLE);
        layoutPublishStatusOperate.setVisibility(View.GONE);
        layoutSeekBar.setVisibility(View.GONE);
        editContentVoice.setFocusableInTouchMode(false);
        editContentVoice.setFocusable(false);
        editContentVoice.setText("");
        tvEditContentVoice.setVisibility(View.GONE);
        seekBarChattingItem.setProgress(0);
        seekBarChattingItem.setThumb(null);
        ivTextButton.setImageResource(R.drawable.icon_open_text);
        tvPublishStatus.setText("同时发送语音和文字");
    }

    private void updateSendButton() {
        // The text send button is enabled only when the field holds at least one character.
        if (editContent.getEditableText().toString().length() > 0) {
            ivChatSend.setSelected(true);
            flayoutChatSend.setEnabled(true);
        } else {
            ivChatSend.setSelected(false);
            flayoutChatSend.setEnabled(false);

        }
    }

    private void updateVoiceButtons(int length, String path) {
        // Writes the label as "0/length" plus the seconds symbol, e.g. 12 gives "0/12". Voice send
        // is enabled if the voice text is non-empty or the file exists, e.g. a path "/x/rec" is
        // checked as "/x/rec.mp3".
        voiceLengthTv.setText("0/" + length + getString(R.string.jmui_symbol_second));
        File file = new File(path + ".mp3");
        if (editContentVoice.getEditableText().toString().length() > 0 || file.exists()) {
            ivChatSendVoice.setSelected(true);
            flayoutChatSendVoice.setClickable(true);
            flayoutChatSendVoice.setEnabled(true);
        } else {
            ivChatSendVoice.setSelected(false);
            flayoutChatSendVoice.setClickable(false);
            flayoutChatSendVoice.setEnabled(false);
        }
    }

    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }

    @Override
    public void onResult3(ResultBean data, int requestCode) {
        // Shows the response's desc as a toast only when its androidType equals TYPE_SHOW.
        if (data.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(data.desc);
        }
    }

    @Override
    public void onResult2(ResultBean data, int requestCode) {
        // Only the phrase request is handled. The result is cast to GetYuJuBean, and null data
        // leaves the list empty, which hides the phrase block.
        if (requestCode == YUJU_REQUEST_CODE) {
            GetYuJuBean yuJuBean = (GetYuJuBean) data;
            yujuList.clear();
            if (yuJuBean.getData() != null) {
                yujuList.addAll(yuJuBean.getData());

            }
            adapter.notifyDataSetChanged();

            if (yujuList.size() > 0) {
                ll_yuju_all.setVisibility(View.VISIBLE);
            } else {
                ll_yuju_all.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatting_add_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the exact extra "yuyin" opens the voice panel; a missing extra or any other value
        // opens the other panel. Both branches hide the viewpoint layout.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("yuyin")) {
            layoutPublishVoice.setVisibility(View.VISIBLE);
            layoutPublishViewpoint.setVisibility(View.GONE);
        } else {
            layoutOtherPublish.setVisibility(View.VISIBLE);
            layoutPublishViewpoint.setVisibility(View.GONE);
        }


        // Tapping a phrase replaces the whole text, which runs the watcher below, so the 4-line
        // cap and the send button apply to phrases as well.
        adapter = new YuJuListAdapter(context, yujuList, new YuJuListAdapter.OnYuJuItemListener() {
            @Override
            public void onItemClick(String yuju) {
                editContent.setText(yuju);
            }
        });
        recycle_view.setLayoutManager(new LinearLayoutManager(context));
        recycle_view.setAdapter(adapter);


        //动态监听输入变化
        editContent.addTextChangedListener(new TextWatcher() {
            // Last text that fit within 4 lines; starts empty and is restored when an edit
            // overflows.
            String lastText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is refreshed first. An edit reaching 5 lines puts back lastText
                // with the cursor at its end and shows a toast; that setText runs this watcher
                // again with text that fits, so lastText stays as it was.
                updateSendButton();
                int lineCount = editContent.getLineCount();
                if (lineCount > 4) {
                    // 如果超过最大行数，回退到上一次的文本
                    editContent.setText(lastText);
                    editContent.setSelection(lastText.length());
                    ToastUtils.showText("最大行数不能超过4行！");
                } else if (lineCount <= 4) {
                    // 更新lastText为当前文本
                    lastText = s != null ? s.toString() : "";
                }
            }
        });
        ivStartRecord.setTouchListener(new VoiceTouchButton.TouchListener() {
            @Override
            public void start() {
                recordCancelled = false;
            }

            // Receives the clip length and path from the record button, stores them for playback
            // and sending, then reveals the playback controls after the delay.
            @Override
            public void onError(int length, String path) {
                voicePath = path;
                voiceLength = length;
                showVoiceAfterDelay(length, path);
            }

            @Override
            public void cancel() {
                // Clears the voice state and disables voice send, then resetVoiceUi returns the
                // panel to record mode.
                recordCancelled = true;
                voiceProgress = 0;
                ivChatSendVoice.setSelected(false);
                flayoutChatSendVoice.setClickable(false);
                editContentVoice.setText("");
                tvEditContentVoice.setVisibility(View.VISIBLE);
                resetVoiceUi();
            }

            @Override
            public void onRecognized(String result) {
                if (recordCancelled) {
                    return;
                }
                editContentVoice.setText(result);
                editContentVoice.setSelection(editContentVoice.getText().length());
            }
        });


        // 设置初始高度
        ViewGroup.LayoutParams params = seekBarChattingItem.getLayoutParams();
        // The seek bar is set to 20 dp high.
        params.height = ScreenUtils.dp2px(getHostActivity(), 20.0F);
        seekBarChattingItem.setLayoutParams(params);
        seekBarChattingItem.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds, so integer division gives whole seconds, e.g. 4500
                // with voiceLength 12 shows "4/12".
                seekBarChattingItem.setThumb(getResources().getDrawable(R.drawable.big_playing_line));
                voiceLengthTv.setText(progress / 1000 + "/" + voiceLength + getString(R.string.jmui_symbol_second));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarChattingItem.setThumb(getResources().getDrawable(R.drawable.big_playing_line));
                seekDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks the player to the dropped position and starts a new polling thread. The
                // old loop exited while seekDragging was true, and the new one ends at once if the
                // player is paused.
                Tracker.onStopTrackingTouch(seekBar);
                seekBarChattingItem.setThumb(getResources().getDrawable(R.drawable.big_playing_line));
                voiceLengthTv.setText(seekBar.getProgress() / 1000 + "/" + voiceLength + getString(R.string.jmui_symbol_second));
                mediaPlayer.seekTo(seekBar.getProgress());
                seekDragging = false;
                progressThread = new Thread(new PlaybackRunnable());
                progressThread.start();
            }
        });


        // Fetches the first batch of phrases; the reply arrives in onResult2.
        presenter.getYuJu("thread", YUJU_REQUEST_CODE);
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @OnClick({R.id.btn_huanyihuan, R.id.publish_left_click, R.id.publish_voice_left_click, R.id.layout_publish_close,
            R.id.flayout_chat_send, R.id.layout_voice_publish, R.id.layout_image_text_publish,
            R.id.iv_reset_record, R.id.voice_iv, R.id.flayout_chat_send_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The refresh button repeats the same phrase request, replacing the list.
            case R.id.btn_huanyihuan:
                presenter.getYuJu("thread", YUJU_REQUEST_CODE);
                break;
            case R.id.publish_left_click:
                finish();
                ActivityTransitions.slideOutToBottom((Activity) context);
                break;
            case R.id.publish_voice_left_click:
                finish();
                ActivityTransitions.slideOutToBottom((Activity) context);
                break;
            case R.id.layout_publish_close:
                finish();
                ActivityTransitions.slideOutToBottom((Activity) context);
                break;
            case R.id.flayout_chat_send:
                // Whitespace-only text is ignored. Otherwise the trimmed text and the media lists
                // and maps go to MainActivity, then the field is cleared, the keyboard hidden and
                // the screen closed.
                if (TextUtils.isEmpty(editContent.getWebString().trim())) {
                    return;
                }
                MainActivity.getInstance().sendTheme(editContent.getWebString().trim(), "", picList, videoList, picPathMap, videoInfoMap, 1, 0);
                editContent.setText("");
                KeyboardUtils2.hideSoftInput(context, editContent);
                finish();
                ActivityTransitions.slideOutToBottom((Activity) context);
                break;
            case R.id.flayout_chat_send_voice:
                // The voice text, path, length and limit are handed over. The button is only
                // clickable once updateVoiceButtons or the listener callbacks have enabled it.
                MainActivity.getInstance().publishThemeInner(editContentVoice.getEditableText().toString().trim(), voicePath, voiceLength, publishLimit, voiceImageList, voiceVideoList, 0, 0, 0);
                finish();
                ActivityTransitions.slideOutToBottom((Activity) context);
                KeyboardUtils2.hideSoftInput(context, editContent);
                break;
            case R.id.layout_voice_publish:
                // Asks for audio and storage permissions; only when all are granted does the voice
                // panel open, and otherwise a permission tip dialog is shown.
                new RxPermissions(ChattingAddNewActivity.this)
                        .request("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(
                        aBoolean -> {
                            if (aBoolean) {
                                layoutPublishVoice.setVisibility(View.VISIBLE);
                                layoutPublishViewpoint.setVisibility(View.GONE);
                            } else {
                                DialogFactory.createPermissionTipDialog2(context).setMessageByCode(15).setupWindow().show();
                            }
                        });

                break;
            case R.id.layout_image_text_publish:
                layoutOtherPublish.setVisibility(View.VISIBLE);
                layoutPublishViewpoint.setVisibility(View.GONE);
                break;
            case R.id.iv_reset_record:
                // Stops the polling loop through seekDragging and resets the player to idle,
                // clearing both flags so the next tap prepares the file again.
                KeyboardUtils2.hideSoftInput(context, editContent);
                ivChatSendVoice.setSelected(false);
                flayoutChatSendVoice.setClickable(false);
                layoutPublishVoice.setVisibility(View.VISIBLE);
                resetVoiceUi();
                seekDragging = true;
                mediaPlayer.reset();
                voicePaused = false;
                voicePlaying = false;
                break;
            case R.id.voice_iv:
                // An empty path does nothing, and a missing file shows a toast instead of playing.
                if (TextUtils.isEmpty(voicePath)) {
                    break;
                }
                File file = new File(voicePath);
                if (!file.exists()) {
                    ToastUtils.showText("录音不存在，播放失败！");
                    break;
                }
                try {
                    // isPlaying throws in some player states. Then a new player is created, and
                    // voicePlaying keeps its previous value.
                    voicePlaying = mediaPlayer.isPlaying();
                } catch (IllegalStateException e) {
                    mediaPlayer = null;
                    mediaPlayer = new MediaPlayer();
                }
                // A playing clip is paused. Otherwise a paused clip resumes with start(), and a
                // clip that is neither playing nor paused is loaded from the file.
                if (voicePlaying) {
                    voiceIv.setImageResource(R.drawable.icon_publish_play_start);
                    seekBarChattingItem.setThumb(getResources().getDrawable(R.drawable.big_playing_line));
                    seekDragging = true;
                    pauseVoice();
                } else {
                    try {
                        if (voicePaused) {
                            seekBarChattingItem.setThumb(getResources().getDrawable(R.drawable.big_playing_line));
                            playVoice();
                            seekDragging = false;
                            progressThread = new Thread(new PlaybackRunnable());
                            progressThread.start();
                        } else {
                            // Prepares asynchronously; onPrepared sets the seek bar max to the
                            // duration in milliseconds, starts playback and begins polling.
                            mediaPlayer.setDataSource(file.getAbsolutePath());
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    seekDragging = false;
                                    seekBarChattingItem.setThumb(getResources().getDrawable(R.drawable.big_playing_line));
                                    seekBarChattingItem.setMax(mediaPlayer.getDuration());
                                    playVoice();
                                    progressThread = new Thread(new PlaybackRunnable());
                                    progressThread.start();
                                }
                            });
                            mediaPlayer.prepareAsync();
                        }
                    } catch (IOException | NullPointerException e) {
                        voiceIv.setImageResource(R.drawable.icon_publish_play_start);
                        ToastUtils.showText(getString(R.string.jmui_file_not_found_toast));
                    } catch (IllegalArgumentException e) {
                        voiceIv.setImageResource(R.drawable.icon_publish_play_start);
                        e.printStackTrace();
                    } catch (SecurityException e) {
                        voiceIv.setImageResource(R.drawable.icon_publish_play_start);
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        voiceIv.setImageResource(R.drawable.icon_publish_play_start);
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and resets the player if it is still playing, then releases it.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        mediaPlayer.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the slide-out transition and the event is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            ActivityTransitions.slideOutToBottom((Activity) context);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onProgress2(float progress) {
    }

    @Override
    public void onFinish(float progress) {

    }

    @Override
    public void onStatusChanged(int status, int code) {

    }

    @Override
    public void onClick(View view) {
        // Only forwards the click to the Tracker.
        Tracker.onClick(view);
    }

    /**
     * Holds the activity weakly and adds no message handling of its own beyond super.
     */
    public static class MessageHandler extends Handler {
        private WeakReference<ChattingAddNewActivity> activityRef;

        public MessageHandler(ChattingAddNewActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

    }

    /**
     * Copies the player position into the seek bar every 100 ms until seekDragging is set or
     * playback stops. An IllegalStateException from a reset or released player ends the loop
     * quietly.
     */
    class PlaybackRunnable implements Runnable {
        @Override
        public void run() {
            try {
                while (!seekDragging && mediaPlayer.isPlaying()) {
                    seekBarChattingItem.setProgress(mediaPlayer.getCurrentPosition());
                    Thread.sleep(100);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (IllegalStateException ignored) {

            }

        }
    }
}
