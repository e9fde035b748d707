/*
 * After each response, collects the name=value part of every Set-Cookie header and stores them as
 * one string under the Cookie preference, which CookieInterceptor later sends.
 */
package com.solvovex.lonely.network.interceptor;

import android.content.Context;

import com.solvovex.lonely.util.SpUtils;

import io.reactivex.Flowable;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

public class SetCookieInterceptor implements Interceptor {

    private Context context;

    public SetCookieInterceptor(Context context) {
        this.context = context;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {

            Response response = chain.proceed(chain.request());

            // Only responses carrying Set-Cookie overwrite the stored value, and they replace it
            // rather than merge with it.
            if(!response.headers("Set-Cookie").isEmpty()){
                StringBuffer cookiesBuf = new StringBuffer();
                // This runs synchronously without a scheduler, so the buffer is complete before it
                // is stored. Example: a=1; Path=/ and b=2; HttpOnly give a=1;b=2;.
                Flowable.fromIterable(response.headers("Set-Cookie")).map(cookie -> cookie.split(";")[0]).subscribe(cookie -> {
                    cookiesBuf.append(cookie);
                    cookiesBuf.append(";");
                });
                SpUtils.putString("Cookie", cookiesBuf.toString());
            }

            return response;
        } catch (Exception e) {
            throw e;
        }
    }
}
