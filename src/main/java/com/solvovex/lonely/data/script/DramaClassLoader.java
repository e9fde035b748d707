/*
 * Requests the drama class list with an empty parameter map and routes the outcome into the two
 * LiveData objects given to the constructor. A result goes to the data LiveData and a failure to
 * the state LiveData. postValue is used, so the callback may run on any thread, and observers see
 * the value on the main thread.
 */
package com.solvovex.lonely.data.script;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.DramaClassBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;

public class DramaClassLoader extends BaseRepository<DramaClassBean> {

    public DramaClassLoader(MutableLiveData<ApiError> stateMachine, MutableLiveData<DramaClassBean> data) {
        super(stateMachine, data);
    }

    public void loadDramaClasses() {
        ArrayMap<String,String> map = new ArrayMap<>();
        ApiResponseHandler.getInstance().requestSimple(apiService.getDramaClasses(map), new ApiResponseHandler.Callback<DramaClassBean>() {
            @Override
            public void onSuccess(DramaClassBean data) {
                dataLiveData.postValue(data);
            }

            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }
        });
    }

}
