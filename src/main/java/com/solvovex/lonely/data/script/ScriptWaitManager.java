/*
 * Singleton that fetches the waiting list through one ScriptWaitFetcher and broadcasts the results
 * to its listeners. A refresh within one second of the previous fetch reuses the fetcher's last
 * merged list; otherwise it asks the server. Each result goes out twice, as a preview of at most
 * three entries and as the full list. Listeners also receive the chatable subset, which is kept in
 * waitingList.
 */
package com.solvovex.lonely.data.script;

import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ScriptWaitManager extends BaseManager<ScriptWaitManager.ScriptWaitListener> {

    public static final int TYPE_PREVIEW = 1;
    public static final int TYPE_FULL = 2;

    /**
     * Every callback has an empty default, so listeners override only what they need.
     */
    public abstract static class ScriptWaitListener {
        public void onError() {
        }

        public void onWaitingList(List<ScriptWaitBean.DataBean> list) {
        }

        public void onEmpty() {
        }

        public void onListChanged(int type, List<ScriptWaitBean.DataBean> list) { }
    }

    private static final class Holder {
        private static final ScriptWaitManager INSTANCE = new ScriptWaitManager();
    }

    public static ScriptWaitManager getInstance() {
        return Holder.INSTANCE;
    }

    private final ScriptWaitFetcher fetcher = new ScriptWaitFetcher();
    private long lastFetchTime;
    /**
     * Blocks overlapping refreshes; it is reset on the cached path, on success and on error.
     */
    private boolean loading;
    private final List<ScriptWaitBean.DataBean> waitingList = new ArrayList<>();

    private ScriptWaitManager() {
    }

    private void fetchIfStale() {
        if (loading) return;
        loading = true;
        // E.g. a refresh 400 ms after the last fetch, with a non-empty cached list, skips the
        // network. waitingList is not rebuilt then, so listeners get the chatable entries from the
        // previous fetch.
        if (System.currentTimeMillis() - lastFetchTime < 1000) {
            List<ScriptWaitBean.DataBean> cached = fetcher.getLastWaitingList();
            if (!ListUtils.isNullOrEmpty(cached)) {
                loading = false;
                dispatchWaitingList(cached);
                forEachAsync(listener -> listener.onWaitingList(waitingList));
                return;
            }
        }
        lastFetchTime = System.currentTimeMillis();
        fetcher.fetchScriptWait(new ResultCallback<List<ScriptWaitBean.DataBean>>() {
            @Override
            public void onSuccess(List<ScriptWaitBean.DataBean> list) {
                loading = false;
                dispatchWaitingList(list);
                List<ScriptWaitBean.DataBean> chatableList = fetcher.getChatableList();
                // Rebuilt from the fetcher's chatable list so getWaitingList reflects the latest
                // response.
                waitingList.clear();
                if (!ListUtils.isNullOrEmpty(chatableList)) {
                    waitingList.addAll(chatableList);
                }
                forEachAsync(listener -> listener.onWaitingList(waitingList));
            }

            @Override
            public void onError(String message) {
                loading = false;
                forEachAsync(ScriptWaitListener::onError);
            }
        });
    }

    public void refresh() {
        fetchIfStale();
    }

    public void dispatchList(int type, List<ScriptWaitBean.DataBean> list) {
        forEachAsync(listener -> listener.onListChanged(type, list));
    }

    public void dispatchWaitingList(List<ScriptWaitBean.DataBean> list) {
        // Null or empty lists dispatch nothing, neither a preview nor the full list.
        if (ListUtils.isNullOrEmpty(list)) return;
        int len = list.size();
        if (len > 0) {
            // The preview holds the first min(size, 3) entries, so 5 entries give 3; subList is a
            // view backed by the passed list.
            dispatchList(TYPE_PREVIEW, list.subList(0, Math.min(len, 3)));
        }
        dispatchList(TYPE_FULL, list);
    }

    public List<ScriptWaitBean.DataBean> getWaitingList() {
        return waitingList;
    }

    public void notifyEmpty() {
        forEachAsync(ScriptWaitListener::onEmpty);
    }
}
