/*
 * A compact music control bar: the left button toggles play and pause of the shown track, the
 * right button jumps to a random next track, and a scrolling label shows the track name. All
 * playback goes through the MusicPlayerManager singleton. The view registers playerListener with
 * it only when built from a LifecycleOwner context, and reacts only to callbacks whose URL matches
 * musicUrl. setMusicInfo must run before the buttons can act on a track, since it is what sets
 * musicUrl. State changes are passed on to an optional MusicPlayListener, and destroy()
 * unregisters the player listener.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MusicInfo;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.drama.MusicPlayerManager;
import com.solvovex.lonely.databinding.MusicPlayBinding;
import com.solvovex.lonely.util.AppLog;

/**
 * 剧本也游戏里的音乐播放器
 */
public class MusicPlayLayout extends FrameLayout {
    private MusicPlayListener listener;
    private MusicInfo musicInfo;
    /**
     * URL of the shown track. Every filtered player callback is ignored unless its url equals
     * this; TextUtils.equals treats two nulls as equal, so null matches only null.
     */
    private String musicUrl;
    private final MusicPlayBinding binding;
    /**
     * 是不是不可点击
     */
    private boolean paused = false;
    /**
     * 是不是用户主动点暂停的
     */
    private boolean pausedByUser;
    /**
     * Receives playback events from the manager. The pause, completion, error, start and stop
     * handlers first check the URL against musicUrl. They then re-enable both buttons, which a
     * click leaves disabled, set the left icon and notify the listener.
     */
    private final MusicPlayerManager.MusicPlayerListener playerListener = new MusicPlayerManager.MusicPlayerListener() {
        @Override
        public void onNextMusic(MusicInfo info) {
            super.onNextMusic(info);
            // setMusicInfo ignores null, so a null next track leaves the current one shown.
            setMusicInfo(info);
        }

        @Override
        public void onPaused(String url) {
            super.onPaused(url);
            if (!TextUtils.equals(url, musicUrl) || binding == null) {
                return;
            }
            AppLog.debug(MusicPlayLayout.class.getSimpleName(), "onPausePlay path=" + url);
            binding.imageRight.setEnabled(true);
            binding.imageLeft.setEnabled(true);
            binding.imageLeft.setImageResource(R.mipmap.icon_music_play);
            if (listener != null) {
                listener.onPlayStopped();
            }
            // A pause the user did not ask for (pausedByUser false) locks both buttons through
            // paused. A later start, stop, completion or error clears the lock. A user pause
            // leaves the buttons usable so play can be tapped again.
            if (!pausedByUser) {
                paused = true;
            }
        }

        @Override
        public void onCompletion(String url) {
            super.onCompletion(url);
            if (!TextUtils.equals(url, musicUrl) || binding == null) {
                return;
            }
            AppLog.debug(MusicPlayLayout.class.getSimpleName(), "onPlayComplete path=" + url);
            binding.imageRight.setEnabled(true);
            binding.imageLeft.setEnabled(true);
            binding.imageLeft.setImageResource(R.mipmap.icon_music_play);
            if (listener != null) {
                listener.onPlayStopped();
            }
            paused = false;
        }

        @Override
        public void onError(String url, String message) {
            super.onError(url, message);
            if (!TextUtils.equals(url, musicUrl)) {
                return;
            }
            AppLog.debug(MusicPlayLayout.class.getSimpleName(), "onPlayFail path=" + url);
            binding.imageRight.setEnabled(true);
            binding.imageLeft.setEnabled(true);
            binding.imageLeft.setImageResource(R.mipmap.icon_music_play);
            if (listener != null) {
                listener.onPlayStopped();
            }
            paused = false;
        }

        @Override
        public void onStarted(String url) {
            super.onStarted(url);
            if (!TextUtils.equals(url, musicUrl) || binding == null) {
                return;
            }
            AppLog.debug(MusicPlayLayout.class.getSimpleName(), "onStartPlay path=" + url);
            binding.imageRight.setEnabled(true);
            binding.imageLeft.setEnabled(true);
            // Only a start shows the pause icon; every other handled event shows the play icon.
            binding.imageLeft.setImageResource(R.mipmap.icon_music_pause);
            if (listener != null) {
                listener.onPlayStarted();
            }
            paused = false;
        }

        @Override
        public void onStopped(String url) {
            super.onStopped(url);
            if (!TextUtils.equals(url, musicUrl) || binding == null) {
                return;
            }
            AppLog.debug(MusicPlayLayout.class.getSimpleName(), "onStopPlay path=" + url);
            binding.imageRight.setEnabled(true);
            binding.imageLeft.setEnabled(true);
            binding.imageLeft.setImageResource(R.mipmap.icon_music_play);
            if (listener != null) {
                listener.onPlayStopped();
            }
            paused = false;
        }
    };

