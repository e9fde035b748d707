/*
 * Implements a press-and-hold voice input button. A press checks network and storage, arms a
 * 51-second timeout, and after a 500 ms hold starts a recognition request through the
 * VoiceRecordView controller. Sliding up over 300 px shows a cancel hint, and on release the hold
 * time and slide decide whether to discard, cancel or stop. RecognizerCallback forwards raw JSON
 * as Messages to a RecognizerResultHandler, which extracts payload.result on the main thread.
 * Outcomes go to the TouchListener, which must be set before the first touch because it is called
 * without a null check.
 */
package com.solvovex.lonely.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.alibaba.idst.util.SpeechRecognizer;
import com.alibaba.idst.util.SpeechRecognizerCallback;
import com.donkingliang.imageselector.utils.StringUtils;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.ui.activity.voicerecord.VoiceRecordView;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;

import com.alibaba.fastjson.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class VoiceTouchButton extends Button{

    private static final String TAG = "AliSpeechDemo";

    private Context context;
    /**
     * Created and shown only by the two-argument constructor, which also registers the record
     * callbacks.
     */
    private VoiceRecordView speechController;

    long pressTime;
    long releaseTime;

    private Timer recordTimer;

    private static boolean speechEnabled = false;


    /**
     * Static, so the flag is shared by every instance; it turns true on press and false only when
     * the storage check fails.
     */
    public static boolean recording = false;

    /**
     * Upward slide, in pixels of view-relative y, beyond which a move shows the cancel hint and a
     * release cancels.
     */
    private final float cancelDistance = 300;

    /**
     * A java.util.Timer cannot schedule again once cancelled, so stopTimers records this in
     * timerStopped and the next press replaces it.
     */
    private Timer startTimer = new Timer();

    private boolean timerStopped = false;
    float downY;
    float upY;
    float moveY;
    long lastTime;
    TouchListener touchListener;
    public VoiceTouchButton(Context context) {
        super(context);
    }

    public VoiceTouchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        speechController = new VoiceRecordView();

        // The context is cast to Activity, so the button must be inflated from an Activity.
        speechController.show((Activity) context, new VoiceRecordView.RecordListener() {
            @Override
            public void onRecordFinished(int errorCode, String text) {
                touchListener.onError(errorCode,text);
            }

            @Override
            public void onDialogShown() {

            }

            @Override
            public void onRecordStopped() {
                stopTimers();
            }

            @Override
            public void onRecordCancelled() {

            }

            @Override
            public void onTimeout() {
                setPressed(false);
            }
        });
    }

    private void cancelRecording(){
        touchListener.cancel();
    }

    /**
     * Cancels the pending delayed start and the timeout, so no further task of either timer runs;
     * this is how a quick release keeps recording from starting.
     */
    private void stopTimers() {
        if (startTimer != null) {
            startTimer.cancel();
            startTimer.purge();
            timerStopped = true;
        }
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer.purge();
        }
    }

    private Timer newStartTimer() {
        startTimer = new Timer();
        timerStopped = false;
        return startTimer;
    }

    /**
     * Builds a request on the shared client, with the token saved under nls_token, and hands it to
     * the controller. Its callback feeds a RecognizerResultHandler, which is created here on the
     * main thread.
     */
    private void startRecognizer() {
        RecognizerResultHandler resultHandler = new RecognizerResultHandler((Activity) context, new RecognizerResultHandler.RecognizerResultListener() {
            @Override
            public void onResult(String s) {
                touchListener.onRecognized(s);
            }
        });
        RecognizerCallback recognizerCallback = new RecognizerCallback(resultHandler);
        final SpeechRecognizer request = App.nlsClient.createRecognizerRequest(recognizerCallback);

        request.setToken(SpUtils.getString("nls_token",""));
        request.setAppkey("YOUR_NLS_APP_KEY");
        request.enableIntermediateResult(true);
        request.enablePunctuationPrediction(true);
        request.enableInverseTextNormalization(true);
        speechController.startRecording(request);
    }

    /**
     * 开启超时计时器
     */
    private void startTimeoutTimer() {
        // Runs on the Timer's own thread 51 s after the press, tells the controller to begin its
        // countdown, then cancels the timer so its thread ends.
        recordTimer = new Timer();
        recordTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                speechController.startCountdown(true);
                recordTimer.cancel();
            }
        }, 51 * 1000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setPressed(true);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // no network
                if (App.netStatus == App.NET_NONE) {
                    ToastUtils.showText("网络连接异常，请检查您的网络");
                    return false;
                }
                recording = true;
                speechController.setSwipeEnabled(true);
                pressTime = System.currentTimeMillis();
                downY = event.getY();
                startTimeoutTimer();
                // The toast is posted to the main looper; the press state, recording flag and
                // swipe are rolled back before the gesture is refused.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    new Handler(context.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showText("暂无外部存储卡");
                        }
                    });
                    setPressed(false);
                    recording = false;
                    speechController.setSwipeEnabled(false);
                    return false;
                }
                // A cancelled timer is replaced here, because scheduling on it would throw
                // IllegalStateException.
                if (timerStopped || startTimer == null) {
                    startTimer = newStartTimer();
                }
                // Recording begins only after a 500 ms hold. Timer tasks run off the main thread,
                // so the start is posted to the main looper, and any exception while starting is
                // reported as a missing recording or storage permission.
                startTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(context.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    startRecognizer();
                                    touchListener.start();
                                }catch (Exception e){
                                    ToastUtils.showText("请开启录音权限和读写内存卡权限");
                                }

                            }
                        });
                    }
                }, 500);
                break;
            case MotionEvent.ACTION_MOVE:
                moveY = event.getY();
                // y grows downwards, so a positive difference is an upward slide: pressed at 900
                // and moved to 550 gives 350, above 300, so the cancel hint shows.
                if((downY -moveY)>cancelDistance){
                    speechController.showCancelHint();
                }else{
                    speechController.ensureVolumeThread();
                }
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                upY = event.getY();
                releaseTime = System.currentTimeMillis();
                // Release is judged in order. Under 500 ms, the pending start is cancelled and the
                // user is told to press and hold. From 500 to 999 ms, the recording is cancelled
                // as too short. Otherwise an upward slide beyond 300 px cancels, and a hold up to
                // 60 s stops and keeps the recording. Held 1500 ms and released 100 px above the
                // press, the slide check fails and stopRecording runs.
                if(releaseTime -pressTime<500){
                    new Handler(context.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            stopTimers();
                            speechController.cancelRecording();
                            ToastUtils.showText("长按录制");
                        }
                    });
                    // Returning true here skips the base class, so a quick tap performs no click.
                    return true;
                }else if(releaseTime -pressTime<1000){
                    new Handler(context.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            cancelRecording();
                            speechController.cancelRecording();
                            ToastUtils.showText("录制时间太短了");
                            touchListener.cancel();
                        }
                    });
                }else if((downY -upY)>cancelDistance){
                    cancelRecording();
                    speechController.cancelRecording();
                }else if(releaseTime -pressTime<=60 * 1000 ){
                    speechController.stopRecording();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // CANCEL arrives when a parent takes over the gesture; the listener is told to
                // cancel and the controller stops recording.
                setPressed(false);
                cancelRecording();
                speechController.stopRecording();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Static, so it keeps no reference to the button; results and failures are forwarded to the
     * handler as Messages, and the other events are only logged.
     */
    private static class RecognizerCallback implements SpeechRecognizerCallback {

        private Handler handler;

        public RecognizerCallback(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onTaskFailed(String s, int i) {
            Log.d(TAG, "OnTaskFailed " + s + ": " + String.valueOf(i));
            // An empty message carries no obj, so handleMessage ignores it and a failure produces
            // no result.
            handler.sendEmptyMessage(0);
        }

        @Override
        public void onRecognizedCompleted(String s, int i) {
            Log.d(TAG, "OnRecognizedCompleted " + s + ": " + String.valueOf(i));
            // Final and intermediate results are sent the same way, so the listener receives both
            // without telling them apart.
            Message msg = new Message();
            msg.obj = s;
            handler.sendMessage(msg);
        }

        @Override
        public void onRecognizedResultChanged(String s, int i) {
            Log.d(TAG, "OnRecognizedResultChanged " + s + ": " + String.valueOf(i));
            Message msg = new Message();
            msg.obj = s;
            handler.sendMessage(msg);
        }

        @Override
        public void onChannelClosed(String s, int i) {
            Log.d(TAG, "OnChannelClosed " + s + ": " + String.valueOf(i));
        }

        @Override
        public void onRecognizedStarted(String s, int i) {
            Log.d(TAG, "OnRecognizedStarted " + s + ": " + String.valueOf(i));
        }
    }

    /**
     * Bound to the looper of the thread that creates it, which in startRecognizer is the main
     * thread, so onResult runs there.
     */
    private static class RecognizerResultHandler extends Handler {
        RecognizerResultListener resultListener;
        private final WeakReference<Activity> activityRef;

        public interface RecognizerResultListener{
            void onResult(String s);
        }

        public RecognizerResultHandler(Activity context,RecognizerResultListener listener) {
            resultListener = listener;
            activityRef = new WeakReference<Activity>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            String jsonString = (String) msg.obj;
            if (jsonString == null) {
                return;
            }
            if (!jsonString.equals("")) {
                JSONObject result = com.alibaba.fastjson.JSON.parseObject(jsonString);
                if (result.containsKey("payload")) {
                    String name = result.getJSONObject("payload").getString("result");
                    if (!StringUtils.isEmptyString(name)) {
                        resultListener.onResult(name);
                    }
                }
            }
        }

    }

    public void onSpeechStart() {

    }

    public void onSpeechEnd() {

    }

    public void setTouchListener(TouchListener listener){
        touchListener = listener;
    }

    /**
     * start follows a recognizer start that did not throw. cancel follows a 500–999 ms release, an
     * upward-slide release or ACTION_CANCEL. onError carries the controller's finished-record code
     * and text, and onRecognized receives each extracted result.
     */
    public interface TouchListener{
        void start();
        void cancel();
        void onError(int errorCode,String errorResult);
        void onRecognized(String s);
    }

    public VoiceTouchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @SuppressLint("NewApi")
    public VoiceTouchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }
}
