package com.solvovex.lonely.data.common;

import androidx.lifecycle.h0;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.api.ApiService;
import com.solvovex.lonely.data.ApiError;

/**
 * Subclasses report through the stateLiveData and dataLiveData holders supplied by the caller.
 */
public abstract class BaseRepository<T> {
    protected final ApiService apiService;
    protected h0<ApiError> stateLiveData;
    protected h0<T> dataLiveData;

    public BaseRepository(h0<ApiError> stateLiveData, h0<T> dataLiveData) {
        this.stateLiveData = stateLiveData;
        this.dataLiveData = dataLiveData;
        this.apiService = ApiClient.getInstance().getApiService();
    }
}
