/*
 * Records microphone audio at 16000 Hz mono into a time-named MP3 file, with no dialog or
 * recognizer, and reports the duration and path through RecordCallback. show() supplies the
 * activity and the callback, and must come before stopRecording or the end of a recording, since
 * both use them. startRecording() builds the AudioRecord and the encoder thread, then starts run()
 * on a new thread that reads and encodes while state is RECORDING. stopRecording() or
 * cancelRecording() end that loop from outside. run() then finishes the file and either deletes it
 * or measures it and posts onRecordFinished on the UI thread.
 */
package com.solvovex.lonely.ui.activity.voicerecord;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.drift.bottle.mp3recorder.Mp3EncodeThread;
import com.example.drift.bottle.mp3recorder.PcmFormat;
import com.example.drift.bottle.mp3recorder.util.LameUtil;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.util.ImageFileUtils;
import com.solvovex.lonely.util.PcmConverter;
import com.solvovex.lonely.util.resource.ResourceIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class VoiceRecorder implements java.lang.Runnable {
    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    private static final int CHANNEL_COUNT = 1;
    private static final int MP3_BITRATE = 32;
    private static final int MP3_QUALITY = 7;
    private static final int FRAME_SAMPLES = 160;
    private static final int MSG_CANCEL_THRESHOLD = 5;
    private static int[] volumeIconIds;

    static final int STATE_IDLE = 0;
    static final int STATE_RECORDING = 1;
    static final int STATE_STOPPED = 7;

    static final int STATE_ERROR = -1;
    static final int SAMPLE_RATE = 16000;
    static final int FRAME_SIZE = 640;


    /**
     * Written by the record thread after each read; always in 0..100.
     */
    private int volumeLevel;
    /**
     * Read by the record thread to decide whether to keep reading; any value other than RECORDING
     * ends its loop.
     */
    private int state = STATE_IDLE;
    private boolean released;
    private RecordCallback listener;
    private Activity activity;
    private AudioRecord audioRecord;
    private Thread recordThread;
    private CardView cardView;
    private ImageView volumeImage;
    private TextView hintText;
    private int minBufferSize;
    private int frameLength;
    private short[] audioBuffer;
    private Mp3EncodeThread mp3Encoder;
    private File outputFile;
    private File tempFile;

    private int durationSeconds;
    private static String recordPath;

    /**
     * Static, so all instances share it. startRecording clears it, and cancelRecording sets it
     * before stopping.
     */
    private static boolean cancelled = false;

    private static final int DEFAULT_SAMPLE_RATE = 16000;
    private static final PcmFormat audioEncoding = PcmFormat.PCM_16BIT;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;

    // Peak amplitude of 16-bit little-endian PCM, scaled to 0..100.
    private int calculateVolume(byte[] buffer, int readSamples) {
        int maxSample = 0;
        int j = 0;
        int k = 0;
        // readSamples bounds the byte index, so pairs are read only from the first readSamples
        // bytes, and a zero or negative count returns 0.
        while (j < readSamples) {
            int sample = (buffer[j] & 0xff) + ((buffer[j + 1] & 0xff) << 8);
            // Values of 32768 and above are negative samples; 65535 - sample turns them into a
            // magnitude, and k keeps the running peak.
            int magnitude = sample >= 32768 ? 65535 - sample : sample;
            if (magnitude > k) {
                k = magnitude;
            }

            maxSample = k;

            j += 2;
        }
        // A peak of 32767 shifted right by 7 is 255, and 255 / 2.55 is 100. Example: a peak of
        // 2560 gives 20, then 7.8, which truncates to 7.
        double volume = (maxSample >> 7) / 2.55;
        return (int)volume;
    }

    /**
     * Needs show() first, since listener is set only there.
     */
    private void notifyRecordingStopped() {
        listener.onRecordStopped();
    }

    private void initHintIcons() {
        volumeIconIds = new int[]{
                ResourceIds.getDrawableRes(this.activity, "jmui_mic_1"),
                ResourceIds.getDrawableRes(this.activity, "jmui_mic_2"),
                ResourceIds.getDrawableRes(this.activity, "jmui_mic_3"),
                ResourceIds.getDrawableRes(this.activity, "jmui_mic_4"),
                ResourceIds.getDrawableRes(this.activity, "jmui_mic_5"),
                ResourceIds.getDrawableRes(this.activity, "jmui_cancel_record")
        };
    }

    public void cancelRecording() {
        // Must come before stopRecording, so the record thread sees it when it leaves its loop.
        cancelled = true;
        this.stopRecording();
        // run() also deletes the file once the encoder finishes; deleting a missing file just
        // returns false.
        if(this.tempFile!=null) {
            this.tempFile.delete();
        }
    }


    public int getState() {
        return this.state;
    }

    /**
     * Refuses to start unless the state is IDLE, so a second start while the record thread runs
     * throws.
     */
    public void startRecording() {
        if (this.state != STATE_IDLE) {
            throw new IllegalStateException("Current state is: " + this.state);
        }
        this.state = STATE_RECORDING;
        cancelled = false;
        ImageFileUtils.ensureDirectory(AppConstants.ROOT_DIR + "/voice");
        new DateFormat();
        // Named by the time to the second; two starts within one second reuse the same path.
        recordPath = AppConstants.ROOT_DIR + "/voice" + File.separator + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
        tempFile = new File(recordPath + ".mp3");
        try {
            tempFile.createNewFile();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Rounds the minimum buffer up to whole 160-frame periods. Example: 1400 bytes at 2
            // bytes per frame is 700 frames, padded to 800 frames, or 1600 bytes.
            minBufferSize = AudioRecord.getMinBufferSize(
                    DEFAULT_SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    audioEncoding.getAudioFormat());
            int bytesPerFrame = audioEncoding.getBytesPerFrame();
            frameLength = minBufferSize / bytesPerFrame;
            if (frameLength % FRAME_SAMPLES != 0) {
                frameLength += (FRAME_SAMPLES - frameLength % FRAME_SAMPLES);
                minBufferSize = frameLength * bytesPerFrame;
            }
            this.audioRecord = new AudioRecord(
                    AUDIO_SOURCE,
                    DEFAULT_SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    audioEncoding.getAudioFormat(),
                    minBufferSize);
            audioBuffer = new short[minBufferSize];
            LameUtil.init(DEFAULT_SAMPLE_RATE, CHANNEL_COUNT, DEFAULT_SAMPLE_RATE, MP3_BITRATE, MP3_QUALITY);
            mp3Encoder = new Mp3EncodeThread(tempFile, minBufferSize);
            mp3Encoder.start();
            audioRecord.setRecordPositionUpdateListener(mp3Encoder, mp3Encoder.getHandler());
            // AudioRecord notifies the encoder on its handler every 160 frames, which is every 10
            // ms at 16000 Hz.
            audioRecord.setPositionNotificationPeriod(FRAME_SAMPLES);
        } catch (IOException e) {
            e.printStackTrace();
            // Cleared so the check below treats an encoder setup failure like an AudioRecord
            // failure.
            mp3Encoder = null;
        }
        // On any setup failure, the encoder is finished, the AudioRecord is released and the state
        // returns to IDLE before the throw, so a later start is allowed.
        if ((this.audioRecord == null) || (this.audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) || (mp3Encoder == null)) {
            if (mp3Encoder != null) {
                try {
                    mp3Encoder.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (this.audioRecord != null) {
                this.audioRecord.release();
            }
            this.state = STATE_IDLE;
            throw new IllegalStateException("Failed to initialize AudioRecord!");
        }
        this.audioRecord.startRecording();
        this.recordThread = new Thread(this);
        this.recordThread.start();
    }

    /**
     * prepareUi runs only with a non-null listener, and onDialogShown is then called on that
     * listener.
     */
    public void show(Activity activity, RecordCallback listener) {
        this.activity = activity;
        this.listener = listener;
        if (listener != null) {
            this.prepareUi();
        }
        this.listener.onDialogShown();
    }

    private void prepareUi() {
    }

    /**
     * Stops without setting cancelled, so run() keeps the file and reports it as finished.
     */
    public void onCancelSignal(Boolean enabled) {
        this.stopRecording();
    }

    /**
     * Only RECORDING becomes STOPPED, while the callback fires on every call; run() sees the
     * change at its next loop check.
     */
    public void stopRecording() {
        if (state == STATE_RECORDING) {
            this.state = STATE_STOPPED;
        }
        notifyRecordingStopped();
    }

    @Override
    public void run() {
        try {
            // Each pass reads up to minBufferSize shorts and encodes only positive reads made
            // while still recording.
            while (this.state == STATE_RECORDING) {
                int readSamples = this.audioRecord.read(this.audioBuffer, 0, this.minBufferSize);
                byte[] pcmBuffer = PcmConverter.toBytes(this.audioBuffer);
                if (readSamples > 0 && this.state == 1) {
                    mp3Encoder.encode(this.audioBuffer, readSamples);
                }
                this.volumeLevel = this.calculateVolume(pcmBuffer, readSamples);
            }
            // Capture stops and the state returns to IDLE, then the encoder flushes the file
            // before it is deleted or measured.
            this.audioRecord.stop();
            this.state = STATE_IDLE;
            mp3Encoder.finish();
            if (cancelled) {
                if (tempFile != null) {
                    tempFile.delete();
                }
            } else {
                outputFile = new File(recordPath + ".mp3");
                if (outputFile != null && outputFile.exists()) {
                    MediaPlayer mPlayer = new MediaPlayer();
                    // try-with-resources closes the stream on both paths. If preparing fails, the
                    // player is released and no callback is sent.
                    try (FileInputStream fis = new FileInputStream(outputFile)) {
                        mPlayer.setDataSource(fis.getFD());
                        mPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mPlayer.release();
                        return;
                    }
                    // Clamped to 1..60 seconds: 400 ms gives 0, then 1, and 90000 ms gives 90,
                    // then 60.
                    durationSeconds = mPlayer.getDuration() / 1000;
                    mPlayer.release();
                    durationSeconds = (durationSeconds < 1) ? 1 : durationSeconds;
                    durationSeconds = durationSeconds > 60 ? 60 : durationSeconds;
                    // Posted to the UI thread because run() executes on recordThread.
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
            cancelled = false;
        } catch (Exception e) {
            e.printStackTrace();
            // Reset so a failed session does not block the next startRecording; the finally block
            // still releases the recorder.
            this.state = STATE_IDLE;
        } finally {
            if (this.audioRecord != null) {
                this.audioRecord.release();
            }
        }

    }

    /**
     * onDialogShown comes from show() and onRecordStopped from every stopRecording.
     * onRecordFinished runs on the UI thread with 1..60 seconds and the absolute path.
     */
    public interface RecordCallback {
        void onDialogShown();
        void onRecordFinished(int duration, String path);
        void onRecordStopped();
    }
}
