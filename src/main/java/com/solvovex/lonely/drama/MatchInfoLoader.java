/*
 * Fetches match info on each call and delivers the outcome through the two LiveData objects the
 * caller supplies: the bean on success, the ApiError on failure.
 */
package com.solvovex.lonely.drama;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.MatchInfoBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;

public class MatchInfoLoader extends BaseRepository<MatchInfoBean> {

    public MatchInfoLoader(MutableLiveData<ApiError> stateLiveData, MutableLiveData<MatchInfoBean> dataLiveData) {
        super(stateLiveData, dataLiveData);
    }

    public void loadMatchInfo() {
        // The request carries no query parameters; the map is sent empty.
        ArrayMap<String, String> queryParams = new ArrayMap<>();
        ApiResponseHandler.getInstance().requestSimple(DramaApi.getMatchInfo(queryParams), new ApiResponseHandler.Callback<MatchInfoBean>() {
            @Override
            public void onSuccess(MatchInfoBean response) {
                // postValue may be called from a background thread; if several posts land before
                // the main thread runs, observers see only the latest one.
                dataLiveData.postValue(response);
            }
            @Override
            public void onError(ApiError apiError) {
                stateLiveData.postValue(apiError);
            }
        });
    }

}
