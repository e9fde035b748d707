/*
 * Feeds a ViewPager with banner pages built from a list of AttachThemeBean items. Each page
 * inflates a banner layout and loads the item's URL through Glide, using a randomly chosen
 * placeholder color. Tapping a page's image opens a shared preview dialog over the urls list.
 * getCount reports the current size to the listener on every call, so the listener must be
 * non-null. notifyDataSetChanged and getItemPosition share refreshCount so that a data change
 * forces every existing page to be rebuilt.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AttachThemeBean;
import com.solvovex.lonely.ui.views.imageShow.ImageShowDialog;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    List<AttachThemeBean> items;
    Context context;
    ImageView imageView;
    TextView titleView;

    /**
     * Color resources used as placeholder and error images; the last four entries repeat the first
     * four.
     */
    int[] placeholderColors = {R.color.color_D4B5C9, R.color.color_F2BF96, R.color.color_99D6E7, R.color.color_E0A0A1,
            R.color.color_A1A797, R.color.color_F6D9A0, R.color.color_E5B19B, R.color.color_81777A,
            R.color.color_8F96B2, R.color.color_96A9A5, R.color.color_CBAF8F, R.color.color_D7D1AD,
            R.color.color_D4B5C9, R.color.color_F2BF96, R.color.color_99D6E7, R.color.color_E0A0A1};
    BannerListener listener;
    List<String> urls;

    public BannerPagerAdapter(Context context, List<AttachThemeBean> pics, List<String> urls, BannerListener listener) {
        this.items = pics;
        this.context = context;
        this.listener = listener;
        this.urls = urls;
    }

    private int randomPlaceholderColor() {
        // Math.random() returns a value in [0, 1), so the index runs from 0 to 14; for example 0.5
        // gives index 7.
        int index = (int) (Math.random() * 15);
        return placeholderColors[index];
    }

    @Override
    public int getCount() {
        // The listener hears the count each time the ViewPager asks for it, not only when the data
        // changes.
        listener.onCountChanged(items == null ? 0 : items.size());
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Number of upcoming getItemPosition calls that must still answer POSITION_NONE.
     */
    private int refreshCount = 0;

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager destroy and re-instantiate that page; once
        // refreshCount reaches zero, the default answer is used again.
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before the super call, because super makes the ViewPager query getItemPosition for
        // each live page; with 3 items the next 3 queries return POSITION_NONE.
        refreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.guangchang_details_banner_item, null);
        // These fields hold only the most recently instantiated page's views; the click handler
        // uses the position parameter of this call rather than the fields.
        imageView = view.findViewById(R.id.imageView);
        titleView = view.findViewById(R.id.title);

        if (items != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    // One dialog is created lazily and reused by all pages; each tap passes it the
                    // urls list twice and the tapped position.
                    if (previewDialog == null) {
                        previewDialog = new ImageShowDialog(context);
                        previewDialog.setPreviewMode(true);
                    }
                    previewDialog.setImages(urls, urls, position);
                    previewDialog.show();
                }
            });
            // Any exception while starting the load, such as a position past the end of items,
            // falls back to a second request with the same placeholder and error styling.
            try {
                Glide.with(context).load(items.get(position).getUrl())
                        .placeholder(randomPlaceholderColor())
                        .error(randomPlaceholderColor())
                        .into(imageView);
            } catch (Exception e) {
                Glide.with(context).load("")
                        .placeholder(randomPlaceholderColor())
                        .error(randomPlaceholderColor())
                        .into(imageView);
            }
        } else {
            // With no items the page shows only a random placeholder color and gets no click
            // handler.
            imageView.setImageResource(randomPlaceholderColor());
        }
        // The page view itself is the key object, which isViewFromObject compares by identity and
        // destroyItem removes.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private ImageShowDialog previewDialog;

    public interface BannerListener {
        void onBannerClick(int position, String url);

        void onCountChanged(int count);
    }
}
