/*
 * Draws a circular progress ring: an optional full background circle, a round-capped arc that
 * starts at the top and sweeps clockwise, and an optional centred percentage label. The
 * constructor reads styled attributes once to fix the stroke width, the colours and which optional
 * parts exist. onSizeChanged must run before drawing so the ring geometry fits the view, and
 * setProgress stores a clamped value and requests a redraw.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;

import com.solvovex.lonely.R;

public class CircleProgressView extends View {

    private final RectF arcRect = new RectF();
    private final Rect textBounds = new Rect();
    /**
     * Paint for the progress arc. bgPaint and textPaint stay null when their parts are turned off,
     * and onDraw checks for null to skip those parts.
     */
    private final Paint progressPaint;
    private final int strokeWidth;
    private Paint bgPaint;
    private TextPaint textPaint;
    private int progress;
    private int maxProgress = 100;
    private int size = 0;
    private float radius;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears any background drawable so only the ring is drawn.
        setBackgroundResource(0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // Attributes are read by index into named locals. Stroke width falls back to 5dp and the
        // progress colour to blue, and the label reuses the progress colour.
        strokeWidth = typedArray.getDimensionPixelOffset(1,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int progressColor = typedArray.getColor(3, Color.BLUE);
        boolean showBg = typedArray.getBoolean(4, true);
        int bgColor = typedArray.getColor(0, Color.WHITE);
        boolean showText = typedArray.getBoolean(5, false);
        progress = typedArray.getInt(2, 0);
        typedArray.recycle();

        if (showBg) {
            bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bgPaint.setAntiAlias(true);
            bgPaint.setStrokeWidth(strokeWidth);
            bgPaint.setStrokeCap(Paint.Cap.ROUND);
            bgPaint.setStyle(Paint.Style.STROKE);
            bgPaint.setColor(bgColor);
        }

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        if (showText) {
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
            textPaint.setColor(progressColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cpCenter = size / 2f;
        if (bgPaint != null) {
            canvas.drawCircle(cpCenter, cpCenter, radius, bgPaint);
        }
        // The sweep is progress times 3.6 degrees starting from -90 (twelve o'clock), so 25 draws
        // a quarter ring and 100 a full circle.
        canvas.drawArc(arcRect, -90f, progress * 3.6f, false, progressPaint);

        if (textPaint != null) {
            String pText = progress + "%";
            textPaint.getTextBounds(pText, 0, pText.length(), textBounds);
            // Dropping the baseline by half the text height puts the glyphs near the vertical
            // centre; a 20px-tall "42%" gets its baseline 10px below the centre.
            canvas.drawText(pText, cpCenter, cpCenter + (textBounds.height() / 2f), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring uses the smaller side, so in a 200x120 view it fills the 120px square at the
        // top left.
        size = Math.min(w, h);
        // Insetting by half the stroke keeps the stroke inside the square: size 100 and stroke 10
        // give radius 45 and an arc rectangle from 5 to 95.
        radius = (size - strokeWidth) / 2f;

        arcRect.left = strokeWidth / 2f;
        arcRect.top = strokeWidth / 2f;
        arcRect.right = size - strokeWidth / 2f;
        arcRect.bottom = size - strokeWidth / 2f;
    }

    public void setBgColor(@ColorInt int bgColor) {
        // the background paint only exists when the background circle is enabled
        if (bgPaint != null) {
            bgPaint.setColor(bgColor);
        }
    }

    public void setMaxProgress(int maxProgress) {
        // Only affects later setProgress calls; the current progress is not re-clamped here.
        this.maxProgress = maxProgress;
    }

    public void setProgress(int progress) {
        // Clamps into 0..maxProgress, so -5 becomes 0 and 150 becomes 100 with the default
        // maximum. postInvalidate lets this be called from a non-UI thread.
        this.progress = Math.min(Math.max(progress, 0), maxProgress);
        postInvalidate();
    }

    public void setProgressColor(@ColorInt int progressColor) {
        progressPaint.setColor(progressColor);
        postInvalidate();
    }
}
