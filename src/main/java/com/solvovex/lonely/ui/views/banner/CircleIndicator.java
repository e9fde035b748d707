/*
 * Draws size dots, evenly spaced and centred horizontally, in translucent white, then one solid
 * white dot at position. position is fractional while onPageScrolled is fed, so the solid dot
 * slides between dots, while setCurrentItem jumps it to a whole index.
 */
package com.solvovex.lonely.ui.views.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots for a pager; the filled dot follows the page as it scrolls.
 */
public class CircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size;
    private float position;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        position = item;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position + positionOffset;
        invalidate();
    }

    private float radius() {
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius();
        // Each dot gets a 4r slot, which is 12 dp for r = 3 dp, so five dots want 60 dp of width.
        // The height is one diameter plus a pixel.
        setMeasuredDimension(resolveSize((int) (size * r * 4), widthMeasureSpec),
                resolveSize((int) (r * 2 + 1), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (size <= 0) {
            return;
        }
        float r = radius();
        float gap = r * 4;
        // The dot centres span gap * (size - 1). For example, 300 px wide with r = 9 and 3 dots
        // gives start = (300 - 72) / 2 = 114.
        float start = (getWidth() - gap * (size - 1)) / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.argb(100, 255, 255, 255));
        for (int i = 0; i < size; i++) {
            canvas.drawCircle(start + gap * i, cy, r, paint);
        }
        paint.setColor(Color.WHITE);
        // min keeps the solid dot on the last dot when position runs past it, such as a page index
        // beyond size - 1.
        canvas.drawCircle(start + gap * Math.min(position, size - 1), cy, r, paint);
    }
}
