/*
 * Static pass-throughs to the ApiService held by the ApiClient singleton. Each returns the
 * Flowable unchanged, so threading, subscription and error handling stay with the caller.
 */
package com.solvovex.lonely.viewmodel;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.bean.UploadBean;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

/**
 * The requests of the view models: the free drama list and image uploads.
 */
public final class RemoteApi {
    /**
     * Private so the class is only used through its static methods.
     */
    private RemoteApi() {
    }

    public static Flowable<BaseBean<ThemeListBean>> getThemeList(Map<String, String> params) {
        return ApiClient.getInstance().getApiService().getThemeList(params);
    }

    public static Flowable<BaseBean<UploadBean>> uploadImage(Map<String, RequestBody> parts) {
        return ApiClient.getInstance().getApiService().modifyUserImage(parts);
    }
}
