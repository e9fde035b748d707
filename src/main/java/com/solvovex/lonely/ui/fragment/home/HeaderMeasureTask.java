/*
 * Measures the home header once layout has run: running the task registers a global layout
 * listener on HomeFragment3's header view, which on the first pass unregisters itself and stores
 * the view's top offset in the fragment's scrollRange.
 */
package com.solvovex.lonely.ui.fragment.home;

import android.view.ViewTreeObserver;

import com.solvovex.lonely.util.AppLog;

class HeaderMeasureTask implements Runnable {
    final HomeFragment3 fragment;

    HeaderMeasureTask(HomeFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        //测量header高度
        fragment.headerBinding.headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the value is captured once, not on every later layout pass.
                fragment.headerBinding.headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                fragment.scrollRange = fragment.headerBinding.headerView.getTop();
                AppLog.debug(HomeFragment3.class.getSimpleName(), "onGlobalLayout headerHeight=" + fragment.scrollRange);
            }
        });
    }
}
