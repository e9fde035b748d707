/*
 * OkHttp interceptor that picks a cache policy for each request based on connectivity. Online, it
 * forces a network fetch and marks the response cacheable for an hour; offline, it forces a cache
 * read and marks a long allowed staleness.
 */
package com.solvovex.lonely.net.intercept;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.CacheControl;
import okhttp3.Response;
import okhttp3.Interceptor;

/**
 * 缓存拦截器
 */
public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Connectivity is checked on every request, so the branch taken can differ from one call
        // to the next.
        if (NetworkUtils.isConnected()) {
            //有网络时只从网络获取
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();
            Response response = chain.proceed(request);
            return response
                    .newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    //设置缓存存活时间
                    .header("Cache-Control", "public, max-age=" + 60 * 60)
                    .build();
        } else {
            //无网络时只从缓存中读取
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
            // With FORCE_CACHE and no stored entry, OkHttp answers with a 504 response instead of
            // going to the network.
            Response response = chain.proceed(request);

            // max-stale is 60 * 60 * 24 * 28 = 2,419,200 seconds, 28 days. Unlike the online
            // branch, Cache-Control is not passed to removeHeader before the new value is set.
            return response
                    .newBuilder()
                    .removeHeader("Pragma")
                    //设置缓存存活时间
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                    .build();
        }
    }
}
