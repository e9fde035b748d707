/*
 * Holds one process-wide HTTP stack: an OkHttp client with signing and logging interceptors, a
 * Retrofit instance over it with Gson conversion and RxJava 2 call adapters, an RxCache provider
 * and a shared Gson. The constructor builds the client before Retrofit because Retrofit takes that
 * client. Callers reach everything through getInstance(). getRetrofit, getApiService and
 * createService rebuild Retrofit whenever AppConstants.sBaseUrl no longer matches its base URL,
 * and they reuse the same client.
 */
package com.solvovex.lonely.api;

import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.network.interceptor.LoggingInterceptor;
import com.solvovex.lonely.network.interceptor.SignInterceptor;
import com.solvovex.lonely.util.FileUtil;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.plugins.RxJavaPlugins;
import io.rx_cache2.internal.RxCache;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile ApiClient instance;

    private OkHttpClient httpClient;
    private ApiService apiService;
    /**
     * Used for the read and write timeouts; the connect timeout is fixed at 10 seconds.
     */
    private int timeoutSeconds = 30;
    private Retrofit retrofit;

    private Gson gson;

    private CacheService cacheService;

    private ApiClient() {
        initHttpClient();
        initRetrofit();
        initCacheService();
        initGson();

        // Process-wide RxJava hook: errors that cannot reach a subscriber are only printed.
        // Without it, RxJava 2 passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler((error) -> {
            try {
                error.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    private ApiService initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.sBaseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        return apiService;
    }

    /**
     * Goes through getRetrofit, so a new proxy uses the current base URL; proxies made earlier
     * keep the old one.
     */
    public <C> C createService(Class<C> clazz) {
        return getRetrofit().create(clazz);
    }


    /**
     * Cached replies are persisted as JSON under a RxCache folder in the app cache directory,
     * capped at 100 MB. On any exception the field stays null and null is returned.
     */
    private CacheService initCacheService() {
        try {
            File cacheDir = new File(FileUtil.getCacheDir(App.context), "RxCache");
            //RxCache initialization
            return this.cacheService = new RxCache.Builder()
                    .setMaxMBPersistenceCache(100)
                    .persistence(FileUtil.createDir(cacheDir), new io.victoralbertos.jolyglot.GsonSpeaker())
                    .using(CacheService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Initialisation is retried while the field is null, so this can still return null.
     */
    public CacheService getCacheService() {
        if (cacheService == null) {
            initCacheService();
        }
        return cacheService;
    }

    private void initHttpClient() {

        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();

        // Interceptors run in the order added, so logging sees the request after SignInterceptor
        // has rewritten it.
        httpClient = new OkHttpClient.Builder()
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new SignInterceptor())
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true)
                .build();
    }

    private void initGson() {
        gson = new Gson();
    }


    public Gson getGson() {
        if (gson == null) {
            initGson();
        }
        return gson;
    }

    /**
     * Example: a URL ending in .png gives png, then image/png; an extension with no known type
     * gives null.
     */
    public String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public Retrofit getRetrofit() {
        // If sBaseUrl is switched after the first build, the string comparison fails and Retrofit
        // and apiService are rebuilt against the new value.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(AppConstants.sBaseUrl)) {
            initRetrofit();
        }
        return retrofit;
    }

    public ApiService getApiService() {
        if (apiService == null || !retrofit.baseUrl().toString().equals(AppConstants.sBaseUrl)) {
            initRetrofit();
        }
        return apiService;
    }
}
