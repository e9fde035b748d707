/*
 * Glide transformation that redraws a bitmap with rounded corners: transform passes the source to
 * roundBitmap, which paints it through a shader into a rounded rectangle of the same size. The
 * radius is converted from dp to pixels once in the constructor. equals, hashCode and the disk
 * cache key all derive from that pixel radius, so Glide keeps transformations with different radii
 * apart.
 */
package com.solvovex.lonely.ui.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.util.ScreenUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 对bitmap进行圆角的裁剪  ```Glide.with(this).load(resId).transform(new RoundedCornerTransformation(10)).into(imageView);```
 */

public class RoundedCornerTransformation extends BitmapTransformation {

    private final String key = "com.bumptech.glide.transformations.FillSpace";
    private final byte[] keyBytes = key.getBytes(Key.CHARSET);

    private final float radius;

    public RoundedCornerTransformation(int radiusDp) {
        this.radius = ScreenUtils.dp2px(App.getAppContext(), radiusDp);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap inBitmap) {
        if (inBitmap == null) {
            return null;
        }
        // A pooled ARGB_8888 bitmap with the source's exact dimensions is reused when the pool
        // holds one.
        Bitmap result = pool.get(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            return Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rectangle equals the source bounds, so the shader maps source pixels one to one and
        // only the corners are cut, smoothed by the anti-alias flag.
        paint.setShader(new BitmapShader(inBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        RectF rect = new RectF(0f, 0f, inBitmap.getWidth(), inBitmap.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(keyBytes);
        // The pixel radius is truncated to an int and appended as four big-endian bytes after the
        // fixed key bytes; for example, 27.5 px writes the same bytes as 27.
        messageDigest.update(ByteBuffer.allocate(4).putInt((int) radius).array());
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result keeps the source bitmap's dimensions.
        return roundBitmap(pool, toTransform);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransformation && radius == ((RoundedCornerTransformation) o).radius;
    }

    @Override
    public int hashCode() {
        // A fixed seed is combined with the radius hash so that equal radii give equal hashes, in
        // step with equals.
        return Util.hashCode(722809441, Util.hashCode(radius));
    }
}
