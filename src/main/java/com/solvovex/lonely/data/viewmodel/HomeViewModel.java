/*
 * Backs the home screens. Each load or submit method creates the ApiService and hands the call to
 * ApiResponseHandler with a callback, which writes into one of the MutableLiveData fields exposed
 * by the getters. Successes go to a per-request LiveData, while failures from most requests share
 * errorLiveData, so its observer cannot tell which request failed. Matching settings are the
 * exception: they report failure as a plain string in matchingError. No paging state is kept here;
 * callers pass the page, and each page arrives as a replacement value.
 */
package com.solvovex.lonely.data.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.bean.HomeFilterMenuBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.http.retrofit.response.HomeTopResponse;
import com.solvovex.lonely.http.retrofit.response.HomeWaitResponse;
import com.solvovex.lonely.http.retrofit.response.MatchingResponse;
import com.solvovex.lonely.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页相关的viewModel，比如说发现、推荐等等
 */
public class HomeViewModel extends ViewModel {
    private final MutableLiveData<HomeWaitResponse> homeWaitResult = new MutableLiveData<>();
    private final MutableLiveData<HomeTopResponse> homeTopResult = new MutableLiveData<>();
    private final MutableLiveData<MatchingResponse> matchingResult = new MutableLiveData<>();
    private final MutableLiveData<String> matchingError = new MutableLiveData<>();
    /**
     * Shared error channel for the home-top, discover, classic-case, filtered-case and filter-menu
     * loads.
     */
    private final MutableLiveData<ApiError> errorLiveData = new MutableLiveData<>();
    /**
     * Written by both loadClassicCases and loadFilteredCases, so whichever response arrives last
     * is the current value.
     */
    private final MutableLiveData<ClassicCaseBean> classicCaseResult = new MutableLiveData<>();
    private final MutableLiveData<HomeFilterMenuBean> filterMenuResult = new MutableLiveData<>();

    public void loadHomeTop() {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.getScriptIndex(), new ApiResponseHandler.Callback<HomeTopResponse>() {
            @Override
            public void onError(ApiError error) {
                // Home-top and discover failures both show a toast and post the error. The
                // case-list loads only post.
                ToastUtils.showText(error.getMessage());
                errorLiveData.postValue(error);
            }

            @Override
            public void onSuccess(HomeTopResponse data) {
                homeTopResult.postValue(data);
            }
        });
    }

    /**
     * Requests one page of the discover list, filtered by keyword and sorted by sort, all passed
     * straight to findDiscover. The result replaces the previous value of homeWaitResult.
     */
    public void loadHomeWait(String keyword, int page, String sort) {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.findDiscover(keyword, page, sort), new ApiResponseHandler.Callback<HomeWaitResponse>() {
            @Override
            public void onError(ApiError error) {
                ToastUtils.showText(error.getMessage());
                errorLiveData.postValue(error);
            }

            @Override
            public void onSuccess(HomeWaitResponse data) {
                homeWaitResult.postValue(data);
            }
        });
    }

    public MutableLiveData<MatchingResponse> getMatchingResult() {
        return matchingResult;
    }

    public MutableLiveData<String> getMatchingError() {
        return matchingError;
    }

    public MutableLiveData<HomeTopResponse> getHomeTopResult() {
        return homeTopResult;
    }

    public MutableLiveData<HomeWaitResponse> getHomeWaitResult() {
        return homeWaitResult;
    }

    public void submitMatching(SetShowPositionBean.MatchingBean matching) {
        Gson gson = new Gson();
        // The whole matching bean is serialized by Gson into one JSON string and sent as a single
        // argument to updateMatchingSettings.
        String jsonData = gson.toJson(matching);
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.updateMatchingSettings(jsonData), new ApiResponseHandler.Callback<MatchingResponse>() {
            @Override
            public void onError(ApiError error) {
                // Unlike postValue, setValue delivers immediately but must run on the main thread,
                // so these callbacks depend on ApiResponseHandler calling back there.
                matchingError.setValue(error.getMessage());
            }

            @Override
            public void onSuccess(MatchingResponse data) {
                matchingResult.setValue(data);
            }
        });
    }

    public MutableLiveData<ClassicCaseBean> getClassicCaseResult() {
        return classicCaseResult;
    }

    /**
     * 加载经典案例的数据
     *
     * @param page 分页
     */
    public void loadClassicCases(int page) {
        // Classic cases are the topic_id 3 list, with the page number sent as a string. Errors are
        // posted without a toast.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("topic_id", "3");
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.getClassicCaseList(params), new ApiResponseHandler.Callback<ClassicCaseBean>() {
            @Override
            public void onError(ApiError error) {
                errorLiveData.postValue(error);
            }

            @Override
            public void onSuccess(ClassicCaseBean data) {
                classicCaseResult.setValue(data);
            }
        });
    }

    public MutableLiveData<HomeFilterMenuBean> getFilterMenuResult() {
        return filterMenuResult;
    }

    /**
     * 加载筛选数据
     */
    public void loadFilterMenu() {
        // Filter menu data comes from ConfigManager rather than ApiService. Its string error is
        // wrapped with ApiError.ofMessage so it fits the shared error LiveData.
        ConfigManager.getInstance().fetchHomeFilterMenu(new ResultCallback<HomeFilterMenuBean>() {
            @Override
            public void onError(String message) {
                errorLiveData.postValue(ApiError.ofMessage(message));
            }

            @Override
            public void onSuccess(HomeFilterMenuBean data) {
                filterMenuResult.postValue(data);
            }
        });
    }

    public void loadFilteredCases(int page, String filterAlias) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Uses the same list endpoint as loadClassicCases but with topic_id 2, and range is chosen
        // by page: page 0 asks for recommend, any other page for new. For example, page 2 sends
        // page=2, topic_id=2, range=new.
        params.put("topic_id", "2");
        if (page == 0) {
            params.put("range", "recommend");
        } else {
            params.put("range", "new");
        }
        // filterAlias is sent only when it is non-null and non-empty, so null and an empty string
        // both mean no filter.
        if (!TextUtils.isEmpty(filterAlias)) {
            params.put("filterAlias", filterAlias);
        }
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        ApiResponseHandler.getInstance().requestBaseResponse(apiService.getClassicCaseList(params), new ApiResponseHandler.Callback<ClassicCaseBean>() {
            @Override
            public void onError(ApiError error) {
                errorLiveData.postValue(error);
            }

            @Override
            public void onSuccess(ClassicCaseBean data) {
                // Publishes into the same classicCaseResult as loadClassicCases.
                classicCaseResult.setValue(data);
            }
        });

    }

    public MutableLiveData<ApiError> getErrorLiveData() {
        return errorLiveData;
    }
}
