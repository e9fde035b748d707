/*
 * Wraps one entry of the home list for a multi-type list adapter. getItemType tells that adapter
 * which layout to use, and the entry carries either a top-section bean or a list of waiting items,
 * depending on which constructor built it. A field that the chosen constructor does not set stays
 * null until its setter is called. Nothing here checks that the type passed in is one of the four
 * TYPE constants.
 */
package com.solvovex.lonely.ui.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvovex.lonely.http.retrofit.response.HomeTopResponse;
import com.solvovex.lonely.http.retrofit.response.HomeWaitResponse;

import java.util.List;

public class HomeMultiItem implements MultiItemEntity {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    private int itemType;
    private HomeTopResponse.DataBean topBean;
    private List<HomeWaitResponse.DataBeanX.DataBean> waitList;

    public HomeMultiItem(int itemType) {
        this.itemType = itemType;
    }

    public HomeTopResponse.DataBean getTopBean() {
        return topBean;
    }

    public List<HomeWaitResponse.DataBeanX.DataBean> getWaitList() {
        return waitList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTopBean(HomeTopResponse.DataBean topBean) {
        this.topBean = topBean;
    }

    public void setWaitList(List<HomeWaitResponse.DataBeanX.DataBean> waitList) {
        this.waitList = waitList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public HomeMultiItem(int itemType, HomeTopResponse.DataBean topBean) {
        this.itemType = itemType;
        this.topBean = topBean;
    }

    public HomeMultiItem(int type, List<HomeWaitResponse.DataBeanX.DataBean> waitList) {
        itemType = type;
        this.waitList = waitList;
    }

}
