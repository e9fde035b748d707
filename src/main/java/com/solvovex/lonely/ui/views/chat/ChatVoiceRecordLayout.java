/*
 * Drives the chat voice-record panel, mapping the voice button's callbacks onto a small state
 * machine that updateUi draws. The states are 0 (idle), 1 (recording), 2 (ended) and 5 (recording
 * and sliding up to cancel). bindListeners must run before recording, because it installs the
 * button callbacks. Once the recorder reports it has started, tick counts seconds up to a
 * 59-second cap by re-posting one shared runnable. setLayoutBackground crops and blurs a strip of
 * a given bitmap once and uses it as the panel's background.
 */
package com.solvovex.lonely.ui.views.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.databinding.LayoutChatVoiceRecordBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.BlurBitmapLoader;
import com.solvovex.lonely.ui.activity.voicerecord.VoiceRecorder2;
import com.solvovex.lonely.ui.views.VoiceTouchNewButton;
import com.solvovex.lonely.ui.views.record.VoiceRecordLayout;

/**
 * 聊天界面的语音录制界面
 *
 */
public class ChatVoiceRecordLayout extends FrameLayout {
    /**
     * May be null; every use checks before calling.
     */
    private RecordListener listener;
    private final LayoutChatVoiceRecordBinding binding;
    /**
     * Written by the button callbacks and by tick, and read only by updateUi to choose what to
     * draw.
     */
    private int state = 0;
    /**
     * Seconds counted in the current recording. tick stops advancing it at 59.
     */
    private int second = 0;
    /**
     * This flag blocks a second blur while one is in flight. backgroundSet makes the blur happen
     * only once per view.
     */
    private boolean backgroundLoading;
    private boolean backgroundSet;
    /**
     * A single instance is used so that removeCallbacks can cancel whichever tick is pending.
     */
    private final Runnable runnable = () -> post(this::tick);

