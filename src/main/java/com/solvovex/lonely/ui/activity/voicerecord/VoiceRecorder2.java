/*
 * Records 16 kHz microphone audio to an MP3 file and drives the hint dialog with volume, cancel
 * and countdown feedback. init must run first, on a Looper thread: it creates RecordHandler, the
 * icon table and the RecordDialog and, given a callback, starts a monitor thread that turns the
 * latest volumeLevel into handler messages. startRecording opens an AudioRecord and
 * Mp3EncodeThread and runs this object's loop on a new thread, feeding PCM to the encoder until
 * state leaves STATE_RECORDING. Stop and cancel paths change that state. The loop then deletes the
 * file, or measures it and reports it through RecordCallback on the UI thread.
 */
package com.solvovex.lonely.ui.activity.voicerecord;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;

import androidx.appcompat.app.AppCompatActivity;

import com.example.drift.bottle.mp3recorder.util.LameUtil;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ImageFileUtils;
import com.solvovex.lonely.util.PcmConverter;
import com.solvovex.lonely.util.resource.ResourceIds;

import mp3.encoder.Mp3EncodeThread;
import mp3.encoder.PcmFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

/**
 * 录音
 */
public class VoiceRecorder2 implements Runnable {

    /**
     * state moves IDLE to RECORDING in startRecording, RECORDING to STOPPING in stopRecording, and
     * STOPPING back to IDLE when the run loop ends. It is volatile because the UI thread writes it
     * while the recording thread polls it.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_STOPPING = 7;

    /**
     * Handler codes 0..4 are volume levels and 5 is the cancel zone. Each code also indexes
     * volumeIconRes, whose sixth entry is the cancel icon. Codes 50..60 carry the rest-time
     * countdown.
     */
    private static final int MSG_CANCEL_ZONE = 5;

    private static final int AUDIO_SOURCE_MIC = MediaRecorder.AudioSource.MIC;
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final PcmFormat AUDIO_FORMAT = PcmFormat.PCM_16BIT;
    private static final int CHANNEL_COUNT = 1;
    private static final int MP3_BITRATE = 32;       //声音录制率
    private static final int MP3_QUALITY = 7;        //声音录制质量
    /**
     * Frames per encoder notification. At SAMPLE_RATE 16000 that is 160 / 16000 = 10 ms of audio.
     */
    private static final int FRAME_SIZE = 160;

    private File recordFile;
    /**
     * Static, so every instance shares it. The run loop builds the MP3 path from whatever
     * startRecording set last.
     */
    private static String recordPathPrefix;
    private File mp3File;
    private int durationSeconds;
    private int volumeLevel;
    private Handler handler;
    private RecordStateListener stateListener;
    private RecordCallback callback;
    private Activity activity;
    /**
     * Also static. stopRecording sets it before changing state, and the run loop reads it to
     * choose between deleting the file and reporting it, then resets it to false.
     */
    private static boolean cancelled = false;
    private VolumeMonitorThread volumeMonitor;
    private AudioRecord audioRecord;
    private RecordDialog hintDialog;
    private int bufferSize;
    private short[] pcmBuffer;
    private Mp3EncodeThread encoder;
    private volatile int state = STATE_IDLE;
    private boolean allowCancel = false;
    /**
     * True while the rest-time countdown runs. During that time, volume messages no longer switch
     * the hint text.
     */
    private boolean inRestCountdown = false;
    private int[] volumeIconRes;

    //停止监听
    private void stopVolumeMonitor() {
        if (volumeMonitor != null) {
            volumeMonitor.stopMonitoring();
            volumeMonitor = null;
        }
    }

