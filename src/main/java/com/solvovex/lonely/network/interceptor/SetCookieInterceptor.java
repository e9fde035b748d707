package com.solvovex.lonely.network.interceptor;

import android.content.Context;

import com.solvovex.lonely.util.SpUtils;

import g.a.k_2;

import java.io.IOException;

import l.f0;
import l.w;

public class SetCookieInterceptor implements w {

    private Context context;

    public SetCookieInterceptor(Context context) {
        this.context = context;
    }


    @Override
    public f0 intercept(w.a chain) throws IOException {
        try {

            f0 response = chain.e(chain.request());

            if(!response.s0("Set-Cookie").isEmpty()){
                StringBuffer cookiesBuf = new StringBuffer();
                k_2.t2(response.s0("Set-Cookie")).e3(cookie -> {
                    String t = cookie.split(";")[0];
                    return t;
                }).x5(cookie -> {
                    cookiesBuf.append(cookie);
                    cookiesBuf.append(";");
                });
                SpUtils.putString("Cookie", cookiesBuf.toString());
            }

            return response;
        } catch (Exception e) {
            return new f0.a().c();
        }
    }
}
