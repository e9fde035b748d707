/*
 * Records a voice clip, plays it back, deletes it or publishes it through MainActivity.
 * recordState drives a small state machine: btn_start pre-increments it, and applyState updates
 * the views and drives RecordTimer and the single MediaPlayer. RecordTimer callbacks, the progress
 * ring's onFinish and playback completion move the state back to idle or recorded.
 * BroadcastPresenter fetches prompt sentences for "voice" under request code 901 on open and on
 * btn_huanyihuan. Publishing needs a recorded state, a non-empty audioPath and a nonzero
 * recordSeconds.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.GetYuJuBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.VideoInfoPackage;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.views.AvaterProgressCycleSave;
import com.solvovex.lonely.ui.views.WaveView;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.RecordTimer;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.HashMap;

public class VoiceActivity extends BaseActivity<BroadcastPresenter> implements Contract.ContractPresenter {

    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }

    @Override
    public void onStatusChanged(int status, int requestCode) {

    }

    @Override
    public void onResult3(ResultBean t, int requestCode) {
        dismissLoading();

        // A toast appears only when the result's androidType equals ResultBean.TYPE_SHOW; the
        // loading indicator is dismissed either way.
        if (t.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(t.desc);
        }

    }


    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void onResult2(ResultBean data, int requestCode) {
        if (requestCode == REQUEST_CODE) {
            dismissLoading();
            GetYuJuBean yuJuBean = (GetYuJuBean) data;
            // Only the first sentence is shown. A null or empty list hides the whole prompt panel.
            if (yuJuBean.getData() != null && yuJuBean.getData().size() > 0) {
                ll_yuju_all.setVisibility(View.VISIBLE);
                tv_content.setText(yuJuBean.getData().get(0));
            } else {
                ll_yuju_all.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_jishiqi)
    TextView tvJishiqi;
    @BindView(R.id.btn_shanchu)
    ImageView btnShanchu;
    @BindView(R.id.tubiao_luyin_zhunbei)
    ImageView tubiaoLuyinZhunbei;
    @BindView(R.id.tubiao_jinxingzhong)
    View tubiaoJinxingzhong;
    @BindView(R.id.tubiao_luyin_finish)
    ImageView tubiaoLuyinFinish;
    @BindView(R.id.jindutiao)
    AvaterProgressCycleSave jindutiao;
    @BindView(R.id.btn_start)
    RelativeLayout btn_start;
    @BindView(R.id.wave_view)
    WaveView waveView;
    @BindView(R.id.ll_yuju_all)
    LinearLayout ll_yuju_all;
    @BindView(R.id.tv_content)
    TextView tv_content;
    private static final int REQUEST_CODE = 901;

    /**
     * The field can rise past 3, because btn_start increments it on every tap; applyState clamps
     * only its own parameter.
     */
    int recordState = 0; //0.初始状态 1.录制中 2.录制完成
    private RecordTimer recorder;
    /**
     * Set by start7. start7 casts its context, so it must be called with a MainActivity. Publishing
     * looks the live MainActivity up instead, as this one may have been recreated since.
     */
    static MainActivity mainActivity;
    /**
     * Passed to publishThemeInner as the category and never changed in this class.
     */
    private int categoryType = 5;
    /**
     * Set from the recorder's callback. Zero counts as a failed recording when publishing.
     */
    int recordSeconds;
    /**
     * One player serves the whole activity. Each playback resets it before setting a new source,
     * and onDestroy releases it, after which it cannot be used.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    private CommonConfirmDialog deleteDialog;

    /**
     * The slide-in transition is applied right after startActivity, so the context must also be an
     * Activity.
     */
    public static void start7(Context context) {
        mainActivity = (MainActivity) context;
        context.startActivity(new Intent(context, VoiceActivity.class));
        ActivityTransitions.slideInFromBottom((Activity) context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        barTxtTitle.setText("语音漂流瓶");
        // State 0 does not use recorder, so it can be applied before recorder is built below;
        // states 1 and 2 need it.
        recordState = 0;
        applyState(recordState);

        recorder = new RecordTimer(context, new RecordTimer.RecordListener() {
            @Override
            public void start() {
                // onProgress values are shown directly as seconds. onFinish moves to state 2,
                // which stops the recorder once the ring completes.
                jindutiao.startProgress(360, 60000, new AvaterProgressCycleSave.ProgressListener() {
                    @Override
                    public void onProgress(int percent) {
                        // The view field may already be null when a late progress callback
                        // arrives, so the update is skipped then.
                        if (tvJishiqi != null) {
                            tvJishiqi.setText(percent + "s");
                        }
                    }

                    @Override
                    public void onFinish() {
                        recordState = 2;
                        applyState(recordState);
                    }
                });
                waveView.setDuration(6000);//设置完成一次扩散动画的时间
                waveView.setStyle(Paint.Style.FILL);//设置 空心or实心
                waveView.setColor(R.color.color_violet_B185FF);//设置颜色
                waveView.setStrokeWidth(5);//空心的线条宽度
                waveView.setInterpolator(new LinearOutSlowInInterpolator());//设置 扩散的效果——>插值器
                waveView.start();
            }

            // Takes the length and temp file as the current recording and shows the finished
            // state. The counter text is set 500 ms later and skipped if the view is gone by then.
            @Override
            public void onRecordError(int seconds, String tempAudioFile) {
                LogUtil.e("+++++++++++++++++++++++++++++++++++++:" + seconds);
                recordSeconds = seconds;
                audioPath = tempAudioFile;
                jindutiao.resetProgress();
                recordState = 2;
                applyState(recordState);
                tvJishiqi.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tvJishiqi == null) {
                            return;
                        }
                        tvJishiqi.setText(seconds + "s");
                    }
                }, 500);
            }

            @Override
            public void cancel() {
                jindutiao.resetProgress();
                recordState = 0;
                applyState(recordState);
            }
        });

        presenter.getYuJu("voice", REQUEST_CODE);
    }

    /**
     * The parameter shadows the field. Values of 4 or more are treated as 3, so taps after
     * playback has started still reach the play/stop toggle. For example, a field value of 3
     * becomes 4 on a tap and is handled here as 3.
     */
    private void applyState(int recordState) {
//        0.初始状态 1.录制中 2.录制完成  3.播放中  4.停止播放
        if (recordState >= 4) {
            recordState = 3;
        }
        switch (recordState) {
            case 0:
                // Returning to idle drops the reference to the recording; the file itself is
                // deleted only in the delete dialog's onOk.
                audioPath = "";
                recordSeconds = 0;
                tvJishiqi.setText("0s");
                btn_start.setSelected(false);
                tubiaoLuyinZhunbei.setVisibility(View.VISIBLE);
                tubiaoJinxingzhong.setVisibility(View.GONE);
                tubiaoLuyinFinish.setVisibility(View.GONE);
                jindutiao.setVisibility(View.GONE);
                btnShanchu.setVisibility(View.GONE);
                waveView.stop();
                tvTishi.setText("点击录制一段60以内秒的语音");
                break;
            case 1:
                btn_start.setSelected(true);
                tubiaoLuyinZhunbei.setVisibility(View.GONE);
                tubiaoJinxingzhong.setVisibility(View.VISIBLE);
                tubiaoLuyinFinish.setVisibility(View.GONE);
                jindutiao.setVisibility(View.VISIBLE);
                btnShanchu.setVisibility(View.GONE);
                tvTishi.setText("点击完成");
                // The ring and wave animation are started in the recorder's start callback above,
                // not here.
                recorder.startRecording();
                break;
            case 2:
                btn_start.setSelected(false);
                tubiaoLuyinZhunbei.setVisibility(View.GONE);
                tubiaoJinxingzhong.setVisibility(View.GONE);
                tubiaoLuyinFinish.setVisibility(View.VISIBLE);
                jindutiao.setVisibility(View.GONE);
                btnShanchu.setVisibility(View.VISIBLE);
                waveView.stop();
                // State 2 is reached from the button, from the ring's onFinish, from the
                // recorder's callback and from playback stop or completion, so stopRecording can
                // run while nothing is recording.
                recorder.stopRecording();
                tvTishi.setText("点击播放");
                break;
            case 3:
                btn_start.setSelected(false);
                tvTishi.setText("正在播放");
                // A tap during playback stops it and returns both the field and the views to state
                // 2. The cast requires the finished icon's drawable to be an AnimationDrawable.
                if (mediaPlayer.isPlaying()) {
                    ((AnimationDrawable) tubiaoLuyinFinish.getDrawable()).stop();
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    this.recordState = 2;
                    applyState(2);
                } else {
                    try {
                        // reset returns the player to its idle state, so a new data source can be
                        // set even after an earlier stop or playback.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(context, Uri.parse(audioPath));
                    /*
                      2、通过prepare()或者prepareAsync()函数，进入prepared状态；
                      3、通过start()函数进入到started状态；此时可以通过isPlaying()来判断状态；
                      4、通过pause()函数暂停播放，进入Paused状态，可通过start()重新进入started状态；
                      5、通过stop()函数停止播放，进入到stopped状态。处于stopped状态的播放器，必须执行prepare或者prepareAsync才能再次回到prepared状态。
                     */
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                                ((AnimationDrawable) tubiaoLuyinFinish.getDrawable()).start();
                            }
                        });
                        // Playback starts only in onPrepared once async preparation finishes. The
                        // completion listener is set just after the call, while preparation is
                        // still under way.
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                ((AnimationDrawable) tubiaoLuyinFinish.getDrawable()).stop();
                                // Completion stops the animation and returns to state 2, so the
                                // next btn_start tap plays again.
                                VoiceActivity.this.recordState = 2;
                                applyState(2);
                            }
                        });
                    } catch (Exception e) {
                        ToastUtils.showText("播放错误，请稍后重试");
                    }
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the wave and the recorder before releasing the player, so neither keeps running
        // after the activity is gone.
        waveView.stop();
        recorder.stopRecording();
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops playback, the wave and the recorder, then finishes with the slide-out
        // transition before super also handles the key.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            waveView.stop();
            recorder.stopRecording();
            finish();
            ActivityTransitions.slideOutToBottom((Activity) context);
        }
        return super.onKeyDown(keyCode, event);
    }


    String audioPath = "";//录音路径
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> audioNames = new ArrayList<>();
    /**
     * tagIds and categoryIds stay empty in this class and are passed as empty lists to
     * publishThemeInner.
     */
    private ArrayList<String> tagIds = new ArrayList<>();
    private ArrayList<String> categoryIds = new ArrayList<>();
    private HashMap<String, VideoInfoPackage> videoInfoByPath = new HashMap<>();
    private HashMap<String, VideoInfoPackage> videoInfoByName = new HashMap<>();
    private HashMap<String, String> pathByName = new HashMap<>();
    private HashMap<String, String> nameByPath = new HashMap<>();

    @OnClick({R.id.bar_left_click, R.id.bar_right_pic, R.id.btn_huanyihuan, R.id.btn_start, R.id.btn_shanchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                mediaPlayer.stop();
                mediaPlayer.reset();
                waveView.stop();
                recorder.stopRecording();
                finish();
                ActivityTransitions.slideOutToBottom((Activity) context);
                break;
            case R.id.bar_right_pic:
                // Publishing is ignored while idle or recording; states 2 and above go on.
                if (recordState < 2) {
                    return;
                }
                // A missing file path or zero length resets to idle and asks the user to record
                // again instead of publishing.
                if (audioPath.equals("") || recordSeconds == 0) {
                    recordState = 0;
                    applyState(recordState);
                    ToastUtils.showText("录制失败，请重新录制！");
                    return;
                }
                // Any playback in progress is stopped before the file is handed over.
                if (mediaPlayer.isPlaying()) {
                    ((AnimationDrawable) tubiaoLuyinFinish.getDrawable()).stop();
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    recordState = 2;
                    applyState(recordState);
                }
                // Publishes through the live MainActivity, with categoryType 5 and the recorded
                // length.
                MainActivity.getInstance().publishThemeInner("", audioPath, recordSeconds, categoryType, tagIds, categoryIds, 0, 0, 0);
                finish();
                ActivityTransitions.slideOutToBottom((Activity) context);
                // Hides the soft keyboard using tvJishiqi's window as it closes.
                KeyboardUtils2.hideSoftInput(context, tvJishiqi);
                break;
            case R.id.btn_huanyihuan:
                showLoading();
                presenter.getYuJu("voice", REQUEST_CODE);
                break;
            case R.id.btn_start:
                // Pre-increment steps the machine: 0 to 1 starts recording, 1 to 2 stops it, 2 to
                // 3 plays, and 3 to 4, handled as 3, stops playback.
                applyState(++recordState);
                break;
            case R.id.btn_shanchu:
                // Playback is stopped first so that the file is not in use when it is deleted.
                if (mediaPlayer.isPlaying()) {
                    ((AnimationDrawable) tubiaoLuyinFinish.getDrawable()).stop();
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    recordState = 2;
                    applyState(recordState);
                }
                // A dialog that is already showing is not stacked with a second one.
                if (deleteDialog != null && deleteDialog.isShowing()) {
                    return;
                }
                deleteDialog = DialogFactory.createCommonConfirmDialog(context)
                        .setTexts("温馨提示", "确定删除此文件吗", "", "")
                        .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                            @Override
                            public void onOk() {
                                // The file is deleted through the recorder, and the state is reset
                                // to idle. onCancel leaves the recording untouched.
                                recorder.deleteFile(audioPath);
                                audioPath = "";
                                recordSeconds = 0;
                                recordState = 0;
                                applyState(recordState);
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .setupWindow();
                deleteDialog.show();

                break;
        }
    }
}
