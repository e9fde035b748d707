/*
 * Holds a full-size ViewPager over a black background and stays hidden until show() is called.
 * show() copies the URL list, refreshes the pager and jumps to the tapped thumbnail's page. Each
 * page is a new ImageView that Glide loads from its URL, with errorImageRes as the error image,
 * and a click on any page hides the whole viewer. The adapter reads urls directly; the list
 * changes only in show(), which then notifies the adapter.
 */
package com.solvovex.lonely.ui.views.imageWatcher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer over the screen: show() opens the pictures of a post at the tapped one;
 * a tap on a picture closes it again.
 */
public class ImageWatcher extends FrameLayout {

    private final ViewPager pager;
    private final List<String> urls = new ArrayList<>();
    /**
     * Read each time a page is created, so a later change affects only pages made afterwards.
     */
    private int errorImageRes;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are keyed by the ImageView itself, which is what instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap anywhere on a page hides the viewer; the pager and its pages stay in
                // place.
                image.setOnClickListener(v -> setVisibility(GONE));
                Glide.with(container.getContext()).load(urls.get(position)).error(errorImageRes).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Leaves room for a translucent status bar above the pictures.
     */
    public void setTranslucentStatus(int statusBarHeight) {
        // Only the top padding changes; the left, right and bottom padding keep their values.
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    /**
     * @param clicked   the thumbnail that was tapped, one of thumbnails
     * @param thumbnails the post's thumbnails, in the order of urls
     */
    public void show(ImageView clicked, List<ImageView> thumbnails, List<String> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        pager.getAdapter().notifyDataSetChanged();
        // A clicked view not among the thumbnails, or null thumbnails, gives -1, which opens the
        // first picture. Tapping the third thumbnail opens page 2.
        int index = thumbnails == null ? -1 : thumbnails.indexOf(clicked);
        // Passing false jumps to the page without the paging animation.
        pager.setCurrentItem(Math.max(index, 0), false);
        setVisibility(VISIBLE);
    }
}
