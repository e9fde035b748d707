/*
 * Image view that clips its drawing to a rounded rectangle with per-corner radii. Radii come from
 * styleable attributes, either one radius for all corners or four separate ones, and
 * setCornerRadii can replace them later. onSizeChanged stores the view bounds, and onDraw rebuilds
 * the clip path from them on each frame, drawing nothing until a size is known. A hardware layer
 * and an anti-aliasing draw filter are set up once in the constructor.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;
import com.solvovex.lonely.util.DrawableUtils;

public class RoundImageView extends AppCompatImageView {

    // x1,y1,x2,y2,x3,y3,x4,y4
    // 1(left-top),2,(right-top),3(right-bottom),4(left-bottom)
    private final float[] cornerRadii = new float[8];
    /**
     * Null until the first onSizeChanged; onDraw skips all drawing while it is null.
     */
    private RectF bounds;
    private final Path clipPath;
    private final PaintFlagsDrawFilter drawFilter;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);

        float radius = typedArray.getDimension(0, 0);
        // A zero uniform radius selects the per-corner attributes at indices 2, 4, 3 and 1, each
        // defaulting to 0.
        if (radius == 0) {
            // use each side set radius
            float leftTopRadius = typedArray.getDimension(2, 0);
            float leftBottomRadius = typedArray.getDimension(1, 0);
            float rightTopRadius = typedArray.getDimension(4, 0);
            float rightBottomRadius = typedArray.getDimension(3, 0);
            // x1,y1,x2,y2,x3,y3,x4,y4
            // 1(left-top),2,(right-top),3(right-bottom),4(left-bottom)
            cornerRadii[0] = leftTopRadius;
            cornerRadii[1] = leftTopRadius;
            cornerRadii[2] = rightTopRadius;
            cornerRadii[3] = rightTopRadius;
            cornerRadii[4] = rightBottomRadius;
            cornerRadii[5] = rightBottomRadius;
            cornerRadii[6] = leftBottomRadius;
            cornerRadii[7] = leftBottomRadius;
        } else {
            cornerRadii[0] = radius;
            cornerRadii[1] = radius;
            cornerRadii[2] = radius;
            cornerRadii[3] = radius;
            cornerRadii[4] = radius;
            cornerRadii[5] = radius;
            cornerRadii[6] = radius;
            cornerRadii[7] = radius;
        }

        typedArray.recycle();

        clipPath = new Path();
        // Adds anti-aliasing and bitmap filtering to the canvas in onDraw, softening the clipped
        // edge.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        int transparent = ContextCompat.getColor(context, R.color.transparent);
        // The transparent background is built only from the uniform radius, so per-corner values
        // do not shape it.
        setBackground(DrawableUtils.createRoundedDrawable(transparent, transparent, 0, new float[]{radius, radius, radius, radius}));
    }

    /**
     * Parameter order differs from array order: rightBottom goes to slots 4 and 5, and leftBottom
     * goes to slots 6 and 7.
     */
    public void setCornerRadii(float leftTop, float rightTop, float leftBottom, float rightBottom) {
        cornerRadii[0] = cornerRadii[1] = leftTop;
        cornerRadii[2] = cornerRadii[3] = rightTop;
        cornerRadii[4] = cornerRadii[5] = rightBottom;
        cornerRadii[6] = cornerRadii[7] = leftBottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bounds == null) {
            return;
        }
        clipPath.reset();
        // The path is rebuilt on each draw, so radii changed by setCornerRadii apply on the next
        // invalidate.
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);

        canvas.setDrawFilter(drawFilter);
        // save and restore limit the clip to the image content drawn by super.onDraw.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds cover the whole view from 0,0, padding included.
        bounds = new RectF(0, 0, w, h);
    }
}
