/*
 * Exposes a drama feed, banners and filter menus to the UI, delegating all loading to a
 * CustomDramaViewModel. That object is built with this model's state and data LiveData and is
 * given the banner and filter LiveData, so its results reach observers through the getters here.
 * The model also tracks counts of positive and negative reactions and a running streak of
 * positives, which it passes to each drama-list request.
 */
package com.solvovex.lonely.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.BannerBean;
import com.solvovex.lonely.bean.CustomDramaBean;
import com.solvovex.lonely.bean.HomeFilterMenuBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

import java.util.List;

public class CustomDramaViewModel2 extends LiveDataViewModel<CustomDramaBean> {

    private final CustomDramaViewModel repository;
    private final MutableLiveData<List<BannerBean>> banners;
    private final MutableLiveData<List<HomeFilterMenuBean.DataBean>> filterMenus;
    private int positiveCount;
    private int streakCount = 0;
    private int negativeCount;

    public CustomDramaViewModel2() {
        repository = new CustomDramaViewModel(getState(), getData());
        banners = new MutableLiveData<>();
        filterMenus = new MutableLiveData<>();
        repository.setBannerLiveData(banners);
        repository.setFilterLiveData(filterMenus);
    }

    public void loadBanners() {
        // Delegates only to repository.registerCallback().
        repository.registerCallback();
    }

    public MutableLiveData<List<BannerBean>> getBanners() {
        return banners;
    }

    public void loadFilterMenus() {
        // Delegates to repository.loadBanners().
        repository.loadBanners();
    }

    public void loadDramas() {
        // Delegates to repository.loadFilterMenu().
        repository.loadFilterMenu();
    }

    public MutableLiveData<List<HomeFilterMenuBean.DataBean>> getFilterMenus() {
        return filterMenus;
    }

    public int getPositiveCount() {
        return positiveCount;
    }

    public int getStreakCount() {
        return streakCount;
    }

    public int getNegativeCount() {
        return negativeCount;
    }

    /**
     * A positive reaction always extends the streak, and a negative one resets it to 0. The
     * positive and negative counts grow only when isChange is true. For example, three positives
     * followed by a negative send streaks of 1, 2, 3 and then 0.
     */
    public void updateLikeState(String currentThemeId, String emotion, boolean isPositive, boolean isChange) {
        if (isPositive) {
            positiveCount = positiveCount + (isChange ? 1 : 0);
            streakCount++;
        } else {
            negativeCount = negativeCount + (isChange ? 1 : 0);
            streakCount = 0;
        }
        repository.loadDramaList(currentThemeId, emotion, isPositive, isChange, streakCount);
    }

    /**
     * The streak is not reset here.
     */
    public void resetCounts() {
        this.negativeCount = 0;
        this.positiveCount = 0;
    }

    public void setThemeList(List<InnerThemeListBean> dramaBeans) {
        repository.setThemeList(dramaBeans);
    }
}
