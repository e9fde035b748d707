/*
 * Process-wide holder for a list of labels. getInstance creates the single instance on its first
 * call, and setLabels stores the given list reference, which getLabels returns as is (null until
 * set).
 */
package com.solvovex.lonely.data.viewmodel;

import com.solvovex.lonely.bean.LabelBean;

import java.util.List;

public class LabelCache {

    private static LabelCache instance;
    private List<LabelBean> labels;

    private LabelCache() {
    }

    public static LabelCache getInstance() {
        if (instance == null) {
            instance = new LabelCache();
        }
        return instance;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }
}
