package com.solvovex.lonely.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.FindWindowListBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;

/**
 * Fetches the find-window list in one request with no parameters and no paging. Results and errors
 * go to the two live data objects handed in by the owner.
 */
public class FindWindowListViewModel extends BaseRepository<FindWindowListBean> {
    public FindWindowListViewModel(MutableLiveData<ApiError> stateLiveData,
                                   MutableLiveData<FindWindowListBean> dataLiveData) {
        super(stateLiveData, dataLiveData);
    }

    public void loadFindWindowList() {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The params map is sent empty. A failure reaches only stateLiveData and a success only
        // dataLiveData, so observers must watch both.
        ApiResponseHandler.getInstance().requestSimple(apiService.getFindWindowList(params), new ApiResponseHandler.Callback<FindWindowListBean>() {
            @Override
            public void onError(ApiError apiError) {
                stateLiveData.postValue(apiError);
            }

            @Override
            public void onSuccess(FindWindowListBean response) {
                dataLiveData.postValue(response);
            }
        });
    }
}
