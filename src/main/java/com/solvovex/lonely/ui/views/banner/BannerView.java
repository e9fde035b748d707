/*
 * Hosts a ViewPager2 whose adapter can loop, and adds auto scrolling, page styling and touch
 * handling with parent views. setAdapter or setLoopAdapter installs a BannerAdapter, tells it
 * whether to loop and jumps to a start item near the middle of the range that maps to data index
 * 0. An adapter data observer then starts or stops auto scrolling as the item count changes. Auto
 * scrolling is an AutoScrollTask that posts itself again after each step; it pauses on touch down
 * and resumes on release. The internal page callback forwards events to a BannerPageListener, with
 * positions reduced to data indices.
 */
package com.solvovex.lonely.ui.views.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.BannerBean;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerView<T extends BannerBean> extends FrameLayout {

    public static final int START_POSITION = 0;
    private AutoScrollTask<T> autoScrollTask;
    private ViewPager2 viewPager;
    private RecyclerView recyclerView;
    private CompositePageTransformer pageTransformer;
    private BannerAdapter<T> adapter;
    private PageChangeListener internalPageListener;
    private BannerPageListener pageChangeListener;
    /**
     * Read by setAdapter and setStartItem; set it through setLoopAdapter so it takes effect before
     * the adapter is installed.
     */
    private boolean canLoop = true;
    /**
     * Off by default, so startAutoLoop and stopAutoLoop do nothing until setIsAutoLoop(true) is
     * called.
     */
    private boolean autoLoop = false;
    private long autoLoopInterval = 5000;
    /**
     * Milliseconds that each smooth scroll takes once ScrollSpeedManger is installed.
     */
    private int scrollTime = 60; //轮播滚动速度
    private int initialPosition = 1;
    private int margin = 25; //图片间距
    private float scale = 0.8f; //缩放比例
    private float roundScale = .1f; //比例
    //触摸事件
    private int touchSlop;
    private float downX;
    private float downY;
    private boolean isDragging;
    /**
     * Runs on the adapter's notifyDataSetChanged, including from BannerAdapter.setData. Auto
     * scrolling stops when there is one page or none and restarts when there are more; while
     * looping the count is Integer.MAX_VALUE.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (getItemCount() <= 1) {
                stopAutoLoop();
            } else {
                startAutoLoop();
            }
        }
    };

    private int getItemWidth() {
        return dpToPxInt((float) ScreenUtils.getScreenWidth(getContext()) * this.roundScale);
    }

    private int dpToPx(float value) {
        return ScreenUtils.dp2px(getContext(), value);
    }

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.layout_banner, this);

        // Using half the system slop lets onInterceptTouchEvent treat a shorter movement as a
        // drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2; // 系统认为的滑动最小距离的一半
        autoScrollTask = new AutoScrollTask<>(this);

        viewPager = findViewById(R.id.view_pager);
        // ViewPager2 keeps its pages in a RecyclerView as its first child; the padding and
        // animator settings here act on that view.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        pageTransformer = new CompositePageTransformer();
        internalPageListener = new PageChangeListener();
        viewPager.registerOnPageChangeCallback(internalPageListener);
        viewPager.setPageTransformer(pageTransformer);

        // Must run after viewPager is assigned, since it reads the pager and its RecyclerView.
        ScrollSpeedManger.applyScrollSpeed(this);
        pageTransformer = new CompositePageTransformer();
        viewPager.setPageTransformer(pageTransformer);

        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // With change animations off, pages that rebind after notifyDataSetChanged do not
        // cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }


    private boolean canLoop() {
        return this.canLoop;
    }

    private int dpToPxInt(float value) {
        return ScreenUtils.px2dp(getContext(), (int) value);
    }


    /**
     * Starts in the middle of the looping range so there is room in both directions, then steps
     * back to a position whose data index is 0. With 4 beans, Integer.MAX_VALUE / 2 is 1073741823,
     * whose remainder is 3, so the start is 1073741820. Without looping the start is 0, and the
     * jump is not animated.
     */
    private void setStartItem() {
        int startItem = START_POSITION;
        if (this.canLoop()) {
            startItem = Integer.MAX_VALUE / 2;
        }
        int realOffset = adapter.getRealPosition(startItem);
        if (realOffset != START_POSITION) {
            startItem -= realOffset;
        }
        viewPager.setCurrentItem(startItem, false);
    }

    /**
     * 应用页面转换
     */
    private void applyPageTransform() {
        // Each call adds to the composite, so transformers added by earlier calls stay applied as
        // well.
        pageTransformer.addTransformer(new MarginPageTransformer(dpToPx(margin)));
        pageTransformer.addTransformer(new ZoomPageTransformer(scale));

        int pagePadding = getPagePadding();
        applyRecyclerPadding(pagePadding, pagePadding);
    }

    /**
     * 应用RecyclerView的内边距
     *
     * @param paddingStart 起始位置的填充
     * @param paddingEnd 结束位置的填充
     */
    private void applyRecyclerPadding(int paddingStart, int paddingEnd) {
        // The padding lets the neighbouring pages show, and clipToPadding false lets them draw
        // inside the padded area.
        recyclerView.setPadding(paddingStart, START_POSITION, paddingEnd, START_POSITION);
        recyclerView.setClipToPadding(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touch down pauses auto scrolling so it cannot move the page under the finger;
                // release or cancel starts the full delay again.
                stopAutoLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                getParent().requestDisallowInterceptTouchEvent(true);
                startAutoLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public BannerView<T> setPageChangeListener(BannerPageListener listener) {
        this.pageChangeListener = listener;
        return this;
    }

    /**
     * 主动调用销毁资源
     */
    public void detach() {
        // 移除监听器
        if (viewPager != null && internalPageListener != null) {
            viewPager.unregisterOnPageChangeCallback(internalPageListener);
            // Setting the field to null makes a second call, such as from onDetachedFromWindow
            // after a manual detach, skip the unregister step.
            internalPageListener = null;
        }
        stopAutoLoop();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public int getItemCount() {
        if (adapter == null) {
            return START_POSITION;
        }
        return adapter.getItemCount();
    }

    public int getPagePadding() {
        int itemWidth = getItemWidth();
        // The margin is added to the item width before the dp conversion; a width of 0 or less
        // gives no padding.
        return itemWidth > START_POSITION ? dpToPx(itemWidth + margin) : START_POSITION;
    }

    public int getRealCount() {
        return adapter.getRealCount();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public float getScale() {
        return this.scale;
    }

    public int getScrollTime() {
        return this.scrollTime;
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }


    public void setLoopAdapter(@NonNull BannerAdapter<T> adapter, boolean canLoop) {
        this.canLoop = canLoop;
        setAdapter(adapter);
    }

    public BannerView<T> setPageStyle(int paddingStart, int paddingEnd, int margin, float scale) {

        // 设置间距
        if (margin > 0) {
            pageTransformer.addTransformer(new MarginPageTransformer(ScreenUtils.dp2px(getContext(), margin)));
        }
        // Only a scale strictly between 0 and 1 is stored and applied; any other value keeps the
        // current scale.
        if (scale < 1 && scale > 0) {
            this.scale = scale;
            pageTransformer.addTransformer(new CenterScalePageTransformer(scale));
        }

        // The padding includes the margin, so paddingStart 20 with margin 10 gives dp2px(30); a
        // value of 0 or less gives no padding on that side.
        int leftPadding = paddingStart > 0 ? ScreenUtils.dp2px(getContext(), (paddingStart + margin)) :START_POSITION;
        int rightPadding = paddingEnd > 0 ? ScreenUtils.dp2px(getContext(), (paddingEnd + margin)) : START_POSITION;
        applyRecyclerPadding(leftPadding, rightPadding);

        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detach();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture at once so the parent cannot take the move events needed
                // below to judge the direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float diffX = Math.abs(moveX - downX);
                float diffY = Math.abs(moveY - downY);
                if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // For a horizontal pager, a move is a drag only if it passes the slop and is
                    // more horizontal than vertical. With a slop of 8, diffX 12 and diffY 5 is a
                    // drag, while diffX 12 and diffY 15 hands the gesture back to the parent.
                    isDragging = diffX > touchSlop && diffX > diffY;
                } else {
                    isDragging = diffY > touchSlop && diffY > diffX;
                }
                getParent().requestDisallowInterceptTouchEvent(isDragging);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void scrollToPage(int pos, boolean isAnim) {
        viewPager.setCurrentItem(pos, isAnim);
    }

    public void startAutoLoop() {
        AppLog.debug(BannerView.class.getSimpleName(),"start");
        if (!autoLoop) {
            return;
        }
        stopAutoLoop();
        // Removing the task first keeps only one pending, so repeated starts do not speed up
        // paging.
        postDelayed(autoScrollTask, autoLoopInterval);
    }

    public void stopAutoLoop() {
        AppLog.debug(BannerView.class.getSimpleName(),"stop");
        if (!autoLoop) {
            return;
        }
        removeCallbacks(autoScrollTask);
    }

    public void setAdapter(@NonNull BannerAdapter<T> adapter) {
        this.adapter = adapter;
        // The loop flag must be set before the pager reads the item count.
        adapter.setLoop(canLoop);
        viewPager.setAdapter(adapter);
        this.adapter.registerAdapterDataObserver(dataObserver);
        // Must run after this.adapter is assigned, since it reads data indices through it.
        setStartItem();
    }

    public void setIsAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        if (!this.autoLoop) {
            stopAutoLoop();
        } else {
            startAutoLoop();
        }
    }

    public void setMargin(int margin) {
        this.margin = margin;
        refreshLayout();
    }

    public void setRoundScale(float scale) {
        this.roundScale = scale;
        refreshLayout();
    }

    public void setScale(float scale) {
        this.scale = scale;
        refreshLayout();
    }

    public void refreshLayout() {
        applyPageTransform();
    }

    public void scrollPrevious() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        // Schedules the next auto step 100 ms later; run() returns at once if autoLoop is off.
        postDelayed(autoScrollTask, 100);
    }

    public void setData(List<T> beans) {
        // Loops only with more than one bean. adapter.setData then notifies dataObserver, which
        // starts or stops auto scrolling, and setStartItem re-centres on data index 0.
        adapter.setLoop(beans != null && beans.size() > 1);
        adapter.setData(beans);
        setStartItem();
    }


    class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        private boolean dragging;

        @Override
        public void onPageScrollStateChanged(int state) {
            // Both dragging and settling count, so selections from swipes and animated scrolls are
            // forwarded; selections that arrive while the pager is idle are dropped.
            if (state == ViewPager2.SCROLL_STATE_SETTLING || state == ViewPager2.SCROLL_STATE_DRAGGING) {
                dragging = true;
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                dragging = false;
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Converts to a data index, so listeners see offsets within the real pages.
            int realPosition = adapter.getRealPosition(position);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }

        }

        @Override
        public void onPageSelected(int position) {
            if (!dragging) {
                return;
            }
            int realPosition = adapter.getRealPosition(position);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(realPosition);
            }
        }

    }

    //region 自动轮播
    static class AutoScrollTask<T extends BannerBean> implements Runnable {
        /**
         * Held weakly so the queued task alone does not keep the banner reachable.
         */
        private final WeakReference<BannerView<T>> bannerViewRef;

        AutoScrollTask(BannerView<T> bannerView) {
            this.bannerViewRef = new WeakReference<>(bannerView);
        }

        @Override
        public void run() {
            BannerView bannerView = bannerViewRef.get();
            if (bannerView == null || !bannerView.autoLoop) {
                return;
            }
            int count = bannerView.getItemCount();
            if (count == 0) {
                return;
            }

            // Without looping the count is the data size, so on the last of 3 pages the next item
            // is 3 % 3 = 0 and paging wraps to the first page.
            int nextItem = bannerView.getCurrentItem() + 1;
            bannerView.scrollToPage(nextItem % count, true);
            // Posts itself again, so the cycle runs until the view is gone, autoLoop is off, or
            // stopAutoLoop removes the task.
            bannerView.postDelayed(bannerView.autoScrollTask, bannerView.autoLoopInterval);
        }
    }
    //endregion

}
