package com.solvovex.lonely.core.theme;

import androidx.fragment.app.Fragment;

import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.ThemeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a theme list reply to the screen and keeps the last first page, so a recreated screen can
 * show it before asking the server again.
 */
public class ThemeListHelper {
    private static ThemeListBean cache;

    private final Fragment host;
    private Callback callback;

    public ThemeListHelper(Fragment host) {
        this.host = host;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public ThemeListBean getCache() {
        return cache;
    }

    /**
     * isRefresh false replaces the shown list (and becomes the cache); true adds to it.
     */
    public void handleResult(ThemeListBean bean, boolean isRefresh) {
        if (bean == null) {
            return;
        }
        if (!isRefresh) {
            cache = bean;
        }
        List<InnerThemeListBean> result = bean.getData() == null ? new ArrayList<>() : bean.getData();
        if (callback != null && host.isAdded()) {
            callback.onThemesReady(result, isRefresh);
        }
    }

    public interface Callback {
        void onThemesReady(List<InnerThemeListBean> result, boolean isRefresh);
    }
}
