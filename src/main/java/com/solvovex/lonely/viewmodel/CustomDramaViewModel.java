/*
 * Supplies the custom script home list together with its banner and filter menu. First-page lists
 * are fetched through ThemeListManager and reach this class via themeCallback, registered in the
 * constructor; later pages are requested directly. Both paths, and the locally saved list, go
 * through filterThemeList, which removes items already held in themeList when loading more, trims
 * to the configured reveal count and saves the raw response again. The banner and filter LiveData
 * must be supplied through their setters before loadBanners or loadFilterMenu runs.
 */
package com.solvovex.lonely.viewmodel;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.BannerBean;
import com.solvovex.lonely.bean.BannerListRespBean;
import com.solvovex.lonely.bean.CustomDramaBean;
import com.solvovex.lonely.bean.HomeFilterMenuBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义剧本viewModel
 */
public class CustomDramaViewModel extends BaseRepository<CustomDramaBean> {
    /**
     * 加载更多时用于去重的主题列表
     */
    private List<InnerThemeListBean> themeList;
    /**
     * 筛选菜单数据
     */
    private MutableLiveData<List<HomeFilterMenuBean.DataBean>> filterMenuLiveData;
    /**
     * Supplied from outside through setBannerLiveData; loadBanners posts to it, so it must be set
     * before that call.
     */
    private MutableLiveData<List<BannerBean>> bannerLiveData;
    /**
     * 首次加载时允许使用 ThemeListManager 中缓存的主题列表
     */
    private boolean firstLoad = true;
    /**
     * Registered strongly with ThemeListManager in the constructor; each first-page result the
     * manager broadcasts is turned into a CustomDramaBean marked as not load-more.
     */
    private final ThemeListManager.ThemeListCallback themeCallback = new ThemeListManager.ThemeListCallback() {
        @Override
        public void onError(ApiError error) {
            super.onError(error);
            stateLiveData.postValue(error);
        }

        @Override
        public void onThemeList(ThemeListBean themeListBean) {
            super.onThemeList(themeListBean);
            // Passing false skips deduplication, because a first page replaces the list rather
            // than extending it.
            List<InnerThemeListBean> arrayList = filterThemeList(themeListBean, false);
            CustomDramaBean customDramaBean = new CustomDramaBean();
            customDramaBean.setLoadMore(false);
            customDramaBean.setData(arrayList);
            dataLiveData.postValue(customDramaBean);
        }
    };

    public CustomDramaViewModel(MutableLiveData<ApiError> stateLiveData,
                                MutableLiveData<CustomDramaBean> dataLiveData) {
        super(stateLiveData, dataLiveData);
        // The registration lasts until registerCallback removes it.
        ThemeListManager.getInstance().addStrong(themeCallback);
    }

