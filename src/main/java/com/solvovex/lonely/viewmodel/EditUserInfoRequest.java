/*
 * Fetches the current user's profile through ApiService and publishes it to the data LiveData, or
 * posts the ApiError to the state LiveData.
 */
package com.solvovex.lonely.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.bean.EditUserInfoBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;

public class EditUserInfoRequest extends BaseRepository<EditUserInfoBean> {

    public EditUserInfoRequest(MutableLiveData<ApiError> stateLiveData, MutableLiveData<EditUserInfoBean> data) {
        super(stateLiveData, data);
    }

    /**
     * Each call issues a fresh request. The value is posted with postValue, so observers receive
     * it on the main thread.
     */
    public void fetchUserInfo() {
        ApiService service = ApiClient.getInstance().createService(ApiService.class);
        ApiResponseHandler.getInstance().requestSimple(service.getUserInfo(), new ApiResponseHandler.Callback<EditUserInfoBean>() {

            @Override
            public void onError(ApiError e) {
                stateLiveData.postValue(e);
            }

            @Override
            public void onSuccess(EditUserInfoBean data) {
                dataLiveData.postValue(data);
            }
        });
    }
}
