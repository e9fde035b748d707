// Stand-in for com.zhpan.bannerview.BannerViewPager (BannerViewPager 3.x, not served): a ViewPager2
// of banner pages from a BaseBannerAdapter that loops endlessly, reports real (modulo) positions to
// its page callbacks and click listener, can auto-play while its lifecycle is resumed, shows the
// neighbouring pages' edges (setRevealWidth) and a row of page dots.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    /**
     * Auto-play steps every 3000 ms, fixed here, where the library lets setInterval change the
     * interval.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private final LinearLayout mIndicator;
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean mAutoPlay = true;
    private boolean mResumed = true;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mAutoPlay && mResumed && mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mIndicator, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycleRegistry) {
        lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mResumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                mResumed = false;
                removeCallbacks(mLoopRunnable);
            }
        });
        return this;
    }

    /** Shows this many pixels of the previous and the next page beside the current one. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
        recyclerView.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        adapter.mPageClickListener = mOnPageClickListener;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            removeCallbacks(mLoopRunnable);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        if (mBannerPagerAdapter != null) {
            mBannerPagerAdapter.mPageClickListener = onPageClickListener;
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(realPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
        return this;
    }

    public void create(List<T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerPagerAdapter.setData(data);
        mViewPager.setAdapter(mBannerPagerAdapter);
        resetCurrentItem();
    }

    public void refreshData(List<T> list) {
        if (mBannerPagerAdapter == null) {
            return;
        }
        removeCallbacks(mLoopRunnable);
        mBannerPagerAdapter.setData(list);
        mBannerPagerAdapter.notifyDataSetChanged();
        resetCurrentItem();
    }

    private int realPosition(int position) {
        return mBannerPagerAdapter == null ? position : mBannerPagerAdapter.getRealPosition(position);
    }

    /** Starts in the middle of the looping range, on the first item. */
    private void resetCurrentItem() {
        int size = mBannerPagerAdapter.getListSize();
        int start = mBannerPagerAdapter.getItemCount() > size ? BaseBannerAdapter.MAX_VALUE / 2 / size * size : 0;
        mViewPager.setCurrentItem(start, false);
        mIndicator.removeAllViews();
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        // The dots here are plain 6 dp views, white when current and half-transparent otherwise,
        // with no style or colour settings; the library draws its indicator through its own
        // indicator view, which can be styled.
        for (int i = 0; i < size && size > 1; i++) {
            View view = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            view.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dot, dot);
            lp.setMargins(dot / 2, dot, dot / 2, dot);
            mIndicator.addView(view, lp);
        }
        updateIndicator();
        startLoop();
    }

    private void updateIndicator() {
        int current = realPosition(mViewPager.getCurrentItem());
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((GradientDrawable) mIndicator.getChildAt(i).getBackground())
                    .setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    private void startLoop() {
        removeCallbacks(mLoopRunnable);
        if (mAutoPlay && mResumed) {
            postDelayed(mLoopRunnable, INTERVAL);
        }
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
