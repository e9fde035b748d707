/*
 * Interceptor that forwards each request unchanged and returns the response as received.
 */
package com.solvovex.lonely.net.intercept;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

public class PassthroughInterceptor implements Interceptor{
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
