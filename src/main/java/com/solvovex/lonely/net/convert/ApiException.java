/*
 * Unchecked exception that pairs a numeric error code with a message; the JSON response converter
 * throws it when a reply's business code is not the success code.
 */
package com.solvovex.lonely.net.convert;

public class ApiException extends RuntimeException {

    private int mErrorCode;

    private String mErrorMessage;


    public ApiException(int errorCode, String errorMessage) {
        super(errorMessage);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }
}
