/*
 * Sends one ad event as a single type parameter to the address the caller passes in. The handler's
 * outcome becomes either onReported or onFailed with the error's message; the reply body is not
 * read.
 */
package com.solvovex.lonely.net.ad.report;

import android.util.ArrayMap;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.bean.setAdRiZhiBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;

import java.util.Map;

/**
 * Reports an ad event to the address the server's configuration names.
 */
public final class AdReportApi {
    private AdReportApi() {
    }

    public static void report(String api, String type, AdReportCallback callback) {
        // An ArrayMap is enough for a one-entry parameter set.
        Map<String, String> params = new ArrayMap<>();
        params.put("type", type);
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().reportAdTo(api, params),
                new ApiResponseHandler.Callback<setAdRiZhiBean>() {
                    @Override
                    public void onSuccess(setAdRiZhiBean model) {
                        callback.onReported();
                    }

                    @Override
                    public void onError(ApiError error) {
                        // callback must not be null, because both outcomes call it.
                        callback.onFailed(error.getMessage());
                    }
                });
    }
}
