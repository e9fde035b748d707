package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.solvovex.lonely.util.BitmapFileUtils;
import com.solvovex.lonely.util.BlurBitmapLoader;

/**
 * Frosted layer over another view: it draws a blurred copy of the view set with setBlurredView,
 * under a light wash; without one, only the wash.
 */
public class BlurringView extends View {

    private View blurredView;
    private final Rect bounds = new Rect();

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap copy = blurredView == null ? null : BitmapFileUtils.captureView(blurredView);
        if (copy != null) {
            Bitmap blurred = BlurBitmapLoader.blurBitmap(copy);
            bounds.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, bounds, null);
        }
        canvas.drawColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
    }
}
