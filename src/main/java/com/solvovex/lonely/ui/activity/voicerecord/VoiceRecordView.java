/*
 * Records microphone audio into an MP3 file while sending the same PCM to a speech recognizer, and
 * drives a dialog that shows live volume, a cancel hint and a ten-second countdown. show() must
 * run first on a Looper thread, because it builds the handler, the icon table and the dialog that
 * startRecording() and both worker threads use. startRecording() opens the file, the AudioRecord
 * and the encoder, then starts run() on its own thread, which keeps reading while state is
 * RECORDING. stopRecording() or cancelRecording() change that state from the UI side, and run()
 * then finishes the encoder and either deletes the file or reports its clamped duration.
 * VolumeHintThread polls volumeLevel, which run() writes, and RecordHandler turns its messages
 * into UI changes.
 */
package com.solvovex.lonely.ui.activity.voicerecord;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.idst.util.SpeechRecognizer;
import com.example.drift.bottle.mp3recorder.Mp3EncodeThread;
import com.example.drift.bottle.mp3recorder.PcmFormat;
import com.example.drift.bottle.mp3recorder.util.LameUtil;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.util.ImageFileUtils;
import com.solvovex.lonely.util.PcmConverter;
import com.solvovex.lonely.util.resource.ResourceIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

public class VoiceRecordView implements java.lang.Runnable
{
    private static final int DEFAULT_SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    private static final PcmFormat audioEncoding;
    private static final int CHANNEL_COUNT = 1;
    private static final int MP3_BITRATE = 32;
    private static final int MP3_QUALITY = 7;
    private static final int FRAME_SAMPLES = 160;
    static final int STATE_IDLE = 0;
    static final int STATE_RECORDING = 1;
    static final int STATE_ERROR = -1;
    static final int STATE_STOPPED = 7;
    static final int SAMPLE_RATE = 16000;
    static final int FRAME_SIZE = 640;
    /**
     * Static, so every instance shares it, and volatile because the UI thread sets it while the
     * record thread reads it after its loop. startRecording and the end of run() clear it.
     */
    private static volatile boolean isCancelled = false;
    /**
     * Written by the record thread after each read as a value in 0..100 from calculateVolume, and
     * polled by VolumeHintThread.
     */
    private int volumeLevel;
    /**
     * Shared with the record thread: run() keeps reading only while this is STATE_RECORDING, so
     * any other value ends capture at its next loop check.
     */
    private int state = STATE_IDLE;
    private RecordListener listener;
    private Activity activity;
    private VoiceRecordView.VolumeHintThread volumeThread;
    private AudioRecord audioRecord;
    private Thread recordThread;
    private CardView cardView;
    private ImageView volumeImage;
    private TextView hintText;
    private Dialog dialog;
    private int bufferSize;
    private int minBufferSize;
    private short[] audioBuffer;
    private Mp3EncodeThread mp3Encoder;
    private File outputFile;
    private File recordFile;
    private boolean failed;
    private int durationSeconds;
    private SpeechRecognizer speechRecognizer;
    private static String recordPath;
    private static final int MSG_CANCEL_THRESHOLD = 5;
    private static int[] volumeIconIds;

    /**
     * True while the countdown runs. RecordHandler then stops changing hint colours by volume and
     * treats message 5 as an abort trigger unless swipeEnabled is set.
     */
    private boolean countingDown = false;
    /**
     * When true, reaching the cancel zone during the countdown only shows the cancel hint instead
     * of calling abortRecording.
     */
    public boolean swipeEnabled = false;

    /**
     * Does nothing when no poller exists. The poller exits after its current 200 ms sleep and
     * posts nothing more.
     */
    private void stopVolumeThread() {
        if (volumeThread != null) {
            volumeThread.requestStop();
            volumeThread = null;
        }
    }

    // Peak amplitude of 16-bit little-endian PCM, scaled to 0..100.
    private int calculateVolume(byte[] audioBytes, int readCount) {
        int maxSample = 0;
        // Steps two bytes at a time and reads each pair as an unsigned little-endian 16-bit value.
        // readCount is a byte count, and a zero or negative count skips the loop and yields 0.
        for (int i = 0; i < readCount; i += 2) {
            int sample = (audioBytes[i] & 0xff) + ((audioBytes[i + 1] & 0xff) << 8);
            // Values of 32768 and above are negative samples in two's complement, and 65535 -
            // sample turns them into a magnitude, so 0xFFFF becomes 0.
            if (sample >= 32768) {
                sample = 65535 - sample;
            }
            if (sample > maxSample) {
                maxSample = sample;
            }
        }
        // The largest magnitude, 32767, shifted right by 7 is 255, and 255 / 2.55 is 100. Example:
        // a peak of 12800 gives 100, then 39.2, which truncates to 39.
        return (int) ((maxSample >> 7) / 2.55);
    }

