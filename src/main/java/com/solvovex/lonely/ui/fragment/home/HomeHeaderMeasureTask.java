/*
 * Measures the home header once layout has run: running the task registers a global layout
 * listener on HomeFragment2's header view, which on the first pass unregisters itself and stores
 * the view's top offset in the fragment's maxScrollY.
 */
package com.solvovex.lonely.ui.fragment.home;

import android.view.ViewTreeObserver;

import com.solvovex.lonely.util.AppLog;

class HomeHeaderMeasureTask implements Runnable {
    final HomeFragment2 fragment;

    HomeHeaderMeasureTask(HomeFragment2 fragment) {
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
                fragment.maxScrollY = fragment.headerBinding.headerView.getTop();
                AppLog.debug(HomeFragment2.class.getSimpleName(), "onGlobalLayout headerHeight=" + fragment.maxScrollY);
            }
        });
    }
}
