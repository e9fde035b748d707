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

import com.bumptech.glide.load.q.h.c_2;
import com.bumptech.glide.t.i_2;
import com.bumptech.glide.t.m.j_2;
import com.bumptech.glide.t.n.f_2;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.ResultCallback;

import java.io.File;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * An invalid view returns silently; a null or empty url is still passed on.
     */
    public static void loadHead(ImageView imageView, String url) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.E(imageView.getContext())
                .q(url)
                .y(R.mipmap.icon_head_default)
                .l1(imageView);
    }

    public static void loadFullScreenBlurImage(ImageView imageView, String url, int depth) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.E(imageView.getContext())
                .q(url)
                .y(R.mipmap.bg_custom_drama_default)
                .b(i_2.T0(new h.a.a.a.b(depth, 1)))
                .l1(imageView);
    }

    /**
     * Null, or an Activity that is finishing or destroyed, counts as invalid; any other context,
     * including a non-Activity one, passes.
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
     * Invalid when the view is null or its context fails isContextInvalid.
     */
    private static boolean isViewInvalid(View view) {
        if (view == null) {
            return true;
        }
        return isContextInvalid(view.getContext());
    }

    /**
     * Unlike the other loaders, neither the context nor the view is checked here.
     */
    public static void loadGifUrl(Context context, ImageView imageView, String url) {
        com.bumptech.glide.b.E(context)
                .x()
                .q(url)
                .l1(imageView);
    }

    public static void loadWithContext(Context context, ImageView imageView, String url) {
        if (isContextInvalid(context)) {
            return;
        }
        com.bumptech.glide.b.E(context)
                .q(url)
                .t()
                .l1(imageView);
    }

    /**
     * An invalid view or empty url reports onError with an empty message and starts no load;
     * callback may be null.
     */
    public static void loadGifWithCallback(ImageView imageView, String url, ResultCallback<Boolean> callback) {
        if (isViewInvalid(imageView) || TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError("");
            }
            return;
        }

        i_2 requestOptions = new i_2()
                .x0(R.mipmap.bg_custom_drama_default)
                .y(R.mipmap.bg_custom_drama_default)
                .v0(Integer.MIN_VALUE)
                .s(com.bumptech.glide.load.o.j_2.c);

        com.bumptech.glide.k_2<c_2> builder = com.bumptech.glide.b.E(imageView.getContext())
                .s(requestOptions)
                .x();

        builder.q(url).i1(new j_2<c_2>(imageView) {

            @Override
            protected void u(@androidx.annotation.k0 c_2 resource) {

                if (resource != null) {

                    resource.start();
                    // Shown size is 1.5 times the intrinsic size, truncated by the int cast: 101 x
                    // 60 becomes 151 x 90.
                    float scale = 1.5f;
                    int width = (int) (resource.getIntrinsicWidth() * scale);
                    int height = (int) (resource.getIntrinsicHeight() * scale);
                    AppLog.debug(ImageLoader.class.getSimpleName(), "setResource width=" + resource.getIntrinsicWidth() + ",height=" + resource.getIntrinsicHeight()
                            + ",afterWidth=" + width + ",afterHeight=" + height + ",url=" + url);
                    // The existing layout params are changed in place and set back, so
                    // setLayoutParams requests a relayout with the new size.
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                    layoutParams.width = width;
                    layoutParams.height = height;

                    imageView.setLayoutParams(layoutParams);
                }

                // Also reached with a null resource, which clears the view, and success is still
                // reported.
                imageView.setImageDrawable(resource);

                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

        });
    }

    /**
     * Builds the same request as loadSizedImage; width and height are passed through unchanged.
     */
    public static void loadSized(ImageView imageView, String url, int width, int height) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.F(imageView)
                .s(new i_2()
                        .w0(width, height)
                        .x0(R.mipmap.bg_custom_drama_default)
                        .y(R.mipmap.bg_custom_drama_default))
                .q(url)
                .l1(imageView);
    }

    public static void loadSizedImage(ImageView imageView, String url, int width, int height) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.F(imageView)
                .s(new i_2()
                        .w0(width, height)
                        .x0(R.mipmap.bg_custom_drama_default)
                        .y(R.mipmap.bg_custom_drama_default))
                .q(url)
                .l1(imageView);
    }

    /**
     * An empty url starts no load. The bitmap goes to BitmapTarget, which rescales it to maxWidth
     * and maxHeight in the background before it is shown.
     */
    public static void loadScaledBitmap(ImageView imageView, String url, int maxWidth, int maxHeight) {

        if (isViewInvalid(imageView) || TextUtils.isEmpty(url)) {
            return;
        }

        i_2 requestOptions = new i_2()
                .s(com.bumptech.glide.load.o.j_2.c)
                .j()
                .v0(Integer.MIN_VALUE)
                .x0(R.mipmap.bg_custom_drama_default)
                .y(R.mipmap.bg_custom_drama_default);

        // The view is passed twice: once as the target's own view and once as the view that
        // receives the rescaled bitmap.
        com.bumptech.glide.b.F(imageView)
                .u()
                .b(requestOptions)
                .q(url)
                .i1(new BitmapTarget(imageView, maxWidth, maxHeight, imageView));
    }

    public static void loadDefault(ImageView imageView, String url) {

        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.E(imageView.getContext())
                .s(new i_2()
                        .x0(R.mipmap.bg_custom_drama_default)
                        .y(R.mipmap.bg_custom_drama_default))
                .q(url)
                .l1(imageView);
    }

    public static void loadResource(ImageView imageView, int resourceId) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.E(imageView.getContext())
                .l(resourceId)
                .l1(imageView);
    }

    public static void loadResourceBitmap(ImageView imageView, int resourceId, j_2<Bitmap> imageTarget) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.E(imageView.getContext())
                .u()
                .b(new i_2().H0(true))
                .v0(Integer.MIN_VALUE)
                .l(resourceId)
                .i1(imageTarget);
    }



    public static void loadResizedBitmap(ImageView imageView, String url, int width, int height, j_2<Bitmap> imageTarget) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.E(imageView.getContext())
                .u()
                .q(url)
                .x0(R.mipmap.bg_custom_drama_default)
                .y(R.mipmap.bg_custom_drama_default)
                .w0(width, height)
                .i1(imageTarget);
    }

    /**
     * With a target, the bitmap is delivered to the caller's target and the view is not set here;
     * without one, the image goes straight into the view.
     */
    public static void loadBitmapOrDefault(ImageView imageView, String url, j_2<Bitmap> imageTarget) {

        if (isViewInvalid(imageView)) {
            return;
        }

        if (imageTarget != null) {

            i_2 requestOption = new i_2()
                    .H0(true)
                    .x0(R.mipmap.bg_custom_drama_default)
                    .y(R.mipmap.bg_custom_drama_default);

            com.bumptech.glide.b.F(imageView)
                    .s(requestOption)
                    .u()
                    .q(url)
                    .i1(imageTarget);

        } else {

            i_2 requestOption = new i_2()
                    .t()
                    .x0(R.mipmap.bg_custom_drama_default)
                    .y(R.mipmap.bg_custom_drama_default);

            com.bumptech.glide.b.F(imageView)
                    .s(requestOption)
                    .q(url)
                    .l1(imageView);
        }

    }

    /**
     * An empty url starts no load; both branches use the same width and height.
     */
    public static void loadSizedTarget(ImageView imageView, String url, int width, int height, j_2<Bitmap> imageTarget) {

        if (isViewInvalid(imageView) || TextUtils.isEmpty(url)) {
            return;
        }

        if (imageTarget != null) {

            com.bumptech.glide.b.E(imageView.getContext())
                    .u()
                    .w0(width, height)
                    .q(url)
                    .i1(imageTarget);

        } else {

            com.bumptech.glide.b.E(imageView.getContext())
                    .q(url)
                    .w0(width, height)
                    .l1(imageView);
        }


    }

    /**
     * Reads the "h" query parameter: "...?w=720&h=1280" gives 1280. A missing or non-numeric value
     * makes parseInt throw NumberFormatException.
     */
    public static int parseHeightParam(String url) {
        return Integer.parseInt(Uri.parse(url).getQueryParameter("h"));
    }

    /**
     * Same as parseHeightParam but reads "w"; a missing or non-numeric value also throws
     * NumberFormatException.
     */
    public static int parseWidthParam(String url) {
        return Integer.parseInt(Uri.parse(url).getQueryParameter("w"));
    }

    public static void loadUrlToViewSize(ImageView imageView, String url) {
        if (isViewInvalid(imageView)) {
            return;
        }

        // Size comes from the layout params, so MATCH_PARENT or WRAP_CONTENT pass their negative
        // constants (-1, -2), not pixel sizes.
        i_2 requestOptions = new i_2()
                .w0(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
                .x0(R.mipmap.image_dynamic_default_placeholder)
                .y(R.mipmap.image_dynamic_default_placeholder);

        com.bumptech.glide.b.F(imageView)
                .s(requestOptions)
                .q(url)
                .l1(imageView);
    }

    public static void loadResourceId(ImageView imageView, int resourceId) {
        if (isViewInvalid(imageView)) {
            return;
        }

        i_2 requestOptions = new i_2()
                .x0(R.drawable.unlock_00);

        com.bumptech.glide.b.E(imageView.getContext())
                .l(resourceId)
                .b(requestOptions)
                .l1(imageView);
    }

    public static void loadLongPic(ImageView imageView, String url) {

        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.F(imageView)
                .s(new i_2()
                        .w0(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
                        .x0(R.mipmap.image_default_long_pic)
                        .y(R.mipmap.image_default_long_pic))
                .q(url)
                .l1(imageView);
    }

    /**
     * Here url is a local file path, turned into a file Uri, not a network address.
     */
    public static void loadLongPicFile(ImageView imageView, String url) {

        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.F(imageView)
                .s(new i_2()
                        .w0(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
                        .x0(R.mipmap.image_default_long_pic)
                        .y(R.mipmap.image_default_long_pic))
                .d(Uri.fromFile(new File(url)))
                .l1(imageView);
    }

    public static void loadHeadToViewSize(ImageView imageView, String url) {

        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.F(imageView)
                .s(new i_2()
                        .w0(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
                        .x0(R.mipmap.icon_head_default)
                        .y(R.mipmap.icon_head_default))
                .q(url)
                .l1(imageView);
    }

    /**
     * 以当前显示的图片作为占位图加载头像位图
     */
    public static void loadHeadBitmap(ImageView imageView, String url, int size, j_2<Bitmap> imageTarget) {
        if (isViewInvalid(imageView)) {
            return;
        }

        // Read before the request is built; it is null when the view shows nothing yet.
        Drawable placeholder = imageView.getDrawable();
        com.bumptech.glide.b.F(imageView)
                .s(new i_2()
                        .j()
                        .y0(placeholder)
                        .y(R.mipmap.icon_head_default)
                        .t()
                        .w0(size, size))
                .u()
                .q(url)
                .i1(imageTarget);
    }

    public static void loadHeadTransformed(ImageView imageView, String url, int size) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.F(imageView)
                .q(url)
                .x0(R.mipmap.icon_head_default)
                .y(R.mipmap.icon_head_default)
                .b(i_2.T0(new com.bumptech.glide.load.q.d.n_2()).v0(size))
                .l1(imageView);
    }

    public static void loadHeadWithSize(ImageView imageView, String url, int size) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.E(imageView.getContext())
                .q(url)
                .b(new i_2().v0(size))
                .x0(R.mipmap.icon_head_default)
                .y(R.mipmap.icon_head_default)
                .l1(imageView);
    }

    public static void loadSquareHead(ImageView imageView, String url, int size) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.F(imageView)
                .s(new i_2()
                        .w0(size, size)
                        .j()
                        .x0(R.mipmap.icon_head_default)
                        .y(R.mipmap.icon_head_default))
                .q(url)
                .l1(imageView);
    }

    /**
     * url is a local file path, turned into a file Uri.
     */
    public static void loadFileDrawable(ImageView imageView, String url, j_2<Drawable> imageTarget) {
        if (isViewInvalid(imageView)) {
            return;
        }

        com.bumptech.glide.b.E(imageView.getContext())
                .d(Uri.fromFile(new File(url)))
                .j()
                .x0(R.mipmap.bg_custom_drama_default)
                .y(R.mipmap.bg_custom_drama_default)
                .i1(imageTarget);
    }

    public static void loadFileRounded(Context context, ImageView imageView, File file) {
        if (isContextInvalid(context)) {
            return;
        }

        i_2 options = new i_2().H0(true)
                .s(com.bumptech.glide.load.o.j_2.b)
                .x0(R.mipmap.bg_custom_drama_default)
                .y(R.mipmap.bg_custom_drama_default);

        // A null file becomes an empty string rather than a null model.
        com.bumptech.glide.b.E(context)
                .q(file == null ? "" : file.getAbsolutePath())
                .b(options)
                .l1(imageView);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public static void loadDefaultTextImage(Context context, ImageView imageView, String text) {
        if (isContextInvalid(context)) {
            return;
        }

        // Only the context is checked; imageView and its layout params are used directly.
        i_2 options = new i_2()
                .w0(imageView.getLayoutParams().width, imageView.getLayoutParams().height);

        // The gray background and default text image are set before the request starts, so they
        // show at once.
        imageView.setBackgroundResource(R.color.color_gray_1f1f1f);
        imageView.setImageDrawable(context.getDrawable(R.drawable.image_default_text));
        // The text itself is the load model, and the target ignores the result, so whatever loads
        // never replaces the default image.
        com.bumptech.glide.b.F(imageView)
                .s(options)
                .q(text)
                .i1(new com.bumptech.glide.t.m.n_2<Drawable>() {
                    @Override
                    public void b(@androidx.annotation.j0 Drawable resource, @androidx.annotation.k0 f_2<? super Drawable> transition) {
                        // 加载结果不做处理
                    }
                });
    }

    public static void loadBitmapWithCallback(ImageView imageView, String url, j_2<Bitmap> imageTarget) {

        if (isViewInvalid(imageView)) {
            return;
        }

        //加载占位图
        i_2 option = new i_2()
                .x0(R.drawable.bg_loading_img)
                .y(R.drawable.bg_loading_img);

        com.bumptech.glide.b.E(imageView.getContext())
                .u()
                .v0(Integer.MIN_VALUE)
                .b(option)
                .q(url)
                .i1(imageTarget);
    }
}
