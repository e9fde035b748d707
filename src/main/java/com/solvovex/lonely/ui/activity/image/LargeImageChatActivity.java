/*
 * Shows chat images in a full-screen pager, with separate thumbnail URLs and long-press saving.
 * The start index travels in a static field set by start just before launching and read in
 * initView, while the full and thumbnail lists go in the intent. Missing thumbnails fall back to
 * the full images; a missing or empty image list closes the activity at once. The title shows a
 * one-based counter that follows page changes, and releaseBinding stops loading animations and
 * detaches the adapter.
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

public class LargeImageChatActivity extends BaseViewBindActivity<LargeImageActivityBinding> {
    private static final String EXTRA_IMAGE_LIST = "large_image_list";
    private static final String EXTRA_THUMB_LIST = "large_image_thumb_list";
    private me.iwf.photopicker.pager.PhotoPagerAdapter photoPagerAdapter;
    /**
     * Shared by every instance and overwritten by each successful start; it is not saved with the
     * activity's state.
     */
    private static int currentPosition;

    public static void start(Context context, ArrayList<String> photoList, ArrayList<String> thumbList, int currentItem) {
        // A null context or an empty photo list launches nothing; a null or empty thumbList is
        // still accepted.
        if (context != null && !ListUtils.isNullOrEmpty(photoList)) {
            currentPosition = currentItem;
            Intent intent = new Intent(context, LargeImageChatActivity.class);
            intent.putStringArrayListExtra(EXTRA_IMAGE_LIST, photoList);
            intent.putStringArrayListExtra(EXTRA_THUMB_LIST, thumbList);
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
        ArrayList<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGE_LIST);
        ArrayList<String> thumbnails = getIntent().getStringArrayListExtra(EXTRA_THUMB_LIST);

        if (ListUtils.isNullOrEmpty(images)) {
            finish();
            return;
        }
        // Without thumbnails the full images serve as thumbnails, so the adapter gets a second
        // list of the same length; a null list is replaced by a new one first.
        if (ListUtils.isNullOrEmpty(thumbnails)) {
            if (thumbnails == null) {
                thumbnails = new ArrayList<>();
            }
            thumbnails.addAll(images);
        }
        photoPagerAdapter = new me.iwf.photopicker.pager.PhotoPagerAdapter(this, Glide.with(this), images, thumbnails);
        // Long-press saving is turned on for these chat images.
        photoPagerAdapter.setLongPressSave(true);
        binding.imagePager.setAdapter(photoPagerAdapter);
        binding.imagePager.setCurrentItem(currentPosition);
        // Keeps up to 9 pages on each side of the current one alive.
        binding.imagePager.setOffscreenPageLimit(9);
        // Example: index 0 among 4 images shows 1/4.
        binding.titleBar.setTitle((currentPosition + 1) + "/" + images.size());
        binding.imagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.titleBar.setTitle((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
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

    @Override
    public void finish() {
        super.finish();
        // Zero transitions close the viewer without an exit animation.
        overridePendingTransition(0, 0);
    }
}
