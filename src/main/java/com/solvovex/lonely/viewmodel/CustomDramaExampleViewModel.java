/*
 * Requests custom script examples with a fixed type of thread and posts the returned list of
 * strings to the data LiveData, or the error to the state LiveData.
 */
package com.solvovex.lonely.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.CustomDramaExampleBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;

import java.util.List;
import java.util.Map;

/**
 * 自定义剧本示例ViewModel
 * 获取示例数据
 */
public class CustomDramaExampleViewModel extends BaseRepository<List<String>> {
    public CustomDramaExampleViewModel(MutableLiveData<ApiError> stateLiveData, MutableLiveData<List<String>> dataLiveData) {
        super(stateLiveData, dataLiveData);
    }

    /**
     * 获取示例
     */
    public void loadExamples() {
        Map<String, String> map = new ArrayMap<>();
        // Type is the only parameter sent with the request.
        map.put("type", "thread");
        ApiResponseHandler.getInstance().requestSimple(apiService.getCustomDramaExamples(map), new ApiResponseHandler.Callback<CustomDramaExampleBean>() {

            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(CustomDramaExampleBean customDramaExampleBean) {
                // Only the inner list is posted, so observers receive a List of strings rather
                // than the response bean, and a null list is passed through.
                dataLiveData.postValue(customDramaExampleBean.getData());
            }
        });
    }
}
