package com.solvovex.lonely.network.interceptor;

import android.content.Context;

import com.solvovex.lonely.util.SpUtils;

import java.io.IOException;

import l.d0;
import l.f0;
import l.w;

public class CookieInterceptor implements w {

    private Context context;

    public CookieInterceptor(Context context) {
        this.context = context;
    }


    @Override
    public f0 intercept(w.a chain) throws IOException {
        try {

            d0.a newBuilder = chain.request().n();
            String cookie = SpUtils.getString("Cookie",null);
            if (cookie != null) {
                newBuilder.a("Cookie",cookie);
            }
            return chain.e(newBuilder.b());
        } catch (Exception e) {
            return new f0.a().c();
        }
    }
}
