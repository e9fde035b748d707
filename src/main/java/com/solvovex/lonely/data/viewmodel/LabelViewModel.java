/*
 * Loads a user's labels and submits edited profile info. loadLabels publishes either the label
 * response or an ApiError through separate LiveData. submitInfo joins the chosen labels' ids and
 * sends them with the profile fields through editUser. It publishes the BaseResponse on success
 * and only shows a toast on failure, so submit errors never reach errorLiveData.
 */
package com.solvovex.lonely.data.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.http.retrofit.response.LabelResponse;
import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ToastUtils;

import java.util.List;

public class LabelViewModel extends ViewModel {

    private final MutableLiveData<LabelResponse> labelResult = new MutableLiveData<>();
    private final MutableLiveData<ApiError> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> submitResult = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> getSubmitResult() {
        return submitResult;
    }

    public MutableLiveData<ApiError> getErrorLiveData() {
        return errorLiveData;
    }

    public void loadLabels(String userId) {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.getUserLabels(userId), new ApiResponseHandler.Callback<LabelResponse>() {
            @Override
            public void onError(ApiError error) {
                errorLiveData.postValue(error);
            }

            @Override
            public void onSuccess(LabelResponse data) {
                labelResult.postValue(data);
            }
        });
    }

    public MutableLiveData<LabelResponse> getLabelResult() {
        return labelResult;
    }

    public void submitInfo(String nickname, String gender, String birthday, String address, List<LabelBean> labels,String personality) {
        // Builds a comma-separated id list: ids 3 and 7 give "3,7,", and the trailing comma is
        // then removed to leave "3,7". A null or empty list leaves an empty string.
        StringBuilder labelIds = new StringBuilder();
        if (!ListUtils.isNullOrEmpty(labels)) {
            for (LabelBean bean : labels) {
                labelIds.append(bean.getId()).append(",");
            }
        }
        // The length check keeps deleteCharAt from running on an empty builder, where it would
        // throw.
        if (labelIds.length()>0) {
            labelIds.deleteCharAt(labelIds.length() - 1);
        }
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        // The two empty strings fill editUser's fifth and sixth parameters, which this screen does
        // not set.
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.editUser(nickname, gender, birthday, address, "", "", labelIds.toString(),personality), new ApiResponseHandler.Callback<BaseResponse>() {
            @Override
            public void onError(ApiError error) {
                ToastUtils.showText(error.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse data) {
                submitResult.postValue(data);
            }
        });
    }
}
