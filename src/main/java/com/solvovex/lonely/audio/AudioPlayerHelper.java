/*
 * Plays one audio path at a time through a single shared MediaPlayer and reports its lifecycle to
 * registered PlaybackListener objects through forEachAsync. play first tears down the previous
 * player and sends onStop for the old path. It then prepares the new path asynchronously: the
 * prepared callback starts playback and the completion callback releases the player. A 500 ms
 * handler loop reports the playback position while a player exists. currentPath, mediaPlayer and
 * progressRunnable are shared by all these callbacks, so togglePlay, stop and isPlayingPath act on
 * whatever state play last left.
 */
package com.solvovex.lonely.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.base.SuccessCallback;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.util.AppLog;

public class AudioPlayerHelper extends BaseManager<AudioPlayerHelper.PlaybackListener> {

    /**
     * Path passed to the last play call; release, stop and completion leave it set, so later
     * onStop and onError events can still name it.
     */
    private String currentPath;
    private Handler handler;
    private Runnable progressRunnable;
    private MediaPlayer mediaPlayer;
    private static AudioPlayerHelper instance;

    /**
     * The Handler binds to the looper of the thread that makes the first getInstance call, and
     * every progress tick runs there.
     */
    private AudioPlayerHelper() {
        handler = new Handler();
    }

    public static AudioPlayerHelper getInstance() {
        synchronized (AudioPlayerHelper.class) {
            if (instance == null) {
                synchronized (AudioPlayerHelper.class) {
                    if (instance == null) {
                        instance = new AudioPlayerHelper();
                        return instance;
                    }
                }
            }
            return instance;
        }
    }

    public void play(String path) {

        // A null or empty path is ignored and leaves the current playback untouched.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The previous player is released before the new one is built, so mediaPlayer holds at
        // most one player.
        release();
        if (!TextUtils.isEmpty(currentPath)) {
            String stoppedPath = currentPath;
            forEachAsync(listener -> listener.onStop(stoppedPath));
        }
        currentPath = path;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(player -> {
                AppLog.debug(AudioPlayerHelper.class.getSimpleName(), "AudioPlayerHelp: currentPath=" + currentPath);
                release();
                // Reports the path captured by this play call rather than currentPath, which a
                // later play may already have changed.
                forEachAsync(listener -> listener.onCompletion(path));
                if (handler != null && progressRunnable != null) {
                    handler.removeCallbacks(progressRunnable);
                    progressRunnable = null;
                }
            });

            mediaPlayer.setOnPreparedListener(player -> {
                // mediaPlayer can be cleared between prepareAsync and this callback. That case is
                // reported as an error. A player that has since been replaced is ignored.
                if (mediaPlayer != null && player != mediaPlayer) {
                    return;
                }
                if (mediaPlayer != null) {
                    mediaPlayer.start();

                    String preparedPath = currentPath;
                    forEachAsync(listener -> listener.onPrepared(preparedPath));
                } else {
                    String failedPath = currentPath;
                    forEachAsync(listener -> listener.onError(failedPath, "播放失败"));
                }
            });
            // Only one progress loop runs at a time. It is cleared on completion or when the loop
            // ends, so a play during playback keeps the existing loop.
            if (progressRunnable == null) {
                progressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (mediaPlayer != null && handler != null) {
                            forEachAsync(listener -> {
                                if (mediaPlayer == null) {
                                    return;
                                }
                                listener.onProgress(mediaPlayer.getCurrentPosition());
                            });
                            // Reschedules itself every 500 ms; once mediaPlayer is null, the next
                            // tick takes the else branch and ends the loop.
                            handler.postDelayed(this::run, 500);
                        } else if (progressRunnable == this) {
                            progressRunnable = null;
                        }
                    }
                };
                // The first tick runs after 1 ms instead of waiting a full 500 ms period.
                handler.postDelayed(progressRunnable, 1);
            }
            mediaPlayer.setLooping(false);
            mediaPlayer.setDataSource(path);
            // Preparation is asynchronous and playback starts only in the prepared callback above,
            // so the player is not playing yet when play returns.
            mediaPlayer.prepareAsync();
        } catch (Exception ex) {
            ex.printStackTrace();
            String failedPath = currentPath;
            forEachAsync(listener -> listener.onError(failedPath, "播放失败 " + ex.getMessage()));
        }
    }

    /**
     * Releases the current player in any state and clears the field.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    public void stop() {
        // Stop and release happen only while the player is playing, so a paused or still-preparing
        // player stays in place. onStop is sent in every case, with a null path if play has never
        // run.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            release();
        }
        String stoppedPath = currentPath;
        forEachAsync(listener -> listener.onStop(stoppedPath));
    }

    public void togglePlay(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // The same path with a live, non-playing player resumes from its position. Every other
        // case goes through play and starts from the beginning, including the same path while it
        // is playing.
        if (TextUtils.equals(path, currentPath) && mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        } else {
            play(path);
        }
    }

    /**
     * Measures a file's length on a background thread with a temporary MediaPlayer of its own, so
     * the playback player is not touched; a null or empty path answers 0 at once on the caller's
     * thread.
     */
    public void getDuration(String path, SuccessCallback<Integer> callback) {
        if (TextUtils.isEmpty(path)) {
            if (callback != null) {
                callback.onSuccess(0);
            }
            return;
        }
        ThreadManager.getInstance().executeAsync(new ThreadManager.BackgroundTask<Integer>() {
            @Override
            public Integer doInBackground() {
                int duration = 0;
                MediaPlayer mediaPlayer = null;
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    duration = mediaPlayer.getDuration();
                    // Lengths under one second become 0 and longer ones gain 500 ms: 2300 ms is
                    // reported as 2800, and 800 ms as 0.
                    duration = duration >= 1000 ? duration + 500 : 0;
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                }
                if (duration < 0) {
                    duration = 0;
                }
                return duration;
            }

            @Override
            public void onResult(Integer result) {
                super.onResult(result);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    public boolean isPlayingPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (!TextUtils.equals(path, currentPath)) {
            return false;
        }

        // Both a matching path and a playing player are needed; a paused or preparing player for
        // the same path answers false.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Every method has an empty default body, so a subclass overrides only the events it needs;
     * onProgress receives the position in milliseconds from getCurrentPosition.
     */
    public static abstract class PlaybackListener {
        public void onProgress(long mills) {
        }

        public void onPrepared(String path) {
        }

        public void onCompletion(String path) {
        }

        public void onError(String path, String errorInfo) {
        }

        public void onStop(String path) {
        }
    }
}
