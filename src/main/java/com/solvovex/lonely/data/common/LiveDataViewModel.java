/*
 * ViewModel owning one data LiveData and one ApiError state LiveData, both final and created with
 * the model, so every observer and repository given them shares the same instances.
 */
package com.solvovex.lonely.data.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvovex.lonely.data.ApiError;

public class LiveDataViewModel<T> extends ViewModel {
    protected final MutableLiveData<T> data = new MutableLiveData<>();
    protected final MutableLiveData<ApiError> state = new MutableLiveData<>();

    public MutableLiveData<T> getData() {
        return data;
    }

    public MutableLiveData<ApiError> getState() {
        return state;
    }
}
