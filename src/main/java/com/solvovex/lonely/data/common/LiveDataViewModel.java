package com.solvovex.lonely.data.common;

import androidx.lifecycle.h0;
import androidx.lifecycle.q0;

import com.solvovex.lonely.data.ApiError;

/**
 * Both holders are created once per instance, and the getters return those same objects.
 */
public class LiveDataViewModel<T> extends q0 {
    protected final h0<T> data = new h0<>();
    protected final h0<ApiError> state = new h0<>();

    public h0<T> getData() {
        return data;
    }

    public h0<ApiError> getState() {
        return state;
    }
}
