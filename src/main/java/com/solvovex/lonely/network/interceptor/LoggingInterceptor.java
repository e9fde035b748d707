/*
 * Passes each request through the chain unchanged; intercept neither logs nor modifies anything.
 */
package com.solvovex.lonely.network.interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private final okhttp3.logging.HttpLoggingInterceptor.Logger logger = okhttp3.logging.HttpLoggingInterceptor.Logger.DEFAULT;

    @Override
    @org.jetbrains.annotations.NotNull
    public Response intercept(@org.jetbrains.annotations.NotNull Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    /**
     * Writes the body of a rebuilt copy into an Okio buffer and reads it back as UTF-8. Any
     * exception, including one from a request with no body, yields the string error.
     */
    private static String bodyToString(Request request) {
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            return "error";
        }
    }
}