    /**
     * Called by RecordHandler when the cancel zone is reached during the countdown with swipe
     * disabled. stopRecording already dismisses the dialog and stops the poller; this method adds
     * the cancel callback and deletes the file.
     */
    private void abortRecording() {
        // isCancelled is set before stopRecording changes the state, so run() deletes the file.
        isCancelled = true;
        stopRecording();
        stopVolumeThread();
        listener.onRecordCancelled();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (recordFile != null) {
            recordFile.delete();
        }
    }

    private void notifyRecordingStopped() {
        listener.onRecordStopped();
    }

    /**
     * Created by initResources on the thread that calls show(), so messages posted by the volume
     * thread are handled on that thread.
     */
    Handler handler;

    /**
     * Must run before anything posts to handler. Icon indexes 0..4 are volume levels and index 5
     * is the cancel icon, matching the msg.what values from VolumeHintThread and showCancelHint.
     */
    private void initResources() {
        this.handler = new VoiceRecordView.RecordHandler(this.activity);
        volumeIconIds = new int[]{
                ResourceIds.getDrawableRes(this.activity, "jmui_mic_1"),
                ResourceIds.getDrawableRes(this.activity, "jmui_mic_2"),
                ResourceIds.getDrawableRes(this.activity, "jmui_mic_3"),
                ResourceIds.getDrawableRes(this.activity, "jmui_mic_4"),
                ResourceIds.getDrawableRes(this.activity, "jmui_mic_5"),
                ResourceIds.getDrawableRes(this.activity, "jmui_cancel_record")
        };
    }

    /**
     * If the poller cannot start, tears the session down: it sends the stop callback, dismisses
     * the dialog and calls stopRecording, which also ends any capture loop.
     */
    private void startVolumeThread() {
        try {
            volumeThread = new VoiceRecordView.VolumeHintThread();
            volumeThread.start();
        } catch (RuntimeException e) {
            notifyRecordingStopped();
            dismissDialog();
            if (volumeThread != null) {
                volumeThread.requestStop();
                volumeThread = null;
            }
            this.stopRecording();
        }
    }

    public void cancelRecording() {
        // The order matters: isCancelled is set before stopRecording changes the state, so run()
        // sees it when its loop ends and deletes the file.
        isCancelled = true;
        this.stopRecording();
        // run() deletes the file again once the encoder has finished; File.delete on a missing
        // file just returns false.
        if(this.recordFile!=null) {
            this.recordFile.delete();
        }
    }

    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public int getState() {
        return this.state;
    }