    public MusicPlayLayout(@NonNull Context context) {
        this(context, null);
    }

    public MusicPlayLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPlayLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the layout into this view. playerListener is registered only when the context is a
     * LifecycleOwner. With any other context no player callbacks arrive, and the icons change only
     * through setMusicInfo and updatePlayButton.
     */
    public MusicPlayLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.binding = MusicPlayBinding.inflateAttach(LayoutInflater.from(context), this, true);
        if (context instanceof LifecycleOwner) {
            AppLog.debug(MusicPlayLayout.class.getSimpleName(), "MusicPlayLayout addLifecycleListener");
            MusicPlayerManager.getInstance().addBoundTo((LifecycleOwner) context, playerListener);
        }
        // 暂停或者播放
        binding.imageLeft.setOnClickListener(v -> {
            Tracker.onClick(v);
            AppLog.debug(MusicPlayLayout.class.getSimpleName(), "onClick  ivMusicPlay mPaused=" + paused);
            // While a non-user pause has set paused, taps do nothing.
            if (paused) {
                return;
            }
            Analytics.trackEvent("official_34");
            // Stays disabled until a player callback or updatePlayButton re-enables it, which
            // blocks repeated taps while the request is pending.
            binding.imageLeft.setEnabled(false);
            // Chooses the action from the player's state, not from the icon. If this track is
            // playing, it pauses and sets force-pause; otherwise it clears force-pause and plays
            // musicUrl.
            if (MusicPlayerManager.getInstance().isPlayingUrl(musicUrl)) {
                // 点的是暂停
                pausedByUser = true;
                MusicPlayerManager.getInstance().pause();
                MusicPlayerManager.getInstance().setForcePause(true);
            } else {
                // 点的是播放
                MusicPlayerManager.getInstance().setForcePause(false);
                MusicPlayerManager.getInstance().play(musicUrl);
                pausedByUser = false;
            }
            if (listener != null) {
                // Reports the intended state: true after a play tap and false after a pause tap.
                listener.onPlayingChanged(!pausedByUser);
            }
        });
        // 切换下一首
        binding.imageRight.setOnClickListener(v -> {
            Tracker.onClick(v);
            AppLog.debug(MusicPlayLayout.class.getSimpleName(), "onClick  ivMusicRefresh mPaused=" + paused);
            if (paused) {
                return;
            }
            // Drops taps within 1000 ms of the last accepted one. For example, with the last
            // accepted tap at t=5000, a tap at t=5800 gives 800 <= 1000 and returns. lastClickTime
            // starts at 0, so the first tap passes.
            if (System.currentTimeMillis() - lastClickTime <= 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // With no local file, the listener gets a fixed notice and the track does not change.
            if (!MusicPlayerManager.getInstance().hasLocalFile()) {
                if (listener != null) {
                    listener.onMessage("\u97f3\u4e50\u6b63\u5728\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }
                return;
            }
            Analytics.trackEvent("official_35");
            binding.imageRight.setEnabled(false);
            // Asks for a random track relative to the current one, shows it, records it as the
            // manager's current music and plays its URL when one was returned.
            musicInfo = MusicPlayerManager.getInstance().getRandomNext(musicInfo);
            setMusicInfo(musicInfo);
            MusicPlayerManager.getInstance().setCurrentMusic(musicInfo);
            if (musicInfo != null) {
                MusicPlayerManager.getInstance().play(musicInfo.getMusic_url());
            }
        });
    }

    private long lastClickTime;

    /**
     * Unregisters playerListener from the manager, after which this view receives no more playback
     * callbacks.
     */
    public void destroy() {
        AppLog.debug(MusicPlayLayout.class.getSimpleName(), "MusicPlayLayout destroy");
        MusicPlayerManager.getInstance().removeWeak(playerListener);
    }

    public boolean isPlaying() {
        // True only when the manager reports musicUrl as the URL it is playing.
        return MusicPlayerManager.getInstance().isPlayingUrl(musicUrl);
    }

    public void startPlay() {
        AppLog.debug(MusicPlayLayout.class.getSimpleName(), "MusicPlayLayout startPlay");
        // Clears force-pause and the manager's stopped state before resuming, then syncs the
        // buttons with the player.
        MusicPlayerManager.getInstance().setForcePause(false);
        MusicPlayerManager.getInstance().clearStopped();
        MusicPlayerManager.getInstance().resume();
        updatePlayButton();
    }

    /**
     * 当前音乐正在播放时显示暂停按钮，否则显示播放按钮
     */
    public void updatePlayButton() {
        // Both branches re-enable the two buttons, undoing the disable left by a click; only the
        // left icon differs.
        if (MusicPlayerManager.getInstance().isPlayingUrl(musicUrl)) {
            binding.imageRight.setEnabled(true);
            binding.imageLeft.setEnabled(true);
            binding.imageLeft.setImageResource(R.mipmap.icon_music_pause);
        } else {
            binding.imageRight.setEnabled(true);
            binding.imageLeft.setEnabled(true);
            binding.imageLeft.setImageResource(R.mipmap.icon_music_play);
        }
    }

    public void setListener(MusicPlayListener listener) {
        this.listener = listener;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        // Null is ignored. Otherwise it stores the track and its URL, shows the name and makes the
        // track the manager's current music. The icon follows whether that URL is already playing,
        // and the buttons' enabled state is left alone.
        if (musicInfo == null) {
            return;
        }
        this.musicInfo = musicInfo;
        musicUrl = musicInfo.getMusic_url();
        binding.scrollText.setText(musicInfo.getName());
        MusicPlayerManager.getInstance().setCurrentMusic(musicInfo);
        // 根据播放地址判断当前是播放还是暂停
        if (MusicPlayerManager.getInstance().isPlayingUrl(musicUrl)) {
            binding.imageLeft.setImageResource(R.mipmap.icon_music_pause);
        } else {
            binding.imageLeft.setImageResource(R.mipmap.icon_music_play);
        }
    }

    public void setPauseMusic(boolean paused) {
        // Only sets pausedByUser and does not pause playback. True makes the next onPaused for
        // this track leave the buttons unlocked.
        this.pausedByUser = paused;
    }

    /**
     * Host callbacks. onPlayingChanged fires on each accepted play or pause tap. onPlayStarted and
     * onPlayStopped follow player events for musicUrl. onMessage carries a notice to show the
     * user.
     */
    public interface MusicPlayListener {
        /**
         * 播放状态改变了
         */
        void onPlayingChanged(boolean isPlaying);

        void onPlayStarted();

        void onPlayStopped();

        void onMessage(String message);
    }

    public void setTriangleMarginRight(int margin) {
        if (binding == null) {
            return;
        }
        // Moves the triangle by setting its right margin in pixels; the cast requires its layout
        // params to be MarginLayoutParams.
        MarginLayoutParams layoutParams = (MarginLayoutParams) binding.triangleView.getLayoutParams();
        layoutParams.rightMargin = margin;
        binding.triangleView.setLayoutParams(layoutParams);
    }
}
