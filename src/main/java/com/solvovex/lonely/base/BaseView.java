package com.solvovex.lonely.base;

import android.app.Activity;

import com.solvovex.lonely.bean.ResultBean;

/**
 * A screen as its presenter sees it. onResult2 carries a request's data, onResult3 its error,
 * onStatusChanged its progress.
 */
public interface BaseView {

    Activity getHostActivity();

    default void showLoading(int requestCode) {
    }

    default void hideLoading(int requestCode) {
    }

    default void onResult2(ResultBean result, int requestCode) {
    }

    default void onResult3(ResultBean result, int requestCode) {
    }

    default void onStatusChanged(int type, int requestCode) {
    }
}
