package com.solvovex.lonely.bean;

import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;

/**
 * Envelope of every API reply: code, message and notice from BaseResponse, and the payload in data.
 */
public class BaseBean<T extends ResultBean> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseBean{" + super.toString() + ", data=" + data + '}';
    }
}
