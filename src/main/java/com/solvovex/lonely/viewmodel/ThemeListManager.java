/*
 * Process-wide singleton that fetches theme lists and single theme details and remembers which
 * script ids the user has entered. fetchThemeList broadcasts results to registered
 * ThemeListCallback objects through forEachAsync, keeps the last response, ignores calls while a
 * request is in flight, and can replay the last response for up to 30 seconds. Entered ids are
 * read from key-value storage once in the constructor and written back as a JSON array whenever a
 * new id is added.
 */
package com.solvovex.lonely.viewmodel;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.DramaDetailBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * manager 中保存最近一次请求到的主题列表数据，并通知注册的回调
 */
public class ThemeListManager extends BaseManager<ThemeListManager.ThemeListCallback> {

    private static final String ENTERED_DRAMA_ID_KEY = "entered_drama_id_key";

    private static ThemeListManager instance;
    /**
     * In-memory copy of the stored ids; being a list, contains is a linear scan.
     */
    private final List<Integer> enteredDramaIds = new ArrayList<>();

    private ThemeListBean lastThemeList;
    /**
     * Guards against overlapping list requests and is cleared in both the error and success
     * callbacks.
     */
    private boolean loading;
    /**
     * Set when a network request starts, not when it finishes, so the 30-second window counts from
     * the start.
     */
    private long lastLoadTime;

    private ThemeListManager() {
        String temp = KvStore.getInstance().getString(ENTERED_DRAMA_ID_KEY);
        if (!TextUtils.isEmpty(temp)) {
            // The stored value is a fastjson array, and getIntValue reads each element as an int.
            com.alibaba.fastjson.JSONArray array = com.alibaba.fastjson.JSON.parseArray(temp);
            for (int i = 0; i < array.size(); i++) {
                enteredDramaIds.add(array.getIntValue(i));
            }
        }
    }

    public static ThemeListManager getInstance() {
        // Created lazily on first access under the class lock.
        if (instance == null) {
            synchronized (ThemeListManager.class) {
                if (instance == null) {
                    instance = new ThemeListManager();
                }
            }
        }
        return instance;
    }

    private void saveEnteredDramaIds() {
        com.alibaba.fastjson.JSONArray array = new com.alibaba.fastjson.JSONArray();
        array.addAll(enteredDramaIds);
        KvStore.getInstance().putString(ENTERED_DRAMA_ID_KEY, array.toJSONString());
    }

    public void notifyStart() {
        forEachAsync(ThemeListCallback::onStart);
    }

    /**
     * Returns true if the id was already recorded; otherwise records it, saves the whole list and
     * returns false, so the first call for an id gets false and every later one gets true.
     */
    public boolean checkAndAddEnteredDramaId(int id) {
        if (enteredDramaIds.contains(id)) {
            return true;
        }
        enteredDramaIds.add(id);
        saveEnteredDramaIds();
        return false;
    }

    /**
     * Uses the drama list endpoint with direction equal and the id to get a single item. A missing
     * data block, an empty list or a null first element all report the same message, and a null
     * callback simply drops the result.
     */
    public void fetchThemeDetail(int id, ResultCallback<InnerThemeListBean> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("topic_id", "1");
        param.put("direction", "equal");
        param.put("id", String.valueOf(id));
        ApiResponseHandler.getInstance().requestBaseResponse(ApiClient.getInstance().createService(ApiService.class).getDramaList(param), new ApiResponseHandler.Callback<DramaDetailBean>() {
            @Override
            public void onError(ApiError apiError) {
                if (callback != null) {
                    callback.onError(apiError.getMessage());
                }
            }

            @Override
            public void onSuccess(DramaDetailBean response) {
                DramaDetailBean.DataBean data = response.getData();
                if (data == null) {
                    if (callback != null) {
                        callback.onError("啊哦~剧本不见了");
                    }
                    return;
                }
                List<InnerThemeListBean> dataList = data.getData();
                if (ListUtils.isNullOrEmpty(dataList)) {
                    if (callback != null) {
                        callback.onError("啊哦~剧本不见了");
                    }
                    return;
                }
                InnerThemeListBean themeListBean = ListUtils.getOrNull(dataList, 0);
                if (themeListBean == null) {
                    if (callback != null) {
                        callback.onError("啊哦~剧本不见了");
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(themeListBean);
                }
            }
        });
    }

    public void fetchThemeList(String alias,
                               boolean useCache,
                               String filterAlias,
                               int currentPage) {
        // A call made while a request is in flight is dropped, not queued, so its alias, filter
        // and page are lost; registered callbacks still receive the pending request's result.
        if (loading) {
            return;
        }
        // Replays only when useCache is true, a response exists and the last request started at
        // most 30000 ms ago; one started at t and asked again at t+20000 is replayed. The replay
        // ignores alias, filter and page and returns whatever was fetched last.
        if (System.currentTimeMillis() - lastLoadTime <= 30000 && lastThemeList != null && useCache) {
            forEachAsync(callback -> callback.onThemeList(lastThemeList));
            return;
        }
        lastLoadTime = System.currentTimeMillis();
        loading = true;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("topic_id", "1");
        params.put("page", String.valueOf(currentPage));
        params.put("id", alias);
        if (!TextUtils.isEmpty(filterAlias)) {
            params.put("filterAlias", filterAlias);
        }
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().getThemeList(params), new ApiResponseHandler.Callback<ThemeListBean>() {
            @Override
            public void onError(ApiError apiError) {
                loading = false;
                forEachAsync(callback -> callback.onError(apiError));
            }

            @Override
            public void onSuccess(ThemeListBean response) {
                loading = false;
                lastThemeList = response;
                forEachAsync(callback -> callback.onThemeList(response));
            }
        });
    }

    /**
     * Methods are empty by default, so listeners override only what they need; onStart is reached
     * only through notifyStart.
     */
    public abstract static class ThemeListCallback {
        public void onStart() {
        }

        public void onError(ApiError error) {
        }

        public void onThemeList(ThemeListBean themeListBean) {
        }
    }
}
