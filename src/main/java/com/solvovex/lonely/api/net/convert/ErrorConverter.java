package com.solvovex.lonely.api.net.convert;

import com.solvovex.lonely.net.convert.ApiException;
import com.solvovex.lonely.util.ErrorHandler;

/**
 * Turns a failed request's throwable into the code and text shown to the user.
 */
public class ErrorConverter {
    public int code;
    public String message;

    public static ErrorConverter convert(Throwable throwable) {
        ErrorConverter error = new ErrorConverter();
        if (throwable instanceof ApiException) {
            // A server error carries its own code and text.
            error.code = ((ApiException) throwable).getErrorCode();
            error.message = throwable.getMessage();
        } else {
            error.message = ErrorHandler.errorMessage(throwable);
        }
        return error;
    }
}
