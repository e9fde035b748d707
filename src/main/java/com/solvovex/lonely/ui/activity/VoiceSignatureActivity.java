/*
 * Records a voice signature of up to 60 seconds, lets the user play it back or delete it, uploads
 * the file and saves its URL into the user's profile. Clicks on the start button step the integer
 * recordState through idle, recording, recorded and playing. updateRecordState then switches the
 * views, the RecordTimer and the single MediaPlayer to match. Finishing calls submitVoice, which
 * either starts an upload or, if the path was already uploaded, saves the profile at once;
 * presenter results come back through onResult2, keyed by request code. The profile save needs the
 * UserInfoBean requested in initView, and a successful save posts the URL on EventBus and closes
 * the screen.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.bean.VideoInfoPackage;
import com.solvovex.lonely.bean.VoiceQianMingEvenBusBean;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.ProfileEditPresenter;
import com.solvovex.lonely.ui.views.AvaterProgressCycleSave;
import com.solvovex.lonely.ui.views.WaveView;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.RecordTimer;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.TimeUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Gets its presenter from createPresenter and receives that presenter's results through the
 * ContractPresenter callbacks onResult2 and onResult3.
 */
public class VoiceSignatureActivity extends BaseActivity<ProfileEditPresenter> implements ContractPresenter {