    public ChatVoiceRecordLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatVoiceRecordLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatVoiceRecordLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ChatVoiceRecordLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates the layout and attaches it to this view, so the panel's children live inside
        // the FrameLayout.
        binding = LayoutChatVoiceRecordBinding.inflateViewInGroup(LayoutInflater.from(context), this,
                true);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                binding.cancelLayout.getLayoutParams();
        // The cancel area may have no params yet; it gets full width and wrap height, then is
        // centered either way.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.gravity = Gravity.CENTER;
        binding.cancelLayout.setLayoutParams(layoutParams);
    }

    /* 重置所有状态 */
    private void resetState() {
        this.state = 0;
        second = 0;
        // Drops any pending tick so an old timer cannot keep advancing the counter after the
        // reset.
        removeCallbacks(runnable);
        updateUi();
    }

    /* 设置或重置计时器 */
    private void scheduleTick() {
        // Removing first keeps at most one tick queued, so the counter cannot advance twice in one
        // second.
        removeCallbacks(runnable);
        postDelayed(runnable, 1000);
    }

    /* 一个独立的计时器 */
    private void tick() {
        removeCallbacks(runnable);
        // On the 60th tick the recording is marked ended (state 2) and redrawn, and no further
        // tick is queued.
        if (second >= 59) {
            state = 2;
            post(this::updateUi);
        } else {
            second++;
            AppLog.debug(VoiceRecordLayout.class.getSimpleName(), "updateRecordTime second=" + second);
            String value = "";
            // The count is zero-padded to two digits, so 7 gives "07" and 12 gives "12".
            if (second >= 10) {
                value = String.valueOf(second);
            } else {
                value = "0" + second;
            }
            binding.hintText.setText(getResources().getString(R.string.voice_record_time, value));
            // Progress is a percent of 60 seconds, truncated to an int: second 30 gives 50 and
            // second 59 gives 98.
            float percent = (second / 60.0f) * 100;
            binding.progressView.setProgress((int) percent);
            postDelayed(runnable, 1000);
        }
    }

    public void cancelRecord() {
        if (binding == null) {
            return;
        }
        // The request to stop goes to the button; the resulting callbacks then update this layout.
        binding.voiceButton.finishRecording();
    }


    public void hide() {
        // The counter and state are reset before the view is hidden, so it reappears idle.
        resetState();
        setVisibility(View.GONE);
    }

    /* 给V2按钮绑定点击，录制的监听 */
    public void bindListeners() {
        // Starts idle, so a reused panel shows no stale time or colors.
        resetState();
        binding.voiceButton.setShowDialog(false);
        binding.voiceButton.setTouchListener(new VoiceTouchNewButton.ButtonListener() {
            @Override
            public void onResult(int seconds, String path) {
                // Clears the state, rewinds both animations and drops the timer before reporting
                // the result, then hides the panel.
                state = 0;
                second = 0;
                binding.recordAnim.cancelAnimation();
                binding.sendAnim.cancelAnimation();
                binding.recordAnim.setProgress(0.0f);
                binding.sendAnim.setProgress(0.0f);
                removeCallbacks(runnable);
                updateUi();
                AppLog.debug(ChatVoiceRecordLayout.class.getSimpleName(), "finish duration=" + seconds + ",path=" + path);
                if (listener != null) {
                    listener.onFinish(seconds, path);
                }
                hide();
            }

            @Override
            public void onRecordPrepare() {
                AppLog.debug(ChatVoiceRecordLayout.class.getSimpleName(), "startRecord");
                // Enters the recording state and starts the animations. Seconds are not counted
                // until onRecordingStarted arrives.
                state = 1;
                binding.recordAnim.playAnimation();
                binding.sendAnim.playAnimation();
                updateUi();
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onCancel() {
                AppLog.debug(ChatVoiceRecordLayout.class.getSimpleName(), "onCancelRecord");
                // Does the same reset as onResult but keeps the panel visible and reports a cancel
                // instead.
                state = 0;
                second = 0;
                removeCallbacks(runnable);
                binding.recordAnim.cancelAnimation();
                binding.sendAnim.cancelAnimation();
                binding.recordAnim.setProgress(0.0f);
                binding.sendAnim.setProgress(0.0f);
                updateUi();
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onRecordingStarted() {
                scheduleTick();
            }
        });
        binding.voiceButton.setStatusListener(new VoiceRecorder2.RecordStateListener() {
            @Override
            public void onStateChanged(int newState) {
                //未在录制时，忽略上滑取消的回调
                if (newState == 5) {
                    if (state == 0 || state == 2) {
                        return;
                    }
                } else if (newState == 1) {
                    //只有录制中或上滑取消时才接受录制中的回调
                    if (state != 1 && state != 5) {
                        return;
                    }
                }
                state = newState;
                // An ended state from the recorder also clears the counter and the pending tick,
                // just as the 59-second cap does.
                if (state == 2) {
                    second = 0;
                    removeCallbacks(runnable);
                }
                updateUi();
            }

            @Override
            public void onRestTimeTick(int secondsLeft) {

            }
        });
    }

    /* 录制界面UI更新 */
    public void updateUi() {
        if (binding == null) {
            return;
        }
        // States other than 0, 1, 2 and 5 leave the UI untouched.
        switch (state) {
            case 0:
            case 2:
                //初始状态或录制结束
                binding.timeText.setText("长按开始说话");
                binding.recordAnim.setColor(R.color.C3_30);
                binding.sendAnim.setColor(R.color.C3_30);
                binding.progressView.setProgressColor(ContextCompat.getColor(getContext(),
                        R.color.C4));
                // Idle and ended both zero the progress and show "00". Recording states leave
                // these to tick.
                binding.progressView.setProgress(0);
                binding.sendIcon.setImageResource(R.mipmap.icon_voice_record);
                binding.hintText.setText(getResources().getString(R.string.voice_record_time, "00"));
                break;
            case 1:
                //录制中
                binding.timeText.setText("松开发送，上滑取消");
                binding.recordAnim.setColor(R.color.C4);
                binding.sendAnim.setColor(R.color.C4);
                binding.sendIcon.setImageResource(R.mipmap.icon_voice_record);
                binding.progressView.setProgressColor(ContextCompat.getColor(getContext(),
                        R.color.C4));
                break;
            case 5:
                //录制中向上滑动
                binding.timeText.setText("上滑取消");
                binding.recordAnim.setColor(R.color.C6);
                binding.sendAnim.setColor(R.color.C6);
                // The slide-up state only recolors and swaps the icon; the progress value is kept.
                binding.sendIcon.setImageResource(R.mipmap.icon_voice_record_cancel);
                binding.progressView.setProgressColor(ContextCompat.getColor(getContext(),
                        R.color.C6));
                break;
        }
    }

    public void setLayoutBackground(Bitmap bitmap) {
        // The call is ignored for an unusable bitmap, while a blur is running, or once a
        // background has been set.
        if (bitmap == null || bitmap.isRecycled() || backgroundLoading || backgroundSet) {
            return;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener runs once, on the next layout pass, when the view's position and
                // height are known.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                backgroundLoading = true;
                int[] p = new int[2];
                getLocationInWindow(p);
                int height = getHeight();
                // A zero height means the view is not laid out yet. The loading flag is cleared so
                // a later call can retry.
                if (height == 0) {
                    backgroundLoading = false;
                    return;
                }
                // The view's top in window coordinates is used as the y offset into the bitmap.
                // The strip top..top+height must fit inside the bitmap's height for createBitmap
                // to accept it.
                int top = p[1];
                ThreadManager.getInstance().executeAsync(new ThreadManager.BackgroundTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() {
                        // Cropping and blurring run through ThreadManager's background task; only
                        // the result is applied to the view.
                        Bitmap temp = Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(),
                                height);
                        return BlurBitmapLoader.blurBitmap(temp);
                    }

                    @Override
                    public void onResult(Bitmap data) {
                        super.onResult(data);
                        BitmapDrawable drawable = new BitmapDrawable(data);
                        setBackground(drawable);
                        // From here on every setLayoutBackground call returns at once.
                        backgroundSet = true;
                        backgroundLoading = false;
                    }
                });
            }
        });
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }


    /**
     * onStart fires when recording is prepared, onFinish gives the duration and path of a result,
     * and onCancel fires on a cancel.
     */
    public interface RecordListener {
        void onStart();

        void onFinish(int seconds, String path);

        void onCancel();
    }
}
