/*
 * Keeps local copies of audio files under the app's "sound" directory and tells SoundCallback
 * subscribers each file's path or error. URLs are queued in pendingUrls, and downloadNextPending
 * takes one at a time into prepareSound. prepareSound either reuses a cached file or starts a
 * broadcast DownloadManager download. As the global download listener, the class then receives the
 * result, reports it and moves on to the next queued URL. downloadingUrls ties those broadcast
 * events back to the URLs this class started.
 */
package com.solvovex.lonely.data.download;

import android.text.TextUtils;

import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.MusicInfo;
import com.solvovex.lonely.data.common.ThreadSafeQueue;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放音频管理
 */
public class SoundManager extends BaseManager<SoundManager.SoundCallback> implements DownloadListener {
    private static volatile SoundManager instance;
    /**
     * Null until initSoundDir succeeds, and getSoundDir retries the setup while it stays empty.
     */
    private String soundDir;
    private final ThreadSafeQueue<String> pendingUrls;
    /**
     * Download events are broadcast for every download, so only URLs listed here are acted on.
     * Removing a URL here also keeps a second event for the same URL from being reported again.
     */
    private final List<String> downloadingUrls;

    public interface SoundCallback {

        void onSuccess(String tag, String url);

        void onError(String tag, String message);

    }

    private SoundManager() {
        pendingUrls = new ThreadSafeQueue<>();
        downloadingUrls = new ArrayList<>();
        // Registered once for the process lifetime, since the instance is a singleton.
        DownloadManager.getInstance().addListener(this);
    }

    /**
     * Each success, error or empty-URL skip calls this again, so a batch queued by enqueueRange
     * drains one URL after another.
     */
    private void downloadNextPending() {
        if (!pendingUrls.hasItems()) return;
        String url = pendingUrls.poll();
        prepareSound(url);
    }

    /**
     * On any failure it returns without setting soundDir, which leaves getLocalFile returning null
     * and lets the next getSoundDir call try again.
     */
    private void initSoundDir() {
        try {
            File dir = App.getInstance().getFilesDir();
            if (!dir.exists() || !dir.isDirectory()) return;
            File soundDir = new File(dir, "sound");
            if (!soundDir.exists()) {
                boolean isSuccess = soundDir.mkdirs();
                if (!isSuccess) {
                    AppLog.error(SoundManager.class.getSimpleName(), "mkdir");
                    return;
                }
            }
            this.soundDir = soundDir.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            synchronized (SoundManager.class) {
                if (instance == null) {
                    instance = new SoundManager();
                }
            }
        }
        return instance;
    }

    /**
     * The file name comes from AppUtils.getLastPathSegment(url), the same call prepareSound uses
     * to name the download target. A finished download is therefore found here next time. Two URLs
     * with the same last segment share one file.
     */
    private File getLocalFile(String url) {
        if (TextUtils.isEmpty(url)) return null;
        String destinationPath = getSoundDir();
        if (TextUtils.isEmpty(destinationPath)) return null;
        String destinationName = AppUtils.getLastPathSegment(url);
        if (TextUtils.isEmpty(destinationName)) return null;
        File file = new File(destinationPath, destinationName);
        if (file.exists() && file.isFile()) {
            return file;
        }
        return null;
    }

    /**
     * fromIndex is inclusive and toIndex exclusive, and an empty or inverted range does nothing.
     * Entries that ListUtils.getOrNull returns as null are skipped. An empty music URL is still
     * queued, and prepareSound later reports it as an error.
     */
    public void enqueueRange(List<MusicInfo> musicInfos, int fromIndex, int toIndex) {
        if (fromIndex >= toIndex) return;
        for (int i = fromIndex; i < toIndex; i++) {
            MusicInfo musicInfo = ListUtils.getOrNull(musicInfos, i);
            if (musicInfo == null) continue;
            pendingUrls.enqueue(musicInfo.getMusic_url());
        }
        downloadNextPending();
    }

    @Override
    public void onDownloadStart(String url, long totalSize) {

    }

    @Override
    public void onDownloadProgress(String url, long totalSize, long currentSize, int percent) {
    }

    @Override
    public void onDownloadSuccess(String url, File file) {
        // Events for downloads this class did not start are ignored.
        if (!downloadingUrls.contains(url)) return;
        try {
            downloadingUrls.remove(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        forEachAsync(listener -> listener.onSuccess(url, file.getPath()));
        downloadNextPending();
    }

    @Override
    public void onDownloadError(String url, String errorMessage) {
        if (!downloadingUrls.contains(url)) return;
        downloadingUrls.remove(url);
        forEachAsync(listener -> listener.onError(url, errorMessage));
        downloadNextPending();
    }

    public void prepareSound(String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty URL is reported as an error to subscribers, and processing continues with
            // the next queued URL.
            forEachAsync(listener -> listener.onError(url, "音频文件地址为空"));
            downloadNextPending();
            return;
        }
        File fileLocal = getLocalFile(url);
        // The URL is recorded before either branch so that onDownloadSuccess accepts the result.
        downloadingUrls.add(url);
        if (fileLocal != null) {
            // A cached file skips the network and goes through the same success handler.
            forEachAsync(listener -> onDownloadSuccess(url, fileLocal));
            return;
        }
        DownloadManager.getInstance().download(
                url,
                getSoundDir(),
                AppUtils.getLastPathSegment(url)
        );
    }

    public String getSoundDir() {
        if (TextUtils.isEmpty(soundDir)) initSoundDir();
        return soundDir;
    }

    /**
     * Returns the cached path immediately. Otherwise it queues the URL and returns an empty
     * string, and the path arrives later through SoundCallback.onSuccess.
     */
    public String getLocalPathOrQueue(String url) {
        File fileLocal = getLocalFile(url);
        if (fileLocal != null) return fileLocal.getPath();
        pendingUrls.enqueue(url);
        downloadNextPending();
        return "";
    }
}