    @Override
    public void run() {
        // Runs on recordThread, which startRecording starts. The finally block releases
        // audioRecord on every exit path, including the early return after a failed prepare.
        try{
            int numRead;
            // A negative result aborts before any capture. State returns to IDLE and the encoder
            // is finished. The finally block still releases audioRecord.
            int rtn = speechRecognizer.start();
            if (rtn < 0) {
                speechRecognizer.stop();
                state = STATE_IDLE;
                audioRecord.stop();
                failed = true;
                mp3Encoder.finish();
           } else {
                // Each pass reads up to bufferSize shorts and converts the whole buffer to bytes.
                // It sends them to the recognizer and the encoder only if samples arrived and
                // recording is still running.
                while (this.state == 1) {
                    numRead = this.audioRecord.read(this.audioBuffer, 0, this.bufferSize);
                    byte[] modifiedBuffer  = PcmConverter.toBytes(audioBuffer);
                    if ((numRead > 0) && (this.state == 1)) {
                        int rtMp3 = speechRecognizer.sendAudio(modifiedBuffer, modifiedBuffer .length);
                        mp3Encoder.encode(this.audioBuffer, numRead);
                        // A failed sendAudio ends capture from this thread. The state becomes
                        // STOPPED without the stopRecording callbacks, and the code after the loop
                        // still finishes and reports the file.
                        if (rtMp3 < 0) {
                            this.state = STATE_STOPPED;
                            break;
                        } else {
                            // numRead counts shorts, so numRead * 2 is the byte count that
                            // calculateVolume expects.
                            this.volumeLevel = calculateVolume(modifiedBuffer, numRead * 2);
                        }
                    } else {
                        // An empty or late read still updates the level, and a negative numRead
                        // gives 0.
                        this.volumeLevel = calculateVolume(modifiedBuffer, numRead * 2);
                    }
                }
                // Capture stops first, then the recognizer. The state then returns to IDLE so
                // startRecording may run again, and the encoder flushes the file before it is
                // deleted or measured.
                this.audioRecord.stop();
                speechRecognizer.stop();
                this.state = STATE_IDLE;
                mp3Encoder.finish();
                if (isCancelled) {
                    if (recordFile != null) {
                        recordFile.delete();
                    }
                } else {
                    // Same path as recordFile, which the encoder was given.
                    outputFile = new File(recordPath + ".mp3");
                    if (outputFile != null && outputFile.exists()) {
                        MediaPlayer mPlayer = new MediaPlayer();
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(outputFile);
                            mPlayer.setDataSource(fis.getFD());
                            // Prepared only to read the duration. If preparing fails, the player
                            // is released and no finish callback is sent.
                            mPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mPlayer.release();
                            return;
                        } finally {
                            if (fis != null) {
                                try {
                                    fis.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Milliseconds become whole seconds clamped to 1..60: 450 ms gives 0, then
                        // 1, and 75000 ms gives 75, then 60.
                        durationSeconds = mPlayer.getDuration() / 1000;
                        mPlayer.release();
                        durationSeconds = (durationSeconds < 1) ? 1 : durationSeconds;
                        durationSeconds = durationSeconds > 60 ? 60 : durationSeconds;
                        // Posted to the UI thread because run() executes on the record thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onRecordFinished(durationSeconds, outputFile.getAbsolutePath());
                                }
                            }
                        });
                    }
                }
                // Cleared after both outcomes, so a cancel does not carry over to the next
                // session.
                isCancelled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    /**
     * Message 5 switches the hint and the icon to cancel. Stopping the poller keeps its next level
     * message from replacing the cancel icon within 200 ms.
     */
    public void showCancelHint() {
        this.handler.sendEmptyMessage(MSG_CANCEL_THRESHOLD);
        stopVolumeThread();
    }

    /**
     * Starts a poller only when none exists, so calling show() and then startRecording leaves a
     * single poller running.
     */
    public void ensureVolumeThread() {
        if (volumeThread == null) {
            volumeThread = new VolumeHintThread();
            volumeThread.start();
        }
    }

    /**
     * Needs show() first, because the dialog and the handler come from it. The dialog is shown
     * before the state check, so a refused call still shows it.
     */
    public void startRecording(SpeechRecognizer speechRecognizer) {
        dialog.show();
        if (this.state != STATE_IDLE) {
            throw new IllegalStateException("Current state is: " + this.state);
        }
        this.state = STATE_RECORDING;
        // Cleared here as well as at the end of run(), so a cancel from an earlier session cannot
        // delete this file.
        isCancelled = false;
        this.speechRecognizer = speechRecognizer;
        ImageFileUtils.ensureDirectory(AppConstants.ROOT_DIR + "/voice");
        new DateFormat();
        // Names the file by the current time to the second, so two starts within one second share
        // one path.
        recordPath = AppConstants.ROOT_DIR + "/voice" + File.separator + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
        recordFile = new File(recordPath + ".mp3");
        // Creation errors are only logged; the encoder still receives this File.
        try {
            recordFile.createNewFile();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Rounds the minimum buffer up to a whole number of 160-frame periods. Example: a
            // 1400-byte minimum at 2 bytes per frame is 700 frames; 700 % 160 = 60, adding 100
            // gives 800 frames, or 1600 bytes.
            bufferSize = AudioRecord.getMinBufferSize(
                    DEFAULT_SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    audioEncoding.getAudioFormat());
            int bytesPerFrame = audioEncoding.getBytesPerFrame();
            int frameSize = bufferSize / bytesPerFrame;
            if (frameSize % FRAME_SAMPLES != 0) {
                frameSize += (FRAME_SAMPLES - frameSize % FRAME_SAMPLES);
                bufferSize = frameSize * bytesPerFrame;
            }
            this.audioRecord = new AudioRecord(
                    AUDIO_SOURCE,
                    DEFAULT_SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    audioEncoding.getAudioFormat(),
                    bufferSize);
            // Holds bufferSize shorts, which is the count run() asks AudioRecord to read.
            audioBuffer = new short[bufferSize];
            LameUtil.init(DEFAULT_SAMPLE_RATE, CHANNEL_COUNT, DEFAULT_SAMPLE_RATE, MP3_BITRATE, MP3_QUALITY);
            mp3Encoder = new Mp3EncodeThread(recordFile, bufferSize);
            mp3Encoder.start();
            // AudioRecord calls the encoder on the encoder's handler every 160 frames, which at
            // 16000 Hz is every 10 ms.
            audioRecord.setRecordPositionUpdateListener(mp3Encoder, mp3Encoder.getHandler());
            audioRecord.setPositionNotificationPeriod(FRAME_SAMPLES);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Encoder errors are swallowed so the caller receives the IllegalStateException. The state
        // is reset to IDLE first so a later start is allowed.
        if ((this.audioRecord == null) || (this.audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED)) {
            this.state = STATE_IDLE;
            try {
                mp3Encoder.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            throw new IllegalStateException("Failed to initialize AudioRecord!");
        }
        // Capture starts before the reader thread, which begins reading into audioBuffer at once.
        // A poller started by show() is reused if it is still alive.
        this.audioRecord.startRecording();
        this.recordThread = new Thread(this);
        this.recordThread.start();
        ensureVolumeThread();
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Prepares the handler, the icons and the dialog but does not show the dialog; startRecording
     * does that. Must run on a Looper thread because it creates the Handler.
     */
    public void show(Activity activity, RecordListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.initResources();
        // Stops any poller left from an earlier session before a new one is started below.
        this.stopVolumeThread();
        this.dialog = new Dialog(this.activity, ResourceIds.getStyleRes(this.activity, "jmui_record_voice_dialog"));
        this.dialog.setContentView(ResourceIds.getLayoutRes(this.activity, "jmui_dialog_record_voice"));
        this.volumeImage = (ImageView) this.dialog.findViewById(ResourceIds.getIdRes(this.activity, "jmui_volume_hint_iv"));
        this.cardView = (CardView) this.dialog.findViewById(ResourceIds.getIdRes(this.activity, "cardview_bg"));
        this.hintText = (TextView) this.dialog.findViewById(ResourceIds.getIdRes(this.activity, "jmui_record_voice_tv"));
        this.hintText.setText(this.activity.getString(ResourceIds.getStringRes(this.activity, "jmui_move_to_cancel_hint")));
        if (this.listener != null) {
            this.startVolumeThread();
        }
        this.listener.onDialogShown();
    }

    /**
     * Starts the 10-second countdown: message 50 carries restTime 10, and RecordHandler chains the
     * later ticks. The handler sets countingDown to true on the first tick whatever the argument
     * was.
     */
    public void startCountdown(Boolean enabled) {
        this.countingDown = enabled;
        Message msg = this.handler.obtainMessage();
        msg.what = 50;
        Bundle data = new Bundle();
        data.putInt("restTime", 10);
        msg.setData(data);
        msg.sendToTarget();
    }

    /**
     * Only RECORDING moves to STOPPED, and other states stay as they are, yet the callback and the
     * dialog dismissal run on every call. The record thread notices the change at its next loop
     * check.
     */
    public void stopRecording() {
        if (state == STATE_RECORDING) {
            this.state = STATE_STOPPED;
        }
        // Drops pending countdown ticks, which RecordHandler posts with what 51..60.
        this.handler.removeMessages(51, null);
        this.handler.removeMessages(52, null);
        this.handler.removeMessages(53, null);
        this.handler.removeMessages(54, null);
        this.handler.removeMessages(55, null);
        this.handler.removeMessages(56, null);
        this.handler.removeMessages(57, null);
        this.handler.removeMessages(58, null);
        this.handler.removeMessages(59, null);
        this.handler.removeMessages(60, null);
        // Reset so that later volume messages update the hint and colour again.
        this.countingDown = false;
        stopVolumeThread();

        notifyRecordingStopped();
        dismissDialog();
    }

    /**
     * onTimeout follows stopRecording when the countdown reaches zero. onRecordCancelled comes
     * only from abortRecording and onRecordStopped from every stopRecording. onRecordFinished runs
     * on the UI thread with 1..60 seconds and the file path.
     */
    public interface RecordListener {
        void onDialogShown();

        void onTimeout();

        void onRecordFinished(int duration, String path);

        void onRecordStopped();

        void onRecordCancelled();
    }

    /**
     * Polls volumeLevel every 200 ms and posts its bucket as msg.what, which RecordHandler uses as
     * an icon index.
     */
    private class VolumeHintThread extends Thread {
        /**
         * Volatile, so a stop requested from the UI thread is seen by the polling loop.
         */
        private volatile boolean running = true;

        public void requestStop() {
            this.running = false;
        }

        @Override
        public void run() {
            while (this.running) {
                try {
                    // An interrupt only cuts the sleep short and is logged; the loop ends only
                    // through requestStop.
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Checked again after sleeping, so a stop requested during the sleep posts nothing
                // more.
                if (this.running) {
                    try {
                        // Buckets: 0 maps to 1, 1..9 to 0, 10..15 to 1, 16..21 to 2, 22..37 to 3,
                        // and 38 and above to 4. For example, level 39 shows the fifth icon.
                        if (volumeLevel == 0) {
                            handler.sendEmptyMessage(1);
                            continue;
                        }
                        if (volumeLevel < 10) {
                            handler.sendEmptyMessage(0);
                            continue;
                        }
                        if (volumeLevel < 16) {
                            handler.sendEmptyMessage(1);
                            continue;
                        }
                        if (volumeLevel < 22) {
                            handler.sendEmptyMessage(2);
                            continue;
                        }
                        if (volumeLevel < 38) {
                            handler.sendEmptyMessage(3);
                            continue;
                        }
                        handler.sendEmptyMessage(4);
                        continue;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Messages with a restTime extra drive the countdown. Any other message reads restTime as -1
     * and updates the hint text, the colour and the volume icon.
     */
    private class RecordHandler extends Handler {
        /**
         * Weak, so pending delayed messages do not keep the activity alive; messages that arrive
         * after it has been collected are ignored.
         */
        private final WeakReference<Activity> activityRef;

        public RecordHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = this.activityRef.get();
            if (activity != null) {
                Bundle data = msg.getData();
                int restTime = data.getInt("restTime", -1);
                if (restTime > 0) {
                    countingDown = true;
                    Message countdownMsg = this.obtainMessage();
                    // Tick codes run from 51 for restTime 10 up to 60 for restTime 1, and each
                    // tick carries restTime - 1 one second later. These are the codes that
                    // stopRecording removes.
                    countdownMsg.what = 60 - restTime + 1;
                    Bundle minusData = new Bundle();
                    minusData.putInt("restTime", restTime - 1);
                    countdownMsg.setData(minusData);
                    this.sendMessageDelayed(countdownMsg, 1000L);
                    // Shows the seconds left: 10 on the first tick and 1 on the last.
                    hintText.setText(String.format(activity.getString(ResourceIds.getStringRes(activity, "jmui_rest_record_time_hint")), restTime));
                } else {
                    // Reached by the what-60 message one second after restTime 1 was shown, so
                    // recording stops ten seconds after startCountdown.
                    if (restTime == 0) {
                        stopRecording();
                        listener.onTimeout();
                        countingDown = false;
                    } else {
                        // Outside the countdown, msg.what 0..4 restores the normal hint and
                        // background, and 5 switches to the cancel look.
                        if (!countingDown) {
                            if (msg.what < MSG_CANCEL_THRESHOLD) {
                                hintText.setText(activity.getString(ResourceIds.getStringRes(activity, "jmui_move_to_cancel_hint")));
                                cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.record_normal_bg));
                            } else {
                                hintText.setText(activity.getString(ResourceIds.getStringRes(activity, "jmui_cancel_record_voice_hint")));
                                cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.record_cancel_bg));
                            }
                        } else {
                            // During the countdown only the cancel message changes the look, so
                            // volume messages leave the remaining-time hint visible.
                            if (msg.what == MSG_CANCEL_THRESHOLD) {
                                cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.record_cancel_bg));
                                hintText.setText(activity.getString(ResourceIds.getStringRes(activity, "jmui_cancel_record_voice_hint")));
                                if(!swipeEnabled){
                                    abortRecording();
                                }
                            }
                        }
                        // msg.what must be 0..5 to index the icon table; message 5 shows the
                        // cancel icon.
                        volumeImage.setImageResource(VoiceRecordView.volumeIconIds[msg.what]);
                    }
                }
            }
        }
    }

    static {
        // PCM_16BIT supplies both the AudioRecord format and the bytes per frame used when
        // rounding the buffer.
        audioEncoding = PcmFormat.PCM_16BIT;
    }
}