    /**
     * 缓存主题列表
     */
    private void cacheThemeList(ThemeListBean bean) {
        try {
            SpUtils.putString("home_huancun_key", new Gson().toJson(bean));
            if (bean.getUser() != null) {
                SpUtils.putInt("all_jinbi", bean.getUser().getGold());
            }
            if (!TextUtils.isEmpty(bean.getSystem().getRequest_at())) {
                SpUtils.putString("request_at", bean.getSystem().getRequest_at());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes themeCallback from ThemeListManager, ending the registration made in the
     * constructor.
     */
    public void registerCallback() {
        ThemeListManager.getInstance().removeStrong(themeCallback);
    }

    /**
     * 加载Banner列表
     */
    public void loadBanners() {
        // The banner request is sent with an empty parameter map.
        ArrayMap<String, String> params = new ArrayMap<>();
        ApiResponseHandler.getInstance().requestSimple(apiService.getBannerList(params), new ApiResponseHandler.Callback<BannerListRespBean>() {
            @Override
            public void onError(ApiError apiError) {
                stateLiveData.postValue(apiError);
            }

            @Override
            public void onSuccess(BannerListRespBean response) {
                // A null response or a missing banner posts null, so observers must accept a null
                // list.
                List<BannerBean> list = null;
                if (response != null) {
                    BannerListRespBean.Banner banner = response.getBanner();
                    if (banner != null) {
                        list = banner.getList();
                    }
                }
                bannerLiveData.postValue(list);
            }
        });
    }

    /**
     * 加载筛选菜单
     */
    public void loadFilterMenu() {
        ConfigManager.getInstance().fetchHomeFilterMenu(new ResultCallback<HomeFilterMenuBean>() {
            @Override
            public void onSuccess(HomeFilterMenuBean bean) {
                // A null menu bean posts null to the filter LiveData.
                filterMenuLiveData.postValue(bean == null ? null : bean.getData());
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * 获取剧本列表
     *
     * @param alias       列表id
     * @param filterAlias 筛选项
     * @param loadMore    是否是加载更多
     * @param useCache    为false时优先读取本地缓存的主题列表
     * @param currentPage 页码
     */
    public void loadDramaList(String alias, String filterAlias, boolean loadMore, boolean useCache, int currentPage) {
        // firstLoad is captured before being cleared, so only the very first call lets
        // ThemeListManager reuse its recent result.
        boolean currentFirstLoad = firstLoad;
        if (firstLoad) {
            firstLoad = false;
        }
        // useCache false means the locally saved list is read first; when one exists it is posted
        // and no request is made, and only an empty cache falls through to the network.
        if (!useCache) {
            ThemeListBean themeListBean = readCachedThemeList();
            if (themeListBean != null) {
                List<InnerThemeListBean> arrayList = filterThemeList(themeListBean, loadMore);
                CustomDramaBean data = new CustomDramaBean();
                data.setLoadMore(loadMore);
                data.setData(arrayList);
                dataLiveData.postValue(data);
                return;
            }
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("topic_id", "1");
        params.put("page", String.valueOf(currentPage));
        params.put("id", alias);
        if (!TextUtils.isEmpty(filterAlias)) {
            params.put("filterAlias", filterAlias);
        }
        // Later pages bypass ThemeListManager and are deduplicated against themeList here; the
        // first page goes through the manager and arrives via themeCallback.
        if (loadMore) {
            ApiResponseHandler.getInstance().requestSimple(apiService.getThemeList(params), new ApiResponseHandler.Callback<ThemeListBean>() {
                @Override
                public void onError(ApiError apiError) {
                    stateLiveData.postValue(apiError);
                }

                @Override
                public void onSuccess(ThemeListBean themeListBean) {
                    List<InnerThemeListBean> arrayList = filterThemeList(themeListBean, true);
                    CustomDramaBean data = new CustomDramaBean();
                    data.setLoadMore(true);
                    data.setData(arrayList);
                    dataLiveData.postValue(data);
                }
            });
        } else {
            // currentFirstLoad is passed as the manager's useCache, so only the first call can be
            // answered with a result fetched within the last 30 seconds.
            ThemeListManager.getInstance().fetchThemeList(alias, currentFirstLoad, filterAlias, currentPage);
        }
    }

    public ThemeListBean readCachedThemeList() {
        String tempHuancun = SpUtils.getString("home_huancun_key", "");
        if (TextUtils.isEmpty(tempHuancun)) {
            return null;
        }
        return new Gson().fromJson(tempHuancun, ThemeListBean.class);
    }

    /**
     * 解析主题列表
     */
    public List<InnerThemeListBean> filterThemeList(ThemeListBean bean, boolean loadMore) {
        // showCount is the configured maximum number of items returned.
        int showCount = ConfigManager.getInstance().getReveal();
        AppLog.debug(CustomDramaViewModel.class.getSimpleName(), "handleThemeList showCount=" + showCount);
        List<InnerThemeListBean> data = bean.getData();
        if (!ListUtils.isNullOrEmpty(themeList) && loadMore) {
            // 加载更多时去掉已在 themeList 中的主题
            if (!data.isEmpty()) {
                // Example with showCount 10, a response of 25 items and themeList of 40: newIndex
                // is 15, so ids at themeList positions 15 to 39 are removed from data. If newIndex
                // exceeds the themeList size, the whole themeList is used; a response of at most
                // showCount items removes nothing.
                int newIndex = data.size() - showCount;
                if (newIndex > 0) {
                    List<InnerThemeListBean> cacheSubList = newIndex > themeList.size() ? themeList : themeList.subList(newIndex, themeList.size());
                    for (InnerThemeListBean item : cacheSubList) {
                        AppLog.debug(CustomDramaViewModel.class.getSimpleName(), "handleThemeList content=" + item.getContent() + ",id=" + item.getId());
                    }
                    List<Integer> tempIds = new ArrayList<>();
                    for (InnerThemeListBean item : cacheSubList) {
                        tempIds.add(item.getId());
                    }
                    // The j-- after each removal keeps the index on the element that shifted into
                    // the removed slot, so adjacent duplicates are not skipped.
                    for (int j = 0; j < data.size(); j++) {
                        if (tempIds.contains(data.get(j).getId())) {
                            data.remove(j--);
                        }
                    }
                }
            }
        }
        // The result is a new list holding at most showCount items from the front of data.
        List<InnerThemeListBean> arrayList = new ArrayList<>();
        if (!data.isEmpty()) {
            if (data.size() > showCount) {
                // 仅显示设定数量的配置
                arrayList.addAll(data.subList(0, showCount));
            } else {
                arrayList.addAll(data);
            }
        }
        // The response is saved on every call, including when it was itself read from the saved
        // cache.
        cacheThemeList(bean);
        return arrayList;
    }

    public void setBannerLiveData(MutableLiveData<List<BannerBean>> bannerLiveData) {
        this.bannerLiveData = bannerLiveData;
    }

    public void setFilterLiveData(MutableLiveData<List<HomeFilterMenuBean.DataBean>> filterLiveData) {
        this.filterMenuLiveData = filterLiveData;
    }

    public void setThemeList(List<InnerThemeListBean> themeList) {
        this.themeList = themeList;
    }
}