    // 取小端 16 位采样的最大幅度，换算为 0~100 左右的音量值
    private int calculateVolume(byte[] data, int length) {
        int max = 0;
        for (int i = 0; i < length; i += 2) {
            int signed = 0xFF & data[i + 1];
            signed <<= 8;
            signed |= 0xFF & data[i];
            int level = signed;
            // Unsigned values 32768..65535 are negative samples, and 65535 - level folds them to a
            // magnitude. For example, 0xFFFF (-1) gives 0 and 0x8000 gives 32767.
            if (level >= 32768) {
                level = 65535 - level;
            }
            if (level > max) {
                max = level;
            }
        }
        // max is at most 32767, so max >> 7 is at most 255, and dividing by 2.55 maps it to
        // 0..100. For max 32767 this gives 255 / 2.55 = 100. A negative length skips the loop and
        // yields 0.
        return (int) (((max >> 7) / 2.55));
    }

    /**
     * Beyond stopRecording(true), this tells the callback the recording was discarded, reports
     * state 2 to the listener and deletes the file at once. callback is called directly, so init
     * must have set it.
     */
    private void cancelRecord() {
        stopRecording(true);
        cancelled = true;
        stopVolumeMonitor();
        callback.onRecordDiscarded();
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
        if (stateListener != null) {
            stateListener.onStateChanged(2);
        }

        if (recordFile != null) {
            boolean delete = recordFile.delete();
            AppLog.debug(VoiceRecorder2.class.getSimpleName(), "cancelRecord path=" + recordFile.getAbsolutePath() + ",delete=" + delete);
        }
    }

    private void notifyRecordAborted() {
        callback.onRecordAborted();
    }

    /**
     * If creating or starting the monitor thread throws a RuntimeException, the recording is torn
     * down: the callback hears an abort, the dialog closes and stopRecording runs.
     */
    private void startVolumeMonitor() {
        try {
            volumeMonitor = new VolumeMonitorThread();
            volumeMonitor.start();
        } catch (RuntimeException e) {
            notifyRecordAborted();
            dismissHintDialog();
            if (volumeMonitor != null) {
                volumeMonitor.stopMonitoring();
                volumeMonitor = null;
            }
            stopRecording();
        }
    }

    public void stopRecording() {
        stopRecording(false);
    }

    private void stopRecording(boolean discard) {
        // The flag is set before the state change, so the recording thread sees whether to
        // delete the file when it leaves STATE_RECORDING.
        cancelled = discard;
        if (state == STATE_RECORDING) {
            state = STATE_STOPPING;
        }
        // Clears the volume-level messages 0..4 and the countdown messages 50..60. The
        // cancel-zone message keeps its queue entry.
        for (int i = 0; i <= 4; ++i) {
            handler.removeMessages(i);
        }
        for (int i = 50; i <= 60; ++i) {
            handler.removeMessages(i);
        }

        // Clearing inRestCountdown lets later volume messages update the hint again.
        // onRecordAborted is sent on every stop, whether or not it discards.
        inRestCountdown = false;
        notifyRecordAborted();
        dismissHintDialog();
    }

    /**
     * Unlike cancelRecord, this sends no onRecordDiscarded and no listener update. It only stops
     * with discard set and deletes the file. If the run loop deletes the same file again,
     * File.delete just returns false.
     */
    public void discardRecording() {
        stopRecording(true);
        cancelled = true;

        if (recordFile != null) {
            boolean delete = recordFile.delete();
            AppLog.debug(VoiceRecorder2.class.getSimpleName(), "cancel delete=" + delete + ",newFile=" + recordFile.getAbsolutePath());
        }
    }

    /**
     * Stops only the monitor thread, not the recording. ensureVolumeMonitor starts a new one.
     */
    public void pauseVolumeMonitor() {
        if (volumeMonitor != null) {
            volumeMonitor.stopMonitoring();
            volumeMonitor = null;
        }
    }

    public void dismissHintDialog() {
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
    }

    public int getState() {
        return state;
    }

