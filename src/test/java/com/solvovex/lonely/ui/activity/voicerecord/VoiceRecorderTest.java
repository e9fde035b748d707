package com.solvovex.lonely.ui.activity.voicerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.solvovex.lonely.BackendSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The voice recorder's own flow: microphone PCM goes through Mp3EncodeThread and LameUtil (jump3r)
 * into the recording file, which is handed to the callback as MP3.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceRecorderTest {

    @Test
    public void recordingBecomesAnMp3File() throws Exception {
        BackendSession.microphoneTone(1500);
        final String[] finished = new String[1];
        VoiceRecorder recorder = recorder(finished);

        String[] result = recordASecond(recorder, finished).split(":", 2);
        assertEquals("1", result[0]);
        assertTrue(result[1].endsWith(".mp3"));
        byte[] mp3 = Files.readAllBytes(Paths.get(result[1]));
        // About a second of audio at 32 kbit/s, in MPEG audio frames (11 sync bits set).
        assertTrue(mp3.length > 2000);
        assertEquals(0xFF, mp3[0] & 0xFF);
        assertEquals(0xE0, mp3[1] & 0xE0);
    }

    @Test
    public void cancellingARecordingKeepsTheOneDeliveredBefore() throws Exception {
        BackendSession.microphoneTone(1500);
        final String[] finished = new String[1];
        VoiceRecorder recorder = recorder(finished);
        String delivered = recordASecond(recorder, finished).split(":", 2)[1];

        // a second recording, cancelled: the one already handed on stays, and none is reported
        finished[0] = null;
        recorder.startRecording();
        Thread.sleep(300);
        recorder.cancelRecording();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(delivered).exists());
        assertNull(finished[0]);
    }

    /** A recorder on a new screen; each recording it hands on is put in finished[0] as "duration:path". */
    private static VoiceRecorder recorder(final String[] finished) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoiceRecorder recorder = new VoiceRecorder();
        recorder.show(activity, new VoiceRecorder.RecordCallback() {
            @Override
            public void onDialogShown() {
            }

            @Override
            public void onRecordFinished(int duration, String path) {
                finished[0] = duration + ":" + path;
            }

            @Override
            public void onRecordStopped() {
            }
        });
        return recorder;
    }

    /** Records for 1.2 s, stops, and returns what the recorder then hands on. */
    private static String recordASecond(VoiceRecorder recorder, String[] finished) throws InterruptedException {
        recorder.startRecording();
        Thread.sleep(1200);
        recorder.stopRecording();
        for (int i = 0; i < 500 && finished[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(finished[0]);
        return finished[0];
    }
}
