package com.solvovex.lonely.net.intercept;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;

import l.d0;
import l.d_2;
import l.f0;
import l.w;

/**
 * 缓存拦截器
 */
public class CacheInterceptor implements w {
    @Override
    public f0 intercept(w.a chain) throws IOException {
        d0 request = chain.request();
        // This branch picks both the request's cache policy and the Cache-Control value written
        // onto the response.
        if (NetworkUtils.A()) {
            //有网络时只从网络获取
            request = request.n()
                    .c(d_2.n)
                    .b();
            f0 response = chain.e(request);
            // The rewritten response carries max-age=3600, which is 60 * 60 seconds, one hour.
            return response
                    .O0()
                    .D("Pragma")
                    .D("Cache-Control")
                    //设置缓存存活时间
                    .v("Cache-Control", "public, max-age=" + 60 * 60)
                    .c();
        } else {
            //无网络时只从缓存中读取
            request = request.n()
                    .c(d_2.o)
                    .b();
            f0 response = chain.e(request);

            // max-stale is 60 * 60 * 24 * 28 = 2,419,200 seconds, 28 days. Unlike the online
            // branch, Cache-Control is not passed to D before the new value is set.
            return response
                    .O0()
                    .D("Pragma")
                    //设置缓存存活时间
                    .v("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                    .c();
        }
    }
}
