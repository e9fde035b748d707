package com.solvovex.lonely.data;

import com.solvovex.lonely.util.ErrorHandler;

/**
 * API错误信息封装类
 */
public class ApiError {
    private String message;
    private int code;

    /**
     * 静态工厂方法-创建仅包含错误信息的实例
     *
     * @param message 错误描述
     * @return ApiError实例
     */
    public static ApiError ofMessage(String message) {
        // The code stays 0 here, so getCode cannot tell a message-only error from one that carries
        // code 0.
        ApiError error = new ApiError();
        error.setMessage(message);
        return error;
    }

    /**
     * 静态工厂方法-创建包含错误码和错误信息的实例
     *
     * @param message 错误描述
     * @param code    错误码
     * @return ApiError实例
     */
    public static ApiError ofCodeAndMessage(String message, int code) {
        ApiError error = new ApiError();
        error.setMessage(message);
        error.setCode(code);
        return error;
    }

    /**
     * 静态工厂方法-根据错误异常创建ApiError
     *
     * @param throwable 异常对象
     * @return ApiError实例
     */
    public static ApiError ofThrowable(Throwable throwable) {
        // The text comes from ErrorHandler.errorMessage. The code is left at 0, so network
        // failures carry no server code.
        return ApiError.ofMessage(ErrorHandler.errorMessage(throwable));
    }

    /**
     * 获取错误码
     *
     * @return 错误码
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取错误信息
     *
     * @return 错误描述
     */
    public String getMessage() {
        return message;
    }

    /**
     * 设置错误码
     *
     * @param code 错误码
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 设置错误信息
     *
     * @param message 错误描述
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