    @BindView(R.id.btn_shanchu)
    ImageView btnShanchu;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.wave_view)
    WaveView waveView;
    @BindView(R.id.jindutiao)
    AvaterProgressCycleSave jindutiao;
    @BindView(R.id.tubiao_luyin_zhunbei)
    ImageView tubiaoLuyinZhunbei;
    @BindView(R.id.tubiao_jinxingzhong)
    View tubiaoJinxingzhong;
    @BindView(R.id.tubiao_luyin_finish)
    ImageView tubiaoLuyinFinish;
    @BindView(R.id.tv_jishiqi)
    TextView tvJishiqi;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    /**
     * Recording step: 0 idle, 1 recording, 2 recorded and not playing, 3 playing. Each
     * start-button click adds one, so it can briefly hold 4 before updateRecordState treats that
     * as 3 and sets it back to 2.
     */
    int recordState = 0;
    @BindView(R.id.btn_start)
    RelativeLayout btn_start;
    private RecordTimer recorder;
    /**
     * One player reused for every playback; each play calls reset before setDataSource, and
     * onDestroy releases it.
     */
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Path of the last recorded file, set by the recorder callback and cleared to empty in state
     * 0; the finish button treats empty as a failed recording.
     */
    String audioPath = "";
    /**
     * Length in seconds reported by the recorder; zero also counts as a failed recording on
     * finish.
     */
    int recordSeconds;
    private CommonConfirmDialog confirmDialog;
    /**
     * Nothing in this class adds to these lists or to titleMap and subtitleMap, so they reach
     * submitVoice empty.
     */
    private ArrayList<String> videoPaths = new ArrayList<>();
    private ArrayList<String> extraPaths = new ArrayList<>();
    private ArrayList<String> coverPaths = new ArrayList<>();
    private ArrayList<String> secondaryPaths = new ArrayList<>();
    /**
     * Maps a local audio path to its upload record; a non-empty webUrl there means the file was
     * already uploaded, which lets a second finish skip the upload.
     */
    private HashMap<String, VideoInfoPackage> videoInfoByPath = new HashMap<>();
    private HashMap<String, VideoInfoPackage> secondVideoInfoByPath = new HashMap<>();
    private HashMap<String, String> titleMap = new HashMap<>();
    private HashMap<String, String> subtitleMap = new HashMap<>();
    /**
     * Passed to submitVoice as theme_type, which ends up as the bean's content type.
     */
    private int maxDuration = 5;

    /**
     * Request codes that onResult2 switches on to tell the upload, the profile save and the
     * user-info fetch apart.
     */
    private final int uploadRequestCode = 502;
    private final int saveRequestCode = 503;
    private final int userInfoRequestCode = 504;
    private String voiceText = "";
    /**
     * Upload src plus a "?t=" duration query, set when the upload result arrives, then sent to
     * modifyInfo and posted on EventBus.
     */
    String uploadedUrl;
    /**
     * Profile fetched in initView; its fields are resent unchanged alongside the new voice URL
     * whenever modifyInfo saves.
     */
    UserInfoBean userInfo;

    /**
     * Starts this screen and plays the slide-in transition; the context must be an Activity, since
     * it is cast to one.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, VoiceSignatureActivity.class));
        ActivityTransitions.slideInFromBottom((Activity) context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_signature;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        barTxtTitle.setText("声音签名");
        recordState = 0;
        // Shows the idle views before the recorder exists; state 0 never touches recorder, so this
        // order works.
        updateRecordState(0);
        // The recorder's callbacks drive the state machine: start begins the progress ring and
        // wave, cancel returns to idle, and onRecordError delivers the recorded path and length
        // and moves to state 2.
        recorder = new RecordTimer(context, new RecordTimer.RecordListener() {

            @Override
            public void onRecordError(int second, String path) {
                LogUtil.e("+++++++++++++++++++++++++++++++++++++:" + second);
                recordSeconds = second;
                audioPath = path;
                jindutiao.stopProgress();
                recordState = 2;
                updateRecordState(2);
                // Sets the counter to the recorder's seconds half a second later; the null check
                // covers unbind having already cleared tvJishiqi because the screen was closed.
                tvJishiqi.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tvJishiqi == null)
                            return;
                        tvJishiqi.setText(second + "s");
                    }
                }, 500);

            }

            @Override
            public void cancel() {
                jindutiao.stopProgress();
                recordState = 0;
                updateRecordState(0);
            }

            @Override
            public void start() {
                // Runs the progress ring for 60 * 1000 ms, the 60-second limit; reaching the end
                // moves to state 2, whose step stops the recorder.
                jindutiao.startProgress(360, (float) (60 * 1000), new AvaterProgressCycleSave.ProgressListener() {
                    @Override
                    public void onProgress(int sec) {
                        if (tvJishiqi != null) {
                            tvJishiqi.setText((sec) + "s");
                        }
                    }

                    @Override
                    public void onFinish() {
                        recordState = 2;
                        updateRecordState(2);
                    }
                });
                // The wave keeps animating until a move to state 0 or 2, or closing the screen,
                // stops it.
                waveView.setDuration(6000);
                waveView.setStyle(Paint.Style.FILL);
                waveView.setColor(R.color.color_violet_B185FF);
                waveView.setStrokeWidth(5);
                waveView.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
                waveView.start();
            }
        });

        // The user info fetched here feeds modifyInfo after upload. If it has not arrived when the
        // upload result does, it is requested again and the user is asked to retry.
        presenter.getUserInfo(userInfoRequestCode);
    }

    /**
     * Applies a recording step to the views and to the recorder or player. Values of 4 and above
     * are handled as 3, so a click during playback lands in the playing case: recordState 3
     * becomes 4 on click, is handled as 3, finds the player playing and stops it back to state 2.
     */
    private void updateRecordState(int newRecordState) {
        if (newRecordState >= 4)
            newRecordState = 3;
        switch (newRecordState) {

            case 0:
                // Idle: forgets the recording and shows only the ready icon.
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
                tvTishi.setText("点击录制一段0-60秒的声音签名");
                break;
            // Recording: starts the recorder; the progress ring and wave begin from its start
            // callback, not here.
            case 1:
                btn_start.setSelected(true);
                tubiaoLuyinZhunbei.setVisibility(View.GONE);
                tubiaoJinxingzhong.setVisibility(View.VISIBLE);
                tubiaoLuyinFinish.setVisibility(View.GONE);
                jindutiao.setVisibility(View.VISIBLE);
                btnShanchu.setVisibility(View.GONE);
                tvTishi.setText("点击完成");
                recorder.startRecording();
                break;
            // Recorded: stops the wave and the recorder and shows the finished icon and the delete
            // button.
            case 2:
                btn_start.setSelected(false);
                tubiaoLuyinZhunbei.setVisibility(View.GONE);
                tubiaoJinxingzhong.setVisibility(View.GONE);
                tubiaoLuyinFinish.setVisibility(View.VISIBLE);
                jindutiao.setVisibility(View.GONE);
                btnShanchu.setVisibility(View.VISIBLE);
                waveView.stop();
                recorder.stopRecording();
                tvTishi.setText("点击播放");
                break;
            // Playing toggles: a press while audio plays stops it and returns to state 2;
            // otherwise the file at audioPath is prepared asynchronously and played.
            case 3:
                btn_start.setSelected(false);
                tvTishi.setText("正在播放");
                if (player.isPlaying()) {
                    ((AnimationDrawable) tubiaoLuyinFinish.getDrawable()).stop();
                    player.stop();
                    player.reset();
                    recordState = 2;
                    updateRecordState(2);
                } else {
                    try {
                        // reset is needed before setDataSource because the same player is reused
                        // after earlier playbacks.
                        player.reset();
                        player.setDataSource(context, Uri.parse(audioPath));
                        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                if (mediaPlayer != null) {
                                    mediaPlayer.start();
                                }
                                ((AnimationDrawable) tubiaoLuyinFinish.getDrawable()).start();
                            }
                        });
                        player.prepareAsync();

                        // When playback ends the animation stops and the state returns to 2, so
                        // the next click plays again.
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                ((AnimationDrawable) tubiaoLuyinFinish.getDrawable()).stop();
                                recordState = 2;
                                updateRecordState(2);
                            }
                        });
                    } catch (Exception e) {
                        // Any exception while setting up playback is reported only as a toast.
                        ToastUtils.showText("播放错误，请稍后重试");
                    }
                }
                break;
        }
    }

    @Override
    protected ProfileEditPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results arrive in onResult2 and
        // onResult3.
        return new ProfileEditPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the animation and recording and releases the player before the base class tears
        // down the screen.
        waveView.stop();
        recorder.stopRecording();
        player.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key stops playback, the wave and the recorder before finishing with the
        // slide-out transition; the event still goes on to the base class afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            player.stop();
            player.reset();
            waveView.stop();
            recorder.stopRecording();
            finish();
            ActivityTransitions.slideOutToBottom((Activity) context);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the four clickable views bound in the ViewBinding class.
     */
    @OnClick({R.id.bar_left_click, R.id.btn_shanchu, R.id.btn_start, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Delete first stops any playback, then asks for confirmation; no second dialog opens
            // while one is showing.
            case R.id.btn_shanchu:
                if (player.isPlaying()) {
                    ((AnimationDrawable) tubiaoLuyinFinish.getDrawable()).stop();
                    player.stop();
                    player.reset();
                    recordState = 2;
                    updateRecordState(2);
                }
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    return;
                }
                confirmDialog = DialogFactory.createCommonConfirmDialog(context).setTexts("温馨提示",
                        "确定删除此文件吗", "", "").setListener(new CommonConfirmDialog.CommonConfirmListener() {
                    @Override
                    public void onOk() {
                        // On confirm the recorded file is deleted and the screen returns to idle.
                        recorder.deleteFile(audioPath);
                        audioPath = "";
                        recordSeconds = 0;
                        recordState = 0;
                        updateRecordState(0);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setupWindow();
                confirmDialog.show();
                break;
            case R.id.bar_left_click:
                // The title-bar back button runs the same teardown as the hardware back key.
                player.stop();
                player.reset();
                waveView.stop();
                recorder.stopRecording();
                finish();
                ActivityTransitions.slideOutToBottom((Activity) context);
                break;
            case R.id.btn_start:
                // Each press advances one step: 0 to 1 starts recording, 1 to 2 stops it, 2 to 3
                // plays, and a press while playing stops playback.
                updateRecordState(++recordState);
                break;
            case R.id.tv_finish:
                // Finish does nothing until a recording exists, that is state 2 or later.
                if (recordState<2)
                    return;
                // A recording with no path or zero seconds is discarded: the screen resets to idle
                // and asks the user to record again.
                if(audioPath.equals("")
                        || recordSeconds==0){
                    recordState = 0;
                    updateRecordState(0);
                    ToastUtils.showText("录制失败，请重新录制！");
                    return;
                }
                // Playback is stopped and the state set back to 2 before the submit starts.
                if (player.isPlaying()) {
                    ((AnimationDrawable) tubiaoLuyinFinish.getDrawable()).stop();
                    player.stop();
                    player.reset();
                    recordState = 2;
                    updateRecordState(2);
                }
                // Submits the path and length with maxDuration as the theme type, the activity's
                // empty lists and maps, and zero for the numeric extras.
                submitVoice("", audioPath, recordSeconds, maxDuration, videoPaths, coverPaths
                        , extraPaths, secondaryPaths, 0, 0
                        , titleMap, subtitleMap, videoInfoByPath, secondVideoInfoByPath, 0, 0);
                KeyboardUtils2.hideSoftInput(context, tvJishiqi);
                break;
        }
    }

    @Override
    public void onStatusChanged(int i, int i1) {

    }

    @Override
    public void onResult3(ResultBean bean, int resp) {
        dismissLoading();
        if (bean.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(bean.desc);
        }
    }

    @Override
    public void onResult2(ResultBean bean, int code) {

        switch (code) {
            case userInfoRequestCode:
                userInfo = (UserInfoBean) bean;
                break;
            case uploadRequestCode:
                // An upload result whose localPath has no record in videoInfoByPath is ignored.
                if (bean instanceof UploadBean) {
                    UploadBean uploadBean = (UploadBean) bean;
                    VideoInfoPackage videoInfoPackage = videoInfoByPath.get(bean.localPath);
                    // Without userInfo the profile cannot be saved, so loading stops, user info is
                    // requested again and the user is told to retry. The path's webUrl stays
                    // empty, so the next finish uploads again.
                    if (videoInfoPackage != null && userInfo == null) {
                        dismissLoading();
                        presenter.getUserInfo(userInfoRequestCode);
                        ToastUtils.showText("保存失败，请稍后重试");
                    } else if (videoInfoPackage != null) {
                        // The record keeps "s;" + src + ";" + duration, while the profile gets src
                        // + "?t=" + duration; for src u and duration 12 these are "s;u;12" and
                        // "u?t=12".
                        videoInfoPackage.webUrl = "s;" + uploadBean.getSrc() + ";" + bean.duration;
                        videoInfoByPath.put(bean.localPath, videoInfoPackage);
                        uploadedUrl = uploadBean.getSrc() + "?t=" + bean.duration;
                        // Every other profile field comes from userInfo unchanged, with the first
                        // label's id, or an empty string when there are no labels.
                        presenter.modifyInfo(userInfo.getName(), userInfo.getPortrait()
                                , userInfo.getIntroduce(), userInfo.getSex(), userInfo.getBirthday()
                                , userInfo.getHeight() + "", userInfo.getWeight() + ""
                                , userInfo.getLive(), userInfo.getLabel().size() > 0 ? userInfo.getLabel().get(0).getId() + "" : ""
                                , uploadBean.getSrc() + "?t=" + bean.duration, saveRequestCode);
                    }
                }
                break;
            case saveRequestCode:
                // A successful save posts the new URL on the default EventBus and closes this
                // screen.
                dismissLoading();
                EventBus.getDefault().post(new VoiceQianMingEvenBusBean(uploadedUrl));
                finish();
                ActivityTransitions.slideOutToBottom((Activity) context);
                break;
        }
    }

    /**
     * Looks up or creates the upload record for audioPath. With no webUrl yet it shows loading and
     * starts the upload, returning false so the caller waits for onResult2; with a webUrl it
     * returns true and starts nothing.
     */
    private boolean uploadVoiceFile(int themeType, String audioPath, String coverPath, long mill, int duration) {
        boolean flag = false;
        VideoInfoPackage pack = videoInfoByPath.get(audioPath);
        if (pack == null) {
            // The record is keyed by the local path so the upload result, which carries localPath,
            // can find it.
            pack = new VideoInfoPackage(themeType, audioPath, coverPath, duration);
            videoInfoByPath.put(audioPath, pack);
        }
        // After a successful upload, finishing again with the same path skips the upload, and
        // submitVoice saves the profile with the uploaded URL instead.
        if (TextUtils.isEmpty(pack.webUrl)) {
            File path = new File(audioPath);
            showLoading();
            presenter.uploadVoiceOneReal(path, audioPath, mill, duration, uploadRequestCode);
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Builds the post bean and saves the profile directly only when uploadVoiceFile reports an
     * earlier upload and userInfo is present; otherwise the save follows the upload result. Only
     * the bean's path, cover path and duration are read back here.
     */
    public void submitVoice(String title, String content, int duration, int theme_type, ArrayList<String> videoPaths,
                            ArrayList<String> imgPaths, ArrayList<String> otherImgPaths,
                            ArrayList<String> otherVideoPaths,
                            int topicId, int secondDuration  , HashMap<String, String> titleMap
            , HashMap<String, String> subtitleMap, HashMap<String, VideoInfoPackage> stringVideoInfoPackageHashMap
            , HashMap<String, VideoInfoPackage> map, int enableType, int enableDay) {

        // Type 2 is passed, the audio path goes in as the media path, and the cover path is null.
        InnerThemeListBean info = buildInnerThemeBean(2, content, null, duration, theme_type, title, "", videoPaths, imgPaths, otherImgPaths, otherVideoPaths,
                topicId, secondDuration, enableType, enableDay);
        // When the file was uploaded before but userInfo is still null, nothing is sent and the
        // click has no visible effect.
        if (uploadVoiceFile(2, info.getVideoPath(), info.getCoverPath(), System.currentTimeMillis(), info.getDuration())
                && userInfo != null) {
            showLoading();
            presenter.modifyInfo(userInfo.getName(), userInfo.getPortrait()
                    , userInfo.getIntroduce(), userInfo.getSex(), userInfo.getBirthday()
                    , userInfo.getHeight() + "", userInfo.getWeight() + ""
                    , userInfo.getLive(), userInfo.getLabel().size() > 0 ? userInfo.getLabel().get(0).getId() + "" : ""
                    , uploadedUrl, saveRequestCode);
        }
    }

    /**
     * Fills an InnerThemeListBean from the arguments and from the user id, name and head picture
     * saved in SpUtils, stamped with the current time in seconds. Any throwable, checked ones
     * included, is rethrown unchanged through sneakyThrow.
     */
    private InnerThemeListBean buildInnerThemeBean(int typType,
                                                   String path,
                                                   String path2, int duration1, int seconds,
                                                   String path4, String path5,
                                                   ArrayList<String> videoPaths,
                                                   ArrayList<String> imgPaths,
                                                   ArrayList<String> otherImgPaths,
                                                   ArrayList<String> otherVideoPaths,
                                                   int innerId1, int duration2, int enable_type, int innerId2) {

        try {
            InnerThemeListBean info = new InnerThemeListBean(0);
            info.setSelf(true);
            // Self status is 2 when App.userStatus is 2 and 1 for every other value.
            if (App.userStatus == 2) {
                info.setSelfStatus(2);
            } else {
                info.setSelfStatus(1);
            }
            info.setContent(path4);
            info.setContent_type(seconds);
            info.setTopic_id(0);

            info.setAuthor_userid(SpUtils.getInt("userid", 0));
            info.setAuthor_username(SpUtils.getString("name", ""));
            info.setPortrait_thumb(SpUtils.getString("userhead", ""));
            info.setCreated_at2(TimeUtils.formatFullDateTime((System.currentTimeMillis() / 1000) + ""));
            info.setTerminal_id(System.currentTimeMillis() / 1000);
            info.setVideoType(typType);
            info.setVideoPath(path);
            info.setCoverPath(path2);
            info.setDuration(duration1);
            // The second media slot is filled only when otherVideoPaths is non-empty, using its
            // first entry as both path and cover; from submitVoice the list is empty, so the slot
            // stays unset.
            if (otherVideoPaths.size() > 0) {
                info.setVideoType2(typType);
                info.setVideoPath2(otherVideoPaths.get(0));
                info.setCoverPath2(otherVideoPaths.get(0));
                info.setDuration2(duration2);
            }
            info.setContent2(path5);
            info.setEnable_day(innerId2);
            info.setEnable_type(enable_type);
            // Video size is read only for type 3, and this screen passes 2. A read or parse
            // failure leaves the size unset, and the retriever is released either way.
            if (typType == 3) {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    media.setDataSource(path);
                    float videoWidth = Float.parseFloat(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    info.setVideoWidth(videoWidth);
                    float videoHeight = Float.parseFloat(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    info.setVideoHeight(videoHeight);
                } catch (Exception e) {

                } finally {
                    media.release();
                }
            }


            return info;
        } catch (Throwable e) {
            // Because sneakyThrow is declared to return RuntimeException, the call can be written
            // as a throw, so the compiler accepts this branch without a return value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; at the
        // call site T is inferred as RuntimeException, which needs no throws clause.
        throw (T) thrown;
    }

    @Override
    public void showLoading(int code) {

    }

    @Override
    public void hideLoading(int code) {

    }




}