    /**
     * RecordHandler uses the no-argument Handler constructor, so this must run on a thread with a
     * Looper. It must also run before any call that posts to handler. handler is created before
     * the monitor starts because that thread posts to it every 200 ms.
     */
    public void init(AppCompatActivity activity, VoiceRecorder2.RecordCallback callback) {
        this.activity = activity;
        this.callback = callback;
        handler = new RecordHandler(this);
        volumeIconRes = new int[]{
                ResourceIds.getDrawableRes(activity, "jmui_mic_1"),
                ResourceIds.getDrawableRes(activity, "jmui_mic_2"),
                ResourceIds.getDrawableRes(activity, "jmui_mic_3"),
                ResourceIds.getDrawableRes(activity, "jmui_mic_4"),
                ResourceIds.getDrawableRes(activity, "jmui_mic_5"),
                ResourceIds.getDrawableRes(activity, "jmui_cancel_record")
        };

        // Stops any monitor left from an earlier init before a new dialog and monitor replace it.
        stopVolumeMonitor();
        hintDialog = new RecordDialog(activity);
        // With a null callback, neither the monitor nor onRecordStarted runs.
        if (this.callback != null) {
            startVolumeMonitor();
            this.callback.onRecordStarted();
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                if (state == STATE_RECORDING) {
                    // read fills up to bufferSize shorts and returns the count read or a negative
                    // error code. Only a positive count reaches the encoder, and state is checked
                    // again so nothing is queued after a stop request.
                    int readSize = audioRecord.read(pcmBuffer, 0, bufferSize);
                    byte[] pcm8 = PcmConverter.toBytes(pcmBuffer);
                    if (readSize > 0 && state == STATE_RECORDING) {
                        encoder.enqueue(pcmBuffer, readSize);
                    }
                    // volumeLevel is overwritten on each pass and sampled by the monitor thread.
                    // readSize * 2 is the byte count of the shorts read.
                    volumeLevel = calculateVolume(pcm8, readSize * 2);


                } else {
                    // Reached once state leaves STATE_RECORDING. The recorder stops, state returns
                    // to IDLE so startRecording may run again, and the encoder is asked to finish.
                    audioRecord.stop();
                    state = STATE_IDLE;
                    encoder.requestStop();
                    if (cancelled) {
                        // delete recorded audio file here
                        if (recordFile != null) {
                            boolean delete = recordFile.delete();
                            AppLog.debug(VoiceRecorder2.class.getSimpleName(), "run mAudioRecordFile path=" + recordFile.getAbsolutePath() + "，delete=" + delete);
                        }
                    } else {
                        String path = recordPathPrefix
                                + ".mp3";      //录音文件路径
                        mp3File = new File(path);
                        if (mp3File.exists()) {
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try (FileInputStream mp3Input = new FileInputStream(mp3File)) {
                                mediaPlayer.setDataSource(mp3Input.getFD());
                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            try {
                                // Duration is in whole seconds, clamped to 1..60. For example, 400
                                // ms gives 0 and then 1, and 75400 ms gives 75 and then 60.
                                durationSeconds = mediaPlayer.getDuration() / 1000;
                                if (durationSeconds < 1) {
                                    durationSeconds = 1;
                                } else if (durationSeconds > 60) {
                                    durationSeconds = 60;
                                }

                                // run executes on its own thread, so the result is posted to the
                                // UI thread.
                                activity.runOnUiThread(() -> {
                                    if (callback != null) {
                                        callback.onRecordFinished(durationSeconds, mp3File.getAbsolutePath());
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                mediaPlayer.release();
                            }
                        }
                    }
                    // Resetting cancelled means the next recording starts with false, and the
                    // break ends this thread.
                    cancelled = false;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Releases the AudioRecord whether the loop ended normally or through an exception.
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    /**
     * Queues the cancel-zone message and stops the monitor, so later volume messages do not
     * overwrite the cancel hint.
     */
    public void showCancelZone() {
        handler.sendEmptyMessage(MSG_CANCEL_ZONE);
        stopVolumeMonitor();
    }

    public void ensureVolumeMonitor() {
        if (volumeMonitor == null) {
            volumeMonitor = new VolumeMonitorThread();
            volumeMonitor.start();
        }
    }

    /**
     * 开始录音
     *
     * @throws IllegalStateException
     */
    public void startRecording(boolean needShowHint) {
        // The dialog is shown before the state check, so it appears even when the call then
        // throws.
        if (hintDialog != null && needShowHint) {
            hintDialog.show();
        }

        // Prevent re-start recording unnecessarily.
        if (state != STATE_IDLE) {
            throw new IllegalStateException("Current state is: " + state);
        }
        // State is set before any setup, so a second call throws at once. The IOException path
        // below resets it to IDLE.
        state = STATE_RECORDING;

        // 创建目录
        ImageFileUtils.ensureDirectory(AppConstants.ROOT_DIR + "/voice");

        // 格式化文件路径
        recordPathPrefix = AppConstants.ROOT_DIR + "/voice"
            + File.separator
            + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));

        // 创建文件
        recordFile = new File(recordPathPrefix + ".mp3");
        try {
            // createNewFile returns false when a file with this second-resolution name already
            // exists, and that result is only logged.
            boolean createNewFile = recordFile.createNewFile();
            AppLog.debug(VoiceRecorder2.class.getSimpleName(), "recordTo path=" + recordFile.getAbsolutePath() + ",createNewFile=" + createNewFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT.getAudioFormat());
            // 缓冲区帧数对齐到 FRAME_SIZE 的整数倍
            int bytesPerFrame = AUDIO_FORMAT.getBytesPerFrame();
            // Rounds the frame count up to a multiple of FRAME_SIZE. For example, if bufferSize
            // were 1300 bytes with 2 bytes per frame, 650 frames become 650 + 150 = 800 and
            // bufferSize becomes 1600.
            int frameSize = bufferSize / bytesPerFrame;
            if (frameSize % FRAME_SIZE != 0) {
                frameSize += (FRAME_SIZE - frameSize % FRAME_SIZE);
                bufferSize = frameSize * bytesPerFrame;
            }

            audioRecord = new AudioRecord(AUDIO_SOURCE_MIC, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT.getAudioFormat(), bufferSize);

            // The buffer holds bufferSize shorts, and run asks read for that many.
            pcmBuffer = new short[bufferSize];
            LameUtil.init(SAMPLE_RATE, CHANNEL_COUNT, SAMPLE_RATE, MP3_BITRATE, MP3_QUALITY);
            encoder = new Mp3EncodeThread(recordFile, bufferSize);
            encoder.start();
            // The encoder gets position callbacks on its own handler every FRAME_SIZE frames,
            // which is every 10 ms.
            audioRecord.setRecordPositionUpdateListener(encoder, encoder.getEncodeHandler());
            audioRecord.setPositionNotificationPeriod(FRAME_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
            // When encoder setup fails, state returns to IDLE and the AudioRecord is released, so
            // a later startRecording can try again.
            state = STATE_IDLE;
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            throw new IllegalStateException("Failed to create encoder", e);
        }
        if (audioRecord == null || audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            throw new IllegalStateException("Failed to initialize AudioRecord!");
        }

        // Recording starts before the run thread exists. Samples wait in the AudioRecord buffer
        // until the first read.
        audioRecord.startRecording();
        new Thread(this).start();
    }

    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    /**
     * Starts the countdown with message 50 carrying restTime 10. The handler then chains one
     * message per second down to 0 and sets inRestCountdown true on each tick, whatever value is
     * passed here.
     */
    public void startRestCountdown(Boolean inRestCountdown) {
        this.inRestCountdown = inRestCountdown;
        final Message msg = handler.obtainMessage();
        msg.what = 50;
        Bundle data = new Bundle();
        data.putInt("restTime", 10);
        msg.setData(data);
        msg.sendToTarget();
    }

    public void setStateListener(RecordStateListener stateListener) {
        this.stateListener = stateListener;
    }

    private class VolumeMonitorThread extends Thread {

        private volatile boolean running = true;

        /**
         * Only sets the flag, so the thread exits after its current sleep.
         */
        public void stopMonitoring() {
            running = false;
        }

        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Checks again after the sleep, so a monitor stopped during the 200 ms wait posts
                // no stale level.
                if (!running) {
                    break;
                }

                try {
                    // Maps volumeLevel to icon index 0..4. A value of 0 (silence or a failed read)
                    // shows 1, 1..9 gives 0, 10..15 gives 1, 16..21 gives 2, 22..37 gives 3, and
                    // 38 and up gives 4. For example, 20 sends message 2.
                    if (volumeLevel == 0) {
                        handler.sendEmptyMessage(1);
                    } else if (volumeLevel < 10) {
                        handler.sendEmptyMessage(0);
                    } else if (volumeLevel < 16) {
                        handler.sendEmptyMessage(1);
                    } else if (volumeLevel < 22) {
                        handler.sendEmptyMessage(2);
                    } else if (volumeLevel < 38) {
                        handler.sendEmptyMessage(3);
                    } else {
                        handler.sendEmptyMessage(4);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Holds the recorder weakly and ignores messages once the recorder is gone or has no dialog.
     */
    private static class RecordHandler extends Handler {

        private final WeakReference<VoiceRecorder2> recorderRef;

        public RecordHandler(VoiceRecorder2 recorder) {
            this.recorderRef = new WeakReference<VoiceRecorder2>(recorder);
        }

        @Override
        public void handleMessage(Message msg) {
            VoiceRecorder2 recorder = recorderRef.get();
            if (recorder == null || recorder.hintDialog == null) {
                return;
            }
            Bundle data = msg.getData();
            // Messages without a restTime extra read as -1 and take the volume and cancel branch.
            // Countdown messages carry 10 down to 0.
            int restTime = data.getInt("restTime", -1);
            if (restTime > 0) {
                recorder.inRestCountdown = true;
                Message message = this.obtainMessage();
                // For restTime 10, the next message is what 51 with restTime 9, and so on up to
                // what 60 with restTime 0. Each code stays inside the 50..60 range that
                // stopRecording removes.
                message.what = 60 - restTime + 1;
                Bundle data1 = new Bundle();
                data1.putInt("restTime", restTime - 1);
                message.setData(data1);
                this.sendMessageDelayed(message, 1000);
                recorder.hintDialog.setHintWithArg("jmui_rest_record_time_hint", restTime);
                if (recorder.stateListener != null) {
                    recorder.stateListener.onRestTimeTick(restTime);
                }
            } else if (restTime == 0) {
                recorder.stopRecording();
                recorder.callback.onRestTimeout();
                recorder.inRestCountdown = false;
            } else {
                // Outside the countdown, volume messages 0..4 restore the normal hint and color
                // and report state 1. Message 5 switches to the cancel hint and color and reports
                // state 5.
                if (!recorder.inRestCountdown) {
                    if (msg.what < 5) {
                        recorder.hintDialog.setHint("jmui_move_to_cancel_hint");
                        recorder.hintDialog.setBackgroundColor(R.color.record_normal_bg);
                        if (recorder.stateListener != null) {
                            recorder.stateListener.onStateChanged(1);
                        }
                    } else {
                        if (recorder.stateListener != null) {
                            recorder.stateListener.onStateChanged(5);
                        }
                        recorder.hintDialog.setHint("jmui_cancel_record_voice_hint");
                        recorder.hintDialog.setBackgroundColor(R.color.record_cancel_bg);
                    }
                } else if (msg.what == MSG_CANCEL_ZONE) {
                    if (recorder.stateListener != null) {
                        recorder.stateListener.onStateChanged(1);
                    }
                    recorder.hintDialog.setBackgroundColor(R.color.record_normal_bg);
                    recorder.hintDialog.setHint("jmui_move_to_cancel_hint");
                    if (!recorder.allowCancel) {
                        recorder.cancelRecord();
                    }
                }
                // msg.what is 0..5 here and picks the icon. Countdown messages never reach this
                // line.
                recorder.hintDialog.setVolumeIcon(recorder.volumeIconRes[msg.what]);
            }
        }
    }

    public interface RecordStateListener {
        void onStateChanged(int state);

        void onRestTimeTick(int restTime);
    }

    public interface RecordCallback {
        void onRecordStarted();

        void onRecordFinished(int duration,String mediaContent);

        void onRecordDiscarded();

        void onRecordAborted();

        void onRestTimeout();
    }
}
