/*
 * A press-and-hold record button that turns touch gestures into calls on a VoiceRecorder2 built in
 * the two-argument constructor. On ACTION_DOWN it checks the network and external storage, starts
 * a limit timer, and schedules a 500 ms press timer whose task posts to the UI thread to start
 * recording and switch the label. ACTION_MOVE toggles the recorder between its cancel zone and
 * volume monitor by upward drag distance. ACTION_UP chooses by hold time and drag: quick cancel,
 * too-short discard, swipe-up discard, or stop. The recorder's callbacks reset the label, forward
 * the result to the ButtonListener, and cancel the timers on abort.
 */
package com.solvovex.lonely.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.ui.activity.voicerecord.VoiceRecorder2;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class VoiceTouchNewButton extends Button {
    /**
     * Wall-clock time of the last ACTION_DOWN in milliseconds; ACTION_UP measures the hold length
     * against it.
     */
    private long pressTime;
    private ButtonListener listener;
    /**
     * Y of the down event; startY minus a later Y is the upward drag, positive when the finger
     * moved up.
     */
    private float startY;
    private Timer pressTimer = new Timer();
    /**
     * Set by cancelTimers so the next ACTION_DOWN builds a fresh Timer, because a cancelled
     * java.util.Timer throws if asked to schedule again.
     */
    private boolean pressTimerCancelled = false;
    private boolean showDialog = true;
    /**
     * Replaced by a new Timer on every press in startLimitTimer.
     */
    private Timer limitTimer;

    private VoiceRecorder2 recorder;

    private void startRecording() {
        recorder.startRecording(showDialog);
    }

    /**
     * Notifies onRecordPrepare, then after 51 000 ms (50 * 1000 + 1000) asks the recorder to start
     * its rest countdown; the task runs on the Timer's own thread, not the UI thread, and cancels
     * its Timer so that thread ends.
     */
    private void startLimitTimer() {
        if (listener != null) {
            listener.onRecordPrepare();
        }

        limitTimer = new Timer();
        limitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                recorder.startRestCountdown(true);
                limitTimer.cancel();
            }
        }, 50 * 1000 + 1000);
    }

    /**
     * The pressed state clears 100 ms later through the view's queue, while the label changes at
     * once.
     */
    private void resetButtonState() {
        postDelayed(() -> setPressed(false), 100);
        setText("按住说话");
    }

    /**
     * 切换为录音中状态
     */
    private void showReleaseState() {
        postDelayed(() -> setPressed(true), 100);
        setText("松开结束");
        if (listener != null) {
            listener.onRecordingStarted();
        }
    }

    /**
     * 放弃录音
     */
    private void cancelRecord() {
        resetButtonState();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Only the press timer sets the flag, because startLimitTimer always creates a new limit Timer
     * anyway.
     */
    private void cancelTimers() {
        if (pressTimer != null) {
            pressTimer.cancel();
            pressTimer.purge();
            pressTimerCancelled = true;
        }
        if (limitTimer != null) {
            limitTimer.cancel();
            limitTimer.purge();
        }
    }

    private Timer createPressTimer() {
        pressTimer = new Timer();
        pressTimerCancelled = false;
        return pressTimer;
    }

    /**
     * Upward drag in pixels beyond which a move shows the cancel zone and a release discards; e.g.
     * down at y=900 and up at y=550 gives 350 > 300.
     */
    private static final float CANCEL_DISTANCE = 300F;

    /**
     * Only pauses the recorder's volume monitor; it does not stop the recording.
     */
    public void finishRecording() {
        recorder.pauseVolumeMonitor();
    }

    /**
     * 触摸事件处理逻辑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action marks the button pressed; the UP and CANCEL branches clear it again.
        setPressed(true);
        int action = event.getAction();
        AppLog.debug(VoiceTouchNewButton.class.getSimpleName(), "onTouchEvent action=" + action);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN declines the gesture, so the MOVE and UP events
                // of this press do not reach this handler.
                if (App.netStatus == App.NET_NONE) {
                    ToastUtils.showText("网络连接异常，请检查您的网络");
                    return false;
                }
                recorder.setAllowCancel(true);
                pressTime = System.currentTimeMillis();
                startY = event.getY();
                startLimitTimer();
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    post(() -> ToastUtils.showText("暂无外部存储卡"));
                    // 触发取消事件
                    setPressed(false);
                    recorder.setAllowCancel(false);
                    return false;
                } else if (pressTimerCancelled || pressTimer == null) {
                    pressTimer = createPressTimer();
                }
                // 按住 500 毫秒后才真正开始录音
                pressTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // 主线程执行
                        post(() -> {
                            try {
                                startRecording();
                                showReleaseState();
                            } catch (Exception e) {
                                ToastUtils.showText("请开启录音权限和读写内存卡权限");
                            }
                        });
                    }
                }, 500L);
                break;
            case MotionEvent.ACTION_MOVE:  // 手指在屏幕上滑动
                float moveY = event.getY();
                if (startY - moveY > CANCEL_DISTANCE) {
                    recorder.showCancelZone();
                } else {
                    recorder.ensureVolumeMonitor();
                }
                break;
            case MotionEvent.ACTION_UP:  // 手指离开屏幕
                setPressed(false);
                float upY = event.getY();
                long currentTime = System.currentTimeMillis();

                // 触发取消事件
                if (currentTime - pressTime < 500) {
                    post(() -> {
                        cancelTimers();
                        cancelRecord();
                        recorder.discardRecording();
                    });
                    return true;
                } else if (currentTime - pressTime < 1000) {
                    post(() -> {
                        cancelRecord();
                        recorder.discardRecording();
                        ToastUtils.showText("录制时间太短了");
                        resetButtonState();
                    });
                } else if (startY - upY > CANCEL_DISTANCE) {
                    cancelRecord();
                    recorder.discardRecording();
                } else if (currentTime - pressTime <= 60 * 1000) {
                    recorder.stopRecording();
                }
                break;
            case MotionEvent.ACTION_CANCEL:   // 触摸被取消
                setPressed(false);
                cancelRecord();
                recorder.stopRecording();
                break;
        }
        // All branches except the early returns also reach Button's handler, which keeps the
        // standard click handling.
        return super.onTouchEvent(event);
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setStatusListener(VoiceRecorder2.RecordStateListener stateListener) {
        recorder.setStateListener(stateListener);
    }

    public void setTouchListener(ButtonListener l) {
        listener = l;
    }

    /**
     * Callbacks for the button's record states; onResult carries the length and file path from the
     * recorder.
     */
    public interface ButtonListener {
        // 开始真正的录音
        void onRecordingStarted();
        
        void onRecordPrepare();

        void onResult(int length, String filePath);

        void onCancel();

    }

    public VoiceTouchNewButton(Context context) {
        super(context);
    }

    public VoiceTouchNewButton(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor builds the recorder, and the cast requires the context to be an
        // AppCompatActivity.
        recorder = new VoiceRecorder2();
        recorder.init((AppCompatActivity) context, new VoiceRecorder2.RecordCallback() {
            @Override
            public void onRecordStarted() {
            }

            @Override
            public void onRecordFinished(int length, String filePath) {
                // Restores the idle label and pressed state before handing the result to the
                // listener.
                postDelayed(() -> setPressed(false), 100);
                setText("按住说话");

                if (listener != null) {
                    listener.onResult(length, filePath);
                }
            }

            @Override
            public void onRecordDiscarded() {
            }

            @Override
            public void onRecordAborted() {
                // Cancelling here also sets pressTimerCancelled, so the next press starts on a new
                // Timer.
                cancelTimers();
            }

            @Override
            public void onRestTimeout() {
                setPressed(false);
            }
        });
    }

    public VoiceTouchNewButton(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public VoiceTouchNewButton(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
