/*
 * Bottom-anchored panel that records a voice clip, lets the user replay it, and uploads it. Taps
 * on sendIcon step a five-value status machine (idle, recording, recorded, playing, playback
 * stopped); timeText restarts recording, hintText sends, and a tap on the backdrop cancels and
 * hides. The recorder and the shared AudioPlayerHelper report back through listeners, which
 * re-enable sendIcon after a transition disables it and filter player events by filePath and a
 * non-idle status. Two one-second tickers count recording up to 59 seconds and playback up to the
 * recorded length; that count, not the recorder's duration, is uploaded.
 */
package com.solvovex.lonely.ui.views.record;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.solvovex.lonely.R;
import com.solvovex.lonely.databinding.LayoutVoiceRecordBinding;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.voicerecord.VoiceRecordHelper;
import com.solvovex.lonely.data.upload.UploadManager;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.dialog.LoadingDialog;

import java.io.File;

public class VoiceRecordLayout extends FrameLayout {
    private final LayoutVoiceRecordBinding binding;
    /**
     * Created only when the context is a LifecycleOwner; every use null-checks it, so without one
     * taps still change status but nothing is recorded.
     */
    private VoiceRecordHelper recorder;
    /**
     * Reason handed to onRecordInvalid when send is tapped without a file; set by the backdrop
     * cancel and by the too-short check.
     */
    private String errorMessage;
    /**
     * Package-private, like recordSeconds, filePath and loadingDialog, because
     * RecordUploadCallback reads them.
     */
    RecordCallback listener;
    // 0 idle, 1 recording, 2 recorded, 3 playing, 4 playback stopped
    private int status = 0;
    /**
     * Counted by the one-second ticker, not taken from the recorder. It also caps the playback
     * counter and is the duration sent with the upload and passed to upload callbacks.
     */
    int recordSeconds = 0;
    /**
     * Counted by the playback ticker; reset by startPlayback and no longer advanced once it
     * reaches recordSeconds.
     */
    private int playSeconds = 0;
    /**
     * Path of the finished recording; empty means nothing to send, which the hintText click checks
     * with isEmpty.
     */
    String filePath;
    final LoadingDialog loadingDialog;
    /**
     * When its delay expires, each ticker posts the real update once more instead of running it
     * directly, so removeCallbacks on the ticker cancels only a pending delay, not an update it
     * has already posted.
     */
    private final Runnable recordTicker = () -> post(this::updateRecordTime);
    private final Runnable playTicker = () -> post(this::updatePlayTime);

    /**
     * Removing first keeps a single pending tick, so a repeated onStart cannot make the count
     * advance twice per second.
     */
    private void scheduleRecordTick() {
        removeCallbacks(recordTicker);
        postDelayed(recordTicker, 1000);
    }

    public VoiceRecordLayout(@NonNull Context context) {
        this(context, null);
    }

