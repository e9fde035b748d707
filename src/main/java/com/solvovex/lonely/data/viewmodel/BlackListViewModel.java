/*
 * Holds the blacklist screen's state. One method fetches a page of blocked users and the other
 * unblocks a user. Each builds the service from ApiClient, runs the call through
 * RxSchedulers.ioToMainThread and writes the result into its own MutableLiveData for the screen to
 * observe. Failures never reach either LiveData: ErrorConverter turns them into a message that is
 * shown as a toast, so observers only see successful results.
 */
package com.solvovex.lonely.data.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.RxSchedulers;
import com.solvovex.lonely.api.net.convert.ErrorConverter;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.http.retrofit.response.BlackNameListResponse;
import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import com.solvovex.lonely.util.ToastUtils;

public class BlackListViewModel extends ViewModel {

    private MutableLiveData<BlackNameListResponse.DataBeanX> blackNameList;
    private MutableLiveData<BaseResponse> operationResult;

    public BlackListViewModel() {
        this.blackNameList = new MutableLiveData<>();
        this.operationResult = new MutableLiveData<>();
    }

    public void fetchBlackNameList(int page) {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        apiService.getBlockList(page)
                .compose(RxSchedulers.ioToMainThread())
                .subscribe(blackNameListResponse -> {
                    // Only the response's data part is published. Each page replaces the previous
                    // value rather than being appended, so the observer must collect pages itself
                    // if it needs them.
                    blackNameList.postValue(blackNameListResponse.getData());
                }, throwable -> ToastUtils.showText(ErrorConverter.convert(throwable).message));
    }


    public MutableLiveData<BlackNameListResponse.DataBeanX> getBlackNameList() {
        return blackNameList;
    }

    public MutableLiveData<BaseResponse> getOperationResult() {
        return operationResult;
    }

    public void removeFromBlackList(int userId) {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        // Unblocking calls the same blockUser endpoint with -1 as its second argument. The whole
        // BaseResponse is published so the observer can read its status.
        apiService.blockUser(userId, -1)
                .compose(RxSchedulers.ioToMainThread())
                .subscribe(blackNameListResponse -> {
                    operationResult.postValue(blackNameListResponse);
                }, throwable -> ToastUtils.showText(ErrorConverter.convert(throwable).message));
    }
}
