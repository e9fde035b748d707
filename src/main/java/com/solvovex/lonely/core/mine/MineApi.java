/*
 * Each static method forwards its parameter map unchanged to the shared API service and returns
 * the resulting Flowable without subscribing, so threading and error handling are the caller's.
 */
package com.solvovex.lonely.core.mine;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.DeleteDramaBean;
import com.solvovex.lonely.bean.MatchBean;
import com.solvovex.lonely.bean.ThemeListBean;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * The requests of the "mine" pages.
 */
public final class MineApi {
    /**
     * Private constructor, so no instance can be created.
     */
    private MineApi() {
    }

    public static Flowable<BaseBean<DeleteDramaBean>> deleteDrama(Map<String, String> params) {
        return ApiClient.getInstance().getApiService().deleteDrama(params);
    }

    public static Flowable<BaseBean<ThemeListBean>> getThemeList(Map<String, String> params) {
        return ApiClient.getInstance().getApiService().getThemeList(params);
    }

    /**
     * Calls the service's getDramaList, so the names differ between the two layers.
     */
    public static Flowable<BaseBean<MatchBean>> getMatchList(Map<String, String> params) {
        return ApiClient.getInstance().getApiService().getDramaList(params);
    }
}
