/*
 * An event carrying a copy of a theme list together with its page, position and refresh flag.
 */
package com.solvovex.lonely.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：用来更新主题列表所用的
 **/

public class ShengHuoJiUpdateListBus {

    /** 刷新当前数据**/
    public List<InnerThemeListBean> listBeans;
    /** 当前在哪一页 **/
    public int page;
    /** 索引 **/
    public int position;
    /** 是下拉刷新，还是上拉加载**/
    public Boolean isRefresh;

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach this event, although the elements themselves are shared. A null list makes addAll
     * throw NullPointerException. The parameters come in the order position, then page.
     */
    public ShengHuoJiUpdateListBus(List<InnerThemeListBean> listBeans, int position, int page, Boolean isRefresh) {
        this.listBeans = new ArrayList<>();
        this.listBeans.clear();
        this.listBeans.addAll(listBeans);
        this.position = position;
        this.page = page;
        this.isRefresh = isRefresh;
    }
}
