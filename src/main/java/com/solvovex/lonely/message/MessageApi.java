/*
 * Static entry points for the feed's follow, list and count requests; each one passes its
 * parameter map unchanged to the shared ApiClient's service and returns that service's Flowable
 * for the caller to subscribe to.
 */
package com.solvovex.lonely.message;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.FeedMessageBean;
import com.solvovex.lonely.bean.FeedMessageCountBean;
import com.solvovex.lonely.bean.FollowActionBean;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * The requests of the message feed.
 */
public final class MessageApi {
    /**
     * The constructor is private because the class is used only through its static methods.
     */
    private MessageApi() {
    }

    public static Flowable<BaseBean<FollowActionBean>> follow(Map<String, String> params) {
        return ApiClient.getInstance().getApiService().follow(params);
    }

    public static Flowable<BaseBean<FeedMessageBean>> feedList(Map<String, String> params) {
        return ApiClient.getInstance().getApiService().getFeedMessage(params);
    }

    public static Flowable<BaseBean<FeedMessageCountBean>> feedCount(Map<String, String> params) {
        return ApiClient.getInstance().getApiService().getFeedMessageCount(params);
    }
}
