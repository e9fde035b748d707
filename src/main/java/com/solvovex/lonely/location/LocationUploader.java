/*
 * Sends location data to the server using the ApiService fetched from ApiClient when the uploader
 * is built. Both requests go through ApiResponseHandler.requestSimple.
 */
package com.solvovex.lonely.location;

import android.util.ArrayMap;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.api.ApiService;
import com.solvovex.lonely.base.SuccessCallback;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.bean.UpLocationBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.util.AppLog;

import java.util.Map;

public class LocationUploader {
    private final ApiService locationApi = ApiClient.getInstance().getApiService();

    public void fetchCityInfo(boolean firstFromHome, ApiResponseHandler.Callback<SetShowPositionBean> callback) {
        Map<String, String> params = new ArrayMap<>();
        // The city parameter carries "1" when firstFromHome is true and "2" otherwise, not a city
        // name.
        params.put("city", "" + (firstFromHome ? 1 : 2));
        ApiResponseHandler.getInstance().requestSimple(locationApi.setUserSettings(params), callback);
    }

    public void uploadLocation(String longitude, String latitude, String city, SuccessCallback<Boolean> callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("lng", longitude);
        params.put("lat", latitude);
        params.put("city", city);
        // Errors are not passed on: they are reported as onSuccess(FALSE), success is reported as
        // onSuccess(TRUE), and a null callback is allowed in both cases.
        ApiResponseHandler.getInstance().requestSimple(locationApi.updateLocation(params), new ApiResponseHandler.Callback<UpLocationBean>() {
            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onSuccess(Boolean.FALSE);
                }
            }

            @Override
            public void onSuccess(UpLocationBean resultBean) {
                // The response body is only logged; callers learn only whether the upload
                // succeeded.
                AppLog.debug(LocationUploader.class.getSimpleName(), "onSuccess resultBean=" + resultBean);
                if (callback != null) {
                    callback.onSuccess(Boolean.TRUE);
                }
            }
        });
    }
}
