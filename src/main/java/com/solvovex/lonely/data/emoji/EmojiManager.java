/*
 * Keeps the emoji picture list in memory, backed by a JSON copy in KvStore, and hands it to
 * registered listeners. The singleton reads the cached JSON once, when it is first created.
 * fetchEmojis serves that copy, or goes to the server when there is none. Each server success
 * replaces both the memory copy and the stored JSON. The version string is stored separately:
 * needsUpdate compares a given version with the stored one, and only saveVersion writes it, since
 * fetching never does.
 */
package com.solvovex.lonely.data.emoji;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.bean.EmojiPicBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ListUtils;

import java.util.HashMap;
import java.util.List;

public class EmojiManager extends BaseManager<EmojiManager.EmojiListener> {

    public interface EmojiListener {
        void onEmojisLoaded(List<EmojiPicBean.PicBean> emojis);
    }

    private static final class Holder {
        private static final EmojiManager INSTANCE = new EmojiManager();
    }

    public static EmojiManager getInstance() {
        return Holder.INSTANCE;
    }

    private static final String VERSION_KEY = "emoji_version";
    private static final String DATA_KEY = "emoji_data";
    /**
     * Null until a cache read or a server fetch succeeds; needsUpdate and fetchEmojis both branch
     * on it.
     */
    private EmojiPicBean emojiBean;

    private EmojiManager() {
        loadFromCache();
    }

    private void loadFromCache() {
        String json = KvStore.getInstance().getString(DATA_KEY);
        // Empty covers both a missing entry and the "" that saveToCache writes for a null bean.
        if (TextUtils.isEmpty(json)) return;
        emojiBean = new Gson().fromJson(json, EmojiPicBean.class);
    }

    private void saveToCache() {
        String json = emojiBean == null ? "" : new Gson().toJson(emojiBean);
        KvStore.getInstance().putString(DATA_KEY, json);
    }

    public void saveVersion(String version) {
        KvStore.getInstance().putString(VERSION_KEY, version);
    }

    public void fetchEmojis() {
        if (emojiBean == null) {
            fetchFromServer();
        } else {
            // No network call here: listeners get the list already held.
            forEachAsync(listener -> listener.onEmojisLoaded(emojiBean.getList()));
        }
    }

    public String getSavedVersion() {
        return KvStore.getInstance().getString(VERSION_KEY);
    }

    public void fetchFromServer() {
        ApiResponseHandler.getInstance().requestSimple(ApiResponseHandler.getInstance().getConfig().getEmojiList(new HashMap<>()), new ApiResponseHandler.Callback<EmojiPicBean>() {
            @Override
            public void onSuccess(EmojiPicBean data) {
                emojiBean = data;
                saveToCache();
                List<EmojiPicBean.PicBean> list = emojiBean.getList();
                AppLog.debug(EmojiManager.class.getSimpleName(), "loadEmoji list=" + ListUtils.size(list));
                forEachAsync(listener -> listener.onEmojisLoaded(list));
            }

            @Override
            public void onError(ApiError error) {
                AppLog.debug(EmojiManager.class.getSimpleName(), "onFail msg=" + error.getMessage());
                // Listeners receive null on failure, so they must treat null as "no emojis".
                forEachAsync(listener -> listener.onEmojisLoaded(null));
            }
        });
    }

    public boolean needsUpdate(String version) {
        // True when nothing is loaded or the versions differ, e.g. saved "3" against given "4";
        // equal strings with a loaded bean give false.
        return emojiBean == null || !TextUtils.equals(version, getSavedVersion());
    }

}
