/*
 * One shared instance keeps three fields filled by request callbacks: fetchConfig stores the
 * config reply, fetchSystemConfig overwrites the API and web hosts only with non-empty values, and
 * setConfig or updateBaseUrl set them directly. Readers fall back when a field is unset, with
 * getReveal returning 0 and getWebBaseUrl the default web host, but getApiBaseUrl returns null.
 * Errors of both fetches are dropped, leaving earlier values; fetchHomeFilterMenu keeps nothing
 * and only relays its result to the caller.
 */
package com.solvovex.lonely.config;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.bean.ConfigBean;
import com.solvovex.lonely.bean.HomeFilterMenuBean;
import com.solvovex.lonely.bean.SystemConfig;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.util.SpUtils;

/**
 * The backend's configuration: the user config (prices, rules, matching), and the hosts that the
 * system config names. An API host set here replaces the one the app started with on every request
 * (SignInterceptor); updateBaseUrl also keeps it as the "baseurl" setting for the next start.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * Plain fields, neither volatile nor synchronized, written from callbacks and read by the
     * getters.
     */
    private ConfigBean config;
    private String apiBaseUrl;
    private String webBaseUrl;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public int getReveal() {
        return config == null ? 0 : config.getReveal();
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public String getWebBaseUrl() {
        return TextUtils.isEmpty(webBaseUrl) ? WebUrls.DEFAULT_WEB_HOST : webBaseUrl;
    }

    /**
     * Unlike fetchSystemConfig, which sets only the in-memory host, this also writes SpUtils, so a
     * later system config can leave the stored and current hosts different.
     */
    public void updateBaseUrl(String url) {
        apiBaseUrl = url;
        SpUtils.putString("baseurl", url);
    }

    public void fetchConfig() {
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().getUserTimer(new ArrayMap<>()),
                new ApiResponseHandler.Callback<ConfigBean>() {
                    @Override
                    public void onSuccess(ConfigBean model) {
                        config = model;
                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                });
    }

    public void fetchSystemConfig() {
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().getSystemConfig(new ArrayMap<>()),
                new ApiResponseHandler.Callback<SystemConfig>() {
                    @Override
                    public void onSuccess(SystemConfig model) {
                        // Empty or null host names are skipped so a partial reply cannot blank out
                        // a host already known.
                        if (!TextUtils.isEmpty(model.getApi_host_name())) {
                            apiBaseUrl = model.getApi_host_name();
                        }
                        if (!TextUtils.isEmpty(model.getWeb_host_name())) {
                            webBaseUrl = model.getWeb_host_name();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                });
    }

    public void fetchHomeFilterMenu(ResultCallback<HomeFilterMenuBean> callback) {
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().getHomeFilterMenuInfo(new ArrayMap<>()),
                new ApiResponseHandler.Callback<HomeFilterMenuBean>() {
                    @Override
                    public void onSuccess(HomeFilterMenuBean model) {
                        // callback is used without a null check, so callers must pass one.
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Only the error's message reaches the caller.
                        callback.onError(error.getMessage());
                    }
                });
    }
}
