/*
 * Sends a logout request for a user id and token, and posts the server's reply or the ApiError to
 * the LiveData given to the constructor.
 */
package com.solvovex.lonely.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.bean.LoginOutBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;

public class LoginOutRequest extends BaseRepository<LoginOutBean> {


  public LoginOutRequest(MutableLiveData<ApiError> stateLiveData, MutableLiveData<LoginOutBean> data) {
    super(stateLiveData, data);
  }

  /**
   * Both values are passed to ApiService.logout as given, and the result arrives only through the
   * LiveData.
   */
  public void logout(String userId, String userToken) {
    ApiService service = ApiClient.getInstance().createService(ApiService.class);
    ApiResponseHandler.getInstance().requestSimple(service.logout(
        userId,
        userToken), new ApiResponseHandler.Callback<LoginOutBean>() {

      @Override
      public void onError(ApiError e) {
        stateLiveData.postValue(e);
      }

      @Override
      public void onSuccess(LoginOutBean data) {
        dataLiveData.postValue(data);
      }
    });
  }
}
