package com.solvovex.lonely.data.viewmodel;

import androidx.lifecycle.h0;
import androidx.lifecycle.q0;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.RxSchedulers;
import com.solvovex.lonely.api.net.convert.ErrorConverter;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.http.retrofit.response.BlackNameListResponse;
import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import com.solvovex.lonely.util.ToastUtils;

public class BlackListViewModel extends q0 {

    private h0<BlackNameListResponse.DataBeanX> blackNameList;
    private h0<BaseResponse> operationResult;

    public BlackListViewModel() {
        this.blackNameList = new h0<>();
        this.operationResult = new h0<>();
    }

    /**
     * Stores only the data part of the response in blackNameList. A failure shows a toast and
     * leaves the previous value in place.
     */
    public void fetchBlackNameList(int page) {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        apiService.getBlockList(page)
                .n0(RxSchedulers.ioToMainThread())
                .c5(blackNameListResponse -> {
                    blackNameList.n(blackNameListResponse.getData());
                }, throwable -> ToastUtils.showText(ErrorConverter.convert(throwable).message));
    }


    public h0<BlackNameListResponse.DataBeanX> getBlackNameList() {
        return blackNameList;
    }

    public h0<BaseResponse> getOperationResult() {
        return operationResult;
    }

    /**
     * Removal goes through blockUser with -1 as the second argument. The whole response goes to
     * operationResult. Failures only show a toast and post nothing.
     */
    public void removeFromBlackList(int userId) {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        apiService.blockUser(userId, -1)
                .n0(RxSchedulers.ioToMainThread())
                .c5(blackNameListResponse -> {
                    operationResult.n(blackNameListResponse);
                }, throwable -> ToastUtils.showText(ErrorConverter.convert(throwable).message));
    }
}
