/*
 * Pairs a list of InnerThemeListBean items with a position; both public fields hold the passed
 * references.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class JoinPrivateBus {
    public List<InnerThemeListBean> listBeans;
    public int position;
    public JoinPrivateBus(List<InnerThemeListBean> listBeans, int position) {
        this.listBeans = listBeans;
        this.position = position;
    }
}
