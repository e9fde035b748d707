/*
 * Serves as the single static entry for the match-info request: it hands the caller's form
 * parameters to the shared ApiClient's service and returns that Flowable unchanged.
 */
package com.solvovex.lonely.drama;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.MatchInfoBean;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * The official drama requests.
 */
public final class DramaApi {
    private DramaApi() {
    }

    public static Flowable<BaseBean<MatchInfoBean>> getMatchInfo(Map<String, String> params) {
        return ApiClient.getInstance().getApiService().getMatchInfo(params);
    }
}
