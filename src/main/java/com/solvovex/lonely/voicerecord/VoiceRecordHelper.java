/*
 * Drives a VoiceRecorder2 for one screen. startRecord creates and initialises the recorder,
 * startRecordWithPermission asks for audio and storage permissions and then starts it, and
 * stopRecord ends it. The recorder's callbacks are forwarded to the single RecordListener set with
 * setListener. The constructor ties cleanup to the given lifecycle, so the volume monitor is
 * paused when that lifecycle ends.
 */
package com.solvovex.lonely.voicerecord;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.solvovex.lonely.ui.activity.voicerecord.VoiceRecorder2;
import com.solvovex.lonely.ui.views.record.VoiceRecordLayout;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.util.PermissionUtils;

public class VoiceRecordHelper {

    private VoiceRecorder2 recorder;
    /**
     * Only one listener is held; setting another replaces it, and null silences every event.
     */
    private RecordListener listener;

    public VoiceRecordHelper(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (LifecycleUtils.isLifecycleEnded(lifecycleOwner, event)) {
                release();
            }
        });
    }

    /**
     * Only pauses the volume monitor; the recorder field is kept.
     */
    public void release() {
        if (recorder != null) {
            recorder.pauseVolumeMonitor();
        }
    }

    public void startRecord(AppCompatActivity activity) {
        // Each call replaces the recorder. Call it before startRecordWithPermission, whose delayed
        // start does nothing while recorder is null.
        recorder = new VoiceRecorder2();
        recorder.init(activity, new VoiceRecorder2.RecordCallback() {
            @Override
            public void onRecordStarted() {
                AppLog.debug(VoiceRecordLayout.class.getSimpleName(), "onStartRecord");
            }

            @Override
            public void onRecordFinished(int duration, String path) {
                // A finished recording's duration and path reach the listener through its onError
                // method.
                if (listener != null) {
                    listener.onError(duration,path);
                }
            }

            @Override
            public void onRecordDiscarded() {
                AppLog.debug(VoiceRecordLayout.class.getSimpleName(), "onCancelRecord");
            }
            @Override
            public void onRecordAborted() {
            }

            @Override
            public void onRestTimeout() {
            }
        });
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    public void startRecordWithPermission(Context context) {
        // A context that is not an Activity returns without asking for permission or starting.
        if (context instanceof Activity) {
            PermissionUtils.requestPermissions(((Activity) context), new PermissionUtils.PermissionCallback() {
                @Override
                public void onResult(boolean isAllGranted) {
                    if (isAllGranted) {
                        // Recording begins 500 ms after every permission is granted, on a Handler
                        // bound to the looper of the thread running this callback. If any
                        // permission is denied, nothing happens and the listener is not called.
                        new Handler().postDelayed(() -> {
                            if (recorder != null) {
                                try {
                                    recorder.startRecording(false);
                                    if (listener != null) {
                                        listener.onStart();
                                    }
                                } catch (Exception ex) {
                                    // A failure to start is only printed; onStart is skipped
                                    // because it follows startRecording inside the try.
                                    ex.printStackTrace();
                                }
                            }
                        },500);
                    }
                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public void stopRecord() {
        if (recorder != null) {
            recorder.stopRecording();
        }
    }

    public interface RecordListener {
        void onStart();

        void onError(int duration, String path);

        void onCancel();

        void onResult();
    }
}
