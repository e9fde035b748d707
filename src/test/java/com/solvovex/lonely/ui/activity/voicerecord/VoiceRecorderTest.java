package com.solvovex.lonely.ui.activity.voicerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The voice recorder's own flow: microphone PCM goes through Mp3EncodeThread and LameUtil (jump3r)
 * into the recording file, which is handed to the callback as MP3.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // base.application.App is not in the build yet
public class VoiceRecorderTest {

    @Test
    public void recordingBecomesAnMp3File() throws Exception {
        BackendSession.microphoneTone(1500);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] finished = new String[1];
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

        recorder.startRecording();
        Thread.sleep(1200);
        recorder.stopRecording();
        for (int i = 0; i < 500 && finished[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(finished[0]);
        String[] result = finished[0].split(":", 2);
        assertEquals("1", result[0]);
        assertTrue(result[1].endsWith(".mp3"));
        byte[] mp3 = Files.readAllBytes(Paths.get(result[1]));
        // About a second of audio at 32 kbit/s, in MPEG audio frames (11 sync bits set).
        assertTrue(mp3.length > 2000);
        assertEquals(0xFF, mp3[0] & 0xFF);
        assertEquals(0xE0, mp3[1] & 0xE0);
    }
}
