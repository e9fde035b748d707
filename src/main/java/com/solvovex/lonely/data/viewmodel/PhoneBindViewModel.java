package com.solvovex.lonely.data.viewmodel;

import androidx.lifecycle.h0;
import androidx.lifecycle.q0;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.http.retrofit.response.BindPhoneResponse;
import com.solvovex.lonely.http.retrofit.response.MsgResponse;

public class PhoneBindViewModel extends q0 {

    private h0<MsgResponse.DataBean> msgData = new h0<>();
    /**
     * Shared by bindPhone and sendSmsCode, so an observer cannot tell which request a message came
     * from.
     */
    private h0<String> errorMessage = new h0<>();
    private h0<BindPhoneResponse> bindPhoneResult = new h0<>();
    private h0<String> smsMessage = new h0<>();


    /**
     * 绑定手机号
     */
    public void bindPhone(String phone, String code) {
        // The response goes to bindPhoneResult and the error text to errorMessage, so observers of
        // one never see the other outcome.
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.bindPhone(phone, code), new ApiResponseHandler.Callback<BindPhoneResponse>() {
            @Override
            public void onError(ApiError error) {
                errorMessage.q(error.getMessage());
            }

            @Override
            public void onSuccess(BindPhoneResponse data) {
                bindPhoneResult.q(data);
            }
        });
    }

    public h0<String> getSmsMessage() {
        return smsMessage;
    }

    public h0<BindPhoneResponse> getBindPhoneResult() {
        return bindPhoneResult;
    }

    public h0<String> getErrorMessage() {
        return errorMessage;
    }

    public h0<MsgResponse.DataBean> getMsgData() {
        return msgData;
    }


    /**
     * Only the inner data of the response is posted to msgData. Failures go to the shared
     * errorMessage.
     */
    public void sendSmsCode(String phone) {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.sendSmsCode(phone, "reg", "reg"), new ApiResponseHandler.Callback<MsgResponse>() {
            @Override
            public void onError(ApiError error) {
                errorMessage.q(error.getMessage());
            }

            @Override
            public void onSuccess(MsgResponse data) {
                msgData.q(data.getData());
            }
        });
    }
}
