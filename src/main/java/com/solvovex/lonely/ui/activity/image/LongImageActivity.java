/*
 * Shows a list of image URLs in a full-screen pager, using the same list for full images and
 * thumbnails. The start index travels in a static field set by startAt just before launching and
 * read in initView. The title shows a one-based counter that follows page changes. With a missing
 * or empty list the activity stays open with no adapter, and releaseBinding stops loading
 * animations and detaches the adapter.
 */
package com.solvovex.lonely.ui.activity.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.databinding.LargeImageActivityBinding;
import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;

/**
 * 图片查看类
 *
 */
public class LongImageActivity extends BaseViewBindActivity<LargeImageActivityBinding> {
    private static final String EXTRA_IMAGE_LIST = "large_image_list";
    private me.iwf.photopicker.pager.PhotoPagerAdapter photoPagerAdapter;
    /**
     * Shared by every instance and overwritten by each successful startAt; it is not saved with
     * the activity's state.
     */
    private static int currentPosition;
    private String pointXKey = "POINTX";
    private String pointYKey = "POINTY";

    public static void start(Context context, ArrayList<String> photoList) {
        startAt(context, photoList, 0);
    }


    public static void startAt(Context context, ArrayList<String> photoList, int currentItem) {
        // A null context or an empty list launches nothing and leaves currentPosition as it was.
        if (context != null && !ListUtils.isNullOrEmpty(photoList)) {
            currentPosition = currentItem;
            Intent intent = new Intent(context, LongImageActivity.class);
            intent.putStringArrayListExtra(EXTRA_IMAGE_LIST, photoList);
            context.startActivity(intent);
        }
    }

    @Override
    protected LargeImageActivityBinding createBinding(LayoutInflater inflater) {
        return LargeImageActivityBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ArrayList<String> photoList = getIntent().getStringArrayListExtra(EXTRA_IMAGE_LIST);

        // Only a non-empty list sets up the pager; otherwise the screen is left with an empty
        // pager and title.
        if (photoList != null && photoList.size() != 0) {
            photoPagerAdapter = new me.iwf.photopicker.pager.PhotoPagerAdapter(this, Glide.with(this),
                    photoList, photoList);
            binding.imagePager.setAdapter(photoPagerAdapter);
            binding.imagePager.setCurrentItem(currentPosition);
            // Keeps up to 9 pages on each side of the current one alive.
            binding.imagePager.setOffscreenPageLimit(9);
            // Example: index 1 among 3 images shows 2/3.
            binding.titleBar.setTitle((currentPosition + 1) + "/" + photoList.size());
            binding.imagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
                @Override
                public void onPageSelected(int position) {
                    binding.titleBar.setTitle((position + 1) + "/" + photoList.size());
                }
                @Override
                public void onPageScrollStateChanged(int state) {}
            });
        }
    }

    @Override
    protected void releaseBinding() {
        super.releaseBinding();
        if (photoPagerAdapter != null) {
            photoPagerAdapter.stopLoadingAnimation();
        }
        // Detaching the adapter lets the pager drop its pages when the binding is released.
        binding.imagePager.setAdapter(null);
    }
}
