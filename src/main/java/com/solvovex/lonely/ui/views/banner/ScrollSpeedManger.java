/*
 * Swaps the layout manager of a BannerView's ViewPager2 for one whose smooth scrolls last a fixed
 * time. applyScrollSpeed sets the new manager on the inner RecyclerView. It then uses reflection
 * to write the same instance into the pager field g and into the mLayoutManager field of the
 * objects held in fields o and l. smoothScrollToPosition reads the banner's scroll time on each
 * scroll.
 */
package com.solvovex.lonely.ui.views.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvovex.lonely.bean.BannerBean;

import java.lang.reflect.Field;

public class ScrollSpeedManger<T extends BannerBean> extends LinearLayoutManager {

    private BannerView<T> bannerView;

    public ScrollSpeedManger(BannerView<T> targetBanner, LinearLayoutManager original) {
        // Keeps the pager's orientation; reverse layout is always false here.
        super(targetBanner.getContext(), original.getOrientation(), false);
        this.bannerView = targetBanner;
    }

    public static void applyScrollSpeed(BannerView bannerView) {
        // Scroll times under 100 leave the pager's own layout manager in place.
        if (bannerView.getScrollTime() < 100) {
            return;
        }

        try {
            ViewGroup viewPager = bannerView.getViewPager();
            // 获取ViewPager2内部的RecyclerView
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // 创建自定义的LayoutManager控制滚动速度
            LinearLayoutManager originalLm = (LinearLayoutManager) recyclerView.getLayoutManager();

            ScrollSpeedManger sm = new ScrollSpeedManger<>(bannerView, originalLm);
            recyclerView.setLayoutManager(sm);

            // 替换ViewPager2字段g保存的LayoutManager
            Field lmField = ViewPager2.class.getDeclaredField("g");
            lmField.setAccessible(true);
            lmField.set(viewPager, sm);

            // 替换ViewPager2字段o所持对象中的mLayoutManager
            Field scrollEventAdapterF = ViewPager2.class.getDeclaredField("o");
            scrollEventAdapterF.setAccessible(true);
            Object scrollEventAdapter = scrollEventAdapterF.get(viewPager);
            // Each nested object is updated only if present; a missing field or a wrong type
            // throws and ends in the catch.
            if (scrollEventAdapter != null) {
                Field lm2Field = scrollEventAdapter.getClass().getDeclaredField("mLayoutManager");
                lm2Field.setAccessible(true);
                lm2Field.set(scrollEventAdapter, sm);
            }

            // 替换ViewPager2字段l所持对象中的mLayoutManager
            Field pageChangeEventDispatcherField = ViewPager2.class.getDeclaredField("l");
            pageChangeEventDispatcherField.setAccessible(true);
            Object pageChangeEventDispatcher = pageChangeEventDispatcherField.get(viewPager);
            if (pageChangeEventDispatcher != null) {
                Field lm3Field = pageChangeEventDispatcher.getClass().getDeclaredField("mLayoutManager");
                lm3Field.setAccessible(true);
                lm3Field.set(pageChangeEventDispatcher, sm);
            }
        } catch (Exception e) {
            // Failures are printed and not rethrown. Steps done before the failure stay, so the
            // RecyclerView may use the new manager while a pager field still holds the old one.
            e.printStackTrace();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller sm =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        // Returns the banner's scroll time for any distance dx, so the duration
                        // does not grow with dx.
                        return bannerView.getScrollTime() ;
                    }
                };
        sm.setTargetPosition(position);
        startSmoothScroll(sm);
    }
}
