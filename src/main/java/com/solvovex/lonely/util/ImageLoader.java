/*
 * Static helpers that wrap Glide requests for ImageViews. Most first check that the view or
 * context is still usable, then choose placeholder, error image, size override, crop and caching
 * options and load a URL, local file or resource into either the view or a caller's target. A null
 * view, or one whose Activity is finishing or destroyed, makes those methods return without
 * loading. loadScaledBitmap routes the decoded bitmap through BitmapTarget and ResizeTask for
 * background scaling, and loadGifWithCallback resizes the view to the GIF's scaled size before
 * reporting success.
 */
package com.solvovex.lonely.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.ResultCallback;

import java.io.File;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * Shows the default head icon when the load fails; no placeholder or size override is set.
     */
    public static void loadHead(ImageView imageView, String url) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .error(R.mipmap.icon_head_default)
                .into(imageView);
    }

    /**
     * BlurTransformation takes depth as the blur radius and 1 as the sampling factor, so the
     * bitmap is blurred at full resolution; failures show the default drama background.
     */
    public static void loadFullScreenBlurImage(ImageView imageView, String url, int depth) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .error(R.mipmap.bg_custom_drama_default)
                .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(depth, 1)))
                .into(imageView);
    }

    /**
     * Treats a null context, or an Activity that is finishing or destroyed, as invalid; any other
     * context passes. Glide.with throws for a destroyed Activity, so this check lets callers
     * return quietly instead.
     */
    private static boolean isContextInvalid(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null view is invalid; otherwise validity follows the view's own context.
     */
    private static boolean isViewInvalid(View view) {
        if (view == null) {
            return true;
        }
        return isContextInvalid(view.getContext());
    }

    /**
     * Unlike the other loaders this one checks neither context nor view, so whatever is passed
     * goes straight to Glide.with.
     */
    public static void loadGifUrl(Context context, ImageView imageView, String url) {
        com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * Checks only the context, not the view; the image is circle-cropped, with no placeholder or
     * error image.
     */
    public static void loadWithContext(Context context, ImageView imageView, String url) {
        if (isContextInvalid(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .circleCrop()
                .into(imageView);
    }

    /**
     * When the view is invalid or the URL empty, the callback gets onError with an empty message;
     * otherwise it gets onSuccess(true) from the target's setResource.
     */
    public static void loadGifWithCallback(ImageView imageView, String url, ResultCallback<Boolean> callback) {
        if (isViewInvalid(imageView) || TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError("");
            }
            return;
        }

        // An override of Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the GIF is decoded
        // at its own size rather than the view's; DATA caches only the downloaded source on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.bg_custom_drama_default)
                .error(R.mipmap.bg_custom_drama_default)
                .override(Integer.MIN_VALUE)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);

        com.bumptech.glide.RequestBuilder<GifDrawable> builder = com.bumptech.glide.Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(requestOptions)
                .asGif();

        builder.load(url).into(new ImageViewTarget<GifDrawable>(imageView) {

            @Override
            protected void setResource(@androidx.annotation.Nullable GifDrawable resource) {

                // Glide also calls setResource with null, for example when a load starts or is
                // cleared, so the view is resized only when a real drawable arrives.
                if (resource != null) {

                    resource.start();
                    // Example: a 100x80 GIF gives layout params of 150x120 pixels; the int cast
                    // truncates, so a width of 101 becomes 151.
                    float scale = 1.5f;
                    int width = (int) (resource.getIntrinsicWidth() * scale);
                    int height = (int) (resource.getIntrinsicHeight() * scale);
                    AppLog.debug(ImageLoader.class.getSimpleName(), "setResource width=" + resource.getIntrinsicWidth() + ",height=" + resource.getIntrinsicHeight()
                            + ",afterWidth=" + width + ",afterHeight=" + height + ",url=" + url);
                    // Requires the view to already have layout params; their width and height are
                    // overwritten so the view matches the scaled GIF.
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                    layoutParams.width = width;
                    layoutParams.height = height;

                    imageView.setLayoutParams(layoutParams);
                }

                imageView.setImageDrawable(resource);

                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

        });
    }

    /**
     * Loads at exactly width x height, with the default drama background as both placeholder and
     * error image.
     */
    public static void loadSized(ImageView imageView, String url, int width, int height) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView)
                .applyDefaultRequestOptions(new RequestOptions()
                        .override(width, height)
                        .placeholder(R.mipmap.bg_custom_drama_default)
                        .error(R.mipmap.bg_custom_drama_default))
                .load(url)
                .into(imageView);
    }

    /**
     * Builds the same request as loadSized: a fixed width x height override with the default drama
     * background as placeholder and error image.
     */
    public static void loadSizedImage(ImageView imageView, String url, int width, int height) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView)
                .applyDefaultRequestOptions(new RequestOptions()
                        .override(width, height)
                        .placeholder(R.mipmap.bg_custom_drama_default)
                        .error(R.mipmap.bg_custom_drama_default))
                .load(url)
                .into(imageView);
    }

    /**
     * Decodes at original size with centerCrop, then BitmapTarget scales the bitmap to maxWidth x
     * maxHeight in the background before it is shown; an empty URL returns without loading. The
     * view is passed twice because BitmapTarget keeps one for Glide and one for ResizeTask to set
     * the result on.
     */
    public static void loadScaledBitmap(ImageView imageView, String url, int maxWidth, int maxHeight) {

        if (isViewInvalid(imageView) || TextUtils.isEmpty(url)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .centerCrop()
                .override(Integer.MIN_VALUE)
                .placeholder(R.mipmap.bg_custom_drama_default)
                .error(R.mipmap.bg_custom_drama_default);

        com.bumptech.glide.Glide.with(imageView)
                .asBitmap()
                .apply(requestOptions)
                .load(url)
                .into(new BitmapTarget(imageView, maxWidth, maxHeight, imageView));
    }

    /**
     * Plain load at the view's size with the default drama background as placeholder and error
     * image.
     */
    public static void loadDefault(ImageView imageView, String url) {

        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.bg_custom_drama_default)
                        .error(R.mipmap.bg_custom_drama_default))
                .load(url)
                .into(imageView);
    }

    /**
     * Loads a resource id with no placeholder, error image or size override.
     */
    public static void loadResource(ImageView imageView, int resourceId) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(resourceId)
                .into(imageView);
    }

    /**
     * skipMemoryCache makes every call decode the resource again instead of reusing a cached
     * bitmap, and Integer.MIN_VALUE keeps the original size; only imageView is checked, while the
     * bitmap goes to imageTarget.
     */
    public static void loadResourceBitmap(ImageView imageView, int resourceId, ImageViewTarget<Bitmap> imageTarget) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView.getContext())
                .asBitmap()
                .apply(new RequestOptions().skipMemoryCache(true))
                .override(Integer.MIN_VALUE)
                .load(resourceId)
                .into(imageTarget);
    }



    /**
     * The caller's target receives a bitmap at width x height, with the default drama background
     * as placeholder and error image.
     */
    public static void loadResizedBitmap(ImageView imageView, String url, int width, int height, ImageViewTarget<Bitmap> imageTarget) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .placeholder(R.mipmap.bg_custom_drama_default)
                .error(R.mipmap.bg_custom_drama_default)
                .override(width, height)
                .into(imageTarget);
    }

    /**
     * With a target, the uncropped bitmap bypasses the memory cache and goes to that target; with
     * a null target, a circle-cropped image is loaded straight into the view instead.
     */
    public static void loadBitmapOrDefault(ImageView imageView, String url, ImageViewTarget<Bitmap> imageTarget) {

        if (isViewInvalid(imageView)) {
            return;
        }

        if (imageTarget != null) {

            RequestOptions requestOption = new RequestOptions()
                    .skipMemoryCache(true)
                    .placeholder(R.mipmap.bg_custom_drama_default)
                    .error(R.mipmap.bg_custom_drama_default);

            com.bumptech.glide.Glide.with(imageView)
                    .applyDefaultRequestOptions(requestOption)
                    .asBitmap()
                    .load(url)
                    .into(imageTarget);

        } else {

            RequestOptions requestOption = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.bg_custom_drama_default)
                    .error(R.mipmap.bg_custom_drama_default);

            com.bumptech.glide.Glide.with(imageView)
                    .applyDefaultRequestOptions(requestOption)
                    .load(url)
                    .into(imageView);
        }

    }

    /**
     * An empty URL returns without loading. With a target, the bitmap at width x height goes to
     * it; otherwise the view gets the image at that size. Neither branch sets a placeholder or
     * error image.
     */
    public static void loadSizedTarget(ImageView imageView, String url, int width, int height, ImageViewTarget<Bitmap> imageTarget) {

        if (isViewInvalid(imageView) || TextUtils.isEmpty(url)) {
            return;
        }

        if (imageTarget != null) {

            com.bumptech.glide.Glide.with(imageView.getContext())
                    .asBitmap()
                    .override(width, height)
                    .load(url)
                    .into(imageTarget);

        } else {

            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(url)
                    .override(width, height)
                    .into(imageView);
        }


    }

    /**
     * Reads the query parameter h as an int; for example, a URL ending in ?w=300&h=200 gives 200.
     * A missing or non-numeric parameter makes Integer.parseInt throw NumberFormatException.
     */
    public static int parseHeightParam(String url) {
        return Integer.parseInt(Uri.parse(url).getQueryParameter("h"));
    }

    /**
     * Reads the query parameter w the same way; with ?w=300&h=200 this gives 300.
     */
    public static int parseWidthParam(String url) {
        return Integer.parseInt(Uri.parse(url).getQueryParameter("w"));
    }

    /**
     * Takes the override size from the view's layout params, so they must be set before this call;
     * placeholder and error show the dynamic default image.
     */
    public static void loadUrlToViewSize(ImageView imageView, String url) {
        if (isViewInvalid(imageView)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .override(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
                .placeholder(R.mipmap.image_dynamic_default_placeholder)
                .error(R.mipmap.image_dynamic_default_placeholder);

        com.bumptech.glide.Glide.with(imageView)
                .applyDefaultRequestOptions(requestOptions)
                .load(url)
                .into(imageView);
    }

    /**
     * Uses the unlock_00 drawable as placeholder; no error image is set.
     */
    public static void loadResourceId(ImageView imageView, int resourceId) {
        if (isViewInvalid(imageView)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.unlock_00);

        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(resourceId)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Sized from the view's layout params, with the long-picture default as placeholder and error
     * image.
     */
    public static void loadLongPic(ImageView imageView, String url) {

        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView)
                .applyDefaultRequestOptions(new RequestOptions()
                        .override(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
                        .placeholder(R.mipmap.image_default_long_pic)
                        .error(R.mipmap.image_default_long_pic))
                .load(url)
                .into(imageView);
    }

    /**
     * Treats url as a local file path and loads it through a file Uri; the rest of the request
     * matches loadLongPic.
     */
    public static void loadLongPicFile(ImageView imageView, String url) {

        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView)
                .applyDefaultRequestOptions(new RequestOptions()
                        .override(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
                        .placeholder(R.mipmap.image_default_long_pic)
                        .error(R.mipmap.image_default_long_pic))
                .load(Uri.fromFile(new File(url)))
                .into(imageView);
    }

    /**
     * Sized from the view's layout params, with the default head icon as placeholder and error
     * image.
     */
    public static void loadHeadToViewSize(ImageView imageView, String url) {

        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions()
                        .override(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
                        .placeholder(R.mipmap.icon_head_default)
                        .error(R.mipmap.icon_head_default))
                .into(imageView);
    }

    /**
     * 以当前显示的图片作为占位图加载头像位图
     */
    public static void loadHeadBitmap(ImageView imageView, String url, int size, ImageViewTarget<Bitmap> imageTarget) {
        if (isViewInvalid(imageView)) {
            return;
        }

        // Whatever the view shows now becomes the placeholder, so the old head stays visible until
        // the new bitmap arrives.
        Drawable placeholder = imageView.getDrawable();
        // The size x size circle-cropped bitmap goes to imageTarget; failures show the default
        // head icon.
        com.bumptech.glide.Glide.with(imageView)
                .applyDefaultRequestOptions(new RequestOptions()
                        .centerCrop()
                        .placeholder(placeholder)
                        .error(R.mipmap.icon_head_default)
                        .circleCrop()
                        .override(size, size))
                .asBitmap()
                .load(url)
                .into(imageTarget);
    }

    /**
     * override(size) sets width and height to size, so the head is a size x size circle, with the
     * default head icon as placeholder and error image.
     */
    public static void loadHeadTransformed(ImageView imageView, String url, int size) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView)
                .load(url)
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()).override(size))
                .into(imageView);
    }

    /**
     * Same size x size override as loadHeadTransformed but with no crop transform.
     */
    public static void loadHeadWithSize(ImageView imageView, String url, int size) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().override(size))
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into(imageView);
    }

    /**
     * Fills a size x size square with centerCrop, so an image of another aspect ratio is cut at
     * the edges rather than letterboxed.
     */
    public static void loadSquareHead(ImageView imageView, String url, int size) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView)
                .applyDefaultRequestOptions(new RequestOptions()
                        .override(size, size)
                        .centerCrop()
                        .placeholder(R.mipmap.icon_head_default)
                        .error(R.mipmap.icon_head_default))
                .load(url)
                .into(imageView);
    }

    /**
     * url is a local file path loaded through a file Uri; the centerCropped drawable goes to
     * imageTarget, not straight to the view.
     */
    public static void loadFileDrawable(ImageView imageView, String url, ImageViewTarget<Drawable> imageTarget) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(Uri.fromFile(new File(url)))
                .centerCrop()
                .placeholder(R.mipmap.bg_custom_drama_default)
                .error(R.mipmap.bg_custom_drama_default)
                .into(imageTarget);
    }

    /**
     * Checks only the context. Memory and disk caching are both off, so a file rewritten at the
     * same path is read again on every call.
     */
    public static void loadFileRounded(Context context, ImageView imageView, File file) {
        if (isContextInvalid(context)) {
            return;
        }

        RequestOptions options = new RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.bg_custom_drama_default)
                .error(R.mipmap.bg_custom_drama_default);

        com.bumptech.glide.Glide.with(context)
                .load(file == null ? "" : file.getAbsolutePath())
                .apply(options)
                .into(imageView);
    }

    /**
     * Checks only the context, and needs the view's layout params for the override size.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void loadDefaultTextImage(Context context, ImageView imageView, String text) {
        if (isContextInvalid(context)) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .override(imageView.getLayoutParams().width, imageView.getLayoutParams().height);

        // The gray background and default text image are set at once; the Glide result goes to a
        // SimpleTarget that ignores it, so the view keeps this default image.
        imageView.setBackgroundResource(R.color.color_gray_1f1f1f);
        imageView.setImageDrawable(context.getDrawable(R.drawable.image_default_text));
        com.bumptech.glide.Glide.with(imageView)
                .applyDefaultRequestOptions(options)
                .load(text)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @androidx.annotation.Nullable Transition<? super Drawable> transition) {
                        // 加载结果不做处理
                    }
                });
    }

    /**
     * Decodes at original size with bg_loading_img as placeholder and error image, and hands the
     * bitmap to imageTarget.
     */
    public static void loadBitmapWithCallback(ImageView imageView, String url, ImageViewTarget<Bitmap> imageTarget) {

        if (isViewInvalid(imageView)) {
            return;
        }

        //加载占位图
        RequestOptions option = new RequestOptions()
                .placeholder(R.drawable.bg_loading_img)
                .error(R.drawable.bg_loading_img);

        com.bumptech.glide.Glide.with(imageView.getContext())
                .asBitmap()
                .override(Integer.MIN_VALUE)
                .apply(option)
                .load(url)
                .into(imageTarget);
    }
}
