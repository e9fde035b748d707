package com.solvovex.lonely.ui.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Views that size themselves from their content: pagers that wrap their pages, a picture kept at a ratio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SizedViewsTest {

    @Test
    public void wrappingPagersFitTheirCurrentPagePastTheFirstPages() {
        for (ViewPager pager : new ViewPager[]{new AutoHeightViewPager(activity(), null), new WrapContentHeightViewPager(activity())}) {
            pager.setAdapter(pages(100, 200, 300, 400, 150)); // its views made once, as a view adapter holds them
            pager.setCurrentItem(3); // the fourth page, past the offscreen limit: pages 2 to 4 are held
            show(pager);
            assertEquals(pager.getClass().getSimpleName(), 400, pager.getHeight());
        }
    }

    @Test
    public void scaleImageViewTakesItsNewModeAndRatioAtOnce() {
        ScaleImageView picture = new ScaleImageView(activity());
        picture.setScaleRadio(1.5f);
        show(picture);
        picture.setScaleType(ScaleImageView.ScaleMode.WIDTH); // height follows the 300 px width
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, picture.getHeight());
        picture.setScaleRadio(3f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, picture.getHeight());
    }

    private ComponentActivity activity;

    private ComponentActivity activity() {
        if (activity == null) {
            activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        }
        return activity;
    }

    /** Puts the view 300 px wide, its height its own, on the screen and lays it out. */
    private void show(View view) {
        FrameLayout box = new FrameLayout(activity());
        box.addView(view, new FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity().setContentView(box);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An adapter over pages of these heights, each a box that wraps a block of that height. */
    private PagerAdapter pages(int... heights) {
        View[] views = new View[heights.length];
        for (int i = 0; i < heights.length; i++) {
            FrameLayout page = new FrameLayout(activity());
            page.addView(new View(activity()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heights[i]));
            views[i] = page;
        }
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return views.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(views[position]);
                return views[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
    }
}
