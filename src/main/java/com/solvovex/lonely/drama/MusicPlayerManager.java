/*
 * Plays background music one MediaPlayer at a time from files that SoundManager has downloaded.
 * play() sets currentUrl, then a ThreadManager task looks up the local file. If the file is not
 * there yet, the SoundManager success callback calls play again for that URL unless paused,
 * stopped or force-paused. When a track completes, the next one in list order becomes current, is
 * saved to KvStore and plays. resume() rebuilds the current track from memory or that saved JSON.
 * Phone calls pause playback and the idle call state resumes it.
 */
package com.solvovex.lonely.drama;

import android.content.Context;
import android.media.MediaPlayer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.MusicInfo;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.data.download.SoundManager;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicPlayerManager extends BaseManager<MusicPlayerManager.MusicPlayerListener> {
    public static abstract class MusicPlayerListener {
        public void onStarted(String url) {

        }

        public void onCompletion(String url) {

        }

        public void onError(String url, String errorMsg) {

        }

        public void onStopped(String url) {
        }

        public void onPaused(String url) {
        }

        public void onNextMusic(MusicInfo musicInfo) {
        }

    }

    private static MusicPlayerManager instance;

    public static MusicPlayerManager getInstance() {
        synchronized (MusicPlayerManager.class) {
            if (instance == null) {
                synchronized (MusicPlayerManager.class) {
                    if (instance == null) {
                        instance = new MusicPlayerManager();
                    }
                }
            }
            return instance;
        }
    }

    private static final String KEY_CURRENT_MUSIC_INFO = "play_current_music_info";
    private MusicInfo currentMusic;
    private List<MusicInfo> musicList;
    private String currentUrl;

    /**
     * Falls back to the first list entry without storing it as current.
     */
    public MusicInfo getCurrentMusic() {
        if (currentMusic == null) return getFirstMusic();
        return currentMusic;
    }

    /**
     * Prepares synchronously, so the caller blocks. Failures and lengths under 1000 ms give 0, and
     * longer ones get 500 ms added: 2300 becomes 2800. The player is released in every case.
     */
    public int getAudioDuration(String url) {
        if (TextUtils.isEmpty(url)) return 0;
        int duration = 0;
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();

            duration = mediaPlayer.getDuration();
            if (duration >= 1000) {
                duration = duration + 500;
            } else {
                duration = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaPlayer != null) mediaPlayer.release();
        }
        if (duration < 0) duration = 0;
        return duration;
    }

    public MusicInfo getFirstMusic() {
        return ListUtils.getOrNull(musicList, 0);
    }

    /**
     * Once true in memory it stays true until setForcePause(false); while false, the stored value
     * is reread on each call.
     */
    public boolean isForcePause() {
        if (!forcePause) {
            forcePause = KvStore.getInstance().getBoolean(KEY_FORCE_PAUSE);
        }
        return forcePause;
    }

    public boolean hasLocalFile() {
        return !TextUtils.isEmpty(SoundManager.getInstance().getLocalPathOrQueue(currentUrl));
    }

    public boolean isPlayingUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        if (!TextUtils.equals(url, currentUrl)) return false;
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Setting paused stops the prepared listener and the download callback from starting playback;
     * listeners are notified even when nothing was playing.
     */
    public void pause() {
        paused = true;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

        String url = currentUrl;
        forEach(l -> l.onPaused(url));
    }

    private MusicPlayerManager() {
        TelephonyManager telephonyManager = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager != null) {
            //设置电话状态监听
            telephonyManager.listen(new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    super.onCallStateChanged(state, phoneNumber);
                    switch (state) {
                        // Resumes 500 ms after a call ends; resume() still honours forcePause and
                        // stopped.
                        case TelephonyManager.CALL_STATE_IDLE:
                            App.getInstance().getHandler().postDelayed(() -> {
                                //手机空闲
                                getInstance().resume();
                            }, 500);
                            break;
                        // Off-hook falls through to ringing, so both pause playback.
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            //通话中或来电
                        case TelephonyManager.CALL_STATE_RINGING:
                            getInstance().pause();
                            break;
                        default:
                            break;
                    }
                }
            }, PhoneStateListener.LISTEN_CALL_STATE);
        }

        SoundManager.getInstance().addStrong(new SoundManager.SoundCallback() {
            @Override
            public void onError(String url, String error) {
                AppLog.debug(MusicPlayerManager.class.getSimpleName(), "onError url=" + url + ",error=" + error);
            }

            @Override
            public void onSuccess(String originalUrl, String localPath) {
                // A finished download starts playback only if it is still the current URL and no
                // pause or stop flag is set.
                if (paused) return;
                if (!TextUtils.equals(originalUrl, currentUrl)) return;
                if (stopped || forcePause) return;
                play(originalUrl);
            }
        });
    }

    private boolean forcePause;

    private static final String KEY_FORCE_PAUSE = "play_force_pause";

    private boolean stopped;

    public void play(String path) {
        AppLog.debug(MusicPlayerManager.class.getSimpleName(), "playVoice path=" + path);

        if (TextUtils.isEmpty(path)) return;
        // Same URL with a live player: restarts it in place, but only when the file is present
        // locally.
        if (TextUtils.equals(path, currentUrl) && mediaPlayer != null) {
            if (!hasLocalFile()) return;

            String url = currentUrl;
            forEach(l -> l.onStarted(url));
            mediaPlayer.start();
            return;
        }

        releasePlayer();

        // The previous track is reported stopped before currentUrl switches to the new path.
        if (!TextUtils.isEmpty(currentUrl)) {
            String url = currentUrl;
            forEach(l -> l.onStopped(url));
        }
        this.paused = false;
        // This lock pairs with the one in the background task, so a task for an outdated path, or
        // a second task for the same path, creates no player.
        synchronized (this) {
            releasePlayer();
            currentUrl = path;
        }

        ThreadManager.getInstance().executeTask(new ThreadManager.MainTask() {
            @Override
            public void runInBackground() {
                try {
                    // A missing local path ends the task quietly; playback then waits for
                    // SoundManager's success callback.
                    String localPath = SoundManager.getInstance().getLocalPathOrQueue(currentUrl);
                    if (TextUtils.isEmpty(localPath)) return;
                    File file = new File(localPath);
                    AppLog.debug(MusicPlayerManager.class.getSimpleName(), "playVoice file is exits=" + file.exists());

                    MediaPlayer player;
                    synchronized (MusicPlayerManager.this) {
                        if (!TextUtils.equals(path, currentUrl) || mediaPlayer != null) return;
                        player = new MediaPlayer();
                        mediaPlayer = player;
                    }
                    // On completion the player is released. After 200 ms the next track in list
                    // order (not random) becomes current, is saved and played. A null next track
                    // plays an empty path, which returns at once.
                    player.setOnCompletionListener(mediaPlayer -> {
                        AppLog.debug(MusicPlayerManager.class.getSimpleName(), "currentPath=" + currentUrl + ",localPath=" + localPath);
                        releasePlayer();
                        String url = currentUrl;
                        forEach(l -> l.onCompletion(url));

                        postDelayed(() -> {
                            if (stopped) return;

                            MusicInfo nextMusic = getNextMusic(currentMusic);
                            setCurrentMusic(nextMusic);

                            forEach(l -> l.onNextMusic(nextMusic));
                            post(() -> {
                                play(nextMusic == null ? "" : nextMusic.getMusic_url());
                            });
                        }, 200);
                    });

                    // Starts only if this player is still the current one and the manager is not
                    // paused.
                    player.setOnPreparedListener(mp -> {
                        AppLog.debug(MusicPlayerManager.class.getSimpleName(), "onPreparedListener mPlayerUrl=" + currentUrl);
                        if (mediaPlayer != mp || paused) return;
                        mp.start();
                        String url = currentUrl;
                        forEach(l -> l.onStarted(url));
                    });

                    player.setLooping(false);

                    player.setDataSource(localPath);
                    player.prepare();

                    AppLog.debug(MusicPlayerManager.class.getSimpleName(), "playVoice mPlayerUrl=" + currentUrl + ",localPath=" + localPath);
                } catch (Exception e) {
                    AppLog.debug(MusicPlayerManager.class.getSimpleName(), "playVoice exception mPlayerUrl=" + currentUrl);
                    e.printStackTrace();
                    String url = currentUrl;
                    forEach(l -> l.onError(url, "播放失败 " + e.getMessage()));
                }
            }

        });
    }

    /**
     * Stops only if playing, then resets and releases. Exceptions are swallowed and the field is
     * always nulled, so the next play() builds a fresh player.
     */
    public void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer = null;
    }

    private MediaPlayer mediaPlayer;


    private boolean paused;

    /**
     * Returns true when playback was restarted or requested, and false when forcePause or stopped
     * blocks it or there is nothing to play.
     */
    public boolean resume() {
        AppLog.debug(MusicPlayerManager.class.getSimpleName(), "resumePlayer1 mForcePause=" + forcePause);
        if (!forcePause) {
            forcePause = KvStore.getInstance().getBoolean(KEY_FORCE_PAUSE);
        }
        if (forcePause) return false;

        if (stopped) return false;
        AppLog.debug(MusicPlayerManager.class.getSimpleName(), "resumePlayer2 mForcePause=" + forcePause);

        // An existing player, for example one paused by a call, is restarted in place.
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();

                String url = currentUrl;
                forEach(l -> l.onStarted(url));
            }
            return true;
        }

        // Without a URL, the track comes from currentMusic or from the JSON saved by
        // setCurrentMusic. A saved "null" parses to null and leaves currentUrl empty, so the
        // method returns false.
        if (TextUtils.isEmpty(currentUrl)) {
            if (currentMusic == null) {
                String content = KvStore.getInstance().getString(KEY_CURRENT_MUSIC_INFO);
                if (!TextUtils.isEmpty(content)) {
                    Gson gson = new Gson();
                    currentMusic = gson.fromJson(content, MusicInfo.class);
                    currentUrl = currentMusic == null ? "" : currentMusic.getMusic_url();
                }
            } else {
                currentUrl = currentMusic.getMusic_url();
            }
        }

        if (TextUtils.isEmpty(currentUrl)) return false;

        play(currentUrl);

        return true;
    }

    /**
     * Returns false for match type 0 or when OfficialDramaManager reports background music
     * disabled for the type.
     */
    public boolean resumeIfAllowed(int matchType) {
        if (matchType == 0) return false;

        if (!OfficialDramaManager.getInstance().isBgmEnabled(matchType))
            return false;

        return resume();
    }

    /**
     * Saves the JSON even for null (Gson writes "null"), then asks SoundManager to prepare the
     * track's file.
     */
    public void setCurrentMusic(MusicInfo currentMusic) {
        this.currentMusic = currentMusic;

        KvStore.getInstance().putString(KEY_CURRENT_MUSIC_INFO, new Gson().toJson(currentMusic));
        if (currentMusic == null) return;

        SoundManager.getInstance().prepareSound(currentMusic.getMusic_url());
    }

    /**
     * Sets stopped, which blocks resume, download autoplay and the next-track step until
     * clearStopped. It also clears the saved track.
     */
    public void stop() {
        stopped = true;
        KvStore.getInstance().putString(KEY_CURRENT_MUSIC_INFO, "");
        releasePlayer();
        currentMusic = null;
        currentUrl = null;
    }

    public void setForcePause(boolean forcePause) {
        this.forcePause = forcePause;
        KvStore.getInstance().putBoolean(KEY_FORCE_PAUSE, forcePause);
    }

    public void setMusicList(List<MusicInfo> musicList) {
        this.musicList = musicList;
        SoundManager.getInstance().enqueueRange(musicList, 0, ListUtils.size(musicList));
    }

    public void clearStopped() {
        this.stopped = false;
    }

    /**
     * Releases only a playing player, so a paused one is kept. Listeners get onStopped either way,
     * and the stopped flag is not set.
     */
    public void stopPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            releasePlayer();
        }
        String url = currentUrl;
        forEach(l -> l.onStopped(url));
    }

    /**
     * Removes the current track by equals. With three tracks and the current one among them, one
     * of the other two is chosen at random; if it is not in the list, any track can be chosen.
     */
    public MusicInfo getRandomNext(MusicInfo currentMusic) {
        if (ListUtils.isNullOrEmpty(musicList)) return null;
        if (musicList.size() == 1) return ListUtils.getOrNull(musicList, 0);

        List<MusicInfo> newList = new ArrayList<>(musicList);
        newList.remove(currentMusic);

        if (newList.size() == 1) {
            return ListUtils.getOrNull(newList, 0);
        }

        return ListUtils.getOrNull(newList, new Random().nextInt(newList.size()));
    }

    /**
     * Matches by id, keeping the last match, and wraps to the first track at the end or when there
     * is no match. With ids 5, 7, 9 and current 9, it returns 5.
     */
    public MusicInfo getNextMusic(MusicInfo currentMusic) {
        if (ListUtils.isNullOrEmpty(musicList)) return null;
        if (musicList.size() == 1) return ListUtils.getOrNull(musicList, 0);

        int currentIndex = -1;
        for (int i = 0; i < musicList.size(); i++) {
            if (musicList.get(i).getId() == currentMusic.getId()) currentIndex = i;
        }
        if (currentIndex < 0 || currentIndex == musicList.size() - 1) {
            currentIndex = 0;
        } else {
            currentIndex += 1;
        }

        return ListUtils.getOrNull(musicList, currentIndex);
    }
}
