/*
 * Adds the cookie string stored under the preference key Cookie, which SetCookieInterceptor
 * writes, to every outgoing request. When nothing is stored, the request goes out unchanged.
 */
package com.solvovex.lonely.network.interceptor;

import android.content.Context;

import com.solvovex.lonely.util.SpUtils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class CookieInterceptor implements Interceptor {

    private Context context;

    public CookieInterceptor(Context context) {
        this.context = context;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {

            Request.Builder newBuilder = chain.request().newBuilder();
            String cookie = SpUtils.getString("Cookie",null);
            if (cookie != null) {
                // addHeader appends, so a request that already has a Cookie header ends up with
                // two.
                newBuilder.addHeader("Cookie",cookie);
            }
            return chain.proceed(newBuilder.build());
        } catch (Exception e) {
            throw e;
        }
    }
}