    public VoiceRecordLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecordLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VoiceRecordLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutVoiceRecordBinding.inflateWithAttach(LayoutInflater.from(context), this, true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.C1_60));
        // Gravity BOTTOM is written into the panel child's own params object, which is then also
        // set as this view's params; without existing params the fallback is full width, content
        // height.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.recordLayout.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.gravity = Gravity.BOTTOM;
        setLayoutParams(params);
        loadingDialog = new LoadingDialog(context);
        // Each branch moves status one step; 0→1 and 1→2 leave sendIcon disabled until the
        // recorder's onStart or onError callback enables it again, and 3 and 4 toggle playback
        // with the player callbacks re-enabling it.
        binding.sendIcon.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (status == 0) {
                status = 1;
                if (recorder != null) {
                    recorder.startRecordWithPermission(v.getContext());
                }
                // The count restarts here, but the first tick is scheduled by the recorder's
                // onStart, not by this click.
                recordSeconds = 0;
                updateUi();
                binding.sendIcon.setEnabled(false);
            } else if (status == 1) {
                status = 2;
                // Stops the counter at the current second; the recorder's onError callback, which
                // this class treats as the finished result, then stores the path and shows the
                // recorded state, so updateUi is not called here.
                removeCallbacks(recordTicker);
                if (recorder != null) {
                    recorder.stopRecord();
                }
                binding.sendIcon.setEnabled(false);
            } else if (status == 2) {
                status = 3;
                startPlayback();
                updateUi();
            } else if (status == 3) {
                status = 4;
                stopPlayback();
                updateUi();
            } else if (status == 4) {
                status = 3;
                startPlayback();
                updateUi();
            }
        });

        updateUi();

        // Tapping the dimmed backdrop cancels whatever is in progress: recording and this file's
        // playback stop, a non-idle state is reported as an error, and the fields return to idle
        // before the view hides.
        setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (recorder != null) {
                recorder.stopRecord();
            }
            // Only stops the shared player if it is playing this recording, leaving other audio
            // alone.
            if (AudioPlayerHelper.getInstance().isPlayingPath(filePath)) {
                AudioPlayerHelper.getInstance().stop();
                AudioPlayerHelper.getInstance().release();
            }
            if (status != 0) {
                if (listener != null) {
                    listener.onRecordError("录制中断");
                }
            }
            status = 0;
            removeCallbacks(recordTicker);
            filePath = "";
            // Kept so a later send tap with no file reports this reason through onRecordInvalid.
            errorMessage = "录制中断";
            recordSeconds = 0;
            updateUi();
            setVisibility(GONE);
        });
        // Giving the panel a click listener makes it clickable, so taps on it are consumed there
        // instead of reaching the backdrop's cancel listener.
        binding.recordLayout.setOnClickListener(v -> com.bytedance.applog.tracker.Tracker.onClick(v));

        // Re-record: discards the file and any playback and counts again from zero; sendIcon,
        // disabled by stopPlayback, is re-enabled by the recorder's onStart.
        binding.timeText.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            status = 1;
            removeCallbacks(recordTicker);
            filePath = "";
            stopPlayback();
            if (recorder != null) {
                recorder.startRecordWithPermission(v.getContext());
            }
            recordSeconds = 0;
            updateUi();
        });
        // Send: onSendClick fires on every tap before validation; with no file the panel hides and
        // reports errorMessage, otherwise the loading dialog stays up until RecordUploadCallback
        // dismisses it.
        binding.hintText.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (listener != null) {
                listener.onSendClick();
            }
            if (TextUtils.isEmpty(filePath)) {
                setVisibility(GONE);
                if (listener != null) {
                    listener.onRecordInvalid(errorMessage);
                }
                return;
            }
            File file = new File(filePath);
            loadingDialog.show();
            // recordSeconds is the ticker count, so a clip stopped after 4 ticks uploads with
            // duration 4 rather than the duration the recorder reports.
            UploadManager.getInstance().uploadAudio(file, recordSeconds, new RecordUploadCallback(this));
        });
        // The recorder and player hooks need a LifecycleOwner; any other context gets a layout
        // with no recorder and no playback callbacks.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            recorder = new VoiceRecordHelper(lifecycleOwner);
            recorder.setListener(new VoiceRecordHelper.RecordListener() {
                @Override
                public void onStart() {
                    binding.sendIcon.setEnabled(true);
                    scheduleRecordTick();
                }

                @Override
                public void onResult() {

                }

                @Override
                public void onCancel() {
                    // A cancelled recording returns to idle; the UI update is posted to the view's
                    // queue rather than run inline.
                    status = 0;
                    post(VoiceRecordLayout.this::updateUi);
                }

                @Override
                public void onError(int duration, String path) {
                    if (status == 0) {
                        //已经取消了
                        return;
                    }
                    // Handled as the end of recording: ignored after a backdrop cancel, otherwise
                    // it stores the path and moves to recorded.
                    status = 2;
                    filePath = path;
                    // The check uses the ticker count, not duration: stopping before the first
                    // tick, for example after 0.8 s with count 0, is treated as too short and
                    // resets to idle with an error.
                    if (recordSeconds < 1) {
                        errorMessage = "声音太短了";
                        filePath = "";
                        recordSeconds = 0;
                        status = 0;
                        if (listener != null) {
                            listener.onRecordError("声音太短了");
                        }
                    }
                    AppLog.debug(VoiceRecordLayout.class.getSimpleName(), "onRecordFinished duration=" + duration + ",path=" + path);
                    // Runs for both outcomes, so sendIcon is re-enabled whether the state ended as
                    // recorded or as idle.
                    post(() -> {
                        binding.sendIcon.setEnabled(true);
                        updateUi();
                    });
                }
            });
            if (context instanceof AppCompatActivity) {
                recorder.startRecord((AppCompatActivity) context);
            }
            // Registered on the shared player with the lifecycle owner; since the player reports
            // for any path, three handlers ignore events for other files and events after a
            // cancel.
            AudioPlayerHelper.getInstance().addBoundTo(lifecycleOwner, new AudioPlayerHelper.PlaybackListener() {
                @Override
                public void onCompletion(String playingPath) {
                    super.onCompletion(playingPath);
                    if (!TextUtils.equals(playingPath, filePath)) {
                        return;
                    }
                    if (status == 0) {
                        //已经取消了
                        return;
                    }
                    // Playback finished on its own: the tick stops and the panel shows the stopped
                    // state, keeping the last counted second because case 4 does not overwrite
                    // statusText.
                    removeCallbacks(playTicker);
                    status = 4;
                    updateUi();
                }

                @Override
                public void onError(String playingPath, String message) {
                    // Errors are forwarded without the path and status filter the other handlers
                    // use, so any playback error reaches the listener.
                    super.onError(playingPath, message);
                    if (listener != null) {
                        listener.onRecordError(message);
                    }
                }

                @Override
                public void onPrepared(String playingPath) {
                    super.onPrepared(playingPath);
                    if (!TextUtils.equals(playingPath, filePath)) {
                        return;
                    }
                    if (status == 0) {
                        //已经取消了
                        return;
                    }
                    // Counting starts only once the player is ready, and sendIcon, disabled by
                    // startPlayback, becomes usable again.
                    removeCallbacks(playTicker);
                    postDelayed(playTicker, 1000);
                    binding.sendIcon.setEnabled(true);
                }

                @Override
                public void onStop(String playingPath) {
                    super.onStop(playingPath);
                    if (!TextUtils.equals(playingPath, filePath)) {
                        return;
                    }
                    if (status == 0) {
                        //已经取消了
                        return;
                    }
                    // A manual stop from the status 3 tap ends here: the button disabled by
                    // stopPlayback is re-enabled and the tick cancelled.
                    binding.sendIcon.setEnabled(true);
                    removeCallbacks(playTicker);
                }
            });

        }


    }

    /**
     * Advances the playback counter once per second until it equals recordSeconds, then returns
     * without rescheduling, which ends the ticker; a 5-second clip shows 01 through 05 and stops.
     */
    private void updatePlayTime() {
        if (playSeconds >= recordSeconds) {
            return;
        }
        playSeconds += 1;
        AppLog.debug(VoiceRecordLayout.class.getSimpleName(), "updatePlayTime second=" + playSeconds);
        String second;
        // Two-digit padding: 7 becomes "07", 12 stays "12".
        if (playSeconds >= 10) {
            second = String.valueOf(playSeconds);
        } else {
            second = "0" + playSeconds;
        }
        binding.statusText.setText(getResources().getString(R.string.voice_record_time, second));
        removeCallbacks(playTicker);
        postDelayed(playTicker, 1000);
    }

    /**
     * Runs once per second while recording; at 59 it stops the recorder instead of counting, so
     * recordSeconds never exceeds 59.
     */
    private void updateRecordTime() {
        // Cleared first so the reschedule at the end leaves exactly one pending tick.
        removeCallbacks(recordTicker);

        if (recordSeconds >= 59) {
            if (recorder != null) {
                recorder.stopRecord();
            }
            // Status is set here because this stop happens without a tap on sendIcon.
            status = 2;
            post(this::updateUi);
            return;
        }
        recordSeconds += 1;
        AppLog.debug(VoiceRecordLayout.class.getSimpleName(), "updateRecordTime second=" + recordSeconds);
        String second;
        if (recordSeconds >= 10) {
            second = String.valueOf(recordSeconds);
        } else {
            second = "0" + recordSeconds;
        }
        binding.statusText.setText(getResources().getString(R.string.voice_record_time, second));
        // Share of the 60-second limit as a percentage; float division avoids integer truncation
        // to 0, so 30 s gives 50 and 59 s gives 98.
        int progress = (int) ((recordSeconds / 60f) * 100);
        binding.progressView.setProgress(progress);
        postDelayed(recordTicker, 1000);
    }


    /**
     * Renders the current status; every path first shows the animations, and only idle swaps them
     * for the idle layout and mic icon.
     */
    private void updateUi() {
        AppLog.debug(VoiceRecordLayout.class.getSimpleName(), "updateUi mStatus=" + status);
        setRecordViewsVisible(true);
        switch (status) {
            case 0:
                setRecordViewsVisible(false);
                binding.recordAnim.pauseAnimation();
                binding.recordAnim.clearAnimation();
                binding.recordAnim.setProgress(0f);
                binding.pulseAnim.pauseAnimation();
                binding.pulseAnim.clearAnimation();
                binding.pulseAnim.setProgress(0f);
                binding.statusText.setText(getResources().getString(R.string.voice_record_time, "00"));
                binding.tipText.setText("点击开始录制你的开场白");
                binding.timeText.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.sendIcon.setImageResource(R.mipmap.icon_voice_record);
                binding.progressView.setProgress(0);
                break;
            case 1:
                binding.recordAnim.clearAnimation();
                binding.recordAnim.playAnimation();
                binding.pulseAnim.clearAnimation();
                binding.pulseAnim.playAnimation();
                binding.statusText.setText(getResources().getString(R.string.voice_record_time, "00"));
                binding.tipText.setText("点击停止录制");
                binding.timeText.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.sendIcon.setImageResource(R.mipmap.icon_voice_stop_record);
                binding.progressView.setProgress(0);
                break;
            // The recorded state shows the final count and leaves the progress bar at its last
            // recording value.
            case 2:
                binding.recordAnim.pauseAnimation();
                binding.recordAnim.clearAnimation();
                binding.recordAnim.setProgress(0f);
                binding.pulseAnim.pauseAnimation();
                binding.pulseAnim.clearAnimation();
                binding.pulseAnim.setProgress(0f);
                String second;
                if (recordSeconds >= 10) {
                    second = String.valueOf(recordSeconds);
                } else {
                    second = "0" + recordSeconds;
                }
                binding.statusText.setText(getResources().getString(R.string.voice_record_time, second));
                binding.tipText.setText("点击试听");
                binding.timeText.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.VISIBLE);
                binding.sendIcon.setImageResource(R.mipmap.icon_voice_play);
                break;
            // statusText and progress restart at zero; the playback ticker then writes 01 onward.
            case 3:
                binding.recordAnim.clearAnimation();
                binding.recordAnim.playAnimation();
                binding.pulseAnim.clearAnimation();
                binding.pulseAnim.playAnimation();
                binding.statusText.setText(getResources().getString(R.string.voice_record_time, "00"));
                binding.tipText.setText("播放中");
                binding.timeText.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.VISIBLE);
                binding.sendIcon.setImageResource(R.mipmap.icon_voice_play_pause);
                binding.progressView.setProgress(0);
                break;
            // statusText is left untouched so the last playback second stays visible.
            case 4:
                binding.recordAnim.clearAnimation();
                binding.recordAnim.pauseAnimation();
                binding.pulseAnim.clearAnimation();
                binding.pulseAnim.pauseAnimation();
                binding.tipText.setText("点击试听");
                binding.timeText.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.VISIBLE);
                binding.sendIcon.setImageResource(R.mipmap.icon_voice_play);
                binding.progressView.setProgress(0);
                break;
        }
    }

    /**
     * The animations and the idle layout plus mic icon are always shown in opposite states.
     */
    private void setRecordViewsVisible(boolean visible) {
        binding.recordAnim.setVisibility(visible ? VISIBLE : GONE);
        binding.pulseAnim.setVisibility(visible ? VISIBLE : GONE);
        binding.idleLayout.setVisibility(visible ? GONE : VISIBLE);
        binding.micIcon.setVisibility(visible ? GONE : VISIBLE);
    }

    /**
     * sendIcon stays disabled until the player's onPrepared for this file re-enables it, so a
     * double tap cannot start playback twice.
     */
    private void startPlayback() {
        playSeconds = 0;
        binding.sendIcon.setEnabled(false);
        AudioPlayerHelper.getInstance().play(filePath);
    }

    /**
     * Public so hosts can stop playback; it stops the shared player whatever it is playing, and
     * sendIcon is re-enabled only by the player's onStop for this file.
     */
    public void stopPlayback() {
        binding.sendIcon.setEnabled(false);
        AudioPlayerHelper.getInstance().stop();
    }

    public void setListener(RecordCallback listener) {
        this.listener = listener;
    }

    /**
     * Prepares the panel for a new recording and shows it; recordSeconds and errorMessage keep
     * their previous values until the next recording, cancel or too-short result changes them.
     */
    public void reset() {
        binding.sendIcon.setEnabled(true);
        status = 0;
        this.filePath = "";
        updateUi();
        setVisibility(VISIBLE);
    }

    /**
     * Events the panel raises to its host; upload results arrive through RecordUploadCallback with
     * the recorded path and counted seconds.
     */
    public interface RecordCallback {
        /**
         * 录制结果
         *
         * @param error    错误信息
         * @param filePath 文件地址
         * @param duration 时长
         */
        void onUploadFailure(String error, String filePath, int duration);

        /**
         * 录制结果
         *
         * @param url      地址
         * @param filePath 文件地址
         * @param duration 时长
         */
        void onUploadSuccess(String url, String filePath, int duration);

        /**
         * 录制结果
         *
         * @param error 错误信息
         */
        void onRecordError(String error);

        /**
         * Fired on every send tap, before the file check.
         */
        void onSendClick();

        /**
         * Fired when send is tapped with no file, carrying errorMessage, which is null if no
         * cancel or too-short result has set it yet.
         */
        void onRecordInvalid(String error);
    }
}
