/*
 * Plays short bundled sound effects through one shared MediaPlayer. Starting a new effect replaces
 * whatever effect is sounding, and the unlock sound is cut off after five seconds if it is still
 * playing.
 */
package com.solvovex.lonely.audio;

import android.media.MediaPlayer;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;

public class SoundEffectPlayer {

    private static SoundEffectPlayer instance;
    private MediaPlayer mediaPlayer;

    private SoundEffectPlayer() {
    }

    public static SoundEffectPlayer getInstance() {
        synchronized (SoundEffectPlayer.class) {
            if (instance == null) {
                synchronized (SoundEffectPlayer.class) {
                    if (instance == null) {
                        instance = new SoundEffectPlayer();
                        return instance;
                    }
                }
            }
            return instance;
        }
    }

    /**
     * 播放官方提醒声
     */
    public void playNoticeSound() {

        // Each effect builds a fresh player from its raw resource, so the old one is stopped if it
        // is playing and released in every case. If create returns null, nothing plays and the
        // field stays null.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(App.getInstance(), R.raw.official_notice);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * 播放解锁声
     */
    public void playUnlockSound() {

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(App.getInstance(), R.raw.official_unlock);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

        // 5秒后若还未停止播放，则主动停止播放
        final MediaPlayer unlockPlayer = mediaPlayer;
        App.getInstance().getMainHandler().postDelayed(() -> {
            // Comparing against the captured player keeps this older timer from stopping a sound
            // that started in the meantime.
            if (unlockPlayer != null && unlockPlayer == mediaPlayer && unlockPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        }, 5000);
    }
}
