/*
 * Drives phone binding: sendSmsCode requests a verification code and bindPhone submits the phone
 * and code. Both go through ApiResponseHandler and write results into LiveData with setValue. Both
 * flows report failures as a message in the same errorMessage, so an observer cannot tell from it
 * which step failed.
 */
package com.solvovex.lonely.data.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.http.retrofit.response.BindPhoneResponse;
import com.solvovex.lonely.http.retrofit.response.MsgResponse;

public class PhoneBindViewModel extends ViewModel {

    private MutableLiveData<MsgResponse.DataBean> msgData = new MutableLiveData<>();
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private MutableLiveData<BindPhoneResponse> bindPhoneResult = new MutableLiveData<>();
    private MutableLiveData<String> smsMessage = new MutableLiveData<>();


    /**
     * 绑定手机号
     */
    public void bindPhone(String phone, String code) {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        // The full BindPhoneResponse is published on success. setValue needs this callback to
        // arrive on the main thread.
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.bindPhone(phone, code), new ApiResponseHandler.Callback<BindPhoneResponse>() {
            @Override
            public void onError(ApiError error) {
                errorMessage.setValue(error.getMessage());
            }

            @Override
            public void onSuccess(BindPhoneResponse data) {
                bindPhoneResult.setValue(data);
            }
        });
    }

    public MutableLiveData<String> getSmsMessage() {
        return smsMessage;
    }

    public MutableLiveData<BindPhoneResponse> getBindPhoneResult() {
        return bindPhoneResult;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<MsgResponse.DataBean> getMsgData() {
        return msgData;
    }


    public void sendSmsCode(String phone) {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        // The two "reg" arguments are fixed values sent with every code request from this screen.
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.sendSmsCode(phone, "reg", "reg"), new ApiResponseHandler.Callback<MsgResponse>() {
            @Override
            public void onError(ApiError error) {
                errorMessage.setValue(error.getMessage());
            }

            @Override
            public void onSuccess(MsgResponse data) {
                // Only the response's inner data is published, not the whole MsgResponse.
                msgData.setValue(data.getData());
            }
        });
    }
}
