package com.solvovex.lonely.base;

import android.util.ArrayMap;

import com.solvovex.lonely.bean.BaseBean;

import io.reactivex.Flowable;

/**
 * Request side of a model: each request reports back under its request id.
 */
public interface ApiCallback {

    void requestWithTag(Flowable<? extends BaseBean> call, int requestId);

    void requestWithMap(Flowable<? extends BaseBean> call, String url, int requestId, ArrayMap<String, String> mapParams);

    void onResponseError(Flowable<? extends BaseBean> call, int requestId, String key, int duration);

    /** Cancels the request with this id. */
    void onStatus(int task);

    /** Cancels every running request. */
    void onComplete();
}
