/*
 * Drives a VoiceRecorder dialog shown on an Activity and enforces the timing rules for a
 * hold-to-record gesture. startRecording stores the press time and arms a 61-second timeout. After
 * a 500 ms delay on a Timer thread, it posts to the main looper to start the recorder and notify
 * the listener. stopRecording measures the time since the press: under one second it cancels the
 * take, and up to 60 seconds it stops normally. The timers are cancelled when the recorder reports
 * a stop, so pending tasks do not fire later.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import com.solvovex.lonely.ui.activity.voicerecord.VoiceRecorder;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class RecordTimer {
    private Context context;
    private VoiceRecorder recorder;
    /**
     * Despite its name, startRecording sets this as the press time, and stopRecording measures
     * elapsed time from it.
     */
    long startTime;
    long stopTime;
    long endTime;
    RecordListener callback;
    /**
     * A cancelled java.util.Timer cannot schedule again, so newStartTimer replaces it after
     * stopTimers. timerCancelled records that this is needed.
     */
    private Timer startTimer = new Timer();
    private Timer limitTimer;
    private boolean timerCancelled = false;
    private final float density = 300;

    private void cancelRecording() {
        callback.cancel();
    }

    public RecordTimer(Context context, RecordTimer.RecordListener callback) {
        this.context = context;
        this.callback = callback;
        recorder = new VoiceRecorder();
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // here.
        recorder.show((android.app.Activity) context, new VoiceRecorder.RecordCallback() {
            @Override
            public void onRecordFinished(int length, String time) {
                // The recorder's finished event is passed to onRecordError unchanged.
                callback.onRecordError(length, time);
            }

            @Override
            public void onRecordStopped() {
                // Cancelling both timers here stops a delayed start or the timeout from firing
                // after the recorder has already stopped.
                stopTimers();
            }

            @Override
            public void onDialogShown() {

            }
        });
    }

    /**
     * Only startTimer is flagged as cancelled. limitTimer needs no flag because scheduleTimeout
     * always creates a new one.
     */
    private void stopTimers() {
        if (startTimer != null) {
            startTimer.cancel();
            startTimer.purge();
            timerCancelled = true;
        }
        if (limitTimer != null) {
            limitTimer.cancel();
            limitTimer.purge();
        }
    }

    public void onResume() {


    }

    private Timer newStartTimer() {
        startTimer = new Timer();
        timerCancelled = false;
        return startTimer;
    }


    private void startRecorder() {
        recorder.startRecording();
    }

    // 超过60秒自动结束录音
    private void scheduleTimeout() {
        // A new Timer is made for each recording. The delay 1000 * 60 + 1000 = 61000 ms is one
        // second past the 60 s bound used in stopRecording.
        limitTimer = new Timer();
        limitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, not the main thread.
                recorder.onCancelSignal(true);
                limitTimer.cancel();
            }

        }, 1000 * 60 + 1000);
    }


    public interface RecordListener {
        void onRecordError(int length, String time);

        void start();


        void cancel();
    }

    /**
     * Any exception during deletion, including a null name, is swallowed.
     */
    public void deleteFile(String name) {
        try {
            File file = new File(name);
            file.delete();
        } catch (Exception e) {
        }
    }

    public void onPause() {

    }

    public void startRecording() {
        stopTime = System.currentTimeMillis();
        // The timeout is armed even when storage is not mounted and the recorder never starts.
        scheduleTimeout();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (timerCancelled || startTimer == null) {
                startTimer = newStartTimer();
            }
            // The start is delayed by 500 ms, so a release within 500 ms reaches stopRecording's
            // first branch. That branch cancels this timer before the recorder starts.
            startTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    new Handler(context.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                startRecorder();
                                callback.start();
                            } catch (Exception e) {
                                // Any exception while starting is reported to the user as a
                                // missing permission.
                                ToastUtils.showText("请开启录音权限和读写内存卡权限");
                            }
                        }
                    });
                }
            }, 500);

        } else {
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showText("暂无外部存储卡");
                }
            });
        }
    }


    public void stopRecording() {
        endTime = System.currentTimeMillis();
        LogUtil.e("+++++++++++++++++++++++++++++++++++++:" + (endTime - stopTime));
        // For example, at 300 ms the delayed start is still pending, so the timers are cancelled
        // before the recorder is cancelled. At 800 ms the recorder has already started at 500 ms,
        // so only the recording is cancelled.
        if (endTime - stopTime < 500) {
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    stopTimers();
                    recorder.cancelRecording();
                    ToastUtils.showText("录制时间太短了");
                    callback.cancel();
                }
            });

        } else if (endTime - stopTime < 1000) {
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    recorder.cancelRecording();
                    ToastUtils.showText("录制时间太短了");
                    callback.cancel();
                }
            });
        } else if (endTime - stopTime <= 1000 * 60) {
            recorder.stopRecording();

        }
    }


}
