/*
 * Base for repositories that write results into LiveData objects passed in by their owner, one for
 * ApiError state and one for data of type T, so subclasses post outcomes directly to what the UI
 * already observes; the ApiService is taken from the ApiClient singleton at construction.
 */
package com.solvovex.lonely.data.common;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.api.ApiService;
import com.solvovex.lonely.data.ApiError;

public abstract class BaseRepository<T> {
    protected final ApiService apiService;
    protected MutableLiveData<ApiError> stateLiveData;
    protected MutableLiveData<T> dataLiveData;

    public BaseRepository(MutableLiveData<ApiError> stateLiveData, MutableLiveData<T> dataLiveData) {
        this.stateLiveData = stateLiveData;
        this.dataLiveData = dataLiveData;
        this.apiService = ApiClient.getInstance().getApiService();
    }
}
