/*
 * Builds the pages of a ViewPager, one per entry in paths, each holding a zoomable image view, a
 * thumbnail view, a spinning loading icon and a hidden save overlay. Paths starting with "http"
 * are downloaded to a file through Glide, with an optional thumbnail shown first while the shared
 * loadingAnimation spins. Other paths are shown straight from disk. Initial and limit zoom come
 * from computeWidthScale or computeHeightScale, which compare the decoded image bounds with the
 * screen size read once in the constructor. A tap closes or notifies, and a long press opens the
 * overlay, whose save action reloads the image and writes a JPEG on a background thread.
 */
package me.iwf.photopicker.pager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import me.iwf.photopicker.R;
import me.iwf.photopicker.utils.ActivityUtils;
import me.iwf.photopicker.utils.ScreenUtils;

public class PhotoPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> paths;
    /**
     * Stays null when the constructor gets null. When non-empty it is indexed by the same position
     * as paths, so it must be at least as long.
     */
    private List<String> thumbPaths;
    private RequestManager requestManager;
    private int screenWidth;
    private int screenHeight;
    /**
     * Overwritten by every computeWidthScale call, so they hold the bounds of whichever image was
     * measured last, and only that method reads them.
     */
    private int imageWidth;
    private int imageHeight;
    private OnTapListener tapListener;
    private boolean longPressSave;//是否能够长按保存图片
    /**
     * Starts true and has no setter here. True means width-based fitting and taps close the page.
     * False switches local images to height-based fitting and makes taps do nothing.
     */
    private boolean closeOnTap = true;

    /**
     * Decodes only the bounds (inJustDecodeBounds), so no pixels are loaded. Every branch yields
     * screenWidth / imageWidth; the lone case left at 1.0 is imageWidth < screenWidth with
     * imageHeight equal to screenHeight. Example: a 1080 screen and a 540-wide image give 2.0,
     * while a 2160-wide image gives 0.5.
     */
    private float computeWidthScale(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        //获取图片的实际宽高
        imageWidth = options.outWidth;
        imageHeight = options.outHeight;
        options.inJustDecodeBounds = false;
        float scale = 1.0f;

        if (imageWidth > screenWidth && imageHeight <= screenHeight) {
            scale = screenWidth * 1.0f / imageWidth;
        }
        if (imageWidth <= screenWidth && imageHeight > screenHeight) {
            scale = screenWidth * 1.0f / imageWidth;
        }
        if (imageWidth < screenWidth && imageHeight < screenHeight) {
            scale = screenWidth * 1.0f / imageWidth;
        }
        if (imageWidth > screenWidth && imageHeight > screenHeight) {
            scale = screenWidth * 1.0f / imageWidth;
        }
        return scale;
    }

    /**
     * Only ever shrinks: when the image is at least as tall as the screen it returns screenHeight
     * / height, otherwise 1.0. Example: a 1920 screen and a 3840-tall image give 0.5, while a
     * 1000-tall image gives 1.0.
     */
    private float computeHeightScale(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        //获取图片的实际宽高
        int dw = options.outWidth;
        int dh = options.outHeight;
        Log.d("jdoe", "---getPreviewInitImageScale,dw:" + dw + ",dh:" + dh + ",height:" + screenHeight);
        options.inJustDecodeBounds = false;

        float scale = 1.0f;

        if (dh >= screenHeight) {
            scale = screenHeight * 1.0f / dh;
        }
        return scale;
    }

    public PhotoPagerAdapter(Context context, RequestManager requestManager, List<String> paths, List<String> thumbPaths) {
        this.context = context;
        this.screenWidth = ScreenUtils.getScreenWidth(context);
        this.screenHeight = ScreenUtils.getScreenHeight(context);
        this.paths = paths;
        if (thumbPaths != null)
            this.thumbPaths = thumbPaths;
        this.requestManager = requestManager;
        // Spins once per second about its own centre and repeats. The single instance is shared by
        // every page, so stopLoadingAnimation halts it on all of them.
        loadingAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        loadingAnimation.setFillAfter(true);
        loadingAnimation.setRepeatCount(Integer.MAX_VALUE);
        loadingAnimation.setDuration(1000);
    }

    private RotateAnimation loadingAnimation;

    @Override
    public int getCount() {
        // Only paths decides the page count; thumbPaths is never checked against it.
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key, so identity comparison
        // is enough.
        return view == object;
    }

    @SuppressLint("CheckResult")
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final Context context = container.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.__picker_picker_item_pager, container, false);
        final SubsamplingScaleImageView imageViewPager = itemView.findViewById(R.id.iv_pager);
        final SubsamplingScaleImageView thumPagerView = itemView.findViewById(R.id.iv_thum_pager);
        final ImageView loadingView = itemView.findViewById(R.id.iv_loading);
        final LinearLayout saveLayout = itemView.findViewById(R.id.llayout_save);
        final TextView saveText = itemView.findViewById(R.id.txt_pop_save);
        TextView cancelText = itemView.findViewById(R.id.txt_pop_cancel);

        final String path = paths.get(position);
        final String thumbPath;
        // A null or empty thumbnail list means no thumbnail for any page.
        if (thumbPaths != null && thumbPaths.size() > 0) {
            thumbPath = thumbPaths.get(position);
        } else {
            thumbPath = null;
        }

        // Without a usable context the page is added without any image loading or listeners
        if (!ActivityUtils.isValidContext(context)) {
            container.addView(itemView);
            return itemView;
        }
        imageViewPager.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);

        Uri fileUri = null;
        // Handed to setDefaultRequestOptions, so these placeholder, error and circleCrop settings
        // become the request manager's defaults for both downloads below.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.image_dynamic_default_placeholder)
                .error(R.drawable.image_dynamic_default_placeholder)
                .circleCrop().dontAnimate();
        // Remote branch: any path beginning with "http", which includes https.
        if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
            final Uri uri = Uri.parse(path);
            final Uri uriThumb = TextUtils.isEmpty(thumbPath) ? null : Uri.parse(thumbPath);
            if (null != uriThumb) {
                // The spinner starts only when a thumbnail exists. The thumbnail's min, max and
                // double-tap scales are all set to the same value, so it cannot be zoomed.
                loadingView.startAnimation(loadingAnimation);
                thumPagerView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                requestManager.setDefaultRequestOptions(myOptions)
                        .download(uriThumb)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                float scale = computeWidthScale(resource.getAbsolutePath());
                                thumPagerView.setImage(ImageSource.uri(resource.getAbsolutePath()), new ImageViewState(scale, new PointF(0, 0), 0));
                                thumPagerView.setMinScale(scale);
                                thumPagerView.setDoubleTapZoomScale(scale);
                                thumPagerView.setMaxScale(scale);
                            }
                        });
            }
            // A failed full-size download stops and hides the spinner. Returning false leaves
            // Glide's own failure handling, and so the error drawable path, in place.
            requestManager.setDefaultRequestOptions(myOptions)
                    .download(uri)
                    .listener(new com.bumptech.glide.request.RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            loadingView.clearAnimation();
                            loadingView.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            // The view opens at the width-fit scale, may shrink to 60% of it, and
                            // double tap returns to it.
                            float scale = computeWidthScale(resource.getAbsolutePath());
                            imageViewPager.setImage(ImageSource.uri(resource.getAbsolutePath()), new ImageViewState(scale, new PointF(0, 0), 0));
                            imageViewPager.setMinScale(scale * 0.6f);
                            imageViewPager.setDoubleTapZoomScale(scale);
                            try {
                                // The "s" query parameter selects the maximum zoom. When it is 4,
                                // the max is 1 / scale and the loading views are hidden at once.
                                // Otherwise the max is 1.4 × scale and hiding waits 300 ms. A
                                // missing or non-numeric value makes parseInt throw, so the catch
                                // takes the same 1.4 path. Example: scale 0.5 gives a max of 2.0
                                // with s=4 and 0.7 otherwise.
                                int spec = (Integer.parseInt(uri.getQueryParameter("s")));
                                if (spec == 4) {
                                    imageViewPager.setMaxScale(1 / scale);
                                    loadingView.clearAnimation();
                                    loadingView.setVisibility(View.GONE);
                                    thumPagerView.setVisibility(View.GONE);
                                } else {
                                    imageViewPager.setMaxScale(scale * 1.4f);
                                    imageViewPager.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingView.clearAnimation();
                                            loadingView.setVisibility(View.GONE);
                                            thumPagerView.setVisibility(View.GONE);
                                        }
                                    }, 300);
                                }
                            } catch (Exception e) {
                                imageViewPager.setMaxScale(scale * 1.4f);
                                imageViewPager.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView.clearAnimation();
                                        loadingView.setVisibility(View.GONE);
                                        thumPagerView.setVisibility(View.GONE);
                                    }
                                }, 300);
                            }

                            // Grows the image from 80% width and 50% height to full size over 300
                            // ms, pivoting at 10% across and mid-height. It lasts as long as the
                            // delay before the thumbnail is hidden.
                            ScaleAnimation scaleAnim = new ScaleAnimation(.8f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleAnim.setDuration(300);
                            scaleAnim.setFillAfter(true);
                            scaleAnim.setRepeatCount(0);
                            imageViewPager.startAnimation(scaleAnim);
                        }
                    });
            // A remote page saves from its remote URI, so saving downloads it again through Glide.
            fileUri = uri;
        } else {
            imageViewPager.setVisibility(View.VISIBLE);
            // An empty local path leaves the view blank and fileUri null, so the save action later
            // does nothing.
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                fileUri = Uri.fromFile(file);
                float scale;
                if (closeOnTap) {
                    scale = computeWidthScale(file.getAbsolutePath());
                } else  {
                    scale = computeHeightScale(file.getAbsolutePath());
                    // Height scale is cut down, not rounded, to two decimals, e.g. 0.5625 becomes
                    // 0.56.
                    BigDecimal bdScale = new BigDecimal(scale).setScale(2, BigDecimal.ROUND_DOWN);
                    scale = bdScale.floatValue();
                }
                imageViewPager.setImage(ImageSource.uri(path), new ImageViewState(scale, new PointF(0, 0), 0));

                // Below 1.0 the minimum is the scale itself if under 0.5, else 0.5, with fixed
                // double-tap 1.0 and max 1.4. Example: 0.3 gives min 0.3 and 0.8 gives min 0.5. At
                // 1.0 or above, scale 2.0 gives min 1.2, double tap 2.0 and max 2.8.
                if (scale < 1.0f) {
                    if (scale < 0.5) {
                        imageViewPager.setMinScale(scale);
                    } else {
                        imageViewPager.setMinScale(0.5f);
                    }
                    //双击放大倍数
                    imageViewPager.setDoubleTapZoomScale(1.0f);
                    imageViewPager.setMaxScale(1.4f);
                } else {
                    imageViewPager.setMinScale(scale * 0.6f);
                    imageViewPager.setDoubleTapZoomScale(scale);
                    imageViewPager.setMaxScale(scale * 1.4f);
                }
                Log.d("jdoe", "图片初次显示放大倍数：" + scale);
            }
        }
        // Acts only when the context is an Activity and closeOnTap is set. A registered
        // tapListener takes precedence; otherwise it goes back unless the Activity is already
        // finishing.
        imageViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (context instanceof Activity) {
                    if (closeOnTap) {
                        if (tapListener != null) {
                            tapListener.onTap();
                        } else {
                            if (!((Activity) context).isFinishing()) {
                                ((Activity) context).onBackPressed();
                            }
                        }
                    }
                }
            }
        });
        // Same handling on the thumbnail, so a tap works before the full image has replaced it.
        thumPagerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (context instanceof Activity) {
                    if (closeOnTap) {
                        if (tapListener != null) {
                            tapListener.onTap();
                        } else {
                            if (!((Activity) context).isFinishing()) {
                                ((Activity) context).onBackPressed();
                            }
                        }
                    }
                }
            }
        });
        // Returns false, so the long press is not reported as consumed even when the overlay is
        // shown.
        imageViewPager.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longPressSave) {
                    saveLayout.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        // Tapping anywhere on the overlay dismisses it, the same as cancel.
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                saveLayout.setVisibility(View.GONE);
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                saveLayout.setVisibility(View.GONE);
            }
        });
        // Final copy of fileUri for the listener below; it is null only for a local page with an
        // empty path.
        final Uri uri = fileUri;
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (uri != null) {
                    // Reloads the image as a Drawable. Failure shows a toast. Success starts the
                    // file write on a new thread and shows the success toast right away, without
                    // waiting for the write.
                    requestManager.load(uri)
                            .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The file name is the current Unix time in whole
                                            // seconds, so two saves within one second share a name
                                            // and the later write replaces the earlier file.
                                            saveBitmap(drawableToBitmap(resource), System.currentTimeMillis() / 1000 + "", Bitmap.CompressFormat.JPEG);
                                        }
                                    }).start();
                                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                    // The overlay closes as soon as the load is started, not when it finishes.
                    saveLayout.setVisibility(View.GONE);
                }
            }
        });

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page and cancels any Glide request tracked against that view.
        View view = (View) object;
        container.removeView(view);
        requestManager.clear(view);
    }

    public void stopLoadingAnimation() {
        loadingAnimation.cancel();
    }

    /**
     * Accepts only a BitmapDrawable and returns its backing bitmap; null input gives null.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Writes under a fixed folder below the external storage root, creating it with mkdirs when
     * absent. The name always ends in .jpg whatever format is passed. The media-scanner broadcast
     * comes after the try block, so it is sent whether or not the write succeeded.
     */
    public void saveBitmap(Bitmap bitmap, String bitName, Bitmap.CompressFormat format) {

        File fileFolder = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/blackbean/blackbean");
        if (!fileFolder.exists()) { // 如果目录不存在，则创建一个目录
            fileFolder.mkdirs();
        }
        File file = new File(fileFolder, bitName + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);

            // Quality 100 is the highest setting Bitmap.compress accepts.
            bitmap.compress(format, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    public void setLongPressSave(boolean longPressSave) {
        this.longPressSave = longPressSave;
    }

    public void setPhotoClickListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    public interface OnTapListener {
        public abstract void onTap();
    }


    /**
     * POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys and rebuilds all
     * pages from the current paths.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
