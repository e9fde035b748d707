package com.solvovex.lonely.ui.activity.voicerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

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
        // A 440 Hz tone from the microphone, delivered at the real rate of 16000 samples a second.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int t;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, t++) {
                    buffer[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * t / 16000.0));
                }
                try {
                    Thread.sleep(size * 1000L / 16000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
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
